/*
 * Reacts to the network state: on WiFi, or on mobile data when the "mobile_download" setting
 * allows it, the running download is moved back to waiting and the queue restarted; otherwise the
 * running download is stopped and left waiting, with a toast.
 */
package com.bj.boyu.download;

import android.content.Context;

import com.norbenor.utils.MmkvManager;
import com.norbenor.utils.YToast;
import com.bj.boyu.utils.NetWorkUtil;

public class DownloadUtil {

    public static void checkDownload(Context context) {
        if (DownloadService.getInstance() == null) {
            return;
        }
        // Nothing happens unless some task is waiting or downloading.
        if (DownloadService.getInstance().hasProcessingTask(true)) {
            //当前处于WiFi状态
            if (NetWorkUtil.isWifi(context)) {
                DownloadService.getInstance().resumeCurrent();
                // resumeCurrent has turned the running task into waiting, so this reaches autoLoad
                // and starts the first waiting task.
                DownloadService.getInstance().restartAutoDownload();
            } else {
                // Off WiFi, the check only goes on when a download is actually running; waiting
                // tasks alone are left as they are.
                if (DownloadService.getInstance().hasProcessingTask(false)) {
                    if (MmkvManager.get("mobile_download", false)) {
                        DownloadService.getInstance().resumeCurrent();
                        DownloadService.getInstance().restartAutoDownload();
                    }else{
                        DownloadService.getInstance().resumeCurrent();
                        YToast.shortToast(context, "当前无WiFi，已为您停止下载");
                    }
                }
            }
        }
    }
}
