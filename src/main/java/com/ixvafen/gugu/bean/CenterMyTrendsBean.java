/*
 * Maps a list response. code and msg sit beside a DataBean whose myListResult holds entries, and
 * each entry can carry its own lists of bbs and square images. Data nests from the response to
 * data, then to each entry, then to its images. Every class is marked Serializable, so the whole
 * tree can be written as one object graph when the list implementations used are serializable too.
 * Each getter returns the stored reference, and each setter replaces it with no copy or check.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

//***************************************************我的问答返回的东西*********************************************************
public class CenterMyTrendsBean implements Serializable {

    /**
     * code : 000000
     * msg : 查询成功
     */

    private int code;
    /**
     * The entries live one level down at data.myListResult. Callers must check both data and the
     * list for null before iterating.
     */
    private DataBean data;
    private String msg;

    /**
     * The sample code 000000 held as an int is just 0, so leading zeros are not kept; compare
     * against 0, not a string.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Wrapper whose only content is myListResult, null until set. Like every class in this tree it
     * is Serializable.
     */
    public static class DataBean implements Serializable {
        private List<MyListResultBean> myListResult;

        public List<MyListResultBean> getMyListResult() {
            return myListResult;
        }

        public void setMyListResult(List<MyListResultBean> myListResult) {
            this.myListResult = myListResult;
        }

        /**
         * One list item carrying three groups of fields side by side. The auth group is authId,
         * authTitle, authContent, authUrl and authViewCount. The bbs group is bbsId, bbsContent
         * and bbsImg. The square group is squareId, squareContent, squareViewCount and squareImg.
         * It also has id, memberId, mytype, songId and addtime. Nothing in the class picks a group
         * from mytype or clears the others.
         */
        public static class MyListResultBean implements Serializable {
            /**
             * addtime : 1659667002
             * authContent : authContent
             * authId : 1
             * authTitle : 认证标题
             * authUrl : authUrl
             * authViewCount : 1
             * bbsContent : 快来快来
             * bbsId : 1
             * id : 1
             * memberId : 1
             * mytype : 1
             * songId : 47
             * squareContent : 有奖评轮ipswmn ibtbdark
             * squareId : 0
             * squareImg : null
             * squareViewCount : 1
             */

            private int addtime;
            private String authContent;
            private int authId;
            private String authTitle;
            private String authUrl;
            private int authViewCount;
            private String bbsContent;
            private int bbsId;
            private int id;
            private int memberId;
            private int mytype;
            /**
             * songId is a String although the sample shows 47, so numeric use needs parsing. For
             * example, Integer.parseInt("47") gives 47, while a null or non-digit value throws
             * NumberFormatException.
             */
            private String songId;
            private String squareContent;
            /**
             * squareId is 0 in the sample entry, while a square image sample carries -1150741021.
             * Both fit in an int, which spans -2147483648 to 2147483647, so negative ids are
             * stored unchanged.
             */
            private int squareId;
            private int squareViewCount;
            /**
             * Both image lists are null until set and are returned by reference from their
             * getters.
             */
            private List<BbsImgBean> bbsImg;
            /**
             * The sample shows squareImg as null, so readers must null-check it before iterating,
             * even when squareContent is present.
             */
            private List<SquareImgBean> squareImg;

            public int getAddtime() {
                return addtime;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public String getAuthContent() {
                return authContent;
            }

            public void setAuthContent(String authContent) {
                this.authContent = authContent;
            }

            public int getAuthId() {
                return authId;
            }

            public void setAuthId(int authId) {
                this.authId = authId;
            }

            public String getAuthTitle() {
                return authTitle;
            }

            public void setAuthTitle(String authTitle) {
                this.authTitle = authTitle;
            }

            public String getAuthUrl() {
                return authUrl;
            }

            public void setAuthUrl(String authUrl) {
                this.authUrl = authUrl;
            }

            public int getAuthViewCount() {
                return authViewCount;
            }

            public void setAuthViewCount(int authViewCount) {
                this.authViewCount = authViewCount;
            }

            public String getBbsContent() {
                return bbsContent;
            }

            public void setBbsContent(String bbsContent) {
                this.bbsContent = bbsContent;
            }

            public int getBbsId() {
                return bbsId;
            }

            public void setBbsId(int bbsId) {
                this.bbsId = bbsId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public int getMytype() {
                return mytype;
            }

            public void setMytype(int mytype) {
                this.mytype = mytype;
            }

            public String getSongId() {
                return songId;
            }

            public void setSongId(String songId) {
                this.songId = songId;
            }

            public String getSquareContent() {
                return squareContent;
            }

            public void setSquareContent(String squareContent) {
                this.squareContent = squareContent;
            }

            public int getSquareId() {
                return squareId;
            }

            public void setSquareId(int squareId) {
                this.squareId = squareId;
            }

            public int getSquareViewCount() {
                return squareViewCount;
            }

            public void setSquareViewCount(int squareViewCount) {
                this.squareViewCount = squareViewCount;
            }

            public List<BbsImgBean> getBbsImg() {
                return bbsImg;
            }

            public void setBbsImg(List<BbsImgBean> bbsImg) {
                this.bbsImg = bbsImg;
            }

            public List<SquareImgBean> getSquareImg() {
                return squareImg;
            }

            public void setSquareImg(List<SquareImgBean> squareImg) {
                this.squareImg = squareImg;
            }

            /**
             * Image attached to a square entry. imgpath is the field filled in the sample.
             * imagepath is a second, separate string absent from the sample, and the two are never
             * copied into each other here.
             */
            public static class SquareImgBean implements Serializable {

                /**
                 * addtime : 1659667002
                 * imgId : 1
                 * imgpath : fuixs141055276685233854.jpg
                 * squareId : -1150741021
                 */

                private int addtime;
                private String imagepath;
                private int imgId;
                private String imgpath;
                /**
                 * The sample value -1150741021 is negative; the int is stored as given with no
                 * sign check.
                 */
                private int squareId;

                public int getAddtime() {
                    return addtime;
                }

                public void setAddtime(int addtime) {
                    this.addtime = addtime;
                }

                public String getImagepath() {
                    return imagepath;
                }

                public void setImagepath(String imagepath) {
                    this.imagepath = imagepath;
                }

                public int getImgId() {
                    return imgId;
                }

                public void setImgId(int imgId) {
                    this.imgId = imgId;
                }

                public String getImgpath() {
                    return imgpath;
                }

                public void setImgpath(String imgpath) {
                    this.imgpath = imgpath;
                }

                public int getSquareId() {
                    return squareId;
                }

                public void setSquareId(int squareId) {
                    this.squareId = squareId;
                }
            }

            /**
             * Image attached to a bbs entry. It has bbsId and memberId beside the same addtime,
             * imgId, imgpath and imagepath fields as SquareImgBean. The two classes share no base
             * type, so a change to one must be repeated in the other by hand.
             */
            public static class BbsImgBean implements Serializable {

                /**
                 * addtime : 1659666938
                 * bbsId : 1
                 * imgId : 1
                 * imgpath : img/XsiSK135546896002086950.jpg
                 * memberId : 1
                 */

                private int addtime;
                private int bbsId;
                /**
                 * imagepath and imgpath are independent strings; only imgpath appears in the
                 * sample.
                 */
                private String imagepath;
                private int imgId;
                private String imgpath;
                private int memberId;

                public int getAddtime() {
                    return addtime;
                }

                public void setAddtime(int addtime) {
                    this.addtime = addtime;
                }

                public int getBbsId() {
                    return bbsId;
                }

                public void setBbsId(int bbsId) {
                    this.bbsId = bbsId;
                }

                public String getImagepath() {
                    return imagepath;
                }

                public void setImagepath(String imagepath) {
                    this.imagepath = imagepath;
                }

                public int getImgId() {
                    return imgId;
                }

                public void setImgId(int imgId) {
                    this.imgId = imgId;
                }

                public String getImgpath() {
                    return imgpath;
                }

                public void setImgpath(String imgpath) {
                    this.imgpath = imgpath;
                }

                public int getMemberId() {
                    return memberId;
                }

                public void setMemberId(int memberId) {
                    this.memberId = memberId;
                }
            }
        }
    }
}
