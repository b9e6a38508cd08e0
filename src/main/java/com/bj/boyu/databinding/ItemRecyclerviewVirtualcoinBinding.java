/*
 * Binds the item_recyclerview_virtualcoin layout: a LinearLayout root with two value texts,
 * tvRmbValue and tvVirtualValue. inflate creates the views and hands the root to bind, which
 * checks that both texts exist before building the binding.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ItemRecyclerviewVirtualcoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llVirtualRoot;

  @NonNull
  public final TextView tvRmbValue;

  @NonNull
  public final TextView tvVirtualValue;

  private ItemRecyclerviewVirtualcoinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVirtualRoot, @NonNull TextView tvRmbValue,
      @NonNull TextView tvVirtualValue) {
    this.rootView = rootView;
    this.llVirtualRoot = llVirtualRoot;
    this.tvRmbValue = tvRmbValue;
    this.tvVirtualValue = tvVirtualValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewVirtualcoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewVirtualcoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps one path for both cases; addView on a null
    // parent fails, so attaching needs a parent.
    View root = inflater.inflate(R.layout.item_recyclerview_virtualcoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewVirtualcoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first absent view stops the block with id holding its
    // id. For example, with tv_rmb_value present and tv_virtual_value absent, id is
    // R.id.tv_virtual_value when the block exits.
    missingId: {
      LinearLayout llVirtualRoot = (LinearLayout) rootView;

      id = R.id.tv_rmb_value;
      TextView tvRmbValue = rootView.findViewById(id);
      if (tvRmbValue == null) {
        break missingId;
      }

      id = R.id.tv_virtual_value;
      TextView tvVirtualValue = rootView.findViewById(id);
      if (tvVirtualValue == null) {
        break missingId;
      }

      return new ItemRecyclerviewVirtualcoinBinding((LinearLayout) rootView, llVirtualRoot,
          tvRmbValue, tvVirtualValue);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
