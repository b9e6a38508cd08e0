/*
 * Handles taps on the confirm button: it drops null views and repeat taps, then asks the owning
 * activity to check the entered code.
 */
package com.bj.boyu;

import android.view.View;

import com.bj.boyu.annotation.XClickUtil;

class CheckCodeClickListener implements View.OnClickListener {
    final ForgetPwdSMSActivity owner;
    CheckCodeClickListener(ForgetPwdSMSActivity o){
        owner=o;
    }

    @Override
    public void onClick(View v) {
        // ignore clicks that follow the previous one within 650 ms
        if (v == null || XClickUtil.isFastDoubleClick(v, 650L)) {
            return;
        }
        owner.checkCode();
    }
}
