/*
 * Sets up the message screen. It draws behind a transparent status bar and gives the navigation
 * bar the default background colour. It titles the shared header and shows its end icon. The back
 * icon closes the screen through the throttled MessageActivity$1 listener. The fans, comment,
 * like, order-update and system-notice entries each open the page-list screen with their own title
 * resource and integer code. When data loads, the three count badges are hidden.
 */
package com.bj.boyu;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norbenor.base.BaseActivity;
import com.bj.boyu.databinding.ActivityMessageBinding;
import com.gyf.immersionbar.ImmersionBar;

public class MessageActivity extends BaseActivity<ActivityMessageBinding> {



    @Override
    protected void initView() {
        // The chain configures the bar first, and init() applies it afterwards. The font and
        // window-fitting flags come from the overrides below, so the font is light and the content
        // does not fit system windows.
        immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar()
                .statusBarDarkFont(isDarkStatusBar())
                .fitsSystemWindows(isFitSystemWindows())
                .fullScreen(true);
        immersionBar.init();
        // setNavigationBarColor exists only from API 21, so older devices keep their default
        // navigation bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.default_bg));
        }
        viewBinding.commonHeader.tvTitle.setText(getString(R.string.message_title));
        viewBinding.commonHeader.ivEnd.setVisibility(View.VISIBLE);
        // A plain lambda here would let rapid repeated taps call finish() several times.
        // MessageActivity$1 applies click throttling first.
        viewBinding.commonHeader.ivStart.setOnClickListener(new MessageActivity$1(this));
        // Each entry passes its title string and a distinct integer to jumpPageListActivity. This
        // is how the list screen knows which kind of list to show.
        viewBinding.tvFans.setOnClickListener(view -> JumpUtils.jumpPageListActivity(view.getContext(), R.string.fans,1));
        viewBinding.tvComment.setOnClickListener(view -> JumpUtils.jumpPageListActivity(view.getContext(), R.string.comment,6));
        viewBinding.tvZan.setOnClickListener(view -> JumpUtils.jumpPageListActivity(view.getContext(), R.string.zan,5));
        viewBinding.layer0.setOnClickListener(v -> JumpUtils.jumpPageListActivity(v.getContext(), R.string.order_update,4));
        viewBinding.layer2.setOnClickListener(v -> JumpUtils.jumpPageListActivity(v.getContext(), R.string.system_notice,2));


    }

    @Override
    protected void initData() {
        test();
    }

    @Override
    public int getStatusBarColor() {
        return R.color.black;
    }

    private void test() {
        // Hides all three count badges. Nothing in this class makes them visible again.
        viewBinding.tvCommentNum.setVisibility(View.GONE);
        viewBinding.tvZanNum.setVisibility(View.GONE);
        viewBinding.tvFansNum.setVisibility(View.GONE);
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
