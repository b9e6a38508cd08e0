/*
 * Acts as a launch screen: on first run it shows an agreement dialog and stores acceptance under
 * the "open_agreement" key, otherwise it goes straight to start(). start() initializes the
 * application, player and user singletons, requests ad info, and runs a countdown that opens the
 * main screen when it ends. If an ad with a logo arrives, tapping its image cancels the countdown
 * and opens the main screen with that ad instead. The timer field is shared by start(), the ad
 * click handler and onDestroy.
 */
package com.bj.boyu;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.norbenor.base.BaseActivity;
import com.norbenor.glide.GlideUtils;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.MmkvManager;
import com.bj.boyu.databinding.ActivityStartBinding;
import com.bj.boyu.dialog.AgreementDialog;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.ad.AdInfoBean;
import com.bj.boyu.net.viewmodel.AdVM;
import com.bj.boyu.player.BYPlayerManager;

public class StartActivity extends BaseActivity<ActivityStartBinding> {
    private CountDownTimer countDownTimer;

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
        setTheme(R.style.AppTheme_Splash);
    }

    @Override
    protected void initData() {
        // The key defaults to false, so the dialog appears until it is accepted; declining
        // finishes the screen without running any initialization.
        if (!MmkvManager.get("open_agreement", false)) {
            new AgreementDialog(this).setListener(new AgreementDialog.ICallback() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onOK() {
                    MmkvManager.put("open_agreement", true);
                    start();
                }
            }).show();
        } else {
            start();
        }
    }

    private void start() {
        BYApplication.getInstance().init();
        getAdInfo();
        BYPlayerManager.getInstance();
        UserManager.getInstance();
        countDownTimer = new CountDownTimer(3200, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division plus one rounds the seconds up: 3200 ms left shows 4s, and 2200
                // ms left shows 3s.
                viewBinding.tvDown.setText(millisUntilFinished / 1000 + 1 + "s");
            }

            @Override
            public void onFinish() {
                JumpUtils.jumpMain(StartActivity.this);
                finish();
            }
        }.start();
    }

    private void getAdInfo() {
        bindViewModel(AdVM.class).getAdInfo("1").observe(this, new HttpCallBack<BaseBean<AdInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<AdInfoBean> info) {
                // With an empty logo the ad view is left untouched, so the countdown alone leads
                // on.
                if (!TextUtils.isEmpty(info.getData().getLogo())) {
                    onGetAd(info.getData());
                }
            }
        });
    }

    private void onGetAd(AdInfoBean adInfoBean) {
        GlideUtils.showImg(viewBinding.ivAd, adInfoBean.getLogo());
        viewBinding.ivAd.setOnClickListener(v -> {
            countDownTimer.cancel();
            JumpUtils.jumpMain(StartActivity.this, adInfoBean);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is still null when the agreement was never accepted, because start() never ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
