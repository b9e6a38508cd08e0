/*
 * Builds typed references to the views of the activity_register layout. Its root is a
 * NestedScrollView. It holds two included layouts, wrapped in LoginBottomBinding and
 * LoginRegisterBinding, and two image views. Both inflate methods delegate to bind. bind finds
 * each id in order, binds the includes as it reaches them, and throws on the first missing id.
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

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * The root is typed as NestedScrollView, so getRoot returns that type and bind casts to it.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LoginBottomBinding bottom;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LoginRegisterBinding loginPwd;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ActivityRegisterBinding(@NonNull NestedScrollView rootView,
            @NonNull LoginBottomBinding bottom, @NonNull ImageView ivClose,
            @NonNull ImageView ivLogo, @NonNull LoginRegisterBinding loginPwd) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.loginPwd = loginPwd;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the only attaching is the addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order is bottom, ivClose, ivLogo, loginPwd. If bottom is missing, the message names
        // bottom, and the image lookups never run.
        missingId: {
            id = R.id.bottom;
            View bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }
            // The bottom include is bound before anything else is checked. If
            // LoginBottomBinding.bind throws on its own missing views, that exception propagates
            // instead of this method's message.
            LoginBottomBinding binding_bottom = LoginBottomBinding.bind(bottom);

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.loginPwd;
            View loginPwd = rootView.findViewById(id);
            if (loginPwd == null) {
                break missingId;
            }
            // loginPwd is an included layout found as a plain View, then wrapped by
            // LoginRegisterBinding.bind.
            LoginRegisterBinding binding_loginPwd = LoginRegisterBinding.bind(loginPwd);

            // The layout root must be a NestedScrollView, or this cast throws a
            // ClassCastException.
            return new ActivityRegisterBinding((NestedScrollView) rootView, binding_bottom, ivClose,
                    ivLogo, binding_loginPwd);
        }
        // Converts the id kept from the failed step into a readable resource name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
