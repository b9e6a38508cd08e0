/*
 * Builds typed references to the views of the activity_main layout. A caller either inflates the
 * layout with one of the two inflate methods or passes an already inflated root to bind, and both
 * paths end in bind. bind looks up a content frame, a CPlayBarView and four included tab layouts
 * by id, and wraps each tab in its own TabHomeBottomBinding. It throws on the first lookup that
 * finds nothing. The result keeps the root and those references in final fields, so it reflects
 * the view tree as it stood when bind ran.
 */
package com.bj.boyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bj.boyu.R;
import com.bj.boyu.widget.CPlayBarView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final CPlayBarView playBarView;

    @NonNull
    public final TabHomeBottomBinding tab0;

    @NonNull
    public final TabHomeBottomBinding tab1;

    @NonNull
    public final TabHomeBottomBinding tab2;

    @NonNull
    public final TabHomeBottomBinding tab3;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent,
            @NonNull CPlayBarView playBarView, @NonNull TabHomeBottomBinding tab0,
            @NonNull TabHomeBottomBinding tab1, @NonNull TabHomeBottomBinding tab2,
            @NonNull TabHomeBottomBinding tab3) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.playBarView = playBarView;
        this.tab0 = tab0;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view; the adding happens just below. When attachToParent is true,
        // parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in a fixed order, and id is set before each one, so on failure id names the
        // first missing view. With flContent present and playBarView absent, the exception names
        // playBarView, and tab0 to tab3 are never looked up.
        missingId: {
            id = R.id.flContent;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.playBarView;
            CPlayBarView playBarView = rootView.findViewById(id);
            if (playBarView == null) {
                break missingId;
            }

            id = R.id.tab0;
            View tab0 = rootView.findViewById(id);
            if (tab0 == null) {
                break missingId;
            }
            // Each tab is an included layout, found as a plain View and passed to
            // TabHomeBottomBinding.bind, which may throw on its own missing views.
            TabHomeBottomBinding binding_tab0 = TabHomeBottomBinding.bind(tab0);

            id = R.id.tab1;
            View tab1 = rootView.findViewById(id);
            if (tab1 == null) {
                break missingId;
            }
            TabHomeBottomBinding binding_tab1 = TabHomeBottomBinding.bind(tab1);

            id = R.id.tab2;
            View tab2 = rootView.findViewById(id);
            if (tab2 == null) {
                break missingId;
            }
            TabHomeBottomBinding binding_tab2 = TabHomeBottomBinding.bind(tab2);

            id = R.id.tab3;
            View tab3 = rootView.findViewById(id);
            if (tab3 == null) {
                break missingId;
            }
            TabHomeBottomBinding binding_tab3 = TabHomeBottomBinding.bind(tab3);

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // gives a ClassCastException here.
            return new ActivityMainBinding((ConstraintLayout) rootView, flContent, playBarView,
                    binding_tab0, binding_tab1, binding_tab2, binding_tab3);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/tab2
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
