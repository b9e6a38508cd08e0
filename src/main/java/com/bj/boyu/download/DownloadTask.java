/*
 * Table model for download_task, built from a song and its album when queued, then updated through
 * setState and the size setters. Album fields are kept on every task, so updateDownloadColumn can
 * fill a DownloadColumn from any single task of that album.
 */
package com.bj.boyu.download;

import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.album.SongInfoBean;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * One song in the download queue, a row of download_task. A new task is waiting, the state that
 * DownloadService.autoLoad starts.
 */
@Table(name = "download_task")
public class DownloadTask {
    private int id;
    private String songId;
    private String name;
    private String describe;
    private String playUrl;
    private int fileIndex;
    private String columnId;
    private String columnName;
    private String columnImg;
    private int state = DownConstants.WAITING;
    private long totalSize;
    private long progressSize;
    private long breakSize;
    private long saveTime;
    private String userID;
    private int isExpired;
    private long expireEnd;
    private int dataType;
    private int isAudition;
    private int listenType;
    private int songNeedPay;
    private String classification;

    public DownloadTask() {
    }

    /**
     * Takes the song id, name, URL, index and pay flag from the song, and the column id, name,
     * logo and description from the album; the sizes, saveTime and remaining ints stay zero.
     */
    public DownloadTask(SongInfoBean song, AlbumBean album) {
        songId = song.getSongId();
        name = song.getSongName();
        playUrl = song.getPlayUrl();
        fileIndex = song.getIndex();
        songNeedPay = song.getIsNeedPay();
        describe = album.getDescription();
        columnId = album.getAlbumId();
        columnName = album.getAlbumName();
        columnImg = album.getLogo();
        // The uid is read once at construction, so the task keeps whichever uid UserManager
        // reported when it was created.
        userID = UserManager.getInstance().getUid();
    }

    /**
     * Copies the album fields of this task into its column row.
     */
    public void updateDownloadColumn(DownloadColumn column) {
        // Leaves downedCount and downedSize alone, so calling this on an existing column refreshes
        // its album details without resetting its totals.
        column.setColumnId(columnId);
        column.setColumnName(columnName);
        column.setPicUrl(columnImg);
        column.setDes(describe);
        column.setUserID(userID);
        column.setSongNeedPay(songNeedPay);
    }

    public String getSongId() {
        return songId;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public int getFileIndex() {
        return fileIndex;
    }

    public String getColumnId() {
        return columnId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The whole file's size, known once the download has reported progress.
     */
    public long getFileSize() {
        return totalSize;
    }

    /**
     * Reads the same field as getFileSize, so the two always agree.
     */
    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getProgressSize() {
        return progressSize;
    }

    public void setProgressSize(long progressSize) {
        this.progressSize = progressSize;
    }

    public long getBreakSize() {
        return breakSize;
    }

    public void setBreakSize(long breakSize) {
        this.breakSize = breakSize;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
}
