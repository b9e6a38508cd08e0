/*
 * Read-only holder of a message's title, time text and description, exposed through getters only.
 */
package com.bj.boyu.net.bean;

public class MessageBean {
    private String title;
    private String time;
    private String des;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getDes() {
        return des;
    }
}
