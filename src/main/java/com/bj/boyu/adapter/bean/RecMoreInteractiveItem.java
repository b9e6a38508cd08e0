/*
 * Wraps an InteractiveInfo as a list item with the fixed type code 22.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.interaction.InteractiveInfo;

public class RecMoreInteractiveItem extends BaseListBean<InteractiveInfo> {
    public RecMoreInteractiveItem(InteractiveInfo interactiveInfo) {
        super(22, interactiveInfo);
    }
}
