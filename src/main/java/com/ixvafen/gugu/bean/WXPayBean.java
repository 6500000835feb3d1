/*
 * Response nested two levels deep, data then result, whose seven payment fields are all strings
 * read through getters.
 */
package com.ixvafen.gugu.bean;

import com.google.gson.annotations.SerializedName;

public class WXPayBean {
    private WXPayBean.DataBean data;

    public WXPayBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private WXPayBean.DataBean.ResultBean result;

        public WXPayBean.DataBean.ResultBean getResult() {
            return result;
        }

        public static class ResultBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * The JSON key is package, a Java keyword, so Gson's annotation maps that key onto the
             * field named packageX.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            /**
             * Kept as text like every other field here, so no number parsing happens when it is
             * read.
             */
            private String timestamp;
            private String paySign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getPaySign() {
                return paySign;
            }
        }
    }
}
