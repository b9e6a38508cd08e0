/*
 * Exposes the item_album_pic layout's image, its three text views and its ConstraintLayout root
 * through typed final fields. Inflation goes through inflate, which calls bind on the resulting
 * root. bind checks each child in order and throws a NullPointerException naming the first absent
 * ID, so a returned instance has no null fields.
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

public final class ItemAlbumPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPlayNum;

  /**
   * tvName, tvPay and tvPlayNum are all TextViews, so only argument order keeps them apart.
   */
  private ItemAlbumPicBinding(@NonNull ConstraintLayout rootView, @NonNull OvalImageView ivLogo,
      @NonNull TextView tvName, @NonNull TextView tvPay, @NonNull TextView tvPlayNum) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPlayNum = tvPlayNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root; attaching, if asked, follows
    // with addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumPicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id carries the current lookup's ID out of the block when a break occurs.
    missingId: {
      id = R.id.ivLogo;
      OvalImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // Last check; if it passes, every child is known to be present.
      id = R.id.tvPlayNum;
      TextView tvPlayNum = rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      // Casts the root, which fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ItemAlbumPicBinding((ConstraintLayout) rootView, ivLogo, tvName, tvPay, tvPlayNum);
    }
    // Resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
