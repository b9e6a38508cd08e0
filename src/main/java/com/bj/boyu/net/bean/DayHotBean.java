/*
 * Holds one row of a daily hot list: its text, an integer rise-or-fall value and a description,
 * with plain accessors and no checks.
 */
package com.bj.boyu.net.bean;

public class DayHotBean {
    String text;//内容
    int upDown;//升降
    String des;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getUpDown() {
        return upDown;
    }

    public void setUpDown(int upDown) {
        this.upDown = upDown;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
