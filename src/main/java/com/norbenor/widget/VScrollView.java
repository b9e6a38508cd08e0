/*
 * A NestedScrollView that stops intercepting touches once the AppBarLayout given to setParentView
 * is fully collapsed; before that, or with no bar set, it intercepts as usual.
 */
package com.norbenor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 头部（parentView）还没完全收起时，竖向滑动由本控件接管，先收起头部；收起后交给里面的列表
 */
public class VScrollView extends NestedScrollView {
    private AppBarLayout parentView;

    public VScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentView(AppBarLayout parentView) {
        this.parentView = parentView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The sum reaches 0 or less when the bar has moved up by its whole scroll range, for
        // example top -300 with a range of 300.
        if (parentView != null && parentView.getTop() + parentView.getTotalScrollRange() <= 0) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
