/*
 * Shows the help and feedback page under a titled header. initData sets up an immersive
 * full-screen bar with a transparent status bar and a dark-font setting taken from
 * isDarkStatusBar. It colours the navigation bar on API 21 and above. It then colours fixed
 * character ranges of two help strings green.
 */
package com.bj.boyu;

import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.norbenor.base.BaseActivity;
import com.bj.boyu.databinding.ActivityHelpBinding;
import com.bj.boyu.widget.TitleLayoutHelper;
import com.gyf.immersionbar.ImmersionBar;

public class HelpActivity extends BaseActivity<ActivityHelpBinding> {


    @Override
    public boolean shouldTransParent() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

    @Override
    protected void initView() {
        TitleLayoutHelper.initTitleView(viewBinding.titleLayout, R.string.help_feedback);
    }

    @Override
    protected void initData() {
        // The bar is rebuilt here using this class's overrides, so dark font is off and
        // fitsSystemWindows is off.
        immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar()
                .statusBarDarkFont(isDarkStatusBar())
                .fitsSystemWindows(isFitSystemWindows())
                .fullScreen(true);
        immersionBar.init();
        // Window.setNavigationBarColor exists only from API 21, so older devices keep their
        // default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.default_bg));
        }
        String textStr2 = getString(R.string.help2);
        SpannableStringBuilder textSpan2 = new SpannableStringBuilder(textStr2);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#6DB131"));
        // Characters 4 to 13 are coloured, since the end index is exclusive. The help2 string must
        // be at least 14 characters long, or setSpan throws.
        textSpan2.setSpan(colorSpan, 4, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvText2.setText(textSpan2);

        String textStr3 = getString(R.string.help3);
        SpannableStringBuilder textSpan3 = new SpannableStringBuilder(textStr3);
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#6DB131"));
        // Characters 3 to 8 of help3 are coloured, so that string needs at least 9 characters.
        textSpan3.setSpan(colorSpan3, 3, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvText3.setText(textSpan3);
    }
}
