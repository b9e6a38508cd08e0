/*
 * Event carrying one int status code, fixed at construction.
 */
package com.bj.boyu.net.bean;

/**
 * 微信支付结果
 */
public class WXPayEvent {
    private int type;//BaseResp.errCode

    public WXPayEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
