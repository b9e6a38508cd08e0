/*
 * Gives typed access to the logo view and five text views of the item_more_interactive layout.
 * Both inflate methods end in bind, which can also be called on a view inflated elsewhere. bind
 * looks up each required id in a fixed order and builds the binding only when all six are found.
 * Otherwise it throws with the name of the first missing id.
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

public final class ItemMoreInteractiveBinding implements ViewBinding {
    public final OvalImageView ivLogo;
    private final ConstraintLayout rootView;
    public final TextView tvContent;
    public final TextView tvListenNum;
    public final TextView tvName;
    public final TextView tvPlayNum;
    public final TextView tvSongCount;

    private ItemMoreInteractiveBinding(ConstraintLayout rootView, OvalImageView ivLogo, TextView tvContent, TextView tvListenNum, TextView tvName, TextView tvPlayNum, TextView tvSongCount) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvContent = tvContent;
        this.tvListenNum = tvListenNum;
        this.tvName = tvName;
        this.tvPlayNum = tvPlayNum;
        this.tvSongCount = tvSongCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMoreInteractiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false and adds the view by hand, so the returned root is
     * the inflated view, not parent. A non-null parent still supplies layout params to the
     * inflater. Passing attachToRoot true needs a non-null parent.
     */
    public static ItemMoreInteractiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_more_interactive, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMoreInteractiveBinding bind(View rootView) {
        // id is set before each lookup so that after a null result it still names the view that
        // failed, which the error path below reports.
        int id = R.id.ivLogo;
        OvalImageView ivLogo = (OvalImageView) rootView.findViewById(R.id.ivLogo);
        if (ivLogo != null) {
            id = R.id.tvContent;
            TextView tvContent = (TextView) rootView.findViewById(R.id.tvContent);
            if (tvContent != null) {
                id = R.id.tvListenNum;
                TextView tvListenNum = (TextView) rootView.findViewById(R.id.tvListenNum);
                if (tvListenNum != null) {
                    id = R.id.tvName;
                    TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
                    if (tvName != null) {
                        id = R.id.tvPlayNum;
                        TextView tvPlayNum = (TextView) rootView.findViewById(R.id.tvPlayNum);
                        if (tvPlayNum != null) {
                            id = R.id.tvSongCount;
                            TextView tvSongCount = (TextView) rootView.findViewById(R.id.tvSongCount);
                            if (tvSongCount != null) {
                                return new ItemMoreInteractiveBinding((ConstraintLayout) rootView, ivLogo, tvContent, tvListenNum, tvName, tvPlayNum, tvSongCount);
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvName is absent, id equals R.id.tvName and the exception message ends with
        // that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
