/*
 * Builds typed references to the views of the activity_more layout: a type image, a
 * MyRecyclerView, a TabLayout, an included title layout and four text views. Both inflate methods
 * create the root and delegate to bind, so every binding passes through the same checks. bind
 * searches the eight ids in declaration order and throws on the first one that is absent. It wraps
 * the title include in a CommonTitleBinding and finally casts the root to ConstraintLayout. The
 * resulting fields are final, so rebinding means calling bind again on a view tree.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.MyRecyclerView;
import com.norbenor.widget.tablayout.TabLayout;
import com.bj.boyu.R;

public final class ActivityMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTypeMore;

    @NonNull
    public final MyRecyclerView rv;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CommonTitleBinding titleLayout;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvSort0;

    @NonNull
    public final TextView tvSort1;

    @NonNull
    public final TextView tvSort2;

    /**
     * Private, and reached only from bind once all eight lookups have returned non-null views.
     */
    private ActivityMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTypeMore,
            @NonNull MyRecyclerView rv, @NonNull TabLayout tabLayout,
            @NonNull CommonTitleBinding titleLayout, @NonNull TextView tvExpand,
            @NonNull TextView tvSort0, @NonNull TextView tvSort1, @NonNull TextView tvSort2) {
        this.rootView = rootView;
        this.ivTypeMore = ivTypeMore;
        this.rv = rv;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.tvExpand = tvExpand;
        this.tvSort0 = tvSort0;
        this.tvSort1 = tvSort1;
        this.tvSort2 = tvSort2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root is left detached and has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the optional add below is the only attach step. Passing
        // parent still lets layout params be generated. A null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If ivTypeMore and rv are found but tabLayout is not, the break leaves id equal to
        // R.id.tabLayout, and the remaining five lookups are skipped.
        missingId: {
            id = R.id.ivTypeMore;
            // The assignment casts the generic findViewById result, so a view with this id of the
            // wrong type throws a ClassCastException rather than reaching the break.
            ImageView ivTypeMore = rootView.findViewById(id);
            if (ivTypeMore == null) {
                break missingId;
            }

            id = R.id.rv;
            MyRecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            View titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            // CommonTitleBinding.bind receives the included root and may throw on its own missing
            // children before tvExpand is searched.
            CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

            id = R.id.tvExpand;
            TextView tvExpand = rootView.findViewById(id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tvSort0;
            TextView tvSort0 = rootView.findViewById(id);
            if (tvSort0 == null) {
                break missingId;
            }

            id = R.id.tvSort1;
            TextView tvSort1 = rootView.findViewById(id);
            if (tvSort1 == null) {
                break missingId;
            }

            id = R.id.tvSort2;
            TextView tvSort2 = rootView.findViewById(id);
            if (tvSort2 == null) {
                break missingId;
            }

            // Requires the root of the bound view tree to be a ConstraintLayout; another root type
            // throws a ClassCastException.
            return new ActivityMoreBinding((ConstraintLayout) rootView, ivTypeMore, rv, tabLayout,
                    binding_titleLayout, tvExpand, tvSort0, tvSort1, tvSort2);
        }
        // Turns the int id into its resource name, for example package:id/tvSort1, so the message
        // identifies the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
