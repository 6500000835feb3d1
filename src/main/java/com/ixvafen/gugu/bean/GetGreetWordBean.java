/*
 * Nests one greeting name three levels deep: data, then greetWord, then name, with a read-only
 * getter at each level.
 */
package com.ixvafen.gugu.bean;

public class GetGreetWordBean {
    private GetGreetWordBean.DataBean data;

    /**
     * Any level may be null, so reaching the name means checking getData() and getGreetWord()
     * before calling getName().
     */
    public GetGreetWordBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private GetGreetWordBean.DataBean.GreetWordBean greetWord;

        public GetGreetWordBean.DataBean.GreetWordBean getGreetWord() {
            return greetWord;
        }

        public static class GreetWordBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
