/*
 * Keeps a static reference to the running Application, set in onCreate; getInstance returns null
 * before that.
 */
package com.norbenor.base;

import android.app.Application;

public abstract class BaseApp extends Application {
    private static BaseApp smInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        smInstance = this;
    }

    public static BaseApp getInstance() {
        return smInstance;
    }

}
