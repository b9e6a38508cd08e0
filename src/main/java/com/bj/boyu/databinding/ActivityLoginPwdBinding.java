/*
 * Binds the activity_login_pwd layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, so the login form can scroll. inflate builds the tree and passes it to bind.
 * bind looks up two images and two included layouts, wrapping the bottom and password sections in
 * LoginBottomBinding and LoginPwdBinding as each is found. A missing view ends bind with an
 * exception naming its resource. getRoot returns the NestedScrollView with its declared type, so
 * callers can use scrolling methods without a cast.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivityLoginPwdBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LoginBottomBinding bottom;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView loginClose;

  /**
   * Nested binding for the included password section; its inner views are reached through it.
   */
  @NonNull
  public final LoginPwdBinding loginPwd;

  private ActivityLoginPwdBinding(@NonNull NestedScrollView rootView,
      @NonNull LoginBottomBinding bottom, @NonNull ImageView ivLogo, @NonNull ImageView loginClose,
      @NonNull LoginPwdBinding loginPwd) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivLogo = ivLogo;
    this.loginClose = loginClose;
    this.loginPwd = loginPwd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout params here; attaching is handled by the check
    // below.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the missing view.
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The bottom section is bound as soon as it is found, before the images are looked up.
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

      id = R.id.loginPwd;
      View loginPwd = rootView.findViewById(id);
      if (loginPwd == null) {
        break missingId;
      }
      // The password section is bound last, after the other three lookups succeeded.
      LoginPwdBinding binding_loginPwd = LoginPwdBinding.bind(loginPwd);

      // The cast requires the layout's root to be a NestedScrollView, matching the field and
      // getRoot types.
      return new ActivityLoginPwdBinding((NestedScrollView) rootView, binding_bottom, ivLogo,
          loginClose, binding_loginPwd);
    }
    // The stored id of the failed lookup is turned into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
