/*
 * Toggles the fragment's page-picker popup when the view it is set on is clicked, and drops repeat
 * clicks that come too fast. onClick builds a join point from the static part made once at class
 * load, and onClickAdvice applies the throttle. doClick then either dismisses the popup or fills
 * it with one entry per page and shows it. Either way the clicked view's left and right icons are
 * set again, with the right arrow pointing up while the popup is open.
 */
package com.bj.boyu.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bj.boyu.R;
import com.bj.boyu.annotation.DoubleClick;
import com.bj.boyu.annotation.SingleClickAspect;
import com.bj.boyu.annotation.XClickUtil;
import com.bj.boyu.net.bean.BatchDownLoadBean;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class PlaySongListFragment$6 implements View.OnClickListener {

	// Drops a click that follows the previous one too fast, unless onClick is marked @DoubleClick
	private static final void onClickAdvice(PlaySongListFragment$6 listener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
		// onClick carries no @DoubleClick, so each click passes the throttle; a call with no View
		// argument is dropped.
		boolean isAnnotationPresent = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().isAnnotationPresent(DoubleClick.class);
		if (isAnnotationPresent) {
			doClick(listener, view, proceedingJoinPoint);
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
		if (!XClickUtil.isFastDoubleClick(clickedView, 650)) {
			doClick(listener, view, proceedingJoinPoint);
		}
	}

	private static final  void doClick(PlaySongListFragment$6 listener, View view, JoinPoint joinPoint) {
		if (listener.fragment.albumInfo == null) {
			return;
		}

		Drawable drawableTop = listener.fragment.getResources().getDrawable(R.mipmap.sel_ji);
		// setCompoundDrawables draws each drawable within its own bounds, so each icon is given
		// its minimum size as bounds before it is set.
		drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
		Drawable drawable = listener.fragment.getResources().getDrawable(R.mipmap.ic_arrow_bottom);
		if (listener.fragment.batchPopWindow.isShowing()) {
			listener.fragment.batchPopWindow.dismiss();
		} else {

			drawable = listener.fragment.getResources().getDrawable(R.mipmap.ic_arrow_top);
			List<BatchDownLoadBean> listData = new ArrayList<>();
			int selIndex = 0;
			int pageCount = listener.fragment.albumInfo.getPageCount();
			int list_total = listener.fragment.albumInfo.getSongCount();
			"asc".equals(listener.fragment.sort);
			// The popup gets one entry per page: with pageCount 3 the entries get indices 0, 1 and
			// 2, and titles from initTitleCount with page numbers 1 to 3. Picking an entry reaches
			// the fragment's onSelectItem, which loads page index + 1.
			for (int j = 1; j <= pageCount; j++) {
				BatchDownLoadBean bean = new BatchDownLoadBean();
				bean.initTitleCount(j, list_total, listener.fragment.sort);
				bean.setIndex(j - 1);
				listData.add(bean);
				if (selIndex == j) {
					selIndex = bean.getIndex();
				}
			}
			// The song list is hidden while the popup shows.
			listener.fragment.viewBinding.rv.setVisibility(View.GONE);
			listener.fragment.batchPopWindow.showPopupWindow(listener.fragment.viewBinding.batchShow, listener.fragment.viewBinding.rv, listData, false, selIndex);
		}
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		// drawableTop goes in the left slot and the arrow in the right one.
		listener.fragment.viewBinding.batchShow.setCompoundDrawables(drawableTop,null,drawable,null);
	}

	final PlaySongListFragment fragment;

	PlaySongListFragment$6(PlaySongListFragment playSongListFragment) {
		this.fragment = playSongListFragment;
	}

	static {
		initStaticPart();
	}

	private static void initStaticPart() {
		Factory factory = new Factory("PlaySongListFragment.java", PlaySongListFragment$6.class);
		onClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.bj.boyu.fragment.PlaySongListFragment$6", "android.view.View", "v", "", "void"), 193);
	}

	private static JoinPoint.StaticPart onClickStaticPart;

	@Override
	public void onClick(View v) {
		JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, v);
		onClickAdvice(this, v, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);

	}
}
