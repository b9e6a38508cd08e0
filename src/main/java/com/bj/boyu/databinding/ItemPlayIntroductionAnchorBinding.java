/*
 * Gives typed access to the logo view and two text views, tv0 and tv1, of the
 * item_play_introduction_anchor layout, whose root is a ShadowLayout rather than a
 * ConstraintLayout. Both inflate methods end in bind, which resolves the three ids in order and
 * throws naming the first one not found.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.norbenor.widget.shadow.ShadowLayout;
import com.bj.boyu.R;

public final class ItemPlayIntroductionAnchorBinding implements ViewBinding {
    public final OvalImageView oIvLogo;
    private final ShadowLayout rootView;
    public final TextView tv0;
    public final TextView tv1;

    private ItemPlayIntroductionAnchorBinding(ShadowLayout rootView, OvalImageView oIvLogo, TextView tv0, TextView tv1) {
        this.rootView = rootView;
        this.oIvLogo = oIvLogo;
        this.tv0 = tv0;
        this.tv1 = tv1;
    }

    /**
     * Returns the narrower ShadowLayout type, so callers need no cast to reach it.
     */
    @Override
    public ShadowLayout getRoot() {
        return this.rootView;
    }

    public static ItemPlayIntroductionAnchorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlayIntroductionAnchorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_play_introduction_anchor, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlayIntroductionAnchorBinding bind(View rootView) {
        int id = R.id.oIvLogo;
        OvalImageView oIvLogo = (OvalImageView) rootView.findViewById(R.id.oIvLogo);
        if (oIvLogo != null) {
            id = R.id.tv0;
            TextView tv0 = (TextView) rootView.findViewById(R.id.tv0);
            if (tv0 != null) {
                id = R.id.tv1;
                TextView tv1 = (TextView) rootView.findViewById(R.id.tv1);
                if (tv1 != null) {
                    // The root passed to bind must be a ShadowLayout, or this cast throws
                    // ClassCastException.
                    return new ItemPlayIntroductionAnchorBinding((ShadowLayout) rootView, oIvLogo, tv0, tv1);
                }
            }
        }
        // For example, if only tv1 is absent, id is R.id.tv1 and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
