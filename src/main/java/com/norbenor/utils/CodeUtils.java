/*
 * Draws a 200x80 white bitmap with four random characters and four random lines. It keeps the
 * drawn text, so getCode answers for the last bitmap made; each call to createBitmap replaces
 * both.
 */
package com.norbenor.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图片验证码：画出 4 位随机字符，并记住画的是什么
 */
public class CodeUtils {
    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int WIDTH = 200, HEIGHT = 80, LENGTH = 4;
    private final Random random = new Random();
    private String code;

    //每次调用换一个新验证码
    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text size is 48 px, 0.6 of the height.
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            char c = CHARS.charAt(random.nextInt(CHARS.length()));
            sb.append(c);
            paint.setColor(randomColor());
            // Integer math places the letters at x 15, 60, 105 and 150 (15 + i*180/4), with
            // baselines at 52 plus 0 to 15 px.
            canvas.drawText(String.valueOf(c), 15 + i * (WIDTH - 20) / LENGTH, HEIGHT * 0.65f + random.nextInt(HEIGHT / 5), paint);
        }
        //干扰线
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        code = sb.toString();
        return bitmap;
    }

    //最近一次画出的验证码
    public String getCode() {
        // Null until createBitmap has run once.
        return code;
    }

    private int randomColor() {
        // Each channel stays below 160, so strokes stay dark against the white background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
