/*
 * Binds the login_bottom layout, whose root is a ConstraintLayout, and exposes six of its child
 * views as final fields. The inflate overloads create the tree and call bind, which finds each
 * view by id in a fixed order and throws on the first one that is absent. The fields are fixed
 * once the private constructor runs, and getRoot returns the root that bind received.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class LoginBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, so the view under this id must be a CheckBox or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox ivCb;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWB;

  @NonNull
  public final ImageView ivWX;

  /**
   * A RelativeLayout nested under the ConstraintLayout root; bind requires it to exist but does
   * not look inside it.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvPri;

  private LoginBottomBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ivCb,
      @NonNull ImageView ivQQ, @NonNull ImageView ivWB, @NonNull ImageView ivWX,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvPri) {
    this.rootView = rootView;
    this.ivCb = ivCb;
    this.ivQQ = ivQQ;
    this.ivWB = ivWB;
    this.ivWX = ivWX;
    this.rlBottom = rlBottom;
    this.tvPri = tvPri;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the returned view, so bind can cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.login_bottom, parent, false);
    // A null parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBottomBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Order is ivCb, ivQQ, ivWB, ivWX, rlBottom, tvPri; if ivWB and tvPri were both absent, only
    // ivWB would be named.
    missingId: {
      id = R.id.ivCb;
      CheckBox ivCb = rootView.findViewById(id);
      if (ivCb == null) {
        break missingId;
      }

      id = R.id.ivQQ;
      ImageView ivQQ = rootView.findViewById(id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.ivWB;
      ImageView ivWB = rootView.findViewById(id);
      if (ivWB == null) {
        break missingId;
      }

      id = R.id.ivWX;
      ImageView ivWX = rootView.findViewById(id);
      if (ivWX == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvPri;
      TextView tvPri = rootView.findViewById(id);
      if (tvPri == null) {
        break missingId;
      }

      // Reached only after all six views were found; the cast still needs a ConstraintLayout root.
      return new LoginBottomBinding((ConstraintLayout) rootView, ivCb, ivQQ, ivWB, ivWX, rlBottom,
          tvPri);
    }
    // id holds the value from the last lookup tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
