/*
 * Fills the fans list with ten sample rows as one refreshed page with no next page. Each row gets
 * a count of 195 and a status that cycles 1, 2, 3 through i % 3 + 1, so i = 4 gives 2. Its avatar
 * comes from SampleData.headLogos by wrapping the index.
 */
package com.bj.boyu.page.fans;

import com.norbenor.page.PagePresenter;
import com.norbenor.page.PageView;
import com.bj.boyu.adapter.vh.SampleData;

import java.util.ArrayList;
import java.util.List;

public class FansPresenter extends PagePresenter {
    public FansPresenter(PageView pageView) {
        super(pageView);
    }

    @Override
    public void getList(Object... args) {
        List<FansBean> dataList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            FansBean bean = new FansBean();
            bean.name = "我是名字" + i;
            bean.num = 195;
            bean.status = i % 3 + 1;
            bean.logo = SampleData.headLogos[i % SampleData.headLogos.length];
            dataList.add(bean);
        }
        getPageView().onSuccess(dataList, true);
        getPageView().onFinish();
    }

    @Override
    public void getNextPage() {

    }

    @Override
    public boolean hasNext() {
        return false;
    }
}
