/*
 * Holds typed references to the views of the activity_reset_pwd layout, so callers need no lookups
 * of their own. Both inflate overloads end in bind. bind finds each of the ten child views by id,
 * stops at the first one absent, and otherwise hands them all with the root to the private
 * constructor. Every field is final and set once there, and the root must be a ConstraintLayout
 * because bind casts it.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivityResetPwdBinding implements ViewBinding {

  


  /**
   * Kept private and handed out only through getRoot, which returns it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final EditText etPwd1;

  public final EditText etPwd2;

  public final ImageView ivBack;

  public final ImageView ivEye;

  public final ImageView ivEye2;

  public final LinearLayout llAccount;

  public final LinearLayout llSms;

  public final TextView tvErr0;

  public final TextView tvErr1;

  public final TextView tvOk;

  private ActivityResetPwdBinding(ConstraintLayout rootView, EditText etPwd1, EditText etPwd2,
      ImageView ivBack, ImageView ivEye, ImageView ivEye2, LinearLayout llAccount,
      LinearLayout llSms, TextView tvErr0, TextView tvErr1, TextView tvOk) {
    this.rootView = rootView;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.ivEye2 = ivEye2;
    this.llAccount = llAccount;
    this.llSms = llSms;
    this.tvErr0 = tvErr0;
    this.tvErr1 = tvErr1;
    this.tvOk = tvOk;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must attach getRoot() itself.
   */
  public static ActivityResetPwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  

  public static ActivityResetPwdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view, so the returned root is the inflated view rather than the parent. Attaching
    // is done separately below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  

  /**
   * Looks up the ids in a fixed order, etPwd1 through tvOk, and reports only the first missing
   * one: if both ivEye and tvOk were absent, the message names ivEye. A root that is not a
   * ConstraintLayout passes every check and then fails with ClassCastException at the cast.
   */
  public static ActivityResetPwdBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etPwd1;
      EditText etPwd1 = rootView.findViewById(id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.etPwd2;
      EditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivEye2;
      ImageView ivEye2 = rootView.findViewById(id);
      if (ivEye2 == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llSms;
      LinearLayout llSms = rootView.findViewById(id);
      if (llSms == null) {
        break missingId;
      }

      id = R.id.tvErr0;
      TextView tvErr0 = rootView.findViewById(id);
      if (tvErr0 == null) {
        break missingId;
      }

      id = R.id.tvErr1;
      TextView tvErr1 = rootView.findViewById(id);
      if (tvErr1 == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivityResetPwdBinding((ConstraintLayout) rootView, etPwd1, etPwd2, ivBack,
          ivEye, ivEye2, llAccount, llSms, tvErr0, tvErr1, tvOk);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
