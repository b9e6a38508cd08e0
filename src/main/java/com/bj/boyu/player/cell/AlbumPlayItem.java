/*
 * Play-list entry whose type is the album constant of PlayModel.
 */
package com.bj.boyu.player.cell;

import com.bj.boyu.player.model.PlayModel;

public class AlbumPlayItem extends PlayItem {


    @Override
    public int getType() {
        return PlayModel.TYPE_ALBUM;
    }

}
