/*
 * A RecyclerView subclass that adds nothing beyond the two-argument constructor used when
 * inflating from layout XML.
 */
package com.norbenor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class HRecyclerView extends RecyclerView {
    public HRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
