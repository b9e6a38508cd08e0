/*
 * Sends clicks on the confirm button to ForgetPwdEmailActivity.checkEmail, but first builds an
 * AspectJ join point for onClick and passes it through a click-throttling check. onClick creates
 * the join point from a static part prepared once at class load. onClickAdvice decides whether the
 * click goes through, and onClickBody does the real work on the held activity.
 */
package com.bj.boyu;

import android.view.View;

import com.bj.boyu.annotation.DoubleClick;
import com.bj.boyu.annotation.SingleClickAspect;
import com.bj.boyu.annotation.XClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class CheckClickListener implements View.OnClickListener {
    final ForgetPwdEmailActivity activity;
    /**
     * Shared by every instance and filled by the static block before any onClick can run, so
     * makeJP never receives null here.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("ForgetPwdEmailActivity.java", CheckClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bj.boyu.CheckClickListener", "android.view.View", "v", "", "void"), 49);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);

    }

    private static final void onClickAdvice(CheckClickListener activity,View clickedView, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint){
        Signature signature = proceedingJoinPoint.getSignature();
        // Reads the annotation from the reflected onClick method in the signature; if DoubleClick
        // is present, the click skips throttling and runs at once.
        boolean isDoubleClick=((MethodSignature) signature).getMethod().isAnnotationPresent(DoubleClick.class);
        if(isDoubleClick){
            onClickBody(activity,clickedView,proceedingJoinPoint);
            return;
        }
        View view = null;
        // The join point's only argument is v, so view becomes the clicked view; a null v leaves
        // view null and the click is silently dropped.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (view == null) {
            return;
        }
        // Passes 650L as the interval; checkEmail runs only when XClickUtil.isFastDoubleClick
        // returns false for this view.
        if (!XClickUtil.isFastDoubleClick(view, 650L)) {
            onClickBody(activity,clickedView,proceedingJoinPoint);
        }

    }

    CheckClickListener(ForgetPwdEmailActivity activity) {
        this.activity = activity;
    }

    private static final void onClickBody(CheckClickListener checkClickListener, View v, JoinPoint joinPoint) {
        checkClickListener.activity.checkEmail();
    }
}
