/*
 * Wraps the fragment_play_indtroduction layout in final fields: two ImageViews, a PlayBarView, two
 * HRecyclerViews and four TextViews. inflate builds the view tree and hands its root to bind. bind
 * finds each view by id in a fixed order, then casts the root to ConstraintLayout and calls the
 * private constructor. A missing view ends bind with a NullPointerException naming that view's
 * resource.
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

import com.norbenor.widget.HRecyclerView;
import com.bj.boyu.R;
import com.bj.boyu.widget.PlayBarView;

public final class FragmentPlayIndtroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSong;

  @NonNull
  public final PlayBarView playBarView;

  /**
   * rvDubbing and rvMakers share the HRecyclerView type; they differ only in the id each is found
   * by.
   */
  @NonNull
  public final HRecyclerView rvDubbing;

  @NonNull
  public final HRecyclerView rvMakers;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDubbing;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvMakers;

  /**
   * Private, so callers must go through bind, which passes only non-null views here.
   */
  private FragmentPlayIndtroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull ImageView ivSong, @NonNull PlayBarView playBarView,
      @NonNull HRecyclerView rvDubbing, @NonNull HRecyclerView rvMakers, @NonNull TextView tvContent,
      @NonNull TextView tvDubbing, @NonNull TextView tvImg, @NonNull TextView tvMakers) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivSong = ivSong;
    this.playBarView = playBarView;
    this.rvDubbing = rvDubbing;
    this.rvMakers = rvMakers;
    this.tvContent = tvContent;
    this.tvDubbing = tvDubbing;
    this.tvImg = tvImg;
    this.tvMakers = tvMakers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayIndtroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayIndtroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the result; parent is used only for its layout params.
    View root = inflater.inflate(R.layout.fragment_play_indtroduction, parent, false);
    // A true flag requires a non-null parent, and the view is attached before bind checks its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayIndtroductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which view was
      // missing.
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSong;
      ImageView ivSong = rootView.findViewById(id);
      if (ivSong == null) {
        break missingId;
      }

      id = R.id.playBarView;
      PlayBarView playBarView = rootView.findViewById(id);
      if (playBarView == null) {
        break missingId;
      }

      id = R.id.rvDubbing;
      HRecyclerView rvDubbing = rootView.findViewById(id);
      if (rvDubbing == null) {
        break missingId;
      }

      id = R.id.rvMakers;
      HRecyclerView rvMakers = rootView.findViewById(id);
      if (rvMakers == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDubbing;
      TextView tvDubbing = rootView.findViewById(id);
      if (tvDubbing == null) {
        break missingId;
      }

      id = R.id.tvImg;
      TextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tvMakers;
      TextView tvMakers = rootView.findViewById(id);
      if (tvMakers == null) {
        break missingId;
      }

      // Runs only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPlayIndtroductionBinding((ConstraintLayout) rootView, ivMore, ivSong,
          playBarView, rvDubbing, rvMakers, tvContent, tvDubbing, tvImg, tvMakers);
    }
    // For example, if tvImg is absent but the views before it exist, id is R.id.tvImg and the
    // message ends with ":id/tvImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
