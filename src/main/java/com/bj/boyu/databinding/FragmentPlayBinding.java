/*
 * Wraps the fragment_play layout in an object whose final fields hold typed references to its
 * views, so callers reach each view through a field instead of repeated lookups. Callers either
 * use inflate, which builds the view tree and hands its root to bind, or call bind directly on a
 * tree they already have. bind looks up each required view in a fixed order and wraps the node2
 * and node3 subtrees in their own binding types. Only after every lookup succeeds does it call the
 * private constructor. The first view it cannot find ends the lookup with a NullPointerException
 * naming that view's resource.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.IndicatorSeekBar;
import com.norbenor.widget.OvalImageView;
import com.bj.boyu.R;

public final class FragmentPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierL;

  @NonNull
  public final Barrier barrierR;

  @NonNull
  public final FrameLayout flDan;

  @NonNull
  public final ImageView ivBgLogo;

  @NonNull
  public final ImageView ivForward15s;

  @NonNull
  public final ImageView ivNext15s;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayAlbum;

  @NonNull
  public final ImageView ivPlayBtnBg;

  @NonNull
  public final ImageView ivPlayNext;

  @NonNull
  public final ImageView ivPlayPre;

  /**
   * Not a View but a nested binding built from the view with id node2, so that subtree's own views
   * are reached through it.
   */
  @NonNull
  public final ItemPlayNodeBinding node2;

  @NonNull
  public final ItemPlayNode1Binding node3;

  @NonNull
  public final OvalImageView oIvAlbumLogo;

  @NonNull
  public final IndicatorSeekBar progressBar;

  /**
   * The same object as rootView: bind casts the root view once and passes it both as rootView and
   * as this field, so root and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group titleGroup;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumPlayNum;

  @NonNull
  public final TextView tvAlbumSongCount;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFocusAnchor;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * has been checked for null.
   */
  private FragmentPlayBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierL,
      @NonNull Barrier barrierR, @NonNull FrameLayout flDan, @NonNull ImageView ivBgLogo,
      @NonNull ImageView ivForward15s, @NonNull ImageView ivNext15s, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayAlbum, @NonNull ImageView ivPlayBtnBg, @NonNull ImageView ivPlayNext,
      @NonNull ImageView ivPlayPre, @NonNull ItemPlayNodeBinding node2,
      @NonNull ItemPlayNode1Binding node3, @NonNull OvalImageView oIvAlbumLogo,
      @NonNull IndicatorSeekBar progressBar, @NonNull ConstraintLayout root,
      @NonNull Group titleGroup, @NonNull TextView tvAlarm, @NonNull TextView tvAlbumName,
      @NonNull TextView tvAlbumPlayNum, @NonNull TextView tvAlbumSongCount,
      @NonNull TextView tvDownload, @NonNull TextView tvFocusAnchor, @NonNull TextView tvMore,
      @NonNull TextView tvOrder, @NonNull TextView tvSpeed, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.barrierL = barrierL;
    this.barrierR = barrierR;
    this.flDan = flDan;
    this.ivBgLogo = ivBgLogo;
    this.ivForward15s = ivForward15s;
    this.ivNext15s = ivNext15s;
    this.ivPlay = ivPlay;
    this.ivPlayAlbum = ivPlayAlbum;
    this.ivPlayBtnBg = ivPlayBtnBg;
    this.ivPlayNext = ivPlayNext;
    this.ivPlayPre = ivPlayPre;
    this.node2 = node2;
    this.node3 = node3;
    this.oIvAlbumLogo = oIvAlbumLogo;
    this.progressBar = progressBar;
    this.root = root;
    this.titleGroup = titleGroup;
    this.tvAlarm = tvAlarm;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumPlayNum = tvAlbumPlayNum;
    this.tvAlbumSongCount = tvAlbumSongCount;
    this.tvDownload = tvDownload;
    this.tvFocusAnchor = tvFocusAnchor;
    this.tvMore = tvMore;
    this.tvOrder = tvOrder;
    this.tvSpeed = tvSpeed;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
  }

  /**
   * Returns the outermost view of the bound tree; the ConstraintLayout return type narrows the
   * View declared by ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached; the caller must add it somewhere.
   */
  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent; parent is still given so the root's layout params are created for that
    // container's type.
    View root = inflater.inflate(R.layout.fragment_play, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before bind runs, so a bind failure leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id holding the id that failed; with
      // several views absent, only the first in this sequence is reported.
      id = R.id.barrierL;
      Barrier barrierL = rootView.findViewById(id);
      if (barrierL == null) {
        break missingId;
      }

      id = R.id.barrierR;
      Barrier barrierR = rootView.findViewById(id);
      if (barrierR == null) {
        break missingId;
      }

      id = R.id.flDan;
      FrameLayout flDan = rootView.findViewById(id);
      if (flDan == null) {
        break missingId;
      }

      id = R.id.ivBgLogo;
      ImageView ivBgLogo = rootView.findViewById(id);
      if (ivBgLogo == null) {
        break missingId;
      }

      id = R.id.ivForward15s;
      ImageView ivForward15s = rootView.findViewById(id);
      if (ivForward15s == null) {
        break missingId;
      }

      id = R.id.ivNext15s;
      ImageView ivNext15s = rootView.findViewById(id);
      if (ivNext15s == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // The field is ivPlayAlbum but the id is iv_play_album; renaming the id in the layout means
      // changing this lookup.
      id = R.id.iv_play_album;
      ImageView ivPlayAlbum = rootView.findViewById(id);
      if (ivPlayAlbum == null) {
        break missingId;
      }

      id = R.id.ivPlayBtnBg;
      ImageView ivPlayBtnBg = rootView.findViewById(id);
      if (ivPlayBtnBg == null) {
        break missingId;
      }

      id = R.id.ivPlayNext;
      ImageView ivPlayNext = rootView.findViewById(id);
      if (ivPlayNext == null) {
        break missingId;
      }

      id = R.id.ivPlayPre;
      ImageView ivPlayPre = rootView.findViewById(id);
      if (ivPlayPre == null) {
        break missingId;
      }

      id = R.id.node2;
      View node2 = rootView.findViewById(id);
      if (node2 == null) {
        break missingId;
      }
      // Wraps node2 right after its null check, so its child views are resolved inside that
      // subtree; the outer binding keeps the wrapper, not the raw view.
      ItemPlayNodeBinding binding_node2 = ItemPlayNodeBinding.bind(node2);

      id = R.id.node3;
      View node3 = rootView.findViewById(id);
      if (node3 == null) {
        break missingId;
      }
      // node3 is wrapped by a different binding type than node2, so the two included subtrees
      // expose different fields.
      ItemPlayNode1Binding binding_node3 = ItemPlayNode1Binding.bind(node3);

      id = R.id.oIvAlbumLogo;
      OvalImageView oIvAlbumLogo = rootView.findViewById(id);
      if (oIvAlbumLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      IndicatorSeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast here, and a root of any other type fails with
      // ClassCastException before the remaining views are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.titleGroup;
      Group titleGroup = rootView.findViewById(id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      TextView tvAlarm = rootView.findViewById(id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tvAlbumPlayNum;
      TextView tvAlbumPlayNum = rootView.findViewById(id);
      if (tvAlbumPlayNum == null) {
        break missingId;
      }

      id = R.id.tvAlbumSongCount;
      TextView tvAlbumSongCount = rootView.findViewById(id);
      if (tvAlbumSongCount == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvFocusAnchor;
      TextView tvFocusAnchor = rootView.findViewById(id);
      if (tvFocusAnchor == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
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

      id = R.id.tvUnlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each constructor argument is non-null.
      return new FragmentPlayBinding((ConstraintLayout) rootView, barrierL, barrierR, flDan,
          ivBgLogo, ivForward15s, ivNext15s, ivPlay, ivPlayAlbum, ivPlayBtnBg, ivPlayNext,
          ivPlayPre, binding_node2, binding_node3, oIvAlbumLogo, progressBar, root, titleGroup,
          tvAlarm, tvAlbumName, tvAlbumPlayNum, tvAlbumSongCount, tvDownload, tvFocusAnchor,
          tvMore, tvOrder, tvSpeed, tvSubTitle, tvTitle, tvUnlock);
    }
    // getResourceName turns the int id into "package:id/name" form; for example, if tvSpeed is
    // absent but all earlier views exist, id is R.id.tvSpeed here and the message ends with
    // ":id/tvSpeed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
