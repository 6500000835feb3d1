/*
 * Holds a purchase screen's data: VIP state (isVIP, endtime, foreverVIP), a list of membertype
 * plans and nested groups of content items. DataBean and its nested classes are Serializable, so
 * the whole tree can be written with Java serialization, for example into a Bundle. The only
 * setters are setNum on a group and the two selection setters, which let a screen mark the item or
 * plan the user picked.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

public class BuyBean {
    private BuyBean.DataBean data;

    public BuyBean.DataBean getData() {
        return data;
    }

    /**
     * Java serialization writes every field reachable from here. Adding a field whose type is not
     * Serializable makes writing fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private List<BuyBean.DataBean.ContentBeanX> content;
        private int isVIP;
        private String endtime;
        private List<BuyBean.DataBean.MembertypeBean> membertype;
        private int foreverVIP;

        public List<BuyBean.DataBean.ContentBeanX> getContent() {
            return content;
        }

        public int getIsVIP() {
            return isVIP;
        }

        public String getEndtime() {
            return endtime;
        }

        public List<BuyBean.DataBean.MembertypeBean> getMembertype() {
            return membertype;
        }

        public int getForeverVIP() {
            return foreverVIP;
        }

        /**
         * A group of content items with its own num string. setNum changes the group's num in
         * place after loading.
         */
        public static class ContentBeanX implements Serializable {
            private String num;
            private List<BuyBean.DataBean.ContentBeanX.ContentBean> content;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public List<BuyBean.DataBean.ContentBeanX.ContentBean> getContent() {
                return content;
            }

            public static class ContentBean implements Serializable {
                private String num;
                private String moneys;
                private String appleid;
                /**
                 * A plain boolean, false by default, so no item is selected until setSelect(true)
                 * is called.
                 */
                private boolean select;

                public String getNum() {
                    return num;
                }

                public String getMoneys() {
                    return moneys;
                }

                public String getAppleid() {
                    return appleid;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        public static class MembertypeBean implements Serializable {
            /**
             * Selection here is an int, 0 by default, changed through setSelected. This differs
             * from ContentBean's boolean select, so the two need separate handling.
             */
            private int selected;
            private String apple_id;
            private String en_discount;
            private int month;
            /**
             * money is an int while ContentBean's moneys is a String, so the two price fields are
             * read differently.
             */
            private int money;

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }

            public String getApple_id() {
                return apple_id;
            }

            public String getEn_discount() {
                return en_discount;
            }

            public int getMonth() {
                return month;
            }

            public int getMoney() {
                return money;
            }
        }
    }
}
