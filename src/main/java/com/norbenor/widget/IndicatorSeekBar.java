/*
 * A SeekBar that paints a text label centred on its thumb. Registering an
 * OnIndicatorSeekBarChangeListener stores it for drawing and wraps it in a framework listener that
 * forwards the callbacks. onDraw lets the base class draw first, then asks the listener for the
 * text.
 */
package com.norbenor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 在滑块上显示 getProgressText 给出的文字的 SeekBar
 */
public class IndicatorSeekBar extends AppCompatSeekBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnIndicatorSeekBarChangeListener listener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity makes the size of 10 follow the user's font scale, as sp does.
        paint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF333333);
    }

    /**
     * 之后再设的 SeekBar.OnSeekBarChangeListener 会取代这里的回调，滑块文字仍由 listener 给出
     */
    public void setOnSeekBarChangeListener(final OnIndicatorSeekBarChangeListener listener) {
        this.listener = listener;
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The int progress is passed as the float argument as well, so progressFloat
                // always equals progress.
                listener.onProgressChanged(seekBar, progress, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(seekBar);
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (listener != null && getThumb() != null) {
            Rect b = getThumb().getBounds();
            // Thumb bounds are relative to the padded track, so left padding is added and the
            // thumb offset subtracted to get view coordinates.
            float x = getPaddingLeft() - getThumbOffset() + b.exactCenterX();
            // ascent is negative. Subtracting half of ascent plus descent moves the baseline so
            // that the middle of the text sits on the thumb centre.
            float y = getPaddingTop() + b.exactCenterY() - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(listener.getProgressText(getProgress()), x, y, paint);
        }
    }

    /**
     * getProgressText is called on every draw, while the other three methods receive the forwarded
     * framework callbacks.
     */
    public interface OnIndicatorSeekBarChangeListener {
        String getProgressText(int progress);

        void onProgressChanged(SeekBar seekBar, int progress, float progressFloat);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }
}
