/*
 * Gives typed access to the item_h_rv_item layout: an OvalImageView and four TextViews under a
 * ConstraintLayout root. The inflate overloads create the tree from R.layout.item_h_rv_item and
 * pass its root to bind. bind looks up ivLogo, tvContent, tvDes, tvListenNum and tvPay in that
 * order. The private constructor runs only after all five are found, so every public field of a
 * returned binding is non-null.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.bj.boyu.R;

public final class ItemHRvItemBinding implements ViewBinding {
    /**
     * getRoot returns this field; it is the same object that bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OvalImageView ivLogo;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvListenNum;

    @NonNull
    public final TextView tvPay;

    private ItemHRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull OvalImageView ivLogo,
            @NonNull TextView tvContent, @NonNull TextView tvDes, @NonNull TextView tvListenNum,
            @NonNull TextView tvPay) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvContent = tvContent;
        this.tvDes = tvDes;
        this.tvListenNum = tvListenNum;
        this.tvPay = tvPay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent; the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ItemHRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHRvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, is what bind receives;
        // addView then attaches it only if attachToParent is true.
        View root = inflater.inflate(R.layout.item_h_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHRvItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The last assignment to id before a break marks the missing view; for example, a layout
        // without tvListenNum exits here with id equal to R.id.tvListenNum after the first three
        // lookups succeed.
        missingId: {
            id = R.id.ivLogo;
            OvalImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvListenNum;
            TextView tvListenNum = rootView.findViewById(id);
            if (tvListenNum == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; if it is not,
            // ClassCastException is thrown after all five lookups have already passed.
            return new ItemHRvItemBinding((ConstraintLayout) rootView, ivLogo, tvContent, tvDes,
                    tvListenNum, tvPay);
        }
        // Converts the failing numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
