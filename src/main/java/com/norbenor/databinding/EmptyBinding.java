/*
 * View binding for the empty layout: inflate creates the view and bind wraps an existing root,
 * which getRoot hands back.
 */
package com.norbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbenor.R;

public final class EmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so it can be added by hand below; a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBinding bind(@NonNull View rootView) {
    // The NonNull mark is not enforced at runtime, so a null root is caught here and reported by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EmptyBinding(rootView);
  }
}
