/*
 * Binds the activity_text_edit layout: two EditTexts, one ImageView, one TextView and an included
 * title layout wrapped in CommonTitleBinding. Both inflate forms end in bind, which resolves the
 * ids in field order and builds the immutable holder only when all five are present.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivityTextEditBinding implements ViewBinding {

  


  private final ConstraintLayout rootView;

  /**
   * et and et1 are distinct views with ids et and et1; et is checked first, so it is the one
   * reported if both are missing.
   */
  public final EditText et;

  public final EditText et1;

  public final ImageView ivDel;

  public final CommonTitleBinding titleLayout;

  public final TextView tvNum;

  private ActivityTextEditBinding(ConstraintLayout rootView, EditText et, EditText et1,
      ImageView ivDel, CommonTitleBinding titleLayout, TextView tvNum) {
    this.rootView = rootView;
    this.et = et;
    this.et1 = et1;
    this.ivDel = ivDel;
    this.titleLayout = titleLayout;
    this.tvNum = tvNum;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  

  public static ActivityTextEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  

  /**
   * Inflates without attaching so the inflated root, not parent, comes back; addView runs only on
   * request and then needs a non-null parent.
   */
  public static ActivityTextEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  

  public static ActivityTextEditBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et1;
      EditText et1 = rootView.findViewById(id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the non-null check and before tvNum is looked up, so the
      // nested binding is built even if bind then fails on tvNum.
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityTextEditBinding((ConstraintLayout) rootView, et, et1, ivDel,
          binding_titleLayout, tvNum);
    }
    // Throws NullPointerException naming the resource, for example the et1 entry when et was found
    // but et1 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
