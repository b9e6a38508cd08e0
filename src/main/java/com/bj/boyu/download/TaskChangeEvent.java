package com.bj.boyu.download;

/**
 * Posted by DownloadService when one task is added, finished or removed.
 */
public class TaskChangeEvent {
    private DownloadTask task;

    public DownloadTask getTask() {
        return task;
    }

    public void setTask(DownloadTask task) {
        this.task = task;
    }
}
