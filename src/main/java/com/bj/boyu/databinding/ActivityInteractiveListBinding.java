/*
 * Binds the activity_interactive_list layout to two fields, a MyRecyclerView and an included title
 * wrapped as a CommonTitleBinding. inflate creates the tree and always finishes in bind. bind
 * looks up both views under the root and either returns the holder or throws, naming the first id
 * it could not find. getRoot exposes the ConstraintLayout the binding was built on.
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

public final class ActivityInteractiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRecyclerView rv;

  @NonNull
  public final CommonTitleBinding titleLayout;

  private ActivityInteractiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRecyclerView rv, @NonNull CommonTitleBinding titleLayout) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; it is added below when the
    // flag asks for it.
    View root = inflater.inflate(R.layout.activity_interactive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractiveListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it on the missing view's id.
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
      // The included title is wrapped in its own binding so its children are reached through
      // titleLayout.
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      // Only reached after both lookups succeed. The cast requires a ConstraintLayout root.
      return new ActivityInteractiveListBinding((ConstraintLayout) rootView, rv,
          binding_titleLayout);
    }
    // If rv is missing, the search ends before titleLayout is tried, so the message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
