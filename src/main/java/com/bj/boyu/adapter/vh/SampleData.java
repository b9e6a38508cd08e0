/*
 * Builds in-memory lists of AlbumBean and DayHotBean objects from fixed values, without reading
 * the network or disk. Logos and names are picked by index modulo their array length, so any count
 * works.
 */
package com.bj.boyu.adapter.vh;

import com.bj.boyu.net.bean.DayHotBean;
import com.bj.boyu.net.bean.album.AlbumBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SampleData {
    /**
     * Picked by index modulo its length in getSampleAlbumList.
     */
    public static String[] headLogos = {"https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.qqzhi.com%2Fuploads%2F2018-11-30%2F022638653.jpg&refer=http%3A%2F%2Fimg.qqzhi.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1614604362&t=7d0ce41fc48ff749247297f8c758d9fa", "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3025750589,1383541940&fm=26&gp=0.jpg", "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2357605544,4012105272&fm=26&gp=0.jpg", "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1811927931,2927757871&fm=26&gp=0.jpg", "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3496022176,1312035700&fm=26&gp=0.jpg"};


    public static String playUrl = "https://ytmedia.radio.cn/CCYT%2F2020%2F09%2F16%2F160025513272938c5ba2b32fdecbccbec43bf33b04l.mp3";

    /**
     * Every album gets the same description, listen count string and total of 108, and only the
     * name and logo vary; a count of 0 or less returns an empty list.
     */
    public static List<AlbumBean> getSampleAlbumList(int count) {
        List<AlbumBean> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            AlbumBean albumBean = new AlbumBean();
            albumBean.setAlbumName("专辑名" + i);
            albumBean.setDescription("专辑简介");
            albumBean.setListenNum("13546416万");
            albumBean.setTotal(108);
            list.add(albumBean);
            // With five logos, album 7 gets headLogos[2]; the bean is already in the list, so
            // setting its logo after the add still changes the listed object.
            albumBean.setLogo(headLogos[i % headLogos.length]);
        }
        return list;
    }

    public static List<DayHotBean> getDayHotBeans(int count) {
        List<DayHotBean> list = new ArrayList<>();
        String[] names = {"冤", "唐人街探案2", "司藤", "定人楼第二集", "其余年", "赘婿 郭麒麟", "霸王条款", "海贼王", "鬼灭之刃"};
        // Names repeat every nine items, so item 10 gets names[1].
        for (int i = 0; i < count; i++) {
            DayHotBean dayHotBean = new DayHotBean();
            dayHotBean.setText(names[i % names.length]);
            // Every sixth item (i = 0, 6, 12…) gets the "爆" tag; other multiples of three get "荐".
            if (i % 6 == 0) {
                dayHotBean.setDes("爆");
            } else if (i % 3 == 0) {
                dayHotBean.setDes("荐");
            }

            // Items 0 and 1 never get an up/down value; from item 2 on, each gets a new random
            // value from -5 to 4, so repeated calls return different lists.
            if (i > 1) {
                int i1 = new Random().nextInt(10) - 5;
                dayHotBean.setUpDown(i1);
            }

            list.add(dayHotBean);
        }
        return list;
    }
}
