/*
 * Carries a list of money-change entries, each pairing a changeDescription and a changeMoney
 * amount with a remainMoney amount and an int changeTime.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class GetMoneyChangeDetailsBean {
    private GetMoneyChangeDetailsBean.DataBean data;

    public GetMoneyChangeDetailsBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GetMoneyChangeDetailsBean.DataBean.ListBean> list;

        public List<GetMoneyChangeDetailsBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String changeDescription;
            /**
             * Amounts are strings, not numbers, so arithmetic or sorting needs parsing first; a
             * text compare puts "10" before "9".
             */
            private String changeMoney;
            /**
             * A plain int, so an entry without a time reads as 0.
             */
            private int changeTime;
            private String remainMoney;

            public String getChangeDescription() {
                return changeDescription;
            }

            public String getChangeMoney() {
                return changeMoney;
            }

            public int getChangeTime() {
                return changeTime;
            }

            public String getRemainMoney() {
                return remainMoney;
            }
        }
    }
}
