/*
 * The result of binding a phone number; it carries only the integer result code.
 */
package com.bj.boyu.net.bean.user;

public class BindPhoneBean {
    private int code;//1 成功

    public int getCode() {
        return code;
    }
}
