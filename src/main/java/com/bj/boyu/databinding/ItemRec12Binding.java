/*
 * Binds a recommendation block made of a title, a divider view and three item cells. The title and
 * cells are sub-layouts with their own bindings: bind finds each sub-root by id and passes it to
 * that binding's bind, which checks the sub-layout's own children. item1 and item2 share the same
 * cell type, while item0 uses a separate one with the same fields. The whole tree is checked
 * before the outer binding is built, so any missing view anywhere raises an exception.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ItemRec12Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the first cell, built from the sub-view with id item0.
   */
  @NonNull
  public final ItemRec12Item0Binding item0;

  @NonNull
  public final ItemRec12Item1Binding item1;

  /**
   * Same binding type as item1, applied to a second copy of that cell layout.
   */
  @NonNull
  public final ItemRec12Item1Binding item2;

  @NonNull
  public final ItemTitleBinding title;

  @NonNull
  public final View view;

  private ItemRec12Binding(@NonNull ConstraintLayout rootView,
      @NonNull ItemRec12Item0Binding item0, @NonNull ItemRec12Item1Binding item1,
      @NonNull ItemRec12Item1Binding item2, @NonNull ItemTitleBinding title,
      @NonNull View view) {
    this.rootView = rootView;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRec12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRec12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the outer layout; the nested cells come in with it, so no separate inflate of the
    // sub-bindings is needed.
    View root = inflater.inflate(R.layout.item_rec_1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRec12Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item0;
      View item0 = rootView.findViewById(id);
      if (item0 == null) {
        break missingId;
      }
      // Nested bind checks the cell's children and throws its own exception naming a missing
      // child, before the outer lookups continue.
      ItemRec12Item0Binding binding_item0 = ItemRec12Item0Binding.bind(item0);

      id = R.id.item1;
      View item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }
      ItemRec12Item1Binding binding_item1 = ItemRec12Item1Binding.bind(item1);

      id = R.id.item2;
      View item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }
      // Each copy gets its own binding object, because each bind looks up children under a
      // different root.
      ItemRec12Item1Binding binding_item2 = ItemRec12Item1Binding.bind(item2);

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      // Kept as a plain View because no sub-binding wraps it.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The nested bindings, not their raw root views, are stored, so callers reach cell children
      // through item0, item1 and item2.
      return new ItemRec12Binding((ConstraintLayout) rootView, binding_item0, binding_item1,
          binding_item2, binding_title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
