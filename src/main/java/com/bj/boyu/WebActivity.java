/*
 * Opens a web page in the layout's web view, titled with the "data" extra and loading the URL from
 * the "data1" extra.
 */
package com.bj.boyu;

import com.norbenor.base.BaseActivity;
import com.bj.boyu.databinding.ActivityWebBinding;
import com.bj.boyu.widget.TitleLayoutHelper;

public class WebActivity extends BaseActivity<ActivityWebBinding> {


    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean shouldTransParent() {
        return false;
    }

    @Override
    protected void initData() {
        TitleLayoutHelper.initTitleView(viewBinding.titleLayout, getIntent().getStringExtra("data"));

        String url = getIntent().getStringExtra("data1");
        // The extra is passed to loadUrl as it is, with no check.
        viewBinding.web.loadUrl(url);

    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

    @Override
    protected void initView() {

    }
}
