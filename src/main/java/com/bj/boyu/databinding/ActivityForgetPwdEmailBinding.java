/*
 * Gives typed access to the views of the activity_forget_pwd_email layout. inflate creates the
 * tree, adds it to a parent only on request, and then calls bind. bind resolves six required views
 * by id under the root and packs them, with the root, into a holder whose fields are final.
 * getRoot returns the ConstraintLayout root, which the caller then shows or attaches. Views are
 * resolved once, at bind time, so later code reads the fields instead of searching the tree again.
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

public final class ActivityForgetPwdEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvErr0;

  @NonNull
  public final TextView tvOk;

  private ActivityForgetPwdEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEmail, @NonNull ImageView ivBack, @NonNull LinearLayout llAccount,
      @NonNull TextView tvEmail, @NonNull TextView tvErr0, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ivBack = ivBack;
    this.llAccount = llAccount;
    this.tvEmail = tvEmail;
    this.tvErr0 = tvErr0;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root;
    // adding it is done separately below.
    View root = inflater.inflate(R.layout.activity_forget_pwd_email, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdEmailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id pointing at the view that was
      // not found.
      id = R.id.etEmail;
      // findViewById searches rootView and its descendants, so the view may sit at any depth in
      // the layout.
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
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

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only after all six lookups return views. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new ActivityForgetPwdEmailBinding((ConstraintLayout) rootView, etEmail, ivBack,
          llAccount, tvEmail, tvErr0, tvOk);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // identifies the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
