/*
 * Binds the header row of the listen lists, and its layout depends on the header type. Type 0
 * shows a history count and opens the history editor. Type 1 shows download storage, a downloading
 * count and a clear-all action. Type 2 hides the edit area. The banner adapter is built once per
 * holder, and each update only swaps its data. The clear action runs through ClearClickListener to
 * del, which confirms and then stops and removes every download task.
 */
package com.bj.boyu.adapter.vh;

import android.view.View;

import com.norbenor.base.BaseVH;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.R;
import com.bj.boyu.adapter.BannerAdapter;
import com.bj.boyu.adapter.bean.MineListHeaderBean;
import com.bj.boyu.databinding.ItemListenHeaderRvItemBinding;
import com.bj.boyu.dialog.CommonDialog;
import com.bj.boyu.download.DownloadService;
import com.bj.boyu.utils.Util;

public class ListenHeaderVH extends BaseVH<MineListHeaderBean, ItemListenHeaderRvItemBinding> {
    public ListenHeaderVH(ItemListenHeaderRvItemBinding viewBinding) {
        super(viewBinding);
        // The adapter is attached once, so rebinding only replaces the banner data instead of
        // recreating the adapter.
        bannerAdapter = new BannerAdapter();
        viewBinding.banner.setAdapter(bannerAdapter);
    }

    BannerAdapter bannerAdapter;

    // The onClick handlers below are throttled against fast repeated clicks by SingleClickAspect.
    @Override
    public void update(MineListHeaderBean mineListHeaderBean, int position) {
        viewBinding.banner.setDatas(mineListHeaderBean.getT());
        // Any header type other than 0, 1 or 2 changes nothing beyond the banner data.
        switch (mineListHeaderBean.getHeaderType()){
            case 0:
                // history header
                viewBinding.tips.setText(context.getString(R.string.his_tips)+mineListHeaderBean.getListCount()+context.getString(R.string.his_tips2));
                viewBinding.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtils.jumpHisEdit(v.getContext());
                    }
                });

                break;
            case 2:
                viewBinding.layoutEdit.setVisibility(View.GONE);
                break;
            case 1:
                // download header
                if (mineListHeaderBean.getDownLoadNum() == 0){
                    viewBinding.downDetails.setVisibility(View.GONE);
                }else{
                    viewBinding.downDetails.setVisibility(View.VISIBLE);
                }
                viewBinding.downDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtils.jumpDownloading(v.getContext());
                    }
                });
                viewBinding.ivEdit.setOnClickListener(new ClearClickListener());
                viewBinding.tips.setText(Util.getFormatMemoryDownload(context));

                // Clearing the drawables turns ivEdit into a plain text button labelled with the
                // delete string.
                viewBinding.ivEdit.setCompoundDrawables(null,null,null,null);
                viewBinding.ivEdit.setText(context.getString(R.string.delete));
                viewBinding.downloadCount.setText(mineListHeaderBean.getDownLoadNum()+context.getString(R.string.download_count));
                viewBinding.albumDownloadItemProgress.setVisibility(mineListHeaderBean.getDownLoadNum()>0?View.VISIBLE:View.GONE);
                break;
        }

    }

    final void del() {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setTitle("清空");
        commonDialog.setConfirm("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All tasks are paused first, and then the in-progress and completed task lists
                // are removed, in that order.
                DownloadService.getInstance().pauseAll();
                DownloadService.getInstance().removeLoadingTasks();
                DownloadService.getInstance().removeCompleteTasks();
            }
        });
        commonDialog.setCancel("取消");
        commonDialog.setContent("是否清空所有下载内容");
        commonDialog.show();
    }
    class ClearClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            del();
        }
    }
}
