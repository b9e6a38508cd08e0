/*
 * Bottom sheet for choosing a playback stop timer, either after a number of episodes or after a
 * preset number of minutes. Two five-column grids are built, one per mode, and a click in either
 * grid clears the other grid and the "no timer" switch before registering the alarm with
 * StopPlayManager. The manager's shared ui_sign value restores the highlighted cell when the
 * dialog is reopened: 0 to 9 marks an episode-grid position, and any value from 10 up is a minute
 * count. A UI callback is registered on init and removed again in cancel().
 */
package com.bj.boyu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseDialog;
import com.norbenor.utils.MmkvManager;
import com.norbenor.utils.YLog;
import com.bj.boyu.adapter.TimeStopAdapter;
import com.bj.boyu.databinding.FragmentTimeStopBinding;
import com.bj.boyu.net.bean.StopTimeBean;
import com.bj.boyu.player.StopPlayManager;
import com.bj.boyu.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimeStopDialog extends BaseDialog<FragmentTimeStopBinding> {

    /**
     * Minute grid adapter; adapter1 below backs the episode grid.
     */
    private TimeStopAdapter adapter;
    private TimeStopAdapter adapter1;

    public TimeStopDialog(Context context) {
        super(context);
    }

    /**
     * Reassigned by each init method, so after onInit it holds the minute-grid items.
     */
    private List<StopTimeBean> timeBeans = new ArrayList<>();

    /**
     * Ten presets whose index equals the minute grid position; the smallest is 10, which keeps
     * minute values apart from episode indices 0 to 9.
     */
    private List<Integer> stopMins = new ArrayList<>(Arrays.asList(10, 20, 30, 45, 60, 90, 120, 150, 180, 240));

    @Override
    protected void onInit() {

        // Both adapters exist before any click listener can run, and each listener touches the
        // other grid's adapter.
        initTimeStop();
        initJiStop();

        ((FragmentTimeStopBinding) viewBinding).noSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only switching the option on acts: both grids are cleared and the alarm
                // cancelled; switching it off changes nothing.
                if (isChecked) {
                    adapter.check(-1);
                    adapter1.check(-1);
                    StopPlayManager.getInstance().cancelAlarm();
                }
            }
        });
        // Kept in a field so cancel() can unregister the same instance.
        callback = new StopPlayManager.IStopPlayUICallback() {
            @Override
            public void onType(int type) {
            }

            @Override
            public void onCountDown(long l, long total) {
                YLog.d("onCountDown " + l + "--" + total);
            }
        };
        StopPlayManager.getInstance().addListener(callback);

        updateCurAlarm();

        ((FragmentTimeStopBinding) viewBinding).selectOnce.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MmkvManager.put("isOnceAlarm",isChecked);
            }
        });

    }

    private void updateCurAlarm() {
        // Defaults to true when nothing is stored, which leaves selectAll unchecked.
        Boolean isOnceAlarm= MmkvManager.get("isOnceAlarm",true);
        ((FragmentTimeStopBinding)viewBinding).selectAll.setChecked(!isOnceAlarm);
    }

    private StopPlayManager.IStopPlayUICallback callback;

    @Override
    public void cancel() {
        super.cancel();
        // Unregisters after the base cancel so the manager stops calling into a closed dialog.
        StopPlayManager.getInstance().removeListener(callback);
    }

    private void initJiStop() {

        FullyGridLayoutManager gm1 = new FullyGridLayoutManager(getContext(), 5);
        gm1.setOrientation(RecyclerView.VERTICAL);
        gm1.setSmoothScrollbarEnabled(true);
        setGm(((FragmentTimeStopBinding) viewBinding).recyclerviewJiSelect, gm1);
        adapter1 = new TimeStopAdapter(getContext());
        ((FragmentTimeStopBinding) viewBinding).recyclerviewJiSelect.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new TimeStopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter1.check(position);
                adapter.check(-1);
                ((FragmentTimeStopBinding) viewBinding).noSelect.setChecked(false);

                // Position is zero-based, so the first cell (position 0) asks for a stop after 1
                // episode.
                StopPlayManager.getInstance().addAlarm(position + 1);
                StopPlayManager.getInstance().setUi_sign(position);

            }
        });

        timeBeans = new ArrayList<>();

        // Builds ten cells titled "1" to "10", each with the same unit label.
        for (int i = 1; i < 11; i++) {
            StopTimeBean bean = new StopTimeBean();
            String text = String.valueOf(i);
            bean.setTitle(text);
            bean.setDes("集数");
            timeBeans.add(bean);
        }
        adapter1.setData(timeBeans);
        // ui_sign 0..9 is an episode-count index; larger values are minutes
        int ui_sign1 = StopPlayManager.getInstance().getUi_sign();
        // Restores the highlight only for episode indices; a stored minute value such as 30 fails
        // this range and is handled by the minute grid.
        if (ui_sign1 >= 0 && ui_sign1 < 10) {
            adapter1.check(ui_sign1);
        }

    }

    private void setGm(RecyclerView recyclerView, FullyGridLayoutManager gm1) {
        recyclerView.setLayoutManager(gm1);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void initTimeStop() {
        FullyGridLayoutManager gm = new FullyGridLayoutManager(getContext(), 5);
        gm.setOrientation(RecyclerView.VERTICAL);
        gm.setSmoothScrollbarEnabled(true);
        setGm(((FragmentTimeStopBinding) viewBinding).recyclerviewTimeSelect, gm);

        adapter = new TimeStopAdapter(getContext());
        ((FragmentTimeStopBinding) viewBinding).recyclerviewTimeSelect.setAdapter(adapter);
        adapter.setOnItemClickListener(new TimeStopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.check(position);
                adapter1.check(-1);
                ((FragmentTimeStopBinding) viewBinding).noSelect.setChecked(false);
                // ui_sign receives the minute value itself, e.g. position 3 stores 45, which later
                // maps back through stopMins.indexOf.
                StopPlayManager.getInstance().setUi_sign(stopMins.get(position));
                StopPlayManager.getInstance().addAlarmMin(stopMins.get(position));
                StopPlayManager.getInstance().setUi_sign(stopMins.get(position));
            }
        });

        timeBeans = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            StopTimeBean bean = new StopTimeBean();
            int time = stopMins.get(i);
            // Values under an hour show as minutes, e.g. 45 gives title "45".
            if (time < 60) {
                bean.setTitle(String.valueOf(time));
                bean.setDes("分钟");
            } else {
                // Hours as a float with a trailing ".0" removed: 90 gives "1.5", 120 gives "2.0"
                // then "2", 240 gives "4".
                float t = (float) time / 60f;
                String s1 = String.valueOf(t).replace(".0", "");
                bean.setTitle(s1);
                bean.setDes("小时");
            }

            timeBeans.add(bean);
        }
        adapter.setData(timeBeans);
        int ui_sign2 = StopPlayManager.getInstance().getUi_sign();
        // A stored 45 maps to index 3; a value not in stopMins yields -1 and nothing is
        // highlighted.
        if (ui_sign2 >= 10) {
            int i = stopMins.indexOf(ui_sign2);
            if (i >= 0) {
                adapter.check(i);
            }
        }

    }

    @Override
    public void show() {
        super.show();

        // Called after super.show() so the window already exists when it is placed at the bottom.
        showOnBottom();


    }
}
