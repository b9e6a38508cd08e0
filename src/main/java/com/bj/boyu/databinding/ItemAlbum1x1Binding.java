/*
 * Binds the item_album_1x1 layout, whose ConstraintLayout root holds eight required children, to
 * typed final fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds each child by ID and passes all of them to the private constructor. If any one is absent
 * it throws a NullPointerException naming that ID, so a returned binding never holds a null field.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.bj.boyu.R;

public final class ItemAlbum1x1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivLogo;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvAlbumDes;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvListenNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying the vBg ID satisfies bind.
   */
  @NonNull
  public final View vBg;

  /**
   * Five TextView parameters in a row: tvAlbumDes, tvAlbumTitle, tvListenNum, tvPay and tvTitle
   * are told apart only by position.
   */
  private ItemAlbum1x1Binding(@NonNull ConstraintLayout rootView, @NonNull OvalImageView ivLogo,
      @NonNull LinearLayout llTags, @NonNull TextView tvAlbumDes, @NonNull TextView tvAlbumTitle,
      @NonNull TextView tvListenNum, @NonNull TextView tvPay, @NonNull TextView tvTitle,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llTags = llTags;
    this.tvAlbumDes = tvAlbumDes;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvListenNum = tvListenNum;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbum1x1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbum1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the item root; the optional addView
    // below is what attaches it.
    View root = inflater.inflate(R.layout.item_album_1x1, parent, false);
    // Needs a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbum1x1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress, so the statement after the block reports exactly the first
    // view that was not found.
    missingId: {
      id = R.id.ivLogo;
      OvalImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Found as a bare View, so unlike the other lookups no subtype is implied by the assignment.
      id = R.id.vBg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // Every child is non-null at this point; the root cast still requires the layout root to be
      // a ConstraintLayout.
      return new ItemAlbum1x1Binding((ConstraintLayout) rootView, ivLogo, llTags, tvAlbumDes,
          tvAlbumTitle, tvListenNum, tvPay, tvTitle, vBg);
    }
    // Expands the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
