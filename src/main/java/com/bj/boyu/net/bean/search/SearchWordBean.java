/*
 * Serializable holder for a single search keyword string, with a getter and setter.
 */
package com.bj.boyu.net.bean.search;

import java.io.Serializable;

public class SearchWordBean implements Serializable {
    String  keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
