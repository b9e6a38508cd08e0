package com.bj.boyu.player.model;

public class PlayModel {
    /**
     * Type keys used by PlayListControlFactory. A plain PlayModel keeps type 0 until setType is
     * called.
     */
    public static final int TYPE_ALBUM = 1;
    public static final int TYPE_INTERACTIVE = 2;


    int type;
    String id;

    public String getId() {
        return id;
    }

    /**
     * 初始播放id
     * @param id (类型为专辑时，id是专辑id)
     * @return obj
     */
    public PlayModel setId(String id) {
        this.id = id;
        return this;
    }

    public int getType() {
        return type;
    }

    /**
     *
     * @param type {@link #TYPE_ALBUM} or {@link #TYPE_INTERACTIVE}
     * @return obj
     */
    public PlayModel setType(int type) {
        this.type = type;
        return this;
    }
}
