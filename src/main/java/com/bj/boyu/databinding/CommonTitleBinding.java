/*
 * Binds the common_title layout, a ConstraintLayout whose children are image and text views found
 * by ID. inflate loads the XML and hands its root to bind. bind checks nine child IDs in
 * declaration order and passes them, with the root, to the private constructor.
 * ActivityUserInfoEditBinding, ActivityVerEmailBinding and ActivityWebBinding call bind on the
 * view they find at R.id.titleLayout, so this method also checks their title bars. Any absent
 * child ends the call with a NullPointerException naming that ID.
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

import com.bj.boyu.R;

public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgTitle;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView loadingTips;

  /**
   * Holds the same object as rootView; bind assigns it from the root itself instead of from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootHead;

  @NonNull
  public final TextView tvDownloadTitle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTitle;

  private CommonTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgTitle,
      @NonNull TextView ivCancel, @NonNull ImageView ivEnd, @NonNull ImageView ivStart,
      @NonNull TextView loadingTips, @NonNull ConstraintLayout rootHead,
      @NonNull TextView tvDownloadTitle, @NonNull TextView tvEnd, @NonNull TextView tvLeft,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBgTitle = ivBgTitle;
    this.ivCancel = ivCancel;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.loadingTips = loadingTips;
    this.rootHead = rootHead;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvEnd = tvEnd;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. Attaching, if asked
    // for, happens through addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, and after a break it still holds the failed ID. Example: with
    // ivBgTitle through loadingTips found and tvDownloadTitle missing, the message names
    // R.id.tvDownloadTitle.
    missingId: {
      id = R.id.ivBgTitle;
      ImageView ivBgTitle = rootView.findViewById(id);
      if (ivBgTitle == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      TextView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      ImageView ivEnd = rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.loadingTips;
      TextView loadingTips = rootView.findViewById(id);
      if (loadingTips == null) {
        break missingId;
      }

      // rootHead gets no ID check: it is the root cast to ConstraintLayout. A root of another type
      // therefore throws ClassCastException here, before tvDownloadTitle is looked up.
      ConstraintLayout rootHead = (ConstraintLayout) rootView;

      id = R.id.tvDownloadTitle;
      TextView tvDownloadTitle = rootView.findViewById(id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonTitleBinding((ConstraintLayout) rootView, ivBgTitle, ivCancel, ivEnd,
          ivStart, loadingTips, rootHead, tvDownloadTitle, tvEnd, tvLeft, tvTitle);
    }
    // The name is resolved only on failure, so the lookup costs nothing on the normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
