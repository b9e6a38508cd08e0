/*
 * Binds a selection list row with a CheckBox, a description, a downloaded marker and a title. Both
 * inflate overloads lead to bind, which finds four children by id and throws naming the first
 * missing one. As in the batch row, llRoot is filled from the root itself, not by a lookup, so it
 * cannot be reported missing and is the same object getRoot returns.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ItemRecyclerviewSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The row's CheckBox, looked up by the snake-case id check_item.
   */
  @NonNull
  public final CheckBox checkItem;

  @NonNull
  public final TextView des;

  /**
   * Same reference as rootView; no findViewById is done for it.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvDownloaded;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerviewSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkItem, @NonNull TextView des, @NonNull ConstraintLayout llRoot,
      @NonNull TextView tvDownloaded, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkItem = checkItem;
    this.des = des;
    this.llRoot = llRoot;
    this.tvDownloaded = tvDownloaded;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the row is added to it afterwards if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_recyclerview_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The CheckBox is checked first, so it is named when several views are absent.
      id = R.id.check_item;
      CheckBox checkItem = rootView.findViewById(id);
      if (checkItem == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      // No lookup: a wrong root type fails here with ClassCastException, not with the missing-view
      // message.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.tvDownloaded;
      TextView tvDownloaded = rootView.findViewById(id);
      if (tvDownloaded == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as llRoot.
      return new ItemRecyclerviewSelectionBinding((ConstraintLayout) rootView, checkItem, des,
          llRoot, tvDownloaded, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
