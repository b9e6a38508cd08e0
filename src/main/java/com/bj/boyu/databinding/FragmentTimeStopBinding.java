/*
 * Holds typed references to the views of the fragment_time_stop layout, so callers can reach them
 * without repeated findViewById calls. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves nine child views by ID and wraps them, with the root, in one
 * immutable instance. The root must be a ConstraintLayout because bind casts it. A missing child
 * throws a NullPointerException naming its resource, so a binding exists only when every view was
 * found.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class FragmentTimeStopBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts whatever view it receives to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton noSelect;

  @NonNull
  public final RadioGroup radioGroupId;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final RecyclerView recyclerviewJiSelect;

  @NonNull
  public final RecyclerView recyclerviewTimeSelect;

  @NonNull
  public final RadioButton selectAll;

  @NonNull
  public final RadioButton selectOnce;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  /**
   * Private, so bind is the only way to build an instance, and every field has already passed its
   * null check.
   */
  private FragmentTimeStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton noSelect, @NonNull RadioGroup radioGroupId,
      @NonNull RelativeLayout reLayout, @NonNull RecyclerView recyclerviewJiSelect,
      @NonNull RecyclerView recyclerviewTimeSelect, @NonNull RadioButton selectAll,
      @NonNull RadioButton selectOnce, @NonNull TextView title, @NonNull TextView title1) {
    this.rootView = rootView;
    this.noSelect = noSelect;
    this.radioGroupId = radioGroupId;
    this.reLayout = reLayout;
    this.recyclerviewJiSelect = recyclerviewJiSelect;
    this.recyclerviewTimeSelect = recyclerviewTimeSelect;
    this.selectAll = selectAll;
    this.selectOnce = selectOnce;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeStopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent-derived layout params and is added
    // nowhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the inflater returns the
    // layout root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_time_stop, parent, false);
    // When true, parent must be non-null; the root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeStopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID that failed, so the code after
    // the block knows what to report; a full pass returns from inside.
    missingId: {
      id = R.id.no_select;
      RadioButton noSelect = rootView.findViewById(id);
      if (noSelect == null) {
        break missingId;
      }

      id = R.id.radioGroupId;
      RadioGroup radioGroupId = rootView.findViewById(id);
      if (radioGroupId == null) {
        break missingId;
      }

      id = R.id.re_layout;
      RelativeLayout reLayout = rootView.findViewById(id);
      if (reLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_ji_select;
      RecyclerView recyclerviewJiSelect = rootView.findViewById(id);
      if (recyclerviewJiSelect == null) {
        break missingId;
      }

      id = R.id.recyclerview_time_select;
      RecyclerView recyclerviewTimeSelect = rootView.findViewById(id);
      if (recyclerviewTimeSelect == null) {
        break missingId;
      }

      id = R.id.select_all;
      RadioButton selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_once;
      RadioButton selectOnce = rootView.findViewById(id);
      if (selectOnce == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentTimeStopBinding((ConstraintLayout) rootView, noSelect, radioGroupId,
          reLayout, recyclerviewJiSelect, recyclerviewTimeSelect, selectAll, selectOnce, title,
          title1);
    }
    // getResourceName expands the numeric ID to its "package:type/entry" form, so a missing title1
    // is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
