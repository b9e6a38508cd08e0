/*
 * Lets the user choose download files, cached images, or both, and clears the chosen ones on OK.
 * The sizes in the labels are computed once in onInit. Each label tap flips its flag and swaps the
 * check icon on the right.
 */
package com.bj.boyu.dialog;

import android.content.Context;

import com.norbenor.base.BaseDialog;
import com.norbenor.glide.GlideUtils;
import com.norbenor.utils.StringUtils;
import com.norbenor.utils.TextViewUtils;
import com.bj.boyu.R;
import com.bj.boyu.databinding.DialogClearCacheBinding;
import com.bj.boyu.download.DownloadService;
import com.bj.boyu.event.ClearCacheEvent;
import com.bj.boyu.utils.Util;

import org.greenrobot.eventbus.EventBus;

public class ClearCacheDialog extends BaseDialog<DialogClearCacheBinding> {
    /**
     * Both flags start false, so OK with nothing ticked just closes the dialog.
     */
    boolean clearImg;
    boolean clearDownload;

    public ClearCacheDialog(Context context) {
        super(context);
    }

    @Override
    protected void onInit() {
        viewBinding.tv1.setText(getContext().getString(R.string.clearDownload, getDownloadSpace()));
        viewBinding.tv1.setOnClickListener(view -> {
            clearDownload = !clearDownload;
            TextViewUtils.setTextViewRightDrawable(viewBinding.tv1, clearDownload ? R.mipmap.selected : R.mipmap.unselect);
        });


        viewBinding.tv2.setText(getContext().getString(R.string.clearCacheImg, getImgSpace()));
        viewBinding.tv2.setOnClickListener(view -> {
            clearImg = !clearImg;
            TextViewUtils.setTextViewRightDrawable(viewBinding.tv2, clearImg ? R.mipmap.selected : R.mipmap.unselect);
        });


        viewBinding.tvCancel.setOnClickListener(view -> cancel());


        viewBinding.tvOk.setOnClickListener(view -> {
            clear();
        });

    }

    private String getImgSpace() {
        return StringUtils.getFormatSize(GlideUtils.getCacheSize(getContext()));
    }

    private String getDownloadSpace() {
        return Util.byteToKbOrMb(Util.getDonwLoadSize(), 1);
    }

    private void clear() {
        if (clearImg) {
            /**
             * clear memory
             */
            GlideUtils.clearMemoryCache(getContext());
            // Disk cache clearing runs on a new thread, and ClearCacheEvent is posted from that
            // thread only after the clear returns; the dialog closes without waiting for it.
            new Thread(() -> {
                /**
                 * clear disk
                 */
                GlideUtils.clearDiskCache(getContext());
                EventBus.getDefault().post(new ClearCacheEvent());
            }).start();
        }

        if (clearDownload) {
            // Running downloads are paused first, then in-progress tasks are removed, then
            // finished tasks are removed.
            DownloadService.getInstance().pauseAll();
            DownloadService.getInstance().removeLoadingTasks();
            DownloadService.getInstance().removeCompleteTasks();
        }

        cancel();
    }

    @Override
    public void show() {
        super.show();
        showOnBottom();
    }
}
