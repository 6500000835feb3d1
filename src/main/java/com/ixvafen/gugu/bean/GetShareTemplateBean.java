/*
 * Holds a list of templates, each mixing strings (big, small, yaoqingma) with two
 * android.graphics.Bitmap fields. Only big_end, erweima and yaoqingma have setters, so code
 * holding a TemplateBean can attach bitmaps and change yaoqingma later, while big and small keep
 * whatever was first assigned.
 */
package com.ixvafen.gugu.bean;

import android.graphics.Bitmap;
import java.util.List;

public class GetShareTemplateBean {
    private GetShareTemplateBean.DataBean data;

    public GetShareTemplateBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GetShareTemplateBean.DataBean.TemplateBean> template;

        /**
         * Returns the live list, so bitmaps set on its elements are seen by all later readers of
         * this bean.
         */
        public List<GetShareTemplateBean.DataBean.TemplateBean> getTemplate() {
            return template;
        }

        public static class TemplateBean {
            /**
             * The Bitmap fields stay null until setBig_end or setErweima runs, so readers must
             * check for null before drawing them.
             */
            private Bitmap big_end;
            private String big;
            private String small;
            private Bitmap erweima;
            private String yaoqingma;

            public Bitmap getBig_end() {
                return big_end;
            }

            public void setBig_end(Bitmap big_end) {
                this.big_end = big_end;
            }

            public String getBig() {
                return big;
            }

            public String getSmall() {
                return small;
            }

            public Bitmap getErweima() {
                return erweima;
            }

            public void setErweima(Bitmap erweima) {
                this.erweima = erweima;
            }

            public String getYaoqingma() {
                return yaoqingma;
            }

            public void setYaoqingma(String yaoqingma) {
                this.yaoqingma = yaoqingma;
            }
        }
    }
}
