/*
 * View model over SearchR. The hot-word and today's hot lists take no arguments, keyword searches
 * take a keyword and page, and the recommend-based search takes a recommend id. Each result is
 * wrapped by getLiveData.
 */
package com.bj.boyu.net.viewmodel;

import com.norbenor.base.RxViewModel;
import com.norbenor.base.YLiveData;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.anchor.AnchorBean;
import com.bj.boyu.net.bean.search.HotSearchBean;
import com.bj.boyu.net.bean.search.SearchWordBean;
import com.bj.boyu.net.repository.HomeR;
import com.bj.boyu.net.repository.SearchR;

import java.util.List;

public class SearchVM extends RxViewModel<HomeR> {

    public YLiveData<BaseBean<List<HotSearchBean>>> getSearchHotWord() {
        return getLiveData(SearchR.getSearchHotWord());
    }

    public YLiveData<BaseBean<List<HotSearchBean>>> getSearchTodayHotList() {
        return getLiveData(SearchR.getSearchTodayHotList());
    }

    /**
     * The type argument is fixed to "album" here and to "cv" in superSearch_anchor, so callers
     * cannot choose it; the payload type differs to match, AlbumBean versus AnchorBean.
     */
    public YLiveData<BaseBean<List<AlbumBean>>> superSearch_album(String keyword, int page) {
        return getLiveData(SearchR.superSearch_album(keyword, "album", page));
    }

    public YLiveData<BaseBean<List<AnchorBean>>> superSearch_anchor(String keyword, int page) {
        return getLiveData(SearchR.superSearch_anchor(keyword, "cv", page));
    }

    public YLiveData<BaseBean<List<SearchWordBean>>> getSearchByRecommendId(String recommendId) {
        return getLiveData(SearchR.getSearchByRecommendId(recommendId));
    }

}
