/*
 * Abstract album description that play-list controls read: identity, cover, type, state, long and
 * short text, sort order, listen count, song total, paging position, page count and the
 * voice-actor list.
 */
package com.bj.boyu.player.cell;

import com.bj.boyu.net.bean.anchor.AnchorBean;

import java.util.List;

/**
 *  album info for play
 */
public abstract class PlayAlbumInfo {

    abstract public String getId();
    abstract public String getName();
    abstract public String getLogo();
    abstract public int getAlbumType();
    abstract public int getState();
    abstract public String getDescription();
    abstract public String getDescriptionSimple();
    abstract public String getSort();
    abstract public String getListenNum();
    abstract public int getTotal();
    abstract public int getPageNo();
    abstract public int getPageCount();
    abstract public List<AnchorBean> getCvInfo();

}
