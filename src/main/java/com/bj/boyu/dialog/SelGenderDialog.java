/*
 * Bottom sheet with two gender choices that closes itself before passing code 1 or 2 to
 * ISelCallBack. The close button dismisses it without a callback.
 */
package com.bj.boyu.dialog;

import android.content.Context;

import com.norbenor.base.BaseDialog;
import com.bj.boyu.databinding.DialogSelGenderBinding;

public class SelGenderDialog extends BaseDialog<DialogSelGenderBinding> {

    public SelGenderDialog(Context context, ISelCallBack iSelCallBack) {
        super(context);
        this.iSelCallBack = iSelCallBack;
    }

    public ISelCallBack iSelCallBack;

    public interface ISelCallBack {
        /**
         * Receives 1 for the tv1 choice and 2 for the tv2 choice.
         */
        public void onSelect(int type);
    }

    @Override
    protected void onInit() {
        viewBinding.tv1.setOnClickListener(v -> {
            cancel();
            iSelCallBack.onSelect(1);
        });
        viewBinding.tv2.setOnClickListener(v -> {
            cancel();
            iSelCallBack.onSelect(2);
        });
        viewBinding.tvClose.setOnClickListener(v -> {
            cancel();
        });
    }

    /**
     * showOnBottom() is called after super.show().
     */
    @Override
    public void show() {
        super.show();
        showOnBottom();

    }
}
