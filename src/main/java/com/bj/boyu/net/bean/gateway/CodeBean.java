/*
 * A gateway result: a boolean success flag and its message.
 */
package com.bj.boyu.net.bean.gateway;

public class CodeBean {
    private boolean code;
    private String msg;

    public boolean isCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
