/*
 * Binds the fragment_play_dan layout, which exposes no child views: the binding holds only its
 * ConstraintLayout root. bind checks the root for null and casts it, so a root of any other type
 * throws ClassCastException.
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

public final class FragmentPlayDanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPlayDanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayDanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root comes back; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_play_dan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayDanBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so the check is explicit; the exception
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPlayDanBinding((ConstraintLayout) rootView);
  }
}
