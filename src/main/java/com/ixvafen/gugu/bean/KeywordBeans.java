/*
 * Holds a list of KeywordBean entries under data.keyword, each with a keywordsId string, a name
 * and selection state that callers change through setSelect.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class KeywordBeans {
    private KeywordBeans.DataBean data;

    public KeywordBeans.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<KeywordBeans.DataBean.KeywordBean> keyword;

        public List<KeywordBeans.DataBean.KeywordBean> getKeyword() {
            return keyword;
        }

        public static class KeywordBean {
            /**
             * Public, so it is read or written directly; setSelect does not change it, because
             * setSelect writes the separate private select field.
             */
            public boolean isSelect;
            private String keywordsId;
            private String name;
            private boolean select;

            public String getKeywordsId() {
                return keywordsId;
            }

            public String getName() {
                return name;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
