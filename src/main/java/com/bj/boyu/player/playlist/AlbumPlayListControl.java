/*
 * Builds and pages the play list of one album through the album repository. initData picks a
 * start: songs handed over with the model, a requested song already in the loaded list, the page
 * holding a requested song, or page 1. loadNextPage and loadPrePage fetch neighbouring pages,
 * which onGetPlayList appends or prepends while Page records the loaded range. Each network answer
 * replaces albumBean and reports through IGetPlayListListener.
 */
package com.bj.boyu.player.playlist;

import android.text.TextUtils;

import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.YLog;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.album.Page;
import com.bj.boyu.net.bean.album.SongInfoBean;
import com.bj.boyu.net.repository.AlbumR;
import com.bj.boyu.player.cell.AlbumPlayItem;
import com.bj.boyu.player.cell.PlayAlbumInfo;
import com.bj.boyu.player.cell.PlayItem;
import com.bj.boyu.player.model.AlbumPlayModel;
import com.bj.boyu.player.model.PlayModel;
import com.bj.boyu.player.utils.DataConvertUtils;

import java.util.List;

public class AlbumPlayListControl extends AbsPlayListControl<AlbumPlayItem> {


    /**
     * Album in play; page and detail responses replace it, and each request reads its id and sort
     * from it.
     */
    AlbumBean albumBean;
    AlbumPlayModel albumPlayModel;
    private String tempId;



    @Override
    public void initData(PlayModel playModel, IGetPlayListListener callback) {


        // Any PlayModel other than an AlbumPlayModel fails this cast.
        albumPlayModel = (AlbumPlayModel) playModel;
        albumBean = albumPlayModel.getAlbumBean();
        // Without album data only the id and sort are known. With it, its songs become the list at
        // once, the index resets to 0 and paging restarts at the pages it holds.
        if (albumBean == null ) {
            // 内部默认信息
            albumBean = new AlbumBean();
            albumBean.setSort(albumPlayModel.getSort());
            albumBean.setAlbumId(albumPlayModel.getId());
        } else {
            List<SongInfoBean> songs = albumBean.getSongList();
            setPlayList(DataConvertUtils.convertAlbumPlayItems(albumBean, songs));
            // The album page hands over every page it has loaded, so the run spans the pages of
            // the first and the last song.
            if (ListUtils.isValid(songs)) {
                int lastPage = pageOf(songs.get(songs.size() - 1));
                page.initPage(pageOf(songs.get(0)));
                while (page.getNextPage() <= lastPage) {
                    page.addPage(page.getNextPage());
                }
            }
            page.setTotalPage(albumBean.getPageCount());
        }

        // Returns without any callback, even when album data has already filled the list.
        if ("-1".equals(albumBean.getAlbumId())) {
            // 专辑id为-1时不加载列表
            return;
        }


        // With neither album data nor a song id nothing can match. Otherwise getPlayItem compares
        // the model with itself, so the id check passes; with no song id it yields getCurPlayItem,
        // which is never null (an EmptyPlayItem for an empty list). A song id is searched in the
        // current list, which without album data may still hold songs from an earlier initData,
        // since the factory shares this instance.
        PlayItem playItem = albumPlayModel.getAlbumBean() == null && TextUtils.isEmpty(albumPlayModel.getSongId()) ? null : getPlayItem(playModel);
        if (playItem != null) {
            callback.onSuccess(playItem, getPlayList());
            return;
        }


        // An empty song id here means no album data was passed, so the list is rebuilt from page
        // 1; a song id missing from the loaded list is fetched together with its page.
        if (TextUtils.isEmpty(albumPlayModel.getSongId())) {
            // Clearing first lets onGetPlayList see an empty list for page 1 and restart the page
            // state.
            playList.clear();
            getList(1, callback);
        } else {
            // 从某一个songId开始
            initList(albumPlayModel.getSongId(), callback);

        }

    }



    /**
     * The page of a song, 20 songs a page: index counts from the album's first song, and a desc
     * list starts at its last.
     */
    private int pageOf(SongInfoBean song) {
        // Example with 50 songs: in desc order, index 49 gives place 0 and page FIRST_PAGE; in any
        // other order, index 45 gives 45 / 20 = 2 and page FIRST_PAGE + 2.
        int place = "desc".equals(albumBean.getSort()) ? albumBean.getSongCount() - 1 - song.getIndex() : song.getIndex();
        return place / 20 + Page.FIRST_PAGE;
    }

    @Override
    public void loadNextPage(IGetPlayListListener callback) {
        // Without a further page nothing is fetched and the callback is never called; loadPrePage
        // follows the same rule.
        if (hasNextPage()) {
            getList(page.getNextPage(), callback);
        }
    }

    @Override
    public void loadPrePage(IGetPlayListListener callback) {
        if (hasPrePage()) {
            getList(page.getPreviousPage(), callback);
        }
    }

    @Override
    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }


    @Override
    public void refreshAlbumInfo(String albumId, final IGetPlayListListener callback) {
        // A request for another album returns without calling back; TextUtils.equals also matches
        // two null ids.
        if (!TextUtils.equals(albumId, albumBean.getAlbumId())) {
            // album id 不是当前专辑id，结束
            return;
        }

        AlbumR.getAlbumBaseInfo(albumId, UserManager.getInstance().getUserInfo().getAppUserId(), new HttpCallBack<BaseBean<AlbumBean>>() {

            @Override
            public void onSuccess(BaseBean<AlbumBean> bean) {
                // Only the album data is replaced; playList and playIndex stay, so the callback
                // reports the current item with the whole list.
                albumBean = bean.getData();
                if (callback != null) {
                    callback.onSuccess(getCurPlayItem(), playList);
                }
            }
        });
    }

    @Override
    public AlbumBean getAlbumInfo() {
        return albumBean;
    }

    @Override
    public <T extends PlayAlbumInfo> void setAlbumInfo(T albumInfo) {
        this.albumBean = (AlbumBean) albumInfo;
    }

    @Override
    public PlayItem getPlayItem(PlayModel playModel) {

        // Gives null for another play type, another album id, or a song id absent from the loaded
        // list; an empty song id gives the current item.
        if (playModel.getType() == PlayModel.TYPE_ALBUM && TextUtils.equals(albumPlayModel.getId(), playModel.getId())) {
            String songId = ((AlbumPlayModel) playModel).getSongId();

            if (TextUtils.isEmpty(songId)) {
                return getCurPlayItem();
            }

            if (ListUtils.isValid(playList)) {
                for (int i = 0; i < playList.size(); i++) {
                    if (TextUtils.equals(playList.get(i).getId(), songId)) {
                        return playList.get(i);
                    }
                }
            }


        }
        return null;
    }

    private void initList(final String songId, final IGetPlayListListener callback) {

        // Fetches the album page holding songId in the current sort, then rebuilds the list and
        // paging from that page alone. A song count of 0 ends without calling back.
        AlbumR.getAlbumDetailsBySongId(songId, albumBean.getAlbumId(), albumBean.getSort(), new HttpCallBack<BaseBean<AlbumBean>>() {
            @Override
            public void onSuccess(BaseBean<AlbumBean> bean) {
                if (bean.getData().getSongCount() > 0) {
                    List<SongInfoBean> songInfoBeans = bean.getData().getSongList();
                    int index = 0;
                    for (; index < songInfoBeans.size(); index ++) {
                        if (songInfoBeans.get(index).getSongId().equals(songId)) {
                            break;
                        }
                    }

                    playIndex = index;
                    albumBean = bean.getData();
                    int curPageNum = albumBean.getPageNo();
                    // Page state restarts at the returned page number, dropping any earlier loaded
                    // range.
                    page.initPage(curPageNum);
                    playList.clear();
                    page.setTotalPage(albumBean.getPageCount());
                    List items = DataConvertUtils.convertAlbumPlayItems(albumBean, bean.getData().getSongList());
                    // Assigned directly instead of through setPlayList, which would reset
                    // playIndex to 0 and lose the found position.
                    playList = items;

                    PlayItem resultItem = (PlayItem) items.get(playIndex);
                    if (callback != null) {
                        callback.onSuccess(resultItem, items);
                    }
                }


            }
        });
    }



    private void getList(final int pageNum, final IGetPlayListListener callback) {


        // Fetches one page for the current album, sort and user; usable data goes to
        // onGetPlayList.
        AlbumR.getAlbumDetailsInfo(albumBean.getAlbumId()
                , pageNum
                , albumBean.getSort()
                , UserManager.getInstance().getUserInfo().getAppUserId()
                , new HttpCallBack<BaseBean<AlbumBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AlbumBean> bean) {

                        // Null data or an empty song list only logs; the callback is not called.
                        if (bean.getData() == null || !ListUtils.isValid(bean.getData().getSongList())) {
                            YLog.d(AlbumPlayListControl.this.TAG, "get list is null");
                            return;
                        }

                        onGetPlayList(bean, callback);
                    }

                    @Override
                    public void onError(BaseBean<AlbumBean> bean) {
                        super.onError(bean);
                        // Server errors pass on status and message; thrown errors report -1 with
                        // the exception text.
                        if (null != callback) {
                            callback.onFail(bean.getStatus(), bean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != callback) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * Merges one fetched page into playList. The result of Page.addPage picks the side: 1 appends
     * after the list, and any other value prepends before it.
     */
    private void onGetPlayList(BaseBean<AlbumBean> bean, IGetPlayListListener callback) {
        this.albumBean = bean.getData();
        int curPageNum = albumBean.getPageNo();
        int flag = page.addPage(curPageNum);
        // A fresh page 1, loaded into an empty list, restarts the page state.
        if (curPageNum == 1 && playList.isEmpty()) {
            page.initPage(curPageNum);
            playList.clear();
        }
        page.setTotalPage(albumBean.getPageCount());
        List items = DataConvertUtils.convertAlbumPlayItems(albumBean, bean.getData().getSongList());

        PlayItem resultItem;
        // Appending reports the page's first item, next after the old end; prepending reports its
        // last item, just before the old start. With 20 loaded and a page of 20 put in front, the
        // old first item moves to position 20 while playIndex stays as it was;
        // changePlayIndex(PlayItem) can find it again.
        if (flag == 1) {
            resultItem = (PlayItem) items.get(0);
            playList.addAll(items);
        } else {
            resultItem = (PlayItem) items.get(items.size() - 1);
            playList.addAll(0, items);
        }

        if (callback != null) {
            // The callback gets only the new page's items, not the merged list.
            callback.onSuccess(resultItem, items);
        }
    }
}
