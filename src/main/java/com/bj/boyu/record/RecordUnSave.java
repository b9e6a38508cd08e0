/*
 * Holds one boolean flag, publicOver, which RecordBean inherits with its getter and setter.
 */
package com.bj.boyu.record;

public class RecordUnSave {
    private boolean publicOver;

    public boolean isPublicOver() {
        return publicOver;
    }

    public void setPublicOver(boolean publicOver) {
        this.publicOver = publicOver;
    }
}
