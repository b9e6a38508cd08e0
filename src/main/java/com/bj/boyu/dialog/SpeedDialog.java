/*
 * Builds one StopTimeBean row per entry in SPEEDS and hands the rows to SpeedAdapter, with the row
 * matching the player's current speed checked. Row positions line up with SPEEDS indexes, which is
 * how a click maps back to a speed.
 */
package com.bj.boyu.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norbenor.base.BaseDialog;
import com.bj.boyu.adapter.SpeedAdapter;
import com.bj.boyu.databinding.FragmentSpeedBinding;
import com.bj.boyu.net.bean.StopTimeBean;
import com.bj.boyu.player.BYPlayerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of the six play speeds; a pick sets the player speed and closes the sheet.
 */
public class SpeedDialog extends BaseDialog<FragmentSpeedBinding> {
    private static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};

    public SpeedDialog(Context context) {
        super(context);
    }

    @Override
    protected void onInit() {
        viewBinding.closeDialog.setOnClickListener(v -> dismiss());
        SpeedAdapter adapter = new SpeedAdapter(getContext());
        viewBinding.recyclerviewSpeed.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerviewSpeed.setAdapter(adapter);
        List<StopTimeBean> beans = new ArrayList<>();
        float speed = BYPlayerManager.getInstance().getSpeed();
        // Defaults to index 2, which is 1x, when the current speed equals none of the six values;
        // the match uses exact float equality, so a speed of 1.3 would leave row 2 checked.
        int cur = 2;
        for (int i = 0; i < SPEEDS.length; i++) {
            StopTimeBean bean = new StopTimeBean();
            // Drops a trailing .0 from whole numbers: 1f prints as 1.0 and shows as 1, and 2f
            // shows as 2, while 0.75 stays 0.75.
            bean.setTitle(String.valueOf(SPEEDS[i]).replace(".0", ""));
            bean.setDes("倍速");
            beans.add(bean);
            if (SPEEDS[i] == speed) {
                cur = i;
            }
        }
        adapter.setData(beans);
        // After setData, which resets the choice to the first row.
        adapter.check(cur);
        adapter.setOnItemClickListener(new SpeedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.check(position);
                BYPlayerManager.getInstance().setSpeed(SPEEDS[position]);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        showOnBottom();
    }
}
