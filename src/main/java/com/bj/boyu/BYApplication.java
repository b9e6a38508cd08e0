package com.bj.boyu;

import android.content.Context;

import com.norbenor.base.BaseApp;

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
    }
}
