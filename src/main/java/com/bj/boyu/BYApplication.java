package com.bj.boyu;

import android.content.Context;

import com.norbenor.base.BaseApp;
import com.norbenor.imageselect.ImageSelectUtil;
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
