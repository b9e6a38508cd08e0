/*
 * Read-only holder of an entry's title, time text, description and url, exposed through getters
 * only.
 */
package com.bj.boyu.net.bean;

public class ActBean {
    private String title;
    private String time;
    private String des;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getDes() {
        return des;
    }

    public String getUrl() {
        return url;
    }
}
