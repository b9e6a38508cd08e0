package com.bj.boyu.utils;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class Util {
    public static int dip2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    /**
     * A number given as text (or any value) as an int; 0 when it is not one.
     */
    public static int convert2int(Object value) {
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Bytes in KB below 1 MB, otherwise in MB, with the given number of decimals, e.g. "3.5MB".
     */
    public static String byteToKbOrMb(long bytes, int scale) {
        boolean mb = bytes >= 1024 * 1024;
        BigDecimal v = BigDecimal.valueOf(bytes).divide(BigDecimal.valueOf(mb ? 1024 * 1024 : 1024), scale, RoundingMode.HALF_UP);
        return v.toPlainString() + (mb ? "MB" : "KB");
    }

    /**
     * The files in the download folder.
     */
    public static File[] getDonwLoadFile() {
        return FileUtils.getDownloadDir().listFiles();
    }

    /**
     * The bytes taken by the files in the download folder.
     */
    public static long getDonwLoadSize() {
        long size = 0;
        File[] files = getDonwLoadFile();
        if (files != null) {
            for (File f : files) {
                size += f.length();
            }
        }
        return size;
    }

    /**
     * The download folder's use and the space left, for the download screens' tip line.
     */
    public static String getFormatMemoryDownload(Context context) {
        return "已占用" + byteToKbOrMb(getDonwLoadSize(), 1) + "，剩余可用"
                + Formatter.formatFileSize(context, FileUtils.getDownloadDir().getUsableSpace());
    }
}
