/*
 * Re-encodes an image file as JPEG at quality 80.
 */
package com.norbenor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
    //把 srcPath 的图片压缩为 JPEG 写到 outPath
    public static File compressFile(String srcPath, String outPath) throws IOException {
        // Decodes at full size; a file that can't be decoded gives null, which becomes an
        // IOException naming the path.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            throw new IOException("decode fail: " + srcPath);
        }
        File out = new File(outPath);
        // Creates or overwrites outPath, and the stream is closed even if compress throws.
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        }
        return out;
    }
}
