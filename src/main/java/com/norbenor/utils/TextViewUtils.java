/*
 * Sets one compound drawable of a TextView and keeps the other three. Each public method resolves
 * the id with getDrawable and passes the result to setDrawable with a side index: 0 for left, 1
 * for top, 2 for right.
 */
package com.norbenor.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 设置 TextView 某一侧的图片，其余三侧不变；resId 不大于 0（如 -1）时去掉该侧图片
 */
public class TextViewUtils {
    public static void setTextViewLeftDrawable(TextView tv, int resId) {
        setDrawable(tv, 0, getDrawable(tv, resId));
    }

    //图片着色为 color
    public static void setTextViewLeftDrawable(TextView tv, int resId, int color) {
        Drawable drawable = getDrawable(tv, resId);
        if (drawable != null) {
            // mutate gives this drawable its own state, so the tint does not carry over to other
            // drawables loaded from the same resource.
            drawable = drawable.mutate();
            drawable.setTint(color);
        }
        setDrawable(tv, 0, drawable);
    }

    public static void setTextViewTopDrawable(TextView tv, int resId) {
        setDrawable(tv, 1, getDrawable(tv, resId));
    }

    public static void setTextViewRightDrawable(TextView tv, int resId) {
        setDrawable(tv, 2, getDrawable(tv, resId));
    }

    private static Drawable getDrawable(TextView tv, int resId) {
        return resId > 0 ? ContextCompat.getDrawable(tv.getContext(), resId) : null;
    }

    private static void setDrawable(TextView tv, int index, Drawable drawable) {
        // getCompoundDrawables returns left, top, right, bottom in that order, so index picks one
        // side and the other entries are passed back unchanged.
        Drawable[] ds = tv.getCompoundDrawables();
        ds[index] = drawable;
        // The WithIntrinsicBounds setter sizes each drawable to its intrinsic size, so a freshly
        // loaded drawable needs no setBounds call.
        tv.setCompoundDrawablesWithIntrinsicBounds(ds[0], ds[1], ds[2], ds[3]);
    }
}
