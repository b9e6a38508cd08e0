/*
 * A registration result: the result code and the user id returned with it.
 */
package com.bj.boyu.net.bean.user;

public class RegisterBean {
    private int code;//1 成功
    private String appUserId;

    public int getCode() {
        return code;
    }

    public String getAppUserId() {
        return appUserId;
    }
}
