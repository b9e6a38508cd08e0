/*
 * Shows StopTimeBean rows as a single-choice list, marking the row at currentCheckedItemPosition
 * with green description text and a visible tick image and greying the rest. check stores a new
 * position and redraws every row, so the old mark clears; row taps reach the listener through
 * SpeedItemClickListener. setData resets the choice to the first row, so
 * setDefaultCheckedItemPosition must follow it to pick another default.
 */
package com.bj.boyu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.boyu.R;
import com.bj.boyu.net.bean.StopTimeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.StopViewHolder> {
    private List<StopTimeBean> stopList = new ArrayList<>();
    /**
     * Rewritten for each bound position from currentCheckedItemPosition, so it only mirrors that
     * field and never decides the choice.
     */
    private Map<Integer,Boolean> isSelected = new HashMap<>();


    /**
     * Starts at 0, so the first row is marked until something else is chosen.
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

    public SpeedAdapter(Context context) {
        this.context=context;
    }

    public void setData(List<StopTimeBean> stopList){
        // An empty list is ignored, keeping the old rows and choice.
        if(stopList.size()>0){
            this.stopList=stopList;
            currentCheckedItemPosition=0;
            for (int i=0;i<this.stopList.size();i++){
                isSelected.put(i,false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public StopViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        View layout= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_speed,parent,false);
        return new StopViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(final StopViewHolder holder, final int position){
        holder.tv_value.setText(stopList.get(position).getTitle());
        holder.tv_des.setText(stopList.get(position).getDes());
        if (mOnItemClickListener != null) {
            holder.ll_root.setOnClickListener(new SpeedItemClickListener(this, holder));
        }

        // With the choice at 2, bound position 2 gets the green text and tick and every other
        // position is greyed, which also clears marks left on recycled views.
        if(currentCheckedItemPosition==position){
            isSelected.put(position,true);
        }else{
            isSelected.put(position,false);
        }

        if (isSelected.get(position)){
            holder.tv_des.setTextColor(Color.parseColor("#6DB131"));
            holder.select_img.setVisibility(View.VISIBLE);
        }else{
            holder.tv_des.setTextColor(Color.parseColor("#CCCCCC"));
            holder.select_img.setVisibility(View.GONE);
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
        public ImageView select_img;

        public StopViewHolder(View itemView){
            super(itemView);
            tv_value =(TextView)itemView.findViewById(R.id.title);
            tv_des =itemView.findViewById(R.id.des);
            ll_root = itemView.findViewById(R.id.ll_root);
            select_img = itemView.findViewById(R.id.select_img);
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
     * A full refresh rather than a single-row update, because the previously marked row must be
     * redrawn too.
     */
    public void check(int position){
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }
}
