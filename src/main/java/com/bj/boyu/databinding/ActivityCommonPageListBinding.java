/*
 * Binds the R.layout.activity_common_page_list tree to a LayoutEmptyData, a PtrClassicFrameLayout,
 * a MyRecyclerView and a nested CommonTitleBinding, with the root held privately as a
 * ConstraintLayout. inflate produces the tree and forwards it to bind, which checks the ids in
 * field order and builds the object only once all four exist. A missing id ends bind with a
 * NullPointerException naming it.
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
import com.bj.boyu.widget.LayoutEmptyData;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ActivityCommonPageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyData empty;

  @NonNull
  public final PtrClassicFrameLayout ptrFrameLayout;

  @NonNull
  public final MyRecyclerView rv;

  @NonNull
  public final CommonTitleBinding titleLayout;

  /**
   * Private; the arguments arrive from bind already checked.
   */
  private ActivityCommonPageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyData empty, @NonNull PtrClassicFrameLayout ptrFrameLayout,
      @NonNull MyRecyclerView rv, @NonNull CommonTitleBinding titleLayout) {
    this.rootView = rootView;
    this.empty = empty;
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
  public static ActivityCommonPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root itself when asked; that step needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityCommonPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty;
      LayoutEmptyData empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      // The resource id is the underscored ptr_frame_layout while the field is ptrFrameLayout, so
      // the layout must use the underscored form.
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
      // Nested binding built from the found title view; the title check comes last here, so it is
      // reported only when the other three are present.
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      return new ActivityCommonPageListBinding((ConstraintLayout) rootView, empty, ptrFrameLayout,
          rv, binding_titleLayout);
    }
    // Reached only after a break; id holds the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
