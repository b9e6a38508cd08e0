/*
 * Wraps the fragment_play_comment layout in final fields that expose an EditText, five star
 * ImageViews, three TextViews, a PlayBarView and a MyRecyclerView inside a PtrClassicFrameLayout.
 * inflate builds the view tree and passes its root to bind. bind resolves each id in a fixed order
 * and either builds the binding or throws a NullPointerException naming the first id it could not
 * find. The root must be a ConstraintLayout, since bind casts it to one.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.MyRecyclerView;
import com.bj.boyu.R;
import com.bj.boyu.widget.PlayBarView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class FragmentPlayCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText et;

  /**
   * ivStar0 through ivStar4 are five separate fields, not an array; code that treats them as one
   * row must list each field.
   */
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
  public final PlayBarView playBarView;

  /**
   * Looked up by ptr_frame_layout, the same id FragmentPlaySongListBinding uses; findViewById only
   * searches inside this root, so the two layouts do not collide.
   */
  @NonNull
  public final PtrClassicFrameLayout ptrFrameLayout;

  @NonNull
  public final MyRecyclerView rv;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvSend;

  private FragmentPlayCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull EditText et, @NonNull ImageView ivStar0,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull PlayBarView playBarView,
      @NonNull PtrClassicFrameLayout ptrFrameLayout, @NonNull MyRecyclerView rv,
      @NonNull TextView tvEvaluation, @NonNull TextView tvNotes, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.et = et;
    this.ivStar0 = ivStar0;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.playBarView = playBarView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rv = rv;
    this.tvEvaluation = tvEvaluation;
    this.tvNotes = tvNotes;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the layout's own root comes back; parent only supplies the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_play_comment, parent, false);
    // A true flag needs a non-null parent, since addView is called on it before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // missing.
      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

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

      id = R.id.playBarView;
      PlayBarView playBarView = rootView.findViewById(id);
      if (playBarView == null) {
        break missingId;
      }

      id = R.id.ptr_frame_layout;
      PtrClassicFrameLayout ptrFrameLayout = rootView.findViewById(id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      MyRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvEvaluation;
      TextView tvEvaluation = rootView.findViewById(id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentPlayCommentBinding((ConstraintLayout) rootView, clBottom, et, ivStar0,
          ivStar1, ivStar2, ivStar3, ivStar4, playBarView, ptrFrameLayout, rv, tvEvaluation,
          tvNotes, tvSend);
    }
    // For example, if ivStar3 is absent but the views before it exist, id is R.id.ivStar3 and the
    // message ends with ":id/ivStar3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
