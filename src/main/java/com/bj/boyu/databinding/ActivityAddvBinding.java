/*
 * Binds the two text views and one image view of the activity_addv layout to typed fields. inflate
 * defers to bind, which finds each view by ID and throws if any is absent.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivityAddvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addV1;

  @NonNull
  public final TextView addV2;

  @NonNull
  public final ImageView ivStart;

  /**
   * Private; bind is the only caller, and it passes views it has already checked.
   */
  private ActivityAddvBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addV1,
      @NonNull TextView addV2, @NonNull ImageView ivStart) {
    this.rootView = rootView;
    this.addV1 = addV1;
    this.addV2 = addV2;
    this.ivStart = ivStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.activity_addv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run add_v1, add_v2, ivStart, and id always holds the current one. If add_v1 is found
    // and add_v2 is not, the error names add_v2 even when ivStart is also missing.
    missingId: {
      id = R.id.add_v1;
      TextView addV1 = rootView.findViewById(id);
      if (addV1 == null) {
        break missingId;
      }

      id = R.id.add_v2;
      TextView addV2 = rootView.findViewById(id);
      if (addV2 == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      return new ActivityAddvBinding((ConstraintLayout) rootView, addV1, addV2, ivStart);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
