/*
 * A notice bean that reports list type 3, used here for the date header rows.
 */
package com.bj.boyu.page.notice;

public class NoticeTitleBean extends NoticeBean {
    @Override
    public int getListType() {
        return 3;
    }
}
