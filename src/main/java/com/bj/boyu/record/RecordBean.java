/*
 * A play-history row stored by FinalDb in the "record" table. Most fields are plain values, and
 * the int flags use 1 for yes. The two URLs are kept URL-encoded as UTF-8 and decoded again on
 * read, so the stored text differs from what callers pass in and get back.
 */
package com.bj.boyu.record;

import java.net.URLDecoder;
import java.net.URLEncoder;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "record")
public class RecordBean extends RecordUnSave {

    /**
     * RecordDBHelper sorts records by this value in descending order.
     */
    private int id;

    private String name;

    /**
     * RecordDBHelper treats two records with equal columnId as the same history entry.
     */
    private String columnId;

    private String columnName;

    private String describe;

    private String date;

    private String duration;

    private String picUrl;

    /**
     * Stored as text; RecordDBHelper filters by type with quoted values such as '3'.
     */
    private String type;

    /**
     * RecordDBHelper.delete(String) matches rows by this value.
     */
    private String recordId;

    private String playUrl;

    private String providerCode;

    private int needPay;
    /**
     * 是否是VIP
     */
    private int isVip;

    private int songNeedPay;

    private int listenType;
    /**
     * 是否过期
     */
    private int isExpired;
    /**
     * 过期时间
     */
    private long expireEnd;

    /**
     * 数据类型
     */
    private int dataType = 0;

    private int isAudition;

    /**
     * Only the value 1 makes isOver() return true; the value 0 or any other value counts as not
     * over.
     */
    private int isOver = 0;

    public int getSongNeedPay() {
        return songNeedPay;
    }

    public void setSongNeedPay(int songNeedPay) {
        this.songNeedPay = songNeedPay;
    }

    public int getIsOver() {
        return isOver;
    }

    public void setIsOver(int isOver) {
        this.isOver = isOver;
    }

    public boolean isOver() {
        return this.isOver == 1;
    }

    public int getDataType() {

        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getIsAudition() {
        return isAudition;
    }

    public void setIsAudition(int isAudition) {
        this.isAudition = isAudition;
    }

    public int getListenType() {
        return listenType;
    }

    public void setListenType(int listenType) {
        this.listenType = listenType;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public long getExpireEnd() {
        return expireEnd;
    }

    public void setExpireEnd(long expireEnd) {
        this.expireEnd = expireEnd;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getNeedPay() {
        return needPay;
    }

    public void setNeedPay(int needPay) {
        this.needPay = needPay;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Decodes the stored value, so "a+b%2Fc" comes back as "a b/c". A null value makes decode
     * throw, which is caught, and then null is returned.
     */
    public String getPicUrl() {
        try {
            return URLDecoder.decode(picUrl, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        try {
            // Encodes the value, so "a b/c" is stored as "a+b%2Fc". A null argument makes encode
            // throw; that is caught and the old value stays.
            this.picUrl = URLEncoder.encode(picUrl, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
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


    public String getPlayUrl() {
        // A missing URL reads as an empty string, never as null.
        if (playUrl == null) {
            return "";
        }
        try {
            return URLDecoder.decode(playUrl, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        // null is stored as an empty string instead of being encoded.
        if (playUrl == null) {
            this.playUrl = "";
            return;
        }
        try {
            this.playUrl = URLEncoder.encode(playUrl, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }
}
