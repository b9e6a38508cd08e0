/*
 * Serializable holder for an anchor's summary: id, display name, avatar image address and a play
 * icon value. All four are kept as strings with plain getters and setters, so an instance can be
 * serialized whole.
 */
package com.bj.boyu.net.bean.album;

import java.io.Serializable;

public class SongCastSimpleBean implements Serializable {
    private String cvId;//主播id
    private String cvName;//主播名称
    private String icon;//主播头像地址
    private String play;//点唱图标

    public String getCvId() {
        return cvId;
    }

    public void setCvId(String cvId) {
        this.cvId = cvId;
    }

    public String getCvName() {
        return cvName;
    }

    public void setCvName(String cvName) {
        this.cvName = cvName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPlay() {
        return play;
    }

    public void setPlay(String play) {
        this.play = play;
    }
}
