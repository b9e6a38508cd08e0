/*
 * Integer states stored on download tasks: not present, downloading, waiting, paused, complete and
 * failed.
 */
package com.bj.boyu.download;

public class DownConstants {
    // 任务不存在
    public final static int NOTEXIST = 0;
    // 正在下载
    public final static int LOADING = 1;
    // 等待下载
    public final static int WAITING = 2;
    // 下载暂停
    public final static int PAUSED = 3;
    // 下载完成
    public final static int COMPLETE = 4;
    // 下载失败
    public final static int FAIL = 5;
}
