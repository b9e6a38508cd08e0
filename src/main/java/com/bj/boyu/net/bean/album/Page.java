/*
 * Keeps the range of pages loaded so far, from startIndex to endIndex, plus the page last
 * requested. A page joins the range only when it sits right next to either end, so the range stays
 * contiguous. getNextPage and getPreviousPage give the page numbers just outside the range. The
 * has-methods decide whether paging may go on, using totalPage once a caller has set it.
 */
package com.bj.boyu.net.bean.album;

import java.io.Serializable;

public class Page implements Serializable {
    public static int ADD_NEXT = 1;
    public static int ADD_PREVIOUS = 2;
    //当前页面的索引
    private int curIndex;
    /**
     * 第一页的PageIndex
     */
    public static final int FIRST_PAGE = 1;

    /**
     * 启始页的页号
     */
    private int startIndex;

    /**
     * 结束页的页号。
     */
    private int endIndex;

    public Page() {
        initPage(FIRST_PAGE);
    }

    /**
     * Collapses the range to the single page curPage; the constructor starts it at page 1.
     */
    public void initPage(int curPage) {
        this.curIndex = curPage;
        this.startIndex = curPage;
        this.endIndex = curPage;
    }

    //总的页数
    private int totalPage = -1;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * 加载的页面的启始页号
     *
     * @return 返回startIndex
     */
    public int getStartIndex() {
        return startIndex;
    }

    /**
     * 下一页的页号。
     *
     * @return 返回nextPage
     */
    public int getNextPage() {
        return endIndex + 1;
    }

    /**
     * 上一页的页号
     *
     * @return 返回previousPage
     */
    public int getPreviousPage() {
        return startIndex - 1;
    }

    /**
     * 是否有上一页
     *
     * @return boolean
     */
    public boolean hasPreviousPage() {
        // True once the range has grown below page 1's neighbour: with startIndex 3 this is true
        // and getPreviousPage gives 2.
        if (startIndex > FIRST_PAGE) {
            return true;
        } else {
            return false;
        }
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    /**
     * 是否有下一页
     */
    public boolean hasNextPage() {
        // -1 is the default until setTotalPage is called, so paging forward stays open while the
        // total is unknown.
        if (totalPage == -1) {
            return true;
        }
        //如果下一页的页面编号大于总页数那么就不再翻页了
        if (endIndex >= totalPage) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Records curIndex in every case, then widens the range by one at the matching end. With a
     * range of 3..5, page 6 makes endIndex 6 and returns ADD_NEXT (1), and page 2 makes startIndex
     * 2 and returns ADD_PREVIOUS (2). Page 4 or page 8 leaves the range as it is and returns
     * ADD_NEXT - 1, which is 0.
     */
    public int addPage(int curIndex) {
        this.curIndex = curIndex;
        //向下增加
        if (curIndex - endIndex == 1) {
            this.endIndex = curIndex;
            return ADD_NEXT;
        }
        //向上增加页数
        else if ((startIndex - curIndex) == 1) {
            this.startIndex = curIndex;
            return ADD_PREVIOUS;
        } else {
            return ADD_NEXT - 1;
        }
    }

    public String getPrintInfo() {
        return " curIndex = " + curIndex + " , startIndex = " + startIndex + " , endIndex = " + endIndex + " , total page " + totalPage + " 。";
    }

    public int firstPage() {
        return FIRST_PAGE;
    }
}
