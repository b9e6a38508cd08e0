/*
 * Starts a login with one saved account when its row is clicked. The row's holder and the account
 * bean are captured when the row is bound. Each click creates a join point from the class-wide
 * static part and passes through the same 650 ms repeated-click filter as the other listeners. A
 * click that passes calls login on the holder's outer activity with that bean.
 */
package com.bj.boyu;

import android.view.View;

import com.bj.boyu.annotation.DoubleClick;
import com.bj.boyu.annotation.SingleClickAspect;
import com.bj.boyu.annotation.XClickUtil;
import com.bj.boyu.manager.LocalUserBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class LoginLocalActivity$ItemLoginAccount$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart clickPart = null;
    final LoginLocalActivity.ItemLoginAccount itemAccount;
    /**
     * The account handed to login, taken from the list when the row was bound; a click never
     * rereads the adapter's list.
     */
    final LocalUserBean localUserBean;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LoginLocalActivity.java", LoginLocalActivity$ItemLoginAccount$1.class);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.bj.boyu.LoginLocalActivity$ItemLoginAccount$1",
                        "android.view.View", "v", "", "void"), 182);
    }

    LoginLocalActivity$ItemLoginAccount$1(LoginLocalActivity.ItemLoginAccount itemAccount, LocalUserBean localUserBean) {
        this.itemAccount = itemAccount;
        this.localUserBean = localUserBean;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * 防重复点击：650ms 内的重复点击被忽略，带 @DoubleClick 的方法除外
     */
    private static void onClickAdvice(LoginLocalActivity$ItemLoginAccount$1 listener, View v,
            JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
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
        // With v null there is no View argument, so no login is started.
        if (clickedView == null) {
            return;
        }
        if (!XClickUtil.isFastDoubleClick(clickedView, 650L)) {
            onClickBody(listener, v, proceedingJoinPoint);
        }
    }

    private static void onClickBody(LoginLocalActivity$ItemLoginAccount$1 listener, View v, JoinPoint joinPoint) {
        // Which login call runs depends on the bean's type, which login checks.
        listener.itemAccount.activity.login(listener.localUserBean);
    }
}
