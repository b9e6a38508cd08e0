/*
 * Exposes the six child views of the item_act layout, together with its ConstraintLayout root, as
 * final fields. inflate creates the tree, optionally attaches it to a parent, and then calls bind.
 * bind resolves each child by ID in a fixed order and builds the instance only after all six are
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first absent
 * view.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.bj.boyu.R;

public final class ItemActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final OvalImageView logo;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * layoutText and logoLayout are both LinearLayouts and time, tvDes and tvTitle are all
   * TextViews, so the positional order here must match the call in bind exactly.
   */
  private ItemActBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutText,
      @NonNull OvalImageView logo, @NonNull LinearLayout logoLayout, @NonNull TextView time,
      @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutText = layoutText;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.time = time;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order, so if both layout_text and tvTitle were missing the error
    // would name layout_text.
    missingId: {
      id = R.id.layout_text;
      LinearLayout layoutText = rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.logo;
      OvalImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      LinearLayout logoLayout = rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }

      // findViewById also checks the root itself and searches at any depth, so time need not be a
      // direct child.
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; a different root fails with
      // ClassCastException.
      return new ItemActBinding((ConstraintLayout) rootView, layoutText, logo, logoLayout, time,
          tvDes, tvTitle);
    }
    // Reached only by a break, with id set to the failed lookup; the name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
