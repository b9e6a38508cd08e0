/*
 * Holds one account saved on the device: its id, an int type, display name, logo, account and pwd.
 * Each field is a plain String or int read and written through its own accessor, with no checks or
 * conversion. Where the list of these is stored is given in the class comment.
 */
package com.bj.boyu.manager;

/**
 * An account saved on this device for the quick login list (LocalUserHelper, MMKV "alkoadf").
 */
public class LocalUserBean {
    private String id;
    private int type;
    private String name;
    private String logo;
    private String pwd;
    private String account;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
