/*
 * Composes the item_album_1x3 layout from nested bindings: three item views each bound by
 * ItemAlbum1x3ItemBinding, a title bound by ItemTitleBinding, and one plain view. bind finds each
 * sub-root by ID and immediately binds it, so nested lookups run in the same pass. A missing
 * sub-root throws a NullPointerException naming its ID. Errors raised by a nested bind pass
 * through unchanged.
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

public final class ItemAlbum1x3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three item fields share one binding type and differ only by the include ID they were found
   * under.
   */
  @NonNull
  public final ItemAlbum1x3ItemBinding item0;

  @NonNull
  public final ItemAlbum1x3ItemBinding item1;

  @NonNull
  public final ItemAlbum1x3ItemBinding item2;

  @NonNull
  public final ItemTitleBinding title;

  @NonNull
  public final View view;

  private ItemAlbum1x3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAlbum1x3ItemBinding item0, @NonNull ItemAlbum1x3ItemBinding item1,
      @NonNull ItemAlbum1x3ItemBinding item2, @NonNull ItemTitleBinding title, @NonNull View view) {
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
  public static ItemAlbum1x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbum1x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_1x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbum1x3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item0;
      // The sub-root is fetched as a plain View; the nested bind then casts it to
      // ConstraintLayout.
      View item0 = rootView.findViewById(id);
      if (item0 == null) {
        break missingId;
      }
      // Runs before item1 is looked up, so a missing tvPay inside item0 surfaces as that inner ID
      // before item1 is even checked.
      ItemAlbum1x3ItemBinding binding_item0 = ItemAlbum1x3ItemBinding.bind(item0);

      id = R.id.item1;
      View item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }
      ItemAlbum1x3ItemBinding binding_item1 = ItemAlbum1x3ItemBinding.bind(item1);

      id = R.id.item2;
      View item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }
      ItemAlbum1x3ItemBinding binding_item2 = ItemAlbum1x3ItemBinding.bind(item2);

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Any exception from ItemTitleBinding.bind propagates out of this method as is.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      // Kept as a plain View with no nested binding.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Requires this layout's own root to be a ConstraintLayout as well.
      return new ItemAlbum1x3Binding((ConstraintLayout) rootView, binding_item0, binding_item1,
          binding_item2, binding_title, view);
    }
    // Names only the outer ID that was missing; failures inside the nested bindings never reach
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
