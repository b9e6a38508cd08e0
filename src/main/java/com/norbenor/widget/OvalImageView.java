/*
 * Clips the image to a rectangle with 4dp rounded corners. onDraw rebuilds the path at the current
 * size on every frame and clips before the base class draws.
 */
package com.norbenor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片
 */
public class OvalImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final float radius;

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        // The clip must come before super.onDraw, because only drawing done after it is limited to
        // the rounded path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
