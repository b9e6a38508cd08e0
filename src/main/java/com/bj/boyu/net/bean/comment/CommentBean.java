/*
 * Holds a top-level comment: its author, text, creation time, like state and the Comment2Bean
 * replies nested under it. Only the like count, the like flag and the reply list have setters.
 * Those are therefore the parts a screen can change after the comment is built, for example after
 * the user likes it or new replies load.
 */
package com.bj.boyu.net.bean.comment;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {
    private String commentId;
    private String icon;
    private String nickName;
    /**
     * The like count is held as text, so it must be parsed before it can be raised or lowered, and
     * the result written back through setPraiseCount.
     */
    private String praiseCount;
    private boolean praise;//当前用户是否已赞
    private String appUserId;
    private String information;
    private String createTime;
    private int startLevel;
    private List<Comment2Bean> comment2Info;

    public String getCommentId() {
        return commentId;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public boolean isPraise() {
        return praise;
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

    public int getStartLevel() {
        return startLevel;
    }

    public List<Comment2Bean> getComment2Info() {
        return comment2Info;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public void setComment2Info(List<Comment2Bean> comment2Info) {
        this.comment2Info = comment2Info;
    }
}
