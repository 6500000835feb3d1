/*
 * Holds a DataBean with two parallel parts. FieldBean's eight strings (photoNum, bbsNum, labelNum,
 * shareNum, signInNum, articleNum, squareNum, inviteNum) pair by name with ResultBean's first
 * eight ints (photo, bbs, label, share, signIn, article, square, invite). ResultBean also carries
 * int total and used and a url string. Nothing here links the pairs; a caller reads both beans and
 * matches getters by name.
 */
package com.ixvafen.gugu.bean;

public class PrivilegeBean {
    private PrivilegeBean.DataBean data;

    public PrivilegeBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PrivilegeBean.DataBean.FieldBean field;
        private PrivilegeBean.DataBean.ResultBean result;

        public PrivilegeBean.DataBean.FieldBean getField() {
            return field;
        }

        public PrivilegeBean.DataBean.ResultBean getResult() {
            return result;
        }

        public static class FieldBean {
            /**
             * Every FieldBean value is a string even where the name ends in Num. Doing arithmetic
             * with the int counterparts in ResultBean needs Integer.parseInt, which throws on null
             * or non-numeric text.
             */
            private String photoNum;
            private String bbsNum;
            private String labelNum;
            private String shareNum;
            private String signInNum;
            private String articleNum;
            private String squareNum;
            private String inviteNum;

            public String getPhotoNum() {
                return photoNum;
            }

            public String getBbsNum() {
                return bbsNum;
            }

            public String getLabelNum() {
                return labelNum;
            }

            public String getShareNum() {
                return shareNum;
            }

            public String getSignInNum() {
                return signInNum;
            }

            public String getArticleNum() {
                return articleNum;
            }

            public String getSquareNum() {
                return squareNum;
            }

            public String getInviteNum() {
                return inviteNum;
            }
        }

        public static class ResultBean {
            private int photo;
            private int bbs;
            private int label;
            private int share;
            private int signIn;
            private int article;
            private int square;
            private int invite;
            /**
             * total and used have no computed link to the other fields; total equals the sum of
             * photo through invite only if the filled values happen to make it so.
             */
            private int total;
            private int used;
            private String url;

            public int getPhoto() {
                return photo;
            }

            public int getBbs() {
                return bbs;
            }

            public int getLabel() {
                return label;
            }

            public int getShare() {
                return share;
            }

            public int getSignIn() {
                return signIn;
            }

            public int getArticle() {
                return article;
            }

            public int getSquare() {
                return square;
            }

            public int getInvite() {
                return invite;
            }

            public int getTotal() {
                return total;
            }

            public int getUsed() {
                return used;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
