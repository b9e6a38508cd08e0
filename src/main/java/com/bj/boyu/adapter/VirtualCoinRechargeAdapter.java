/*
 * Shows a list of virtual-coin packages with each one's coin count and its price in yuan, and
 * highlights the row whose position equals currentCheckedItemPosition. setData loads the list and
 * resets the highlight to the first row. check moves the highlight and redraws every row.
 * onBindViewHolder paints each row red or gray by comparing its position with the checked one.
 * Touches on a row go to the OnItemClickListener, which must call check itself if the highlight
 * should follow the tap.
 */
package com.bj.boyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.boyu.R;
import com.bj.boyu.net.bean.VirtualCoinPackageBean;
import com.bj.boyu.utils.FormatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 虚拟币充值列表适配器
 */

public class VirtualCoinRechargeAdapter extends RecyclerView.Adapter<VirtualCoinRechargeAdapter.VirtualViewHolder> {

    /**
     * Rows bound while this is null get no touch handler, and they pick one up only when they are
     * bound again.
     */
    private OnItemClickListener mOnItemClickListener;
    private List<VirtualCoinPackageBean.ConBean> virtualCoinList = new ArrayList<>();
    /**
     * Rewritten on every bind from currentCheckedItemPosition, so it mirrors the checked position
     * rather than keeping state of its own.
     */
    private Map<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();
    /**
     * Index of the highlighted row; it starts at 0, so the first package is highlighted before any
     * tap.
     */
    private int currentCheckedItemPosition = 0;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener=onItemClickListener;
    }

    /**
     * Keeps the given list by reference, so later changes to it show on the next redraw.
     */
    public void setData(List<VirtualCoinPackageBean.ConBean> virtualCoinList) {
        // An empty list is ignored, so the previous items and checked position stay as they were.
        if(virtualCoinList.size()>0){
            this.virtualCoinList = virtualCoinList;
            // New data always starts with the first row checked, whatever was checked before.
            currentCheckedItemPosition = 0;
            for (int i=0; i<this.virtualCoinList.size(); i++) {
                isSelected.put(i, false);
            }
            notifyDataSetChanged();
        }
    }

    public List<VirtualCoinPackageBean.ConBean> getData(){
        return virtualCoinList;
    }

    /**
     * Used while binding to read the unit strings and the background drawables.
     */
    private Context context;

    public VirtualCoinRechargeAdapter(Context context){
        this.context=context;
    }

    @Override
    public VirtualViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_virtualcoin, parent, false);
        VirtualViewHolder holder = new VirtualViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final VirtualViewHolder holder, final int position) {
        // Row text is the coin count followed by the fish_coin string.
        holder.tvVirtualValue.setText(virtualCoinList.get(position).getMeatCount()+context.getString(R.string.fish_coin));
        // The price is formatted by FormatUtil.getFormatMoneyWithNoZero before the yuan string is
        // appended.
        holder.tvRmbValue.setText(FormatUtil.getFormatMoneyWithNoZero(virtualCoinList.get(position).getMeatMoney())+context.getString(R.string.yuan));

        if (mOnItemClickListener!=null){
            // A touch listener rather than a click listener, so the callback fires on ACTION_UP of
            // any gesture on the row.
            holder.llVirtualRoot.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction() == MotionEvent.ACTION_UP) {
                        // getAdapterPosition gives the row's current place in the adapter, which
                        // can differ from the bound position if items moved after binding.
                        mOnItemClickListener.onItemClick(v,holder.getAdapterPosition());
                    }
                    // Returning true consumes every touch event, so the row's own click handling
                    // does not run.
                    return true;
                }
            });
        }

        // Every other bound row is cleared, so a flag left from an earlier check does not survive
        // a rebind.
        if(currentCheckedItemPosition == position){
            isSelected.put(position, true);
        }else{
            isSelected.put(position, false);
        }

        // Example: after check(2) on three items, row 2 gets the red shape and rows 0 and 1 get
        // the gray one.
        if(isSelected.get(position) == true){
            holder.llVirtualRoot.setBackground(context.getResources().getDrawable(R.drawable.shape_round_red_bg));
        }else{
            holder.llVirtualRoot.setBackground(context.getResources().getDrawable(R.drawable.shape_round_gray_bg));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 while the list is empty, so nothing is drawn until setData receives items.
        if(virtualCoinList.size()>0){
            return virtualCoinList.size();
        }else{
            return 0;
        }
    }

    class VirtualViewHolder extends RecyclerView.ViewHolder{
        public TextView tvVirtualValue;
        public TextView tvRmbValue;
        public LinearLayout llVirtualRoot;
        public VirtualViewHolder(View view){
            super(view);
            tvVirtualValue = view.findViewById(R.id.tv_virtual_value);
            tvRmbValue = view.findViewById(R.id.tv_rmb_value);
            llVirtualRoot = view.findViewById(R.id.ll_virtual_root);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    /**
     * Only stores the position and redraws nothing, so use check once rows are shown; a later
     * setData resets it to 0.
     */
    public void setDefaultCheckedItemPosition(int position){
        currentCheckedItemPosition = position;
    }

    public int getCheckedItemPosition(){
        return currentCheckedItemPosition;
    }

    /**
     * Redraws all rows so the old highlight turns gray and the new one red; a position outside the
     * list leaves no row highlighted.
     */
    public void check(int position){
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }
}
