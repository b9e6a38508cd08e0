/*
 * Binds the common header include and a RecyclerView of the activity_act layout to typed fields.
 * inflate defers to bind, which builds the instance only when both are found by ID.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivityActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The header is reached through its nested binding, not as a raw view.
   */
  @NonNull
  public final CommonTitleBinding commonHeader;

  @NonNull
  public final RecyclerView rv;

  private ActivityActBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBinding commonHeader, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind gets the layout root. Attaching happens next only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The XML ID common_header maps to the commonHeader field. id is set first so that a missing
      // header is reported by name.
      id = R.id.common_header;
      View commonHeader = rootView.findViewById(id);
      if (commonHeader == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonHeader = CommonTitleBinding.bind(commonHeader);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ActivityActBinding((ConstraintLayout) rootView, binding_commonHeader, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
