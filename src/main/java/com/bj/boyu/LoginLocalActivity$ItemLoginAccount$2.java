/*
 * Deletes a saved account when a row's delete icon is clicked. Once the shared 650 ms filter lets
 * a click through, onClickBody removes the entry from both the activity's in-memory list and
 * LocalUserHelper's store. It then either leaves for the default login screen when no account
 * remains or refreshes the list.
 */
package com.bj.boyu;

import android.view.View;

import com.bj.boyu.annotation.DoubleClick;
import com.bj.boyu.annotation.SingleClickAspect;
import com.bj.boyu.annotation.XClickUtil;
import com.bj.boyu.manager.LocalUserBean;
import com.bj.boyu.manager.LocalUserHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class LoginLocalActivity$ItemLoginAccount$2 implements View.OnClickListener {

    private static JoinPoint.StaticPart clickPart = null;
    final LoginLocalActivity.ItemLoginAccount itemAccount;
    /**
     * Index into localUserBeans at bind time; it goes to List.remove(int), so the entry is removed
     * by position, not by matching the bean.
     */
    final int position;
    final LocalUserBean localUserBean;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LoginLocalActivity.java", LoginLocalActivity$ItemLoginAccount$2.class);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.bj.boyu.LoginLocalActivity$ItemLoginAccount$2",
                        "android.view.View", "v", "", "void"), 188);
    }

    LoginLocalActivity$ItemLoginAccount$2(LoginLocalActivity.ItemLoginAccount itemAccount, int position, LocalUserBean localUserBean) {
        this.itemAccount = itemAccount;
        this.position = position;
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
    private static void onClickAdvice(LoginLocalActivity$ItemLoginAccount$2 listener, View v,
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
        if (clickedView == null) {
            return;
        }
        if (!XClickUtil.isFastDoubleClick(clickedView, 650L)) {
            onClickBody(listener, v, proceedingJoinPoint);
        }
    }

    private static void onClickBody(LoginLocalActivity$ItemLoginAccount$2 listener, View v, JoinPoint joinPoint) {
        // Removing from the list before the size check lets the check see the new count.
        listener.itemAccount.activity.localUserBeans.remove(listener.position);
        LocalUserHelper.removeAccount(listener.localUserBean.getId());
        // Example: with one saved account, deleting index 0 leaves size 0, so the screen moves to
        // the default login; with three, deleting index 1 leaves two and the adapter redraws three
        // rows, two accounts plus the other-login row.
        if (listener.itemAccount.activity.localUserBeans.size() == 0) {
            listener.itemAccount.activity.loginDefault();
        } else {
            // A full refresh rebinds every row, which gives each remaining delete listener its new
            // position.
            listener.itemAccount.activity.adapter.notifyDataSetChanged();
        }
    }
}
