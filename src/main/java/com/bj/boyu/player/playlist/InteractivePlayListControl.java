/*
 * Fetches one interactive story and keeps it as a flat play list whose items form a branching
 * tree: each item's labels name the ids of the items it can branch to. initData must run first,
 * because it sets playModel and starts the request, and getPlayItem and other methods rely on
 * that. The next choices come from the current item's labels. The previous choices come from
 * scanning the list for the item whose labels hold the current id. Paging and play mode do nothing
 * here, because the whole tree arrives in one response.
 */
package com.bj.boyu.player.playlist;

import android.text.TextUtils;

import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.YLog;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.interaction.InteractiveDetail;
import com.bj.boyu.net.bean.interaction.InteractiveInfo;
import com.bj.boyu.net.repository.InteractiveR;
import com.bj.boyu.player.cell.InteractivePlayItem;
import com.bj.boyu.player.cell.PlayAlbumInfo;
import com.bj.boyu.player.cell.PlayItem;
import com.bj.boyu.player.model.InteractivePlayModel;
import com.bj.boyu.player.model.PlayModel;
import com.bj.boyu.player.utils.DataConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class InteractivePlayListControl extends AbsPlayListControl<InteractivePlayItem> {
    /**
     * Set by initData and compared by id in getPlayItem.
     */
    InteractivePlayModel playModel;
    /**
     * Until the response arrives this holds only the interaction id; onGetPlayList then replaces
     * it with the response data.
     */
    InteractiveInfo infoBean;

    @Override
    public void initData(PlayModel model, IGetPlayListListener listener) {
        playModel = (InteractivePlayModel) model;
        // getAlbumInfo returns this placeholder while the request is still pending.
        infoBean = new InteractiveInfo();
        infoBean.setInteractionId(model.getId());
        initList(playModel.getId(), listener);
    }

    /**
     * These are the branches leaving the current item; an empty or null result means the story
     * ends here.
     */
    public List<InteractivePlayItem.Label> getNextLabels() {
        InteractivePlayItem curPlayItem = (InteractivePlayItem) getCurPlayItem();
        return curPlayItem.getLabels();
    }

    /**
     * Finds the parent of the current item and returns the parent's branch labels, so the user can
     * pick again among the siblings. For example, if parent P has labels [A, B] and A is playing,
     * the result is [A, B]. If P's only label is A, the result is one label that points at P
     * itself. For the root, or for an item that no other item lists as a label, the result is
     * empty.
     */
    public List<InteractivePlayItem.Label> getPreNodes() {
        List<InteractivePlayItem.Label> ret = new ArrayList<>();
        for (int i = 0; i < playList.size(); i++) {
            InteractivePlayItem item = (InteractivePlayItem) playList.get(i);
            // Skips the current item so that it is never treated as its own parent.
            if (!TextUtils.equals(item.getId(), getCurPlayItem().getId())) {
                if (ListUtils.isValid(item.getLabels())) {
                    boolean contain = false;
                    for (InteractivePlayItem.Label label : item.getLabels()) {
                        if (label.getId().equals(getCurPlayItem().getId())) {
                            contain = true;
                            break;
                        }

                    }
                    if (contain) {
                        List<InteractivePlayItem.Label> labelList = item.getLabels();
                        ret.addAll(labelList);
                        // a single branch leads back to the parent node itself
                        if (ret.size() == 1) {
                            InteractivePlayItem.Label label = new InteractivePlayItem.Label();
                            label.setId(item.getId());
                            label.setName(item.getName());
                            ret.clear();
                            ret.add(label);
                        }
                        break;
                    }
                }
            }
        }
        if (ListUtils.isValid(ret)) {
            YLog.d(TAG, "find pre , cur playItem " + getCurPlayItem().getId());
        } else {
            YLog.d(TAG, "not find pre , cur playItem " + getCurPlayItem().getId());
        }
        return ret;
    }

    @Override
    public void setPlayMode(int mode) {

    }

    @Override
    public PlayItem getPlayItem(PlayModel playModel) {

        // Matches only a request for this same interaction, and then answers with the current item
        // whatever node it is.
        if (playModel.getType() == PlayModel.TYPE_INTERACTIVE && TextUtils.equals(this.playModel.getId(), playModel.getId())) {
            return getCurPlayItem();
        }
        return null;
    }

    @Override
    public int getPreIndex() {
        String curId = getCurPlayItem().getId();
        for (int i = 0; i < playList.size(); i++) {
            InteractivePlayItem item = (InteractivePlayItem) playList.get(i);
            if (ListUtils.isValid(item.getLabels())) {
                for (InteractivePlayItem.Label label : item.getLabels()) {
                    if (TextUtils.equals(label.getId(), curId)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }


    @Override
    public int getNextIndex() {
        return -2;
    }

    @Override
    public boolean hasNextPage() {
        return false;
    }

    @Override
    public boolean hasPrePage() {
        return false;
    }

    @Override
    public void loadNextPage(IGetPlayListListener listener) {

    }

    @Override
    public void loadPrePage(IGetPlayListListener listener) {

    }


    /**
     * Each failure path, whether a bad status, a thrown error or empty listen info, reports to the
     * listener if there is one, and the old list is left untouched.
     */
    private void initList(String interactionId, IGetPlayListListener listener) {
        InteractiveR.getInteraction(interactionId, new HttpCallBack<BaseBean<InteractiveDetail>>() {
            @Override
            public void onSuccess(BaseBean<InteractiveDetail> bean) {
                // With empty listen info the list stays unchanged and the listener hears of the
                // failure.
                if (ListUtils.isValid(((InteractiveDetail) bean.getData()).getListenInfo())) {
                    onGetPlayList(bean, listener);
                } else if (listener != null) {
                    listener.onFail(-1, "null");
                }
            }

            @Override
            public void onError(BaseBean<InteractiveDetail> bean) {
                super.onError(bean);
                if (listener != null) {
                    listener.onFail(bean.getStatus(), bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (listener != null) {
                    listener.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * playItems is never empty here: initList calls in only when listenInfo has entries, and each
     * entry gives at least its own item. Index 0 is the first entry's own item, so playback starts
     * at the top of the tree.
     */
    private void onGetPlayList(BaseBean<InteractiveDetail> bean, IGetPlayListListener listener) {
        infoBean = bean.getData();
        List playItems = DataConvertUtils.convertInteractivePlayItems(infoBean, bean.getData().getListenInfo());
        playList = playItems;
        // When the response gives a total of zero, the total is replaced by the flattened item
        // count, for example 7 nodes gives a total of 7.
        if (infoBean.getTotal() == 0) {
            infoBean.setTotal(playList.size());
        }
        PlayItem cur = (PlayItem) playItems.get(0);
        changePlayIndex(0);
        if (listener != null) {
            listener.onSuccess(cur, playItems);
        }
    }

    @Override
    public InteractiveInfo getAlbumInfo() {
        return infoBean;
    }

    @Override
    public <T extends PlayAlbumInfo> void setAlbumInfo(T detail) {
        infoBean = (InteractiveInfo) detail;
    }

    @Override
    public void refreshAlbumInfo(String id, IGetPlayListListener playListListener) {

    }

    @Override
    public boolean hasNext() {
        if (getCurPlayItem() instanceof InteractivePlayItem) {
            return ListUtils.isValid(((InteractivePlayItem) getCurPlayItem()).getLabels());
        }
        return false;
    }

    @Override
    public boolean hasPre() {
        return ListUtils.isValid(getPreNodes());
    }

}
