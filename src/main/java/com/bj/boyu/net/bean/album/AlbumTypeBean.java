/*
 * An album type's id and display name, exposed read-only through two getters.
 */
package com.bj.boyu.net.bean.album;

public class AlbumTypeBean {
    private String albumTypeId;
    private String albumTypeName;

    public String getAlbumTypeId() {
        return albumTypeId;
    }

    public String getAlbumTypeName() {
        return albumTypeName;
    }
}
