/*
 * Reusable two-button dialog configured through chained setters for the title, body, button texts
 * and click listeners. Both buttons share one click handler. Unless the style is
 * STYLE_NO_AUTO_CANCEL, that handler closes the dialog and then runs the matching listener if one
 * was set.
 */
package com.bj.boyu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norbenor.base.BaseDialog;
import com.bj.boyu.R;
import com.bj.boyu.databinding.DialogCommonBinding;

public class CommonDialog extends BaseDialog<DialogCommonBinding> implements View.OnClickListener {

    TextView tvTitle;
    TextView tvContent;
    TextView tvCancel;
    TextView tvOk;

    View v_line;
    /**
     * The styles are exclusive because only one value is kept. STYLE_CONFIRM and STYLE_NO_TITLE
     * change view visibility when they are set, while STYLE_NO_AUTO_CANCEL only changes how clicks
     * are handled.
     */
    private int style = STYLE_DEFAULT;
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_CONFIRM = 1;
    public static final int STYLE_NO_TITLE = 2;
    public static final int STYLE_NO_AUTO_CANCEL = 3;

    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public CommonDialog(Context context) {
        super(context, R.style._custom_dialog);
        // viewBinding is read straight after super(), so the base constructor must already have
        // inflated it; this is why the setters work before show.
        tvTitle = viewBinding.tvTitle;
        tvContent = viewBinding.tvContent;
        tvCancel = viewBinding.tvCancel;
        tvOk = viewBinding.tvOk;

        v_line = viewBinding.vLine;

        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    public CommonDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public CommonDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public CommonDialog setCancel(String cancel, View.OnClickListener cancelListener) {
        tvCancel.setText(cancel);
        this.cancelListener = cancelListener;
        return this;
    }

    public CommonDialog setConfirm(String str, View.OnClickListener confirmListener) {
        tvOk.setText(str);
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * These text-only overloads keep any listener that was set earlier.
     */
    public CommonDialog setCancel(String cancel) {
        tvCancel.setText(cancel);
        return this;
    }

    public CommonDialog setConfirm(String str) {
        tvOk.setText(str);
        return this;
    }

    public CommonDialog setStyle(int style) {
        this.style = style;
        // Views hidden here are not made visible again if the style later changes, and
        // STYLE_DEFAULT leaves visibility as it is.
        switch (style) {
            case STYLE_CONFIRM:
                tvCancel.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
                break;
            case STYLE_NO_TITLE:
                tvTitle.setVisibility(View.GONE);
                break;
        }
        return this;
    }

    @Override
    protected void onInit() {
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // With STYLE_NO_AUTO_CANCEL the dialog stays open, so the listener has to close
                // it.
                if (style != STYLE_NO_AUTO_CANCEL) {
                    cancel();
                }
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                break;
            case R.id.tv_ok:
                if (style != STYLE_NO_AUTO_CANCEL) {
                    cancel();
                }
                if (confirmListener != null) {
                    confirmListener.onClick(view);
                }
                break;
        }
    }

    /**
     * Exposes the confirm button so callers can adjust more than its text.
     */
    public TextView getRightTxt() {
        return tvOk;
    }
}
