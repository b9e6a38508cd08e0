/*
 * Logs the user out and closes the dialog when confirm is clicked, behind the same click throttle
 * as the cancel listener. A click becomes a join point carrying the view, and onClickAdvice
 * filters it. doClick then asks the UserManager singleton to log out and dismisses the dialog.
 */
package com.bj.boyu.dialog;

import android.view.View;

import com.bj.boyu.annotation.DoubleClick;
import com.bj.boyu.annotation.SingleClickAspect;
import com.bj.boyu.annotation.XClickUtil;
import com.bj.boyu.manager.UserManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class LogoutDialog$2 implements View.OnClickListener {
	private static JoinPoint.StaticPart clickJoinPoint = null;
	/**
	 * The dialog dismissed after logout; set once by the constructor.
	 */
	final LogoutDialog dialog;

	static {
		initStaticPart();
	}

	private static void initStaticPart() {
		Factory factory = new Factory("LogoutDialog.java", LogoutDialog$2.class);
		JoinPoint.StaticPart sp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bj.boyu.dialog.LogoutDialog$2", "android.view.View", "v", "", "void"), 30);
		clickJoinPoint = sp;
	}


	LogoutDialog$2(LogoutDialog dialog) {
		this.dialog = dialog;
	}

	final static private void doClick(LogoutDialog$2 logoutDialog$2, View view, JoinPoint joinPoint) {
		// Logout runs before dismiss, so the dialog stays shown while it runs; if logout throws,
		// dismiss is not reached.
		UserManager.getInstance().logout();
		logoutDialog$2.dialog.dismiss();
	}

	@Override
	public void onClick(View view) {
		JoinPoint clickJoinPoint = Factory.makeJP(this.clickJoinPoint, this, this, view);
		onClickAdvice(this, view, clickJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) clickJoinPoint);
	}

	// Ignores repeated clicks within 650 ms unless the method is marked @DoubleClick
	final static private void onClickAdvice(LogoutDialog$2 logoutDialog$2, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint2) {
		// Only @DoubleClick on onClick(View) would let repeats through; it is absent, so logout is
		// throttled.
		if (((MethodSignature) (joinPoint2.getSignature())).getMethod().isAnnotationPresent(DoubleClick.class)) {
			doClick(logoutDialog$2, view, joinPoint2);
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
		// A click rejected here never reaches logout.
		if (v == null || XClickUtil.isFastDoubleClick(v, 650L)) {
			return;
		}
		doClick(logoutDialog$2, view, joinPoint2);
	}
}
