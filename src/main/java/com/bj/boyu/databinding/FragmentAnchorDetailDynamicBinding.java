/*
 * Wraps the R.layout.fragment_anchor_detail_dynamic layout, whose binding exposes no child views,
 * only its FrameLayout root through getRoot. The inflate overloads and bind work as in the other
 * bindings, but with nothing to look up bind does only a null check and a cast.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class FragmentAnchorDetailDynamicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAnchorDetailDynamicBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorDetailDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorDetailDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_anchor_detail_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorDetailDynamicBinding bind(@NonNull View rootView) {
    // With no child lookup to dereference rootView, this explicit check is what rejects null; a
    // cast alone would let null through into the root field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than FrameLayout throws ClassCastException here.
    return new FragmentAnchorDetailDynamicBinding((FrameLayout) rootView);
  }
}
