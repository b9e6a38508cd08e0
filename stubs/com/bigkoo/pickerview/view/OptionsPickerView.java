package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (the library is not served): two linked
 * wheels, the second showing the list that belongs to the first's pick. An item shows its
 * getPickerViewText() when it has one, else its text.
 */
public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private NumberPicker first;
    private NumberPicker second;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        wheels.removeAllViews();
        first = wheel();
        second = wheel();
        fill(first, options1Items);
        fill(second, options2Items.get(first.getValue()));
        first.setOnValueChangedListener((p, oldVal, newVal) -> {
            fill(second, options2Items.get(newVal));
            second.setValue(0);
        });
    }

    private static void fill(NumberPicker p, List<?> items) {
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = text(items.get(i));
        }
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(texts.length - 1);
        p.setDisplayedValues(texts);
    }

    private static String text(Object item) {
        try {
            // Any item class with a public no-argument getPickerViewText is used here, while the
            // library uses that text only for items that implement its IPickerViewData interface
            // and otherwise shows toString().
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }

    @Override
    void onSubmit(View v) {
        listener.onOptionsSelect(first.getValue(), second.getValue(), 0, v);
    }
}
