/*
 * Forwards a tap on a speed row to the adapter's item listener with the holder's adapter position
 * read at click time, after dropping null views and taps repeated within 650 ms.
 */
package com.bj.boyu.adapter;

import android.view.View;

import com.bj.boyu.annotation.XClickUtil;

class SpeedItemClickListener implements View.OnClickListener {
    final SpeedAdapter adapter;
    final SpeedAdapter.StopViewHolder holder;

    SpeedItemClickListener(SpeedAdapter adapter, SpeedAdapter.StopViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // ignore repeated taps within 650 ms
        if (v == null || XClickUtil.isFastDoubleClick(v, 650L)) {
            return;
        }
        adapter.mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
    }
}
