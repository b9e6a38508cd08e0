/*
 * Screen whose initView attaches three listeners: ivStart finishes the activity, and addV1 and
 * addV2 open AddvDialog with different string pairs. It also requests a black status bar.
 */
package com.bj.boyu;

import com.norbenor.base.BaseActivity;
import com.bj.boyu.databinding.ActivityAddvBinding;

public class addVActivity extends BaseActivity<ActivityAddvBinding> {
    @Override
    protected void initView() {
        viewBinding.ivStart.setOnClickListener(new addVActivity$1(this));
        viewBinding.addV1.setOnClickListener(new addVActivity$2(this));
        viewBinding.addV2.setOnClickListener(new addVActivity$3(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getStatusBarColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.black;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }
}
