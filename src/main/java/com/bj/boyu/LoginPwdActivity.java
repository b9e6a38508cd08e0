/*
 * Runs the password login screen: it checks the account, password and a locally drawn captcha,
 * then hands the login to UserManager and closes when the manager reports success. initView wires
 * the clicks and text watchers, and initData creates the captcha generator and registers the login
 * listener. The text watcher only enables the login button. login repeats the checks and shows an
 * error under each bad field. The listener is removed either after a successful login or in
 * onDestroy. The screen also offers WeChat, QQ and Weibo login, which are gated by the agreement
 * checkbox.
 */
package com.bj.boyu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.norbenor.base.BaseActivity;
import com.norbenor.utils.CodeUtils;
import com.norbenor.utils.InputMethodUtils;
import com.norbenor.utils.YToast;
import com.bj.boyu.annotation.XClickUtil;
import com.bj.boyu.databinding.ActivityLoginPwdBinding;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.utils.FormatUtil;
import com.bj.boyu.utils.ProtocolClickUtils;
import com.bj.boyu.utils.ShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginPwdActivity extends BaseActivity<ActivityLoginPwdBinding> {
    /**
     * The same generator draws the captcha image in refreshCodeIv and supplies the expected answer
     * in login. It is set in initData, so neither method may run before that.
     */
    CodeUtils codeUtils;//创建验证码
    /**
     * False means the password field is masked. changePwdShow flips this flag and derives both the
     * masking and the eye icon from it.
     */
    boolean isShowPwd = false;

    @Override
    protected void initView() {
        viewBinding.loginPwd.tvLogin.setOnClickListener(view -> login(view));
        viewBinding.loginClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //忽略650毫秒内的重复点击
                if (v != null && !XClickUtil.isFastDoubleClick(v, 650L)) {
                    finish();
                }
            }
        });

        // The forgot-password, SMS-login and register links each open their screen and then finish
        // this one, so going back does not return to it.
        viewBinding.loginPwd.tvForgetPwd.setOnClickListener(view -> {
            //忘记密码界面
            JumpUtils.jumpForgetPwd(view.getContext());
            finish();
        });

        viewBinding.loginPwd.ivCode.setOnClickListener(view -> refreshCodeIv());

        viewBinding.loginPwd.tvLoginSMS.setOnClickListener(view -> {
            JumpUtils.jumpLogin(view.getContext());
            // Turning off the transition animation makes the switch to SMS login look like an
            // in-place change.
            LoginPwdActivity.this.overridePendingTransition(0, 0);
            finish();
        });
        viewBinding.loginPwd.tvReg.setOnClickListener(view -> {
            JumpUtils.jumpRegister(view.getContext());
            finish();
        });
        viewBinding.loginPwd.ivEye.setOnClickListener(view -> changePwdShow(view));
        viewBinding.loginPwd.etCode.addTextChangedListener(textWatcher);
        viewBinding.loginPwd.etPwd.addTextChangedListener(textWatcher);
        viewBinding.loginPwd.etAccount.addTextChangedListener(textWatcher);
        // The agreement checkbox is checked again on each social login button, in the same way
        // login does before any network call.
        viewBinding.bottom.ivWX.setOnClickListener(view -> {
            if (!viewBinding.bottom.ivCb.isChecked()) {
                YToast.shortToast(view.getContext(), R.string.login_agree1);
                return;
            }
            UserManager.getInstance().otherLogin(view.getContext(), SHARE_MEDIA.WEIXIN);
        });
        viewBinding.bottom.ivQQ.setOnClickListener(view -> {
            if (!viewBinding.bottom.ivCb.isChecked()) {
                YToast.shortToast(view.getContext(), R.string.login_agree1);
                return;
            }
            UserManager.getInstance().otherLogin(view.getContext(), SHARE_MEDIA.QQ);
        });
        viewBinding.bottom.ivWB.setOnClickListener(view -> {
            if (!viewBinding.bottom.ivCb.isChecked()) {
                YToast.shortToast(view.getContext(), R.string.login_agree1);
                return;
            }
            UserManager.getInstance().otherLogin(view.getContext(), SHARE_MEDIA.SINA);
        });
        //点击了用户协议、隐私政策
        ProtocolClickUtils.initProtocolClick(this, viewBinding.bottom.tvPri);
    }

    //改变密码显示状态
    private void changePwdShow(View view) {
        isShowPwd = !isShowPwd;
        viewBinding.loginPwd.etPwd.setTransformationMethod(isShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Changing the transformation method replaces the field's text display, so the cursor is
        // placed after the last character again.
        viewBinding.loginPwd.etPwd.setSelection(viewBinding.loginPwd.etPwd.getText().length());       //焦点默认在末端
        //更改图片资源
        viewBinding.loginPwd.ivEye.setImageResource(isShowPwd ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_close);
    }

    /**
     * 登录
     *
     * @param view
     */
    private void login(View view) {
        if (!viewBinding.bottom.ivCb.isChecked()) {
            YToast.shortToast(this, R.string.login_agree1);
            return;
        }
        // Every field is checked even after an earlier one fails, so all errors show at once, and
        // the flag only records whether any check failed.
        boolean flag = true;
        // Spaces are removed before checking, so "138 1234 5678" is validated and sent as
        // "13812345678".
        String account = viewBinding.loginPwd.etAccount.getText().toString().replace(" ", "");
        // An '@' sends the account to the email check. Anything else must pass the mobile number
        // check.
        boolean isMailAccount = account.contains("@");
        if (isMailAccount && !FormatUtil.isEmail(account)) {
            //是否邮箱格式
            flag = false;
            viewBinding.loginPwd.llAccount.setBackgroundResource(R.drawable.sh_r4_e02020);
            viewBinding.loginPwd.tvErr0.setVisibility(View.VISIBLE);
            viewBinding.loginPwd.tvErr0.setText(R.string.error_format);
        } else if (!isMailAccount && !FormatUtil.isMobileNO(account)) {
            //是否手机号
            flag = false;
            viewBinding.loginPwd.llAccount.setBackgroundResource(R.drawable.sh_r4_e02020);
            viewBinding.loginPwd.tvErr0.setVisibility(View.VISIBLE);
            viewBinding.loginPwd.tvErr0.setText(R.string.error_format);
        } else if (account.length() < 6) {
            flag = false;
            viewBinding.loginPwd.llAccount.setBackgroundResource(R.drawable.sh_r4_e02020);
            viewBinding.loginPwd.tvErr0.setVisibility(View.VISIBLE);
            viewBinding.loginPwd.tvErr0.setText("用户名太短（长度最小为6）");
        } else {
            viewBinding.loginPwd.llAccount.setBackgroundResource(R.drawable.sh_r4_fff);
            viewBinding.loginPwd.tvErr0.setVisibility(View.INVISIBLE);
        }

        // The password also has all spaces removed, so "ab c12" counts as five characters and
        // fails the minimum of 6.
        String pwd = viewBinding.loginPwd.etPwd.getText().toString().replace(" ", "");
        if (pwd.length() < 6) {
            flag = false;
            viewBinding.loginPwd.llPwd.setBackgroundResource(R.drawable.sh_r4_e02020);
            viewBinding.loginPwd.tvErr1.setVisibility(View.VISIBLE);
            viewBinding.loginPwd.tvErr1.setText("长度最小为6");
        } else {
            viewBinding.loginPwd.llPwd.setBackgroundResource(R.drawable.sh_r4_fff);
            viewBinding.loginPwd.tvErr1.setVisibility(View.INVISIBLE);
        }

        // The captcha comparison trims the input and ignores case, so " ab3D" matches a code of
        // "AB3d".
        if (!viewBinding.loginPwd.etCode.getText().toString().trim().equalsIgnoreCase(codeUtils.getCode())) {
            flag = false;
            viewBinding.loginPwd.llCode.setBackgroundResource(R.drawable.sh_r4_e02020);
            viewBinding.loginPwd.tvErr2.setVisibility(View.VISIBLE);
            viewBinding.loginPwd.tvErr2.setText("验证码错误");
        } else {
            viewBinding.loginPwd.llCode.setBackgroundResource(R.drawable.sh_r4_fff);
            viewBinding.loginPwd.tvErr2.setVisibility(View.INVISIBLE);
        }
        if (!flag) {
            return;
        }
        //手机号登录类型为5，否则为4
        int type = 4;
        if (FormatUtil.isMobileNO(account)) {
            type = 5;
        }
        UserManager.getInstance().loginPwd(this, account, pwd, type);
    }


    /**
     * Holds the listener registered in initData so it can be removed later. Null means it is no
     * longer registered with UserManager.
     */
    private UserManager.ILogin iLogin;

    @Override
    protected void initData() {
        codeUtils = new CodeUtils();
        refreshCodeIv();
        UserManager.getInstance().addLoginListener(iLogin = new UserManager.ILogin() {
            @Override
            public void onLoginStatusChange(int status) {
                // Only status 1 counts as success. Any other value shows the failure toast and
                // leaves the screen open for another try.
                if (status == 1) {
                    YToast.shortToast(LoginPwdActivity.this, "登录成功");
                    // The listener removes itself once a login succeeds. After a failure it stays
                    // for the next try.
                    UserManager.getInstance().removeLoginListener(iLogin);
                    iLogin = null;
                    finish();
                } else {
                    YToast.shortToast(LoginPwdActivity.this, "登录失败");
                }
            }
        });
    }

    /**
     * The new bitmap is only shown here, and login checks the input against whatever
     * codeUtils.getCode() returns when the button is pressed.
     */
    private void refreshCodeIv() {
        Bitmap bitmap = codeUtils.createBitmap();
        viewBinding.loginPwd.ivCode.setImageBitmap(bitmap);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // The button is enabled only when the account and password are non-blank and the captcha
        // is non-blank with a raw length of exactly 4. The length is not trimmed, so "a1b2"
        // enables it but "a1b" does not. Format errors are left for login to report.
        @Override
        public void afterTextChanged(Editable s) {
            //(账号不为空&验证码不为空&验证码是四位数&密码不为空)？可以登陆：不能登陆
            boolean flag = (!TextUtils.isEmpty(viewBinding.loginPwd.etAccount.getText().toString().trim()) &&
                    !TextUtils.isEmpty(viewBinding.loginPwd.etCode.getText().toString().trim())
                    && viewBinding.loginPwd.etCode.getText().length() == 4
                    && !TextUtils.isEmpty(viewBinding.loginPwd.etPwd.getText().toString().trim()));
            viewBinding.loginPwd.tvLogin.setEnabled(flag);
        }
    };

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        InputMethodUtils.hide(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also forwarded to ShareUtil.
        ShareUtil.getInstance(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After a successful login iLogin is already null. This branch therefore only unregisters
        // a listener that is still active, for example when the user leaves after a failure.
        if (iLogin != null) {
            UserManager.getInstance().removeLoginListener(iLogin);
            iLogin = null;
        }
    }
}
