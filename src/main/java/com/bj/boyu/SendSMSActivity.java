/*
 * Logs in with an SMS code. initData reads the phone, binds GatewayVM and UserVM, registers a
 * login listener, sends a code at once and opens the keyboard after 200 ms. Each edit to the
 * hidden input redraws six digit boxes, and at exactly six characters the code is checked through
 * GatewayVM. A valid code goes to UserManager.loginSMS, and the listener closes the screen on
 * state 1. A successful send locks the send button for a 60 second countdown, and onDestroy
 * cancels the timer and unregisters the listener.
 */
package com.bj.boyu;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.norbenor.base.BaseActivity;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.InputMethodUtils;
import com.norbenor.utils.YToast;
import com.bj.boyu.annotation.XClickUtil;
import com.bj.boyu.databinding.ActivitySendSmsBinding;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.gateway.CodeBean;
import com.bj.boyu.net.viewmodel.GatewayVM;
import com.bj.boyu.net.viewmodel.UserVM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SendSMSActivity extends BaseActivity<ActivitySendSmsBinding> {
    private CountDownTimer countDownTimer;
    private String phone;
    private UserManager.ILogin iLogin;
    GatewayVM gatewayVM;
    UserVM userVM;
    /**
     * Sent with both the send request and the verify request, so both refer to the same kind of
     * code.
     */
    String verType = "login";

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

    @Override
    protected void initView() {
        viewBinding.tvSendCode.setOnClickListener(v -> sendSMS(v));
        // Runs 60 s with 1 s ticks; integer division means 45500 ms remaining shows 45.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewBinding.tvSendCode.setText(getString(R.string.count_down, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Unlocks resending and restores the red text that onSendSMSOk greyed out.
                viewBinding.tvSendCode.setEnabled(true);
                viewBinding.tvSendCode.setText(R.string.reSend);
                viewBinding.tvSendCode.setTextColor(Color.parseColor("#E02020"));
            }

        };

        viewBinding.smsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps within 650 ms
                if (v == null || XClickUtil.isFastDoubleClick(v, 650L)) {
                    return;
                }
                finish();
            }
        });
        viewBinding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCode();
            }
        });
    }

    private void updateCode() {
        String code = viewBinding.et.getText().toString();
        char[] codeC = code.toCharArray();
        char[] codec = new char[6];
        for (int i = 0; i < codeC.length; i++) {
            codec[i] = codeC[i];
        }
        List<TextView> listTv = new ArrayList<>(Arrays.asList(viewBinding.tvCode0, viewBinding.tvCode1, viewBinding.tvCode2, viewBinding.tvCode3, viewBinding.tvCode4, viewBinding.tvCode5));
        for (int i = 0; i < 6; i++) {
            listTv.get(i).setText(codec[i] + "");
        }
        if (codeC.length == 6) {
            judgeCode(code);
        }
    }

    /**
     * A valid code, isCode true, goes on to login; an invalid code and a request error show the
     * same toast and leave the input for another try.
     */
    private void judgeCode(String code) {
        gatewayVM.judegVercode(phone, code, verType).observe(this, new HttpCallBack<BaseBean<CodeBean>>() {
            @Override
            public void onSuccess(BaseBean<CodeBean> result) {
                if (result.getData().isCode()) {
                    tryLogin(code);
                } else {
                    YToast.shortToast(SendSMSActivity.this, "验证码输入错误");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YToast.shortToast(SendSMSActivity.this, "验证码输入错误");
            }
        });
    }

    /**
     * Hides the keyboard first; the login outcome arrives later through the iLogin listener set in
     * initData, not through a return value here.
     */
    private void tryLogin(String code) {
        InputMethodUtils.hide(this, viewBinding.et);
        UserManager.getInstance().loginSMS(this, phone, code);
    }

    /**
     * The server's message is shown whether or not the send succeeded, but the button lock and
     * countdown start only when isCode is true.
     */
    private void sendSMS(View view) {
        gatewayVM.sendShortMessage(phone, verType).observe(this, new HttpCallBack<BaseBean<CodeBean>>() {
            @Override
            public void onSuccess(BaseBean<CodeBean> result) {
                YToast.shortToast(SendSMSActivity.this, result.getData().getMsg());
                if (result.getData().isCode()) {
                    onSendSMSOk();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YToast.shortToast(SendSMSActivity.this, "发送失败");
            }
        });

    }

    private void onSendSMSOk() {
        viewBinding.tvSendCode.setEnabled(false);
        viewBinding.tvSendCode.setTextColor(Color.parseColor("#999999"));
        countDownTimer.start();
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
        viewBinding.tvSendDes.setText(getString(R.string.send_sms_des, phone));
        gatewayVM = bindViewModel(GatewayVM.class);
        userVM = bindViewModel(UserVM.class);
        // State 1 counts as success and closes the screen; any other value shows a failure toast
        // and keeps it open. The listener is stored in iLogin so onDestroy can remove it.
        UserManager.getInstance().addLoginListener(iLogin = new UserManager.ILogin() {
            @Override
            public void onLoginStatusChange(int state) {
                if (state == 1) {
                    YToast.shortToast(SendSMSActivity.this, R.string.login_success);
                    finish();
                } else {
                    YToast.shortToast(SendSMSActivity.this, R.string.login_fail);
                }
            }
        });
        sendSMS(viewBinding.tvSendCode);
        // Focus and keyboard are requested 200 ms later rather than at once.
        viewBinding.et.postDelayed(() -> {
            viewBinding.et.requestFocus();
            InputMethodUtils.show(this, viewBinding.et);
        }, 200);
    }

    /**
     * Cancelling the timer stops later ticks from writing to this screen's views. Removing the
     * listener stops UserManager from calling back into an activity that is already destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (iLogin != null) {
            UserManager.getInstance().removeLoginListener(iLogin);
            iLogin = null;
        }
    }
}
