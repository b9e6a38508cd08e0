/*
 * Collects an email address, checks it locally, and asks the server to send a binding mail for the
 * logged-in user. The text watcher keeps the clear icon and the done button in step with whether
 * the field is empty, and initData sets the same empty state so the screen starts consistent. A
 * done click trims the input, rejects an empty or badly formed address with a toast, then calls
 * UserVM.bindEmail. Only a success carrying code 1 moves on to the verification screen and closes
 * this one.
 */
package com.bj.boyu;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.norbenor.base.BaseActivity;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.YToast;
import com.bj.boyu.databinding.ActivityBindEmailBinding;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.user.BindPhoneBean;
import com.bj.boyu.net.viewmodel.UserVM;
import com.bj.boyu.utils.FormatUtil;
import com.bj.boyu.widget.TitleLayoutHelper;

/**
 * Takes an address, sends the bind mail for the current user, then opens VerBindEmailActivity.
 */
public class BindEmailActivity extends BaseActivity<ActivityBindEmailBinding> {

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
        viewBinding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tests the raw, untrimmed text, so spaces alone still enable the button;
                // checkEmail trims and rejects that case.
                boolean empty = TextUtils.isEmpty(s);
                viewBinding.ivDel.setVisibility(empty ? View.GONE : View.VISIBLE);
                viewBinding.tvDone.setEnabled(!empty);
            }
        });
        // Clearing the text fires afterTextChanged, which hides the icon and disables the button
        // again.
        viewBinding.ivDel.setOnClickListener(v -> viewBinding.et.setText(""));
        viewBinding.tvDone.setOnClickListener(this::checkEmail);
    }

    @Override
    protected void initData() {
        viewBinding.ivDel.setVisibility(View.GONE);
        viewBinding.tvDone.setEnabled(false);
    }

    private void checkEmail(View view) {
        String email = viewBinding.et.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            YToast.shortToast(this, "邮箱不能为空");
            return;
        }
        if (!FormatUtil.isEmail(email)) {
            YToast.shortToast(this, "格式不正确");
            return;
        }
        // Assumes a logged-in user, since the id is read straight from UserManager's user info;
        // the last argument is the loading text shown during the request.
        bindViewModel(UserVM.class).bindEmail(UserManager.getInstance().getUserInfo().getAppUserId(), email).observe(this, new HttpCallBack<BaseBean<BindPhoneBean>>() {
            @Override
            public void onSuccess(BaseBean<BindPhoneBean> bean) {
                // Only code 1 counts as sent, as in VerBindEmailActivity.
                if (bean.getData().getCode() == 1) {
                    YToast.shortToast(BindEmailActivity.this, "邮件发送成功");
                    JumpUtils.jumpVerEmail(BindEmailActivity.this, email);
                    // Closing here means going back from the verification screen does not return
                    // to this form.
                    finish();
                } else {
                    YToast.shortToast(BindEmailActivity.this, "邮件发送失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A transport failure gets the same toast as an answer whose code is not 1.
                YToast.shortToast(BindEmailActivity.this, "邮件发送失败");
            }
        }, "发送中...");
    }
}
