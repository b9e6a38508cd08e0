/*
 * Binds the speed layout to a closeDialog TextView, a View named line, a RecyclerView
 * recyclerviewSpeed and a title TextView, under a ConstraintLayout root. inflate builds
 * R.layout.fragment_speed and passes the root to bind. bind requires all four children and throws
 * with the name of the first missing ID.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class FragmentSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeDialog;

  /**
   * Plain View, so the lookup accepts a view of any class with ID line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerviewSpeed;

  @NonNull
  public final TextView title;

  private FragmentSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeDialog,
      @NonNull View line, @NonNull RecyclerView recyclerviewSpeed, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.line = line;
    this.recyclerviewSpeed = recyclerviewSpeed;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_speed, parent, false);
    // A null parent with attachToParent true reaches addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_dialog;
      TextView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerview_speed;
      RecyclerView recyclerviewSpeed = rootView.findViewById(id);
      if (recyclerviewSpeed == null) {
        break missingId;
      }

      // R.id.title is also used by FragmentRechargeBinding; each lookup stays within its own root,
      // so the two do not clash.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed; the root cast requires the layout's root
      // to be a ConstraintLayout.
      return new FragmentSpeedBinding((ConstraintLayout) rootView, closeDialog, line,
          recyclerviewSpeed, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
