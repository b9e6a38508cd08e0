/*
 * One recharge package: its id, the coin count as a String and the price as a double.
 */
package com.bj.boyu.net.bean;

public class PayListBean {
    private String packageId;
    private String yubiCount;//鱼币数
    private double price;//价格(元)

    public String getPackageId() {
        return packageId;
    }

    public String getYubiCount() {
        return yubiCount;
    }

    public double getPrice() {
        return price;
    }
}
