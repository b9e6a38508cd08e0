/*
 * Gives typed access to the seventeen child views of the item_play_comment layout: a logo, a more
 * icon, five star image views, a reply container and nine text views. Both inflate methods end in
 * bind, which checks the ids one after another in a deep chain of null tests. It builds the
 * binding only after the last one, tvZan, resolves. The first lookup that returns null ends the
 * chain, and the method throws naming that id. Every field is final and is assigned once in the
 * private constructor.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.OvalImageView;
import com.bj.boyu.R;

public final class ItemPlayCommentBinding implements ViewBinding {
    public final ImageView ivMore;
    /**
     * There are five separate star fields, ivStar0 through ivStar4, each bound to its own id. The
     * layout must contain all five, since bind fails if any one is missing.
     */
    public final ImageView ivStar0;
    public final ImageView ivStar1;
    public final ImageView ivStar2;
    public final ImageView ivStar3;
    public final ImageView ivStar4;
    /**
     * Typed as LinearLayout, so the view under R.id.llReply must be one, or the cast in bind
     * throws ClassCastException.
     */
    public final LinearLayout llReply;
    public final OvalImageView oIvLogo;
    private final ConstraintLayout rootView;
    public final TextView tvContent;
    public final TextView tvDate;
    public final TextView tvMore;
    public final TextView tvMsg;
    public final TextView tvMyMsg;
    public final TextView tvName;
    public final TextView tvReply;
    public final TextView tvReply1;
    public final TextView tvZan;

    /**
     * Parameter order must match the argument order in bind. Since most parameters share the type
     * TextView, a swap would still compile and quietly bind the wrong view.
     */
    private ItemPlayCommentBinding(ConstraintLayout rootView, ImageView ivMore, ImageView ivStar0, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4, LinearLayout llReply, OvalImageView oIvLogo, TextView tvContent, TextView tvDate, TextView tvMore, TextView tvMsg, TextView tvMyMsg, TextView tvName, TextView tvReply, TextView tvReply1, TextView tvZan) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.ivStar0 = ivStar0;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.llReply = llReply;
        this.oIvLogo = oIvLogo;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvMore = tvMore;
        this.tvMsg = tvMsg;
        this.tvMyMsg = tvMyMsg;
        this.tvName = tvName;
        this.tvReply = tvReply;
        this.tvReply1 = tvReply1;
        this.tvZan = tvZan;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemPlayCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach; the view is added to parent afterwards when
     * attachToRoot is true, which needs parent non-null. Either way, the returned binding's root
     * is the inflated view.
     */
    public static ItemPlayCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_play_comment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlayCommentBinding bind(View rootView) {
        // Each step sets id before calling findViewById, so id always names the lookup in
        // progress. findViewById searches rootView and its descendants. ivMore and tvMore use
        // different ids, so both must exist.
        int id = R.id.ivMore;
        ImageView ivMore = (ImageView) rootView.findViewById(R.id.ivMore);
        // The chain order is fixed, so when several views are missing only the first in this order
        // is reported.
        if (ivMore != null) {
            id = R.id.ivStar0;
            ImageView ivStar0 = (ImageView) rootView.findViewById(R.id.ivStar0);
            if (ivStar0 != null) {
                id = R.id.ivStar1;
                ImageView ivStar1 = (ImageView) rootView.findViewById(R.id.ivStar1);
                if (ivStar1 != null) {
                    id = R.id.ivStar2;
                    ImageView ivStar2 = (ImageView) rootView.findViewById(R.id.ivStar2);
                    if (ivStar2 != null) {
                        id = R.id.ivStar3;
                        ImageView ivStar3 = (ImageView) rootView.findViewById(R.id.ivStar3);
                        if (ivStar3 != null) {
                            id = R.id.ivStar4;
                            ImageView ivStar4 = (ImageView) rootView.findViewById(R.id.ivStar4);
                            if (ivStar4 != null) {
                                id = R.id.llReply;
                                LinearLayout llReply = (LinearLayout) rootView.findViewById(R.id.llReply);
                                if (llReply != null) {
                                    id = R.id.oIvLogo;
                                    OvalImageView oIvLogo = (OvalImageView) rootView.findViewById(R.id.oIvLogo);
                                    if (oIvLogo != null) {
                                        id = R.id.tvContent;
                                        TextView tvContent = (TextView) rootView.findViewById(R.id.tvContent);
                                        if (tvContent != null) {
                                            id = R.id.tvDate;
                                            TextView tvDate = (TextView) rootView.findViewById(R.id.tvDate);
                                            if (tvDate != null) {
                                                id = R.id.tvMore;
                                                TextView tvMore = (TextView) rootView.findViewById(R.id.tvMore);
                                                if (tvMore != null) {
                                                    id = R.id.tvMsg;
                                                    TextView tvMsg = (TextView) rootView.findViewById(R.id.tvMsg);
                                                    if (tvMsg != null) {
                                                        id = R.id.tvMyMsg;
                                                        TextView tvMyMsg = (TextView) rootView.findViewById(R.id.tvMyMsg);
                                                        if (tvMyMsg != null) {
                                                            id = R.id.tvName;
                                                            TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
                                                            if (tvName != null) {
                                                                id = R.id.tvReply;
                                                                TextView tvReply = (TextView) rootView.findViewById(R.id.tvReply);
                                                                if (tvReply != null) {
                                                                    id = R.id.tvReply1;
                                                                    TextView tvReply1 = (TextView) rootView.findViewById(R.id.tvReply1);
                                                                    if (tvReply1 != null) {
                                                                        id = R.id.tvZan;
                                                                        TextView tvZan = (TextView) rootView.findViewById(R.id.tvZan);
                                                                        if (tvZan != null) {
                                                                            // Reached only after all seventeen lookups
                                                                            // succeeded. The root itself must be a
                                                                            // ConstraintLayout, or this cast throws
                                                                            // ClassCastException.
                                                                            return new ItemPlayCommentBinding((ConstraintLayout) rootView, ivMore, ivStar0, ivStar1, ivStar2, ivStar3, ivStar4, llReply, oIvLogo, tvContent, tvDate, tvMore, tvMsg, tvMyMsg, tvName, tvReply, tvReply1, tvZan);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to tvReply exists but tvReply1 does not, id was last set to
        // R.id.tvReply1, so the NullPointerException message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
