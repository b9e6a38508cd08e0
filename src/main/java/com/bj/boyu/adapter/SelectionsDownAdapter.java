/*
 * Lists songs with checkboxes for choosing which to download, keeping each row's state in the down
 * field of a DownSongInfo: 0 unchosen, 1 chosen, 2 already in the DownloadService queue. Binding
 * asks the queue again, so queued songs show the downloaded label and a disabled checkbox, while
 * other rows mirror down. Checkbox touches, check and checkAll write down, and isSelectAll and
 * computeSel read it back. Row taps go through DownItemClickListener to the listener given by
 * setOnItemClickListener.
 */
package com.bj.boyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.utils.StringUtils;
import com.bj.boyu.R;
import com.bj.boyu.download.DownloadService;
import com.bj.boyu.net.bean.album.SongInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SelectionsDownAdapter extends RecyclerView.Adapter<SelectionsDownAdapter.VirtualViewHolder> {
    /**
     * setData stores the caller's list itself, so both sides share the same DownSongInfo objects
     * and their down values.
     */
    private List<DownSongInfo> selectionDownLoadBeans = new ArrayList<>();

    /**
     * Set to 0 by setData and returned by getCheckedItemPosition; nothing else in this class
     * changes it.
     */
    private int currentCheckedItemPosition;
    private Context context;
    OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public SelectionsDownAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<DownSongInfo> selectionDownLoadBeans) {
        // An empty list is ignored and the previous rows stay shown.
        if (selectionDownLoadBeans.size() > 0) {
            this.selectionDownLoadBeans = selectionDownLoadBeans;
            currentCheckedItemPosition = 0;
            notifyDataSetChanged();
        }
    }

    @Override
    public VirtualViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_selection, parent, false);
        return new VirtualViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(final VirtualViewHolder holder, final int position) {
        final SongInfoBean songInfoBean = selectionDownLoadBeans.get(position).songInfoBean;
        holder.tvTitle.setText(songInfoBean.getSongName());
        holder.tv_Des.setText(StringUtils.getFormatSize(songInfoBean.getSize()));

        // Only rows bound after setOnItemClickListener get a click handler.
        if (mOnItemClickListener != null) {
            holder.ll_root.setOnClickListener(new DownItemClickListener(this, holder));
        }

        // Downloaded state is read from the queue on each bind, not from down, so a song queued
        // after its DownSongInfo was built still shows as downloaded.
        if (DownloadService.getInstance().checkInQueue(songInfoBean.getSongId())) {
            holder.tvDownloaded.setVisibility(View.VISIBLE);
            holder.checkBox.setEnabled(false);
            holder.checkBox.setButtonDrawable(R.mipmap.has_download_ji);//下载过的设置
        } else {
            holder.checkBox.setEnabled(true);
            holder.checkBox.setButtonDrawable(R.drawable.checked);//未下载过的
            boolean isCheck = selectionDownLoadBeans.get(position).down == 1;
            if (isCheck) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.tvDownloaded.setVisibility(View.GONE);
        }

        // A new listener is set on each bind; the isPressed check makes the setChecked calls
        // above, and any other programmatic change, leave down alone so only touches write it.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {
                    // position is the value captured when this row was bound.
                    selectionDownLoadBeans.get(position).down = 1;
                } else {
                    selectionDownLoadBeans.get(position).down = 0;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (selectionDownLoadBeans.size() > 0) {
            return selectionDownLoadBeans.size();
        }
        return 0;
    }

    class VirtualViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tv_Des,tvDownloaded;
        public CheckBox checkBox;
        public ConstraintLayout ll_root;

        public VirtualViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            checkBox = itemView.findViewById(R.id.check_item);
            tv_Des = itemView.findViewById(R.id.des);
            tvDownloaded = itemView.findViewById(R.id.tvDownloaded);
            ll_root = itemView.findViewById(R.id.ll_root);
        }
    }

    /**
     * Only 1 counts; a downloaded item (2) reads as unchecked.
     */
    public boolean hasCheck(int position) {
        return selectionDownLoadBeans.get(position).down == 1;
    }

    public int getCheckedItemPosition() {
        return currentCheckedItemPosition;
    }

    /**
     * Toggles one item, 0 to 1 and 1 to 0, then rebinds just that row.
     */
    public void check(int position) {
        if (!hasCheck(position)) {
            selectionDownLoadBeans.get(position).down = 1;
        } else {
            selectionDownLoadBeans.get(position).down = 0;
        }
        notifyItemChanged(position);
    }

    /**
     * An item blocks the result only when down is 0, so downloaded items count as selected; for
     * example [1, 2, 1] gives true, and an empty list also gives true.
     */
    public boolean isSelectAll(){
        boolean isAll = true;
        for (int i=0;i<selectionDownLoadBeans.size();i++){
            if (selectionDownLoadBeans.get(i).down==0){
                isAll = false;
                break;
            }
        }
        return isAll;
    }

    //计算当前勾中的数量
    public int computeSel(){
        int num = 0;
        for (int i=0;i<selectionDownLoadBeans.size();i++){
            if (selectionDownLoadBeans.get(i).down==1){
                num++;
            }
        }
        return num;
    }

    /**
     * Items at 2 are left untouched: checkAll(true) turns [0, 2, 1] into [1, 2, 1], and
     * checkAll(false) turns it into [0, 2, 0].
     */
    public void checkAll(boolean all) {
        for (int i = 0; i < selectionDownLoadBeans.size(); i++) {
            if (selectionDownLoadBeans.get(i).down < 2) {
                selectionDownLoadBeans.get(i).down = all ? 1 : 0;
            }
        }
        notifyDataSetChanged();
    }

    //0未选中，1选中要下载，2已下载
    public static class DownSongInfo {
        SongInfoBean songInfoBean;//歌曲信息
        int down;

        public DownSongInfo(SongInfoBean songInfoBean) {
            this.songInfoBean = songInfoBean;
            if (DownloadService.getInstance().checkInQueue(songInfoBean.getSongId())) {
                this.down = 2;
            }
        }

        public int getDown() {
            return down;
        }

        public void setDown(int down) {
            this.down = down;
        }

        public SongInfoBean getSongInfoBean() {
            return songInfoBean;
        }
    }
}
