/*
 * Shows a message dialog at the bottom of the screen, with a title and body supplied by the
 * caller, and closes it from its single OK button.
 */
package com.bj.boyu.dialog;

import android.content.Context;
import android.view.View;

import com.norbenor.base.BaseDialog;
import com.bj.boyu.databinding.DialogAddvBinding;

public class AddvDialog extends BaseDialog<DialogAddvBinding> {
    /**
     * Both texts default to empty and are copied into the title and tips views in onInit.
     */
    String mContent = "";
    String mTitle = "";

    public AddvDialog(Context context, String content, String title) {
        super(context);
        mContent = content;
        mTitle = title;
    }

    @Override
    protected void onInit() {
        viewBinding.tvOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AddvDialog.this.dismiss();
            }
        });
        viewBinding.tvTitle.setText(mTitle);
        viewBinding.tvTips.setText(mContent);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // The bottom placement is applied right after the base show has run.
        showOnBottom();
    }
}
