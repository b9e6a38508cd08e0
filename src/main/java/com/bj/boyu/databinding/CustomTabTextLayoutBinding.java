/*
 * Binds the custom_tab_text_layout layout, a ConstraintLayout root holding a single
 * TextViewCenter. inflate loads it, and bind finds that child by the framework ID
 * android.R.id.text1 rather than an app ID.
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

public final class CustomTabTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCenter text1;

  private CustomTabTextLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomTabTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only supplies layout params; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.custom_tab_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabTextLayoutBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block: the check and throw sit inline, and the same
    // framework ID is passed to getResourceName for the message.
    TextViewCenter text1 = rootView.findViewById(android.R.id.text1);
    if (text1 == null) {
      String missingId = rootView.getResources().getResourceName(android.R.id.text1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomTabTextLayoutBinding((ConstraintLayout) rootView, text1);
  }
}
