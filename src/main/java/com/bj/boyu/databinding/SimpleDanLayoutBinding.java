/*
 * Binds simple_dan_layout, a ConstraintLayout root holding a FrameLayout and two included
 * sub-layouts. Instead of exposing plain views, the two included roots are wrapped by
 * LayoutDanControlBinding.bind and LayoutSendDanBinding.bind. Callers therefore reach the nested
 * controls through layoutDanControl and layoutSendDan.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class SimpleDanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDan;

  @NonNull
  public final LayoutDanControlBinding layoutDanControl;

  @NonNull
  public final LayoutSendDanBinding layoutSendDan;

  private SimpleDanLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flDan,
      @NonNull LayoutDanControlBinding layoutDanControl,
      @NonNull LayoutSendDanBinding layoutSendDan) {
    this.rootView = rootView;
    this.flDan = flDan;
    this.layoutDanControl = layoutDanControl;
    this.layoutSendDan = layoutSendDan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only gives layout params; attaching happens through addView when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.simple_dan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDanLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flDan;
      FrameLayout flDan = rootView.findViewById(id);
      if (flDan == null) {
        break missingId;
      }

      id = R.id.layoutDanControl;
      // The included view is found by the include's id. A missing include breaks out here, while a
      // missing view inside it makes the nested bind throw with that inner id instead.
      View layoutDanControl = rootView.findViewById(id);
      if (layoutDanControl == null) {
        break missingId;
      }
      // Bound at once, before the next lookup, so a fault inside the control layout is reported
      // before layoutSendDan is checked.
      LayoutDanControlBinding binding_layoutDanControl = LayoutDanControlBinding.bind(layoutDanControl);

      id = R.id.layoutSendDan;
      View layoutSendDan = rootView.findViewById(id);
      if (layoutSendDan == null) {
        break missingId;
      }
      LayoutSendDanBinding binding_layoutSendDan = LayoutSendDanBinding.bind(layoutSendDan);

      return new SimpleDanLayoutBinding((ConstraintLayout) rootView, flDan,
          binding_layoutDanControl, binding_layoutSendDan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
