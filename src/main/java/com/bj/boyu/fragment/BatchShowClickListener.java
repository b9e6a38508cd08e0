/*
 * Handles taps on the batch selector of SelectionFragment. Each click is wrapped in an AspectJ
 * join point and passed through a repeat-click filter before the body runs. The body toggles the
 * fragment's batch popup. When opening it, the body builds one entry per album page and hides the
 * track list while the popup shows. It reads the fragment's package-visible fields batchPopWindow,
 * albumBean, pageNo and viewBinding, so those must be set before a click arrives.
 */
package com.bj.boyu.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bj.boyu.R;
import com.bj.boyu.annotation.DoubleClick;
import com.bj.boyu.annotation.SingleClickAspect;
import com.bj.boyu.annotation.XClickUtil;
import com.bj.boyu.databinding.FragmentSelectiondownBinding;
import com.bj.boyu.net.bean.BatchDownLoadBean;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class BatchShowClickListener implements View.OnClickListener {
    static {
        initJoinPoints();
    }
    /**
     * Shared by every instance. It is declared without an initializer, so the value assigned by
     * the static block above is kept.
     */
    private static JoinPoint.StaticPart clickPointcut;
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectionFragment.java", BatchShowClickListener.class);
        // Describes onClick(View) as a method-execution join point; onClick combines it with this
        // listener and the clicked view on each tap.
        clickPointcut = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick",
                "com.bj.boyu.fragment.BatchShowClickListener","android.view.View", "v", "",
                "void"), 95);
    }
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
        onClickAdvice(this,v,joinPoint, SingleClickAspect.aspectOf(),(ProceedingJoinPoint)joinPoint);
    }
    // Ignores a repeated click within 650 ms unless the method is marked @DoubleClick
    private static final void onClickAdvice(BatchShowClickListener listener,View v , JoinPoint joinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint joinPoint2) {
        // The @DoubleClick check is made on the reflected method that the signature resolves to.
        MethodSignature signature = (MethodSignature) joinPoint2.getSignature();
        Method method = signature.getMethod();
        if (!method.isAnnotationPresent(DoubleClick.class)) {
            View view = null;
            // The first View argument is the key for the repeat-click check; if no View is found,
            // the click does nothing.
            for (Object arg : joinPoint2.getArgs()) {
                if (arg instanceof View) {
                    view = (View)arg;
                    break;
                }
            }
            if (view == null) {
                return;
            }
            if (!XClickUtil.isFastDoubleClick(view, 650)) {
                onClickBody(listener, v, joinPoint2);
            }
        } else {
            onClickBody(listener ,v, joinPoint2);
        }
    }
    final SelectionFragment fragment;
    BatchShowClickListener(SelectionFragment pFragment){
        fragment = pFragment;
    }
    private static final void onClickBody(BatchShowClickListener listener ,View view,
                                          JoinPoint joinPoint2) {
        Drawable selectIcon = listener.fragment.getResources().getDrawable(R.mipmap.sel_ji);
        // setCompoundDrawables uses each drawable's own bounds, so both icons are sized to their
        // minimum dimensions before being applied.
        selectIcon.setBounds(0, 0, selectIcon.getMinimumWidth(), selectIcon.getMinimumHeight());
        Drawable open = listener.fragment.getResources().getDrawable(R.mipmap.ic_arrow_bottom);
        // A tap while the popup is open only closes it, and the arrow stays pointing down.
        if (listener.fragment.batchPopWindow.isShowing()) {
            listener.fragment.batchPopWindow.dismiss();
        } else {
            // 箭头朝上
            open = listener.fragment.getResources().getDrawable(R.mipmap.ic_arrow_top);
            List<BatchDownLoadBean> list = new ArrayList<>();
            int pageCount = listener.fragment.albumBean.getPageCount();
            int songCount = listener.fragment.albumBean.getSongCount();
            // Converts the fragment's 1-based pageNo into the popup's 0-based index. With pageNo 3
            // and 5 pages, the loop turns it into 2 at i = 3; later i values are larger, so it is
            // not matched again. If pageNo exceeds pageCount, it stays unconverted.
            int lastChoiceIndex = listener.fragment.pageNo;
            for (int i = 1; i <= pageCount; i++) {
                BatchDownLoadBean downLoadBean = new BatchDownLoadBean();
                downLoadBean.initTitleCount(i, songCount, "asc");
                downLoadBean.setIndex(i - 1);
                list.add(downLoadBean);
                if(lastChoiceIndex == i){
                    lastChoiceIndex = downLoadBean.getIndex();
                }
            }
            // The track list is hidden before the popup opens; the popup also receives rv.
            listener.fragment.viewBinding.rv.setVisibility(View.GONE);
            listener.fragment.batchPopWindow.showPopupWindow(listener.fragment.viewBinding.batchShow, listener.fragment.viewBinding.rv,
                    list, false,lastChoiceIndex);
        }
        open.setBounds(0, 0, open.getMinimumWidth(), open.getMinimumHeight());
        listener.fragment.viewBinding.batchShow.setCompoundDrawables(selectIcon, null, open, null);
    }
}
