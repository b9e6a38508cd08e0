/*
 * Lets the user set a new password once the phone number and verification code are known: initData
 * reads both from the launching intent's "phone" and "code" extras, and initView wires the two
 * password fields, their eye toggles and the confirm button. Each edit in either field re-checks
 * whether confirm is enabled. A confirm tap runs resetPwd, which validates the input locally and
 * then sends phone, code and password through UserVM. The screen closes only when the response
 * flags success.
 */
package com.bj.boyu;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.norbenor.base.BaseActivity;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.StringUtils;
import com.norbenor.utils.YToast;
import com.bj.boyu.annotation.XClickUtil;
import com.bj.boyu.databinding.ActivityResetPwdBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.gateway.CodeBean;
import com.bj.boyu.net.viewmodel.UserVM;

public class ResetPwdActivity extends BaseActivity<ActivityResetPwdBinding> {
    /**
     * Both are filled in initData from intent extras and passed unchanged to resetPassword; either
     * is null if the launching intent did not carry that extra.
     */
    String phone;
    String code;

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

    @Override
    protected void initView() {
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.etPwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the button state always follows the current contents
                // of both fields.
                checkBtnEnable();
            }
        });
        viewBinding.etPwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkBtnEnable();
            }
        });
        viewBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps within 650 ms
                if (v == null || XClickUtil.isFastDoubleClick(v, 650L)) {
                    return;
                }
                resetPwd();
            }
        });
        viewBinding.ivEye.setOnClickListener(v -> changePwdShow(v));
        viewBinding.ivEye2.setOnClickListener(v -> changePwdShow2(v));
    }

    /**
     * Each flag tracks whether its own field shows plain text; false means the next tap on that
     * eye icon reveals the text.
     */
    boolean isShowPwd = false;
    boolean isShowPwd2 = false;
    private void changePwdShow(View v){
        isShowPwd = !isShowPwd;
        viewBinding.etPwd1.setTransformationMethod(isShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the display mode changes.
        viewBinding.etPwd1.setSelection(viewBinding.etPwd1.getText().length());
        viewBinding.ivEye.setImageResource(isShowPwd ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_close);
    }
    private void changePwdShow2(View v){
        isShowPwd2 = !isShowPwd2;
        viewBinding.etPwd2.setTransformationMethod(isShowPwd2 ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        viewBinding.etPwd2.setSelection(viewBinding.etPwd2.getText().length());
        viewBinding.ivEye2.setImageResource(isShowPwd2 ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_close);
    }
    /**
     * Clears both error labels first so a message from an earlier attempt never lingers. The
     * format check runs before the match check, so at most one error is shown per tap. The request
     * is sent only when the first field passes StringUtils.bPassword and the second field equals
     * it exactly.
     */
    final void resetPwd() {
        viewBinding.tvErr0.setText("");
        viewBinding.tvErr1.setText("");
        String pwd = viewBinding.etPwd1.getText().toString();
        if (!StringUtils.bPassword(pwd)) {
            viewBinding.tvErr0.setText("密码由6位以上数字和字母组成");
            return;
        }
        String pwd2 = viewBinding.etPwd2.getText().toString();
        if (!TextUtils.equals(pwd, pwd2)) {
            viewBinding.tvErr1.setText("输入不一致");
            return;
        }
        UserVM userVM = bindViewModel(UserVM.class);
        userVM.resetPassword(phone, code, pwd).observe(this, new HttpCallBack<BaseBean<CodeBean>>() {
            @Override
            public void onSuccess(BaseBean<CodeBean> result) {
                // The success toast appears and the screen closes only when isCode() is true.
                if (result.getData().isCode()) {
                    YToast.shortToast(ResetPwdActivity.this, "修改成功");
                    finish();
                } else {
                    YToast.shortToast(ResetPwdActivity.this, "修改失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs before the failure toast is shown; the screen stays open
                // so the user can retry.
                super.onError(e);
                YToast.shortToast(ResetPwdActivity.this, "修改失败");
            }
        }, "请等待...");
    }

    /**
     * Enables confirm only when both fields are non-empty, for example "abc" and "" gives
     * disabled; format and matching are checked only later in resetPwd.
     */
    private void checkBtnEnable() {
        CharSequence pwdStr = viewBinding.etPwd1.getText().toString();
        CharSequence codeStr = viewBinding.etPwd2.getText().toString();
        viewBinding.tvOk.setEnabled(!TextUtils.isEmpty(pwdStr) && !TextUtils.isEmpty(codeStr));
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
    }
}
