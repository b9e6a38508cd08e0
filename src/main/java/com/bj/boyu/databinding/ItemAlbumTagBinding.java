/*
 * Wraps the item_album_tag layout, whose root is a single TextView with no children to look up, so
 * getRoot is the only accessor.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ItemAlbumTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAlbumTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumTagBinding bind(@NonNull View rootView) {
    // bind makes no findViewById call that would dereference a null root, and casting null
    // succeeds, so without this check a binding holding null could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must itself be a TextView; anything else throws ClassCastException.
    return new ItemAlbumTagBinding((TextView) rootView);
  }
}
