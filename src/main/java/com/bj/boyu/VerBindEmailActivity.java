/*
 * Shows the email address passed in the "email" extra, runs a 60-second resend countdown, and lets
 * the user ask for the bind email again or jump to a webmail page for that address. The countdown
 * starts during initData with the resend view disabled until it finishes, and a successful resend
 * disables the view and restarts the timer. The done button opens a webmail page chosen from the
 * address's domain and closes this screen, while onDestroy cancels the timer.
 */
package com.bj.boyu;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.norbenor.base.BaseActivity;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.YToast;
import com.bj.boyu.databinding.ActivityVerEmailBinding;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.user.BindPhoneBean;
import com.bj.boyu.net.viewmodel.UserVM;
import com.bj.boyu.widget.TitleLayoutHelper;

public class VerBindEmailActivity extends BaseActivity<ActivityVerEmailBinding> {

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    protected void initView() {
        TitleLayoutHelper.initTitleView(viewBinding.titleLayout, R.string.manager_email);
    }

    String email;
    CountDownTimer countDownTimer;

    @Override
    protected void initData() {
        email = getIntent().getStringExtra("email");
        viewBinding.tvEmail.setText(email);
        // Counts 60 s in 1 s ticks and shows the remaining whole seconds, e.g. 42 300 ms left
        // shows 42.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewBinding.tvCountDown.setText(getString(R.string.count_down, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When time runs out the view becomes a clickable resend action in red.
                viewBinding.tvCountDown.setEnabled(true);
                viewBinding.tvCountDown.setText(R.string.reSend);
                viewBinding.tvCountDown.setTextColor(0xFFE02020);
            }
        };
        countDownTimer.start();
        viewBinding.tvCountDown.setEnabled(false);
        viewBinding.tvDone.setOnClickListener(this::doBind);
        viewBinding.tvCountDown.setOnClickListener(this::reSend);

    }


    private void reSend(View view) {
        UserVM userVM = bindViewModel(UserVM.class);
        // Requests the bind email again for the current user. Only code 1 counts as sent and
        // restarts the full 60-second wait; otherwise the view stays clickable for another try.
        userVM.bindEmail(UserManager.getInstance().getUserInfo().getAppUserId(), email).observe(this, new HttpCallBack<BaseBean<BindPhoneBean>>() {
            @Override
            public void onSuccess(BaseBean<BindPhoneBean> bindPhoneBeanBaseBean) {
                if (bindPhoneBeanBaseBean.getData().getCode() == 1) {
                    YToast.shortToast(VerBindEmailActivity.this, "邮件发送成功");
                    viewBinding.tvCountDown.setEnabled(false);
                    countDownTimer.start();
                } else
                    YToast.shortToast(VerBindEmailActivity.this, "邮件发送失败");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YToast.shortToast(VerBindEmailActivity.this, "邮件发送失败");
            }
        });
    }

    private void doBind(View view) {
        jumpEmail();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching the views of a destroyed activity, and the
        // null reset keeps a second call harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    private void jumpEmail() {
        // Without an address there is nothing to open, so the screen stays open.
        if (TextUtils.isEmpty(email)) {
            YToast.shortToast(this, "请先校验邮箱");
            return;
        }
        JumpUtils.jumpOutLink(this, getEmailAddress(email));
        finish();
    }

    private String getEmailAddress(String email) {
        String url = "https://www.baidu.com/";
        String[] split = email == null ? null : email.contains("@") ? email.split("@") : null;
        if (split != null) {
            String toLowerCase = split[1].toLowerCase();
            if (TextUtils.equals("qq.com", toLowerCase)) {
                url = "http://mail.qq.com";
            } else if (TextUtils.equals("gmail.com", toLowerCase)) {
                url = "http://mail.google.com";
            } else if (TextUtils.equals("sina.com", toLowerCase)) {
                url = "http://mail.sina.com.cn";
            } else if (TextUtils.equals("163.com", toLowerCase)) {
                url = "http://mail.163.com";
            } else if (TextUtils.equals("126.com", toLowerCase)) {
                url = "http://mail.126.com";
            } else if (TextUtils.equals("yeah.net", toLowerCase)) {
                url = "http://www.yeah.net/";
            } else if (TextUtils.equals("sohu.com", toLowerCase)) {
                url = "http://mail.sohu.com/";
            } else if (TextUtils.equals("tom.com", toLowerCase)) {
                url = "http://mail.tom.com/";
            } else if (TextUtils.equals("sogou.com", toLowerCase)) {
                url = "http://mail.sogou.com/";
            } else if (TextUtils.equals("139.com", toLowerCase)) {
                url = "http://mail.10086.cn/";
            } else if (TextUtils.equals("hotmail.com", toLowerCase)) {
                url = "http://www.hotmail.com";
            } else if (TextUtils.equals("live.com", toLowerCase)) {
                url = "http://login.live.com/";
            } else if (TextUtils.equals("live.cn", toLowerCase)) {
                url = "http://login.live.cn/";
            } else if (TextUtils.equals("live.com.cn", toLowerCase)) {
                url = "http://login.live.com.cn";
            } else if (TextUtils.equals("189.com", toLowerCase)) {
                url = "http://webmail16.189.cn/webmail/";
            } else if (TextUtils.equals("yahoo.com.cn", toLowerCase) || TextUtils.equals("yahoo.cn", toLowerCase)) {
                url = "http://mail.cn.yahoo.com/";
            } else if (TextUtils.equals("eyou.com", toLowerCase)) {
                url = "http://www.eyou.com/";
            } else if (TextUtils.equals("21cn.com", toLowerCase)) {
                url = "http://mail.21cn.com/";
            } else if (TextUtils.equals("188.com", toLowerCase)) {
                url = "http://www.188.com/";
            } else if (TextUtils.equals("foxmail.com", toLowerCase)) {
                url = "http://www.foxmail.com";
            }
        }
        return url;
    }


    @Override
    public int getStatusBarColor() {
        return R.color.black;
    }
}
