/*
 * Binds the activity_login layout. Besides two images, it holds two included sub-layouts, each
 * wrapped in its own binding: LoginBottomBinding and LoginSmsBinding. inflate builds the tree and
 * passes the root to bind. bind finds each required view by id and binds each included layout as
 * soon as it is found. A missing view ends bind with an exception that names its resource.
 * Otherwise bind returns a holder over the ConstraintLayout root, whose nested bindings give
 * access to the inner views of the bottom and SMS sections.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included bottom layout; its own fields hold that section's views.
   */
  @NonNull
  public final LoginBottomBinding bottom;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView loginClose;

  @NonNull
  public final LoginSmsBinding loginSMS;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LoginBottomBinding bottom,
      @NonNull ImageView ivLogo, @NonNull ImageView loginClose, @NonNull LoginSmsBinding loginSMS) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivLogo = ivLogo;
    this.loginClose = loginClose;
    this.loginSMS = loginSMS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the root is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so a failed lookup leaves id naming the missing view.
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // Included layouts are bound right after being found, so the bottom section is bound before
      // the images are searched for.
      LoginBottomBinding binding_bottom = LoginBottomBinding.bind(bottom);

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.login_close;
      ImageView loginClose = rootView.findViewById(id);
      if (loginClose == null) {
        break missingId;
      }

      id = R.id.loginSMS;
      View loginSMS = rootView.findViewById(id);
      if (loginSMS == null) {
        break missingId;
      }
      // The SMS section is bound last, after both images were found.
      LoginSmsBinding binding_loginSMS = LoginSmsBinding.bind(loginSMS);

      // All four required views exist at this point. The root is cast to ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, binding_bottom, ivLogo,
          loginClose, binding_loginSMS);
    }
    // The id left by the failed lookup becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
