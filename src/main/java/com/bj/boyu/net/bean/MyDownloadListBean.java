/*
 * Extends TestListBean with the fields a downloaded item shows: a description, a song count, a
 * file size and an integer download progress.
 */
package com.bj.boyu.net.bean;

public class MyDownloadListBean extends TestListBean {
    private String des;
    private int songCount;
    /**
     * Stored as text, so any arithmetic on the size needs parsing first.
     */
    private String fileSize;
    private int downLoadProcess;//下载进度


    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getSongCount() {
        return songCount;
    }

    public void setSongCount(int songCount) {
        this.songCount = songCount;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public int getDownLoadProcess() {
        return downLoadProcess;
    }

    public void setDownLoadProcess(int downLoadProcess) {
        this.downLoadProcess = downLoadProcess;
    }
}
