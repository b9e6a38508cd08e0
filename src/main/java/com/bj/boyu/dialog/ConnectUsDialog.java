/*
 * Shows a contact dialog. onInit attaches ConnectUsDialog$1 to the close control and $2, $3 and $4
 * to three copy controls, and colors a tail of each of three tip strings green. The copy listeners
 * call copyContentToClipboard, which places plain text on the system clipboard and toasts it.
 */
package com.bj.boyu.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.norbenor.base.BaseDialog;
import com.norbenor.utils.YToast;
import com.bj.boyu.R;
import com.bj.boyu.databinding.FragmentConnectUsBinding;

public class ConnectUsDialog  extends BaseDialog<FragmentConnectUsBinding> {


    public ConnectUsDialog(Context context) {
        super(context);

    }

    @Override
    protected void onInit() {
        viewBinding.connectClose.setOnClickListener(new ConnectUsDialog$1(this));
        String connectTip1= context.getString(R.string.connect_tip1);
        SpannableStringBuilder builder1= new SpannableStringBuilder(connectTip1);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#6DB131"));
        // The span runs from index 9 to one before the last character, so a 20-character tip
        // colors indices 9 to 18. A tip under 10 characters makes setSpan throw.
        builder1.setSpan(greenSpan, 9,connectTip1.length() -1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tips1.setText(builder1);
        viewBinding.copyWb.setOnClickListener(new ConnectUsDialog$2(this));
        String connectTip2= context.getString(R.string.connect_tip2);
        SpannableStringBuilder builder2= new SpannableStringBuilder(connectTip2);
        // This span and tip3's start at 8 and run to the end, so these tips need at least 8
        // characters.
        builder2.setSpan(greenSpan, 8,connectTip2.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tips2.setText(builder2);
        viewBinding.copyWx.setOnClickListener(new ConnectUsDialog$3(this));

        String connectTip3= context.getString(R.string.connect_tip3);
        SpannableStringBuilder builder3= new SpannableStringBuilder(connectTip3);
        builder3.setSpan(greenSpan, 8,connectTip3.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tips3.setText(builder3);
        viewBinding.copyWxCode.setOnClickListener(new ConnectUsDialog$4(this));
    }


    public void copyContentToClipboard(String content, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description; the pasted text is content.
        ClipData clip = ClipData.newPlainText("Label", content);
        clipboard.setPrimaryClip(clip);
        // 显示Toast提示复制成功
        YToast.shortToast(getContext(),content+"复制成功");
    }



    @Override
    public void show() {
        // showOnTop is applied after the base show has run.
        super.show();
        showOnTop();

    }
}
