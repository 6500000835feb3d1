/*
 * Holds a DataBean with a list of entries, each an image and an int type, plus count and vipTime.
 * count and vipTime are kept as strings, so numeric use needs parsing. getList returns the held
 * list itself, which is null until set.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class AllInviteBean {
    private AllInviteBean.DataBean data;

    public AllInviteBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AllInviteBean.DataBean.ListBean> list;
        private String count;
        private String vipTime;

        public List<AllInviteBean.DataBean.ListBean> getList() {
            return list;
        }

        public String getCount() {
            return count;
        }

        public String getVipTime() {
            return vipTime;
        }

        public static class ListBean {
            private String img;
            private int type;

            public String getImg() {
                return img;
            }

            public int getType() {
                return type;
            }
        }
    }
}
