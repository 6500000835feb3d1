/*
 * Lists past work entries under data.workHistory, each giving company and work text with int
 * status and workId values; every accessor is a read-only getter.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class GetOldPositionsBean {
    private GetOldPositionsBean.DataBean data;

    public GetOldPositionsBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GetOldPositionsBean.DataBean.WorkHistoryBean> workHistory;

        public List<GetOldPositionsBean.DataBean.WorkHistoryBean> getWorkHistory() {
            return workHistory;
        }

        public static class WorkHistoryBean {
            private int status;
            private String company;
            private String work;
            /**
             * workId and status are ints, so an entry missing them reads as 0, which can't be told
             * apart from an explicit zero.
             */
            private int workId;

            public int getStatus() {
                return status;
            }

            public String getCompany() {
                return company;
            }

            public String getWork() {
                return work;
            }

            public int getWorkId() {
                return workId;
            }
        }
    }
}
