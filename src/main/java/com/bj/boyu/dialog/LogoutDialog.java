/*
 * Logout confirmation dialog: onInit attaches LogoutDialog$1 to cancel, which dismisses, and
 * LogoutDialog$2 to confirm, which logs out and then dismisses. show centers the dialog through
 * showOnCenter after the base show.
 */
package com.bj.boyu.dialog;

import android.content.Context;

import com.norbenor.base.BaseDialog;
import com.bj.boyu.databinding.DialogLogoutBinding;

public class LogoutDialog  extends BaseDialog<DialogLogoutBinding> {


    public LogoutDialog(Context context) {
        super(context);

    }

    @Override
    protected void onInit() {
        viewBinding.cancel.setOnClickListener(new LogoutDialog$1(this));
        viewBinding.confirm.setOnClickListener(new LogoutDialog$2(this));
    }

    @Override
    public void dismiss() {

        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        showOnCenter();

    }
}
