/*
 * Binds the search-result-list layout, rooted in a FrameLayout, to its LayoutEmptyData view, its
 * PtrClassicFrameLayout and its MyRecyclerView. inflate creates the tree from
 * R.layout.fragment_search_result_list and delegates to bind, which requires all three children by
 * ID. The IDs layoutEmptyData, ptr_frame_layout and rv also appear in other bindings in this
 * package. Each lookup searches only under the given root, so the same ID in another layout does
 * not interfere.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.MyRecyclerView;
import com.bj.boyu.R;
import com.bj.boyu.widget.LayoutEmptyData;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class FragmentSearchResultListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutEmptyData layoutEmptyData;

  @NonNull
  public final PtrClassicFrameLayout ptrFrameLayout;

  @NonNull
  public final MyRecyclerView rv;

  private FragmentSearchResultListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyData layoutEmptyData, @NonNull PtrClassicFrameLayout ptrFrameLayout,
      @NonNull MyRecyclerView rv) {
    this.rootView = rootView;
    this.layoutEmptyData = layoutEmptyData;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutEmptyData;
      // findViewById searches rootView and its whole subtree, so the view may sit at any depth;
      // the first match for the ID is returned.
      LayoutEmptyData layoutEmptyData = rootView.findViewById(id);
      if (layoutEmptyData == null) {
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

      // The cast to FrameLayout means a layout with a different root class fails here with
      // ClassCastException.
      return new FragmentSearchResultListBinding((FrameLayout) rootView, layoutEmptyData,
          ptrFrameLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
