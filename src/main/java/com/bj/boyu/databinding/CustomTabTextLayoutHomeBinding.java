/*
 * Binds the custom_tab_text_layout_home layout in the same shape as CustomTabTextLayoutBinding: a
 * ConstraintLayout root and one TextViewCenter found under the framework ID android.R.id.text1.
 * inflate loads the XML, and bind checks the child before building the instance.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.TextViewCenter;
import com.bj.boyu.R;

public final class CustomTabTextLayoutHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCenter text1;

  private CustomTabTextLayoutHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCenter text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabTextLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabTextLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params, and attaching below
    // needs it to be non-null.
    View root = inflater.inflate(R.layout.custom_tab_text_layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabTextLayoutHomeBinding bind(@NonNull View rootView) {
    TextViewCenter text1 = rootView.findViewById(android.R.id.text1);
    if (text1 == null) {
      String missingId = rootView.getResources().getResourceName(android.R.id.text1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout. The cast runs only after text1 was found, so a missing
    // child is reported before a wrong root type.
    return new CustomTabTextLayoutHomeBinding((ConstraintLayout) rootView, text1);
  }
}
