/*
 * Holds an order for payment: either an Alipay order string or a nested set of WeChat parameters.
 * The outer class has setters for both, and the nested WeChat class is read-only.
 */
package com.bj.boyu.net.bean;

import java.io.Serializable;

/**
 * 支付下单信息：支付宝订单串或微信支付参数
 */
public class AlipayOrderBean {
    private String aliPayOrder;
    /**
     * The field and its accessors are spelled wetChat; any mapping from the server must use that
     * name.
     */
    private WeChat wetChat;

    public String getAliPayOrder() {
        return aliPayOrder;
    }

    public WeChat getWetChat() {
        return wetChat;
    }

    public void setAliPayOrder(String aliPayOrder) {
        this.aliPayOrder = aliPayOrder;
    }

    public void setWetChat(WeChat wetChat) {
        this.wetChat = wetChat;
    }

    /**
     * 微信支付下单参数(接口中的 wcPayResultDto)
     */
    public static class WeChat implements Serializable {
        /**
         * The WeChat request parameters are all kept as Strings, including timeStamp, and have
         * getters only. The nested class is Serializable, unlike the outer one.
         */
        private String appId;
        private String partnerId;
        private String prePayId;
        private String nonceStr;
        private String timeStamp;
        private String sign;
        private String outTradeNo;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrePayId() {
            return prePayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }
    }
}
