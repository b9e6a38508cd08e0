/*
 * Play request preset to the interactive type; only the id remains.
 */
package com.bj.boyu.player.model;

public class InteractivePlayModel extends PlayModel {
    public InteractivePlayModel() {
        setType(PlayModel.TYPE_INTERACTIVE);
    }
}
