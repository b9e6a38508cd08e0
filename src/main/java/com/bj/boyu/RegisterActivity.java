/*
 * Runs a registration form with account, password and confirm-password fields. The button is
 * enabled only while all three are non-empty. On click, check2Reg requires the agreement checkbox,
 * then validates every field and marks each failure. Only when all three checks pass does doReg
 * hand the space-stripped account and password to UserManager. The outcome comes back through a
 * login listener registered in initData and removed in onDestroy; status 1 shows success and
 * closes the screen.
 */
package com.bj.boyu;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.norbenor.base.BaseActivity;
import com.norbenor.utils.YToast;
import com.bj.boyu.databinding.ActivityRegisterBinding;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.utils.FormatUtil;
import com.bj.boyu.utils.ProtocolClickUtils;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    /**
     * Kept so onDestroy can unregister the same listener instance it added.
     */
    private UserManager.ILogin iLogin;

    @Override
    protected void initView() {
        // The same watcher on all three fields recomputes the button state after any edit.
        viewBinding.loginPwd.etPwd2.addTextChangedListener(textWatcher);
        viewBinding.loginPwd.etAccount.addTextChangedListener(textWatcher);
        viewBinding.loginPwd.etPwd.addTextChangedListener(textWatcher);
        viewBinding.loginPwd.tvLogin.setOnClickListener(v -> check2Reg());
        viewBinding.ivClose.setOnClickListener(v -> finish());
        ProtocolClickUtils.initProtocolClick(this, viewBinding.bottom.tvPri);
    }

    private void check2Reg() {
        // The agreement check runs first and returns before any field is marked.
        if (!viewBinding.bottom.ivCb.isChecked()) {
            YToast.shortToast(this, R.string.login_agree1);
            return;
        }
        // One flag per field. All three checks always run, so every error shows at once instead of
        // stopping at the first.
        boolean isC0 = true, isC1 = true, isC2 = true;
        // Spaces are removed before validation, and this stripped value is what gets registered.
        String str = viewBinding.loginPwd.etAccount.getText().toString().replace(" ", "");
        // An "@" anywhere selects the email rule; otherwise the phone-number rule applies.
        boolean isEmailAccount = str.contains("@");
        if (isEmailAccount && !FormatUtil.isEmail(str)) {
            viewBinding.loginPwd.llAccount.setBackgroundResource(R.drawable.sh_r4_e02020);
            viewBinding.loginPwd.tvErr0.setVisibility(View.VISIBLE);
            viewBinding.loginPwd.tvErr0.setText(R.string.error_format);
            isC0 = false;
        } else if (!isEmailAccount && !FormatUtil.isMobileNO(str)) {
            viewBinding.loginPwd.llAccount.setBackgroundResource(R.drawable.sh_r4_e02020);
            viewBinding.loginPwd.tvErr0.setVisibility(View.VISIBLE);
            viewBinding.loginPwd.tvErr0.setText(R.string.error_format);
            isC0 = false;
        } else if (str.length() >= 6) {
            viewBinding.loginPwd.llAccount.setBackgroundResource(R.drawable.sh_r4_fff);
            viewBinding.loginPwd.tvErr0.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.loginPwd.llAccount.setBackgroundResource(R.drawable.sh_r4_e02020);
            viewBinding.loginPwd.tvErr0.setVisibility(View.VISIBLE);
            viewBinding.loginPwd.tvErr0.setText("用户名太短（长度最小为6）");
            isC0 = false;
        }
        String str2 = viewBinding.loginPwd.etPwd.getText().toString().replace(" ", "");
        // Length is measured after stripping spaces, so "ab cd e" counts as 5 and fails.
        if (str2.length() < 6) {
            viewBinding.loginPwd.llPwd.setBackgroundResource(R.drawable.sh_r4_e02020);
            viewBinding.loginPwd.tvErr1.setVisibility(View.VISIBLE);
            viewBinding.loginPwd.tvErr1.setText("长度最小为6");
            isC1 = false;
        } else {
            viewBinding.loginPwd.llPwd.setBackgroundResource(R.drawable.sh_r4_fff);
            viewBinding.loginPwd.tvErr1.setVisibility(View.INVISIBLE);
        }
        {
            String str3 = viewBinding.loginPwd.etPwd2.getText().toString().replace(" ", "");
            // Both sides are stripped of spaces, so "abc 123" and "abc123" count as matching.
            if (!str2.equals(str3)) {
                viewBinding.loginPwd.llPwd2.setBackgroundResource(R.drawable.sh_r4_e02020);
                viewBinding.loginPwd.tvErr3.setVisibility(View.VISIBLE);
                viewBinding.loginPwd.tvErr3.setText("密码输入不一致");
                isC2 = false;
            } else {
                viewBinding.loginPwd.llPwd2.setBackgroundResource(R.drawable.sh_r4_fff);
                viewBinding.loginPwd.tvErr3.setVisibility(View.INVISIBLE);
            }
        }
        if (isC0 && isC1 && isC2) {
            doReg(str, str2);
        }

    }

    private void doReg(String str, String str2) {
        // Sends 5 when the account passes the phone check, otherwise 4. Only the caller's earlier
        // checks guarantee the account is valid.
        int fromClient = FormatUtil.isMobileNO(str) ? 5 : 4;
        UserManager.getInstance().register(this, str, str2, String.valueOf(fromClient));
    }

    TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        public void afterTextChanged(Editable s) {
            // Checks the raw text, so fields holding only spaces enable the button but then fail
            // the length checks in check2Reg.
            boolean clickable = !TextUtils.isEmpty(viewBinding.loginPwd.etAccount.getText()) && !TextUtils.isEmpty(viewBinding.loginPwd.etPwd2.getText()) && !TextUtils.isEmpty(viewBinding.loginPwd.etPwd.getText());
            viewBinding.loginPwd.tvLogin.setEnabled(clickable);
        }
    };


    @Override
    protected void initData() {
        UserManager.getInstance().addLoginListener(iLogin = new UserManager.ILogin() {
            @Override
            public void onLoginStatusChange(int type) {
                //登录状态
                if (type == 1) {
                    YToast.shortToast(RegisterActivity.this, "注册成功");
                    finish();
                } else {
                    YToast.shortToast(RegisterActivity.this, "注册失败");
                }

            }
        });
    }

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset mean the listener is removed at most once.
        if(iLogin!=null){
            UserManager.getInstance().removeLoginListener(iLogin);
            iLogin=null;
        }
    }
}
