/*
 * Shows a modal agreement prompt that can only be left through its cancel or confirm button, and
 * reports the choice to an ICallback. Back presses and outside taps are disabled, and each show
 * resizes the window to a centered square.
 */
package com.bj.boyu.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.norbenor.base.BaseDialog;
import com.bj.boyu.databinding.DialogAgreementBinding;
import com.bj.boyu.utils.DensityUtil;
import com.bj.boyu.utils.ProtocolClickUtils;

import me.jessyan.autosize.utils.ScreenUtils;

public class AgreementDialog extends BaseDialog<DialogAgreementBinding> {

    public AgreementDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private ICallback iCallback;

    public AgreementDialog setListener(ICallback iCallback) {
        this.iCallback = iCallback;
        return this;
    }

    @Override
    protected void onInit() {
        // With no listener set, taps on either button are ignored and the dialog stays open;
        // otherwise the dialog closes before the callback runs.
        viewBinding.cancel.setOnClickListener(view -> {
            if (iCallback == null) return;
            cancel();
            iCallback.onCancel();
        });

        viewBinding.confirm.setOnClickListener(view -> {
            if (iCallback == null) return;
            cancel();
            iCallback.onOK();
        });

        ProtocolClickUtils.initProtocolClick(getContext(), viewBinding.tvContent);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is the screen width minus 45dp converted by DensityUtil.dp2px, and the height
        // copies it. If the conversion gives 135px on a 1080px screen, the dialog is 945 by 945.
        lp.width = ScreenUtils.getScreenSize(getContext())[0] - DensityUtil.dp2px(getContext(), 45.0F);
        lp.height = lp.width;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    public interface ICallback {
        void onCancel();

        void onOK();
    }
}
