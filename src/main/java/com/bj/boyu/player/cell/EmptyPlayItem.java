/*
 * Placeholder entry used when no list entry applies: type -1, empty id, group id and name, and
 * null group cover and description, so it never needs a parent item.
 */
package com.bj.boyu.player.cell;

public class EmptyPlayItem extends PlayItem {
    @Override
    public int getType() {
        return -1;
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public String getGroupId() {
        return "";
    }

    @Override
    public String getGroupName() {
        return "";
    }

    @Override
    public String getGroupLogo() {
        return null;
    }

    @Override
    public String getGroupDes() {
        return null;
    }
}
