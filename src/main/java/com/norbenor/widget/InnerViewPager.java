/*
 * A ViewPager subclass that adds nothing beyond the two-argument constructor used when inflating
 * from layout XML.
 */
package com.norbenor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class InnerViewPager extends ViewPager {
    public InnerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
