/*
 * A comment row for a page list. It reports list type 6, distinct from NoticeBean (2),
 * OrderUpdateBean (4) and ZanBean (5). Its replies are ChildCommentBean items that carry only
 * their text.
 */
package com.bj.boyu.page.comment;

import com.bj.boyu.page.IPageListType;

import java.util.List;

public class CommentBean implements IPageListType {
    String name;
    String logo;
    String content;
    String updateTime;
    List<ChildCommentBean> childCommentBeans;

    public String getContent() {
        return content;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<ChildCommentBean> getChildCommentBeans() {
        return childCommentBeans;
    }

    @Override
    public int getListType() {
        return 6;
    }

    public static class ChildCommentBean {
        String content;

        public String getContent() {
            return content;
        }
    }
}
