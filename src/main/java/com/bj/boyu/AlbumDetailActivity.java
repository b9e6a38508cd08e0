/*
 * Shows an album's detail page: a collapsing header with cover, name, description and listen count
 * above a song-list fragment. initData reads the album id from the intent and places a
 * PlaySongListFragment for it in the content frame. updateAlbumInfo is the public entry that
 * receives the AlbumBean, fills the header and keeps the bean so sharing can use it. The app-bar
 * offset listener restyles the toolbar, icons and status bar as the header collapses and tells the
 * fragment which of three states it is in.
 */
package com.bj.boyu;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;

import com.norbenor.base.BaseActivity;
import com.norbenor.glide.GlideUtils;
import com.norbenor.utils.YLog;
import com.bj.boyu.databinding.ActivityAlbumDetailBinding;
import com.bj.boyu.dialog.ShareDialog;
import com.bj.boyu.fragment.PlaySongListFragment;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.utils.FormatUtil;
import com.bj.boyu.utils.ShareBean;
import com.bj.boyu.utils.ShareUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class AlbumDetailActivity extends BaseActivity<ActivityAlbumDetailBinding> {
    String albumId ;
    int type ;
    PlaySongListFragment fragment;
    private AlbumBean albumBean;

    @Override
    protected void initView() {

        viewBinding.tvAlbumDes.setMovementMethod(ScrollingMovementMethod.getInstance());
        viewBinding.icBack.setOnClickListener(view -> finish());
        viewBinding.ivShare.setOnClickListener(view -> share());
        // verticalOffset is 0 when fully expanded and -range when fully collapsed, so there are
        // three cases: expanded passes 1 to the fragment with white icons and a clear toolbar,
        // collapsed passes 2 with black icons, white bars and a dark status-bar font, and anything
        // in between passes 3.
        viewBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int range = appBarLayout.getTotalScrollRange();
            if (verticalOffset == 0) {
                if (fragment != null) {
                    fragment.setPullRefresh(1);
                }
                viewBinding.icBack.setColorFilter(Color.WHITE);
                viewBinding.ivShare.setColorFilter(Color.WHITE);
                viewBinding.toolbar.setBackgroundResource(R.color.transparent);
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).fitsSystemWindows(isFitSystemWindows()).init();
            } else if (range + verticalOffset == 0) {
                if (fragment != null) {
                    fragment.setPullRefresh(2);
                }
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(isFitSystemWindows()).init();
                // -1 is 0xFFFFFFFF, which is opaque white.
                appBarLayout.setBackgroundColor(-1);
                viewBinding.icBack.setColorFilter(Color.BLACK);
                viewBinding.ivShare.setColorFilter(Color.BLACK);
                viewBinding.toolbar.setBackgroundResource(R.color.white);
            } else {
                if (fragment != null) {
                    fragment.setPullRefresh(3);
                }
                appBarLayout.setBackgroundColor(getResources().getColor(R.color.white_20_alpha));
                // Within the first third of the scroll range the white toolbar fades in; beyond it
                // the toolbar is opaque and the icons turn black.
                if (Math.abs(verticalOffset) <= range / 3) {
                    // Integer math runs left to right: with range 300 and offset -60, 60*255/300 =
                    // 51, and times 3 gives 153; at offset -100 it reaches 255, full alpha.
                    int mineAlpha = Math.abs(verticalOffset) * 255 / range * 3;
                    YLog.d("==== " + Math.abs(verticalOffset) + "==" + mineAlpha);
                    int color = getResources().getColor(R.color.white);
                    ColorDrawable dr = new ColorDrawable(color);
                    dr.setAlpha(mineAlpha);
                    viewBinding.toolbar.setBackground(dr);
                    viewBinding.icBack.setColorFilter(Color.WHITE);
                    viewBinding.ivShare.setColorFilter(Color.WHITE);
                } else {
                    ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(isFitSystemWindows()).init();
                    viewBinding.icBack.setColorFilter(Color.BLACK);
                    viewBinding.ivShare.setColorFilter(Color.BLACK);
                    viewBinding.toolbar.setBackgroundResource(R.color.white);
                }
            }
        });
        viewBinding. scrollView.setParentView(viewBinding.appBarLayout);
    }

    private void share() {
        // Until updateAlbumInfo has run there is nothing to share, so the tap is ignored.
        if (albumBean == null)
            return;
        ShareDialog dialog = new ShareDialog(this);
        dialog.setiCallback(new ShareDialog.ICallback() {
            @Override
            public void onClickShare(SHARE_MEDIA sharePlat) {
                ShareBean shareBean = new ShareBean();
                shareBean.content = albumBean.getDescription();
                shareBean.title = albumBean.getName();
                // Only the title, text and cover image are shared; both links are left empty.
                shareBean.playUrl = "";
                shareBean.url = "";
                shareBean.image = albumBean.getLogo() ;
                shareBean.share_media = sharePlat;
                ShareUtil.getInstance(AlbumDetailActivity.this).shareContent(shareBean);
            }
        });
        dialog.show();
    }

    @Override
    protected void initData() {
        albumId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type",1);
        // replace leaves this fragment as the only one in flContent, and keeping the reference
        // lets the offset listener push collapse states to it.
        fragment = PlaySongListFragment.newInstance(albumId);
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commit();
    }

    public void updateAlbumInfo(AlbumBean albumBean){
        this.albumBean = albumBean ;
         GlideUtils.bitmapGetColor(this, albumBean.getLogo(), viewBinding.oIvLogo,null,viewBinding.ivBg,7);
        viewBinding.tvAlbumName.setText(albumBean.getName());
        String intro = albumBean.getDescription();
        // A blank description falls back to a placeholder saying there is no introduction yet.
        if (TextUtils.isEmpty(intro)){
            intro = "暂无简介";
        }
        viewBinding.tvAlbumDes.setText(intro);
        viewBinding.tvListenNum.setText(FormatUtil.getTenThousandNumH(albumBean.getListenNum()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareUtil.getInstance(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }
}
