/*
 * Shows a confirm dialog before cancelling the account, and closes the screen once the login state
 * reports logged out. The login listener is added in initData and kept in a field, so that
 * onDestroy removes the very instance that was added.
 */
package com.bj.boyu;

import com.norbenor.base.BaseActivity;
import com.bj.boyu.databinding.ActivityCancelAccountBinding;
import com.bj.boyu.dialog.CommonDialog;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.widget.TitleLayoutHelper;

/**
 * 注销账号: after a confirm, UserManager.cancelAccount cancels the account and logs out; the
 * screen closes on the logout.
 */
public class CancelAccountActivity extends BaseActivity<ActivityCancelAccountBinding> {
    /**
     * Removal needs the instance that was added, so the lambda is kept here instead of being
     * rebuilt in onDestroy.
     */
    private UserManager.ILogin iLogin;

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    protected void initView() {
        TitleLayoutHelper.initTitleView(viewBinding.titleLayout, "注销账号");
        viewBinding.tvDone.setOnClickListener(v -> {
            CommonDialog commonDialog = new CommonDialog(this);
            commonDialog.setTitle("注销账号");
            commonDialog.setContent("注销后账号信息将无法恢复，是否确认注销？");
            // Only the confirm button starts the cancellation; the screen does not close here but
            // waits for the logout callback.
            commonDialog.setConfirm("确定", v1 -> UserManager.getInstance().cancelAccount(this));
            commonDialog.setCancel("取消");
            commonDialog.show();
        });
    }

    @Override
    protected void initData() {
        UserManager.getInstance().addLoginListener(iLogin = status -> {
            // 0 is the logout that follows a successful cancellation.
            if (status == 0) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including when the user backs out without cancelling.
        UserManager.getInstance().removeLoginListener(iLogin);
    }
}
