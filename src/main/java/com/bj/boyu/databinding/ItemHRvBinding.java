/*
 * Gives typed access to the item_h_rv layout: a LinearLayout, a RecyclerView, a nested title
 * section and a plain View. The inflate overloads create the tree from R.layout.item_h_rv and pass
 * its root to bind. bind looks up the four ids in declaration order and wraps the title view in an
 * ItemTitleBinding as soon as it is found. The outer binding is built only after every lookup
 * succeeds.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ItemHRvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llChange;

    @NonNull
    public final RecyclerView rv;

    /**
     * Binding for the included title section; its child views are reached through this object, not
     * through fields of this class.
     */
    @NonNull
    public final ItemTitleBinding title;

    /**
     * Kept as a bare View because the layout gives it no narrower type; callers can only use View
     * methods on it.
     */
    @NonNull
    public final View view;

    private ItemHRvBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llChange,
            @NonNull RecyclerView rv, @NonNull ItemTitleBinding title, @NonNull View view) {
        this.rootView = rootView;
        this.llChange = llChange;
        this.rv = rv;
        this.title = title;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; the separate addView call is the one
        // place the root gets attached.
        View root = inflater.inflate(R.layout.item_h_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHRvBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.llChange;
            LinearLayout llChange = rootView.findViewById(id);
            if (llChange == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // The title is bound before R.id.view is looked up, so an error inside the nested
            // title binding is thrown even when the view at R.id.view is also missing.
            ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            return new ItemHRvBinding((ConstraintLayout) rootView, llChange, rv, binding_title, view);
        }
        // Reached only through a break, and id then holds the lookup that failed, for example
        // R.id.llChange if that is the first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
