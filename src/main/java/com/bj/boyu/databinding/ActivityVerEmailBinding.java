/*
 * Binds the activity_ver_email layout. inflate loads it, and bind collects a nested title bar plus
 * five text views by ID into final fields. The title is bound first through
 * CommonTitleBinding.bind. Then tv0, tv1, tvCountDown, tvDone and tvEmail are found as plain
 * TextViews. A missing ID stops bind with a NullPointerException naming that ID, and no binding is
 * returned.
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

public final class ActivityVerEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBinding titleLayout;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEmail;

  private ActivityVerEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBinding titleLayout, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tvCountDown, @NonNull TextView tvDone, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvCountDown = tvCountDown;
    this.tvDone = tvDone;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_ver_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerEmailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break leaves it on the first missing view. For
    // example, with titleLayout and tv0 present but tv1 absent, the exception names R.id.tv1.
    missingId: {
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // CommonTitleBinding.bind throws for any of its own missing child views, so a broken title
      // stops here before tv0 is searched.
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      id = R.id.tv0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type fails here with
      // ClassCastException.
      return new ActivityVerEmailBinding((ConstraintLayout) rootView, binding_titleLayout, tv0, tv1,
          tvCountDown, tvDone, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
