/*
 * Forwards a tap on a stop-time row to the adapter's item listener with the holder's adapter
 * position read at click time, after dropping null views and taps repeated within 650 ms.
 */
package com.bj.boyu.adapter;

import android.view.View;

import com.bj.boyu.annotation.XClickUtil;

class TimeStopItemClickListener implements View.OnClickListener {
    final TimeStopAdapter adapter;
    final TimeStopAdapter.StopViewHolder holder;

    TimeStopItemClickListener(TimeStopAdapter adapter, TimeStopAdapter.StopViewHolder holder) {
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
