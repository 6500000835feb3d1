/*
 * Nests four ints, mel, visitor, aty and atm, under data.obj. Reaching them takes
 * getData().getObj(), and both objects are null until set. The ints themselves default to 0, so a
 * value that was never set reads as zero.
 */
package com.ixvafen.gugu.bean;

public class CenterUserDetailBean {
    private CenterUserDetailBean.DataBean data;

    public CenterUserDetailBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CenterUserDetailBean.DataBean.ObjBean obj;

        public CenterUserDetailBean.DataBean.ObjBean getObj() {
            return obj;
        }

        public static class ObjBean {
            private int mel;
            private int visitor;
            private int aty;
            private int atm;

            public int getMel() {
                return mel;
            }

            public int getVisitor() {
                return visitor;
            }

            public int getAty() {
                return aty;
            }

            public int getAtm() {
                return atm;
            }
        }
    }
}
