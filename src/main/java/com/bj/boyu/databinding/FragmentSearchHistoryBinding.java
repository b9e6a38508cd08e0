/*
 * Binds the search-history screen, whose root is a CoordinatorLayout holding an AppBarLayout, a
 * CollapsingToolbarLayout, a RecyclerView and two included sub-layouts. Unlike the plain children,
 * the included views flow and todayHot are wrapped in their own bindings, ItemSearchHistoryBinding
 * and ItemSearchTileBinding. This is done by calling those classes' bind on the found view, so
 * callers reach their inner children through nested fields. bind checks each ID in order and
 * throws on the first missing one.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This field holds the nested binding for the included layout with ID flow, not the view itself;
   * that view is reached through the nested binding's getRoot.
   */
  @NonNull
  public final ItemSearchHistoryBinding flow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ItemSearchTileBinding todayHot;

  private FragmentSearchHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ItemSearchHistoryBinding flow, @NonNull RecyclerView rv,
      @NonNull ItemSearchTileBinding todayHot) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.flow = flow;
    this.rv = rv;
    this.todayHot = todayHot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.flow;
      // Looked up as a plain View because only its presence is checked here; the nested bind call
      // below then resolves the children inside it.
      View flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }
      // This nested bind runs before rv is looked up. A child missing inside the included layout
      // makes it throw its own exception, even when rv or todayHot is also missing.
      ItemSearchHistoryBinding binding_flow = ItemSearchHistoryBinding.bind(flow);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.todayHot;
      View todayHot = rootView.findViewById(id);
      if (todayHot == null) {
        break missingId;
      }
      ItemSearchTileBinding binding_todayHot = ItemSearchTileBinding.bind(todayHot);

      // Casting to CoordinatorLayout ties this binding to the root type returned by getRoot; a
      // different layout root fails here.
      return new FragmentSearchHistoryBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, binding_flow, rv, binding_todayHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
