/*
 * Handles taps on the send-code button: it drops null views and taps within 650 ms of the last,
 * then passes the view to sendSMS.
 */
package com.bj.boyu;

import android.view.View;

import com.bj.boyu.annotation.XClickUtil;

class SendSmsClickListener implements View.OnClickListener {
    final ForgetPwdSMSActivity owner;
    SendSmsClickListener(ForgetPwdSMSActivity o){
        owner=o;
    }

    @Override
    public void onClick(View v) {
        // ignore clicks that follow the previous one within 650 ms
        if (v == null || XClickUtil.isFastDoubleClick(v, 650L)) {
            return;
        }
        owner.sendSMS(v);
    }
}
