/*
 * Binds the R.layout.activity_bind_email tree to an EditText, an ImageView, two TextViews and a
 * nested CommonTitleBinding, with the root held privately as a ConstraintLayout. inflate builds
 * the tree and feeds it to bind; bind finds each view in order and builds the instance only after
 * all are present. The title entry is stored as its own binding object, created by passing the
 * found view to CommonTitleBinding.bind.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivityBindEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivDel;

  /**
   * A binding, not a view: its contents are reached through the nested object's own fields.
   */
  @NonNull
  public final CommonTitleBinding titleLayout;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tvDone;

  private ActivityBindEmailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText et,
      @NonNull ImageView ivDel, @NonNull CommonTitleBinding titleLayout, @NonNull TextView tv0,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.et = et;
    this.ivDel = ivDel;
    this.titleLayout = titleLayout;
    this.tv0 = tv0;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for the addView step.
   */
  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // Found as a plain View because only CommonTitleBinding.bind needs its concrete type.
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before tv0 and tvDone are looked up, so anything this call throws surfaces ahead of a
      // missing later view.
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      id = R.id.tv0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      return new ActivityBindEmailBinding((ConstraintLayout) rootView, et, ivDel,
          binding_titleLayout, tv0, tvDone);
    }
    // Only reached through a break; id then holds the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
