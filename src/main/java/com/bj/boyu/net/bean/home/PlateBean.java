/*
 * Models one plate of the home screen, the content entries it lists, and each entry's tag types.
 * Both the plate and each entry implement IOnClickHelper, so click handling can ask either one for
 * a click type and a source id without knowing which it holds. The plate answers from its own
 * clickType, recordId and albumTypeIds. An entry answers from its clickType, isNeedPay and
 * recordId. All classes are Serializable and are otherwise plain field holders with getters and
 * setters.
 */
package com.bj.boyu.net.bean.home;

import android.text.TextUtils;

import com.bj.boyu.action.IOnClickHelper;

import java.io.Serializable;
import java.util.List;

public class PlateBean implements Serializable,IOnClickHelper {

    private String contentType;//0=>，1=>专辑，交互探访：jump_interact_visit，
    private int exchange;//只对交互探访类型有效，0=> 不在换一换范围内  1=> 在换一换范围内
    private int plateId;
    private String plateName;
    private String plateDesc;
    private int recommendId;
    private String style;
    private int sort;
    private String logo;
    private int moreShow;
    private String moreName;
    private String clickType;
    /**
     * Read as the click source id only when clickType is album_type; for any other click type
     * recordId is used instead.
     */
    private String albumTypeIds;
    /**
     * Default click source id for the plate; each content entry carries its own recordId.
     */
    private String recordId;
    private String createTime;
    /**
     * Entries shown in this plate. Null until set, and the getter returns the stored reference, so
     * changes made through it change this plate's list.
     */
    private List<ContentInfoList> contentInfoList;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getExchange() {
        return exchange;
    }

    public void setExchange(int exchange) {
        this.exchange = exchange;
    }


    public void setPlateId(int plateId) {
        this.plateId = plateId;
    }
    public int getPlateId() {
        return plateId;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }
    public String getPlateName() {
        return plateName;
    }

    public void setPlateDesc(String plateDesc) {
        this.plateDesc = plateDesc;
    }
    public String getPlateDesc() {
        return plateDesc;
    }

    public void setRecommendId(int recommendId) {
        this.recommendId = recommendId;
    }
    public int getRecommendId() {
        return recommendId;
    }

    public void setStyle(String style) {
        this.style = style;
    }
    public String getStyle() {
        return style;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
    public int getSort() {
        return sort;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
    public String getLogo() {
        return logo;
    }

    public void setMoreShow(int moreShow) {
        this.moreShow = moreShow;
    }
    public int getMoreShow() {
        return moreShow;
    }

    public void setMoreName(String moreName) {
        this.moreName = moreName;
    }
    public String getMoreName() {
        return moreName;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }
    public String getClickType() {
        return clickType;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
    public String getRecordId() {
        return recordId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getCreateTime() {
        return createTime;
    }

    public void setContentInfoList(List<ContentInfoList> contentInfoList) {
        this.contentInfoList = contentInfoList;
    }
    public List<ContentInfoList> getContentInfoList() {
        return contentInfoList;
    }

    public String getAlbumTypeIds() {
        return albumTypeIds;
    }

    public void setAlbumTypeIds(String albumTypeIds) {
        this.albumTypeIds = albumTypeIds;
    }

    /**
     * One content entry inside a plate. Its click type can differ from the raw clickType when
     * isNeedPay is 3; see getAppClickType.
     */
    public static class ContentInfoList implements Serializable ,IOnClickHelper {

        private int contentId;
        private int plateId;
        private String contentName;
        private String contentDesc;
        private String recordType;
        /**
         * logo, clickType, listenNum, keyWord and upDownNum are package-private rather than
         * private, so other classes in this package can reach them without the accessors.
         */
        String logo;
        private String logoWH;
        String clickType;
        private String recordId;
        private String createTime;
        int listenNum;
        String keyWord;
        private int isNeedPay;// 是否是VIP 专辑（1=>非VIP 专辑，2=>VIP 专辑，3=>原价,4=>折扣价）
        private List<AlbumTypeInfo> albumTypeInfo;//标签类型数组<key:value>（key=>type_id，value=>type_name）
        private int isOver;// 是否完结：1=》连载 2=》完结
        private int songCount;//歌曲数目
        private List<String> tagsList;//起标签作用

        int upDownNum;

        public List<String> getTagsList() {
            return tagsList;
        }

        public void setTagsList(List<String> tagsList) {
            this.tagsList = tagsList;
        }

        public int getSongCount() {
            return songCount;
        }

        public void setSongCount(int songCount) {
            this.songCount = songCount;
        }

        public int getIsOver() {
            return isOver;
        }

        public void setIsOver(int isOver) {
            this.isOver = isOver;
        }

        public List<AlbumTypeInfo> getAlbumTypeInfo() {
            return albumTypeInfo;
        }

        public void setAlbumTypeInfo(List<AlbumTypeInfo> albumTypeInfo) {
            this.albumTypeInfo = albumTypeInfo;
        }

        public int getIsNeedPay() {
            return isNeedPay;
        }

        public void setIsNeedPay(int isNeedPay) {
            this.isNeedPay = isNeedPay;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public int getUpDownNum() {
            return upDownNum;
        }

        public void setUpDownNum(int upDownNum) {
            this.upDownNum = upDownNum;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }
        public int getContentId() {
            return contentId;
        }

        public void setPlateId(int plateId) {
            this.plateId = plateId;
        }
        public int getPlateId() {
            return plateId;
        }

        public void setContentName(String contentName) {
            this.contentName = contentName;
        }
        public String getContentName() {
            return contentName;
        }

        public void setContentDesc(String contentDesc) {
            this.contentDesc = contentDesc;
        }
        public String getContentDesc() {
            return contentDesc;
        }

        public void setRecordType(String recordType) {
            this.recordType = recordType;
        }
        public String getRecordType() {
            return recordType;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
        public String getLogo() {
            return logo;
        }

        public void setLogoWH(String logoWH) {
            this.logoWH = logoWH;
        }
        public String getLogoWH() {
            return logoWH;
        }

        public void setClickType(String clickType) {
            this.clickType = clickType;
        }
        public String getClickType() {
            return clickType;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }
        public String getRecordId() {
            return recordId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public String getCreateTime() {
            return createTime;
        }

        public void setListenNum(int listenNum) {
            this.listenNum = listenNum;
        }
        public int getListenNum() {
            return listenNum;
        }

        /**
         * Only an album_details entry with isNeedPay 3 is remapped: album_details with isNeedPay 3
         * gives jump_album_details. album_details with isNeedPay 2, or any other clickType, comes
         * back unchanged from getClickType. TextUtils.equals treats a null clickType as unequal to
         * the literal, so null falls through and is returned as null.
         */
        @Override
        public String getAppClickType() {
            if (TextUtils.equals(clickType,"album_details")){
                // The isNeedPay test is nested, so it only matters for album_details entries; an
                // isNeedPay of 3 on any other click type changes nothing.
                if (isNeedPay==3)
                    return "jump_album_details";
            }
            return getClickType();
        }

        /**
         * An entry's click source is always its recordId, whatever its click type.
         */
        @Override
        public String getAppClickSourceId() {
            return recordId;
        }
    }

    /**
     * Unlike an entry, the plate passes its clickType through without remapping.
     */
    @Override
    public String getAppClickType() {
        return clickType;
    }

    /**
     * Chooses the source id by click type: album_type returns the plate's albumTypeIds string, and
     * every other value, null included, returns recordId. Calling equals on the literal keeps a
     * null clickType from throwing.
     */
    @Override
    public String getAppClickSourceId() {
        if ("album_type".equals(clickType)){
           return albumTypeIds;
        }
        return recordId;
    }

    /**
     * One tag type of a content entry, as an id and name pair; entries hold a list of these in
     * albumTypeInfo.
     */
    public static class AlbumTypeInfo implements Serializable{
        private int albumTypeId;//标签类型ID
        private String albumTypeName;//标签类型名


        public int getAlbumTypeId() {
            return albumTypeId;
        }

        public void setAlbumTypeId(int albumTypeId) {
            this.albumTypeId = albumTypeId;
        }

        public String getAlbumTypeName() {
            return albumTypeName;
        }

        public void setAlbumTypeName(String albumTypeName) {
            this.albumTypeName = albumTypeName;
        }
    }
}
