/*
 * Splash ad data: a logo image plus click routing. Through IOnClickHelper, the click type comes
 * from clickType and the source id comes from recordId.
 */
package com.bj.boyu.net.bean.ad;

import com.bj.boyu.action.IOnClickHelper;

import java.io.Serializable;

/**
 * 开屏广告，点击按 clickType 跳转
 */
public class AdInfoBean implements Serializable, IOnClickHelper {
    private String logo;
    private String clickType;
    private String recordId;

    public String getLogo() {
        return logo;
    }

    @Override
    public String getAppClickType() {
        return clickType;
    }

    @Override
    public String getAppClickSourceId() {
        return recordId;
    }
}
