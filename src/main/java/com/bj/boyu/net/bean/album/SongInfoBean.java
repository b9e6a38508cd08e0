/*
 * Holds one episode: ids and names, its place in the album, play and download urls, a pay flag,
 * and the cast and makers as SongCastSimpleBean lists. It is Serializable, so every field type it
 * holds must be serializable too. Setters cover the ids, name, index, logo, counts, times, urls
 * and duration. isNeedPay, description, introUrl, both lists and size have getters only.
 */
package com.bj.boyu.net.bean.album;

import java.io.Serializable;
import java.util.List;

public class SongInfoBean implements Serializable {
    private String songId;
    private String songName;
    private int index;//专辑内序号，从0开始
    private String logo;
    /**
     * The listen count is an int here, unlike the String in AlbumBean.
     */
    private int listenNum;
    private String createTime;
    private String updateTime;
    private int isNeedPay;//3 需解锁码
    private String playUrl;
    private String downloadUrl;
    /**
     * The duration is kept as a String; nothing here parses it.
     */
    private String duration;
    private String description;
    private String introUrl;
    private List<SongCastSimpleBean> dubbingList;
    private List<SongCastSimpleBean> makersList;
    /**
     * A long holds sizes past the int limit of about 2 GiB.
     */
    private long size;//字节

    public String getSongId() {
        return songId;
    }

    public String getSongName() {
        return songName;
    }

    public int getIndex() {
        return index;
    }

    public String getLogo() {
        return logo;
    }

    public int getListenNum() {
        return listenNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getIsNeedPay() {
        return isNeedPay;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getDescription() {
        return description;
    }

    public String getIntroUrl() {
        return introUrl;
    }

    public List<SongCastSimpleBean> getDubbingList() {
        return dubbingList;
    }

    public List<SongCastSimpleBean> getMakersList() {
        return makersList;
    }

    public long getSize() {
        return size;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    /**
     * Nothing checks the index against the album's count; any int is accepted.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setListenNum(int listenNum) {
        this.listenNum = listenNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
