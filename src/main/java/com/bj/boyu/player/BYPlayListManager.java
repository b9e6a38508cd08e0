/*
 * Holds play-list state: a play-list control that answers the current item's URL and index, the
 * album set for playback, and a page tracker that collects the page numbers added to it.
 */
package com.bj.boyu.player;

import android.content.Context;

import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.album.Page;
import com.bj.boyu.player.playlist.IPlayListControl;

public class BYPlayListManager {
    private IPlayListControl iPlayListControl;
    private Context context;
    private AlbumBean albumBean;
    private Page page = new Page();

    /**
     * Keeps the application context rather than the one passed in, so the manager does not hold an
     * Activity. A null argument leaves the field null.
     */
    protected BYPlayListManager(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public String getCurPlayUrl() {
        return iPlayListControl.getCurPlayItem().getPlayUrl();
    }

    public int getCurPlayIndex() {
        return iPlayListControl.getCurPlayIndex();
    }

    public void setPlayAlbum(AlbumBean album) {
        this.albumBean = album;
    }

    public AlbumBean getAlbum() {
        return albumBean;
    }

    /**
     * Swaps in a fresh tracker, dropping every page recorded so far through setPage.
     */
    public void initPage() {
        page = new Page();
    }

    public void setPage(int curPage) {
        page.addPage(curPage);
    }

    public Page getPage() {
        return page;
    }
}
