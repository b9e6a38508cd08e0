/*
 * Shows a second about screen with only a title bar and a version line, and sets a black status
 * bar while turning off the base activity's transparent, dark-font and fit-system-windows options.
 */
package com.bj.boyu;

import com.norbenor.base.BaseActivity;
import com.norbenor.utils.AppUtils;
import com.bj.boyu.databinding.ActivityAboutusBinding;
import com.bj.boyu.widget.TitleLayoutHelper;

public class AboutUsActivity extends BaseActivity<ActivityAboutusBinding> {

    @Override
    protected void initView() {
        TitleLayoutHelper.initTitleView(viewBinding.titleLayout,R.string.about);
    }

    @Override
    protected void initData() {
        // Plain concatenation with no separators: app name, then version name, then the platform
        // tag.
        viewBinding.tvVersion .setText(getString(R.string.app_name) + getVersion() + "(Android)");
    }

    private String getVersion() {
        return AppUtils.getVersionName(getApplicationContext());
    }


    @Override
    public boolean shouldTransParent() {
        return false;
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
    public boolean isFitSystemWindows() {
        return false;
    }
}
