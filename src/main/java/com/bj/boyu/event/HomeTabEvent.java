/*
 * Holds one string id, null until setId is called.
 */
package com.bj.boyu.event;

public class HomeTabEvent {

    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
