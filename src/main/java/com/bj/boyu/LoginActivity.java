/*
 * Login screen offering an SMS-code path, a password path and three third-party logins; all but
 * the password link are gated on the agreement checkbox ivCb. Entering a phone number and tapping
 * send hands it to the SMS screen, while the password link swaps to the password login screen
 * without animation. A UserManager login listener registered in initView closes the screen on
 * success and is removed either then or in onDestroy. Activity results are also forwarded to
 * ShareUtil.
 */
package com.bj.boyu;

import android.content.Intent;
import android.view.View;

import com.norbenor.base.BaseActivity;
import com.norbenor.utils.StringUtils;
import com.norbenor.utils.YToast;
import com.bj.boyu.annotation.XClickUtil;
import com.bj.boyu.databinding.ActivityLoginBinding;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.utils.ProtocolClickUtils;
import com.bj.boyu.utils.ShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    UserManager.ILogin iLogin;

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        viewBinding.loginSMS.tvSend.setOnClickListener(v -> checkSendSMS(v));
        viewBinding.loginSMS.tvLoginPwd.setOnClickListener(v -> loginPwd(v));
        // Each third-party button checks the agreement checkbox at tap time; when it is unchecked,
        // login_agree1 is shown and no login starts. The three buttons differ only in the
        // SHARE_MEDIA platform they pass.
        viewBinding.bottom.ivWX.setOnClickListener(v -> {
            if (viewBinding.bottom.ivCb.isChecked()) {
                UserManager.getInstance().otherLogin(v.getContext(), SHARE_MEDIA.WEIXIN);
            } else {
                YToast.shortToast(v.getContext(), R.string.login_agree1);
            }
        });
        viewBinding.bottom.ivQQ.setOnClickListener(v -> {
            if (viewBinding.bottom.ivCb.isChecked()) {
                UserManager.getInstance().otherLogin(v.getContext(), SHARE_MEDIA.QQ);
            } else {
                YToast.shortToast(v.getContext(), R.string.login_agree1);
            }
        });
        viewBinding.bottom.ivWB.setOnClickListener(v -> {
            if (viewBinding.bottom.ivCb.isChecked()) {
                UserManager.getInstance().otherLogin(v.getContext(), SHARE_MEDIA.SINA);
            } else {
                YToast.shortToast(v.getContext(), R.string.login_agree1);
            }
        });

        viewBinding.loginClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps within 650 ms
                if (v != null && !XClickUtil.isFastDoubleClick(v, 650L)) {
                    finish();
                }
            }
        });
        viewBinding.loginSMS.icClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps within 650 ms
                if (v != null && !XClickUtil.isFastDoubleClick(v, 650L)) {
                    viewBinding.loginSMS.etPhone.setText("");
                }
            }
        });

        iLogin = new UserManager.ILogin() {
            @Override
            public void onLoginStatusChange(int status) {
                // Status 1 is the only success value; any other status shows the failure toast and
                // keeps the screen and the listener in place.
                if (status == 1){
                    YToast.shortToast(LoginActivity.this, "登录成功");
                    finish();
                    // The listener unregisters once a login succeeds, and nulls itself so
                    // onDestroy skips a second removal; after a failure it stays for the next try.
                    UserManager.getInstance().removeLoginListener(iLogin);
                    iLogin = null;
                }else{
                    YToast.shortToast(LoginActivity.this, "登录失败");
                }
            }
        };
        UserManager.getInstance().addLoginListener(iLogin);

        ProtocolClickUtils.initProtocolClick(this, viewBinding.bottom.tvPri);
    }

    @Override
    protected void initData() {

    }

    private void loginPwd(View v) {
        JumpUtils.jumpLoginPwd(this);
        // Zero enter and exit animations make the switch to the password screen look in place;
        // finish removes this screen so back does not return to it.
        overridePendingTransition(0, 0);
        finish();
    }

    private void checkSendSMS(View v) {

        // Agreement is checked first, so an unchecked box shows the prompt even when the number is
        // also wrong.
        if (!viewBinding.bottom.ivCb.isChecked()) {
            YToast.shortToast(this, R.string.login_agree1);
            return;
        }

        String phone = viewBinding.loginSMS.etPhone.getText().toString();
        // Only the length is checked: exactly 11 characters pass. A 10-digit entry is rejected
        // with a toast, while any 11-character text goes on to the SMS screen.
        if (StringUtils.isEmpty(phone) || phone.length() != 11) {
            YToast.shortToast(this, "手机号码长度有误");
            return;
        }

        JumpUtils.jumpSendSMS(v.getContext(), phone);
        // Finishing after the jump leaves the SMS screen in place of this one.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaching this activity is passed to ShareUtil after the base class handles
        // it.
        ShareUtil.getInstance(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Covers leaving before a login succeeds, so UserManager keeps no reference to this
        // activity.
        if (iLogin != null) {
            UserManager.getInstance().removeLoginListener(iLogin);
            iLogin = null;
        }
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }
}
