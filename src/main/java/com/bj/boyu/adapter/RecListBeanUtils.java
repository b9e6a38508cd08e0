/*
 * Turns one plate into list beans for the recommendation list. The plate's style string picks a
 * numeric type, and plates with an unknown style or no content are dropped. The beans built for
 * that type get the home-page flag and are appended to the caller's list. The type numbers are the
 * same labels RecommendAdapter switches on to choose a view holder.
 */
package com.bj.boyu.adapter;

import com.norbenor.base.BaseListBean;
import com.norbenor.utils.ListUtils;
import com.bj.boyu.adapter.bean.RecBroadcast1x1Bean;
import com.bj.boyu.adapter.bean.RecHImgBean;
import com.bj.boyu.adapter.bean.RecListBean;
import com.bj.boyu.adapter.bean.RecRankingListItemBean;
import com.bj.boyu.net.bean.home.PlateBean;

import java.util.ArrayList;
import java.util.List;

public class RecListBeanUtils {

    public static void addItemData(List<BaseListBean> listData, PlateBean bean) {
        // The home-page flag defaults to true.
        addItemData(listData, bean, true);
    }

    public static void addItemData(List<BaseListBean> listData, PlateBean bean, boolean isHomePage) {
        // Unknown styles give -1 and add nothing; a null style throws NullPointerException from
        // the string switch.
        int types = getTypes(bean.getStyle());
        if (types == -1)
            return;

        if (!isEmpty(bean, types)) {
            List<BaseListBean> datas = getRecItemData(types, bean);
            // Every produced bean gets the flag; when listData is null the flags are still set but
            // nothing is appended.
            if (ListUtils.isValid(datas)) {
                for (int i = 0; i < datas.size(); i++) {
                    BaseListBean baseListBean = datas.get(i);
                    baseListBean.setHomePage(isHomePage);
                    if (listData != null)
                        listData.add(baseListBean);
                }
            }
        }
    }


    /**
     * 将板块样式映射为列表条目类型，未知样式返回-1
     */
    private static int getTypes(String style) {
        // For example, "album_1xnx1" maps to 17, which RecommendAdapter renders with
        // RecRankingListItemVH.
        switch (style) {
            case "cv_1xn":
                return 6;
            case "recommend_1xn":
                return 23;
            case "album_1x1x2":
                return 21;
            case "album_1xnx1":
                return 17;
            case "album_1x1":
                return 19;
            case "album_1xn":
                return 0;
            case "album_2xn":
                return 18;
            default:
                return -1;
        }
    }

    private static List<BaseListBean> getRecItemData(int type, PlateBean bean) {
        List<BaseListBean> datas = new ArrayList<>();
        switch (type) {
            case 0:
            case 6:
            case 18:
            case 20:
            case 21:
            case 23:
                // These types share RecListBean, which receives both the type number and the whole
                // plate.
                datas.add(new RecListBean(type, bean));
                break;
            case 17:
                datas.add(new RecRankingListItemBean(bean));
                break;
            case 19:
                // Only the first content entry is used. The null arm is never reached from
                // addItemData, because isEmpty has already rejected plates without valid content.
                datas.add(ListUtils.isValid(bean.getContentInfoList()) ? new RecHImgBean(bean.getContentInfoList().get(0)) : null);
                break;
        }
        return datas;
    }


    private static boolean isEmpty(PlateBean bean, int type) {
        // Emptiness depends only on the content list.
        if (!ListUtils.isValid(bean.getContentInfoList()))
            return true;

        return false;
    }

    private static List<BaseListBean> getListDatas(PlateBean item) {
        List<BaseListBean> datas = new ArrayList<>();
        if (ListUtils.isValid(item.getContentInfoList())) {
            // Wraps every content entry in a RecBroadcast1x1Bean and attaches the whole plate to
            // the first one only.
            for (int i = 0; i < item.getContentInfoList().size(); i++) {
                RecBroadcast1x1Bean bean = new RecBroadcast1x1Bean(item.getContentInfoList().get(i));
                datas.add(bean);
                if (i == 0) {
                    bean.setBean(item);
                }
            }
        }
        return datas;
    }

}
