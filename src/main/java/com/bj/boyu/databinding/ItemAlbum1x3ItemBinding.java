/*
 * Binds the item_album_1x3_item layout: a ConstraintLayout root with an image and four text views,
 * held in final fields. ItemAlbum1x3Binding calls bind three times, once for each of its item0 to
 * item2 sub-roots, and it can also be inflated on its own. bind resolves the children in a fixed
 * order and returns only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.bj.boyu.R;

public final class ItemAlbum1x3ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvListenNum;

  @NonNull
  public final TextView tvPay;

  /**
   * The four TextViews are passed positionally; the order here must match the constructor call in
   * bind.
   */
  private ItemAlbum1x3ItemBinding(@NonNull ConstraintLayout rootView, @NonNull OvalImageView ivLogo,
      @NonNull TextView tvContent, @NonNull TextView tvDes, @NonNull TextView tvListenNum,
      @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvListenNum = tvListenNum;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbum1x3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbum1x3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root is returned; the caller's flag decides whether addView
    // follows.
    View root = inflater.inflate(R.layout.item_album_1x3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbum1x3ItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the lookup that returned null, which the statement after the block
    // reports.
    missingId: {
      id = R.id.ivLogo;
      OvalImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvListenNum;
      TextView tvListenNum = rootView.findViewById(id);
      if (tvListenNum == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // When this is bound from an enclosing layout, the sub-root found there must itself be a
      // ConstraintLayout or this cast fails.
      return new ItemAlbum1x3ItemBinding((ConstraintLayout) rootView, ivLogo, tvContent, tvDes,
          tvListenNum, tvPay);
    }
    // Gives the message the readable resource name of the missing inner view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
