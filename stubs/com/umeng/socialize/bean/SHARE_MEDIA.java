package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng's SHARE_MEDIA (the SDK is not served): the platforms this app names.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
