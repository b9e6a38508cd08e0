/*
 * Mutable pair of a title and a cover url, each with a getter and a setter.
 */
package com.bj.boyu.net.bean;

public class TestListBean {
    private String title;
    private String url;//封面

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
