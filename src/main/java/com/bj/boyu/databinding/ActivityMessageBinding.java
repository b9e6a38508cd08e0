/*
 * Builds typed references to the views of the activity_message layout: an included header, six
 * image views, three Layer helpers, three Space views, twelve text views and one plain View. Both
 * inflate methods produce the root view and hand it to bind. bind checks the ids one by one in a
 * fixed order and constructs the binding only when all 23 are found. On the first missing id, bind
 * stops and throws with that id's resource name. The fields are final and set once in the private
 * constructor, so a binding always points at the views of the tree it was bound to.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;

public final class ActivityMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding of the included header layout rather than a view, so the header's own
     * views are reached through this object.
     */
    @NonNull
    public final CommonTitleBinding commonHeader;

    @NonNull
    public final ImageView iv0;

    @NonNull
    public final ImageView iv00;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv11;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv22;

    /**
     * Layer is a ConstraintLayout helper that applies rotation, scale, translation and visibility
     * to the views it references as a group; here it is looked up by id like an ordinary view.
     */
    @NonNull
    public final Layer layer0;

    @NonNull
    public final Layer layer1;

    @NonNull
    public final Layer layer2;

    /**
     * This Space is the androidx.legacy.widget class. Because bind assigns the lookup result to
     * that type, the layout must use the same class, or bind fails with a ClassCastException.
     */
    @NonNull
    public final Space space0;

    @NonNull
    public final Space space1;

    @NonNull
    public final Space space2;

    @NonNull
    public final TextView tv0;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvFansNum;

    @NonNull
    public final TextView tvZan;

    @NonNull
    public final TextView tvZanNum;

    @NonNull
    public final View v;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonTitleBinding commonHeader, @NonNull ImageView iv0,
            @NonNull ImageView iv00, @NonNull ImageView iv1, @NonNull ImageView iv11,
            @NonNull ImageView iv2, @NonNull ImageView iv22, @NonNull Layer layer0,
            @NonNull Layer layer1, @NonNull Layer layer2, @NonNull Space space0,
            @NonNull Space space1, @NonNull Space space2, @NonNull TextView tv0,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvComment,
            @NonNull TextView tvCommentNum, @NonNull TextView tvFans, @NonNull TextView tvFansNum,
            @NonNull TextView tvZan, @NonNull TextView tvZanNum, @NonNull View v) {
        this.rootView = rootView;
        this.commonHeader = commonHeader;
        this.iv0 = iv0;
        this.iv00 = iv00;
        this.iv1 = iv1;
        this.iv11 = iv11;
        this.iv2 = iv2;
        this.iv22 = iv22;
        this.layer0 = layer0;
        this.layer1 = layer1;
        this.layer2 = layer2;
        this.space0 = space0;
        this.space1 = space1;
        this.space2 = space2;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvComment = tvComment;
        this.tvCommentNum = tvCommentNum;
        this.tvFans = tvFans;
        this.tvFansNum = tvFansNum;
        this.tvZan = tvZan;
        this.tvZanNum = tvZanNum;
        this.v = v;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received, which is the view inflate created or
        // the view the caller supplied.
        return rootView;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the caller adds getRoot() to a view hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done separately below. If attachToParent is true, parent must not be null, or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id before searching, so a break leaves id set to the view that was
        // not found. If iv1 is missing, the message names iv1, and nothing after it is searched.
        missingId: {
            // The layout id is common_header while the field is commonHeader, so an error message
            // shows the underscore form.
            id = R.id.common_header;
            View commonHeader = rootView.findViewById(id);
            if (commonHeader == null) {
                break missingId;
            }
            // The header is found as a plain View and then bound by CommonTitleBinding.bind, which
            // can throw on its own missing views before the lookups below run.
            CommonTitleBinding binding_commonHeader = CommonTitleBinding.bind(commonHeader);

            id = R.id.iv0;
            // findViewById is generic, so the cast to ImageView happens at this assignment; a view
            // with this id but another type throws a ClassCastException instead of breaking out.
            ImageView iv0 = rootView.findViewById(id);
            if (iv0 == null) {
                break missingId;
            }

            id = R.id.iv00;
            ImageView iv00 = rootView.findViewById(id);
            if (iv00 == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv11;
            ImageView iv11 = rootView.findViewById(id);
            if (iv11 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv22;
            ImageView iv22 = rootView.findViewById(id);
            if (iv22 == null) {
                break missingId;
            }

            id = R.id.layer0;
            Layer layer0 = rootView.findViewById(id);
            if (layer0 == null) {
                break missingId;
            }

            id = R.id.layer1;
            Layer layer1 = rootView.findViewById(id);
            if (layer1 == null) {
                break missingId;
            }

            id = R.id.layer2;
            Layer layer2 = rootView.findViewById(id);
            if (layer2 == null) {
                break missingId;
            }

            id = R.id.space0;
            Space space0 = rootView.findViewById(id);
            if (space0 == null) {
                break missingId;
            }

            id = R.id.space1;
            Space space1 = rootView.findViewById(id);
            if (space1 == null) {
                break missingId;
            }

            id = R.id.space2;
            Space space2 = rootView.findViewById(id);
            if (space2 == null) {
                break missingId;
            }

            id = R.id.tv0;
            TextView tv0 = rootView.findViewById(id);
            if (tv0 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvCommentNum;
            TextView tvCommentNum = rootView.findViewById(id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tvFans;
            TextView tvFans = rootView.findViewById(id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tvFansNum;
            TextView tvFansNum = rootView.findViewById(id);
            if (tvFansNum == null) {
                break missingId;
            }

            id = R.id.tvZan;
            TextView tvZan = rootView.findViewById(id);
            if (tvZan == null) {
                break missingId;
            }

            id = R.id.tvZanNum;
            TextView tvZanNum = rootView.findViewById(id);
            if (tvZanNum == null) {
                break missingId;
            }

            // This is the last required lookup; only when it succeeds does control reach the
            // constructor below.
            id = R.id.v;
            View v = rootView.findViewById(id);
            if (v == null) {
                break missingId;
            }

            // The root passed to bind must itself be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            return new ActivityMessageBinding((ConstraintLayout) rootView, binding_commonHeader, iv0,
                    iv00, iv1, iv11, iv2, iv22, layer0, layer1, layer2, space0, space1, space2,
                    tv0, tv1, tv2, tvComment, tvCommentNum, tvFans, tvFansNum, tvZan, tvZanNum, v);
        }
        // Reached only through a break. It converts the stored id into a name such as
        // package:id/tvZan for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
