/*
 * Wraps the recommend layout: a bg view, a PtrClassicFrameLayout pull-to-refresh frame, a
 * MyRecyclerView rv and a vCover view. inflate produces the tree from R.layout.fragment_recommend
 * and passes it to bind. bind resolves the four children by ID and either returns the binding or
 * throws on the first one that is absent.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under R.id.bg satisfies the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final PtrClassicFrameLayout ptrFrameLayout;

  @NonNull
  public final MyRecyclerView rv;

  @NonNull
  public final View vCover;

  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull PtrClassicFrameLayout ptrFrameLayout, @NonNull MyRecyclerView rv,
      @NonNull View vCover) {
    this.rootView = rootView;
    this.bg = bg;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rv = rv;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens detached. The root held by the returned binding is the inflated
    // root, whether or not it was then attached.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ptr_frame_layout;
      // Assigning to the typed local casts the findViewById result implicitly. A view with this ID
      // but of another class throws ClassCastException here instead of reaching the break.
      PtrClassicFrameLayout ptrFrameLayout = rootView.findViewById(id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      MyRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.vCover;
      View vCover = rootView.findViewById(id);
      if (vCover == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded; the root is cast to
      // ConstraintLayout to match getRoot's return type.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, bg, ptrFrameLayout, rv,
          vCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
