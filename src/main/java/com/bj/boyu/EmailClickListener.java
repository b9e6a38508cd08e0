/*
 * Handles taps on the email option: unless the tap is filtered out, it opens the email-based reset
 * screen and closes the owning SMS screen.
 */
package com.bj.boyu;

import android.view.View;

import com.bj.boyu.annotation.XClickUtil;

class EmailClickListener implements View.OnClickListener {
    final ForgetPwdSMSActivity owner;

    EmailClickListener(ForgetPwdSMSActivity o){
        owner=o;
    }

    @Override
    public void onClick(View v) {
        // ignore clicks that follow the previous one within 650 ms
        if (v == null || XClickUtil.isFastDoubleClick(v, 650L)) {
            return;
        }
        JumpUtils.jumpForgetPwdEmail(v.getContext());
        owner.finish();
    }
}
