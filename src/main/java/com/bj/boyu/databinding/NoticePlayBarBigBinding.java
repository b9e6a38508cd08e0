/*
 * Binds the notice_play_bar_big layout to final fields. Its root is a RelativeLayout with a cover
 * image, five more images and a text view. Callers either inflate a fresh tree or pass an existing
 * root to bind. Both paths end in bind, which resolves seven ids in field order and builds the
 * binding only after every one is found. A missing id stops the sequence at that view and is
 * reported by resource name in a NullPointerException.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class NoticePlayBarBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNext15;

  @NonNull
  public final ImageView ivPlayNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPlayPre;

  @NonNull
  public final ImageView ivPre15;

  @NonNull
  public final TextView tvSongName;

  private NoticePlayBarBigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivNext15, @NonNull ImageView ivPlayNext, @NonNull ImageView ivPlayPause,
      @NonNull ImageView ivPlayPre, @NonNull ImageView ivPre15, @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivNext15 = ivNext15;
    this.ivPlayNext = ivPlayNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPlayPre = ivPlayPre;
    this.ivPre15 = ivPre15;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticePlayBarBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticePlayBarBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false whatever the caller asked, so the returned root is
    // always the layout's own RelativeLayout and never parent.
    View root = inflater.inflate(R.layout.notice_play_bar_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticePlayBarBigBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Resource names mix styles (iv_cover, ivNext15); each field name is its resource name
      // without underscores, in camel case, so search R.id by the spelling used in these lookups.
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivNext15;
      ImageView ivNext15 = rootView.findViewById(id);
      if (ivNext15 == null) {
        break missingId;
      }

      id = R.id.iv_play_next;
      ImageView ivPlayNext = rootView.findViewById(id);
      if (ivPlayNext == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_play_pre;
      ImageView ivPlayPre = rootView.findViewById(id);
      if (ivPlayPre == null) {
        break missingId;
      }

      id = R.id.ivPre15;
      ImageView ivPre15 = rootView.findViewById(id);
      if (ivPre15 == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = rootView.findViewById(id);
      if (tvSongName == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new NoticePlayBarBigBinding((RelativeLayout) rootView, ivCover, ivNext15, ivPlayNext,
          ivPlayPause, ivPlayPre, ivPre15, tvSongName);
    }
    // Example: with every view present except ivPre15, id holds R.id.ivPre15 at the break and the
    // message ends in id/ivPre15.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
