/*
 * Holds attcount and a list of user entries. Each entry has a username, intro, image, the ints
 * memberId and fid, and two ints, pato and att_zt. Only pato and att_zt have setters, so a screen
 * can change them on an entry object in place after loading and then rebind that row.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class CenterGuanzhuFensiBean {
    private CenterGuanzhuFensiBean.DataBean data;

    public CenterGuanzhuFensiBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A String, not a number, so arithmetic on it needs parsing first.
         */
        private String attcount;
        private List<CenterGuanzhuFensiBean.DataBean.ListBean> list;

        public String getAttcount() {
            return attcount;
        }

        public List<CenterGuanzhuFensiBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String username;
            private String intro;
            private String img;
            private int memberId;
            private int pato;
            /**
             * Defaults to 0 until set. Its setter changes only this entry object.
             */
            private int att_zt;
            private int fid;

            public String getUsername() {
                return username;
            }

            public String getIntro() {
                return intro;
            }

            public String getImg() {
                return img;
            }

            public int getMemberId() {
                return memberId;
            }

            public int getPato() {
                return pato;
            }

            public void setPato(int pato) {
                this.pato = pato;
            }

            public int getAtt_zt() {
                return att_zt;
            }

            public void setAtt_zt(int att_zt) {
                this.att_zt = att_zt;
            }

            public int getFid() {
                return fid;
            }
        }
    }
}
