/*
 * Click listener contract whose default onClick runs the click-throttling advice inline and then
 * dispatches to ClickHelper.handleClick. onClick wraps itself and the view in an AspectJ join
 * point. onClickAdvice runs the action at once if the resolved onClick carries @DoubleClick.
 * Otherwise it drops clicks that XClickUtil reports as a fast repeat on the same view within 650
 * ms. Implementors only supply the click type and source id, plus a link url when needed.
 */
package com.bj.boyu.action;

import android.view.View;

import com.bj.boyu.annotation.DoubleClick;
import com.bj.boyu.annotation.SingleClickAspect;
import com.bj.boyu.annotation.XClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public interface IOnClickHelper extends View.OnClickListener {
    /**
     * Interface fields are implicitly static final, so this static part is built once when the
     * interface initializes and shared by join points from every implementor.
     */
    JoinPoint.StaticPart clickPoint = initClickPoint();

    static JoinPoint.StaticPart initClickPoint() {
        Factory factory = new Factory("IOnClickHelper.java", IOnClickHelper.class);
        return factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bj.boyu.action.IOnClickHelper", "android.view.View", "v", "", "void"), 22);
    }

    String getAppClickType();
    String getAppClickSourceId();
    default String getAppClickLinkUrl(){
        return "";
    }

    @Override
    public default void onClick(View v) {
        // The implementor serves as both this and target, and the clicked view is the only
        // argument.
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    static void performClick(IOnClickHelper helper, View view, JoinPoint joinPoint) {
        // Navigation uses the clicked view's context, not one held by the helper.
        ClickHelper.handleClick(view.getContext(), helper);
    }

    // skips the click when the same view was clicked again within 650 ms, unless annotated with @DoubleClick
    static void onClickAdvice(IOnClickHelper helper, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The signature comes from the shared static part, so the annotation check reads
        // IOnClickHelper.onClick, not an implementor's override.
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        java.lang.reflect.Method method = signature.getMethod();
        if (method.isAnnotationPresent(DoubleClick.class)) {
            performClick(helper, view, proceedingJoinPoint);
            return;
        }
        View targetView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                targetView = (View) arg;
                break;
            }
        }
        // A null view is not instanceof View, so such a click is dropped without any action.
        if (targetView == null) {
            return;
        }
        if (!XClickUtil.isFastDoubleClick(targetView, 650L)) {
            performClick(helper, view, proceedingJoinPoint);
        }
    }
}
