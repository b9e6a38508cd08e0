/*
 * Binds the item_comment_detail2 layout, a ConstraintLayout root with two image views and five
 * text views. inflate builds it, optionally adds it to a parent, and hands it to bind, which
 * checks the seven ids in order and either wraps them in a new binding or throws naming the first
 * absent view.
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

public final class ItemCommentDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as the library's OvalImageView, so the view with id oIvLogo must be that class for the
   * assignment in bind to hold.
   */
  @NonNull
  public final OvalImageView oIvLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMyMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZan;

  /**
   * Private: instances come only from bind, which passes views it has already checked for null.
   */
  private ItemCommentDetail2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull OvalImageView oIvLogo, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvMyMsg, @NonNull TextView tvName, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.oIvLogo = oIvLogo;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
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
  public static ItemCommentDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is handled by the flag check, so bind runs on
    // the inflated root itself.
    View root = inflater.inflate(R.layout.item_comment_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetail2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress; with ivMore present and oIvLogo missing,
    // the break leaves id at R.id.oIvLogo and the five text views are never searched.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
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

      return new ItemCommentDetail2Binding((ConstraintLayout) rootView, ivMore, oIvLogo, tvContent,
          tvDate, tvMyMsg, tvName, tvZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
