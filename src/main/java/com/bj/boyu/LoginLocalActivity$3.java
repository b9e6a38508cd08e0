/*
 * Closes the login screen when the close button is clicked, with repeated clicks filtered out.
 * onClick builds an AspectJ join point from the static part prepared when the class loads and
 * hands it to onClickAdvice. Only if that advice lets the click through does onClickBody call
 * finish on the activity.
 */
package com.bj.boyu;

import android.view.View;

import com.bj.boyu.annotation.DoubleClick;
import com.bj.boyu.annotation.SingleClickAspect;
import com.bj.boyu.annotation.XClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class LoginLocalActivity$3 implements View.OnClickListener {

    /**
     * Shared by every instance and set once in the static initializer, before any click can
     * arrive.
     */
    private static JoinPoint.StaticPart clickPart = null;
    final LoginLocalActivity activity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LoginLocalActivity.java", LoginLocalActivity$3.class);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.bj.boyu.LoginLocalActivity$3", "android.view.View", "v", "",
                        "void"), 70);
    }

    LoginLocalActivity$3(LoginLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * 防重复点击：650ms 内的重复点击被忽略，带 @DoubleClick 的方法除外
     */
    private static void onClickAdvice(LoginLocalActivity$3 listener, View v, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The onClick above carries no @DoubleClick, so for this class the check is false and the
        // throttled path below is taken.
        if (((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().isAnnotationPresent(DoubleClick.class)) {
            onClickBody(listener, v, proceedingJoinPoint);
            return;
        }
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // The only argument is v, so a null v leaves clickedView null and the click is dropped
        // without finishing.
        if (clickedView == null) {
            return;
        }
        if (!XClickUtil.isFastDoubleClick(clickedView, 650L)) {
            onClickBody(listener, v, proceedingJoinPoint);
        }
    }

    private static void onClickBody(LoginLocalActivity$3 listener, View v, JoinPoint joinPoint) {
        listener.activity.finish();
    }
}
