/*
 * Binds the R.layout.fragment_anchor_work layout, a FrameLayout root with one RecyclerView child,
 * to a typed field. The inflate overloads end in bind, which finds the RecyclerView by id and
 * throws with its resource name if it is absent, so a returned binding always holds it.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class FragmentAnchorWorkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain RecyclerView; the view with id rv must be one or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rv;

  private FragmentAnchorWorkBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root itself; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_anchor_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorWorkBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its id.
    int id;
    // With a single lookup, the only way to the throw is a missing rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentAnchorWorkBinding((FrameLayout) rootView, rv);
    }
    // Reports the id in package:id/name form, e.g. "...:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
