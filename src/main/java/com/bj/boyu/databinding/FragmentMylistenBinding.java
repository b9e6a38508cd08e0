/*
 * Binds the fragment_mylisten layout's TabLayout and InnerViewPager under a ConstraintLayout root.
 * inflate builds the tree and calls bind. bind finds tabLayout first and viewPage second, and
 * throws a NullPointerException naming whichever id is missing first.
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

public final class FragmentMylistenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final InnerViewPager viewPage;

  /**
   * Private; bind is the only way to get an instance.
   */
  private FragmentMylistenBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull InnerViewPager viewPage) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMylistenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMylistenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the root; attaching, if asked, is done by addView.
    View root = inflater.inflate(R.layout.fragment_mylisten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMylistenBinding bind(@NonNull View rootView) {
    int id;
    // If tabLayout is missing, viewPage is never searched, and id stays R.id.tabLayout for the
    // error.
    missingId: {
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

      // The layout's root must be a ConstraintLayout for this cast.
      return new FragmentMylistenBinding((ConstraintLayout) rootView, tabLayout, viewPage);
    }
    // The id from the failed lookup becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
