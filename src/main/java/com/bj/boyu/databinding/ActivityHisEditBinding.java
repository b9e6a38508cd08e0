/*
 * Binds the activity_his_edit layout to typed fields. These are an included header wrapped as a
 * CommonTitleBinding, a delete text view, a RecyclerView, a select-all TextImageView, and the
 * selection row with its tip text. inflate builds the tree and calls bind. bind searches the root
 * for each required id in turn and fails fast with the resource name of the first missing one.
 * When all views are found, it returns a holder whose fields are final and set once, so code using
 * the binding never has to null-check them.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.TextImageView;
import com.bj.boyu.R;

public final class ActivityHisEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included header, giving typed access to its inner views.
   */
  @NonNull
  public final CommonTitleBinding commonHeader;

  @NonNull
  public final TextView delete;

  /**
   * Typed as the plain RecyclerView here, not a custom subclass, so only RecyclerView's API is
   * available through this field.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextImageView selectAll;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final TextView selectTips;

  private ActivityHisEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBinding commonHeader, @NonNull TextView delete,
      @NonNull RecyclerView rv, @NonNull TextImageView selectAll,
      @NonNull RelativeLayout selectLayout, @NonNull TextView selectTips) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.delete = delete;
    this.rv = rv;
    this.selectAll = selectAll;
    this.selectLayout = selectLayout;
    this.selectTips = selectTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHisEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHisEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater compute layout params for the root; attachToRoot stays
    // false so attaching is controlled by the flag.
    View root = inflater.inflate(R.layout.activity_his_edit, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHisEditBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // The header is resolved first and bound as a nested binding before the other five lookups.
      id = R.id.common_header;
      View commonHeader = rootView.findViewById(id);
      if (commonHeader == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonHeader = CommonTitleBinding.bind(commonHeader);

      // Each id is set before its lookup so a break leaves it naming the view that was not found.
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextImageView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_layout;
      RelativeLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.select_tips;
      TextView selectTips = rootView.findViewById(id);
      if (selectTips == null) {
        break missingId;
      }

      // All six views were found. The root must be a ConstraintLayout for this cast.
      return new ActivityHisEditBinding((ConstraintLayout) rootView, binding_commonHeader, delete,
          rv, selectAll, selectLayout, selectTips);
    }
    // Builds the error text from the id left by the failed lookup, for example the select_layout
    // name if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
