/*
 * Binds the activity_album_detail layout so that an app bar with collapsing toolbar, a toolbar, a
 * scroll view, a content frame, image views and three text views become typed fields. The two
 * inflate methods inflate the layout without attaching it, add it to the parent only on request,
 * and hand the root to bind. bind looks up all twelve views by ID in a fixed order and calls the
 * private constructor only if every lookup succeeds. Otherwise it reports the first missing ID
 * through a NullPointerException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.norbenor.widget.VScrollView;
import com.bj.boyu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityAlbumDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final OvalImageView oIvLogo;

  @NonNull
  public final VScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlbumDes;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvListenNum;

  /**
   * Private: only bind constructs this, after all twelve views have been found.
   */
  private ActivityAlbumDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout flContent, @NonNull ImageView icBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivShare, @NonNull OvalImageView oIvLogo, @NonNull VScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvAlbumDes, @NonNull TextView tvAlbumName,
      @NonNull TextView tvListenNum) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.flContent = flContent;
    this.icBack = icBack;
    this.ivBg = ivBg;
    this.ivShare = ivShare;
    this.oIvLogo = oIvLogo;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAlbumDes = tvAlbumDes;
    this.tvAlbumName = tvAlbumName;
    this.tvListenNum = tvListenNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form uses no parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root rather than the
    // parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_album_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the first missing view.
    // For example, if app_bar_layout and collapsingToolbar are found but flContent is not, the
    // exception names flContent.
    missingId: {
      // The XML ID app_bar_layout maps to the appBarLayout field.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.oIvLogo;
      // findViewById infers its return type from this assignment, so a view with this ID but a
      // different class fails here with ClassCastException.
      OvalImageView oIvLogo = rootView.findViewById(id);
      if (oIvLogo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      VScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAlbumDes;
      TextView tvAlbumDes = rootView.findViewById(id);
      if (tvAlbumDes == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tvListenNum;
      TextView tvListenNum = rootView.findViewById(id);
      if (tvListenNum == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivityAlbumDetailBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolbar, flContent, icBack, ivBg, ivShare, oIvLogo, scrollView, toolbar,
          tvAlbumDes, tvAlbumName, tvListenNum);
    }
    // Resolves the numeric ID to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
