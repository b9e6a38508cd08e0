/*
 * Shows the account-security screen, with a masked phone number, the email's bind and verify
 * state, and a row for cancelling the account. initData asks the user manager to refresh and then
 * renders with fitView, which reads whatever user info the manager holds at that moment. A
 * RefreshEvent makes onEvent render again. The email and cancel rows open another screen and
 * finish this one.
 */
package com.bj.boyu;

import android.text.TextUtils;
import android.view.View;

import com.norbenor.annotations.IEventBus;
import com.norbenor.base.BaseActivity;
import com.bj.boyu.databinding.ActivityAccountSafeBinding;
import com.bj.boyu.dialog.CommonDialog;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.utils.FormatUtil;
import com.bj.boyu.widget.TitleLayoutHelper;

import org.greenrobot.eventbus.Subscribe;

@IEventBus
public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding> {
    @Override
    protected void initView() {
        TitleLayoutHelper.initTitleView(viewBinding.titleLayout,R.string.account_safe);
    }

    @Override
    protected void initData() {
        UserManager.getInstance().refreshUserInfo();
        fitView();
    }


    /**
     * Each call rewrites the labels and click listeners from the current user info, so it can run
     * again after a refresh.
     */
    private void fitView(){
        // 检测手机
        String phone = UserManager.getInstance().getUserInfo().getPhone();
        if (!TextUtils.isEmpty(phone)){
            String s = FormatUtil.xingPhone(phone);
            viewBinding.tvPhone.setText(s);
            viewBinding.tv0.setOnClickListener(this::showBindPhoneTip);
        }else{
            // With no phone number the user goes straight to the bind-phone screen, and this
            // activity stays open beneath it.
            JumpUtils.jumpBindPhone(this);
        }
        viewBinding.tv2.setOnClickListener(view -> {
            JumpUtils.jumpCancelAccount(view.getContext());
            finish();
        });


        // 检测绑定邮箱
        String email = UserManager.getInstance().getUserInfo().getEmail();
        if (TextUtils.isEmpty(email)){
            viewBinding.tvBind.setText("未绑定");
            viewBinding.tv1.setOnClickListener(view -> {
                JumpUtils.jumpBindEmail(view.getContext());
                finish();
            });
        }else{
            int emailState = UserManager.getInstance().getUserInfo().getEmailState();
            String s = FormatUtil.xingEmail(email);
            // Only state 1 counts as verified; any other value gets the unverified suffix.
            if (emailState == 1){
                viewBinding.tvBind.setText(s + "（已验证）");
            }else{
                viewBinding.tvBind.setText(s + "（未验证）");
            }
            viewBinding.tv1.setOnClickListener(view -> {
                JumpUtils.jumpUnbindEmail(view.getContext());
                finish();
            });
        }


    }

    /**
     * Opened from the phone row: the phone is the only binding and cannot be unbound, so the
     * dialog just says so and offers a close button.
     */
    private void showBindPhoneTip(View view){
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setStyle(1);
        commonDialog.setStyle(2);

        commonDialog.setContent("只有一种绑定关系，不能进行解绑操作");
        commonDialog.setConfirm(getString(R.string.close));
        commonDialog.show();
    }

    @Subscribe
    public void onEvent(RefreshEvent refreshEvent){
        fitView();
    }

    @Override
    public int getStatusBarColor() {
        return R.color.black;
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
