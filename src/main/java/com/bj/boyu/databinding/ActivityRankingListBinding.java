/*
 * Builds typed references to the views of the activity_ranking_list layout: a MyRecyclerView, a
 * plain RecyclerView, a TabLayout and an included title layout. Either inflate method creates the
 * root and hands it to bind. bind searches the four ids in order and wraps the title include in a
 * CommonTitleBinding. It returns the binding only when every lookup succeeds and throws at the
 * first missing id.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.widget.MyRecyclerView;
import com.norbenor.widget.tablayout.TabLayout;
import com.bj.boyu.R;

public final class ActivityRankingListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyRecyclerView rvContent;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CommonTitleBinding titleLayout;

    /**
     * Private, so instances are created only by bind after all four lookups pass.
     */
    private ActivityRankingListBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyRecyclerView rvContent, @NonNull RecyclerView rvType,
            @NonNull TabLayout tabLayout, @NonNull CommonTitleBinding titleLayout) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.rvType = rvType;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params. Attaching happens below, and it requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ranking_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRankingListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The break keeps the id of the first failed search. With rvContent found and rvType
        // missing, the message names rvType, and titleLayout is never bound.
        missingId: {
            id = R.id.rvContent;
            MyRecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.rvType;
            // rvType is declared as the plain RecyclerView type, so any RecyclerView subclass with
            // this id passes the cast at this assignment.
            RecyclerView rvType = rootView.findViewById(id);
            if (rvType == null) {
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
            // The title layout is the last lookup, so CommonTitleBinding.bind runs only after the
            // other three views were found. It may throw on its own missing children.
            CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivityRankingListBinding((ConstraintLayout) rootView, rvContent, rvType,
                    tabLayout, binding_titleLayout);
        }
        // The message carries the resource name, such as package:id/tabLayout, rather than the raw
        // int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
