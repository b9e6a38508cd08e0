/*
 * Binds four named children of the login_sms layout, whose root is a LinearLayout, to final
 * fields. The inflate overloads build the tree and hand it to bind. bind looks up each id in order
 * and throws a NullPointerException naming the first one that is absent.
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

public final class LoginSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView icClear;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvSend;

  private LoginSmsBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView icClear, @NonNull TextView tvLoginPwd, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.icClear = icClear;
    this.tvLoginPwd = tvLoginPwd;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSmsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run etPhone, icClear, tvLoginPwd, tvSend; if icClear is missing, the block exits
    // with id equal to R.id.icClear and tvLoginPwd is never searched.
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.icClear;
      ImageView icClear = rootView.findViewById(id);
      if (icClear == null) {
        break missingId;
      }

      id = R.id.tvLoginPwd;
      TextView tvLoginPwd = rootView.findViewById(id);
      if (tvLoginPwd == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast needs the layout's top
      // element to be a LinearLayout.
      return new LoginSmsBinding((LinearLayout) rootView, etPhone, icClear, tvLoginPwd, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
