/*
 * Binds the item_recyclerview_stoptime layout, whose LinearLayout root holds a description text
 * and a value text. inflate always ends in bind, which finds both texts by id and keeps them, with
 * the root, in final fields.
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

public final class ItemRecyclerviewStoptimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvValue;

  private ItemRecyclerviewStoptimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvDes, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvDes = tvDes;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // rootView and llRoot are the same LinearLayout, because bind takes both from the one root
    // view.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewStoptimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewStoptimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent, so the root gets no layout params
    // from a parent; with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_recyclerview_stoptime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewStoptimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before a missing tv_des is reported.
      LinearLayout llRoot = (LinearLayout) rootView;

      // If tv_des is missing, id still holds R.id.tv_des at the break, and the thrown message
      // names that resource.
      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemRecyclerviewStoptimeBinding((LinearLayout) rootView, llRoot, tvDes, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
