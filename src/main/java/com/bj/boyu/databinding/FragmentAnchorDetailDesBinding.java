/*
 * Binds the R.layout.fragment_anchor_detail_des layout, whose root is a NestedScrollView, to five
 * typed TextView fields. Both inflate overloads end in bind; bind finds each TextView once, in
 * field order, and throws with the first missing id, so a returned binding always holds all five.
 * Unlike most layouts here, the root handed to bind must be a NestedScrollView.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class FragmentAnchorDetailDesBinding implements ViewBinding {
  /**
   * Root typed as NestedScrollView, so getRoot returns that type without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPartWorks;

  @NonNull
  public final TextView tvPrize;

  private FragmentAnchorDetailDesBinding(@NonNull NestedScrollView rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvDes, @NonNull TextView tvPartWorks,
      @NonNull TextView tvPrize) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDes = tvDes;
    this.tvPartWorks = tvPartWorks;
    this.tvPrize = tvPrize;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorDetailDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorDetailDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the scroll view itself; passing parent only
    // supplies layout params, and attaching happens below, needing a non-null parent.
    View root = inflater.inflate(R.layout.fragment_anchor_detail_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorDetailDesBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // findViewById searches all descendants, so the TextViews can sit inside the scroll view's
    // single direct child; the first null lookup breaks to the throw.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvPartWorks;
      TextView tvPartWorks = rootView.findViewById(id);
      if (tvPartWorks == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = rootView.findViewById(id);
      if (tvPrize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentAnchorDetailDesBinding((NestedScrollView) rootView, tv1, tv2, tvDes,
          tvPartWorks, tvPrize);
    }
    // id holds the failed lookup, so the message names just that view, e.g. "...:id/tvPrize".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
