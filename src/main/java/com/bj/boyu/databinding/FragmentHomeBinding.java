/*
 * Binds the fragment_home layout: a search header, a TabLayout and an InnerViewPager under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind finds each view by id in
 * order, and it wraps the search header view in its own ItemSearchBinding before moving on. A
 * missing id stops the process with a NullPointerException naming it.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; its views are reached through this object's fields.
   */
  @NonNull
  public final ItemSearchBinding layoutSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final InnerViewPager viewPage;

  /**
   * Private; only bind constructs it, with every part already resolved.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSearchBinding layoutSearch, @NonNull TabLayout tabLayout,
      @NonNull InnerViewPager viewPage) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the new root; when attachToParent is true, addView
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports the right view.
    missingId: {
      id = R.id.layoutSearch;
      View layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }
      // Runs before tabLayout is searched, so any exception from ItemSearchBinding.bind surfaces
      // ahead of a missing tabLayout or viewPage.
      ItemSearchBinding binding_layoutSearch = ItemSearchBinding.bind(layoutSearch);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPage;
      InnerViewPager viewPage = (InnerViewPager) rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_layoutSearch, tabLayout,
          viewPage);
    }
    // Only reached after a break; it reports the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
