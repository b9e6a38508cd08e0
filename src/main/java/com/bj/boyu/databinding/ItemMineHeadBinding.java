/*
 * Binds the item_mine_head layout's ConstraintLayout root and its six children, three images and
 * three texts, to final fields. The inflate methods create the layout without attaching it, attach
 * it to parent with addView only when asked, and pass the root to bind. bind looks up ivEdit,
 * ivLogo, ivVip, tvID, tvName and tvVipDes in that order and builds the binding only once all six
 * are found.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.bj.boyu.R;

public final class ItemMineHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Declared as OvalImageView, so a view with id ivLogo of another type makes the assignment in
   * bind throw a ClassCastException.
   */
  @NonNull
  public final OvalImageView ivLogo;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipDes;

  private ItemMineHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
      @NonNull OvalImageView ivLogo, @NonNull ImageView ivVip, @NonNull TextView tvID,
      @NonNull TextView tvName, @NonNull TextView tvVipDes) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivLogo = ivLogo;
    this.ivVip = ivVip;
    this.tvID = tvID;
    this.tvName = tvName;
    this.tvVipDes = tvVipDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_mine_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeadBinding bind(@NonNull View rootView) {
    // Breaking out of the labelled block leaves the id of the first missing view in "id".
    int id;
    // For example, if ivVip is the only absent view, ivEdit and ivLogo are found, id is left as
    // R.id.ivVip, and the break skips the constructor.
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      OvalImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = rootView.findViewById(id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVipDes;
      TextView tvVipDes = rootView.findViewById(id);
      if (tvVipDes == null) {
        break missingId;
      }

      return new ItemMineHeadBinding((ConstraintLayout) rootView, ivEdit, ivLogo, ivVip, tvID,
          tvName, tvVipDes);
    }
    // Converts the numeric id to its resource name so the error message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
