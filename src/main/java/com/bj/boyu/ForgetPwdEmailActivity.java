/*
 * Lets a user request a password reset by email and then open a webmail page for that address.
 * initView wires the back arrow, enables the confirm button only while the email box is non-empty,
 * and attaches CheckClickListener and JumpClickListener, which call checkEmail and jumpEmail.
 * checkEmail validates the input and hands it to send, whose success callback stores it in the
 * email field. jumpEmail reads that field, so the link opens only after the server has accepted a
 * reset request.
 */
package com.bj.boyu;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norbenor.base.BaseActivity;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.YToast;
import com.bj.boyu.databinding.ActivityForgetPwdEmailBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.gateway.CodeBean;
import com.bj.boyu.net.viewmodel.UserVM;
import com.bj.boyu.utils.FormatUtil;

public class ForgetPwdEmailActivity extends BaseActivity<ActivityForgetPwdEmailBinding> {

    /**
     * Holds the last address the server reported success for; it is null until then and is the
     * only input jumpEmail uses.
     */
    private String email;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        viewBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        viewBinding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This local shadows the field, so typing never changes the address jumpEmail will
                // open.
                String email = viewBinding.etEmail.getText().toString();
                viewBinding.tvOk.setEnabled(!TextUtils.isEmpty(email));
            }
        });
        viewBinding.tvOk.setOnClickListener(new CheckClickListener(this));
        viewBinding.tvEmail.setOnClickListener(new JumpClickListener(this));
    }


    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

    final void jumpEmail(){
        // An empty or null field means no send has succeeded yet, so a toast asks the user to
        // verify first and the screen stays open.
        if(TextUtils.isEmpty(email)){
            YToast.shortToast(this,"请先校验邮箱");
            return;
        }
        // The activity closes right after handing the link to JumpUtils.
        JumpUtils.jumpOutLink(this, getEmailAddress(email));
        finish();
    }
    private String getEmailAddress(String email){
        // Default link, returned for null input, input without "@", or any domain not listed
        // below.
        String emailAddress = "https://www.baidu.com/";
                if(email!=null && email.contains("@")){
                    email = email.split("@")[1].toLowerCase();
                    if(TextUtils.equals("qq.com", email)){
                        emailAddress = "http://mail.qq.com";
                    }else if(TextUtils.equals("gmail.com", email)){
                        emailAddress = "http://mail.google.com";
                    }else if(TextUtils.equals("sina.com", email)){
                        emailAddress = "http://mail.sina.com.cn";
                    }else if(TextUtils.equals("163.com", email)){
                        emailAddress = "http://mail.163.com";
                    }else if(TextUtils.equals("126.com", email)){
                        emailAddress = "http://mail.126.com";
                    }else if(TextUtils.equals("yeah.net", email)){
                        emailAddress = "http://www.yeah.net/";
                    }else if(TextUtils.equals("sohu.com", email)){
                        emailAddress = "http://mail.sohu.com/";
                    }else if(TextUtils.equals("tom.com", email)){
                        emailAddress = "http://mail.tom.com/";
                    }else if(TextUtils.equals("sogou.com", email)){
                        emailAddress = "http://mail.sogou.com/";
                    }else if(TextUtils.equals("139.com", email)){
                        emailAddress = "http://mail.10086.cn/";
                    }else if(TextUtils.equals("hotmail.com", email)){
                        emailAddress = "http://www.hotmail.com";
                    }else if(TextUtils.equals("live.com", email)){
                        emailAddress = "http://login.live.com/";
                    }else if(TextUtils.equals("live.cn", email)){
                        emailAddress = "http://login.live.cn/";
                    }else if(TextUtils.equals("live.com.cn", email)){
                        emailAddress = "http://login.live.com.cn";
                    }else if(TextUtils.equals("189.com", email)){
                        emailAddress = "http://webmail16.189.cn/webmail/";
                    }else if(TextUtils.equals("yahoo.com.cn", email) || TextUtils.equals("yahoo.cn", email)){
                        emailAddress = "http://mail.cn.yahoo.com/";
                    }else if(TextUtils.equals("eyou.com", email)){
                        emailAddress = "http://www.eyou.com/";
                    }else if(TextUtils.equals("21cn.com", email)){
                        emailAddress = "http://mail.21cn.com/";
                    }else if(TextUtils.equals("188.com", email)){
                        emailAddress = "http://www.188.com/";
                    }else if(TextUtils.equals("foxmail.com", email)){
                        emailAddress = "http://www.foxmail.com";
                    }
                }
        return emailAddress;
    }

    final void checkEmail(){ //校验邮箱
        // Clears any earlier error first, so an old message never sits beside a new result.
        viewBinding.tvErr0.setText("");
        String email = viewBinding.etEmail.getText().toString();
        if(TextUtils.isEmpty(email)){
            viewBinding.tvErr0.setText("邮箱不能为空");
            return;
        }
        // Emptiness is checked separately so the two failures show different messages; only
        // addresses that pass FormatUtil.isEmail reach the network.
        if(!FormatUtil.isEmail(email)){
            viewBinding.tvErr0.setText("格式不正确");
            return;
        }
        send(email);
    }

    private void send(String email){
        ((UserVM)bindViewModel(UserVM.class)).resetPasswordByEmail(email).observe(this,new HttpCallBack<BaseBean<CodeBean>>(){

            @Override
            public void onSuccess(BaseBean<CodeBean> data) {
                // A delivered response can still report failure: if isCode is false, the server's
                // message goes to the error line and the field stays unchanged, so jumpEmail keeps
                // refusing.
                if(data.getData().isCode()){
                    YToast.shortToast(ForgetPwdEmailActivity.this,data.getData().getMsg());
                    ForgetPwdEmailActivity.this.email = email;
                }else{
                    viewBinding.tvErr0.setText(data.getData().getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Keeps the base error handling and adds a toast saying the mail failed to send;
                // the field is not touched.
                super.onError(e);
                YToast.shortToast(ForgetPwdEmailActivity.this,"邮件发送失败");
            }
        },"发送中...");
    }
}
