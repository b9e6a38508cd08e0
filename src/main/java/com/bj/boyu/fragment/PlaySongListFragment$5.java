/*
 * Opens the batch download screen for the fragment's album when the view it is set on is clicked,
 * and drops clicks that come too fast after the previous one. onClick builds a join point from the
 * static part, which is made once when the class loads. It hands that join point to onClickAdvice,
 * which applies the throttle and then calls doClick.
 */
package com.bj.boyu.fragment;

import android.view.View;

import com.bj.boyu.JumpUtils;
import com.bj.boyu.annotation.DoubleClick;
import com.bj.boyu.annotation.SingleClickAspect;
import com.bj.boyu.annotation.XClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class PlaySongListFragment$5 implements View.OnClickListener {

	// Drops a click that follows the previous one too fast, unless onClick is marked @DoubleClick
	private static final void onClickAdvice(PlaySongListFragment$5 listener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
		// onClick here carries no @DoubleClick, so every click goes through the throttle below.
		boolean isAnnotationPresent = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().isAnnotationPresent(DoubleClick.class);
		if (isAnnotationPresent) {
			doClick(listener, view, proceedingJoinPoint);
			return;
		}
		View clickedView = null;
		// The throttle keys on the first View among the call's arguments; if none is found, the
		// click is dropped rather than run.
		for (Object arg : proceedingJoinPoint.getArgs()) {
			if (arg instanceof View) {
				clickedView = (View) arg;
				break;
			}
		}
		if (clickedView == null) {
			return;
		}
		if (!XClickUtil.isFastDoubleClick(clickedView, 650)) {
			doClick(listener, view, proceedingJoinPoint);
		}
	}

	private static final  void doClick(PlaySongListFragment$5 listener, View view, JoinPoint joinPoint) {
		// albumInfo stays null until a page of the album has loaded, so clicks before then do
		// nothing.
		if (listener.fragment.albumInfo != null) {
			JumpUtils.jumpBatchDownload(view.getContext(), listener.fragment.albumInfo);
		}
	}

	final PlaySongListFragment fragment;

	PlaySongListFragment$5(PlaySongListFragment playSongListFragment) {
		this.fragment = playSongListFragment;
	}

	static {
		initStaticPart();
	}

	private static void initStaticPart() {
		Factory factory = new Factory("PlaySongListFragment.java", PlaySongListFragment$5.class);
		onClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.bj.boyu.fragment.PlaySongListFragment$5", "android.view.View", "v", "", "void"), 186);
	}

	private static JoinPoint.StaticPart onClickStaticPart;

	@Override
	public void onClick(View v) {
		JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, v);
		onClickAdvice(this, v, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);

	}
}
