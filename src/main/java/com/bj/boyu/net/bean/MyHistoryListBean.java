/*
 * Extends TestListBean with one listening-history entry. It holds the song's id, name and
 * duration, how far playback reached, and an update flag. It also holds the album id and album
 * text, plus two UI flags for edit mode and selection.
 */
package com.bj.boyu.net.bean;

public class MyHistoryListBean extends TestListBean {

    private String songId; //声音id
    private String songName; //声音名称
    private String duration; //声音时间
    private String process; //听到什么地方了
    private boolean isUpdate; //是否更新
    private String des;
    private String albumId;

    private String bandDes;//所属专辑
    /**
     * editMode and isSelect are per-item state rather than song data. Both start false, so an item
     * is out of edit mode and unselected until a setter runs.
     */
    private boolean editMode;
    private boolean isSelect;


    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * The selection accessors are spelled getIsSelect and setISSelect rather than
     * isSelect/setSelect, so callers must use these exact names.
     */
    public boolean getIsSelect() {
        return isSelect;
    }

    public void setISSelect(boolean select) {
        isSelect = select;
    }

    public String getBandDes() {
        return bandDes;
    }

    public void setBandDes(String bandDes) {
        this.bandDes = bandDes;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    /**
     * The isUpdate field is exposed as isUpdate and setUpdate, the boolean property convention for
     * a property named update.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
