/*
 * Gives typed access to a download image view, five text views and a plain view vDot in the
 * item_play_song_list layout. Both inflate methods end in bind, which checks the seven ids in
 * declaration order and builds the binding once all resolve. The first missing id aborts with a
 * NullPointerException carrying its resource name. All fields are final and set only in the
 * private constructor.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ItemPlaySongListBinding implements ViewBinding {
    public final ImageView ivDownload;
    private final ConstraintLayout rootView;
    public final TextView tvDur;
    public final TextView tvIndex;
    public final TextView tvPlayNum;
    public final TextView tvPlayState;
    public final TextView tvTitle;
    /**
     * Held as a plain View, so the layout can use any view type under R.id.vDot; bind applies no
     * cast to it.
     */
    public final View vDot;

    private ItemPlaySongListBinding(ConstraintLayout rootView, ImageView ivDownload, TextView tvDur, TextView tvIndex, TextView tvPlayNum, TextView tvPlayState, TextView tvTitle, View vDot) {
        this.rootView = rootView;
        this.ivDownload = ivDownload;
        this.tvDur = tvDur;
        this.tvIndex = tvIndex;
        this.tvPlayNum = tvPlayNum;
        this.tvPlayState = tvPlayState;
        this.tvTitle = tvTitle;
        this.vDot = vDot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemPlaySongListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the inflated view to parent itself instead of letting the inflater attach it, so the
     * return value is always the item view. attachToRoot true needs a non-null parent.
     */
    public static ItemPlaySongListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_play_song_list, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlaySongListBinding bind(View rootView) {
        int id = R.id.ivDownload;
        ImageView ivDownload = (ImageView) rootView.findViewById(R.id.ivDownload);
        if (ivDownload != null) {
            id = R.id.tvDur;
            TextView tvDur = (TextView) rootView.findViewById(R.id.tvDur);
            if (tvDur != null) {
                id = R.id.tvIndex;
                TextView tvIndex = (TextView) rootView.findViewById(R.id.tvIndex);
                if (tvIndex != null) {
                    id = R.id.tvPlayNum;
                    TextView tvPlayNum = (TextView) rootView.findViewById(R.id.tvPlayNum);
                    if (tvPlayNum != null) {
                        id = R.id.tvPlayState;
                        TextView tvPlayState = (TextView) rootView.findViewById(R.id.tvPlayState);
                        if (tvPlayState != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
                            if (tvTitle != null) {
                                id = R.id.vDot;
                                // Unlike the lookups above, no cast is applied, so only a missing
                                // view can fail here.
                                View vDot = rootView.findViewById(R.id.vDot);
                                if (vDot != null) {
                                    return new ItemPlaySongListBinding((ConstraintLayout) rootView, ivDownload, tvDur, tvIndex, tvPlayNum, tvPlayState, tvTitle, vDot);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only vDot is missing, all six earlier checks pass and id ends as R.id.vDot,
        // which the message names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
