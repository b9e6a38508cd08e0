/*
 * Binds the activity_unbind_email layout: an included title layout and five TextViews, held in
 * final fields next to the ConstraintLayout root. inflate builds the view tree and passes it to
 * bind. bind checks titleLayout first, then tv0, tv1, tvCountDown, tvDone and tvEmail, and throws
 * on the first missing id.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivityUnbindEmailBinding implements ViewBinding {

  


  private final ConstraintLayout rootView;

  /**
   * Nested binding of the included layout, built by bind from the view with id titleLayout.
   */
  public final CommonTitleBinding titleLayout;

  public final TextView tv0;

  public final TextView tv1;

  public final TextView tvCountDown;

  public final TextView tvDone;

  public final TextView tvEmail;

  private ActivityUnbindEmailBinding(ConstraintLayout rootView, CommonTitleBinding titleLayout,
      TextView tv0, TextView tv1, TextView tvCountDown, TextView tvDone, TextView tvEmail) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvCountDown = tvCountDown;
    this.tvDone = tvDone;
    this.tvEmail = tvEmail;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  

  public static ActivityUnbindEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  

  public static ActivityUnbindEmailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the root comes back rather than parent; attaching is a separate step
    // that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_unbind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  

  public static ActivityUnbindEmailBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The include is checked first here, so a layout lacking it is reported as titleLayout even
      // if every TextView is also missing.
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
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

      // Reached only when all six lookups returned non-null; the constructor just stores them.
      return new ActivityUnbindEmailBinding((ConstraintLayout) rootView, binding_titleLayout, tv0,
          tv1, tvCountDown, tvDone, tvEmail);
    }
    // id holds the id of the failed lookup; for example, if tvDone is absent, the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
