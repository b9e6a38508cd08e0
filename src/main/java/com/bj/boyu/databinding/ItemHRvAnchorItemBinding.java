/*
 * Gives typed access to the item_h_rv_anchor_item layout, whose root is a ShadowLayout rather than
 * a ConstraintLayout. The layout holds an OvalImageView and two TextViews. The inflate overloads
 * create the tree from R.layout.item_h_rv_anchor_item and pass its root to bind. bind looks up
 * oIvLogo, tvDes and tvName in that order and either returns a binding or throws at the first view
 * it cannot find.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.norbenor.widget.shadow.ShadowLayout;
import com.bj.boyu.R;

public final class ItemHRvAnchorItemBinding implements ViewBinding {
    /**
     * Typed as ShadowLayout because the layout's root has that class; getRoot returns it with the
     * same type, so callers get its methods without casting.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final OvalImageView oIvLogo;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    private ItemHRvAnchorItemBinding(@NonNull ShadowLayout rootView, @NonNull OvalImageView oIvLogo,
            @NonNull TextView tvDes, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.oIvLogo = oIvLogo;
        this.tvDes = tvDes;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHRvAnchorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHRvAnchorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root proper layout params and
        // still returns the root itself.
        View root = inflater.inflate(R.layout.item_h_rv_anchor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHRvAnchorItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Example: if tvDes is absent, id is R.id.tvDes when the block exits, and tvName is never
        // looked up.
        missingId: {
            id = R.id.oIvLogo;
            OvalImageView oIvLogo = rootView.findViewById(id);
            if (oIvLogo == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ShadowLayout; a root of any other type
            // throws ClassCastException here instead of the missing-view exception.
            return new ItemHRvAnchorItemBinding((ShadowLayout) rootView, oIvLogo, tvDes, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
