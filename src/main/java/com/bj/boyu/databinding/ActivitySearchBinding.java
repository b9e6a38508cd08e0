/*
 * Binds the activity_search layout to typed fields. inflate delegates to bind, which finds four
 * direct views and one included title layout by id and builds the immutable holder. The included
 * layout is found as a plain View and wrapped in its own CommonTitleBinding, so its inner views
 * are reached through titleLayout rather than through fields here.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivitySearchBinding implements ViewBinding {

  


  private final ConstraintLayout rootView;

  public final EditText etSearch;

  public final FrameLayout flContent;

  public final ImageView ivDel;

  public final CommonTitleBinding titleLayout;

  public final TextView tvSearch;

  private ActivitySearchBinding(ConstraintLayout rootView, EditText etSearch,
      FrameLayout flContent, ImageView ivDel, CommonTitleBinding titleLayout, TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.ivDel = ivDel;
    this.titleLayout = titleLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  

  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  

  public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens afterwards, so bind
    // always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  

  public static ActivitySearchBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because only the nested binding needs its concrete type; the
      // null check comes first so CommonTitleBinding.bind is never handed null.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, flContent, ivDel,
          binding_titleLayout, tvSearch);
    }
    // id still holds the last id tried, which is the missing one, because each step assigns it
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
