/*
 * Gives typed access to the views of the item_fans layout, so callers do not have to look each one
 * up by id. Both inflate overloads build the view tree from R.layout.item_fans and pass its root
 * to bind. bind looks up five child views by id in a fixed order. It either returns a binding that
 * holds all of them or throws at the first one it cannot find.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.bj.boyu.R;

public final class ItemFansBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind fills it by casting the given view to
     * ConstraintLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final OvalImageView oIvLogo;

    @NonNull
    public final TextView tvFansNum;

    @NonNull
    public final TextView tvFocus;

    @NonNull
    public final TextView tvName;

    private ItemFansBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
            @NonNull OvalImageView oIvLogo, @NonNull TextView tvFansNum, @NonNull TextView tvFocus,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.oIvLogo = oIvLogo;
        this.tvFansNum = tvFansNum;
        this.tvFocus = tvFocus;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater derive layout params from
        // parent but still return the inflated root, not parent; attaching is then done by hand,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFansBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivMore;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.oIvLogo;
            OvalImageView oIvLogo = rootView.findViewById(id);
            if (oIvLogo == null) {
                break missingId;
            }

            id = R.id.tvFansNum;
            TextView tvFansNum = rootView.findViewById(id);
            if (tvFansNum == null) {
                break missingId;
            }

            id = R.id.tvFocus;
            TextView tvFocus = rootView.findViewById(id);
            if (tvFocus == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemFansBinding((ConstraintLayout) rootView, ivMore, oIvLogo, tvFansNum,
                    tvFocus, tvName);
        }
        // Example: if ivMore and oIvLogo are found but tvFansNum is not, id still holds
        // R.id.tvFansNum, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
