/*
 * Lists every download task whose state is not 4 and offers pause-all, resume-all and clear-all
 * controls. initView sets up the bars, header and buttons, initData builds the rows from
 * DownloadService's task list, and every DownloadEvent rebuilds the rows and the storage text in
 * the header. The pause button's label follows DownloadService.isDownloading() on each load and is
 * switched directly on each tap.
 */
package com.bj.boyu;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.annotations.IEventBus;
import com.norbenor.base.BaseActivity;
import com.norbenor.base.BaseListBean;
import com.norbenor.utils.TextViewUtils;
import com.bj.boyu.adapter.RecommendAdapter;
import com.bj.boyu.adapter.bean.DownloadingItemBean;
import com.bj.boyu.databinding.ActivityDownloadingBinding;
import com.bj.boyu.dialog.CommonDialog;
import com.bj.boyu.download.DownloadEvent;
import com.bj.boyu.download.DownloadService;
import com.bj.boyu.download.DownloadTask;
import com.bj.boyu.utils.Util;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 下载中页面
 */
@IEventBus
public class DownLoadingActivity extends BaseActivity<ActivityDownloadingBinding> {

    private RecommendAdapter adapter;

    @Override
    protected void initView() {

        // Full screen with a transparent status bar, using the flags this class overrides below,
        // which are all false.
        immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar()
                .statusBarDarkFont(isDarkStatusBar())
                .fitsSystemWindows(isFitSystemWindows())
                .fullScreen(true);
        immersionBar.init();

        // setNavigationBarColor exists only from API 21, hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Navigation bar color
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.default_bg));
        }

        viewBinding.commonHeader.ivStart.setOnClickListener(v -> finish());
        viewBinding.commonHeader.tvTitle.setVisibility(View.GONE);
        viewBinding.commonHeader.tvDownloadTitle.setVisibility(View.VISIBLE);
        viewBinding.commonHeader.tvDownloadTitle.setText(getString(R.string.downloading));
        viewBinding.commonHeader.ivEnd.setVisibility(View.INVISIBLE);
        viewBinding.commonHeader.loadingTips.setVisibility(View.VISIBLE);
        // Storage text, set again on every DownloadEvent through initSelectItemSize.
        viewBinding.commonHeader.loadingTips.setText(Util.getFormatMemoryDownload(this));

        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecommendAdapter(this);
        viewBinding.rv.setAdapter(adapter);

        // The decoration only calls super, which leaves all offsets at zero, so rows get no extra
        // spacing.
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });

        viewBinding.commonHeader.ivStart.setOnClickListener(v -> {
            finish();
        });
        viewBinding.pauseDownload.setOnClickListener(v -> {
            // The label is set to the state being entered: pausing shows the start-all label,
            // resuming shows the pause-all one.
            if (DownloadService.getInstance().isDownloading()) {
                DownloadService.getInstance().pauseAll();
                updateDownloadAllView(false);
            } else {
                updateDownloadAllView(true);
                DownloadService.getInstance().resumeAll();
            }

        });

        viewBinding.clearDownload.setOnClickListener(v -> {
            CommonDialog commonDialog = new CommonDialog(v.getContext());
            commonDialog.setTitle("删除");
            commonDialog.setContent("是否删除所有正在下载内容");
            // Tasks are removed only on confirm; nothing is removed on cancel.
            commonDialog.setConfirm("确定", v1 -> {
                DownloadService.getInstance().removeLoadingTasks();
            });
            commonDialog.setCancel("取消");
            commonDialog.show();
        });

    }

    /**
     * true shows the pause-all text and icon, false the start-all ones.
     */
    private void updateDownloadAllView(boolean isDownloading) {
        if (isDownloading) {
            viewBinding.pauseDownload.setText("全部暂停");
            TextViewUtils.setTextViewLeftDrawable(viewBinding.pauseDownload, R.mipmap.pause_download1);
        } else {
            viewBinding.pauseDownload.setText("全部开始");
            TextViewUtils.setTextViewLeftDrawable(viewBinding.pauseDownload, R.mipmap.play_download);
        }
    }

    @Override
    protected void initData() {
        List<DownloadTask> list = DownloadService.getInstance().getTasks();
        List<DownloadTask> loadingTasks = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Tasks with state 4 are left out; all others, whatever their state, become rows in
            // the service's order.
            if (list.get(i).getState() != 4) {
                loadingTasks.add(list.get(i));
            }
        }
        List<BaseListBean> listData = new ArrayList<>();
        for (int i = 0; i < loadingTasks.size(); i++) {
            listData.add(new DownloadingItemBean(loadingTasks.get(i)));
        }
        // The whole list is handed over each time, so every rebuild replaces all rows.
        adapter.updateList(listData);
        updateDownloadAllView(DownloadService.getInstance().isDownloading());
    }


    @Subscribe
    public void onEvent(DownloadEvent downloadEvent) {
        // Any DownloadEvent, whatever it reports, rebuilds all rows and resets the pause label
        // from the service.
        initData();
        initSelectItemSize();
    }

    private void initSelectItemSize() {
        viewBinding.commonHeader.loadingTips.setText(Util.getFormatMemoryDownload(this));
    }

    @Override
    public int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean shouldTransParent() {
        return false;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }
}
