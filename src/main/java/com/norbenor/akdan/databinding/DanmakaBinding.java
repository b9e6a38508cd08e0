/*
 * Binds the danmaka layout: inflate loads the layout and optionally attaches it, then bind finds
 * the required DanmakuView by id and wraps it with the root in an immutable holder. The root is
 * cast to LinearLayout, so the layout's root must be one.
 */
package com.norbenor.akdan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbenor.akdan.R;
import com.kuaishou.akdanmaku.ui.DanmakuView;

public final class DanmakaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DanmakuView danmakuView;

  private DanmakaBinding(@NonNull LinearLayout rootView, @NonNull DanmakuView danmakuView) {
    this.rootView = rootView;
    this.danmakuView = danmakuView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DanmakaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanmakaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so attaching is done explicitly below; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.danmaka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanmakaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break to one error path that reports the missing
    // view's resource name.
    missingId: {
      id = R.id.danmakuView;
      DanmakuView danmakuView = rootView.findViewById(id);
      if (danmakuView == null) {
        break missingId;
      }

      return new DanmakaBinding((LinearLayout) rootView, danmakuView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
