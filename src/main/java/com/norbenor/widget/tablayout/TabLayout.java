/*
 * Each setter stores its value and rebuilds the selected-tab indicator as a GradientDrawable. Its
 * setBounds override narrows the given box to indicatorWidth around the box's centre, and the
 * corner radius is applied from the field.
 */
package com.norbenor.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/**
 * material 的 TabLayout，指示器可定宽、可圆角
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {
    private int indicatorWidth;
    private int corner;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //指示器宽度（px），居中于选中的 tab
    public void setSelectedTabIndicatorWidth(int width) {
        indicatorWidth = width;
        updateIndicator();
    }

    //指示器圆角（px）
    public void setCorner(int corner) {
        this.corner = corner;
        updateIndicator();
    }

    private void updateIndicator() {
        GradientDrawable indicator = new GradientDrawable() {
            @Override
            public void setBounds(int left, int top, int right, int bottom) {
                if (indicatorWidth > 0) {
                    // Bounds 100..300 with a width of 40 become 180..220. A width of 0 or less
                    // keeps the full span.
                    left = (left + right - indicatorWidth) / 2;
                    right = left + indicatorWidth;
                }
                super.setBounds(left, top, right, bottom);
            }
        };
        // 颜色由 TabLayout 的 tabIndicatorColor 着色
        indicator.setColor(Color.WHITE);
        indicator.setCornerRadius(corner);
        // 保持原来的指示器高度
        indicator.setSize(0, getTabSelectedIndicator().getBounds().height());
        // A new drawable is built and set on every call, so values from earlier setters carry over
        // only through the two fields.
        setSelectedTabIndicator(indicator);
    }
}
