/*
 * Gives typed access to the two text views tv0 and tv1 of the item_play_node layout, which has a
 * ConstraintLayout root. Both inflate methods end in bind, which requires both ids and throws
 * naming the first missing one.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ItemPlayNodeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tv0;
    public final TextView tv1;

    private ItemPlayNodeBinding(ConstraintLayout rootView, TextView tv0, TextView tv1) {
        this.rootView = rootView;
        this.tv0 = tv0;
        this.tv1 = tv1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemPlayNodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlayNodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_play_node, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlayNodeBinding bind(View rootView) {
        int id = R.id.tv0;
        TextView tv0 = (TextView) rootView.findViewById(R.id.tv0);
        if (tv0 != null) {
            id = R.id.tv1;
            TextView tv1 = (TextView) rootView.findViewById(R.id.tv1);
            if (tv1 != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new ItemPlayNodeBinding((ConstraintLayout) rootView, tv0, tv1);
            }
        }
        // If tv0 is missing, the chain stops at once and id is still R.id.tv0, even when tv1 is
        // missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
