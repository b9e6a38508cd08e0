/*
 * Hosts the app's four main tabs as fragments in one container and switches between them by hiding
 * and showing, never replacing. initView builds the fragment list in tab order, reusing fragments
 * the fragment manager restored by their class-name tag, and then opens tab 0. changeTab and
 * updateBottomTab share lastIndex, which is -1 before the first switch and is afterwards the
 * selected position. An "ad" extra on the launch intent or a later intent is passed to
 * ClickHelper. The back key only moves the task to the background on a second press within 5000
 * ms.
 */
package com.bj.boyu;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norbenor.base.BaseActivity;
import com.norbenor.utils.YToast;
import com.bj.boyu.action.ClickHelper;
import com.bj.boyu.databinding.ActivityMainBinding;
import com.bj.boyu.fragment.DramaFragment;
import com.bj.boyu.fragment.HomeFragment;
import com.bj.boyu.fragment.MineFragment;
import com.bj.boyu.fragment.MineListenFragment;
import com.bj.boyu.net.bean.ad.AdInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private List<Fragment> fragments;
    /**
     * -1 means no tab has been shown yet. changeTab uses this to hide any restored fragments on
     * its first call.
     */
    private int lastIndex = -1;
    HomeFragment homeFragment;

    @Override
    protected void initView() {
        //虚拟按键背景色
        if (Build.VERSION.SDK_INT >= 21) {
            // setNavigationBarColor exists only from API 21, so older devices keep their default
            // bar colour.
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.default_bg));
        }
        getViewBinding().tab0.tv.setText(R.string.home);
        getViewBinding().tab1.tv.setText(R.string.interactive_drama);
        getViewBinding().tab2.tv.setText(R.string.i_listen);
        getViewBinding().tab3.tv.setText(R.string.mine);
        // Each tab index passed here is also a position in fragments and a case in
        // updateBottomTab.
        viewBinding.tab0.ll.setOnClickListener((View v) -> changeTab(0));
        viewBinding.tab1.ll.setOnClickListener((View v) -> changeTab(1));
        viewBinding.tab2.ll.setOnClickListener((View v) -> changeTab(2));
        viewBinding.tab3.ll.setOnClickListener((View v) -> changeTab(3));
        // List order must match the indices 0 to 3 used by the tab click listeners and
        // updateBottomTab.
        // Fragments restored by the fragment manager are found by their class name tag and reused.
        fragments = new ArrayList<>();
        Fragment restored = getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        homeFragment = restored instanceof HomeFragment ? (HomeFragment) restored : HomeFragment.newInstance();
        fragments.add(homeFragment);
        restored = getSupportFragmentManager().findFragmentByTag(DramaFragment.class.getName());
        fragments.add(restored != null ? restored : DramaFragment.newInstance());
        restored = getSupportFragmentManager().findFragmentByTag(MineListenFragment.class.getName());
        fragments.add(restored != null ? restored : MineListenFragment.newInstance());
        restored = getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        fragments.add(restored != null ? restored : MineFragment.newInstance());
        changeTab(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Only an AdInfoBean under the "ad" key is acted on. A missing extra or any other type is
        // ignored.
        Serializable adData = intent.getSerializableExtra("ad");
        if (adData == null || !(adData instanceof AdInfoBean)) {
            return;
        }
        ClickHelper.handleClick(this, (AdInfoBean) adData);
    }

    private void changeTab(int index) {
        if (index == lastIndex) {
            return;
        }
        //隐藏上一个页面
        Fragment lastFragment = null;
        if (lastIndex >= 0) {
            lastFragment = fragments.get(lastIndex);
        }
        //显示当前页面
        Fragment nextFragment = fragments.get(index);
        // If the target fragment is already visible, the method returns without updating lastIndex
        // or the tab bar.
        if (nextFragment.isVisible()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        try {
            if (!nextFragment.isAdded()) {
                // Using the class name as the tag lets initView find this fragment again after the
                // activity is recreated.
                transaction.add(R.id.flContent, nextFragment, nextFragment.getClass().getName());
            } else {
                transaction.show(nextFragment);
                // Hiding and showing does not run the fragment's onResume, so it is called here by
                // hand each time an already added tab comes back.
                nextFragment.onResume();
            }
            if (lastFragment != null && lastFragment.isAdded()) {
                transaction.hide(lastFragment);
            }
            if (lastIndex < 0) {
                // Restored tabs may still be shown, so all but the requested one are hidden.
                for (Fragment fragment : fragments) {
                    if (fragment != nextFragment && fragment.isAdded()) {
                        transaction.hide(fragment);
                    }
                }
            }
            // Allowing state loss lets the switch be committed even after the state has been
            // saved. executePendingTransactions then applies it at once rather than on a later
            // pass.
            transaction.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();//立即执行
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This also runs when the transaction threw, so the tab bar follows the request even if
        // the fragment switch failed.
        lastIndex = index;
        updateBottomTab();
    }

    private void updateBottomTab() {
        // The selected tab gets the "_1" icon, the first text colour and fake bold. Every other
        // tab is reset to "_0", the second colour and normal weight.
        viewBinding.tab0.iv.setImageResource(lastIndex == 0 ? R.mipmap.ic_main_tab0_1 : R.mipmap.ic_main_tab0_0);
        viewBinding.tab1.iv.setImageResource(lastIndex == 1 ? R.mipmap.ic_main_tab1_1 : R.mipmap.ic_main_tab1_0);
        viewBinding.tab2.iv.setImageResource(lastIndex == 2 ? R.mipmap.ic_main_tab2_1 : R.mipmap.ic_main_tab2_0);
        viewBinding.tab3.iv.setImageResource(lastIndex == 3 ? R.mipmap.ic_main_tab3_1 : R.mipmap.ic_main_tab3_0);
        viewBinding.tab0.tv.setTextColor(lastIndex == 0 ? 0xff1c8d3b : 0xff999999);
        viewBinding.tab1.tv.setTextColor(lastIndex == 1 ? 0xff1c8d3b : 0xff999999);
        viewBinding.tab2.tv.setTextColor(lastIndex == 2 ? 0xff1c8d3b : 0xff999999);
        viewBinding.tab3.tv.setTextColor(lastIndex == 3 ? 0xff1c8d3b : 0xff999999);
        viewBinding.tab0.tv.getPaint().setFakeBoldText(lastIndex == 0);
        viewBinding.tab1.tv.getPaint().setFakeBoldText(lastIndex == 1);
        viewBinding.tab2.tv.getPaint().setFakeBoldText(lastIndex == 2);
        viewBinding.tab3.tv.getPaint().setFakeBoldText(lastIndex == 3);
        View view = null;
        switch (lastIndex) {
            case 0:
                view = viewBinding.tab0.iv;
                break;
            case 1:
                view = viewBinding.tab1.iv;
                break;
            case 2:
                view = viewBinding.tab2.iv;
                break;
            case 3:
                view = viewBinding.tab3.iv;
                break;
        }
        if (view != null) {
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            // The selected icon scales through 0.8, 1, 1.2 and back to 1 over 200 ms. At the same
            // time it rises 10 px and returns over 150 ms, starting after a 50 ms delay, all with
            // linear timing.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.8f, 1f, 1.2f, 1f);
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.8f, 1f, 1.2f, 1f);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -10f, 0f);
            objectAnimator2.setStartDelay(50);
            objectAnimator2.setDuration(150);
            objectAnimator.setDuration(200);
            objectAnimator1.setDuration(200);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(objectAnimator, objectAnimator1, objectAnimator2);
            animatorSet.setInterpolator(linearInterpolator);
            animatorSet.start();
        }
    }

    /**
     * -1 makes the first press always fall outside the window, because cur - (-1) is far above
     * 5000.
     */
    private long last_back_click_time = -1;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                // 在5000毫秒内按两次才将应用移到后台
                long cur = System.currentTimeMillis();
                // For example, a press at 10000 ms stores 10000, and a press at 13000 gives 3000 <
                // 5000, so the task moves back. A press at 16000 instead shows the hint again and
                // restarts the window.
                if (cur - last_back_click_time < 5000) {
                    // 已经点过一次了，再点一次就移到后台
                    moveTaskToBack(true);
                    last_back_click_time = -1;
                } else {
                    YToast.shortToast(this, R.string.once_click_back);
                    last_back_click_time = cur;
                }
                // Returning true consumes the back key, so the activity is never finished from
                // here.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    protected void initData() {
        // Handles the intent the activity was started with. Later intents arrive through
        // onNewIntent.
        handleIntent(getIntent());
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

}
