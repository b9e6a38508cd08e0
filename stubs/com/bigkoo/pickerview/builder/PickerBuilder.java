package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.view.BasePickerView;

/**
 * Stand-in for Android-PickerView's shared builder settings (the library is not served). Settings
 * that Android's NumberPicker cannot show (divider and outer text colour, visible count, line
 * spacing, centred label) are accepted; the picker is always a dialog and keeps its last pick.
 */
@SuppressWarnings("unchecked")
public abstract class PickerBuilder<B extends PickerBuilder<B>> {
    final Context context;
    private String titleText = "";
    private int titleSize = 18;
    private int submitColor = 0xFF057DFF;
    private int cancelColor = 0xFF057DFF;
    private int bgColor = Color.WHITE;
    private int titleBgColor = 0xFFF5F5F5;
    private int textColorCenter = 0xFF2A2A2A;
    private int contentTextSize = 18;

    PickerBuilder(Context context) {
        this.context = context;
    }

    <V extends BasePickerView> V styled(V view) {
        view.style(titleText, titleSize, submitColor, cancelColor, bgColor, titleBgColor, textColorCenter, contentTextSize);
        return view;
    }

    public B setTitleText(String text) {
        titleText = text;
        return (B) this;
    }

    public B setTitleSize(int size) {
        titleSize = size;
        return (B) this;
    }

    public B setSubmitColor(int color) {
        submitColor = color;
        return (B) this;
    }

    public B setCancelColor(int color) {
        cancelColor = color;
        return (B) this;
    }

    public B setBgColor(int color) {
        bgColor = color;
        return (B) this;
    }

    public B setTitleBgColor(int color) {
        titleBgColor = color;
        return (B) this;
    }

    public B setTextColorCenter(int color) {
        textColorCenter = color;
        return (B) this;
    }

    public B setContentTextSize(int size) {
        contentTextSize = size;
        return (B) this;
    }

    /**
     * This and the next four setters drop their argument, while the library applies each one to
     * its wheels: the divider colour, the off-centre text colour, the rows shown, the row spacing,
     * and whether the label shows only on the centre row.
     */
    public B setDividerColor(int color) {
        return (B) this;
    }

    public B setTextColorOut(int color) {
        return (B) this;
    }

    public B setItemVisibleCount(int count) {
        return (B) this;
    }

    public B setLineSpacingMultiplier(float multiplier) {
        return (B) this;
    }

    public B isCenterLabel(boolean centerLabel) {
        return (B) this;
    }

    public B isDialog(boolean dialog) {
        return (B) this;
    }
}
