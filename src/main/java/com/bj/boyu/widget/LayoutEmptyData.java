/*
 * Empty-data placeholder whose button, by default, closes the hosting Activity. If the view's
 * context is not an Activity, that default click does nothing. Callers can swap in their own
 * action.
 */
package com.bj.boyu.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bj.boyu.databinding.EmptyDataBinding;

public class LayoutEmptyData extends FrameLayout {
    EmptyDataBinding viewBinding;

    public LayoutEmptyData(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewBinding = EmptyDataBinding.inflate(LayoutInflater.from(context), this, true);
        viewBinding.tvBtn.setOnClickListener(view -> {
            if (view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).finish();
            }
        });
    }

    /**
     * Replaces the default finish-Activity listener rather than adding to it.
     */
    public void setOnclick(View.OnClickListener onclickListener) {
        viewBinding.tvBtn.setOnClickListener(onclickListener);
    }
}
