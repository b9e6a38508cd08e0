/*
 * Feeds IOnClickHelper directly from the parsed fields: clickType, recordId and linkUrl are the
 * type, source id and link. A click is handled from those three values alone, and logo is only for
 * display.
 */
package com.bj.boyu.net.bean.home;

import com.bj.boyu.action.IOnClickHelper;

/**
 * 轮播图，点击按 clickType 跳转
 */
public class BannerBean implements IOnClickHelper {
    private String logo;
    private String clickType;
    private String recordId;
    private String linkUrl;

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

    @Override
    public String getAppClickLinkUrl() {
        return linkUrl;
    }
}
