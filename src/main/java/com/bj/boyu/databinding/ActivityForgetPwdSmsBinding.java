/*
 * Maps the activity_forget_pwd_sms layout onto final, typed fields: two text inputs, a back image,
 * two rows and five text views. Inflation always ends in bind, which checks ten required ids in
 * field order. bind stops at the first absent view and reports it by resource name; otherwise it
 * builds the holder around the ConstraintLayout root. Callers that already hold an inflated tree
 * can call bind on its root directly. In either case, getRoot returns the same root view that was
 * bound.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivityForgetPwdSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvErr0;

  @NonNull
  public final TextView tvErr1;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityForgetPwdSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etSms, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llSms, @NonNull TextView tvEmail,
      @NonNull TextView tvErr0, @NonNull TextView tvErr1, @NonNull TextView tvOk,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etSms = etSms;
    this.ivBack = ivBack;
    this.llAccount = llAccount;
    this.llSms = llSms;
    this.tvEmail = tvEmail;
    this.tvErr0 = tvErr0;
    this.tvErr1 = tvErr1;
    this.tvOk = tvOk;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params without
    // adding it yet.
    View root = inflater.inflate(R.layout.activity_forget_pwd_sms, parent, false);
    // Attaching is done manually, and only on request. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdSmsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // Ten lookups run in declaration order, and the first missing one ends the search. For
    // example, a layout lacking both etSms and tvOk reports etSms, because tvOk is never reached.
    missingId: {
      // Setting id before each lookup keeps it equal to the id being searched, which the error
      // path below relies on.
      id = R.id.etAccount;
      // findViewById searches the root and all descendants and returns null when no view carries
      // the id.
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etSms;
      EditText etSms = rootView.findViewById(id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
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

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ActivityForgetPwdSmsBinding((ConstraintLayout) rootView, etAccount, etSms, ivBack,
          llAccount, llSms, tvEmail, tvErr0, tvErr1, tvOk, tvSendCode);
    }
    // Converts the failing id to its resource name for the message. The NullPointerException is
    // thrown instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
