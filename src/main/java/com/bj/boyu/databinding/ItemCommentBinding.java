/*
 * Binds the item_comment layout, whose ConstraintLayout root holds an OvalImageView and four text
 * views. inflate creates the tree and bind resolves each child by id, either returning a binding
 * whose fields are all non-null or throwing if any view is absent.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView oIvLogo;

  @NonNull
  public final TextView tvChildContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Only bind calls this, after checking every view, so the fields never hold null.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull OvalImageView oIvLogo,
      @NonNull TextView tvChildContent, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.oIvLogo = oIvLogo;
    this.tvChildContent = tvChildContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view joins parent solely through the addView
    // below.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the constructor and falls through to the exception with id set
    // to the view that was not found, such as R.id.tvContent when only that one is missing.
    missingId: {
      id = R.id.oIvLogo;
      OvalImageView oIvLogo = rootView.findViewById(id);
      if (oIvLogo == null) {
        break missingId;
      }

      id = R.id.tvChildContent;
      TextView tvChildContent = rootView.findViewById(id);
      if (tvChildContent == null) {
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

      // The root is cast rather than searched, so bind needs a ConstraintLayout root or throws
      // ClassCastException.
      return new ItemCommentBinding((ConstraintLayout) rootView, oIvLogo, tvChildContent,
          tvContent, tvName, tvUpdateTime);
    }
    // getResourceName yields the package-qualified name, so the message shows which layout id
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
