/*
 * Each node carries its own mp3Url and duration text. The children field nests InteractiveBean
 * recursively, so a whole branching story is read as one tree of nodes and the choices under them.
 */
package com.bj.boyu.net.bean.interaction;

import java.io.Serializable;
import java.util.List;

/**
 * 互动音频节点，children 为可选的下一段
 */
public class InteractiveBean implements Serializable {
    private String id;
    private String fileName;
    private String label;//选项文字
    private String duration;
    private String mp3Url;
    private List<InteractiveBean> children;

    public String getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getLabel() {
        return label;
    }

    public String getDuration() {
        return duration;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public List<InteractiveBean> getChildren() {
        return children;
    }
}
