package com.bj.boyu.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that measures all of its rows, so a wrap_content list inside a scrolling parent shows
 * every item; GridLayoutManager's auto-measure does this.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
