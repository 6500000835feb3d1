/*
 * Holds a list of DataBean entries directly under data, each pairing an int type, which setType
 * can change, with a double moeny.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class PayTheAmountBean {
    private List<PayTheAmountBean.DataBean> data;

    public List<PayTheAmountBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        /**
         * A double rounds in binary, for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double moeny;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getMoeny() {
            return moeny;
        }
    }
}
