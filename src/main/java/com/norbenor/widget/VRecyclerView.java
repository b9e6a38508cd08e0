/*
 * A RecyclerView subclass that adds nothing beyond the two-argument constructor used when
 * inflating from layout XML.
 */
package com.norbenor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class VRecyclerView extends RecyclerView {
    public VRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
