/*
 * Nests a list of result entries inside a data object, and each entry holds one content string;
 * getData().getResult() returns the list.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class RemarksBean {
    private RemarksBean.DataBean data;

    public RemarksBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * result may be null rather than an empty list when nothing was filled in.
         */
        private List<RemarksBean.DataBean.ResultBean> result;

        public List<RemarksBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
