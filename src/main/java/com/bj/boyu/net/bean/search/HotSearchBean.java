/*
 * A search term with its tag key. Equality and hashing look only at name, so two entries with the
 * same text but different keys count as one in a set or a list check.
 */
package com.bj.boyu.net.bean.search;

import android.text.TextUtils;

import java.io.Serializable;

public class HotSearchBean implements Serializable {
    private String name;
    private String key;//标签

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 搜索历史按搜索内容去重
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof HotSearchBean && TextUtils.equals(name, ((HotSearchBean) o).name);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: a null name hashes to 0, and TextUtils.equals treats two null
        // names as equal.
        return name == null ? 0 : name.hashCode();
    }
}
