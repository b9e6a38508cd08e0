/*
 * A bag of public fields filled by the caller with no checks. It carries the content (title, text,
 * link, play URL, image as a URL or Bitmap), the target platform, and the listener and callback of
 * ShareUtil's types.
 */
package com.bj.boyu.utils;

import android.graphics.Bitmap;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

/**
 * What ShareUtil.shareContent shares; with no share_media the link is copied instead.
 */
public class ShareBean {
    public String title;
    public String content;
    public String url;
    public String playUrl;
    public String image;
    public Bitmap bitmapImg;
    public SHARE_MEDIA share_media;
    public SnsPlatform snsPlatform;
    public int type;
    public ShareUtil.OnPlatformClickListener listener;
    public ShareUtil.ShareResultCallback mShareResultCallback;
}
