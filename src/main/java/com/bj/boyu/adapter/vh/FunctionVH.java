/*
 * Holds a fixed row of four shortcut entries whose click handlers are all set once in the
 * constructor. ll0 opens the ranking list directly, and ll1 and ll2 open the JumpUtils message and
 * jumpAct targets. ll3 shows a ConnectUsDialog. The last three entries drop repeated taps through
 * XClickUtil before acting.
 */
package com.bj.boyu.adapter.vh;

import android.view.View;

import androidx.annotation.NonNull;

import com.norbenor.base.BaseVH;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.adapter.bean.RecFunctionBean;
import com.bj.boyu.annotation.XClickUtil;
import com.bj.boyu.databinding.ItemFunctionBinding;
import com.bj.boyu.dialog.ConnectUsDialog;

public class FunctionVH extends BaseVH<RecFunctionBean, ItemFunctionBinding> {

    public FunctionVH(@NonNull ItemFunctionBinding itemView) {
        super(itemView);
        // This entry has no repeat-tap guard, unlike the other three.
        viewBinding.ll0.setOnClickListener(v -> JumpUtils.jumpRankingList(context));
        viewBinding.ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps within 650 ms
                if (v == null || XClickUtil.isFastDoubleClick(v, 650L)) {
                    return;
                }
                JumpUtils.jumpMessage(context);
            }
        });
        viewBinding.ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps within 650 ms
                if (v == null || XClickUtil.isFastDoubleClick(v, 650L)) {
                    return;
                }
                JumpUtils.jumpAct(context);
            }
        });

        viewBinding.ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps within 650 ms
                if (v == null || XClickUtil.isFastDoubleClick(v, 650L)) {
                    return;
                }
                // The dialog is built from the tapped view's context rather than the holder's
                // context field.
                ConnectUsDialog connectUsDialog = new ConnectUsDialog(v.getContext());
                connectUsDialog.show();
            }
        });
    }

    /**
     * Left empty because all behaviour comes from the listeners set at construction, and the bean
     * is never read.
     */
    @Override
    public void update(RecFunctionBean recFunctionBean, int position) {
    }
}
