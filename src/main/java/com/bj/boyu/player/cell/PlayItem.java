/*
 * Base entry of a play list: a subclass supplies its type, and the entry holds id, name, cover,
 * position in its group, payment flag, listen count, duration, times, state, a play source and a
 * string cache. Group id, name, cover and description are read from the parent item, so
 * setParentItem must run before those getters unless a subclass overrides them. The cover falls
 * back to the group cover when empty, and the play URL comes from the play source.
 */
package com.bj.boyu.player.cell;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 播放列表 item
 */
public abstract class PlayItem {

    /**
     * Group this entry belongs to; it stays null until setParentItem, and the group getters
     * dereference it.
     */
    private ParentItem parentItem;// 父节点
    private String id;
    private String name;
    private String logo;

    private int index;// 当前节点在父节点中的位置

    private PlaySource playSource;

    /**
     * Starts at 1 for every new item; only setIsNeedPay changes it.
     */
    private int isNeedPay = 1;

    private int listenNum;
    private String duration;

    // 发布时间
    private String createTime;
    private String updateTime;
    // 当前item的状态
    private int state;


    private Map<String, String> dataMap = new HashMap<>();


    public int getIsNeedPay() {
        return isNeedPay;
    }

    public void setIsNeedPay(int isNeedPay) {
        this.isNeedPay = isNeedPay;
    }

    public abstract int getType();


    public String getGroupId() {
        return parentItem.getId();
    }

    public String getGroupName() {
        return parentItem.getName();
    }

    public String getGroupLogo() {
        return parentItem.getLogo();
    }

    public String getGroupDes() {
        return parentItem.getDescription();
    }

    public void setParentItem(ParentItem parentItem) {
        this.parentItem = parentItem;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }


    /**
     * Asks the source with network type 1, which DefaultPlaySource answers with url; an item
     * without a source gives an empty string.
     */
    public String getPlayUrl() {
        if (playSource != null) {
            return playSource.getSourceUrl(1);
        } else {
            return "";
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 当前item在分组中的位置
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLogo() {
        // A null or empty own logo yields the group logo, which needs a parent item unless a
        // subclass overrides getGroupLogo.
        if (!TextUtils.isEmpty(logo)) {
            return logo;
        }
        return getGroupLogo();
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public PlaySource getPlaySource() {
        return playSource;
    }

    public void setPlaySource(PlaySource playSource) {
        this.playSource = playSource;
    }

    public int getListenNum() {
        return listenNum;
    }

    public void setListenNum(int listenNum) {
        this.listenNum = listenNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 当前状态
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }


    /**
     * Replaces the cache map outright; the add, get and remove calls then work on the given map.
     */
    public void setDataMap(Map<String, String> dataMap) {
        this.dataMap = dataMap;
    }

    public void addMapCacheData(String key, String value) {
        // Null keys or values are dropped silently, so this method never stores them.
        if (key == null || value == null) {
            return;
        }
        dataMap.put(key, value);
    }


    public String getMapCacheData(String key) {
        if (key == null) {
            return null;
        }
        return dataMap.get(key);
    }


    public void removeMapCacheData(String key) {
        if (key == null) {
            return;
        }
        dataMap.remove(key);
    }
}
