/*
 * Read-only holder for one bullet-chat message: its id, text, sender id and a millisecond
 * timestamp. It has no setters.
 */
package com.bj.boyu.net.bean.bulletChat;

public class BulletChatBean {
    private String id;
    private long timeStamp;//毫秒
    private String content;
    private String userId;

    public String getId() {
        return id;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getContent() {
        return content;
    }

    public String getUserId() {
        return userId;
    }
}
