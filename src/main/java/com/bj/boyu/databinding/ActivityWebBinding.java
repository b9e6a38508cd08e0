/*
 * Binds the activity_web layout, which holds a title bar and a web view. inflate loads the XML.
 * bind finds titleLayout, wrapping it with CommonTitleBinding, and web, then stores both with the
 * root in final fields. A missing ID raises a NullPointerException carrying its resource name.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;
import com.bj.boyu.view.X5CommonWebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBinding titleLayout;

  @NonNull
  public final X5CommonWebView web;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBinding titleLayout, @NonNull X5CommonWebView web) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only provides layout params here; attaching is done by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      id = R.id.web;
      // The generic findViewById result is assigned to X5CommonWebView, so a view of another class
      // at R.id.web fails with ClassCastException rather than at the null check.
      X5CommonWebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      return new ActivityWebBinding((ConstraintLayout) rootView, binding_titleLayout, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
