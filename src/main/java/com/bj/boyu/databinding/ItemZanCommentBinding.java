/*
 * Gives typed access to the five child views of the item_zan_comment layout. The inflate overloads
 * create the tree and delegate to bind, so both the inflated path and an existing view go through
 * the same checks. bind fails with NullPointerException on the first absent id and otherwise
 * builds one instance whose fields never change. The root must be a ConstraintLayout.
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

import com.norbenor.widget.OvalImageView;
import com.bj.boyu.R;

public final class ItemZanCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView oIvLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvZan;

  private ItemZanCommentBinding(@NonNull ConstraintLayout rootView, @NonNull OvalImageView oIvLogo,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.oIvLogo = oIvLogo;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvUpdateTime = tvUpdateTime;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZanCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZanCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, while a non-null
    // parent still lets inflate set the root's layout params.
    View root = inflater.inflate(R.layout.item_zan_comment, parent, false);
    // addView attaches the root with the layout params set during inflation; a null parent with
    // true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZanCommentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Checks run from oIvLogo to tvZan, and the first null ends the block, so a layout missing
    // both tvName and tvZan reports only tvName.
    missingId: {
      id = R.id.oIvLogo;
      OvalImageView oIvLogo = rootView.findViewById(id);
      if (oIvLogo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvZan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view; the cast requires a ConstraintLayout root.
      return new ItemZanCommentBinding((ConstraintLayout) rootView, oIvLogo, tvContent, tvName,
          tvUpdateTime, tvZan);
    }
    // Uses the root's resources to name the failing id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
