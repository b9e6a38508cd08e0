package com.umeng.socialize.shareboard;

/**
 * Stand-in for Umeng's SnsPlatform (the SDK is not served): a share-board entry and its keyword.
 */
public class SnsPlatform {
    public String mKeyword;
}
