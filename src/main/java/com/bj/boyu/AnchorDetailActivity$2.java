package com.bj.boyu;

import android.view.View;

import com.bj.boyu.annotation.CheckLogin;
import com.bj.boyu.annotation.CheckLoginAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Follow button listener. The click runs through CheckLoginAspect's around advice, so a logged-out
 * user gets the login screen instead of the follow switch.
 */
class AnchorDetailActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPart;
    final AnchorDetailActivity activity;

    static {
        Factory factory = new Factory("AnchorDetailActivity.java", AnchorDetailActivity$2.class);
        clickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bj.boyu.AnchorDetailActivity$2", "android.view.View", "v", "", "void"), 85);
    }

    AnchorDetailActivity$2(AnchorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @CheckLogin
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, v);
            Object[] args = {this, v, joinPoint};
            CheckLoginAspect.aspectOf().checkLogin(new FocusClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw AnchorDetailActivity$2.<RuntimeException>rethrow(throwable);
        }
    }

    static final void onClickBody(AnchorDetailActivity$2 listener, View v, JoinPoint joinPoint) {
        listener.activity.switchFocus();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Passes whatever escapes the advice on unchanged, checked or not.
        throw (T) thrown;
    }
}
