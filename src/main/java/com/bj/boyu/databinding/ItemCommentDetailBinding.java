/*
 * Binds the item_comment_detail layout: a ConstraintLayout root with five star image views, an
 * OvalImageView and six text views. inflate builds the tree and defers to bind, which finds all
 * twelve children by id in declaration order and either builds the binding or throws on the first
 * missing one. The stars are separate fields, ivStar0 to ivStar4, so code that treats them as a
 * row has to address each one by name.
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

public final class ItemCommentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStar0;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final OvalImageView oIvLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMyMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZan;

  /**
   * Called only from bind with thirteen arguments in a fixed order; the five ImageViews and six
   * TextViews share types, so a swapped pair would compile and bind the wrong view.
   */
  private ItemCommentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStar0,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull OvalImageView oIvLogo, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvMsg, @NonNull TextView tvMyMsg,
      @NonNull TextView tvName, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ivStar0 = ivStar0;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.oIvLogo = oIvLogo;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvMyMsg = tvMyMsg;
    this.tvName = tvName;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the root and supply
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; attaching waits for the addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    // The five star lookups come first, so a layout missing ivStar2 fails there with id at
    // R.id.ivStar2 before any text view is searched.
    missingId: {
      id = R.id.ivStar0;
      ImageView ivStar0 = rootView.findViewById(id);
      if (ivStar0 == null) {
        break missingId;
      }

      id = R.id.ivStar1;
      ImageView ivStar1 = rootView.findViewById(id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      ImageView ivStar2 = rootView.findViewById(id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.ivStar3;
      ImageView ivStar3 = rootView.findViewById(id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.ivStar4;
      ImageView ivStar4 = rootView.findViewById(id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.oIvLogo;
      OvalImageView oIvLogo = rootView.findViewById(id);
      if (oIvLogo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMyMsg;
      TextView tvMyMsg = rootView.findViewById(id);
      if (tvMyMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvZan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve children are found; a root of
      // another type throws ClassCastException here.
      return new ItemCommentDetailBinding((ConstraintLayout) rootView, ivStar0, ivStar1, ivStar2,
          ivStar3, ivStar4, oIvLogo, tvContent, tvDate, tvMsg, tvMyMsg, tvName, tvZan);
    }
    // Only reached via break; id names the first child for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
