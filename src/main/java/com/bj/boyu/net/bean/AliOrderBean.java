/*
 * Carries the result of placing a payment order: an order string, the outTradeNo trade number, a
 * WeChat payment object typed as AlipayOrderBean.WeChat, and a boolean code flag, all handled
 * through plain accessors.
 */
package com.bj.boyu.net.bean;

import java.io.Serializable;

/**
 * Serializable, so the whole order can pass through Java serialization. Its fields are
 * package-private, so classes in this package can reach them directly.
 */
public class AliOrderBean implements Serializable {
    AlipayOrderBean.WeChat wcPayResultDto;
    String outTradeNo;
    String aliOrder;
    boolean code;

    public boolean isCode() {
        return code;
    }

    public void setCode(boolean code) {
        this.code = code;
    }

    public String getAliOrder() {
        return aliOrder;
    }

    public void setAliOrder(String aliOrder) {
        this.aliOrder = aliOrder;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public AlipayOrderBean.WeChat getWcPayResultDto() {
        return wcPayResultDto;
    }

    public void setWcPayResultDto(AlipayOrderBean.WeChat wcPayResultDto) {
        this.wcPayResultDto = wcPayResultDto;
    }
}
