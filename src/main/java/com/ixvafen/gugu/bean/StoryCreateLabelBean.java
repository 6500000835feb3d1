/*
 * Wraps a data object with one int labelId; an unfilled value reads 0 rather than null.
 */
package com.ixvafen.gugu.bean;

public class StoryCreateLabelBean {
    private StoryCreateLabelBean.DataBean data;

    public StoryCreateLabelBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int labelId;

        public int getLabelId() {
            return labelId;
        }
    }
}
