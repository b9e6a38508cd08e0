/*
 * Holds the outcome of a praise toggle on one item, identified by id and type, with a praise flag
 * and a result flag. Each value is set and read through its own accessor, and none is checked.
 */
package com.bj.boyu.event;

/**
 * Result of a praise toggle. isPraise is the state before the toggle.
 */
public class ZanEvent {
    private String id;
    private String type;
    private boolean praise;
    private boolean result;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
