/*
 * Holds one url string, with a plain getter and setter.
 */
package com.bj.boyu.net.bean.user;

public class UpImgBean {

    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
