/*
 * Gives typed access to the logo view and three text views of the item_order_update layout. Both
 * inflate methods end in bind, which looks up the four ids in order and returns a binding only
 * when every one resolves. The private constructor stores them in final fields, so a binding never
 * changes its views.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.bj.boyu.R;

public final class ItemOrderUpdateBinding implements ViewBinding {
    public final OvalImageView oIvLogo;
    private final ConstraintLayout rootView;
    public final TextView tvContent;
    public final TextView tvName;
    public final TextView tvUpdateTime;

    private ItemOrderUpdateBinding(ConstraintLayout rootView, OvalImageView oIvLogo, TextView tvContent, TextView tvName, TextView tvUpdateTime) {
        this.rootView = rootView;
        this.oIvLogo = oIvLogo;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemOrderUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is handled by addView after inflation rather than by the inflater, so the
     * returned root is always the item view. parent must be non-null when attachToRoot is true.
     */
    public static ItemOrderUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_order_update, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderUpdateBinding bind(View rootView) {
        int id = R.id.oIvLogo;
        OvalImageView oIvLogo = (OvalImageView) rootView.findViewById(R.id.oIvLogo);
        if (oIvLogo != null) {
            id = R.id.tvContent;
            TextView tvContent = (TextView) rootView.findViewById(R.id.tvContent);
            if (tvContent != null) {
                id = R.id.tvName;
                TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
                if (tvName != null) {
                    id = R.id.tvUpdateTime;
                    TextView tvUpdateTime = (TextView) rootView.findViewById(R.id.tvUpdateTime);
                    if (tvUpdateTime != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ItemOrderUpdateBinding((ConstraintLayout) rootView, oIvLogo, tvContent, tvName, tvUpdateTime);
                    }
                }
            }
        }
        // id holds the last id tried, which is the first one whose lookup returned null; for
        // example, it is R.id.tvContent when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
