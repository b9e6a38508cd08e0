/*
 * Holds one selectable download item: a title, its file size as text, and whether it is
 * downloaded.
 */
package com.bj.boyu.net.bean;

import java.io.Serializable;

public class SelectionDownLoadBean implements Serializable {
    private String title;
    private String fileSize;//文件大小
    /**
     * Exposed as isDown/setDown under the boolean property convention, and false until set.
     */
    private boolean isDown;

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isDown() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
