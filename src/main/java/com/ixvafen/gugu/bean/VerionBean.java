/*
 * Response describing an update: two integer flags, a url and two description texts, all read
 * through getters.
 */
package com.ixvafen.gugu.bean;

public class VerionBean {
    private VerionBean.DataBean data;

    public VerionBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both flags are read as raw ints; this class gives their values no fixed meaning and
         * leaves 0 when nothing fills them.
         */
        private int isUpdate;
        private int forceUpdate;
        private String url;
        private String updateDescription;
        private String updateDescriptionEn;

        public int getIsUpdate() {
            return isUpdate;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public String getUrl() {
            return url;
        }

        public String getUpdateDescription() {
            return updateDescription;
        }

        public String getUpdateDescriptionEn() {
            return updateDescriptionEn;
        }
    }
}
