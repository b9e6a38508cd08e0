/*
 * Gives typed access to the views of the fragment_batchdown layout, so callers need not look each
 * one up by hand. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up eight views by id in a fixed order and stops at the first one that is absent, throwing
 * a NullPointerException that names that id. Every field is final and set once, so a binding
 * always refers to the tree it was bound to.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class FragmentBatchdownBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView buyTitle;

  @NonNull
  public final RelativeLayout downloadTips;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toDownload;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentBatchdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView buyTitle,
      @NonNull RelativeLayout downloadTips, @NonNull RecyclerView rv, @NonNull RecyclerView rvBuy,
      @NonNull CheckBox selectAll, @NonNull TextView title, @NonNull TextView toDownload) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buyTitle = buyTitle;
    this.downloadTips = downloadTips;
    this.rv = rv;
    this.rvBuy = rvBuy;
    this.selectAll = selectAll;
    this.title = title;
    this.toDownload = toDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView makes inflate return the new
    // root itself rather than the parent, which is the view bind needs; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_batchdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchdownBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // missing. For example, if select_all is absent, the five views before it are found and the
    // block exits with id equal to R.id.select_all.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buy_title;
      TextView buyTitle = (TextView) rootView.findViewById(id);
      if (buyTitle == null) {
        break missingId;
      }

      id = R.id.download_tips;
      RelativeLayout downloadTips = (RelativeLayout) rootView.findViewById(id);
      if (downloadTips == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_buy;
      RecyclerView rvBuy = (RecyclerView) rootView.findViewById(id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.select_all;
      CheckBox selectAll = (CheckBox) rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toDownload;
      TextView toDownload = (TextView) rootView.findViewById(id);
      if (toDownload == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBatchdownBinding((ConstraintLayout) rootView, bottomLayout, buyTitle,
          downloadTips, rv, rvBuy, selectAll, title, toDownload);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
