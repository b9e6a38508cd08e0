/*
 * Shows one anchor's profile page: a collapsing header with avatar, blurred backdrop, name, sex
 * icon and follow and fan counts, above three tabbed fragments. initData reads the anchor id from
 * the intent extra "id" and builds the pager and tabs. It then picks the edit or the follow button
 * by comparing that id with the logged-in user, and requests the anchor's info. When the info
 * arrives it is kept in anchorBean, drawn into the header and handed to the profile fragment; a
 * failed request closes the page. Follow state lives in isFocus and changes only after an add or
 * remove subscription call succeeds, which also adjusts the shown fan count.
 */
package com.bj.boyu;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norbenor.GlideApp;
import com.norbenor.base.BaseActivity;
import com.norbenor.glide.GlideUtils;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.TextViewUtils;
import com.norbenor.utils.YToast;
import com.norbenor.widget.tablayout.CustomerTabTextViewHolder;
import com.norbenor.widget.tablayout.TabLayout;
import com.norbenor.widget.tablayout.TabsPagerAdapter;
import com.bj.boyu.databinding.ActivityAnchorDetailBinding;
import com.bj.boyu.fragment.AnchorDetailDesFragment;
import com.bj.boyu.fragment.AnchorDetailDynamicFragment;
import com.bj.boyu.fragment.AnchorDetailWorkFragment;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.anchor.AnchorBean;
import com.bj.boyu.net.bean.gateway.CodeBean;
import com.bj.boyu.net.viewmodel.AnchorVM;
import com.bj.boyu.net.viewmodel.UserVM;
import com.bj.boyu.utils.DensityUtil;
import com.bj.boyu.utils.Util;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnchorDetailActivity extends BaseActivity<ActivityAnchorDetailBinding> {

    TabsPagerAdapter tabAdapter;
    /**
     * Tab titles, in the same order as the fragments added in initData; changeTabTxt loops over
     * this list's size, so its length must match the number of tabs.
     */
    private List<String> titles = new ArrayList<>(Arrays.asList("个人简介", "动态", "作品"));
    private AnchorDetailDesFragment desFragment;
    private AnchorDetailDynamicFragment dynamicFragment;
    private AnchorDetailWorkFragment workFragment;
    /**
     * Set once in initData and used as the target of every subscription and info request.
     */
    String anchorId;
    /**
     * Null until getCvInfo succeeds; updateTop and addFunsNum both read it.
     */
    private AnchorBean anchorBean;
    boolean isFocus = false;
    /**
     * True once the header is treated as collapsed and the status bar font is dark; it selects
     * which of the two thresholds below is checked.
     */
    private boolean isClose = false;

    /**
     * Both overrides return false; the status bar font is later switched directly through
     * immersionBar as the header scrolls.
     */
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
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.tvFocus.setOnClickListener(new AnchorDetailActivity$2(this));

        viewBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpUserInfoEdit(v.getContext());
                // Finishing here means leaving the editor does not return to this page.
                finish();
            }
        });

        viewBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (!isClose) {
                    // verticalOffset runs from 0 down to minus the total scroll range, so the sum
                    // is the collapsible height still showing. Example with 30dp as 90px and a
                    // 600px range: offset -520 leaves 80px, which is at most 90px, so the font
                    // turns dark.
                    if (verticalOffset + appBarLayout.getTotalScrollRange() <= Util.dip2px(appBarLayout.getContext(), 30)) {
                        isClose = true;
                        immersionBar.statusBarDarkFont(true).init();
                    }
                } else {
                    // Reopening needs more than 35dp, 105px in the same example: offset -500
                    // leaves 100px and keeps the dark font, while -490 leaves 110px and turns it
                    // light. The 5dp gap keeps the font from flipping back and forth near a single
                    // threshold.
                    if (verticalOffset + appBarLayout.getTotalScrollRange() > Util.dip2px(appBarLayout.getContext(), 35)) {
                        isClose = false;
                        immersionBar.statusBarDarkFont(false).init();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

        anchorId = getIntent().getStringExtra("id");
        List<Fragment> fragments = new ArrayList<>();
        desFragment = AnchorDetailDesFragment.newInstance();
        dynamicFragment = AnchorDetailDynamicFragment.newInstance();
        // Only the works fragment gets the id at creation; the profile fragment receives the
        // fetched bean later through update.
        workFragment = AnchorDetailWorkFragment.newInstance(anchorId);

        fragments.add(desFragment);
        fragments.add(dynamicFragment);
        fragments.add(workFragment);

        tabAdapter = new TabsPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewBinding.viewPage.setAdapter(tabAdapter);
        viewBinding.viewPage.setAdapter(tabAdapter);
        // Keeps one page on each side of the current one; from the middle page, both other pages
        // stay alive.
        viewBinding.viewPage.setOffscreenPageLimit(1);
        viewBinding.tabLayout.setTabMode(1);
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPage);
        viewBinding.viewPage.setCurrentItem(0);
        // changeTabTxt skips null tabs, so this must follow setupWithViewPager to style anything;
        // tab 0 is styled as selected.
        setTabCustomView(viewBinding.tabLayout, 0);

        // On the user's own page only the edit button shows. For another anchor, or when logged
        // out, the follow button shows and its state is resolved by updateSubInfo. The anchor info
        // request runs in every case.
        if (UserManager.getInstance().isLogin()) {
            if (TextUtils.equals(anchorId, UserManager.getInstance().getUserInfo().getAppUserId())) {
                viewBinding.tvEdit.setVisibility(View.VISIBLE);
                viewBinding.tvFocus.setVisibility(View.GONE);
            } else {
                viewBinding.tvEdit.setVisibility(View.GONE);
                viewBinding.tvFocus.setVisibility(View.VISIBLE);
                updateSubInfo();
            }
        } else {
            viewBinding.tvEdit.setVisibility(View.GONE);
            viewBinding.tvFocus.setVisibility(View.VISIBLE);
            updateSubInfo();
        }
        getAnchorInfo();

    }

    /**
     * Logged-out users are shown as not following without any request. Otherwise it asks whether
     * the current user subscribes to anchorId with type "cv", and CodeBean.isCode becomes isFocus.
     */
    private void updateSubInfo() {
        if (!UserManager.getInstance().isLogin()) {
            isFocus = false;
            updateFocusView();
            return;
        }
        ((UserVM) (bindViewModel(UserVM.class))).judgeUserSubscribeInfo(UserManager.getInstance().getUserInfo().getAppUserId(), anchorId, "cv").observe(this, new HttpCallBack<BaseBean<CodeBean>>() {
            @Override
            public void onSuccess(BaseBean<CodeBean> data) {
                isFocus = data.getData().isCode();
                updateFocusView();
            }
        });
    }

    /**
     * Renders the button from isFocus alone. The followed state uses grey text, passes -1 where
     * the unfollowed state passes ic_add2, and uses sh_r4_ccc; the unfollowed state uses white
     * text on sh_r4_e78203.
     */
    private void updateFocusView() {
        if (isFocus) {
            viewBinding.tvFocus.setText("已关注");
            viewBinding.tvFocus.setTextColor(0xff666666);
            TextViewUtils.setTextViewLeftDrawable(viewBinding.tvFocus, -1);
            viewBinding.tvFocus.setBackgroundResource(R.drawable.sh_r4_ccc);
        } else {
            viewBinding.tvFocus.setText(R.string.focus);
            viewBinding.tvFocus.setTextColor(0xffffffff);
            TextViewUtils.setTextViewLeftDrawable(viewBinding.tvFocus, R.mipmap.ic_add2);
            viewBinding.tvFocus.setBackgroundResource(R.drawable.sh_r4_e78203);
        }
    }

    /**
     * isFocus changes only in the success callbacks, so until a request returns, another tap picks
     * the same action again.
     */
    final void switchFocus() {
        if (isFocus) {
            removeFocus();
        } else {
            addFocus();
        }
    }

    /**
     * The argument order here is user id, "cv", anchorId, unlike judgeUserSubscribeInfo, which
     * takes anchorId before "cv". On error, isFocus and the fan count are left unchanged.
     */
    private void addFocus() {
        ((UserVM) bindViewModel(UserVM.class))
                .addUserSubscribeInfo(UserManager.getInstance().getUserInfo().getAppUserId(), "cv", anchorId)
                .observe(this, new HttpCallBack<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> data) {
                        isFocus = true;
                        updateFocusView();
                        addFunsNum(1);
                        YToast.shortToast(AnchorDetailActivity.this, "关注成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        YToast.shortToast(AnchorDetailActivity.this, "关注失败");
                    }
                });
    }

    /**
     * Clamps at zero: 0 fans with a = -1 gives -1, so 0 is stored; 10 fans with +1 gives 11.
     * Writing back into anchorBean lets the next change build on the new value.
     */
    private void addFunsNum(int a) {
        int funs = anchorBean.getFans() + a < 0 ? 0 : anchorBean.getFans() + a;
        anchorBean.setFans(funs);
        viewBinding.tvFansNum.setText(String.valueOf(anchorBean.getFans()));
    }

    /**
     * Mirrors addFocus: success clears isFocus and lowers the fan count by one, error only shows a
     * toast.
     */
    private void removeFocus() {
        ((UserVM) bindViewModel(UserVM.class))
                .removeUserSubscribeInfo(UserManager.getInstance().getUserInfo().getAppUserId(), "cv", anchorId)
                .observe(this, new HttpCallBack<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> data) {
                        isFocus = false;
                        updateFocusView();
                        YToast.shortToast(AnchorDetailActivity.this, "取消关注");
                        addFunsNum(-1);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        YToast.shortToast(AnchorDetailActivity.this, "取消关注失败");
                    }
                });
    }

    /**
     * The page cannot render without the anchor, so any error shows a toast and closes the
     * activity.
     */
    private void getAnchorInfo() {
        ((AnchorVM) bindViewModel(AnchorVM.class))
                .getCvInfo(anchorId)
                .observe(this, new HttpCallBack<BaseBean<AnchorBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AnchorBean> data) {
                        onGetAnchorInfo(data.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        YToast.shortToast(AnchorDetailActivity.this, "没有获取到主播信息");
                        finish();
                    }
                });
    }

    private void onGetAnchorInfo(AnchorBean data) {
        anchorBean = data;
        updateTop();
        desFragment.update(anchorBean);
    }

    private void updateTop() {
        // The avatar is loaded as a Bitmap so that, once ready, the same bitmap also feeds the
        // blurred cover in ivBg. Both callbacks return false, so Glide still sets oIvLogo itself,
        // and on failure only the avatar's normal failure handling applies.
        GlideApp.with(AnchorDetailActivity.this)
                .asBitmap()
                .load(anchorBean.getIcon())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        GlideUtils.showBlurCornerCoverImg(AnchorDetailActivity.this, viewBinding.ivBg, resource);
                        return false;
                    }
                })
                .dontAnimate()
                .diskCacheStrategy(GlideUtils.DISK_CACHE_STRATEGY)
                .into(viewBinding.oIvLogo);

        viewBinding.tvName.setText(anchorBean.getCvName());

        // Sex code 3 hides the icon, 1 shows ic_man tinted 0xff00d8dc, and any other value shows
        // ic_woman tinted 0xfff50099.
        if (anchorBean.getSex() == 3) {
            viewBinding.ivSex.setVisibility(View.GONE);
        } else {
            Drawable drawable;
            if (anchorBean.getSex() == 1) {
                drawable = ContextCompat.getDrawable(this, R.mipmap.ic_man);
                drawable.setTint(0xff00d8dc);
            } else {
                drawable = ContextCompat.getDrawable(this, R.mipmap.ic_woman);
                drawable.setTint(0xfff50099);
            }
            viewBinding.ivSex.setImageDrawable(drawable);
        }
        // The follow count comes from getFllow; the fan count is later kept current by addFunsNum.
        viewBinding.tvFocusNum.setText(String.valueOf(anchorBean.getFllow()));
        viewBinding.tvFansNum.setText(String.valueOf(anchorBean.getFans()));
    }

    /**
     * Builds a pill label: content width, 24dp tall, 16dp side padding, with 12sp white centred
     * text on sh_r4_00.
     */
    private View getItemView(String text) {
        TextView tv = new TextView(this);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Util.dip2px(this, 24)));
        tv.setTextColor(0xffffffff);
        tv.setPadding(Util.dip2px(this, 16), 0, Util.dip2px(this, 16), 0);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(12);
        tv.setBackgroundResource(R.drawable.sh_r4_00);
        tv.setText(text);
        return tv;
    }

    /**
     * The indicator is sized in multiples of the pixels in one dp: 36dp wide, 6dp high, with 3dp
     * corners. The listener is added once. On every selection it restyles all tabs from the
     * selected position rather than from the passed tab. The closing call with first = true builds
     * each tab's custom view.
     */
    private void setTabCustomView(TabLayout tabLayout, int position) {
        //　设置tab的自定义布局
        int density = DensityUtil.dp2px(this, 1);

        tabLayout.setSelectedTabIndicatorWidth(density * 36);
        tabLayout.setSelectedTabIndicatorHeight(density * 6);
        tabLayout.setCorner(density * 3);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tabLayout.getSelectedTabPosition();
                changeTabTxt(index, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        changeTabTxt(position, true);
    }

    /**
     * On the first pass, or when a tab has no custom view, it inflates custom_tab_text_layout,
     * keeps the holder in the view's tag and sets the title. Later passes reuse the holder from
     * the tag. The selected tab gets #0E151E and the rest #1a1a1a, all at 14sp and fake bold.
     */
    private void changeTabTxt(int index, boolean first) {
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = viewBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                CustomerTabTextViewHolder tabTextViewHolder;
                if (first || tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_text_layout);
                    tabTextViewHolder = new CustomerTabTextViewHolder(tab.getCustomView());
                    tab.getCustomView().setTag(tabTextViewHolder);
                    tabTextViewHolder.tabNameTv.setText(titles.get(i));
                } else {
                    tabTextViewHolder = (CustomerTabTextViewHolder) tab.getCustomView().getTag();
                }

                if (i == index) {
                    tabTextViewHolder.tabNameTv.setTextSize(14);
                    tabTextViewHolder.tabNameTv.setTextColor(Color.parseColor("#0E151E"));
                } else {
                    tabTextViewHolder.tabNameTv.setTextSize(14);
                    tabTextViewHolder.tabNameTv.setTextColor(Color.parseColor("#1a1a1a"));
                }
                tabTextViewHolder.tabNameTv.getPaint().setFakeBoldText(true);
            }
        }
    }
}
