/*
 * Binds the login_pwd layout, whose root is a LinearLayout, and exposes sixteen child views: three
 * EditTexts, three ImageViews, three LinearLayouts and seven TextViews. The inflate overloads
 * build the tree and call bind, which checks the sixteen ids in a fixed order and throws
 * NullPointerException on the first absent one. When all are found, the private constructor stores
 * them with the root in final fields, so a binding always refers to one complete tree.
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
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class LoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so callers can read and edit its text without casting; the view with this
   * id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llAccount;

  /**
   * Like the other two LinearLayout fields, only its presence is checked; its children are reached
   * through their own fields.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPwd;

  /**
   * Each of tvErr0, tvErr1 and tvErr2 is required. A view set to GONE still counts as present,
   * since findViewById does not look at visibility.
   */
  @NonNull
  public final TextView tvErr0;

  @NonNull
  public final TextView tvErr1;

  @NonNull
  public final TextView tvErr2;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginSMS;

  @NonNull
  public final TextView tvReg;

  /**
   * The arguments follow the field order. Seven of them are TextViews, so swapping two would still
   * compile but store the wrong views in those fields.
   */
  private LoginPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etCode, @NonNull EditText etPwd, @NonNull ImageView ivClear,
      @NonNull ImageView ivCode, @NonNull ImageView ivEye, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llPwd, @NonNull TextView tvErr0,
      @NonNull TextView tvErr1, @NonNull TextView tvErr2, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginSMS, @NonNull TextView tvReg) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.ivClear = ivClear;
    this.ivCode = ivCode;
    this.ivEye = ivEye;
    this.llAccount = llAccount;
    this.llCode = llCode;
    this.llPwd = llPwd;
    this.tvErr0 = tvErr0;
    this.tvErr1 = tvErr1;
    this.tvErr2 = tvErr2;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvLoginSMS = tvLoginSMS;
    this.tvReg = tvReg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.login_pwd, parent, false);
    // The root is added with the layout params it got during inflation; true with a null parent
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPwdBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Lookups run from etAccount to tvReg as written, and the first miss ends the block; if etPwd
    // and tvReg were both absent, the message would name etPwd and tvReg would never be checked.
    missingId: {
      id = R.id.etAccount;
      // The generic findViewById result is cast on assignment, so a view of the wrong type throws
      // ClassCastException here rather than NullPointerException.
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llPwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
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

      id = R.id.tvErr2;
      TextView tvErr2 = rootView.findViewById(id);
      if (tvErr2 == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginSMS;
      TextView tvLoginSMS = rootView.findViewById(id);
      if (tvLoginSMS == null) {
        break missingId;
      }

      id = R.id.tvReg;
      TextView tvReg = rootView.findViewById(id);
      if (tvReg == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast then needs the root to be a
      // LinearLayout.
      return new LoginPwdBinding((LinearLayout) rootView, etAccount, etCode, etPwd, ivClear, ivCode,
          ivEye, llAccount, llCode, llPwd, tvErr0, tvErr1, tvErr2, tvForgetPwd, tvLogin, tvLoginSMS,
          tvReg);
    }
    // id still holds the failed lookup's value, and getResourceName gives it a package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
