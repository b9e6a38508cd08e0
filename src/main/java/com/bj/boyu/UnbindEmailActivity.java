/*
 * Requests an unbind email for the current user's address, then sends the user to a webmail page
 * to confirm it. doUnBind and reSend make the same UserVM request with the user id and the email.
 * When the reply's data code is 1, doUnBind reveals the resend countdown and turns the done button
 * into a link to jumpEmail, while reSend only restarts the countdown. One 60-second timer, created
 * and started in initData, is shared by both and is cancelled in onDestroy. getEmailAddress maps
 * the address's domain to a login page.
 */
package com.bj.boyu;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.norbenor.base.BaseActivity;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.YToast;
import com.bj.boyu.databinding.ActivityUnbindEmailBinding;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.user.BindPhoneBean;
import com.bj.boyu.net.viewmodel.UserVM;
import com.bj.boyu.utils.FormatUtil;
import com.bj.boyu.widget.TitleLayoutHelper;

public class UnbindEmailActivity extends BaseActivity<ActivityUnbindEmailBinding> {
    CountDownTimer countDownTimer;
    String email;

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
        TitleLayoutHelper.initTitleView(viewBinding.titleLayout, R.string.manager_email);
        viewBinding.tvDone.setOnClickListener(this::doUnBind);
    }

    @Override
    protected void initData() {
        // Only the masked form from FormatUtil is shown; the raw address stays in the field for
        // the requests and for jumpEmail.
        email = UserManager.getInstance().getUserInfo().getEmail();
        viewBinding.tvEmail.setText(FormatUtil.xingEmail(email));
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated, so 59999 ms left gives 59.
                viewBinding.tvCountDown.setText(getString(R.string.count_down, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Re-enabling the view lets clicks reach reSend again, because a disabled view
                // ignores them.
                viewBinding.tvCountDown.setEnabled(true);
                viewBinding.tvCountDown.setText(R.string.reSend);
                viewBinding.tvCountDown.setTextColor(0xffe02020);
            }
        }.start();
        // Disabled right after the timer starts, so the resend link cannot be tapped during the
        // first 60 seconds.
        viewBinding.tvCountDown.setEnabled(false);
        viewBinding.tvDone.setOnClickListener(this::doUnBind);
        viewBinding.tvCountDown.setOnClickListener(this::reSend);
    }

    private void reSend(View view) {
        bindViewModel(UserVM.class).unBindEmail(UserManager.getInstance().getUserInfo().getAppUserId(), email).observe(this, new HttpCallBack<BaseBean<BindPhoneBean>>() {
            @Override
            public void onSuccess(BaseBean<BindPhoneBean> bindPhoneBeanBaseBean) {
                // Success is judged by the code in the response data, not by the call completing;
                // any other code shows the failure toast.
                if (bindPhoneBeanBaseBean.getData().getCode() == 1) {
                    YToast.shortToast(UnbindEmailActivity.this, "邮件发送成功");
                    viewBinding.tvCountDown.setEnabled(false);
                    // Calling start() on a running or finished timer restarts it from the full 60
                    // seconds.
                    countDownTimer.start();
                } else {
                    YToast.shortToast(UnbindEmailActivity.this, "邮件发送失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YToast.shortToast(UnbindEmailActivity.this, "邮件发送失败");
            }
        });
    }

    private void doUnBind(View view) {
        bindViewModel(UserVM.class).unBindEmail(UserManager.getInstance().getUserInfo().getAppUserId(), email).observe(this, new HttpCallBack<BaseBean<BindPhoneBean>>() {
            @Override
            public void onSuccess(BaseBean<BindPhoneBean> bindPhoneBeanBaseBean) {
                if (bindPhoneBeanBaseBean.getData().getCode() == 1) {
                    YToast.shortToast(UnbindEmailActivity.this, "邮件发送成功");
                    viewBinding.tvCountDown.setVisibility(View.VISIBLE);
                    viewBinding.tvCountDown.setEnabled(false);
                    viewBinding.tvDone.setText("前往邮箱验证");
                    // After the first success this button no longer sends mail; any further sends
                    // go through the countdown link.
                    viewBinding.tvDone.setOnClickListener(view -> jumpEmail());
                    countDownTimer.start();
                } else {
                    YToast.shortToast(UnbindEmailActivity.this, "邮件发送失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YToast.shortToast(UnbindEmailActivity.this, "邮件发送失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops pending ticks that would otherwise update views after the screen is
            // destroyed.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void jumpEmail() {
        // Guards against an account with no email, which would otherwise leave the link pointing
        // at the default page.
        if (TextUtils.isEmpty(email)) {
            YToast.shortToast(this, "请先校验邮箱");
            return;
        }
        // This screen finishes after handing on the link, so returning from the browser skips it.
        JumpUtils.jumpOutLink(this, getEmailAddress(email));
        finish();
    }

    private String getEmailAddress(String mail) {

        String address = "https://www.baidu.com/";
        if (mail != null && mail.contains("@")) {

            String type = mail.split("@")[1].toLowerCase();

            if (TextUtils.equals("qq.com", type)) {
                address = "http://mail.qq.com";

            } else if (TextUtils.equals("gmail.com", type)) {
                address = "http://mail.google.com";
            } else if (TextUtils.equals("sina.com", type)) {
                address = "http://mail.sina.com.cn";
            } else if (TextUtils.equals("163.com", type)) {
                address = "http://mail.163.com";
            } else if (TextUtils.equals("126.com", type)) {
                address = "http://mail.126.com";
            } else if (TextUtils.equals("yeah.net", type)) {
                address = "http://www.yeah.net/";
            } else if (TextUtils.equals("sohu.com", type)) {
                address = "http://mail.sohu.com/";
            } else if (TextUtils.equals("tom.com", type)) {
                address = "http://mail.tom.com/";
            } else if (TextUtils.equals("sogou.com", type)) {
                address = "http://mail.sogou.com/";
            } else if (TextUtils.equals("139.com", type)) {
                address = "http://mail.10086.cn/";
            } else if (TextUtils.equals("hotmail.com", type)) {
                address = "http://www.hotmail.com";
            } else if (TextUtils.equals("live.com", type)) {
                address = "http://login.live.com/";
            } else if (TextUtils.equals("live.cn", type)) {
                address = "http://login.live.cn/";
            } else if (TextUtils.equals("live.com.cn", type)) {
                address = "http://login.live.com.cn";
            } else if (TextUtils.equals("189.com", type)) {
                address = "http://webmail16.189.cn/webmail/";
            } else if (TextUtils.equals("yahoo.com.cn", type) || TextUtils.equals("yahoo.cn", type)) {
                address = "http://mail.cn.yahoo.com/";
            } else if (TextUtils.equals("eyou.com", type)) {
                address = "http://www.eyou.com/";
            } else if (TextUtils.equals("21cn.com", type)) {
                address = "http://mail.21cn.com/";
            } else if (TextUtils.equals("188.com", type)) {
                address = "http://www.188.com/";
            } else if (TextUtils.equals("foxmail.com", type)) {
                address = "http://www.foxmail.com";
            }
        }
        return address;
    }
}
