/*
 * Holds the user profile fields plus the password field. Setters cover the user id, the editable
 * profile fields and the password. The account name, login type, yubiCount, phone, email and email
 * state have getters only, so they change only when a new bean replaces this one. Each field may
 * be null or 0 until it is set.
 */
package com.bj.boyu.net.bean.user;

public class UserBean {
    private String appUserId;
    private String appUserName;
    private String nickName;
    private String icon;
    /**
     * Unlike AnchorBean's int sex, this is a String, so compare with "1".equals(getSex()) rather
     * than == 1.
     */
    private String sex;//1男 2女 3保密
    private String birthday;
    private String userDesc;
    private String address;
    private int type;//登录方式
    /**
     * Held as text, so it must be parsed before any arithmetic.
     */
    private String yubiCount;
    private String phone;
    private String email;
    /**
     * An int, unlike sex, so getEmailState() == 1 is the check here.
     */
    private int emailState;//1 已验证
    private String pwd;//本地保存

    public String getAppUserId() {
        return appUserId;
    }

    public String getAppUserName() {
        return appUserName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIcon() {
        return icon;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public String getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public String getYubiCount() {
        return yubiCount;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public int getEmailState() {
        return emailState;
    }

    public String getPwd() {
        return pwd;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
