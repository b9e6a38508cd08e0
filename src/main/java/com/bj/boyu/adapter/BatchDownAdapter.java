/*
 * Shows download batches as selectable tiles, keeps which positions are ticked in the isSelected
 * map, and paints each tile from that map, the item's isDownAll value and the isNeedBuyData flag.
 * Callers load items with setData, toggle ticks through check or checkAll, and read the outcome
 * through isSelectAll and getItemData. Every change to ticks or data ends in notifyDataSetChanged,
 * so all rows are rebound.
 */
package com.bj.boyu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.boyu.R;
import com.bj.boyu.annotation.DoubleClick;
import com.bj.boyu.net.bean.BatchDownLoadBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchDownAdapter extends RecyclerView.Adapter<BatchDownAdapter.VirtualViewHolder> {
    private Context context;
    /**
     * When true, unticked tiles get grey text and skip the green downloaded styling; ticked tiles
     * with isDownAll 0 look the same either way.
     */
    private boolean isNeedBuyData = false;
    public BatchDownAdapter(Context context){
        this.context=context;
    }
    OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    List<BatchDownLoadBean> batchDownLoadBeanList=new ArrayList<>();
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener=mOnItemClickListener;
    }
    /**
     * An empty list is ignored, so the previous items stay shown. A non-empty list replaces the
     * reference and resets the checked index to 0. isSelected is keyed by position and is not
     * cleared here, so earlier ticks still apply to the same positions.
     */
    public void setData(List<BatchDownLoadBean> batchDownLoadBeanList){
        if (batchDownLoadBeanList.size()>0){
            this.batchDownLoadBeanList=batchDownLoadBeanList;
            currentCheckedItemPosition=0;
            notifyDataSetChanged();
        }
    }
    @Override
    public BatchDownAdapter.VirtualViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_batch,parent,false);
        return new VirtualViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final BatchDownAdapter.VirtualViewHolder holder, final int i) {
        holder.tvTitle.setText(batchDownLoadBeanList.get(i).getTitle());
        if (mOnItemClickListener!=null) {
            holder.llRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @DoubleClick
                        public void onClick(View view) {
                            // Tiles with a nonzero isDownAll swallow the click, so only isDownAll
                            // 0 items reach the listener. The test reads the position captured at
                            // bind time, while the callback gets getAdapterPosition.
                            if (batchDownLoadBeanList.get(i).getIsDownAll() != 0) {
                                return;
                            }
                            mOnItemClickListener.onItemClick(view, holder.getAdapterPosition());
                        }
                    }
            );
        }
        // Hidden first because a recycled holder may still show the icon from its last row; only
        // the isDownAll 1 branch below shows it again.
        holder.downImg.setVisibility(View.GONE);
        // Ticked with isDownAll 0 gives the dark tile and white text. Otherwise the tile is light,
        // and the text is grey if isNeedBuyData is set, else green with the icon for isDownAll 1,
        // else black. For example, an isDownAll 1 item ticked by checkAll(true) still falls
        // through to the green style.
        if (hasCheck(i) && batchDownLoadBeanList.get(i).getIsDownAll()==0) {
            holder.llRoot.setBackground(context.getResources().getDrawable(R.drawable.shape_round_gray_bg_6d));
            holder.tvTitle.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.llRoot.setBackground(context.getResources().getDrawable(R.drawable.shape_round_gray_bg_e6));
            if (isNeedBuyData) {
                holder.tvTitle.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                if (batchDownLoadBeanList.get(i).getIsDownAll() ==1){
                    holder.llRoot.setBackground(context.getResources().getDrawable(R.drawable.shape_round_gray_bg_e1));
                    holder.tvTitle.setTextColor(Color.parseColor("#1C8D3B"));
                    holder.downImg.setVisibility(View.VISIBLE);
                }else{
                    holder.tvTitle.setTextColor(Color.parseColor("#000000"));
                }

            }
        }
    }
    @Override
    public int getItemCount() {
        if (batchDownLoadBeanList.size()>0){
            return batchDownLoadBeanList.size();
        }else{
            return 0;
        }
    }
    class VirtualViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ConstraintLayout llRoot;
        public RelativeLayout download_tips;
        public ImageView downImg;
        public VirtualViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            llRoot = view.findViewById(R.id.ll_root);
            downImg = view.findViewById(R.id.down_img);
            download_tips = view.findViewById(R.id.download_tips);
        }
    }
    private int currentCheckedItemPosition;
    public Map<Integer, Boolean> isSelected = new HashMap<>();

    /**
     * Positions that were never toggled have no entry and count as unticked; the ternary avoids
     * unboxing a null Boolean.
     */
    public boolean hasCheck(int position) {
        return isSelected.get(position)!=null?isSelected.get(position):false;
    }

    public void setNeedBuyData(boolean isNeedBuyData){
        this.isNeedBuyData = isNeedBuyData;
    }

    /**
     * 获取当前选中项的index
     */
    public int getCheckedItemPosition() {
        // Only setData writes this index, and always to 0; check and checkAll leave it unchanged.
        return currentCheckedItemPosition;
    }

    /**
     * 切换指定项的选中状态
     */
    public void check(int position) {
        // Flips this position's entry, creating it as true when absent, then rebinds every row.
        if (!hasCheck(position)) {
            isSelected.put(position, true);
        } else {
            isSelected.put(position, false);
        }
        notifyDataSetChanged();
    }

    /**
     * 判断当前是否全部选中
     */
    public boolean isSelectAll() {
        // Items with isDownAll 1 are skipped, and any other unticked item ends the scan with
        // false. Example: isDownAll values [1,0,0] with only position 1 ticked return false at
        // position 2. An empty list returns true.
        for (int i = 0; i < getItemCount(); i++) {
            if (batchDownLoadBeanList.get(i).getIsDownAll() !=1 && !hasCheck(i)) {
                return false;
            }
        }

        return true;
    }

    /**
     * 全选或全不选
     *
     * @param checked true为全选 false为全不选
     */
    public void checkAll(boolean checked) {
        // Writes an entry for every current position, including items with a nonzero isDownAll.
        // Entries beyond the current size, left from a longer earlier list, are kept.
        for (int i = 0; i < getItemCount(); i++) {
            isSelected.put(i, checked);
        }
        notifyDataSetChanged();
    }

    public BatchDownLoadBean getItemData(int position) {
        return batchDownLoadBeanList.get(position);
    }
}
