/*
 * Click listener that opens an AddvDialog built from the add_v4 and add_v_med strings, guarded by
 * the same inline throttling as IOnClickHelper. onClick wraps itself and the view in a join point
 * from the class's static part. onClickAdvice runs the dialog directly when the resolved onClick
 * carries @DoubleClick. Otherwise it passes only clicks that XClickUtil does not flag as a fast
 * repeat within 650 ms. The owning activity supplies the strings.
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

class addVActivity$2 implements android.view.View.OnClickListener {
    final com.bj.boyu.addVActivity activity;
    /**
     * Assigned in the static initializer, before any instance exists, so onClick always finds it
     * set.
     */
    private static JoinPoint.StaticPart clickPoint;

    static {
        initClickPoint();
    }

    private static void initClickPoint() {
        Factory factory = new Factory("addVActivity.java", addVActivity$2.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bj.boyu.addVActivity$2", "android.view.View", "v", "", "void"), 27);
    }

    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    addVActivity$2(com.bj.boyu.addVActivity _activity) {
        activity = _activity;
    }

    private static final void performClick(com.bj.boyu.addVActivity$2 _this, View view, JoinPoint joinPoint) {
        // The dialog takes the clicked view's context but reads its text from the activity. Each
        // accepted click builds and shows a new dialog, and nothing here checks for one already
        // open.
        new AddvDialog(view.getContext(), _this.activity.getString(R.string.add_v4), _this.activity.getString(R.string.add_v_med)).show();
    }

    private static final void onClickAdvice(com.bj.boyu.addVActivity$2 _this, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        // Looked up from the static part's signature, so this resolves this class's onClick(View).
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
            // A null view is not instanceof View, so the click is ignored.
            if (targetView == null) {
                return;
            }
            if (!XClickUtil.isFastDoubleClick(targetView, 650L)) {
                performClick(_this, view, proceedingJoinPoint);
            }
        }
    }
}
