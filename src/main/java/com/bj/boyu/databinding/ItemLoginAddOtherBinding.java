/*
 * Wraps the root of the item_login_add_other layout, which exposes no child views, so bind does no
 * lookups and only stores the root as a LinearLayout.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ItemLoginAddOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLoginAddOtherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginAddOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginAddOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; attaching happens through addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_login_add_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginAddOtherBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView; a non-null root that is not
    // a LinearLayout fails on the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLoginAddOtherBinding((LinearLayout) rootView);
  }
}
