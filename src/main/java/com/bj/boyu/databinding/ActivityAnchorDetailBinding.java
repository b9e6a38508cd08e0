/*
 * Wraps the view tree of the R.layout.activity_anchor_detail layout in one object whose public
 * final fields point at sixteen child views found by id, with the root kept privately as a
 * ConstraintLayout. Callers either pass a LayoutInflater to inflate, which builds the tree and
 * then defers to bind, or pass an existing root view straight to bind. bind looks the children up
 * one by one in a fixed order and calls the private constructor only once every lookup has
 * succeeded, so an instance never holds a null field. The first missing id ends the search with a
 * NullPointerException naming that id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.InnerViewPager;
import com.norbenor.widget.OvalImageView;
import com.norbenor.widget.tablayout.TabLayout;
import com.bj.boyu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityAnchorDetailBinding implements ViewBinding {
  /**
   * Private, and getRoot is the only way out; it is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final OvalImageView oIvLogo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  @NonNull
  public final InnerViewPager viewPage;

  /**
   * Private, so bind is the only path to an instance; it receives views already checked for null
   * and just stores them.
   */
  private ActivityAnchorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivSex, @NonNull OvalImageView oIvLogo, @NonNull TabLayout tabLayout,
      @NonNull TextView tv0, @NonNull TextView tvEdit, @NonNull TextView tvFansNum,
      @NonNull TextView tvFocus, @NonNull TextView tvFocusNum, @NonNull TextView tvName,
      @NonNull View vLine, @NonNull InnerViewPager viewPage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivSex = ivSex;
    this.oIvLogo = oIvLogo;
    this.tabLayout = tabLayout;
    this.tv0 = tv0;
    this.tvEdit = tvEdit;
    this.tvFansNum = tvFansNum;
    this.tvFocus = tvFocus;
    this.tvFocusNum = tvFocusNum;
    this.tvName = tvName;
    this.vLine = vLine;
    this.viewPage = viewPage;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to ConstraintLayout as the override's
   * return type allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityAnchorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout parameters for the
    // root, and attaching happens in the next step, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_anchor_detail, parent, false);
    // A true attachToParent needs a non-null parent, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so rootView must contain all sixteen ids.
   * The checks run in field order; if ivBack were absent, app_bar_layout, collapsingToolbar and
   * coordinator would pass, id would hold R.id.ivBack at the break, and the exception would name
   * that id while the later views go unchecked.
   */
  @NonNull
  public static ActivityAnchorDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each lookup so it always names the view being checked when a break
      // fires.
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

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.oIvLogo;
      OvalImageView oIvLogo = rootView.findViewById(id);
      if (oIvLogo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvFocusNum;
      TextView tvFocusNum = rootView.findViewById(id);
      if (tvFocusNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewPage;
      InnerViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class gives a
      // ClassCastException here even after all lookups succeed.
      return new ActivityAnchorDetailBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolbar, coordinator, ivBack, ivBg, ivSex, oIvLogo, tabLayout, tv0, tvEdit,
          tvFansNum, tvFocus, tvFocusNum, tvName, vLine, viewPage);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
