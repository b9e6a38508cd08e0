package com.bj.boyu.download;

import java.util.List;

/**
 * Posted by DownloadService whenever its task list changes.
 */
public class DownloadEvent {
    private List<DownloadTask> downloadTasks;

    public void setDownloadTasks(List<DownloadTask> downloadTasks) {
        this.downloadTasks = downloadTasks;
    }
}
