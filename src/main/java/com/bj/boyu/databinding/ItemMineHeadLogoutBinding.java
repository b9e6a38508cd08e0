/*
 * Binds the item_mine_head_logout layout's two TextViews, tv and tvLogin, under a ConstraintLayout
 * root. inflate creates the layout unattached, optionally adds it to parent, and hands the root to
 * bind. bind returns a binding only when both texts are found.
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

public final class ItemMineHeadLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvLogin;

  private ItemMineHeadLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHeadLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeadLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_mine_head_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeadLogoutBinding bind(@NonNull View rootView) {
    // Breaking out of the labelled block leaves the id of the first missing view in "id".
    int id;
    // tv is checked first, so if both texts are absent the error names tv.
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes both lookups and fails on this cast.
      return new ItemMineHeadLogoutBinding((ConstraintLayout) rootView, tv, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
