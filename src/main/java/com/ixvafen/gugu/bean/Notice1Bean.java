/*
 * Holds a notice response as plain data: an int code, a msg string and a DataBean that carries two
 * separate lists, one of NormalNoticeBean entries and one of StoryNoticeBean entries. Every getter
 * returns the stored field as is and every setter overwrites it. Nothing is validated or derived,
 * so unset fields read as 0 or null.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class Notice1Bean {
    /**
     * A primitive int, so a code that was never set reads 0 and can't be told apart from an
     * explicit 0.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the DataBean instance that was set, not a copy, so edits made through it change this
     * object; it is null until setData runs.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class: it can be built without an outer Notice1Bean and keeps no link back to
     * one.
     */
    public static class DataBean {
        /**
         * Both lists start null, not empty, so check for null before iterating. They are set
         * separately, and nothing here relates their lengths or contents.
         */
        private List<NormalNoticeBean> normalNotice;
        private List<StoryNoticeBean> storyNotice;

        /**
         * Hands back the stored list reference itself, so adding or removing entries through the
         * result changes this bean.
         */
        public List<NormalNoticeBean> getNormalNotice() {
            return normalNotice;
        }

        public List<StoryNoticeBean> getStoryNotice() {
            return storyNotice;
        }

        public void setNormalNotice(List<NormalNoticeBean> normalNotice) {
            this.normalNotice = normalNotice;
        }

        public void setStoryNotice(List<StoryNoticeBean> storyNotice) {
            this.storyNotice = storyNotice;
        }

        /**
         * One plain notice entry; its int fields default to 0 and its two strings, content and
         * title, default to null.
         */
        public static class NormalNoticeBean {
            /**
             * addtime and deltime are int, so their setters accept nothing above 2147483647; a
             * long has to be cast first, and 2147483648L cast to int becomes -2147483648.
             */
            private int addtime;
            private String content;
            private int deltime;
            /**
             * id and noticeId are distinct fields with separate setters; setting one leaves the
             * other unchanged.
             */
            private int id;
            private int memberId;
            private int noticeId;
            private String title;
            private int type;

            public int getAddtime() {
                return addtime;
            }

            public String getContent() {
                return content;
            }

            public int getDeltime() {
                return deltime;
            }

            public int getId() {
                return id;
            }

            public int getMemberId() {
                return memberId;
            }

            public int getNoticeId() {
                return noticeId;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDeltime(int deltime) {
                this.deltime = deltime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setNoticeId(int noticeId) {
                this.noticeId = noticeId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Story notice entry that repeats every field of NormalNoticeBean except id and adds
         * further fields. The two classes share no supertype, so code that handles both must treat
         * each class on its own.
         */
        public static class StoryNoticeBean {
            private int addtime;
            private String content;
            private int deltime;
            private int fid;
            /**
             * followId is a String while fid, memberId, noticeId and storyId are ints, so compare
             * it with equals and parse it when a number is needed.
             */
            private String followId;
            /**
             * hide and pair are plain ints rather than booleans, and this class gives no meaning
             * to particular values; unset they read 0.
             */
            private int hide;
            private int memberId;
            private int noticeId;
            private int pair;
            private int storyId;
            private String storyImg;
            private String title;
            /**
             * type and types are two independent fields with their own accessors; setting one
             * leaves the other untouched.
             */
            private int type;
            private int types;
            private String userImg;
            private String userName;

            public int getAddtime() {
                return addtime;
            }

            public String getContent() {
                return content;
            }

            public int getDeltime() {
                return deltime;
            }

            public int getFid() {
                return fid;
            }

            public String getFollowId() {
                return followId;
            }

            public int getHide() {
                return hide;
            }

            public int getMemberId() {
                return memberId;
            }

            public int getNoticeId() {
                return noticeId;
            }

            public int getPair() {
                return pair;
            }

            public int getStoryId() {
                return storyId;
            }

            public String getStoryImg() {
                return storyImg;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public int getTypes() {
                return types;
            }

            public String getUserImg() {
                return userImg;
            }

            public String getUserName() {
                return userName;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDeltime(int deltime) {
                this.deltime = deltime;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setFollowId(String followId) {
                this.followId = followId;
            }

            public void setHide(int hide) {
                this.hide = hide;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setNoticeId(int noticeId) {
                this.noticeId = noticeId;
            }

            public void setPair(int pair) {
                this.pair = pair;
            }

            public void setStoryId(int storyId) {
                this.storyId = storyId;
            }

            public void setStoryImg(String storyImg) {
                this.storyImg = storyImg;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTypes(int types) {
                this.types = types;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
