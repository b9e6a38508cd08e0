/*
 * Gives typed access to the four text views tv0, tv1, tv2 and tvTime of the item_play_node1
 * layout. Both inflate methods end in bind, which looks the ids up in that order. It constructs
 * the binding only when all four are present.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ItemPlayNode1Binding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tv0;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tvTime;

    private ItemPlayNode1Binding(ConstraintLayout rootView, TextView tv0, TextView tv1, TextView tv2, TextView tvTime) {
        this.rootView = rootView;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemPlayNode1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches through the inflater. A true attachToRoot makes this method call
     * addView itself, so parent must then be non-null.
     */
    public static ItemPlayNode1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_play_node1, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlayNode1Binding bind(View rootView) {
        // id tracks the lookup under way so that a failure can report which view was missing.
        int id = R.id.tv0;
        TextView tv0 = (TextView) rootView.findViewById(R.id.tv0);
        if (tv0 != null) {
            id = R.id.tv1;
            TextView tv1 = (TextView) rootView.findViewById(R.id.tv1);
            if (tv1 != null) {
                id = R.id.tv2;
                TextView tv2 = (TextView) rootView.findViewById(R.id.tv2);
                if (tv2 != null) {
                    id = R.id.tvTime;
                    TextView tvTime = (TextView) rootView.findViewById(R.id.tvTime);
                    if (tvTime != null) {
                        return new ItemPlayNode1Binding((ConstraintLayout) rootView, tv0, tv1, tv2, tvTime);
                    }
                }
            }
        }
        // With tv2 absent, id stays R.id.tv2 and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
