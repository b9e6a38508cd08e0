/*
 * Binds one downloaded album column to the shared list row, taking live figures from the
 * DownloadService singleton rather than from the bean. It looks up the completion rate, downloaded
 * size and task count by the column id. A released touch reports the adapter position through the
 * bean's setOnClick. The delete button appears only for a finished column and asks for
 * confirmation before removing that column's completed tasks.
 */
package com.bj.boyu.adapter.vh;

import android.view.MotionEvent;
import android.view.View;

import com.norbenor.base.BaseVH;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.R;
import com.bj.boyu.adapter.bean.DownloadItemBean;
import com.bj.boyu.databinding.ItemListenRvItemBinding;
import com.bj.boyu.dialog.CommonDialog;
import com.bj.boyu.download.DownloadColumn;
import com.bj.boyu.download.DownloadService;
import com.bj.boyu.utils.FormatUtil;

public class ListenDownloadItemVH extends BaseVH<DownloadItemBean, ItemListenRvItemBinding> {
    public ListenDownloadItemVH(ItemListenRvItemBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void update(DownloadItemBean listBean, int position) {
        // Returning true consumes every touch event. Only ACTION_UP fires the callback, and it
        // fires wherever the finger is lifted.
        itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    listBean.setOnClick(position);
                }
                return true;
            }
        });

        // Rows from the other binders may leave these views visible, so each bind hides them
        // again.
        viewBinding.updated.setVisibility(View.GONE);
        int downRat = DownloadService.getInstance().getRate(listBean.getT().getColumnId());
        // Only a rate of exactly 100 counts as finished. A rate of 100 shows the delete button and
        // hides the bar. A rate of 99 keeps the bar visible at progress 99.
        if (downRat == 100) {
            viewBinding.delDownload.setVisibility(View.VISIBLE);
            viewBinding.downloading.setVisibility(View.GONE);
        }else{
            viewBinding.delDownload.setVisibility(View.GONE);
            viewBinding.downloading.setVisibility(View.VISIBLE);
            viewBinding.downloading.setProgress(downRat);
        }
        GlideUtils.showImg(context, viewBinding.ivLogo, listBean.getT().getPicUrl());
        viewBinding.tvTitle.setText(listBean.getT().getColumnName());
        viewBinding.tvSongName.setText(listBean.getT().getDes());
        viewBinding.duration.setCompoundDrawables(null,null,null,null);


        viewBinding.bang.setVisibility(View.GONE);
        viewBinding.tvDes1.setVisibility(View.GONE);
        viewBinding.tvDes2.setVisibility(View.GONE);

        // The size is cast to long before formatting, so any fractional part is dropped.
        long tempProcess = (long) DownloadService.getInstance().getDownloadSize(listBean.getT().getColumnId());
        viewBinding.process.setText(FormatUtil.getFileSize(tempProcess));
        viewBinding.duration.setText(DownloadService.getInstance().getDownloadingTaskNum(listBean.getT().getColumnId())+context.getString(R.string.download_song_count));
        viewBinding.delDownload.setOnClickListener(v -> {
            CommonDialog commonDialog = new CommonDialog(v.getContext());
            commonDialog.setTitle("删除");
            commonDialog.setContent("是否删除此专辑下载内容");
            // The column's tasks are removed only when the user confirms. Cancelling leaves them
            // untouched.
            commonDialog.setConfirm("确定", view -> delItem(listBean.getT()));
            commonDialog.setCancel("取消");
            commonDialog.show();
        });
    }

    private void delItem(DownloadColumn columnBean) {
        // The removal is skipped when the singleton returns null.
        if(DownloadService.getInstance()!=null){
            DownloadService.getInstance().removeCompleteTasksByColumnId(columnBean.getColumnId());
        }
    }
}
