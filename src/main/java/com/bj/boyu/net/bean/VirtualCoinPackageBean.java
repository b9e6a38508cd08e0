/*
 * Holds the list of currency packages, where each ConBean carries a count, an id, a price and a
 * type.
 */
package com.bj.boyu.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 虚拟货币套餐
 */

public class VirtualCoinPackageBean implements Serializable {

    /**
     * Null until set. Get and set pass the same list reference with no copy, so callers share one
     * list.
     */
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    /**
     * Static nested class, so instances need no outer VirtualCoinPackageBean. Count and price sit
     * in separate fields, so a per-unit price is not stored and must be worked out when needed.
     */
    public static class ConBean {
        private int meatCount;
        private String meatId;
        private double meatMoney;
        private int type;

        public int getMeatCount() {
            return meatCount;
        }

        public void setMeatCount(int meatCount) {
            this.meatCount = meatCount;
        }

        public String getMeatId() {
            return meatId;
        }

        public void setMeatId(String meatId) {
            this.meatId = meatId;
        }

        public double getMeatMoney() {
            return meatMoney;
        }

        public void setMeatMoney(double meatMoney) {
            this.meatMoney = meatMoney;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
