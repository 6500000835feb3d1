/*
 * Wraps a list of evaluation entries, each with a title, comment text, a float star value and a
 * long addtime, all of them read-only.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class CommentBean {
    private CommentBean.DataBean data;

    public CommentBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CommentBean.DataBean.EvaluationBean> evaluation;

        public List<CommentBean.DataBean.EvaluationBean> getEvaluation() {
            return evaluation;
        }

        public static class EvaluationBean {
            private String title;
            private String comment;
            /**
             * star is a float, so a fractional rating such as 4.5 is kept intact.
             */
            private float star;
            /**
             * addtime is a long here, unlike the String addtime in FriendBean.
             */
            private long addtime;

            public String getTitle() {
                return title;
            }

            public String getComment() {
                return comment;
            }

            public float getStar() {
                return star;
            }

            public long getAddtime() {
                return addtime;
            }
        }
    }
}
