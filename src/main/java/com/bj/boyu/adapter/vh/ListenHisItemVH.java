/*
 * Binds one listening-history entry to the shared list row, showing its title, episode name,
 * duration, progress and update marker. Each released touch flips the entry's selection flag and
 * then reports the position through setOnClick, so the adapter can redraw the row. The checkbox
 * reflecting that flag is shown only while the entry is in edit mode.
 */
package com.bj.boyu.adapter.vh;

import android.view.MotionEvent;
import android.view.View;

import com.norbenor.base.BaseVH;
import com.norbenor.glide.GlideUtils;
import com.norbenor.utils.TextViewUtils;
import com.bj.boyu.R;
import com.bj.boyu.adapter.bean.HistoryItemBean;
import com.bj.boyu.databinding.ItemListenRvItemBinding;
import com.bj.boyu.net.bean.MyHistoryListBean;

public class ListenHisItemVH extends BaseVH<HistoryItemBean, ItemListenRvItemBinding> {
    public ListenHisItemVH(ItemListenRvItemBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void update(HistoryItemBean listBean, int position) {

        itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The flag flips on every release, even outside edit mode: a selected entry
                    // becomes unselected and the reverse. The cast throws ClassCastException if
                    // the bean holds any other type.
                    if (!((MyHistoryListBean) listBean.getT()).getIsSelect()) {
                        ((MyHistoryListBean) listBean.getT()).setISSelect(true);
                    } else {
                        ((MyHistoryListBean) listBean.getT()).setISSelect(false);
                    }
                    // The callback runs after the flip, so the listener already sees the new
                    // selection state.
                    listBean.setOnClick(position);
                }
                return true;
            }
        });
        // tvSongName is made visible explicitly because other row binders may have hidden it.
        viewBinding.tvSongName.setVisibility(View.VISIBLE);
        viewBinding.tvSongName.setText(listBean.getT().getSongName());
        viewBinding.bang.setVisibility(View.GONE);
        viewBinding.tvDes1.setVisibility(View.GONE);
        viewBinding.tvDes2.setVisibility(View.GONE);
        // selectLayout is shown in edit mode and hidden otherwise, since rows are recycled.
        if (listBean.getT().isEditMode()) {
            viewBinding.selectLayout.setVisibility(View.VISIBLE);
            if (listBean.getT().getIsSelect()) {
                viewBinding.select.setImageResource(R.mipmap.selected);
            } else {
                viewBinding.select.setImageResource(R.mipmap.unselect);
            }
        } else {
            viewBinding.selectLayout.setVisibility(View.GONE);
        }

        // Both branches set the visibility, so a recycled row never keeps another entry's update
        // marker.
        if(listBean.getT().isUpdate()){
            viewBinding.updated.setVisibility(View.VISIBLE);
        }else{
            viewBinding.updated.setVisibility(View.GONE);
        }
        GlideUtils.showImg(context, viewBinding.ivLogo, listBean.getT().getUrl());
        viewBinding.tvTitle.setText(listBean.getT().getTitle());
        viewBinding.duration.setText(listBean.getT().getDuration());
        // The duration gets the time icon, tinted with the given colour value, because other
        // binders clear this drawable.
        TextViewUtils.setTextViewLeftDrawable(viewBinding.duration,R.mipmap.time,0xffa4a4a4);
        viewBinding.process.setText(listBean.getT().getProcess());

    }
}
