/*
 * Renders a mixed recommendation list in which each row bean carries its own numeric type.
 * getItemViewType returns that type, and onCreateViewHolder switches on it to inflate the matching
 * binding and wrap it in a holder. onBindViewHolder hands the bean and its position to the
 * holder's update, so all per-row drawing lives in the holders. updateList replaces the whole
 * list, and getListData hands out the same list object, so callers who change it directly must
 * notify the adapter themselves.
 */
package com.bj.boyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseListBean;
import com.norbenor.base.BaseVH;
import com.norbenor.base.EmptyVH;
import com.norbenor.databinding.EmptyBinding;
import com.norbenor.utils.YLog;
import com.bj.boyu.adapter.vh.ActVH;
import com.bj.boyu.adapter.vh.Album1x1VH;
import com.bj.boyu.adapter.vh.Album1x3VH;
import com.bj.boyu.adapter.vh.BannerVH;
import com.bj.boyu.adapter.vh.Broadcast1x1VH;
import com.bj.boyu.adapter.vh.DownloadingVH;
import com.bj.boyu.adapter.vh.FunctionVH;
import com.bj.boyu.adapter.vh.HImgVH;
import com.bj.boyu.adapter.vh.HScrollAlbumItemVH;
import com.bj.boyu.adapter.vh.HScrollAlbumVH;
import com.bj.boyu.adapter.vh.HScrollAlbumVH2;
import com.bj.boyu.adapter.vh.HScrollAnchorItemVH;
import com.bj.boyu.adapter.vh.HScrollAnchorVH;
import com.bj.boyu.adapter.vh.HotItemVH;
import com.bj.boyu.adapter.vh.ListenDownloadItemVH;
import com.bj.boyu.adapter.vh.ListenHeaderVH;
import com.bj.boyu.adapter.vh.ListenHisItemVH;
import com.bj.boyu.adapter.vh.ListenSubItemVH;
import com.bj.boyu.adapter.vh.MessageVH;
import com.bj.boyu.adapter.vh.MoreAlbumItemVH;
import com.bj.boyu.adapter.vh.MoreInteractiveItemVH;
import com.bj.boyu.adapter.vh.MorePicAlbumItemVH;
import com.bj.boyu.adapter.vh.Rec1xnVH;
import com.bj.boyu.adapter.vh.RecAlbum1_2VH;
import com.bj.boyu.adapter.vh.RecRankingListItemVH;
import com.bj.boyu.adapter.vh.SearchItemVH;
import com.bj.boyu.databinding.ItemActBinding;
import com.bj.boyu.databinding.ItemAlbum1x1Binding;
import com.bj.boyu.databinding.ItemAlbum1x3Binding;
import com.bj.boyu.databinding.ItemAlbumPicBinding;
import com.bj.boyu.databinding.ItemBannerBinding;
import com.bj.boyu.databinding.ItemBroadcast1x1Binding;
import com.bj.boyu.databinding.ItemDownloadingBinding;
import com.bj.boyu.databinding.ItemFunctionBinding;
import com.bj.boyu.databinding.ItemHImgBinding;
import com.bj.boyu.databinding.ItemHRvAnchorBinding;
import com.bj.boyu.databinding.ItemHRvAnchorItemBinding;
import com.bj.boyu.databinding.ItemHRvBinding;
import com.bj.boyu.databinding.ItemHRvItemBinding;
import com.bj.boyu.databinding.ItemListenHeaderRvItemBinding;
import com.bj.boyu.databinding.ItemListenRvItemBinding;
import com.bj.boyu.databinding.ItemMessageBinding;
import com.bj.boyu.databinding.ItemMoreAlbumBinding;
import com.bj.boyu.databinding.ItemMoreInteractiveBinding;
import com.bj.boyu.databinding.ItemRankingListIndexBinding;
import com.bj.boyu.databinding.ItemRec12Binding;
import com.bj.boyu.databinding.ItemRec1xnBinding;
import com.bj.boyu.databinding.ItemRecRankingListBinding;
import com.bj.boyu.databinding.ItemSearchBinding;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<BaseVH> {


    private Context context;
    private LayoutInflater inflater;
    /**
     * Assigned once and never reassigned, so the reference from getListData stays valid across
     * updateList calls.
     */
    private List<BaseListBean> listData = new ArrayList<>();

    public RecommendAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<BaseListBean> getListData() {
        return listData;
    }

    /**
     * Clears and refills the existing list instead of swapping it, then rebinds everything.
     * Passing the adapter's own list empties it before the copy, and a null list throws from
     * addAll.
     */
    public void updateList(List<BaseListBean> list) {
        listData.clear();
        listData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Logs each holder creation with its type, which shows how often RecyclerView inflates a
        // new holder instead of recycling one.
        YLog.d("onCreateViewHolder " + viewType);
        // Labels 0 to 25 each map to one holder. Some labels share a binding class: 0 and 18 both
        // use ItemHRvBinding, and 7, 8 and 10 all use ItemListenRvItemBinding. Those rows differ
        // only in holder logic.
        switch (viewType) {
            case 0: {
                // RecListBeanUtils assigns 0 to the album_1xn plate style.
                return new HScrollAlbumVH(ItemHRvBinding.inflate(inflater, parent, false));
            }
            case 1: {
                return new HScrollAlbumItemVH(ItemHRvItemBinding.inflate(inflater, parent, false));
            }
            case 2: {
                return new SearchItemVH(ItemSearchBinding.inflate(inflater, parent, false));
            }
            case 3: {
                BannerVH bannerVH = new BannerVH(ItemBannerBinding.inflate(inflater, parent, false));
                return bannerVH;
            }
            case 4: {
                FunctionVH v = new FunctionVH(ItemFunctionBinding.inflate(inflater, parent, false));
                return v;
            }
            case 5: {
                return new HScrollAnchorItemVH(ItemHRvAnchorItemBinding.inflate(inflater, parent, false));
            }
            // Type 6 comes from the cv_1xn plate style.
            case 6:return new HScrollAnchorVH(ItemHRvAnchorBinding.inflate(inflater,parent,false));
            case 7: {
                return new ListenHisItemVH(ItemListenRvItemBinding.inflate(inflater, parent, false));
            }
            case 8: {
                return new ListenSubItemVH(ItemListenRvItemBinding.inflate(inflater, parent, false));
            }
            case 9: {
                return new ListenHeaderVH(ItemListenHeaderRvItemBinding.inflate(inflater, parent, false));
            }
            case 10: {
                return new ListenDownloadItemVH(ItemListenRvItemBinding.inflate(inflater, parent, false));
            }
            case 11: {
                return new MessageVH(ItemMessageBinding.inflate(inflater, parent, false));
            }
            case 12: {
                return new ActVH(ItemActBinding.inflate(inflater, parent, false));
            }
            case 13: {
                return new MoreAlbumItemVH(ItemMoreAlbumBinding.inflate(inflater, parent, false));
            }
            case 14: {
                return new MorePicAlbumItemVH(ItemAlbumPicBinding.inflate(inflater, parent, false));
            }
            case 15: {
                return new DownloadingVH(ItemDownloadingBinding.inflate(inflater, parent, false));
            }
            case 16:{
                return new HotItemVH(ItemRankingListIndexBinding.inflate(inflater,parent,false));
            }
            case 17:
                // Type 17 comes from album_1xnx1 plates.
                return new RecRankingListItemVH(ItemRecRankingListBinding.inflate(inflater,parent,false));
            case 18: {
                return new HScrollAlbumVH2(ItemHRvBinding.inflate(inflater, parent, false));
            }
            // Type 19 comes from album_1x1 plates, built from the plate's first content entry.
            case 19:return new HImgVH(ItemHImgBinding.inflate(inflater,parent,false));
            case 20:return new Album1x3VH(ItemAlbum1x3Binding.inflate(inflater,parent,false));
            case 21: {
                return new RecAlbum1_2VH(ItemRec12Binding.inflate(inflater, parent, false));
            }
            case 22: {
                return new MoreInteractiveItemVH(ItemMoreInteractiveBinding.inflate(inflater, parent, false));
            }
            case 23:return new Rec1xnVH(ItemRec1xnBinding.inflate(inflater,parent,false));
            case 24: return new Album1x1VH(ItemAlbum1x1Binding.inflate(inflater,parent,false));
            case 25:return new Broadcast1x1VH(ItemBroadcast1x1Binding.inflate(inflater,parent,false));
        }

        // Any type outside 0 to 25 falls through to EmptyVH instead of throwing, so a bean with an
        // unmapped type still gets a holder.
        return new EmptyVH(EmptyBinding.inflate(inflater, parent, false));
    }

    private View getItemView(ViewGroup parent, int resId) {
        return LayoutInflater.from(context).inflate(resId, parent, false);
    }

    @Override
    public int getItemViewType(int position) {
        // Each bean decides its own view type, and the position must lie within listData or get
        // throws.
        return listData.get(position).getType();
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        BaseListBean listBean = listData.get(position);
        // The holder was chosen by this bean's type, so each holder's update receives only the
        // kind of bean mapped to its label.
        holder.update(listBean, position);
    }

    @Override
    public int getItemCount() {
        // The row count equals the bean count, with no extra header or footer rows.
        return listData == null ? 0 : listData.size();
    }

}
