/*
 * Table model for download_column in the afinal SQLite layer, one row per album that has
 * downloads. Album details come from a DownloadTask through updateDownloadColumn, while
 * downedCount and downedSize are set separately through their own setters.
 */
package com.bj.boyu.download;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * One album with downloads, a row of download_column; its counts are recomputed from its tasks.
 */
@Table(name = "download_column")
public class DownloadColumn {
    private int id;
    private String columnId;
    private String columnName;
    private String picUrl;
    private String des;
    private int downedCount;
    private long downedSize;
    private String userID;
    private int isExpired;
    private long expireEnd;
    private int dataType;
    private int songNeedPay;

    public DownloadColumn() {
    }

    /**
     * Copies the column id, name, picture, description, user and songNeedPay from the task; the
     * counts, size and id keep their zero defaults until set.
     */
    public DownloadColumn(DownloadTask task) {
        task.updateDownloadColumn(this);
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDownedCount(int downedCount) {
        this.downedCount = downedCount;
    }

    public void setDownedSize(long downedSize) {
        this.downedSize = downedSize;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setSongNeedPay(int songNeedPay) {
        this.songNeedPay = songNeedPay;
    }
}
