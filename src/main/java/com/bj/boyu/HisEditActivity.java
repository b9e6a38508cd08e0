/*
 * Shows the play history as a selectable list and lets the user delete chosen entries or all of
 * them. initView sets up the bars, the list and the touch listeners, and creates the presenter
 * last. initData then asks the presenter for records, which come back through setRecord. setRecord
 * turns each record into a HistoryItemBean, keeps the raw records for later matching by id, and
 * posts a message so the handler fills the adapter and resets the count. Row clicks, the
 * select-all row and setNum keep selectedCount, allSelect, the tips text and the select-all icon
 * in step.
 */
package com.bj.boyu;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseActivity;
import com.norbenor.base.BaseListBean;
import com.norbenor.utils.MmkvManager;
import com.norbenor.utils.YLog;
import com.norbenor.utils.YToast;
import com.bj.boyu.adapter.RecommendAdapter;
import com.bj.boyu.adapter.bean.HistoryItemBean;
import com.bj.boyu.annotation.SingleClick;
import com.bj.boyu.databinding.ActivityHisEditBinding;
import com.bj.boyu.net.bean.MyHistoryListBean;
import com.bj.boyu.record.IRecordView;
import com.bj.boyu.record.RecordBean;
import com.bj.boyu.record.RecordPresenter;
import com.bj.boyu.utils.Util;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener of every history row it builds and as the view the record presenter
 * reports back to.
 */
public class HisEditActivity extends BaseActivity<ActivityHisEditBinding> implements HistoryItemBean.OnHisClickListener, IRecordView {
    RecommendAdapter adapter;

    /**
     * True when every row counts as selected; it decides whether delete clears all records at once
     * or removes them one by one, and which icon the select-all row shows.
     */
    private boolean allSelect = false;

    private RecordPresenter presenter = null;
    /**
     * Rows built by setRecord and read later by the handler; the whole list is rebuilt on each
     * setRecord call.
     */
    List<BaseListBean> list = new ArrayList<>();
    /**
     * Written only through setNum; a value of zero blocks the delete action with a toast.
     */
    private int selectedCount = 0;//已选择项目数量

    @Override
    protected void initView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar()
                .statusBarDarkFont(isDarkStatusBar())
                .fitsSystemWindows(isFitSystemWindows()).fullScreen(true);
        immersionBar.init();

        // setNavigationBarColor exists only from API 21 onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.default_bg));
        }
        viewBinding.commonHeader.tvTitle.setText(getString(R.string.his_edit));
        viewBinding.commonHeader.ivCancel.setVisibility(View.VISIBLE);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter = new RecommendAdapter(this));
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
        // Both the back icon and the cancel icon just close the screen.
        viewBinding.commonHeader.ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.commonHeader.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                finish();
            }
        });

        // 删除
        viewBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // Builds a new list holding only the unselected HistoryItemBean rows, so selected
                // rows leave the display; rows of any other type are left out as well.
                if (adapter != null && adapter.getListData() != null) {
                    List<BaseListBean> list = new ArrayList<>();
                    for (int i = 0; i < adapter.getListData().size(); i++) {
                        if (adapter.getListData().get(i) instanceof HistoryItemBean) {
                            HistoryItemBean mHistoryItemBean = (HistoryItemBean) adapter.getListData().get(i);
                            if (!mHistoryItemBean.getT().getIsSelect()) {
                                list.add(mHistoryItemBean);
                            }
                        }
                    }
                    adapter.updateList(list);
                }
            }
        });

        viewBinding.delete.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Acts only when the finger lifts; returning true for every event consumes the
                // whole gesture in this listener.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // selectedCount comes from setNum, so it matches the last recount or
                    // select-all toggle.
                    if (selectedCount == 0) {
                        YToast.shortToast(v.getContext(), "请先勾选您要删除的播放记录");
                        return true;
                    }
                    // With everything selected, one clear call stands in for deleting each record
                    // separately.
                    if (allSelect) {
                        presenter.clearRecord();
                    } else {
                        //删除选中的播放记录
                        for (int i = 0; i < adapter.getListData().size(); i++) {
                            if (adapter.getListData().get(i) instanceof HistoryItemBean) {
                                HistoryItemBean mHistoryItemBean = (HistoryItemBean) adapter.getListData().get(i);
                                if (mHistoryItemBean.getT().getIsSelect()) {
                                    // Compares the row's song id with every stored record id; each
                                    // record that matches goes to delRecord, so several records
                                    // sharing one id are all deleted.
                                    for (int j = 0; j < mRecordList.size(); j++) {
                                        if (mRecordList.get(j).getRecordId().equals(mHistoryItemBean.getT().getSongId())) {
                                            presenter.delRecord(mRecordList.get(j));
                                        }
                                    }

                                }

                            }
                        }
                    }
                }
                return true;
            }
        });

        viewBinding.selectLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // On finger lift this toggles select-all. Switching it on counts every row in the
                // adapter, while switching it off leaves the count at 0. The icon is then swapped
                // and sized to 14dp before each row's flag is set to match.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int selectedCount1 = 0;
                    Drawable drawable;
                    if (!allSelect) {
                        //全选
                        allSelect = true;
                        drawable = getResources().getDrawable(R.mipmap.selected);
                        // Counts every entry in the adapter's list, not only the HistoryItemBean
                        // rows.
                        selectedCount1 = adapter.getListData().size();
                    } else {
                        allSelect = false;
                        drawable = getResources().getDrawable(R.mipmap.unselect);
                    }
                    setNum(selectedCount1);
                    drawable.setBounds(0, 0, Util.dip2px(HisEditActivity.this, 14), Util.dip2px(HisEditActivity.this, 14));
                    viewBinding.selectAll.setCompoundDrawables(drawable, null, null, null);

                    List<BaseListBean> list = new ArrayList<>();
                    if (adapter != null && adapter.getListData() != null) {

                        for (int i = 0; i < adapter.getListData().size(); i++) {
                            if (adapter.getListData().get(i) instanceof HistoryItemBean) {
                                HistoryItemBean mHistoryItemBean = (HistoryItemBean) adapter.getListData().get(i);

                                // Writes the new allSelect value into each row so the adapter
                                // redraws with matching checkmarks.
                                mHistoryItemBean.getT().setISSelect(allSelect);
                                list.add(mHistoryItemBean);
                            }

                        }
                        adapter.updateList(list);
                    }
                }
                return true;
            }
        });

        // Created after the listeners are set up; initData checks for it, and the delete listener
        // calls it.
        presenter = new RecordPresenter(this, this);
    }

    @Override
    protected void initData() {
        // Starts the load; the results arrive through setRecord.
        if (presenter != null) presenter.getRecordList();
    }

    private void setNum(int count) {
        selectedCount = count;
        // With 2 of 5 selected, the text is select_tips + "2/5" + select_tips2; the total is the
        // size of the adapter's list.
        viewBinding.selectTips.setText(getString(R.string.select_tips) + count + "/" + adapter.getListData().size() + getString(R.string.select_tips2));
    }


    /**
     * Recounts the selected HistoryItemBean rows each time instead of using pos, then refreshes
     * the tips text and the select-all state.
     */
    @Override
    public void onClick(int pos) {
        //更新选择数量
        if (adapter != null && adapter.getListData() != null) {
            int count = 0;
            for (int i = 0; i < adapter.getListData().size(); i++) {
                if ((adapter.getListData().get(i) instanceof HistoryItemBean)) {
                    HistoryItemBean mHistoryItemBean = (HistoryItemBean) adapter.getListData().get(i);
                    if (mHistoryItemBean.getT().getIsSelect()) {
                        count++;
                    }
                }
            }
            //刷新选择数量
            setNum(count);
            //刷新全选

            Drawable drawable;
            // Compares against adapter.getItemCount(). With 3 rows and 3 selected, allSelect
            // becomes true; with 2 of 3 it becomes false. An empty list gives 0 >= 0, so it also
            // counts as all selected.
            if (count >= adapter.getItemCount()) {
                allSelect = true;
                drawable = getResources().getDrawable(R.mipmap.selected);
            } else {
                allSelect = false;
                drawable = getResources().getDrawable(R.mipmap.unselect);
            }


            drawable.setBounds(0, 0, Util.dip2px(HisEditActivity.this, 14), Util.dip2px(HisEditActivity.this, 14));
            viewBinding.selectAll.setCompoundDrawables(drawable, null, null, null);
            // Redraws every row so the changed selection shows on screen.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void playSong() {

    }

    /**
     * Raw records from the last setRecord call; delete looks up RecordBean objects here by record
     * id.
     */
    private List<RecordBean> mRecordList = new ArrayList<>();

    @Override
    public void setRecord(List<RecordBean> recordList) {
        // Keeps its own list of the records instead of holding on to the caller's list.
        mRecordList.clear();
        mRecordList.addAll(recordList);

        list.clear();
        for (int i = 0; i < recordList.size(); i++) {
            MyHistoryListBean myHistoryListBean = new MyHistoryListBean();
            myHistoryListBean.setDes(recordList.get(i).getDescribe());
            myHistoryListBean.setDuration(recordList.get(i).getDuration());

            // Saved progress is read from MMKV under the record id as a "played/total" string,
            // with "0" as the default.
            String pos = MmkvManager.get(recordList.get(i).getRecordId(), "0");
            int playProgress = 0;
            int totalProcess = 0;
            myHistoryListBean.setEditMode(true);
            myHistoryListBean.setUrl(recordList.get(i).getPicUrl());
            YLog.p("get save pos  ,playProgress" + playProgress + " ,pos " + pos + " totalProcess " + totalProcess);

            // A value without a slash, such as the default "0", leaves both numbers at 0, and the
            // row shows 0%.
            if (!TextUtils.isEmpty(pos) && pos.contains("/")) {
                playProgress = Integer.valueOf(pos.split("/")[0]);
                String[] ps = pos.split("/");
                if (ps.length >= 1)
                    totalProcess = Integer.valueOf(ps[1]);

            }
            // Integer percent, truncated: "30/120" gives 30 * 100 / 120 = 25, shown as 已播放25%; a
            // total of zero skips the division and shows 0%.
            myHistoryListBean.setProcess("已播放" + (totalProcess > 0 ? playProgress * 100 / totalProcess : 0) + "%");
            myHistoryListBean.setSongId(recordList.get(i).getRecordId());
            myHistoryListBean.setSongName(recordList.get(i).getName());
            myHistoryListBean.setAlbumId(recordList.get(i).getColumnId());
            myHistoryListBean.setTitle(recordList.get(i).getColumnName());
            HistoryItemBean item = new HistoryItemBean(myHistoryListBean);
            item.setListener(this);
            list.add(item);
        }
        // Leaves the adapter update to the handler instead of doing it here.
        handler.sendEmptyMessage(0);

    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it is tied to
     * the looper of the thread that created it, and handleMessage runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Shows the rebuilt rows and sets the selected count back to 0 for the new list.
            adapter.updateList(list);
            setNum(0);
        }

    };

    @Override
    public void clearRecord() {

    }

    @Override
    public int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    public boolean shouldTransParent() {
        return false;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

    @Override
    public void showResourceError() {

    }
}
