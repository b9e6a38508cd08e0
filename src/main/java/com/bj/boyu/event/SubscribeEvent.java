package com.bj.boyu.event;

/**
 * Result of a subscribe (isAdd) or unsubscribe request for the item id of the given type.
 */
public class SubscribeEvent {
    private String id;
    private String type;
    private boolean result;
    private boolean add;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
