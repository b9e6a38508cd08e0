/*
 * Wraps GatewayR's verification-code calls. One sends a message to a phone for a given type; the
 * other checks a code against the same phone and type. Both return YLiveData of
 * BaseBean<CodeBean>.
 */
package com.bj.boyu.net.viewmodel;

import com.norbenor.base.RxViewModel;
import com.norbenor.base.YLiveData;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.gateway.CodeBean;
import com.bj.boyu.net.repository.GatewayR;
import com.bj.boyu.net.repository.HomeR;

public class GatewayVM extends RxViewModel<HomeR> {

    public YLiveData<BaseBean<CodeBean>> sendShortMessage(String phone, String type) {
        return getLiveData(GatewayR.sendShortMessage(phone, type));
    }

    public YLiveData<BaseBean<CodeBean>> judegVercode(String phone, String vercode, String type) {
        return getLiveData(GatewayR.judegVercode(phone, vercode, type));
    }
}
