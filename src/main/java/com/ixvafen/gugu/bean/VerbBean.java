/*
 * Response whose data holds five integer counts, one per star level from one to five, read through
 * getters.
 */
package com.ixvafen.gugu.bean;

public class VerbBean {
    private VerbBean.DataBean data;

    public VerbBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int onestar;
        /**
         * Field and getter are both spelled twotar, so a mapper matching by field name looks for
         * that exact key.
         */
        private int twotar;
        private int threestar;
        private int fourstar;
        private int fivestar;

        public int getOnestar() {
            return onestar;
        }

        public int getTwotar() {
            return twotar;
        }

        public int getThreestar() {
            return threestar;
        }

        public int getFourstar() {
            return fourstar;
        }

        public int getFivestar() {
            return fivestar;
        }
    }
}
