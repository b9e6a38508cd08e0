/*
 * Loads images with Glide into ImageViews and manages Glide's caches. bitmapGetColor fetches a
 * bitmap once, shows it, tints a view with its color, then passes the same bitmap to showBlur.
 * showBlur chains a center crop, the Blur transformation below and rounded corners. Blur's radius
 * also sets its cache identity, so results of one radius share cache entries and different radii
 * do not.
 */
package com.norbenor.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norbenor.utils.Util;

import java.io.File;
import java.security.MessageDigest;

public class GlideUtils {
    /**
     * ALL keeps both the fetched data and the transformed results on disk.
     */
    public static final DiskCacheStrategy DISK_CACHE_STRATEGY = DiskCacheStrategy.ALL;

    public static void showImg(ImageView iv, String url) {
        showImg(iv.getContext(), iv, url);
    }

    public static void showImg(Context context, ImageView iv, String url) {
        Glide.with(context).load(url).diskCacheStrategy(DISK_CACHE_STRATEGY).into(iv);
    }

    //加载中和失败时显示 resId
    public static void showImg(Context context, ImageView iv, String url, int resId) {
        Glide.with(context).load(url).diskCacheStrategy(DISK_CACHE_STRATEGY).placeholder(resId).error(resId).into(iv);
    }

    //不用内存和磁盘缓存，总是重新加载
    public static void showImgNoCache(ImageView iv, String url, int resId) {
        Glide.with(iv.getContext()).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(resId).error(resId).into(iv);
    }

    //模糊、圆角的封面背景
    public static void showBlurCornerCoverImg(Context context, ImageView iv, Bitmap bitmap) {
        // Radius 10 shrinks each side to a tenth before scaling back, e.g. 600x400 becomes 60x40.
        showBlur(context, iv, bitmap, 10);
    }

    /**
     * iv 显示 url 的图片；bgIv 显示它按 radius 模糊后的图；colorView 不为空时以图片的平均色为背景
     */
    public static void bitmapGetColor(Context context, String url, ImageView iv, View colorView, ImageView bgIv, int radius) {
        // Loading asBitmap with hardware bitmaps disallowed gives a bitmap whose pixels can be
        // read in onResourceReady.
        Glide.with(context).asBitmap().load(url).diskCacheStrategy(DISK_CACHE_STRATEGY).disallowHardwareConfig().into(new BitmapImageViewTarget(iv) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                // The super call puts the bitmap into iv before the extra work starts.
                super.onResourceReady(resource, transition);
                if (colorView != null) {
                    // Scaling to 1x1 with filtering folds the whole image into one pixel, which is
                    // read back as the color.
                    colorView.setBackgroundColor(Bitmap.createScaledBitmap(resource, 1, 1, true).getPixel(0, 0));
                }
                showBlur(context, bgIv, resource, radius);
            }
        });
    }

    //复制一份软件位图来变换，传入的可能是硬件位图
    private static void showBlur(Context context, ImageView iv, Bitmap bitmap, int radius) {
        // Crop runs first, so the blur and the 8 dp corners apply to the cropped size.
        Glide.with(context).load(bitmap.copy(Bitmap.Config.ARGB_8888, false))
                .transform(new CenterCrop(), new Blur(radius), new RoundedCorners(Util.dip2px(context, 8)))
                .into(iv);
    }

    //磁盘缓存占用的字节数
    public static long getCacheSize(Context context) {
        // Measures the folder Glide uses for its photo disk cache.
        return getFolderSize(Glide.getPhotoCacheDir(context));
    }

    /**
     * Recursive: a file counts its length and a folder the sum of its children. A null or missing
     * path counts 0, and so does a folder whose listing comes back null.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    //须在主线程调用
    public static void clearMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }

    //须在子线程调用
    public static void clearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    /**
     * 先缩小 radius 倍再放大，得到模糊的图
     */
    private static class Blur extends BitmapTransformation {
        /**
         * Shrink factor per side, never below 1.
         */
        private final int radius;

        Blur(int radius) {
            // A radius of 0 or below becomes 1, which avoids dividing by zero and leaves the image
            // unblurred.
            this.radius = Math.max(1, radius);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Uses integer division floored at 1 pixel, e.g. 25x9 with radius 10 gives 2x1.
            Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, toTransform.getWidth() / radius),
                    Math.max(1, toTransform.getHeight() / radius), true);
            // Scales back to the input's own size, not to outWidth and outHeight, so the earlier
            // crop decides the final size.
            return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        @Override
        public boolean equals(Object o) {
            // Glide compares transformations when keying its memory cache, so two Blurs with the
            // same radius must be equal and hash alike.
            return o instanceof Blur && ((Blur) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return ("GlideUtils.Blur" + radius).hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The same string feeds the disk cache key, which keeps on-disk results separate per
            // radius.
            messageDigest.update(("GlideUtils.Blur" + radius).getBytes());
        }
    }
}
