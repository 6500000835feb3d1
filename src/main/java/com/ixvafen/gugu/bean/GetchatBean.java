/*
 * Defines a DataBean holding a list of ChlmBean entries, each exposing one long chatId; the outer
 * class itself declares no fields.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class GetchatBean {
    public static class DataBean {
        private List<GetchatBean.DataBean.ChlmBean> chlm;

        public List<GetchatBean.DataBean.ChlmBean> getChlm() {
            return chlm;
        }

        public static class ChlmBean {
            /**
             * A long, so ids beyond the int range still fit.
             */
            private long chatId;

            public long getChatId() {
                return chatId;
            }
        }
    }
}
