/*
 * Binds a batch list row holding a centre LinearLayout, an image and a title text. Both inflate
 * overloads end in bind, which looks up three children by id and throws naming the first one
 * missing. llRoot is not a separate child: bind fills it with the root itself, so llRoot and
 * getRoot return the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ItemRecyclerviewBatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final ImageView downImg;

  /**
   * Same object as rootView, exposed as a public field under the root's own id name.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerviewBatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout centerLayout, @NonNull ImageView downImg,
      @NonNull ConstraintLayout llRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.downImg = downImg;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done after, and only on request.
    View root = inflater.inflate(R.layout.item_recyclerview_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewBatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The resource ids are in snake case, center_layout and down_img, while the fields use camel
      // case.
      id = R.id.center_layout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.down_img;
      ImageView downImg = rootView.findViewById(id);
      if (downImg == null) {
        break missingId;
      }

      // The root is used directly with no lookup, so this step can never break out; it fails only
      // by ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llRoot are passed as the same reference.
      return new ItemRecyclerviewBatchBinding((ConstraintLayout) rootView, centerLayout, downImg,
          llRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
