/*
 * A plain mutable holder for the group's id, name, logo and description. Each field has a getter
 * and setter with no checks, so any field never set stays null.
 */
package com.bj.boyu.player.cell;

/**
 * The group (album or interactive drama) a play item belongs to.
 */
public class ParentItem {
    private String id;
    private String name;
    private String logo;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
