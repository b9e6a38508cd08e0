package com.umeng.socialize;

/**
 * Stand-in for Umeng's PlatformConfig (the SDK is not served): sign-in is not rebuilt, and sharing
 * goes through Android's share sheet, so the platform keys and file providers are accepted unused.
 */
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }

    public static void setSinaFileProvider(String authority) {
    }
}
