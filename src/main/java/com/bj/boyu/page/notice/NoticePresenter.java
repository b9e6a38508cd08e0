/*
 * Supplies the notice list from locally built sample rows, with no request made. getList builds
 * the whole list at once, hands it to the page view and then signals finish. hasNext returns false
 * and getNextPage does nothing, so no further page is loaded.
 */
package com.bj.boyu.page.notice;

import com.norbenor.page.PagePresenter;
import com.norbenor.page.PageView;
import com.bj.boyu.adapter.vh.SampleData;

import java.util.ArrayList;
import java.util.List;

public class NoticePresenter extends PagePresenter {
    public NoticePresenter(PageView pageView) {
        super(pageView);
    }

    @Override
    public void getNextPage() {

    }

    @Override
    public void getList(Object... param) {
        List list = new ArrayList();
        for (int i = 0; i < 4; i++) {
            // Odd indices become notice rows and even ones date headers, so the four items run
            // header, notice, header, notice.
            if (i % 2 == 1) {
                NoticeBean bean = new NoticeBean();
                bean.content = "诡异，揭露人心，越听越好听，本身就是中暑粉丝，必须要来支持一下的，加油！诡异，揭露人心，越听越好听，本身就是中暑粉丝，必须要来支持一下的，加油！诡异，揭露人心，越听越好听，本身就是中暑粉丝，必须要来支持一下的，加油！";
                bean.logo = SampleData.headLogos[i % SampleData.headLogos.length];
                list.add(bean);
            } else {
                NoticeTitleBean bean = new NoticeTitleBean();
                bean.setUpdateTime("2018年08月28日");
                list.add(bean);
            }

        }
        getPageView().onSuccess(list, true);
        getPageView().onFinish();
    }

    @Override
    public boolean hasNext() {
        return false;
    }
}
