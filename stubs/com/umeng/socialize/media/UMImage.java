package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for Umeng's UMImage (the SDK is not served). Android's text share sheet carries no
 * image, so the image is accepted and not sent.
 */
public class UMImage {
    public CompressStyle compressStyle;

    public enum CompressStyle {
        SCALE
    }

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, int resId) {
    }

    public void setThumb(UMImage thumb) {
    }
}
