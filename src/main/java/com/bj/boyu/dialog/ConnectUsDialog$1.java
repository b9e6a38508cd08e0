/*
 * Dismisses the dialog when its close control is clicked, but sends every click through a throttle
 * first. onClick wraps the clicked view in an AspectJ join point built from the shared static
 * descriptor. onClickAdvice then decides whether to proceed, and doClick does the dismissal. The
 * descriptor is made once when the class loads and is reused for every click.
 */
package com.bj.boyu.dialog;

import android.view.View;

import com.bj.boyu.annotation.DoubleClick;
import com.bj.boyu.annotation.SingleClickAspect;
import com.bj.boyu.annotation.XClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ConnectUsDialog$1 implements View.OnClickListener {
	/**
	 * Filled in by the static block at class load, so it is set before any onClick can run.
	 */
	private static JoinPoint.StaticPart clickJoinPoint = null;
	final ConnectUsDialog dialog;

	static {
		initStaticPart();
	}

	private static void initStaticPart() {
		Factory factory = new Factory("ConnectUsDialog.java", ConnectUsDialog$1.class);
		JoinPoint.StaticPart sp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bj.boyu.dialog.ConnectUsDialog$1", "android.view.View", "v", "", "void"), 34);
		clickJoinPoint = sp;
	}


	ConnectUsDialog$1(ConnectUsDialog dialog) {
		this.dialog = dialog;
	}

	final static private void doClick(ConnectUsDialog$1 connectUsDialog$1, View view, JoinPoint joinPoint) {
		connectUsDialog$1.dialog.dismiss();
	}

	@Override
	public void onClick(View view) {
		JoinPoint clickJoinPoint = Factory.makeJP(this.clickJoinPoint, this, this, view);
		onClickAdvice(this, view, clickJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) clickJoinPoint);
	}

	// Ignores repeated clicks within 650 ms unless the method is marked @DoubleClick
	final static private void onClickAdvice(ConnectUsDialog$1 connectUsDialog$1, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint2) {
		// onClick here has no @DoubleClick, so this shortcut is not taken and the throttle below
		// applies.
		if (((MethodSignature) (joinPoint2.getSignature())).getMethod().isAnnotationPresent(DoubleClick.class)) {
			doClick(connectUsDialog$1, view, joinPoint2);
			return;
		}
		View v = null;
		int length = joinPoint2.getArgs().length;
		int i = 0;
		while (true) {
			if (i < length) {
				Object arg = joinPoint2.getArgs()[i];
				if (arg instanceof View) {
					v = (View) arg;
					break;
				}
				i++;
			} else {
				break;
			}
		}
		// With no View argument there is nothing to throttle on and the click is dropped; onClick
		// always passes one, the clicked view.
		if (v == null || XClickUtil.isFastDoubleClick(v, 650L)) {
			return;
		}
		doClick(connectUsDialog$1, view, joinPoint2);
	}
}
