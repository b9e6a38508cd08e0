/*
 * Binds the item_search_hot layout: a ConstraintLayout root holding four texts and a plain View.
 * bind fetches all five by id in a fixed order and stops at the first absent one. inflate creates
 * the tree and always finishes through bind.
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

import com.bj.boyu.R;

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvUpDown;

  /**
   * Typed as View, not a subclass, so any kind of view under R.id.vLine is accepted.
   */
  @NonNull
  public final View vLine;

  private ItemSearchHotBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDes, @NonNull TextView tvIndex, @NonNull TextView tvUpDown,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvIndex = tvIndex;
    this.tvUpDown = tvUpDown;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is tvContent, tvDes, tvIndex, tvUpDown, vLine. If only tvUpDown is missing, three
    // lookups succeed, the fourth returns null, id is R.id.tvUpDown, and vLine is never searched.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvUpDown;
      TextView tvUpDown = rootView.findViewById(id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.vLine;
      // There is no cast to a narrower type here, so this lookup can fail only by returning null.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemSearchHotBinding((ConstraintLayout) rootView, tvContent, tvDes, tvIndex,
          tvUpDown, vLine);
    }
    // The resource name of the id left by the failed lookup becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
