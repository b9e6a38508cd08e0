package com.bj.boyu.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.bj.boyu.JumpUtils;

/**
 * Makes each 《…》 in an agreement text a link: the one naming 隐私 opens the privacy policy, any
 * other the user agreement, in the app's web page (the pages About links to).
 */
public class ProtocolClickUtils {
    public static void initProtocolClick(Context context, TextView tv) {
        CharSequence text = tv.getText();
        SpannableString ss = new SpannableString(text);
        String s = text.toString();
        int start = s.indexOf('《');
        while (start >= 0) {
            int end = s.indexOf('》', start);
            if (end < 0) {
                break;
            }
            boolean privacy = s.substring(start, end).contains("隐私");
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (privacy) {
                        JumpUtils.jumpWeb(context, "隐私政策", "http://app.example/privacy.html");
                    } else {
                        JumpUtils.jumpWeb(context, "用户服务协议", "https://app.example/agreement.html");
                    }
                }
            }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = s.indexOf('《', end);
        }
        tv.setText(ss);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);
    }
}
