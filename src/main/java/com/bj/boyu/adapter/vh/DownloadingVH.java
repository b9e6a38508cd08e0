/*
 * Binds one queued download from a DownloadingItemBean and wires its controls to DownloadService.
 * update shows the name, description, a downloaded/total size text and a progress bar, then picks
 * the pause or play icon from the task state. The download button pauses or restarts the task. The
 * delete button opens a confirm dialog whose confirm path runs deleteItem. State 1 is the only
 * value treated as active throughout.
 */
package com.bj.boyu.adapter.vh;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.norbenor.base.BaseVH;
import com.norbenor.utils.YToast;
import com.bj.boyu.BYApplication;
import com.bj.boyu.R;
import com.bj.boyu.adapter.bean.DownloadingItemBean;
import com.bj.boyu.databinding.ItemDownloadingBinding;
import com.bj.boyu.dialog.CommonDialog;
import com.bj.boyu.download.DownloadService;
import com.bj.boyu.download.DownloadTask;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.utils.FileUtils;
import com.bj.boyu.utils.Util;

public class DownloadingVH extends BaseVH<DownloadingItemBean, ItemDownloadingBinding> {
    public DownloadingVH(@NonNull ItemDownloadingBinding itemView) {
        super(itemView);
    }

    @Override
    public void update(DownloadingItemBean downloadingItemBean, int position) {
        viewBinding.downloadTitle.setText(downloadingItemBean.getT().getName());
        viewBinding.des.setText(downloadingItemBean.getT().getDescribe());
        // Both sizes go through Util.byteToKbOrMb with argument 1 and are joined with a slash,
        // giving downloaded over total.
        viewBinding.downloadSpeed.setText(Util.byteToKbOrMb(downloadingItemBean.getT().getProgressSize(), 1) + "/"
                + Util.byteToKbOrMb(downloadingItemBean.getT().getFileSize(), 1));
        // The byte counts are cast to int for the progress bar. Max is set first, so the progress
        // is not clamped to the old max.
        viewBinding.downloadProcess.setMax((int) downloadingItemBean.getT().getFileSize());
        viewBinding.downloadProcess.setProgress((int) downloadingItemBean.getT().getProgressSize());

        viewBinding.deleteBtn.setOnClickListener(v -> {
            del(downloadingItemBean.getT());
        });

        // Only state 1 gets the pause icon and the downloading label; every other state shows the
        // play icon and the waiting label.
        if (downloadingItemBean.getT().getState() == 1) {
            viewBinding.downloadBtn.setImageResource(R.mipmap.pause_download);
            viewBinding.downloadState.setText("下载中...");
        } else {
            viewBinding.downloadBtn.setImageResource(R.mipmap.play_download);
            viewBinding.downloadState.setText("等待中...");
        }

        viewBinding.downloadBtn.setOnClickListener(v -> {
            // The state is read at tap time, not at bind time, so the button acts on the task's
            // current state even if it changed after the last bind.
            if (downloadingItemBean.getT().getState() == 1) {
                DownloadService.getInstance().pauseTask(downloadingItemBean.getT().getSongId());
            } else {
                DownloadService.getInstance().startDownload(downloadingItemBean.getT());
            }
        });
    }

    /**
     * Deletion goes through a dialog, and only its confirm button reaches deleteItem. Cancel is
     * given no action here.
     */
    private void del(DownloadTask task) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setTitle("删除");
        commonDialog.setConfirm("确认", v -> {
            deleteItem(task);
        });
        commonDialog.setCancel("取消");
        commonDialog.setContent("是否删除此节目");
        commonDialog.show();
    }

    private void deleteItem(DownloadTask task) {
        // A task whose local file path equals the current play item's URL is refused with a toast
        // and left in the queue.
        if (TextUtils.equals(BYPlayerManager.getInstance().getCurPlayItem().getPlayUrl(), FileUtils.getTaskPath(task))) {
            YToast.shortToast(BYApplication.getContext(), "单曲正在播放");
        } else {
            if (DownloadService.getInstance() != null) {
                // The state is captured before removeFromQueue so it reflects the task as it was.
                // autoLoad is called only when the removed task was the active one.
                boolean isDownloading = task.getState() == 1;
                DownloadService.getInstance().removeFromQueue(task);
                if (isDownloading) {
                    DownloadService.getInstance().autoLoad();
                }
            }
        }
    }
}
