/*
 * Holds a rank category's id and name as strings; the fields are package-private and read and set
 * through plain accessors.
 */
package com.bj.boyu.net.bean.album;

public class RankTypeBean {
    String rankId;
    String ranknName;

    public String getRankId() {
        return rankId;
    }

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }

    public String getRanknName() {
        return ranknName;
    }

    public void setRanknName(String ranknName) {
        this.ranknName = ranknName;
    }
}
