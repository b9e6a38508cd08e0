/*
 * Runs the SMS step of password recovery. The user enters a phone number and requests a code
 * through sendSMS, which starts a one-minute resend countdown once the gateway accepts the
 * request. The user then submits the code through checkCode, which moves to the reset screen when
 * the code verifies. Both steps go through the GatewayVM bound in initData. They share the phone
 * field, so checkCode depends on sendSMS having run first.
 */
package com.bj.boyu;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.norbenor.base.BaseActivity;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.StringUtils;
import com.norbenor.utils.YToast;
import com.bj.boyu.databinding.ActivityForgetPwdSmsBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.gateway.CodeBean;
import com.bj.boyu.net.viewmodel.GatewayVM;

public class ForgetPwdSMSActivity extends BaseActivity<ActivityForgetPwdSmsBinding> {
    /**
     * Holds the number last accepted by sendSMS. It is set before the gateway replies, so it can
     * hold a number whose send later failed.
     */
    private String phone;
    private String email;
    GatewayVM gatewayVM;
    /**
     * Created in initView, started only after a successful send, and cancelled and cleared in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;


    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

    @Override
    protected void initView() {
        viewBinding.ivBack.setOnClickListener(v -> finish());
        // Both text watchers rerun checkBtnEnable after every edit, so the confirm button follows
        // the current contents of both fields.
        viewBinding.etAccount.addTextChangedListener(new TextWatcher() {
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
        viewBinding.etSms.addTextChangedListener(new TextWatcher() {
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
        viewBinding.tvOk.setOnClickListener(new CheckCodeClickListener(this));
        viewBinding.tvEmail.setOnClickListener(new EmailClickListener(this));
        // The timer runs 60 s with 1 s ticks. The send button stays disabled from a successful
        // send until onFinish re-enables it.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time. For example, 59999 ms shows as 59,
                // so the label never shows 60.
                viewBinding.tvSendCode.setText(getString(R.string.count_down, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                viewBinding.tvSendCode.setEnabled(true);
                viewBinding.tvSendCode.setText(R.string.reSend);
                viewBinding.tvSendCode.setTextColor(0xFFE02020);
            }
        };
        viewBinding.tvSendCode.setOnClickListener(new SendSmsClickListener(this));
    }

    /**
     * Clears the old error, then checks that a code was entered and that a number was stored by
     * sendSMS. Only then does it ask the gateway to verify the code for the findPassword purpose.
     */
    final void checkCode() {
        viewBinding.tvErr1.setText("");
        String code = viewBinding.etSms.getText().toString();
        if (TextUtils.isEmpty(code)) {
            viewBinding.tvErr1.setText("请输入验证码");
            return;
        }
        // The stored phone is used here, not the current account field. Editing the number after
        // sending therefore still verifies against the earlier one.
        if (TextUtils.isEmpty(phone)) {
            viewBinding.tvErr1.setText("请先获取验证码");
            return;
        }
        gatewayVM.judegVercode(phone, code, "findPassword").observe(this, new HttpCallBack<BaseBean<CodeBean>>() {
            @Override
            public void onSuccess(BaseBean<CodeBean> baseBean) {
                // On a match, the stored phone and the code are passed on to the reset screen and
                // this screen closes. Otherwise the gateway's message is shown under the code
                // field.
                if (baseBean.getData().isCode()) {
                    //验证通过
                    JumpUtils.jumpResetPwdActivity(ForgetPwdSMSActivity.this, ForgetPwdSMSActivity.this.phone, code);
                    ForgetPwdSMSActivity.this.finish();
                } else {
                    //验证失败
                    viewBinding.tvErr1.setText(baseBean.getData().getMsg());
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                viewBinding.tvErr1.setText("验证码校验失败");
            }
        }, "请等待...");
    }

    /**
     * Requires an account of exactly 11 characters. Content is not checked, so "abcdefghijk"
     * passes. The number is stored before the request is sent.
     */
    final void sendSMS(View v) {
        viewBinding.tvErr0.setText("");
        String account = viewBinding.etAccount.getText().toString();
        if (StringUtils.isEmpty(account) || account.length() != 11) {
            viewBinding.tvErr0.setText("请输入正确的手机号");
            return;
        }
        phone = account;
        gatewayVM.sendShortMessage(account, "findPassword").observe(this, new HttpCallBack<BaseBean<CodeBean>>() {
            @Override
            public void onSuccess(BaseBean<CodeBean> baseBean) {
                // The countdown starts and the button is disabled only when the gateway reports
                // success. On a refusal the button stays usable.
                if (baseBean.getData().isCode()) {
                    YToast.shortToast(ForgetPwdSMSActivity.this, baseBean.getData().getMsg());
                    ForgetPwdSMSActivity.this.countDownTimer.start();
                    viewBinding.tvSendCode.setEnabled(false);
                } else {
                    YToast.shortToast(ForgetPwdSMSActivity.this, baseBean.getData().getMsg());

                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                viewBinding.tvErr0.setText("验证码发送失败");
            }
        }, "发送中...");
    }

    /**
     * Only checks that both fields are non-empty. The 11-character rule is enforced later, in
     * sendSMS.
     */
    private void checkBtnEnable() {
        String account = viewBinding.etAccount.getText().toString();
        String code = viewBinding.etSms.getText().toString();
        boolean enable = !TextUtils.isEmpty(account) && !TextUtils.isEmpty(code);
        viewBinding.tvOk.setEnabled(enable);
    }

    @Override
    protected void initData() {
        // Must run before any click reaches sendSMS or checkCode, because both call gatewayVM.
        gatewayVM = bindViewModel(GatewayVM.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep updating a destroyed view. The null
        // check covers a destroy that happens before initView has created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
