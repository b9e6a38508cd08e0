package com.bj.boyu.player.playlist;

import android.text.TextUtils;

import com.norbenor.utils.ListUtils;
import com.bj.boyu.net.bean.album.Page;
import com.bj.boyu.player.ListSwitchUtils;
import com.bj.boyu.player.PlayMode;
import com.bj.boyu.player.cell.EmptyPlayItem;
import com.bj.boyu.player.cell.PlayItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared index and list logic for play list controls. K is the item type a subclass stores, and it
 * is seen as PlayItem once set.
 */
public abstract class AbsPlayListControl<K extends PlayItem> implements IPlayListControl {
    protected final String TAG = this.getClass().getSimpleName();

    protected int playIndex = 0;// 当前播放的index
    /**
     * Stays -1 until a subclass sets a mode, and is passed unchanged to ListSwitchUtils.
     */
    protected int playMode = -1;

    protected Page page = new Page();

    /**
     * volatile because page loads replace the list from network callbacks, so readers always see
     * the latest reference.
     */
    protected volatile List<PlayItem> playList = new ArrayList<>();

    public AbsPlayListControl() {
        this.playIndex = 0;
    }

    /**
     * A null list is ignored. Otherwise the list is replaced and the index goes back to 0.
     */
    synchronized void setPlayList(List<K> playList) {
        if (playList != null) {
            this.playList = (List<PlayItem>) (List) playList;
            this.playIndex = 0;
        }
    }


    public Page getPage() {
        return page;
    }

    @Override
    public int getCurPlayIndex() {
        return playIndex;
    }

    /**
     * True while the mode gives another item, in the list or on the page that a step off its end
     * loads.
     */
    @Override
    public boolean hasNext() {
        return pageStep(true) != 0 || ListUtils.isValidIndex(playList, getNextIndex());
    }

    @Override
    public boolean hasPre() {
        return pageStep(false) != 0 || ListUtils.isValidIndex(playList, getPreIndex());
    }

    /**
     * 1 when the step leaves the loaded list for the next page, -1 for the page before, 0 when it
     * stays in the list. Order and list loop step forward on next, reverse steps backward; repeat
     * one and random stay in the list.
     */
    private int pageStep(boolean next) {
        int mode = getPlayMode();
        if (mode == PlayMode.PLAY_MODE_CYCLE || mode == PlayMode.PLAY_MODE_RANDOM) {
            return 0;
        }
        if (next != (mode == PlayMode.PLAY_MODE_INVERT)) {
            return playIndex == playList.size() - 1 && hasNextPage() ? 1 : 0;
        }
        return playIndex == 0 && hasPrePage() ? -1 : 0;
    }

    /**
     * Loads the page that pageStep names and answers with its item next to the loaded list.
     */
    private boolean loadPage(int step, IGetPlayListListener callback) {
        if (step == 1) {
            loadNextPage(callback);
        } else if (step == -1) {
            loadPrePage(callback);
        }
        return step != 0;
    }

    /**
     * Never returns null; an out-of-range index yields an EmptyPlayItem.
     */
    @Override
    public PlayItem getCurPlayItem() {
        if (ListUtils.isValidIndex(playList, playIndex)) {
            return playList.get(playIndex);
        }
        return new EmptyPlayItem();
    }

    /**
     * Answers on the calling thread, or once a page that the step reaches has loaded. An invalid
     * target index reports onFail(-1, "null").
     */
    @Override
    public void getPrePlayItem(IGetPlayListListener callback) {
        if (loadPage(pageStep(false), callback)) {
            return;
        }
        int preIndex = getPreIndex();
        if (ListUtils.isValidIndex(playList, preIndex)) {
            callback.onSuccess(playList.get(preIndex), playList);
            return;
        }
        callback.onFail(-1, "null");
    }

    @Override
    public void getNextPlayItem(IGetPlayListListener callback) {
        if (loadPage(pageStep(true), callback)) {
            return;
        }
        int nextIndex = getNextIndex();
        if (ListUtils.isValidIndex(playList, nextIndex)) {
            callback.onSuccess(playList.get(nextIndex), playList);
            return;
        }
        callback.onFail(-1, "null");

    }

    @Override
    public int getNextIndex() {
        return ListSwitchUtils.getNext(playList, playIndex, getPlayMode());
    }

    @Override
    public int getPreIndex() {
        return ListSwitchUtils.getPrevious(playList, playIndex, getPlayMode());
    }

    public int getPlayMode() {
        return this.playMode;
    }

    @Override
    public List<PlayItem> getPlayList() {
        return this.playList;
    }

    @Override
    public void changePlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    /**
     * An item that is not in the list sets the index to -1, through indexOf.
     */
    @Override
    public void changePlayIndex(PlayItem playItem) {
        if (ListUtils.isValid(playList)) {
            changePlayIndex(playList.indexOf(playItem));
        }
    }

    /**
     * Moves to the first item with this id. With no match the index is left unchanged.
     */
    @Override
    public void changePlayIndex(String playId) {
        if (ListUtils.isValid(playList)) {
            for (int i = 0; i < playList.size(); i++) {
                if (TextUtils.equals(playList.get(i).getId(), playId)) {
                    changePlayIndex(i);
                    return;
                }
            }
        }
    }


    @Override
    public abstract void loadNextPage(IGetPlayListListener callback);

    @Override
    public abstract void loadPrePage(IGetPlayListListener callback);


    @Override
    public boolean hasPrePage() {
        return page.hasPreviousPage();
    }

    @Override
    public boolean hasNextPage() {
        return page.hasNextPage();
    }


    /**
     * Sets the list to null, so no other method may be called on this control afterwards.
     */
    @Override
    public void release() {
        playList.clear();
        playList = null;
    }
}
