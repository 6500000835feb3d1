/*
 * Holds a two-level category tree: data carries a list of CategoryBean, and each CategoryBean has
 * its own names and name strings plus a list of WorkCategoryBean entries with the same two string
 * fields. Nothing here assigns a field, so each one keeps its Java default (null) unless it is set
 * reflectively.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class GetIndustryBean {
    private GetIndustryBean.DataBean data;

    public GetIndustryBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GetIndustryBean.DataBean.CategoryBean> category;

        /**
         * Returns the list instance itself, not a copy, so a change made by one caller is seen by
         * every later reader of this bean.
         */
        public List<GetIndustryBean.DataBean.CategoryBean> getCategory() {
            return category;
        }

        public static class CategoryBean {
            private String names;
            private List<GetIndustryBean.DataBean.CategoryBean.WorkCategoryBean> workCategory;
            private String name;

            public String getNames() {
                return names;
            }

            public List<GetIndustryBean.DataBean.CategoryBean.WorkCategoryBean> getWorkCategory() {
                return workCategory;
            }

            public String getName() {
                return name;
            }

            public static class WorkCategoryBean {
                private String names;
                private String name;

                public String getNames() {
                    return names;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
