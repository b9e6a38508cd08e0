package com.bj.boyu.net.viewmodel;

import com.norbenor.base.RxViewModel;
import com.norbenor.base.YLiveData;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.gateway.CodeBean;
import com.bj.boyu.net.bean.user.BindPhoneBean;
import com.bj.boyu.net.bean.user.RegisterBean;
import com.bj.boyu.net.bean.user.UpImgBean;
import com.bj.boyu.net.bean.user.UserBean;
import com.bj.boyu.net.repository.HomeR;
import com.bj.boyu.net.repository.UserR;

import java.io.File;
import java.util.List;

/**
 * Every method here is a pass-through to a static UserR call. No argument is checked, so null or
 * empty values reach the repository unchanged.
 */
public class UserVM extends RxViewModel<HomeR> {
    public UserVM() {
    }

    /**
     * 邮箱重置密码
     *
     * @param account 邮箱
     */
    public YLiveData<BaseBean<CodeBean>> resetPasswordByEmail(String account) {
        return getLiveData(UserR.resetPasswordByEmail(account));
    }

    /**
     * 绑定邮箱
     *
     * @param account 邮箱
     * @param code    验证码
     */
    public YLiveData<BaseBean<BindPhoneBean>> bindEmail(String account, String code) {
        return getLiveData(UserR.bindEmail(account, code));
    }

    /**
     * 验证邮箱解绑
     *
     * @param account 邮箱
     * @param code    验证码
     */
    public YLiveData<BaseBean<BindPhoneBean>> unBindEmail(String account, String code) {
        return getLiveData(UserR.unBindEmail(account, code));
    }

    /**
     * 重置密码
     *
     * @param account  （账号）通过邮箱重置密码传邮箱，通过手机号重置密码传手机号
     * @param code     验证码
     * @param password
     */
    public YLiveData<BaseBean<CodeBean>> resetPassword(String account, String code, String password) {
        // Accepts the same account argument for email and phone resets, so callers choose the
        // channel only by what they pass.
        return getLiveData(UserR.resetPassword(account, code, password));
    }

    /**
     * 用户注册
     *
     * @param phone
     * @param password
     * @param code
     */
    public YLiveData<BaseBean<RegisterBean>> register(String phone, String password, String code) {
        return getLiveData(UserR.register(phone, password, code));
    }


    /**
     * 用户注册、邀请码注册
     *
     * @param phone
     * @param password
     * @param code
     * @param extensionCode
     */
    public YLiveData<BaseBean<RegisterBean>> register3(String phone, String password, String code, String extensionCode) {
        // Same as register, plus extensionCode; use this one when an invitation code is present.
        return getLiveData(UserR.register3(phone, password, code, extensionCode));
    }

    /**
     * 密码登陆
     *
     * @param phone
     * @param password
     * @param clientId
     */
    public YLiveData<BaseBean<RegisterBean>> loginByPwd(String phone, String password, String clientId) {
        // Only password login sends clientId; verification-code login below has no such argument.
        return getLiveData(UserR.loginByPwd(phone, password, clientId));
    }

    /**
     * 验证码登陆
     *
     * @param phone
     * @param code
     */
    public YLiveData<BaseBean<RegisterBean>> loginByVerCode(String phone, String code) {
        return getLiveData(UserR.loginByVerCode(phone, code));
    }

    /**
     * 获取用户信息
     *
     * @param token
     */
    public YLiveData<BaseBean<UserBean>> getAppUserInfo(String token) {
        return getLiveData(UserR.getAppUserInfo(token));
    }

    /**
     * 绑定手机号
     *
     * @param phone
     * @param code
     */
    public YLiveData<BaseBean<BindPhoneBean>> bindPhone(String phone, String code) {
        return getLiveData(UserR.bindPhone(phone, code));
    }

    /**
     * 换绑手机号
     *
     * @param phone
     * @param code
     */
    public YLiveData<BaseBean<BindPhoneBean>> replacePhone(String phone, String code) {
        return getLiveData(UserR.replacePhone(phone, code));
    }


    /**
     * 获取用户订阅专辑 type 1-sub,2-pra,3-cmt
     *
     * @param userCode
     * @param token
     * @param type     type 1-sub,2-pra,3-cmt
     */
    public YLiveData<BaseBean<List<AlbumBean>>> getUserSubscribeInfo(String userCode, String token, int type) {
        // type is an int here, while userPraise and judgeUserSubscribeInfo take type as a String.
        return getLiveData(UserR.getUserSubscribeInfo(userCode, token, type));
    }

    /**
     * 添加用户订阅专辑
     *
     * @param userCode
     * @param token
     * @param albumCode
     */
    public YLiveData<BaseBean<String>> addUserSubscribeInfo(String userCode, String token, String albumCode) {
        // Subscribe add and remove need both userCode and token, while praise calls send userCode
        // alone.
        return getLiveData(UserR.addUserSubscribeInfo(userCode, token, albumCode));
    }


    /**
     * 点赞
     *
     * @param userCode   用户code
     * @param type       点赞类型（1.主播 2.专辑 3.音频）
     * @param targetCode 点赞目标code
     */
    public YLiveData<BaseBean<CodeBean>> userPraise(String userCode, String type, String targetCode) {
        // type is sent as the String form of 1, 2 or 3; other values are passed through unchecked.
        return getLiveData(UserR.userPraise(userCode, type, targetCode));
    }

    /**
     * 取消点赞
     *
     * @param userCode   用户code
     * @param type       点赞类型（1.主播 2.专辑 3.音频）
     * @param targetCode 点赞目标code
     */
    public YLiveData<BaseBean<CodeBean>> userUnPraise(String userCode, String type, String targetCode) {
        return getLiveData(UserR.userUnPraise(userCode, type, targetCode));
    }

    /**
     * 取消 订阅专辑
     *
     * @param userCode
     * @param token
     * @param albumCode
     */
    public YLiveData<BaseBean<String>> removeUserSubscribeInfo(String userCode, String token, String albumCode) {
        return getLiveData(UserR.removeUserSubscribeInfo(userCode, token, albumCode));
    }

    /**
     * 更新用户信息
     *
     * @param userCode
     * @param nickName
     * @param gender
     * @param birthday
     * @param personality
     * @param address
     */
    public YLiveData<BaseBean<RegisterBean>> updateAppUserInfo(String userCode, String nickName, String gender, String birthday, String personality, String address) {
        return getLiveData(UserR.updateAppUserInfo(userCode, nickName, gender, birthday, personality, address));
    }

    /**
     * 注销用户
     *
     * @param userCode
     */
    public YLiveData<BaseBean<RegisterBean>> cancellationUserInfo(String userCode) {
        return getLiveData(UserR.cancellationUserInfo(userCode));
    }

    /**
     * 判断用户是否订阅
     *
     * @param userCode
     * @param type
     * @param targetCode
     */
    public YLiveData<BaseBean<CodeBean>> judgeUserSubscribeInfo(String userCode, String type, String targetCode) {
        return getLiveData(UserR.judgeUserSubscribeInfo(userCode, type, targetCode));
    }

    /**
     * 上传用户头像
     *
     * @param userCode
     * @param file
     */
    public YLiveData<BaseBean<UpImgBean>> uploadUserIcon(String userCode, File file) {
        // The File is forwarded as given, and this method does not check that it exists or is
        // readable.
        return getLiveData(UserR.uploadUserIcon(userCode, file));
    }

}
