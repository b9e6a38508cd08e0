/*
 * Holds the search-result layout's LayoutEmptyData view, a TabLayout and an InnerViewPager, each
 * typed to its exact widget class. inflate builds R.layout.fragment_search_result, and bind
 * resolves the three children in order. bind throws with the resource name of the first absent
 * child. The constructor is private, so bind is the only place instances are created.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.InnerViewPager;
import com.norbenor.widget.tablayout.TabLayout;
import com.bj.boyu.R;
import com.bj.boyu.widget.LayoutEmptyData;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyData layoutEmptyData;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final InnerViewPager viewPage;

  private FragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyData layoutEmptyData, @NonNull TabLayout tab,
      @NonNull InnerViewPager viewPage) {
    this.rootView = rootView;
    this.layoutEmptyData = layoutEmptyData;
    this.tab = tab;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater compute layout parameters
    // from the parent without adding the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so its last value survives the break and can be named in
    // the exception.
    missingId: {
      id = R.id.layoutEmptyData;
      LayoutEmptyData layoutEmptyData = rootView.findViewById(id);
      if (layoutEmptyData == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPage;
      InnerViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when layoutEmptyData, tab and viewPage were all found.
      return new FragmentSearchResultBinding((ConstraintLayout) rootView, layoutEmptyData, tab,
          viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
