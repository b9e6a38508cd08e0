/*
 * Binds the speed list item layout. It inflates the layout or takes an inflated root, finds the
 * description text, the selection image and the title inside it, and keeps them in final fields.
 * Both inflate methods end in bind, so every instance passes the same lookups and fails the same
 * way when a view is missing.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ItemRecyclerviewSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView title;

  private ItemRecyclerviewSpeedBinding(@NonNull LinearLayout rootView, @NonNull TextView des,
      @NonNull LinearLayout llRoot, @NonNull ImageView selectImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.des = des;
    this.llRoot = llRoot;
    this.selectImg = selectImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as llRoot, since bind assigns both from rootView.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recyclerview_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewSpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still names
    // the missing view for the error below.
    missingId: {
      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      // Not a lookup: llRoot is the root itself, and a root that is not a LinearLayout throws
      // ClassCastException here, after des was already found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemRecyclerviewSpeedBinding((LinearLayout) rootView, des, llRoot, selectImg,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
