/*
 * Static helpers that set up the shared title bar binding. Every method except hideBgImg makes the
 * start icon finish the hosting Activity, and does nothing if the root's context is not an
 * Activity. The overloads differ in what else they fill in: a title from a string resource or a
 * String, an extra end image button, or an end text button with its own click listener.
 */
package com.bj.boyu.widget;

import android.app.Activity;
import android.view.View;

import com.bj.boyu.databinding.CommonTitleBinding;

public class TitleLayoutHelper {

    public static void initTitleView(CommonTitleBinding viewBinding) {
        // The lookup happens at click time from the binding's root, so the listener holds no
        // Activity reference of its own.
        viewBinding.ivStart.setOnClickListener(view -> {
            if (viewBinding.getRoot().getContext() instanceof Activity) {
                ((Activity) viewBinding.getRoot().getContext()).finish();
            }
        });
    }

    /**
     * The end icon is made visible here; the other overloads leave its visibility as the layout
     * defines it.
     */
    public static void initTitleView(CommonTitleBinding viewBinding, int string, int image, View.OnClickListener onclickListener) {
        viewBinding.ivEnd.setImageResource(image);
        viewBinding.ivEnd.setVisibility(View.VISIBLE);
        viewBinding.ivEnd.setOnClickListener(onclickListener);
        viewBinding.ivStart.setOnClickListener(view -> {
            if (viewBinding.getRoot().getContext() instanceof Activity) {
                ((Activity) viewBinding.getRoot().getContext()).finish();
            }
        });
        viewBinding.tvTitle.setText(string);
    }

    /**
     * Here the int is treated as a string resource id, not as text.
     */
    public static void initTitleView(CommonTitleBinding viewBinding, int string) {
        viewBinding.ivStart.setOnClickListener(view -> {
            if (viewBinding.getRoot().getContext() instanceof Activity) {
                ((Activity) viewBinding.getRoot().getContext()).finish();
            }
        });
        viewBinding.tvTitle.setText(string);
    }

    public static void initTitleView(CommonTitleBinding viewBinding, String string) {
        viewBinding.ivStart.setOnClickListener(view -> {
            if (viewBinding.getRoot().getContext() instanceof Activity) {
                ((Activity) viewBinding.getRoot().getContext()).finish();
            }
        });
        viewBinding.tvTitle.setText(string);
    }

    /**
     * Removes the header background entirely, leaving whatever lies behind the title bar visible.
     */
    public static void hideBgImg(CommonTitleBinding viewBinding) {
        viewBinding.rootHead.setBackground(null);
    }

    /**
     * The end text comes from a string resource id and becomes visible with the given click
     * action, alongside the usual back behavior and title.
     */
    public static void initTitleViewRText(CommonTitleBinding viewBinding, int string, int right, View.OnClickListener onClickListener) {
        viewBinding.ivStart.setOnClickListener(view -> {
            if (viewBinding.getRoot().getContext() instanceof Activity) {
                ((Activity) viewBinding.getRoot().getContext()).finish();
            }
        });
        viewBinding.tvTitle.setText(string);

        viewBinding.tvEnd.setVisibility(View.VISIBLE);
        viewBinding.tvEnd.setText(right);
        viewBinding.tvEnd.setOnClickListener(onClickListener);
    }
}
