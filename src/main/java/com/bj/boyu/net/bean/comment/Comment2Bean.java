/*
 * Read-only holder for one reply. Its commentId points at the parent CommentBean, which holds
 * these replies in its comment2Info list. It is Serializable like that parent, so a parent's
 * serialized form can include its replies.
 */
package com.bj.boyu.net.bean.comment;

import java.io.Serializable;

/**
 * 二级评论(回复)
 */
public class Comment2Bean implements Serializable {
    private String levelTwoId;
    private String commentId;//一级评论id
    private String icon;
    private String nickName;
    private String appUserId;
    private String information;
    private String createTime;

    public String getLevelTwoId() {
        return levelTwoId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public String getInformation() {
        return information;
    }

    public String getCreateTime() {
        return createTime;
    }
}
