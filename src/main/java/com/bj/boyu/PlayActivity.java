/*
 * Player screen with three tabs over the play, introduction and comment pages, plus back and share
 * buttons. initData builds the pager and keeps the play page in a field, which onNewIntent uses
 * when the screen is reopened with "check" so the page re-checks unlock. Sharing reads the current
 * item from the player manager, so it does nothing until something is loaded. Results of share
 * flows come back through onActivityResult and are handed on to ShareUtil.
 */
package com.bj.boyu;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norbenor.base.BaseActivity;
import com.norbenor.widget.tablayout.TabsPagerAdapter;
import com.bj.boyu.databinding.ActivityPlayBinding;
import com.bj.boyu.dialog.ShareDialog;
import com.bj.boyu.fragment.PlayCommentFragment;
import com.bj.boyu.fragment.PlayFragment;
import com.bj.boyu.fragment.PlayIntroductionFragment;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.player.cell.PlayItem;
import com.bj.boyu.utils.DensityUtil;
import com.bj.boyu.utils.ShareBean;
import com.bj.boyu.utils.ShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 播放页：播放 | 简介 | 评论。extras: "jump"="play" 打开播放页签，"check"=true 进入后校验解锁/购买
 */
public class PlayActivity extends BaseActivity<ActivityPlayBinding> {
    /**
     * Set in initData; onNewIntent relies on it, which holds once initData has run before a new
     * intent arrives.
     */
    private PlayFragment playFragment;

    @Override
    protected void initView() {
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.ivShare.setOnClickListener(v -> share());
    }

    @Override
    protected void initData() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(playFragment = PlayFragment.newInstance());
        fragments.add(PlayIntroductionFragment.newInstance());
        fragments.add(PlayCommentFragment.newInstance());
        viewBinding.viewPage.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), Arrays.asList("播放", "简介", "评论"), fragments));
        // Two pages on each side keeps all three attached, so playFragment stays live while
        // another tab is showing.
        viewBinding.viewPage.setOffscreenPageLimit(2);
        viewBinding.tab.setTabMode(1);
        viewBinding.tab.setupWithViewPager(viewBinding.viewPage);
        // Pixels per dp; at a density of 3 the indicator is 60 px wide and 12 px high with 6 px
        // corners.
        int dp = DensityUtil.dp2px(this, 1);
        viewBinding.tab.setSelectedTabIndicatorWidth(20 * dp);
        viewBinding.tab.setSelectedTabIndicatorHeight(4 * dp);
        viewBinding.tab.setCorner(2 * dp);
    }

    /**
     * 已在播放页时再次打开（如解锁拦截）：回到播放页签，带 check 时校验解锁
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see these extras rather than those
        // of the first launch.
        setIntent(intent);
        // A check also selects the play tab, so the unlock check happens on the page being shown.
        if ("play".equals(intent.getStringExtra("jump")) || intent.getBooleanExtra("check", false)) {
            viewBinding.viewPage.setCurrentItem(0);
        }
        if (intent.getBooleanExtra("check", false)) {
            playFragment.checkUnlock();
        }
    }

    private void share() {
        // With nothing loaded no dialog opens at all.
        if (!BYPlayerManager.getInstance().hasPlayData()) {
            return;
        }
        new ShareDialog(this).setiCallback(this::shareEpisode).show();
    }

    /**
     * Shares the episode now playing; MoreDialog's 分享 hands its sheet this callback too.
     */
    public void shareEpisode(SHARE_MEDIA sharePlat) {
        PlayItem item = BYPlayerManager.getInstance().getCurPlayItem();
        ShareBean shareBean = new ShareBean();
        shareBean.title = BYPlayerManager.getInstance().getAlbumName();
        shareBean.content = item.getName();
        shareBean.image = item.getLogo();
        shareBean.playUrl = item.getPlayUrl();
        // url stays empty; the audio link travels only in playUrl.
        shareBean.url = "";
        shareBean.share_media = sharePlat;
        ShareUtil.getInstance(this).shareContent(shareBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on so ShareUtil can finish share flows that return through an activity result.
        ShareUtil.getInstance(this).onActivityResult(requestCode, resultCode, data);
    }
}
