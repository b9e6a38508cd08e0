/*
 * Mutable pair of title and description text, each with a getter and a setter.
 */
package com.bj.boyu.net.bean;

public class StopTimeBean {
    private String title;
    private String des;

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
