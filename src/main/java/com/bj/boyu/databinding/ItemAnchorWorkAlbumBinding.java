/*
 * Binds the item_anchor_work_album layout, a ConstraintLayout root with one image and five text
 * views, to typed final fields. The inflate overloads inflate the layout and then call bind. bind
 * resolves each child by ID in declaration order. The first one that is missing ends the process
 * with a NullPointerException carrying its resource name, so a returned binding is always
 * complete.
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

public final class ItemAnchorWorkAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView oIvLogo;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvType;

  /**
   * Five TextView parameters follow the image; their order must match the call in bind, since
   * swapping any two would still compile.
   */
  private ItemAnchorWorkAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView oIvLogo, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvOver, @NonNull TextView tvPay, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.oIvLogo = oIvLogo;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvOver = tvOver;
    this.tvPay = tvPay;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorWorkAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorWorkAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_anchor_work_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorWorkAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id at the failed lookup, which the code after the block turns into the
    // error message.
    missingId: {
      // oIvLogo is checked first, so it is the one reported if it and any other view are both
      // missing.
      id = R.id.oIvLogo;
      OvalImageView oIvLogo = rootView.findViewById(id);
      if (oIvLogo == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOver;
      TextView tvOver = rootView.findViewById(id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ItemAnchorWorkAlbumBinding((ConstraintLayout) rootView, oIvLogo, tvDes, tvName,
          tvOver, tvPay, tvType);
    }
    // getResourceName converts the numeric ID into its full resource name, so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
