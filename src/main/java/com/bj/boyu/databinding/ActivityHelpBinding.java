/*
 * Exposes the views of the activity_help layout as typed fields on an immutable holder. inflate
 * builds the tree and hands it to bind. bind resolves an image, an included title layout and four
 * text views by id. The title is wrapped in its own CommonTitleBinding before the remaining
 * lookups continue. Any absent view stops the process with an exception naming its resource, so a
 * returned binding has every field set. getRoot gives back the ConstraintLayout root.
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

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFish;

  /**
   * A nested binding for the included title layout; reach the title's children through it.
   */
  @NonNull
  public final CommonTitleBinding titleLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFish,
      @NonNull CommonTitleBinding titleLayout, @NonNull TextView tvDes, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3) {
    this.rootView = rootView;
    this.ivFish = ivFish;
    this.titleLayout = titleLayout;
    this.tvDes = tvDes;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, and only when
    // the flag is set.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it identifies the view that was
      // missing.
      id = R.id.ivFish;
      ImageView ivFish = rootView.findViewById(id);
      if (ivFish == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is bound as a nested binding right after it is found, before the text views
      // are looked up.
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      // The field tvDes is looked up under the id tv_des; renaming either side means updating this
      // line.
      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = rootView.findViewById(id);
      if (tvText3 == null) {
        break missingId;
      }

      // Reached only after all six required views are resolved. The root is cast to
      // ConstraintLayout, the type getRoot declares.
      return new ActivityHelpBinding((ConstraintLayout) rootView, ivFish, binding_titleLayout,
          tvDes, tvText1, tvText2, tvText3);
    }
    // Turns the stored id into its resource name, so the exception shows which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
