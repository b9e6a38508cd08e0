/*
 * Keeps one shared play-list control per play type, created once when the class loads, so every
 * caller asking for a type gets the same instance with its list, index and paging state. Unknown
 * types log and fall back to the album control.
 */
package com.bj.boyu.player.factory;

import android.util.SparseArray;

import com.norbenor.utils.YLog;
import com.bj.boyu.player.model.PlayModel;
import com.bj.boyu.player.playlist.AlbumPlayListControl;
import com.bj.boyu.player.playlist.IPlayListControl;
import com.bj.boyu.player.playlist.InteractivePlayListControl;

public class PlayListControlFactory {

    private static SparseArray<IPlayListControl> playListArray = new SparseArray<IPlayListControl>();

    static {
        playListArray.put(PlayModel.TYPE_ALBUM, new AlbumPlayListControl());
        playListArray.put(PlayModel.TYPE_INTERACTIVE, new InteractivePlayListControl());
    }

    public static IPlayListControl getPlayListControl(int prizeType) {
        IPlayListControl IPlayListControl = playListArray.get(prizeType);
        if (IPlayListControl == null) {
            YLog.d("PlayListControlFactory", "no support");
            IPlayListControl = playListArray.get(PlayModel.TYPE_ALBUM);
        }
        return IPlayListControl;
    }
}
