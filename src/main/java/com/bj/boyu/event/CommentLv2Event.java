/*
 * Wraps a list of Comment2Bean items; data stays null until setData runs.
 */
package com.bj.boyu.event;

import com.bj.boyu.net.bean.comment.Comment2Bean;

import java.util.List;

public class CommentLv2Event {
    private List<Comment2Bean> data;

    public List<Comment2Bean> getData(){
        return data;
    }
    public void setData(List<Comment2Bean> data){
        this.data = data;
    }
}
