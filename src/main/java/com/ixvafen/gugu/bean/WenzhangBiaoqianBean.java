/*
 * Only the innermost KeyWordsBean has members, a name, two integer ids and a select flag; the two
 * outer classes just nest it.
 */
package com.ixvafen.gugu.bean;

public class WenzhangBiaoqianBean {
    public static class DataBean {
        public static class KeyWordsBean {
            private String name;
            private int memberId;
            private int keyId;
            /**
             * The one field with a setter, so it can change after the object is built while the
             * others keep what was filled.
             */
            private boolean select;

            public String getName() {
                return name;
            }

            public int getMemberId() {
                return memberId;
            }

            public int getKeyId() {
                return keyId;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
