package com.bj.boyu.player.cell;

import com.bj.boyu.player.model.PlayModel;

import java.util.List;

/**
 * A node of an interactive drama. Its labels are the branches that can follow it; a node without
 * labels ends its branch.
 */
public class InteractivePlayItem extends PlayItem {
    // 进入本节点的选项文字
    private String label;
    private List<Label> labels;

    @Override
    public int getType() {
        return PlayModel.TYPE_INTERACTIVE;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }

    /**
     * A branch choice: the id of the node it leads to and the choice text.
     */
    public static class Label {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
