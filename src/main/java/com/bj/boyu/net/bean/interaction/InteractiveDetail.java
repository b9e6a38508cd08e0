/*
 * Extends InteractiveInfo with listenInfo, a list of InteractiveBean entries; it is the result
 * type that InteractiveR.getInteraction's callback receives.
 */
package com.bj.boyu.net.bean.interaction;

import java.io.Serializable;
import java.util.List;

public class InteractiveDetail extends InteractiveInfo implements Serializable {
    private List<InteractiveBean> listenInfo;

    public List<InteractiveBean> getListenInfo() {
        return listenInfo;
    }

    public void setListenInfo(List<InteractiveBean> listenInfo) {
        this.listenInfo = listenInfo;
    }
}
