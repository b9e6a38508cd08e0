/*
 * Draws a faint full ring as the track and a green arc over it. setCurrent and setMax only store
 * their value and call invalidate, so onDraw repaints with the new ratio.
 */
package com.norbenor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：从顶部顺时针画 current/max
 */
public class CircleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int current, max;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // stroke inside the view.
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(0x33000000);
        canvas.drawOval(rect, paint);
        if (max > 0) {
            paint.setColor(0xFF6DB131);
            // -90 degrees puts the start at the top. current is capped at max, so 30 of 120 sweeps
            // 90 degrees and any value above max gives a full circle. A max of zero or less draws
            // only the track.
            canvas.drawArc(rect, -90, 360f * Math.min(current, max) / max, false, paint);
        }
    }
}
