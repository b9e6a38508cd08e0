/*
 * Binds the fragment_drama layout to five typed fields plus its ConstraintLayout root. inflate
 * creates the views and defers to bind, which resolves each id in turn and throws a
 * NullPointerException naming the first id it cannot find. Two of the fields are plain Views, so
 * any widget under those ids is accepted.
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

import com.norbenor.widget.MyRecyclerView;
import com.bj.boyu.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class FragmentDramaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final PtrClassicFrameLayout ptrFrameLayout;

  @NonNull
  public final MyRecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCover;

  /**
   * Private; bind is the only path that builds an instance.
   */
  private FragmentDramaBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull PtrClassicFrameLayout ptrFrameLayout, @NonNull MyRecyclerView rv,
      @NonNull TextView tvTitle, @NonNull View vCover) {
    this.rootView = rootView;
    this.bg = bg;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is passed attach false so that it returns the root view for bind; attaching, when
    // asked, is done separately with addView.
    View root = inflater.inflate(R.layout.fragment_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it identifies the missing view. For
    // example, if tvTitle is absent, bg, ptr_frame_layout and rv were found first, and id ends as
    // R.id.tvTitle.
    missingId: {
      id = R.id.bg;
      // No cast here or for vCover, so these lookups fail only when the id is absent, never
      // because of the view's class.
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ptr_frame_layout;
      // The cast throws ClassCastException if the layout puts a view of a different class under
      // this id.
      PtrClassicFrameLayout ptrFrameLayout = (PtrClassicFrameLayout) rootView.findViewById(id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      MyRecyclerView rv = (MyRecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCover;
      View vCover = rootView.findViewById(id);
      if (vCover == null) {
        break missingId;
      }

      // The root cast assumes fragment_drama has a ConstraintLayout at its top.
      return new FragmentDramaBinding((ConstraintLayout) rootView, bg, ptrFrameLayout, rv, tvTitle,
          vCover);
    }
    // getResourceName maps the id left by the break to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
