/*
 * Binds the item_user_info_edit layout: inflation yields a root view, bind looks up six children
 * by id, and the private constructor stores them with the root as final fields. Each field is set
 * once, and getRoot returns the same root that bind was given. The root must be a
 * ConstraintLayout, and every id, including the one on the Barrier, must exist in the tree.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.bj.boyu.R;

public final class ItemUserInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is looked up like any other view, so the layout must give it this id or bind
   * throws.
   */
  @NonNull
  public final Barrier barr;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final OvalImageView ivLogo;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCopy;

  private ItemUserInfoEditBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barr,
      @NonNull ImageView iv, @NonNull OvalImageView ivLogo, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.barr = barr;
    this.iv = iv;
    this.ivLogo = ivLogo;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself, so bind receives that root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_user_info_edit, parent, false);
    // Attaching is a separate step after inflation; with true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoEditBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // The first view missing, in the order barr, iv, ivLogo, tv, tv1, tvCopy, is the one named in
    // the exception; later ids are never checked.
    missingId: {
      id = R.id.barr;
      Barrier barr = rootView.findViewById(id);
      if (barr == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      // Assigning to an OvalImageView local casts the result, so a view of another type under this
      // id throws ClassCastException here.
      OvalImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast still fails if the layout's root is not a
      // ConstraintLayout.
      return new ItemUserInfoEditBinding((ConstraintLayout) rootView, barr, iv, ivLogo, tv, tv1,
          tvCopy);
    }
    // id is the value from the lookup that broke out of the block, turned into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
