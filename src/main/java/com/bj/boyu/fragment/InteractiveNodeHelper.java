package com.bj.boyu.fragment;

import android.view.View;
import android.widget.TextView;

import com.bj.boyu.databinding.FragmentPlayBinding;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.player.cell.InteractivePlayItem;

import java.util.List;

/**
 * Shows the branch choices of an interactive drama on the player: node2 for two choices, node3 for
 * three or more (the first three). A tap plays the chosen node and hides the choices.
 */
public class InteractiveNodeHelper {
    private final FragmentPlayBinding binding;

    public InteractiveNodeHelper(FragmentPlayBinding binding) {
        this.binding = binding;
        hide();
    }

    /**
     * An empty or null list hides the choices.
     */
    public void setLabel(List<InteractivePlayItem.Label> labels) {
        hide();
        if (labels == null || labels.isEmpty()) {
            return;
        }
        if (labels.size() <= 2) {
            binding.node2.getRoot().setVisibility(View.VISIBLE);
            bind(binding.node2.tv0, labels, 0);
            bind(binding.node2.tv1, labels, 1);
        } else {
            binding.node3.getRoot().setVisibility(View.VISIBLE);
            bind(binding.node3.tv0, labels, 0);
            bind(binding.node3.tv1, labels, 1);
            bind(binding.node3.tv2, labels, 2);
        }
    }

    private void bind(TextView tv, List<InteractivePlayItem.Label> labels, int i) {
        if (i >= labels.size()) {
            tv.setVisibility(View.GONE);
            return;
        }
        InteractivePlayItem.Label label = labels.get(i);
        tv.setVisibility(View.VISIBLE);
        tv.setText(label.getName());
        tv.setOnClickListener(v -> {
            hide();
            BYPlayerManager.getInstance().playItem(label);
        });
    }

    private void hide() {
        binding.node2.getRoot().setVisibility(View.GONE);
        binding.node3.getRoot().setVisibility(View.GONE);
    }
}
