/*
 * Keeps at most one progress dialog in a static field; showDialog closes any earlier one before
 * opening the next.
 */
package com.norbenor.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 全局唯一的加载中对话框
 */
public class DialogUtils {
    private static ProgressDialog dialog;

    public static void showDialog(Context context, String msg) {
        dismissDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when not showing, so the old dialog is no longer held.
        dialog = null;
    }
}
