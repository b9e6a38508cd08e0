/*
 * Binds the R.layout.activity_cancel_account tree to four TextViews and a nested
 * CommonTitleBinding, keeping the root privately as a ConstraintLayout. Either inflate entry point
 * builds the tree and forwards it to bind, which can also be used on its own for an existing tree.
 * bind checks the title entry first, then tv0, tv2, tvDes and tvDone, and reaches the private
 * constructor only when all five are found.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBinding titleLayout;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDone;

  /**
   * Private; instances exist only after bind has found every view.
   */
  private ActivityCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBinding titleLayout, @NonNull TextView tv0, @NonNull TextView tv2,
      @NonNull TextView tvDes, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tv0 = tv0;
    this.tv2 = tv2;
    this.tvDes = tvDes;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is inflated without container layout parameters and stays detached.
   */
  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The title is checked first here, so a missing title is reported even if every TextView is
      // also absent.
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the TextView checks run.
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      id = R.id.tv0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // All lookups succeeded; the cast needs the layout's root to be a ConstraintLayout.
      return new ActivityCancelAccountBinding((ConstraintLayout) rootView, binding_titleLayout,
          tv0, tv2, tvDes, tvDone);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
