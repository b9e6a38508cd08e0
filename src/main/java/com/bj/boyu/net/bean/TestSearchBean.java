/*
 * Wraps a single title string with a getter and setter.
 */
package com.bj.boyu.net.bean;

public class TestSearchBean {
    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
