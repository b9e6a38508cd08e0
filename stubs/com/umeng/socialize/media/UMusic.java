package com.umeng.socialize.media;

/**
 * Stand-in for Umeng's UMusic (the SDK is not served): a music card whose title, description and
 * link ShareAction hands to Android's share sheet.
 */
public class UMusic {
    private String title;
    private String description;
    private String targetUrl;

    public UMusic(String musicUrl) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setmTargetUrl(String url) {
        targetUrl = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getmTargetUrl() {
        return targetUrl;
    }
}
