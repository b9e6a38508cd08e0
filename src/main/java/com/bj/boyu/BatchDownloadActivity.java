/*
 * Hosts two tabbed pages over one album read from the intent's "data" extra, with a start icon
 * that closes the screen and an end icon that opens the downloading list. initView only wires the
 * clicks; initData reads the album, sets the title and builds the pager, so the album field is
 * filled before either page can call getAlbumBean.
 */
package com.bj.boyu;

import androidx.fragment.app.Fragment;

import com.norbenor.base.BaseActivity;
import com.norbenor.widget.tablayout.TabsPagerAdapter;
import com.bj.boyu.databinding.ActivityBatchDownloadBinding;
import com.bj.boyu.fragment.BatchDownFragment;
import com.bj.boyu.fragment.SelectionFragment;
import com.bj.boyu.net.bean.album.AlbumBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 批量下载: holds the album passed as "data"; its two pages read it through getAlbumBean.
 */
public class BatchDownloadActivity extends BaseActivity<ActivityBatchDownloadBinding> {
    /**
     * Null until initData runs; nothing may read it earlier.
     */
    private AlbumBean albumBean;
    private List<String> titles = new ArrayList<>(Arrays.asList("选集下载", "批量下载"));

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

    @Override
    protected void initView() {
        viewBinding.ivStart.setOnClickListener(v -> finish());
        viewBinding.ivEnd.setOnClickListener(v -> JumpUtils.jumpDownloading(v.getContext()));
    }

    @Override
    protected void initData() {
        // Set before the pages are attached, since both read it in their initData.
        albumBean = (AlbumBean) getIntent().getSerializableExtra("data");
        // An intent without "data" leaves albumBean null, and this call then throws.
        viewBinding.tvTitle.setText(albumBean.getName());
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SelectionFragment.newInstance());
        fragments.add(BatchDownFragment.newInstance());
        viewBinding.viewPage.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // One page kept on each side means that with two pages both stay attached while switching
        // tabs.
        viewBinding.viewPage.setOffscreenPageLimit(1);
        viewBinding.tabLayout.setTabMode(1);
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPage);
        viewBinding.viewPage.setCurrentItem(0);
    }

    /**
     * Returns the one instance both pages share, so a change made through it is visible to the
     * other page.
     */
    public AlbumBean getAlbumBean() {
        return albumBean;
    }
}
