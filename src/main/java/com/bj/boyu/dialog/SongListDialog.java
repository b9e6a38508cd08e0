/*
 * Fills a bottom dialog from BYPlayerManager state: onInit reads the album's play list, sort
 * order, name and episode total, then wires a RecyclerView whose RAdapter draws each SongInfoBean
 * from listData. The sort toggle and the adapter share listData and asc. The player is asked again
 * on each bind for the item now playing, so the highlight follows playback without any stored
 * state.
 */
package com.bj.boyu.dialog;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseDialog;
import com.norbenor.utils.TextViewUtils;
import com.bj.boyu.R;
import com.bj.boyu.databinding.DialogSongListBinding;
import com.bj.boyu.databinding.ItemDialogSongListBinding;
import com.bj.boyu.net.bean.album.SongInfoBean;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.player.model.PlayModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bottom sheet with the loaded episodes of the album now playing; a tap plays that episode.
 * tvSort only reverses the order shown here.
 */
public class SongListDialog extends BaseDialog<DialogSongListBinding> {
    /**
     * Starts empty, so when the play type is not album the list has no rows and tvName and tvCount
     * keep their layout text.
     */
    private List<SongInfoBean> listData = new ArrayList<>();
    private boolean asc = true;

    public SongListDialog(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected void onInit() {
        BYPlayerManager manager = BYPlayerManager.getInstance();
        // Interactive items cannot be listed as songs, so only album play (type 1) fills the list.
        if (manager.getPlayType() == PlayModel.TYPE_ALBUM) {
            listData = manager.getPlayListData();
            // Only the exact string desc gives descending order; null or any other value leaves
            // asc true, and calling equals on the literal keeps a null sort from throwing.
            asc = !"desc".equals(manager.getAlbum().getSort());
            viewBinding.tvName.setText(manager.getAlbumName());
            viewBinding.tvCount.setText("共" + manager.getAlbum().getTotal() + "集");
        }
        RAdapter adapter = new RAdapter();
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.tvClose.setOnClickListener(v -> dismiss());
        viewBinding.tvSort.setOnClickListener(v -> {
            asc = !asc;
            // Reverses listData in place rather than reloading, so a second tap restores the first
            // order; asc and the list flip together to keep the icon matching the order shown.
            Collections.reverse(listData);
            updateSortView();
            adapter.notifyDataSetChanged();
        });
        updateSortView();
    }

    /**
     * Picks icon and label from asc: order_logo with order_ when ascending, order_logo1 with
     * order_1 otherwise.
     */
    private void updateSortView() {
        if (asc) {
            TextViewUtils.setTextViewLeftDrawable(viewBinding.tvSort, R.mipmap.order_logo);
            viewBinding.tvSort.setText(R.string.order_);
        } else {
            TextViewUtils.setTextViewLeftDrawable(viewBinding.tvSort, R.mipmap.order_logo1);
            viewBinding.tvSort.setText(R.string.order_1);
        }
    }

    @Override
    public void show() {
        super.show();
        showOnBottom();
    }

    private class RAdapter extends RecyclerView.Adapter<SongVH> {

        @NonNull
        @Override
        public SongVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SongVH(ItemDialogSongListBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SongVH holder, int position) {
            SongInfoBean bean = listData.get(position);
            holder.viewBinding.tvName.setText(bean.getSongName());
            // The episode now playing is shown in green, as in the album list.
            boolean cur = TextUtils.equals(bean.getSongId(), BYPlayerManager.getInstance().getCurPlayItem().getId());
            // Green 0xff1c8d3b marks the playing row and dark grey 0xff1a1a1a the rest; every bind
            // sets a colour, so recycled rows never keep a stale highlight. TextUtils.equals
            // treats two nulls as equal and a single null as unequal.
            holder.viewBinding.tvName.setTextColor(cur ? 0xff1c8d3b : 0xff1a1a1a);
            holder.viewBinding.getRoot().setOnClickListener(v -> {
                BYPlayerManager.getInstance().playAlbumItemById(bean.getSongId());
                // Redraws every row so the old row loses its green and the tapped one gains it;
                // the dialog stays open.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return listData.size();
        }
    }

    private static class SongVH extends RecyclerView.ViewHolder {
        final ItemDialogSongListBinding viewBinding;

        SongVH(ItemDialogSongListBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
