/*
 * Shows the app's about screen: initView sets the title bar and links one row to the about-us
 * page, and initData fills in the version and introduction texts and wires two rows to open the
 * service agreement and the privacy policy in an in-app web page. The three overrides turn off the
 * base activity's transparent, dark-font and fit-system-windows options.
 */
package com.bj.boyu;

import com.norbenor.base.BaseActivity;
import com.norbenor.utils.AppUtils;
import com.bj.boyu.databinding.ActivityAboutBinding;
import com.bj.boyu.widget.TitleLayoutHelper;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected void initView() {
        TitleLayoutHelper.initTitleView(viewBinding.titleLayout,R.string.about);
        viewBinding.tv3.setOnClickListener(view -> {
            JumpUtils.jumpAboutUs(view.getContext());
        });
    }

    @Override
    protected void initData() {
        // The version name read from the installed package fills the placeholder in the version
        // string resource.
        viewBinding.tvVersion .setText(getString(R.string.version,getVersion()));
        viewBinding.tvIntroduce.setText(getString(R.string.introduce));
        viewBinding.tv1.setOnClickListener(v -> JumpUtils.jumpWeb(v.getContext(), "用户服务协议", "https://app.example/agreement.html"));
        viewBinding.tv2.setOnClickListener(v -> JumpUtils.jumpWeb(v.getContext(), "隐私政策", "http://app.example/privacy.html"));
    }

    private String getVersion() {
        return AppUtils.getVersionName(getApplicationContext());
    }


    @Override
    public boolean shouldTransParent() {
        return false;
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
