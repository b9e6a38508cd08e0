/*
 * Shows StopTimeBean rows as a single-choice list, giving the row at currentCheckedItemPosition
 * one rounded background drawable and every other row another. check stores a new position and
 * redraws all rows; taps reach the listener through TimeStopItemClickListener. setData leaves the
 * chosen position untouched, so a default set through setDefaultCheckedItemPosition may come
 * before or after the data.
 */
package com.bj.boyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.boyu.R;
import com.bj.boyu.net.bean.StopTimeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeStopAdapter extends RecyclerView.Adapter<TimeStopAdapter.StopViewHolder> {
    private List<StopTimeBean> stopList = new ArrayList<>();
    private Map<Integer,Boolean> isSelected = new HashMap<>();


    /**
     * -1 matches no position, so no row is marked until check or setDefaultCheckedItemPosition
     * runs.
     */
    private int currentCheckedItemPosition = -1;
    private Context context;
    OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public TimeStopAdapter(Context context) {
        this.context=context;
    }

    public void setData(List<StopTimeBean> stopList){
        // An empty list is ignored, keeping the old rows.
        if(stopList.size()>0){
            this.stopList=stopList;
            for (int i=0;i<this.stopList.size();i++){
                isSelected.put(i,false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public StopViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        View layout= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_stoptime,parent,false);
        return new StopViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(final StopViewHolder holder, final int position){
        holder.tv_value.setText(stopList.get(position).getTitle());
        holder.tv_des.setText(stopList.get(position).getDes());
        if (mOnItemClickListener != null) {
            holder.ll_root.setOnClickListener(new TimeStopItemClickListener(this, holder));
        }

        // isSelected is rewritten here for each bound position, so it only mirrors
        // currentCheckedItemPosition.
        if(currentCheckedItemPosition==position){
            isSelected.put(position,true);
        }else{
            isSelected.put(position,false);
        }

        // Both branches set a background, so a recycled view never keeps the previous row's
        // highlight; shape_round_gray_bg4 marks the chosen row.
        if (isSelected.get(position)){
            holder.ll_root.setBackground(context.getResources().getDrawable(R.drawable.shape_round_gray_bg4));
        }else{
            holder.ll_root.setBackground(context.getResources().getDrawable(R.drawable.shape_round_gray_bg3));
        }
    }

    @Override
    public int getItemCount() {
        if(stopList.size()>0){
            return stopList.size();
        }
        return 0;
    }

    class StopViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_value,tv_des;
        public LinearLayout ll_root;

        public StopViewHolder(View itemView){
            super(itemView);
            tv_value =(TextView)itemView.findViewById(R.id.tv_value);
            tv_des =itemView.findViewById(R.id.tv_des);
            ll_root = itemView.findViewById(R.id.ll_root);
        }
    }

    /**
     * Stores the position without redrawing; check adds the refresh.
     */
    public void setDefaultCheckedItemPosition(int position){
        this.currentCheckedItemPosition=position;
    }

    public int getCheckedItemPosition(){
        return currentCheckedItemPosition;
    }

    /**
     * Every row is rebound so the old choice loses its highlight too.
     */
    public void check(int position){
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }
}
