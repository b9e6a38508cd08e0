/*
 * Shows or hides the soft keyboard through InputMethodManager.
 */
package com.norbenor.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtils {
    //弹出软键盘
    public static void show(Context context, View view) {
        // Focus comes first because the keyboard attaches to the focused view.
        view.requestFocus();
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    //收起 Activity 当前焦点的软键盘
    public static void hide(Context context) {
        // A non-Activity context does nothing. With nothing focused, the decor view's window token
        // is used so the keyboard still closes.
        if (context instanceof Activity) {
            View view = ((Activity) context).getCurrentFocus();
            hide(context, view != null ? view : ((Activity) context).getWindow().getDecorView());
        }
    }

    public static void hide(Context context, View view) {
        // Hiding works by window token, so any view in the same window will do.
        imm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
