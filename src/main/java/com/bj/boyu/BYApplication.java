package com.bj.boyu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.norbenor.base.BaseApp;
import com.norbenor.imageselect.ImageSelectUtil;
import com.bj.boyu.download.DownloadUtil;
import com.bj.boyu.utils.ShareUtil;

/**
 * The application: the global instance and context that view models, the player and the stores use.
 */
public class BYApplication extends BaseApp {
    private static BYApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 网络切换时按设置继续或停止下载
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DownloadUtil.checkDownload(context);
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static BYApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * Runs once the user has accepted the agreement (StartActivity).
     */
    public void init() {
        // 分享/第三方登录平台配置（ShareUtil.init 内设置 PlatformConfig）
        ShareUtil.getInstance(this);
        ImageSelectUtil.init(this);
    }
}
