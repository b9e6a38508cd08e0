/*
 * Binds the R.layout.activity_comment_detail tree to a ConstraintLayout, an EditText, a
 * RecyclerView, a TextView and two nested bindings, ItemCommentDetailBinding and
 * CommonTitleBinding. inflate builds the tree and passes it to bind; bind looks each id up in
 * field order, wraps the two included entries in their own binding objects, and calls the private
 * constructor once all six are present. The root is kept privately as a ConstraintLayout, separate
 * from the clBottom field, which is a child found by id.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivityCommentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText et;

  /**
   * Nested binding for the mainComment entry; its views are reached through this object, not
   * through findViewById on the root.
   */
  @NonNull
  public final ItemCommentDetailBinding mainComment;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CommonTitleBinding titleLayout;

  @NonNull
  public final TextView tvSend;

  private ActivityCommentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull EditText et,
      @NonNull ItemCommentDetailBinding mainComment, @NonNull RecyclerView rv,
      @NonNull CommonTitleBinding titleLayout, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.et = et;
    this.mainComment = mainComment;
    this.rv = rv;
    this.titleLayout = titleLayout;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout parameters only; a null parent with attachToParent true makes addView
   * throw.
   */
  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked order: if both rv and titleLayout are absent, clBottom, et and mainComment pass, the
   * break fires at R.id.rv, and the message names rv.
   */
  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.mainComment;
      View mainComment = rootView.findViewById(id);
      if (mainComment == null) {
        break missingId;
      }
      // Built right after its view is found, so anything this call throws comes before the rv,
      // titleLayout and tvSend checks.
      ItemCommentDetailBinding binding_mainComment = ItemCommentDetailBinding.bind(mainComment);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Second nested binding, created the same way from the found titleLayout view.
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityCommentDetailBinding((ConstraintLayout) rootView, clBottom, et,
          binding_mainComment, rv, binding_titleLayout, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
