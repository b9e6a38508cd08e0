/*
 * Binds the cell layout that ItemRec12Binding uses for both item1 and item2. It holds a logo image
 * and four text fields on a ConstraintLayout root, with the same field names as the item0 cell.
 * Both inflate overloads route to bind, which finds every child by id and throws naming the first
 * one that is absent. One instance is created per copy of the cell, each bound to its own root.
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

public final class ItemRec12Item1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under this cell's root, so the two copies in the outer block resolve to different
   * image views with the same id.
   */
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

  private ItemRec12Item1Binding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView ivLogo, @NonNull TextView tvContent, @NonNull TextView tvDes,
      @NonNull TextView tvListenNum, @NonNull TextView tvPay) {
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
  public static ItemRec12Item1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRec12Item1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the item0 binding, this inflates the item1 cell layout.
    View root = inflater.inflate(R.layout.item_rec_1_2_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRec12Item1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order below decides which id is reported when several views are missing.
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

      // Only reached when all five lookups found a view.
      return new ItemRec12Item1Binding((ConstraintLayout) rootView, ivLogo, tvContent, tvDes,
          tvListenNum, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
