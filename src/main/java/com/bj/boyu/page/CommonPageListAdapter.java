/*
 * Shows rows of several kinds in one RecyclerView. Each row names its kind through getListType,
 * the adapter builds a matching holder for that number, and it binds the row by passing it to the
 * holder's update. The activity feeds rows in through updateList, which either replaces all rows
 * or appends a page.
 */
package com.bj.boyu.page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseVH3;
import com.bj.boyu.databinding.ItemCommentBinding;
import com.bj.boyu.databinding.ItemFansBinding;
import com.bj.boyu.databinding.ItemOrderUpdateBinding;
import com.bj.boyu.databinding.ItemSysNoticeContentBinding;
import com.bj.boyu.databinding.ItemSysNoticeTitleBinding;
import com.bj.boyu.databinding.ItemZanCommentBinding;
import com.bj.boyu.page.comment.ItemComment;
import com.bj.boyu.page.fans.ItemFans;
import com.bj.boyu.page.notice.ItemNotice;
import com.bj.boyu.page.notice.ItemNoticeTitle;
import com.bj.boyu.page.order.ItemOrderUpdate;
import com.bj.boyu.page.zan.ItemZan;

import java.util.ArrayList;
import java.util.List;

public class CommonPageListAdapter extends RecyclerView.Adapter<BaseVH3> {

    Context context;
    private List<IPageListType> listData = new ArrayList<>();

    public CommonPageListAdapter(Context context) {
        this.context = context;
    }

    /**
     * On refresh the adapter keeps the caller's list object itself. Otherwise it appends and
     * announces only the new range: for example, 10 rows plus 5 gives size 15, so 5 rows are
     * inserted at index 10.
     */
    public void updateList(List<IPageListType> list, boolean isRefresh) {
        if (isRefresh) {
            this.listData = list;
            notifyDataSetChanged();
        } else {
            listData.addAll(list);
            notifyItemRangeInserted(listData.size() - list.size(), list.size());
        }
    }


    @NonNull
    @Override
    public BaseVH3 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseVH3 viewHolder = null;
        // Types 1 to 6 map to the fans, notice content, notice title, order update, praise and
        // comment holders. Any other type leaves the holder null.
        switch (viewType) {
            case 1:
                viewHolder = new ItemFans(ItemFansBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 2:
                viewHolder = new ItemNotice(ItemSysNoticeContentBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 3:
                viewHolder = new ItemNoticeTitle(ItemSysNoticeTitleBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 4:
                viewHolder = new ItemOrderUpdate(ItemOrderUpdateBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 5:
                viewHolder = new ItemZan(ItemZanCommentBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 6:
                viewHolder = new ItemComment(ItemCommentBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH3 holder, int position) {
        // The holder is used as a raw type, so the row is passed unchecked. It fits because the
        // holder was built for this same row's type.
        holder.update(listData.get(position), position);
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a FansBean returns 1, so it gets an ItemFans holder.
        return listData.get(position).getListType();//区分item类型
    }
}
