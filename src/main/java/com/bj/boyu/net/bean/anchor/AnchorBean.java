/*
 * Holds one voice actor's profile and counts. It is Serializable, so it can travel in a Bundle or
 * Intent. The fan count is the only field with a setter, so it is the only part that can change
 * after the object is built.
 */
package com.bj.boyu.net.bean.anchor;

import java.io.Serializable;

public class AnchorBean implements Serializable {
    private String cvId;
    private String cvName;
    private String icon;
    private String cvDesc;
    private int sex;//1男 3不显示 其他女
    private int fllow;//关注数
    private int fans;//粉丝数
    private String opusInfo;
    private String prizeInfo;

    public String getCvId() {
        return cvId;
    }

    public String getCvName() {
        return cvName;
    }

    public String getIcon() {
        return icon;
    }

    public String getCvDesc() {
        return cvDesc;
    }

    public int getSex() {
        return sex;
    }

    public int getFllow() {
        return fllow;
    }

    public int getFans() {
        return fans;
    }

    public String getOpusInfo() {
        return opusInfo;
    }

    public String getPrizeInfo() {
        return prizeInfo;
    }

    /**
     * Replaces the fan count in place. No other field of this class can be changed this way.
     */
    public void setFans(int fans) {
        this.fans = fans;
    }
}
