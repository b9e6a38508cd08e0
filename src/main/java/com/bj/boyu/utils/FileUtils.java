package com.bj.boyu.utils;

import com.bj.boyu.BYApplication;
import com.bj.boyu.download.DownloadTask;

import java.io.File;
import java.io.IOException;

public class FileUtils {
    /**
     * The folder downloads are saved in, in the app's own storage.
     */
    public static File getDownloadDir() {
        File dir = new File(BYApplication.getContext().getFilesDir(), "download");
        dir.mkdirs();
        return dir;
    }

    /**
     * A task's file: the download folder, named by the song id.
     */
    public static String getTaskPath(DownloadTask task) {
        return new File(getDownloadDir(), task.getSongId()).getPath();
    }

    /**
     * Creates the file, and its folders, unless it exists.
     */
    public static void makeFile(String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
