/*
 * A FrameLayout subclass that adds nothing beyond the two-argument constructor used when inflating
 * from layout XML.
 */
package com.norbenor.widget.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
