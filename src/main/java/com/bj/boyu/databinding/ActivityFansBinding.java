/*
 * Binds the activity_fans layout to typed view references. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up the pull-to-refresh
 * frame, the MyRecyclerView and the included title view, wraps the title in a CommonTitleBinding,
 * and stores everything in one object whose fields never change. When a view tree already exists,
 * callers can skip inflation and call bind directly; getRoot then returns the ConstraintLayout
 * that bind received.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.MyRecyclerView;
import com.bj.boyu.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ActivityFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PtrClassicFrameLayout ptrFrameLayout;

  @NonNull
  public final MyRecyclerView rv;

  /**
   * Holds a nested CommonTitleBinding rather than the raw included view, so the title's own
   * children are reached through that binding.
   */
  @NonNull
  public final CommonTitleBinding titleLayout;

  private ActivityFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull PtrClassicFrameLayout ptrFrameLayout, @NonNull MyRecyclerView rv,
      @NonNull CommonTitleBinding titleLayout) {
    this.rootView = rootView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rv = rv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // left to the check below so it happens only when requested.
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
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

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      // Reached only when all three lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityFansBinding((ConstraintLayout) rootView, ptrFrameLayout, rv,
          binding_titleLayout);
    }
    // id still holds the last id tried, which is the missing one. If rv is absent, the search
    // stops before titleLayout is looked up and the message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
