/*
 * Binds the fragment_more layout: a PtrClassicFrameLayout, a RecyclerView and four TextViews under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up the six
 * views in a fixed order and returns a binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.ptr_frame_layout and cast, so the layout must declare this exact class or a
   * subclass under that id.
   */
  @NonNull
  public final PtrClassicFrameLayout ptrFrameLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvExpand;

  /**
   * tvSort0, tvSort1 and tvSort2 are three separate required views; each needs its own id in the
   * layout.
   */
  @NonNull
  public final TextView tvSort0;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  /**
   * Private; bind creates every instance once all six lookups succeed.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull PtrClassicFrameLayout ptrFrameLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvExpand, @NonNull TextView tvSort0, @NonNull TextView tvSort1,
      @NonNull TextView tvSort2) {
    this.rootView = rootView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rv = rv;
    this.tvExpand = tvExpand;
    this.tvSort0 = tvSort0;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so inflate returns the layout's own root; addView attaches it
    // afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id naming the first missing view.
    missingId: {
      id = R.id.ptr_frame_layout;
      PtrClassicFrameLayout ptrFrameLayout = (PtrClassicFrameLayout) rootView.findViewById(id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = (TextView) rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      // Example: if tvSort0 is absent, ptr_frame_layout, rv and tvExpand have already been found,
      // and the block exits with id equal to R.id.tvSort0.
      id = R.id.tvSort0;
      TextView tvSort0 = (TextView) rootView.findViewById(id);
      if (tvSort0 == null) {
        break missingId;
      }

      id = R.id.tvSort1;
      TextView tvSort1 = (TextView) rootView.findViewById(id);
      if (tvSort1 == null) {
        break missingId;
      }

      id = R.id.tvSort2;
      TextView tvSort2 = (TextView) rootView.findViewById(id);
      if (tvSort2 == null) {
        break missingId;
      }

      // The root cast means a fragment_more layout with a non-ConstraintLayout root fails here
      // with ClassCastException.
      return new FragmentMoreBinding((ConstraintLayout) rootView, ptrFrameLayout, rv, tvExpand,
          tvSort0, tvSort1, tvSort2);
    }
    // Reached only by a break from the labeled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
