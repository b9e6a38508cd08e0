/*
 * Gives typed access to the nine child views of the item_ranking_list_album layout: an index
 * image, a logo and seven text views. Both inflate methods end in bind, which resolves each id in
 * a fixed order inside nested null checks. It passes the found views to the private constructor in
 * that same order. When any lookup returns null, bind stops and throws, reporting only the first
 * missing id. All fields are final, so a binding keeps the views it was built with.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.bj.boyu.R;

public final class ItemRankingListAlbumBinding implements ViewBinding {
    /**
     * ivIndex and tvIndex are bound to different ids, R.id.ivIndex and R.id.tvIndex, so the layout
     * must hold both an image view and a text view for them.
     */
    public final ImageView ivIndex;
    public final OvalImageView oIvLogo;
    private final ConstraintLayout rootView;
    public final TextView tvContent;
    public final TextView tvIndex;
    public final TextView tvPay;
    public final TextView tvPlayNum;
    public final TextView tvSongCount;
    public final TextView tvTitle;
    public final TextView tvUpDown;

    /**
     * Argument order must match the call in bind. Seven of the parameters are TextView, so a
     * reordering would compile yet wire the wrong views.
     */
    private ItemRankingListAlbumBinding(ConstraintLayout rootView, ImageView ivIndex, OvalImageView oIvLogo, TextView tvContent, TextView tvIndex, TextView tvPay, TextView tvPlayNum, TextView tvSongCount, TextView tvTitle, TextView tvUpDown) {
        this.rootView = rootView;
        this.ivIndex = ivIndex;
        this.oIvLogo = oIvLogo;
        this.tvContent = tvContent;
        this.tvIndex = tvIndex;
        this.tvPay = tvPay;
        this.tvPlayNum = tvPlayNum;
        this.tvSongCount = tvSongCount;
        this.tvTitle = tvTitle;
        this.tvUpDown = tvUpDown;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemRankingListAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is applied by addView after inflating with false, so the returned root is
     * always the inflated item. A non-null parent also gives the inflater layout params to use.
     */
    public static ItemRankingListAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_ranking_list_album, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRankingListAlbumBinding bind(View rootView) {
        // id is reassigned before every lookup, keeping it equal to the view being checked when a
        // null result ends the chain.
        int id = R.id.ivIndex;
        ImageView ivIndex = (ImageView) rootView.findViewById(R.id.ivIndex);
        if (ivIndex != null) {
            id = R.id.oIvLogo;
            OvalImageView oIvLogo = (OvalImageView) rootView.findViewById(R.id.oIvLogo);
            if (oIvLogo != null) {
                id = R.id.tvContent;
                TextView tvContent = (TextView) rootView.findViewById(R.id.tvContent);
                if (tvContent != null) {
                    id = R.id.tvIndex;
                    TextView tvIndex = (TextView) rootView.findViewById(R.id.tvIndex);
                    if (tvIndex != null) {
                        id = R.id.tvPay;
                        TextView tvPay = (TextView) rootView.findViewById(R.id.tvPay);
                        if (tvPay != null) {
                            id = R.id.tvPlayNum;
                            TextView tvPlayNum = (TextView) rootView.findViewById(R.id.tvPlayNum);
                            if (tvPlayNum != null) {
                                id = R.id.tvSongCount;
                                TextView tvSongCount = (TextView) rootView.findViewById(R.id.tvSongCount);
                                if (tvSongCount != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
                                    if (tvTitle != null) {
                                        id = R.id.tvUpDown;
                                        TextView tvUpDown = (TextView) rootView.findViewById(R.id.tvUpDown);
                                        if (tvUpDown != null) {
                                            // The root must be a ConstraintLayout, or this cast
                                            // throws ClassCastException.
                                            return new ItemRankingListAlbumBinding((ConstraintLayout) rootView, ivIndex, oIvLogo, tvContent, tvIndex, tvPay, tvPlayNum, tvSongCount, tvTitle, tvUpDown);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvPay and tvTitle are both missing, the chain stops at tvPay, so only
        // R.id.tvPay is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
