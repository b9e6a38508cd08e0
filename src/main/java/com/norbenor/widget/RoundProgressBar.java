/*
 * Draws a grey ring with a green arc that runs clockwise from the top. setProgress stores the
 * percentage and calls invalidate so onDraw repaints.
 */
package com.norbenor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条，progress 为 0~100
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the ring inside the view.
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(0xFFE5E5E5);
        canvas.drawOval(rect, paint);
        paint.setColor(0xFF6DB131);
        // 3.6 degrees per percent after clamping to 0..100, so 25 sweeps 90 degrees, 150 a full
        // circle, and -5 nothing.
        canvas.drawArc(rect, -90, 3.6f * Math.max(0, Math.min(progress, 100)), false, paint);
    }
}
