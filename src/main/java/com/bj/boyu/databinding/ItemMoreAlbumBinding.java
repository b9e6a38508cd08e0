/*
 * Binds the item_more_album layout's ConstraintLayout root, one OvalImageView and six TextViews to
 * final fields. Both inflate overloads inflate the layout without attaching it, add it to parent
 * with addView only when attachToParent is true, and pass the root to bind. bind looks up the
 * seven children by id in a fixed order. The first one not found ends the lookup and produces a
 * NullPointerException carrying that id's resource name, so a partially bound object is never
 * returned.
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

public final class ItemMoreAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvListenNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvSongCount;

  private ItemMoreAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull OvalImageView ivLogo,
      @NonNull TextView tvContent, @NonNull TextView tvListenNum, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvPlayNum, @NonNull TextView tvSongCount) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvListenNum = tvListenNum;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPlayNum = tvPlayNum;
    this.tvSongCount = tvSongCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, which works only because attachToParent is
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root here, not parent, because its attach flag is false.
    View root = inflater.inflate(R.layout.item_more_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreAlbumBinding bind(@NonNull View rootView) {
    // Breaking out of the labelled block leaves the id of the first missing view in "id".
    int id;
    // Order matters for reporting: a layout lacking both tvPay and tvSongCount yields an error for
    // tvPay.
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

      id = R.id.tvListenNum;
      TextView tvListenNum = rootView.findViewById(id);
      if (tvListenNum == null) {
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

      id = R.id.tvPlayNum;
      TextView tvPlayNum = rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tvSongCount;
      TextView tvSongCount = rootView.findViewById(id);
      if (tvSongCount == null) {
        break missingId;
      }

      // Every argument here has passed its null check, matching the @NonNull fields.
      return new ItemMoreAlbumBinding((ConstraintLayout) rootView, ivLogo, tvContent, tvListenNum,
          tvName, tvPay, tvPlayNum, tvSongCount);
    }
    // Reached only by a break, when id still holds the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
