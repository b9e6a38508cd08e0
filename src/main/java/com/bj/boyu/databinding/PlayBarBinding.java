/*
 * Binds the play_bar layout, a ConstraintLayout holding three images, a CPlayBarView and two text
 * views, to final fields. inflate builds the tree with the inflater and passes its root to bind;
 * bind can also wrap a tree that is already inflated. bind resolves six ids in field order. It
 * builds the binding only when all are found, and otherwise throws a NullPointerException naming
 * the first absent id.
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
import com.bj.boyu.widget.CPlayBarView;

public final class PlayBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSongList;

  @NonNull
  public final ImageView ivSub;

  /**
   * findViewById's result is assigned to this custom type, so the layout element with this id must
   * be a CPlayBarView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CPlayBarView playBarView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private PlayBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSongList, @NonNull ImageView ivSub, @NonNull CPlayBarView playBarView,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivSongList = ivSongList;
    this.ivSub = ivSub;
    this.playBarView = playBarView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is false even when attachToParent is true; attaching through addView
    // keeps root as the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.play_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSongList;
      ImageView ivSongList = rootView.findViewById(id);
      if (ivSongList == null) {
        break missingId;
      }

      id = R.id.ivSub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.playBarView;
      CPlayBarView playBarView = rootView.findViewById(id);
      if (playBarView == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a ConstraintLayout.
      return new PlayBarBinding((ConstraintLayout) rootView, ivPlay, ivSongList, ivSub, playBarView,
          tvSubTitle, tvTitle);
    }
    // Example: if ivPlay, ivSongList and ivSub are found but playBarView is not, the exception
    // names playBarView and tvSubTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
