/*
 * Shows short toasts with the application instance from BaseApp.getInstance; both overloads, one
 * for text and one for a string resource id, leave the context argument unused.
 */
package com.norbenor.utils;

import android.content.Context;
import android.widget.Toast;

import com.norbenor.base.BaseApp;

public class YToast {
    //用 Application 的 context 弹出，不持有调用方
    public static void shortToast(Context context, String msg) {
        Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void shortToast(Context context, int resId) {
        Toast.makeText(BaseApp.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
