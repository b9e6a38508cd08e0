/*
 * Holds an album and, when paged, one page of its songs. It extends PlayAlbumInfo so the player
 * can use it directly: getId and getName map to albumId and albumName, and the album type is
 * always PlayType.ITEM.ALBUM. As an IOnClickHelper, a click always routes to the fixed
 * "album_details" type with albumId as the source. Only some fields have setters, such as ids,
 * names, paging and songs; the rest can be read but not set from outside.
 */
package com.bj.boyu.net.bean.album;

import com.bj.boyu.action.IOnClickHelper;
import com.bj.boyu.net.bean.anchor.AnchorBean;
import com.bj.boyu.player.PlayType;
import com.bj.boyu.player.cell.PlayAlbumInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 专辑；点击播放该专辑
 */
public class AlbumBean extends PlayAlbumInfo implements Serializable, IOnClickHelper {
    private String albumId;
    private String albumName;
    private String logo;
    private String description;
    private String descriptionSimple;
    /**
     * The listen count is kept as a String, so it must be parsed before any arithmetic.
     */
    private String listenNum;//整数字符串
    /**
     * songCount and total are separate counts; nothing here keeps them equal.
     */
    private int songCount;
    private int total;//总集数
    /**
     * pageNo, pageCount and sort describe the page held in songList, not the whole album.
     */
    private int pageNo;
    private int pageCount;
    private String sort;//asc desc
    private List<SongInfoBean> songList;//当前页
    private List<AnchorBean> cvInfo;
    private int isNeedPay;//2 需鱼币购买
    /**
     * buyFlag is separate from isNeedPay; nothing here keeps the two consistent.
     */
    private boolean buyFlag;//已购买
    private String price;
    /**
     * isOver is the numeric flag and over a separate text field; neither is derived from the
     * other.
     */
    private int isOver;//1 完结
    private String over;
    private List<String> tagsList;
    private String createTime;
    private int upDownNum;//排名升降
    private int state;

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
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

    public String getListenNum() {
        return listenNum;
    }

    public int getSongCount() {
        return songCount;
    }

    public int getTotal() {
        return total;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getSort() {
        return sort;
    }

    public List<SongInfoBean> getSongList() {
        return songList;
    }

    public List<AnchorBean> getCvInfo() {
        return cvInfo;
    }

    public int getIsNeedPay() {
        return isNeedPay;
    }

    public boolean isBuyFlag() {
        return buyFlag;
    }

    public String getPrice() {
        return price;
    }

    public int getIsOver() {
        return isOver;
    }

    public String getOver() {
        return over;
    }

    public List<String> getTagsList() {
        return tagsList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getUpDownNum() {
        return upDownNum;
    }

    public int getState() {
        return state;
    }

    /**
     * Setters exist only for the fields an album built in the app needs; pay, tag and ranking
     * fields stay as received.
     */
    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setListenNum(String listenNum) {
        this.listenNum = listenNum;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setSongCount(int songCount) {
        this.songCount = songCount;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSongList(List<SongInfoBean> songList) {
        this.songList = songList;
    }

    /**
     * Returning albumId here means the player id and the click source id are always the same
     * value.
     */
    @Override
    public String getId() {
        return albumId;
    }

    @Override
    public String getName() {
        return albumName;
    }

    @Override
    public int getAlbumType() {
        return PlayType.ITEM.ALBUM;
    }

    /**
     * The click type is a constant, whatever the album's own data.
     */
    @Override
    public String getAppClickType() {
        return "album_details";
    }

    @Override
    public String getAppClickSourceId() {
        return albumId;
    }
}
