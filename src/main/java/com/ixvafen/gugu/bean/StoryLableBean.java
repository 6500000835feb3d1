/*
 * Wraps a list of labels under data. Each label has an int labelId, a name, a useCount string, an
 * int owner and a sel flag with a setter.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class StoryLableBean {
    private StoryLableBean.DataBean data;

    public StoryLableBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<StoryLableBean.DataBean.ListBean> list;

        public List<StoryLableBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int labelId;
            private String name;
            /**
             * useCount is a string, so sorting by it compares text and puts "9" after "10" unless
             * the values are parsed first.
             */
            private String useCount;
            private int owner;
            private boolean sel;

            public int getLabelId() {
                return labelId;
            }

            public String getName() {
                return name;
            }

            public String getUseCount() {
                return useCount;
            }

            public int getOwner() {
                return owner;
            }

            public boolean isSel() {
                return sel;
            }

            /**
             * sel belongs to each entry, and setting it on one label leaves the others unchanged,
             * so a single choice means clearing the rest.
             */
            public void setSel(boolean sel) {
                this.sel = sel;
            }
        }
    }
}
