/*
 * Supplies the base API address, letting the system property boyu.server.url override the built-in
 * default.
 */
package com.norbenor.net;

import okhttp3.HttpUrl;

public class ServerIpUtils {
    private static String SERVER_MAIN_IP = "https://app.example/api/";

    public static String getMainIP(){
        return System.getProperty("boyu.server.url", SERVER_MAIN_IP);
    }

    public static HttpUrl getMainHttpUrl() {
        return HttpUrl.parse(getMainIP());
    }
}
