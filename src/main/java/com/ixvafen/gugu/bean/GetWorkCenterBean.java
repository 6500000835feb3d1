/*
 * Holds an int code and a message string around a DataBean that pairs one UserBean with a list of
 * QuestionBean entries; UserBean in turn holds a list of ImagesBean. Every class implements
 * Serializable, so the whole tree can be serialized together, provided the lists assigned to it
 * are serializable list instances. Data goes in only through the setters and comes out through
 * getters that return the stored references, so edits to a returned list show up in the bean.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

public class GetWorkCenterBean implements Serializable {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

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
     * getUser and getQuestion return null until the matching setter runs; nothing here creates
     * empty defaults.
     */
    public static class DataBean implements Serializable {

        private UserBean user;
        private List<QuestionBean> question;

        public UserBean getUser() {
            return user;
        }

        public List<QuestionBean> getQuestion() {
            return question;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setQuestion(List<QuestionBean> question) {
            this.question = question;
        }

        /**
         * Holds an intro, a language id, a member id, a user name and the image list. The memberId
         * here is stored apart from the memberId on each ImagesBean, and nothing keeps the two
         * equal.
         */
        public static class UserBean implements Serializable {

            private String intro;
            private int languageId;
            private int memberId;
            private String userName;
            private List<ImagesBean> images;

            public String getIntro() {
                return intro;
            }

            public int getLanguageId() {
                return languageId;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getUserName() {
                return userName;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setLanguageId(int languageId) {
                this.languageId = languageId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            /**
             * Each image carries imagepath and thumbpath as two independent strings, plus a color
             * string, an int image id and its own member id.
             */
            public static class ImagesBean implements Serializable {

                private String color;
                private String imagepath;
                private int imgId;
                private int memberId;
                private String thumbpath;

                public String getColor() {
                    return color;
                }

                public String getImagepath() {
                    return imagepath;
                }

                public int getImgId() {
                    return imgId;
                }

                public int getMemberId() {
                    return memberId;
                }

                public String getThumbpath() {
                    return thumbpath;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public void setImagepath(String imagepath) {
                    this.imagepath = imagepath;
                }

                public void setImgId(int imgId) {
                    this.imgId = imgId;
                }

                public void setMemberId(int memberId) {
                    this.memberId = memberId;
                }

                public void setThumbpath(String thumbpath) {
                    this.thumbpath = thumbpath;
                }
            }
        }

        /**
         * One question record: question and answer text, two int kinds (cardtype and type), an int
         * questionId and a unit string.
         */
        public static class QuestionBean implements Serializable {

            private String answer;
            private int cardtype;
            /**
             * optionId is a String while questionId is an int, so a caller comparing it with a
             * numeric id must parse it first, and a null optionId is simply returned as null.
             */
            private String optionId;
            private String question;
            private int questionId;
            private int type;
            private String unit;

            public String getAnswer() {
                return answer;
            }

            public int getCardtype() {
                return cardtype;
            }

            public String getOptionId() {
                return optionId;
            }

            public String getQuestion() {
                return question;
            }

            public int getQuestionId() {
                return questionId;
            }

            public int getType() {
                return type;
            }

            public String getUnit() {
                return unit;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public void setCardtype(int cardtype) {
                this.cardtype = cardtype;
            }

            public void setOptionId(String optionId) {
                this.optionId = optionId;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public void setQuestionId(int questionId) {
                this.questionId = questionId;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

    }
}
