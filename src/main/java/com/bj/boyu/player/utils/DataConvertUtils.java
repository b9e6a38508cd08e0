/*
 * Turns network beans into player items and, for album songs, turns player items back into song
 * beans. For an album, each song becomes an AlbumPlayItem with its own ParentItem built from the
 * album. A song that has a finished download plays from the file on disk. An interactive story is
 * walked recursively, so each node yields its own item followed by the items of its subtree, and
 * each node's children also become its branch labels. convertSongInfoBeans reverses the album
 * mapping and needs AlbumPlayItem inputs.
 */
package com.bj.boyu.player.utils;

import android.text.TextUtils;

import com.bj.boyu.BYApplication;
import com.bj.boyu.download.DownloadDBHelpler;
import com.bj.boyu.download.DownloadTask;
import com.bj.boyu.utils.FileUtils;
import com.norbenor.utils.ListUtils;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.album.SongInfoBean;
import com.bj.boyu.net.bean.interaction.InteractiveBean;
import com.bj.boyu.net.bean.interaction.InteractiveInfo;
import com.bj.boyu.player.cell.AlbumPlayItem;
import com.bj.boyu.player.cell.DefaultPlaySource;
import com.bj.boyu.player.cell.InteractivePlayItem;
import com.bj.boyu.player.cell.ParentItem;
import com.bj.boyu.player.cell.PlayItem;

import java.util.ArrayList;
import java.util.List;

public class DataConvertUtils {
    /**
     * A null list gives an empty list. Every song gets its own parent item built from the same
     * album. Every page of the player passes here, so a downloaded song gets its file as its play
     * URL.
     */
    public static <T extends PlayItem> List<T> convertAlbumPlayItems(AlbumBean albumBean, List<SongInfoBean> songInfoBeans) {
        List<T> playItems = new ArrayList<>();
        if (songInfoBeans != null) {
            // Only finished downloads of this album are loaded, once for the whole list.
            List<DownloadTask> tasks = DownloadDBHelpler.getInstance(BYApplication.getContext()).getCompleteTaskByColumnID(albumBean.getAlbumId());
            for (int i = 0; i < songInfoBeans.size(); i++) {
                for (DownloadTask task : tasks) {
                    if (TextUtils.equals(songInfoBeans.get(i).getSongId(), task.getSongId())) {
                        // This writes into the caller's bean, so the caller's list sees the file
                        // path too; if several tasks match, the last one wins.
                        songInfoBeans.get(i).setPlayUrl(FileUtils.getTaskPath(task));
                    }
                }
                playItems.add(convertAlbumPlayItem(albumBean, songInfoBeans.get(i)));
            }
        }
        return playItems;
    }

    /**
     * Copies the song fields one for one, and wraps the play URL and download URL in a
     * DefaultPlaySource in that order.
     */
    public static <T extends PlayItem> T convertAlbumPlayItem(AlbumBean albumBean, SongInfoBean songInfoBean) {
        AlbumPlayItem playItem = new AlbumPlayItem();
        playItem.setId(songInfoBean.getSongId());
        playItem.setCreateTime(songInfoBean.getCreateTime());
        playItem.setName(songInfoBean.getSongName());
        playItem.setIndex(songInfoBean.getIndex());
        playItem.setLogo(songInfoBean.getLogo());
        playItem.setListenNum(songInfoBean.getListenNum());
        playItem.setUpdateTime(songInfoBean.getUpdateTime());
        playItem.setIsNeedPay(songInfoBean.getIsNeedPay());
        playItem.setPlaySource(new DefaultPlaySource(songInfoBean.getPlayUrl(), songInfoBean.getDownloadUrl()));
        playItem.setDuration(songInfoBean.getDuration());
        ParentItem parentItem = new ParentItem();
        parentItem.setDescription(albumBean.getDescription());
        parentItem.setLogo(albumBean.getLogo());
        parentItem.setId(albumBean.getAlbumId());
        parentItem.setName(albumBean.getAlbumName());
        playItem.setParentItem(parentItem);
        // The unchecked cast means T must be a type that AlbumPlayItem satisfies, or the caller
        // fails when it uses the result.
        return (T) playItem;
    }

    /**
     * Null or empty beans give an empty list. Otherwise each top-level bean adds its whole
     * subtree, taking the first bean first.
     */
    public static List convertInteractivePlayItems(InteractiveInfo info, List<InteractiveBean> beans) {
        List<PlayItem> ret = new ArrayList<>();
        if (ListUtils.isValid(beans)) {
            for (int i = 0; i < beans.size(); i++) {
                ListUtils.mergeList(ret, convertInteractivePlayItem(info, beans.get(i)));
            }
        }
        return ret;
    }

    /**
     * The node's own item is added to ret before any child is converted, so the result always
     * starts with this node. For a node R with children A and B, R gets the labels [A, B], and the
     * items of A's and B's subtrees follow R.
     */
    public static List<PlayItem> convertInteractivePlayItem(InteractiveInfo info, InteractiveBean bean) {
        List<PlayItem> ret = new ArrayList<>();
        InteractivePlayItem item = new InteractivePlayItem();
        ret.add(item);
        item.setId(bean.getId());
        item.setName(bean.getFileName());
        // The node's label field becomes its own label; a parent shows this text as the branch
        // name that leads here.
        item.setLabel(bean.getLabel());
        item.setDuration(bean.getDuration());
        // The same mp3 URL fills both slots of the play source.
        item.setPlaySource(new DefaultPlaySource(bean.getMp3Url(), bean.getMp3Url()));
        ParentItem parentItem = new ParentItem();
        parentItem.setDescription(info.getDescription());
        parentItem.setLogo(info.getLogo());
        parentItem.setId(info.getInteractionId());
        parentItem.setName(info.getInteractionName());
        item.setParentItem(parentItem);
        // With null children, labels are never set; an empty children list sets an empty label
        // list.
        if (bean.getChildren() != null) {
            List<InteractivePlayItem.Label> labels = new ArrayList<>();
            for (InteractiveBean interactiveBean : bean.getChildren()) {
                InteractivePlayItem.Label label = new InteractivePlayItem.Label();
                label.setId(interactiveBean.getId());
                // The branch name shown on the parent comes from the child's label, not from its
                // file name.
                label.setName(interactiveBean.getLabel());
                labels.add(label);
                ListUtils.mergeList(ret, convertInteractivePlayItem(info, interactiveBean));
            }
            item.setLabels(labels);
        }
        return ret;
    }

    /**
     * Every item must be an AlbumPlayItem, or the cast throws ClassCastException. A null list
     * gives an empty list.
     */
    public static List convertSongInfoBeans(List<PlayItem> playItems) {
        List songInfos = new ArrayList();
        if (playItems != null) {
            for (int i = 0; i < playItems.size(); i++) {
                songInfos.add(convertSongInfoBean((AlbumPlayItem) playItems.get(i)));
            }
        }
        return songInfos;
    }

    public static SongInfoBean convertSongInfoBean(AlbumPlayItem item) {
        SongInfoBean songInfoBean = new SongInfoBean();
        songInfoBean.setSongId(item.getId());
        songInfoBean.setCreateTime(item.getCreateTime());
        songInfoBean.setIndex(item.getIndex());
        songInfoBean.setLogo(item.getLogo());
        songInfoBean.setDuration(item.getDuration());
        songInfoBean.setListenNum(item.getListenNum());
        songInfoBean.setSongName(item.getName());
        songInfoBean.setUpdateTime(item.getUpdateTime());
        // Slot 1 of the play source is read back as the play URL and slot 0 as the download URL.
        songInfoBean.setPlayUrl(item.getPlaySource().getSourceUrl(1));
        songInfoBean.setDownloadUrl(item.getPlaySource().getSourceUrl(0));

        return songInfoBean;
    }
}
