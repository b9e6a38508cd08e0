/*
 * Binds the activity_login_local layout, which has two images and a RecyclerView under a
 * ConstraintLayout root and no included sub-layouts. inflate creates the tree and passes it to
 * bind. bind checks the three ids in order, stops at the first absent view with an exception
 * naming it, and otherwise returns a holder whose fields are final. Callers with a tree already
 * inflated can call bind on its root instead.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivityLoginLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView loginClose;

  @NonNull
  public final RecyclerView rv;

  private ActivityLoginLocalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView loginClose, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.loginClose = loginClose;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; adding it is done below, and only when
    // requested.
    View root = inflater.inflate(R.layout.activity_login_local, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLocalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it equal to the view being searched for, which the
      // error path needs.
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.login_close;
      ImageView loginClose = rootView.findViewById(id);
      if (loginClose == null) {
        break missingId;
      }

      id = R.id.rv;
      // The plain RecyclerView type is used here, unlike the custom list views bound elsewhere.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a ConstraintLayout for the
      // cast.
      return new ActivityLoginLocalBinding((ConstraintLayout) rootView, ivLogo, loginClose, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view; if both ivLogo and rv are absent, only ivLogo is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
