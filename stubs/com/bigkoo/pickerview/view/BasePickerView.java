package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Stand-in for Android-PickerView's picker base (the library is not served): a dialog with a
 * 取消 / title / 确定 bar over a row of wheels (Android NumberPickers); 确定 reports the pick.
 */
public abstract class BasePickerView {
    private final Context context;
    private final Dialog dialog;
    private final LinearLayout container;
    private final LinearLayout bar;
    private final TextView title;
    private final TextView cancel;
    private final TextView submit;
    final LinearLayout wheels;
    private int textColor;
    private float textSizePx;

    BasePickerView(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancel = button("取消");
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        submit = button("确定");
        bar = new LinearLayout(context);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        wheels = new LinearLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(bar);
        container.addView(wheels);
        FrameLayout root = new FrameLayout(context);
        root.addView(container);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dialog.dismiss();
        });
    }

    private TextView button(String text) {
        TextView b = new TextView(context);
        b.setText(text);
        int pad = dp(12);
        b.setPadding(pad, pad, pad, pad);
        return b;
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    abstract void onSubmit(View v);

    /** Applies the builder's settings; sizes are in sp. */
    public void style(String titleText, int titleSize, int submitColor, int cancelColor, int bgColor,
                      int titleBgColor, int textColorCenter, int contentTextSize) {
        title.setText(titleText);
        title.setTextSize(titleSize);
        submit.setTextColor(submitColor);
        cancel.setTextColor(cancelColor);
        container.setBackgroundColor(bgColor);
        bar.setBackgroundColor(titleBgColor);
        textColor = textColorCenter;
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize, context.getResources().getDisplayMetrics());
    }

    /**
     * Each wheel here draws every row in the centre colour and size, while the library's wheels
     * draw rows off the centre in a separate outer colour.
     */
    NumberPicker wheel() {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setTextColor(textColor);
        p.setTextSize(textSizePx);
        wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
    }
}
