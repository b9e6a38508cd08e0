/*
 * Keeps the TextView with id android.R.id.text1 from a tab view; the field is null if the view has
 * no such child.
 */
package com.norbenor.widget.tablayout;

import android.view.View;
import android.widget.TextView;

/**
 * 自定义 tab 视图（custom_tab_text_layout）里的文字
 */
public class CustomerTabTextViewHolder {
    public TextView tabNameTv;

    public CustomerTabTextViewHolder(View tabView) {
        tabNameTv = tabView.findViewById(android.R.id.text1);
    }
}
