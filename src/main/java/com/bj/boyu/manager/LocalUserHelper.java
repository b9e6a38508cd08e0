/*
 * Keeps the list of accounts used on this device as one JSON array in MMKV under a fixed key. Each
 * change reads the whole list, edits it in memory and writes it all back through saveAccounts, so
 * the newest login sits at index 0 and no id appears twice.
 */
package com.bj.boyu.manager;

import android.text.TextUtils;

import com.norbenor.utils.ListUtils;
import com.norbenor.utils.MmkvManager;
import com.bj.boyu.net.bean.user.UserBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class LocalUserHelper {
    /**
     * Never returns null: a missing or empty value, or JSON that parses to null, gives an empty
     * mutable list.
     */
    public static List<LocalUserBean> getLocalAccount(){
        String info = MmkvManager.get("alkoadf","");
        List<LocalUserBean> list = new ArrayList<>();
        if(!TextUtils.isEmpty(info)){
            list = new Gson().fromJson(info,new TypeToken<List<LocalUserBean>>(){}.getType());
        }
        if(list==null){
            list = new ArrayList<>();
        }
        return list;
    }
    public static void removeAccount(String id){
        List<LocalUserBean> accounts = getLocalAccount();
        // Nothing stored means nothing to remove, so no write happens; an id that is not found
        // rewrites the list unchanged.
        if(!ListUtils.isValid(accounts)){
            return;
        }
        for ( int i =0;i<accounts.size();i++){
            if(accounts.get(i).getId().equals(id)){
                accounts.remove(i);
                break;
            }
        }
        saveAccounts(accounts);
    }
    public static void addAccount(UserBean bean){
        LocalUserBean localUserBean = new LocalUserBean();
        localUserBean.setId(bean.getAppUserId());
        localUserBean.setType(bean.getType());
        if(TextUtils.isEmpty(bean.getNickName())){
            localUserBean.setName(bean.getAppUserName());
        }else{
            localUserBean.setName(bean.getNickName());
        }
        localUserBean.setLogo(bean.getIcon());
        localUserBean.setPwd(bean.getPwd());
        localUserBean.setAccount(bean.getAppUserName());
        List<LocalUserBean> accounts = getLocalAccount();
        if(ListUtils.isValid(accounts)){
            for ( int i =0;i<accounts.size();i++){
                // Drops the old entry for this id before inserting at the front, e.g. [B, A] plus
                // A becomes [A, B].
                if(accounts.get(i).getId().equals(localUserBean.getId())){
                    accounts.remove(i);
                    break;
                }
            }
        }
        accounts.add(0,localUserBean);
        saveAccounts(accounts);
    }
    private static void saveAccounts(List<LocalUserBean> accounts){
        if(accounts==null){
            accounts = new ArrayList<>();
        }
        MmkvManager.put("alkoadf",new Gson().toJson(accounts));
    }
}
