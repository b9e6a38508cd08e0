/*
 * Callback carrying a chosen item with its list, or an error code and message.
 */
package com.bj.boyu.player.playlist;

import com.bj.boyu.player.cell.PlayItem;

import java.util.List;

public interface IGetPlayListListener {
    void onSuccess(PlayItem playItem, List<PlayItem> list);
    void onFail(int errCode, String errMsg);
}
