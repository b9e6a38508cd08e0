/*
 * Serializable holder for the search history list that SearchActivity stores in MmkvManager under
 * "search_history", newest entry first.
 */
package com.bj.boyu;

import com.bj.boyu.net.bean.search.HotSearchBean;

import java.io.Serializable;
import java.util.List;

public class SearchHistoryBean implements Serializable {
    List<HotSearchBean> con;

    public List<HotSearchBean> getCon() {
        return con;
    }

    public void setCon(List<HotSearchBean> con) {
        this.con = con;
    }
}
