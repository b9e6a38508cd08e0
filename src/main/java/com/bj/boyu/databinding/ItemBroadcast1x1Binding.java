/*
 * Binds the item_broadcast_1x1 layout: a ConstraintLayout root with a logo image, a nested title
 * section, six text views and a background view. inflate builds the tree and passes it to bind,
 * which looks up each child by id in a fixed order and fails on the first one that is absent. The
 * title section gets its own ItemTitleBinding, so callers reach its views through title rather
 * than directly.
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

public final class ItemBroadcast1x1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivLogo;

  /**
   * Wraps the included title layout; it is built from the view found by id title, not from this
   * root.
   */
  @NonNull
  public final ItemTitleBinding title;

  @NonNull
  public final TextView tvAlbumDes;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvListenNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSongCount;

  @NonNull
  public final TextView tvStatus;

  /**
   * Held as a plain View, so no widget type is required for vBg.
   */
  @NonNull
  public final View vBg;

  private ItemBroadcast1x1Binding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView ivLogo, @NonNull ItemTitleBinding title,
      @NonNull TextView tvAlbumDes, @NonNull TextView tvAlbumTitle,
      @NonNull TextView tvListenNum, @NonNull TextView tvPay, @NonNull TextView tvSongCount,
      @NonNull TextView tvStatus, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.title = title;
    this.tvAlbumDes = tvAlbumDes;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvListenNum = tvListenNum;
    this.tvPay = tvPay;
    this.tvSongCount = tvSongCount;
    this.tvStatus = tvStatus;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcast1x1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcast1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.item_broadcast_1x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcast1x1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so the first missing view is
    // the one named in the exception and later ones are not searched.
    missingId: {
      id = R.id.ivLogo;
      OvalImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Built right after the title view is found and before the remaining lookups, so any failure
      // from ItemTitleBinding.bind surfaces ahead of the checks on the text views.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      id = R.id.tvAlbumDes;
      TextView tvAlbumDes = rootView.findViewById(id);
      if (tvAlbumDes == null) {
        break missingId;
      }

      id = R.id.tvAlbumTitle;
      TextView tvAlbumTitle = rootView.findViewById(id);
      if (tvAlbumTitle == null) {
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

      id = R.id.tvSongCount;
      TextView tvSongCount = rootView.findViewById(id);
      if (tvSongCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; several are TextViews, so swapping two
      // would compile yet bind the wrong view.
      return new ItemBroadcast1x1Binding((ConstraintLayout) rootView, ivLogo, binding_title,
          tvAlbumDes, tvAlbumTitle, tvListenNum, tvPay, tvSongCount, tvStatus, vBg);
    }
    // Example: if tvPay is absent, id equals R.id.tvPay here and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
