/*
 * Shows a pull-to-refresh list of people, each row with a name, a count, an avatar and a follow
 * button styled by a status code. The adapter and its view holders read the shared listData field
 * by position. test fills that field with ten sample rows and notifies the adapter, and a
 * pull-down calls getList.
 */
package com.bj.boyu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseActivity;
import com.norbenor.base.BaseVH2;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.adapter.vh.SampleData;
import com.bj.boyu.databinding.ActivityFansBinding;
import com.bj.boyu.databinding.ItemFansBinding;
import com.bj.boyu.widget.TitleLayoutHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class FansActivity extends BaseActivity<ActivityFansBinding> {
    /**
     * Row model: status picks the button style in ItemFans.update and num is the count shown after
     * the label.
     */
    private class FansBean {
        String name;
        String logo;
        int status;
        int num;
    }

    private class FansAdapter extends RecyclerView.Adapter<ItemFans> {
        @NonNull
        @Override
        public ItemFans onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemFans(ItemFansBinding.inflate(LayoutInflater.from(FansActivity.this), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemFans holder, int position) {
            holder.update(position);
        }

        @Override
        public int getItemCount() {
            // No null check is needed: listData is created with the field and is only cleared or
            // added to.
            return listData.size();
        }
    }

    private class ItemFans extends BaseVH2<ItemFansBinding> {

        public ItemFans(ItemFansBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void update(int position) {
            viewBinding.tvName.setText(listData.get(position).name);
            viewBinding.tvFansNum.setText("粉丝：" + listData.get(position).num);
            GlideUtils.showImg(viewBinding.oIvLogo, listData.get(position).logo);

            // Status 1 and 2 share the grey style with different text, 3 uses the other colour
            // with an outlined background; any other value leaves the button as it was last bound.
            switch (listData.get(position).status) {
                case 1:
                    viewBinding.tvFocus.setText(R.string.mutual_focus);
                    viewBinding.tvFocus.setTextColor(0xff999999);
                    viewBinding.tvFocus.setBackgroundResource(R.drawable.sh_r4_999);
                    break;
                case 2:
                    viewBinding.tvFocus.setText(R.string.focused);
                    viewBinding.tvFocus.setTextColor(0xff999999);
                    viewBinding.tvFocus.setBackgroundResource(R.drawable.sh_r4_999);
                    break;
                case 3:
                    viewBinding.tvFocus.setText(R.string.focus_another);
                    viewBinding.tvFocus.setTextColor(0xff1c8d3b);
                    viewBinding.tvFocus.setBackgroundResource(R.drawable.sh_r4_1c8d3b_line);
                    break;
            }
        }
    }

    private FansAdapter adapter;
    private List<FansBean> listData = new ArrayList<>();

    @Override
    protected void initView() {
        TitleLayoutHelper.initTitleView(viewBinding.titleLayout, R.string.fans);
        viewBinding.ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh may start only when the list can't scroll further up, checked on rv
                // rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, viewBinding.rv, header);
            }
        });

        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter = new FansAdapter());
    }

    private void test() {
        listData.clear();
        for (int i = 0; i < 10; i++) {
            FansBean bean = new FansBean();
            bean.name = "我是名字" + i;
            bean.num = 195;
            // (i % 3) + 1 cycles status through 1, 2, 3: rows 0, 3, 6, 9 get 1, rows 1, 4, 7 get
            // 2, rows 2, 5, 8 get 3.
            bean.status = (i % 3) + 1;
            // Logos repeat when the sample array is shorter than ten, since the index wraps with
            // the modulo.
            bean.logo = SampleData.headLogos[i % SampleData.headLogos.length];
            listData.add(bean);
        }
        // A full notify, since every row was replaced.
        adapter.notifyDataSetChanged();
    }

    private void getList() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }
}
