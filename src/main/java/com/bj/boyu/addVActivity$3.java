/*
 * Click listener that opens an AddvDialog built from the add_v5 and add_v_position strings,
 * guarded by the same inline throttling as IOnClickHelper. onClick wraps itself and the view in a
 * join point from the class's static part. onClickAdvice runs the dialog at once when the resolved
 * onClick carries @DoubleClick. Otherwise it uses an early return and then lets through only
 * clicks that XClickUtil does not flag as a fast repeat within 650 ms.
 */
package com.bj.boyu;

import android.view.View;

import com.bj.boyu.annotation.DoubleClick;
import com.bj.boyu.annotation.SingleClickAspect;
import com.bj.boyu.annotation.XClickUtil;
import com.bj.boyu.dialog.AddvDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class addVActivity$3 implements android.view.View.OnClickListener {
    final com.bj.boyu.addVActivity activity;
    /**
     * Filled by the static initializer before any instance can exist, so onClick never sees it
     * unset.
     */
    private static JoinPoint.StaticPart clickPoint;

    static {
        initClickPoint();
    }

    private static void initClickPoint() {
        Factory factory = new Factory("addVActivity.java", addVActivity$3.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bj.boyu.addVActivity$3", "android.view.View", "v", "", "void"), 33);
    }

    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    addVActivity$3(com.bj.boyu.addVActivity _activity) {
        activity = _activity;
    }

    private static final void onClickAdvice(com.bj.boyu.addVActivity$3 _this, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        // Resolved from the static part's signature, so the annotation check reads this class's
        // onClick(View).
        java.lang.reflect.Method method = signature.getMethod();
        if (method.isAnnotationPresent(DoubleClick.class)) {
            performClick(_this, view, proceedingJoinPoint);
            return;
        }
        View targetView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                targetView = (View) arg;
                break;
            }
        }
        // A null view fails instanceof, so the click does nothing.
        if (targetView == null) {
            return;
        }
        if (!XClickUtil.isFastDoubleClick(targetView, 650L)) {
            performClick(_this, view, proceedingJoinPoint);
        }
    }

    private static final void performClick(com.bj.boyu.addVActivity$3 _this, View view, JoinPoint joinPoint) {
        // Each accepted click creates and shows a fresh dialog. It uses the view's context for
        // display and the activity's resources for the text.
        new AddvDialog(view.getContext(), _this.activity.getString(R.string.add_v5), _this.activity.getString(R.string.add_v_position)).show();
    }
}
