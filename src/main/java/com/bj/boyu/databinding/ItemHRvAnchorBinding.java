/*
 * Gives typed access to the item_h_rv_anchor layout: a VRecyclerView found by R.id.rv and a nested
 * section found by R.id.title. The title section is wrapped in its own ItemTitleBinding. bind
 * looks up rv first, then title, and checks both views before the outer binding is built, so
 * callers reach the nested views through the title field.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.VRecyclerView;
import com.bj.boyu.R;

public final class ItemHRvAnchorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final VRecyclerView rv;

    /**
     * Binding for the nested title section, built by passing the view found at R.id.title to
     * ItemTitleBinding.bind.
     */
    @NonNull
    public final ItemTitleBinding title;

    private ItemHRvAnchorBinding(@NonNull ConstraintLayout rootView, @NonNull VRecyclerView rv,
            @NonNull ItemTitleBinding title) {
        this.rootView = rootView;
        this.rv = rv;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHRvAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHRvAnchorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root; attachToParent then
        // decides whether addView is called, and a true value needs a non-null parent.
        View root = inflater.inflate(R.layout.item_h_rv_anchor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHRvAnchorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rv;
            VRecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title;
            // The title view is fetched as a plain View because only its own binding knows which
            // children it contains.
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Any failure inside ItemTitleBinding.bind is thrown from there and does not pass
            // through the missing-id handling below.
            ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

            return new ItemHRvAnchorBinding((ConstraintLayout) rootView, rv, binding_title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
