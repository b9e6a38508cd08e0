/*
 * A click listener for MessageActivity's header start icon that closes the activity, with each
 * click routed through SingleClickAspect's around-advice. onClick wraps the call in a join point
 * built from the static part that the static initializer prepares. The advice method then decides
 * whether to run the body that calls finish(). Clicks that follow too closely after the last one
 * are dropped.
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

class MessageActivity$1 implements View.OnClickListener {
	/**
	 * Shared descriptor of the onClick execution. It must be filled by ajc$preClinit before any
	 * click, because makeJP reads it.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	final MessageActivity activity;
	public void onClick(View view) {
		// The join point records this object as both caller and target, and the clicked view as
		// its only argument. The advice later scans that argument list.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
		MessageActivity$1.onClick_aroundBody1$advice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	MessageActivity$1(MessageActivity messageActivity) {
		this.activity = messageActivity;
	}
	static {
		ajc$preClinit();
	}
	private static void ajc$preClinit() {
		Factory factory = new Factory("MessageActivity.java", MessageActivity$1.class);
		// Describes the intercepted method as the execution of onClick(View v) returning void on
		// this class.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bj.boyu.MessageActivity$1", "android.view.View", "v", "", "void"), 34);
	}
	// Ignores a click that follows the previous one too quickly, unless the method is marked @DoubleClick.
	private static final void onClick_aroundBody1$advice(MessageActivity$1 messageActivity$1, View v, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        View view;
        // The check reads annotations from the intercepted method itself. When @DoubleClick is
        // present, every click runs the body with no throttling.
        if (((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().isAnnotationPresent(DoubleClick.class)) {
        	onClick_aroundBody0(messageActivity$1, v, proceedingJoinPoint);
            return;
        }
        // Takes the first View among the arguments, which for onClick is the clicked view. If no
        // argument is a View, the click is dropped entirely.
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int i = 0;
        while (true) {
            if (i < length) {
                Object obj = args[i];
                if (obj instanceof View) {
                    view = (View) obj;
                    break;
                }
                i++;
            } else {
                view = null;
                break;
            }
        }
        if (view == null) {
            return;
        }
        // The view and a threshold of 650 go to XClickUtil. The body runs only when that call
        // reports no fast double click.
        if (!XClickUtil.isFastDoubleClick(view, 650)) {
            onClick_aroundBody0(messageActivity$1, v, proceedingJoinPoint);
        }
    }
	/**
	 * Reached only through the advice. It finishes the activity captured in the constructor.
	 */
	private static final void onClick_aroundBody0(MessageActivity$1 messageActivity$1, View view, JoinPoint joinPoint) {
		messageActivity$1.activity.finish();
	}
}
