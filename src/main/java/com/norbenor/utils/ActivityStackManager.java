/*
 * Tracks activities in push order in one eagerly created instance, so the last pushed activity
 * still present is the current one.
 */
package com.norbenor.utils;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Stack;

/**
 * 活动栈，BaseActivity 创建时入栈、销毁时出栈
 */
public class ActivityStackManager {
    private static final ActivityStackManager smInstance = new ActivityStackManager();
    private final Stack<AppCompatActivity> stack = new Stack<>();

    public static ActivityStackManager getInstance() {
        return smInstance;
    }

    public void pushActivity(AppCompatActivity activity) {
        stack.push(activity);
    }

    public void popSingleActivity(Activity activity) {
        // Removes by equality from any position, not only the top, and does nothing if the
        // activity is absent. If it was pushed twice, only the first copy goes.
        stack.remove(activity);
    }

    //栈顶的 Activity，栈空时为 null
    public AppCompatActivity getCurrentActivity() {
        return stack.isEmpty() ? null : stack.peek();
    }
}
