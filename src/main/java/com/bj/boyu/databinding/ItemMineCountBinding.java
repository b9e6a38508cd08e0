/*
 * Binds the item_mine_count layout's three FrameLayout children and three TextView children to
 * final fields, with a FrameLayout as the root. inflate creates the layout unattached, adds it to
 * parent only on request, and passes the root to bind. bind finds the six children by id in
 * declaration order and returns a binding only if all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ItemMineCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCoin;

  @NonNull
  public final FrameLayout flCoupon;

  @NonNull
  public final FrameLayout flIntegral;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvIntegral;

  private ItemMineCountBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCoin,
      @NonNull FrameLayout flCoupon, @NonNull FrameLayout flIntegral, @NonNull TextView tvCoin,
      @NonNull TextView tvCouponCount, @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.flCoin = flCoin;
    this.flCoupon = flCoupon;
    this.flIntegral = flIntegral;
    this.tvCoin = tvCoin;
    this.tvCouponCount = tvCouponCount;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the FrameLayout root rather than parent; attaching is done
    // afterward with addView.
    View root = inflater.inflate(R.layout.item_mine_count, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCountBinding bind(@NonNull View rootView) {
    // Breaking out of the labelled block leaves the id of the first missing view in "id".
    int id;
    // The three containers are checked before the three texts, so a layout lacking both flIntegral
    // and tvCoin is reported as missing flIntegral.
    missingId: {
      id = R.id.flCoin;
      FrameLayout flCoin = rootView.findViewById(id);
      if (flCoin == null) {
        break missingId;
      }

      id = R.id.flCoupon;
      FrameLayout flCoupon = rootView.findViewById(id);
      if (flCoupon == null) {
        break missingId;
      }

      id = R.id.flIntegral;
      FrameLayout flIntegral = rootView.findViewById(id);
      if (flIntegral == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = rootView.findViewById(id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups, so a root of another type
      // passes every check and then throws a ClassCastException.
      return new ItemMineCountBinding((FrameLayout) rootView, flCoin, flCoupon, flIntegral, tvCoin,
          tvCouponCount, tvIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
