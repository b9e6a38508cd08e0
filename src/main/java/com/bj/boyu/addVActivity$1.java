/*
 * Click listener that finishes its addVActivity, guarded by the same inline throttling as
 * IOnClickHelper. onClick builds a join point from the class's static part and passes it to
 * onClickAdvice. That method runs performClick directly when the resolved onClick carries
 * @DoubleClick. Otherwise it lets through only clicks that XClickUtil does not flag as a fast
 * repeat on that view within 650 ms. The owning activity is kept in a final field so performClick
 * can reach it.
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

class addVActivity$1 implements android.view.View.OnClickListener {
    final com.bj.boyu.addVActivity activity;
    /**
     * Set in the static initializer, which runs before any instance exists, so onClick always
     * finds it assigned.
     */
    private static JoinPoint.StaticPart clickPoint;

    static {
        initClickPoint();
    }

    private static void initClickPoint() {
        Factory factory = new Factory("addVActivity.java", addVActivity$1.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bj.boyu.addVActivity$1", "android.view.View", "v", "", "void"), 21);
    }

    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    addVActivity$1(com.bj.boyu.addVActivity _activity) {
        activity = _activity;
    }

    private static final void performClick(com.bj.boyu.addVActivity$1 _this, View view, JoinPoint joinPoint) {
        // Closes the owning activity. The view and join point arguments are not read.
        _this.activity.finish();
    }

    private static final void onClickAdvice(com.bj.boyu.addVActivity$1 _this, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        // Resolved from the static part's signature, so the annotation is looked up on this
        // class's onClick(View).
        java.lang.reflect.Method method = signature.getMethod();
        if (method.isAnnotationPresent(DoubleClick.class)) {
            performClick(_this, view, proceedingJoinPoint);
        } else {
            View targetView = null;
            for (Object arg : proceedingJoinPoint.getArgs()) {
                if (arg instanceof View) {
                    targetView = (View) arg;
                    break;
                }
            }
            // A null view fails the instanceof test, so the click is dropped.
            if (targetView == null) {
                return;
            }
            if (!XClickUtil.isFastDoubleClick(targetView, 650L)) {
                performClick(_this, view, proceedingJoinPoint);
            }
        }
    }
}
