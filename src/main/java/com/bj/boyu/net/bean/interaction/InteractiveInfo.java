/*
 * Lets one interactive drama act both as an album for the player, through PlayAlbumInfo, and as a
 * clickable list entry, through IOnClickHelper. Both roles are keyed by interactionId: getId and
 * getAppClickSourceId each return it. Setting it with setInteractionId therefore changes both what
 * playback loads and what a tap opens. The paging members report one page with no sort, and no
 * voice-actor list is supplied.
 */
package com.bj.boyu.net.bean.interaction;

import com.bj.boyu.action.IOnClickHelper;
import com.bj.boyu.net.bean.anchor.AnchorBean;
import com.bj.boyu.player.PlayType;
import com.bj.boyu.player.cell.PlayAlbumInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 互动音频；点击播放该互动
 */
public class InteractiveInfo extends PlayAlbumInfo implements Serializable, IOnClickHelper {
    private String interactionId;
    private String interactionName;
    private String name;
    private String logo;
    private String description;
    private String descriptionSimple;
    private int total;
    private String listenNum;
    private int state;

    public String getInteractionId() {
        return interactionId;
    }

    public String getInteractionName() {
        return interactionName;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionSimple() {
        return descriptionSimple;
    }

    public int getTotal() {
        return total;
    }

    public String getListenNum() {
        return listenNum;
    }

    public int getState() {
        return state;
    }

    public void setInteractionId(String interactionId) {
        this.interactionId = interactionId;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The album id is interactionId, not name or interactionName. It must therefore be set before
     * this object is handed to playback.
     */
    @Override
    public String getId() {
        return interactionId;
    }

    @Override
    public int getAlbumType() {
        return PlayType.ITEM.INTERACTIVE;
    }

    //互动音频不分页
    @Override
    public String getSort() {
        return null;
    }

    @Override
    public int getPageNo() {
        return 1;
    }

    @Override
    public int getPageCount() {
        return 1;
    }

    /**
     * Returns null rather than an empty list, so code reading the voice-actor list must check for
     * null.
     */
    @Override
    public List<AnchorBean> getCvInfo() {
        return null;
    }

    @Override
    public String getAppClickType() {
        return "interaction_details";
    }

    @Override
    public String getAppClickSourceId() {
        return interactionId;
    }
}
