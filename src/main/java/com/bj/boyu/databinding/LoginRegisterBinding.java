/*
 * Binds the children of the login_register layout to typed final fields so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind can also be called directly on a tree inflated elsewhere. It looks up each child by id and
 * passes them all to the private constructor. The binding only holds references and keeps no other
 * state. A layout whose root is not a LinearLayout, or that lacks any listed id, fails inside bind
 * rather than later.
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

public final class LoginRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every public field below is a descendant of it
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEye2;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llPwd2;

  @NonNull
  public final TextView tvErr0;

  @NonNull
  public final TextView tvErr1;

  @NonNull
  public final TextView tvErr3;

  @NonNull
  public final TextView tvLogin;

  private LoginRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etPwd, @NonNull EditText etPwd2, @NonNull ImageView ivClear,
      @NonNull ImageView ivEye, @NonNull ImageView ivEye2, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llPwd, @NonNull LinearLayout llPwd2, @NonNull TextView tvErr0,
      @NonNull TextView tvErr1, @NonNull TextView tvErr3, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.ivClear = ivClear;
    this.ivEye = ivEye;
    this.ivEye2 = ivEye2;
    this.llAccount = llAccount;
    this.llPwd = llPwd;
    this.llPwd2 = llPwd2;
    this.tvErr0 = tvErr0;
    this.tvErr1 = tvErr1;
    this.tvErr3 = tvErr3;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into params until the caller attaches it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own top view rather than
    // parent; parent, when given, still supplies the layout params for root.
    View root = inflater.inflate(R.layout.login_register, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block ends either in the return at its bottom or in a break that leaves id set
    // to the lookup that failed; only the break path reaches the throw after the block.
    missingId: {
      id = R.id.etAccount;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwd2;
      EditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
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

      id = R.id.llPwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.llPwd2;
      LinearLayout llPwd2 = rootView.findViewById(id);
      if (llPwd2 == null) {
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

      id = R.id.tvErr3;
      TextView tvErr3 = rootView.findViewById(id);
      if (tvErr3 == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded by here; the cast still requires the layout's top
      // element to be a LinearLayout, or it throws ClassCastException.
      return new LoginRegisterBinding((LinearLayout) rootView, etAccount, etPwd, etPwd2, ivClear,
          ivEye, ivEye2, llAccount, llPwd, llPwd2, tvErr0, tvErr1, tvErr3, tvLogin);
    }
    // Example: if etAccount and etPwd resolve but etPwd2 does not, id still holds R.id.etPwd2, so
    // the message carries that resource in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
