/*
 * Nests CategoryBean, with name and category strings, inside DataBean; the outer classes hold no
 * fields, so a CategoryBean is never reached through them.
 */
package com.ixvafen.gugu.bean;

public class SearchPositionsBean {
    public static class DataBean {
        public static class CategoryBean {
            private String name;
            private String category;

            public String getName() {
                return name;
            }

            public String getCategory() {
                return category;
            }
        }
    }
}
