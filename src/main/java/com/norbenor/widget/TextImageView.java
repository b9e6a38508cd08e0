/*
 * An AppCompatTextView subclass that adds nothing beyond the two-argument constructor used when
 * inflating from layout XML.
 */
package com.norbenor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextImageView extends AppCompatTextView {
    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
