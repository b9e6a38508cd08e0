/*
 * Contract for a play-list controller: it builds a list from a PlayModel, tracks the current
 * index, steps to neighbouring items by play mode, loads further pages and exposes album details.
 * Asynchronous results arrive through IGetPlayListListener.
 */
package com.bj.boyu.player.playlist;

import com.bj.boyu.player.cell.PlayAlbumInfo;
import com.bj.boyu.player.cell.PlayItem;
import com.bj.boyu.player.model.PlayModel;

import java.util.List;

public interface IPlayListControl {


    /**
     * 初始化数据
     */
    void initData(PlayModel playModel, IGetPlayListListener callback);

    /**
     * 获取下一个列表
     */
    void loadNextPage(IGetPlayListListener callback);

    /**
     * 获取上一个列表
     */
    void loadPrePage(IGetPlayListListener callback);

    boolean hasNext();

    boolean hasPre();

    boolean hasPrePage();

    boolean hasNextPage();

    int getCurPlayIndex();

    int getNextIndex();

    int getPreIndex();

    /**
     * In AbsPlayListControl this is never null: an out-of-range index yields an EmptyPlayItem.
     */
    PlayItem getCurPlayItem();

    void getPrePlayItem(IGetPlayListListener callback);

    void getNextPlayItem(IGetPlayListListener callback);

    void setPlayMode(int mode);

    List<PlayItem> getPlayList();

    void changePlayIndex(int position);

    void changePlayIndex(PlayItem playItem);

    void changePlayIndex(String playId);



    // util method
    void refreshAlbumInfo(String albumId, IGetPlayListListener callback);


    void release();


    // special


    <T extends PlayAlbumInfo> T getAlbumInfo();

    <T extends PlayAlbumInfo> void setAlbumInfo(T albumInfo);

    PlayItem getPlayItem(PlayModel playModel);


}
