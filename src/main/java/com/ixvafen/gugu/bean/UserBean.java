package com.ixvafen.gugu.bean;

import java.util.List;

public class UserBean {
    public int isCustomer;
    private int isvip;
    private String lat;
    private String lng;
    private int pairtype;
    private String img;
    private int memberId;
    private String userName;
    private int group;
    private int isnew;
    private int superLike;
    private int forever;
    private int lastTime;
    private String sex;
    private int addtime;
    private String isForever;
    private String map;
    private int isAi;
    private String trueImg;
    private String isTen;
    private int enjoy;
    private int myEnjoy;
    private int look;
    private int facescore;
    private String backImg;
    private int sevenDayActive;
    private String purpose;
    private String school;
    private int redPacket;
    private int posImg;
    private int sayHi;
    private int listenBook;
    private int type;
    private int age;
    private String content;
    private String name;
    private UserBean.DataBean data;
    private boolean sendHi;

    public int getIsvip() {
        return isvip;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getPairtype() {
        return pairtype;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getIsnew() {
        return isnew;
    }

    public int getSuperLike() {
        return superLike;
    }

    public int getForever() {
        return forever;
    }

    public int getLastTime() {
        return lastTime;
    }

    public String getSex() {
        return sex;
    }

    public int getAddtime() {
        return addtime;
    }

    public String getIsForever() {
        return isForever;
    }

    public String getMap() {
        return map;
    }

    public int getIsAi() {
        return isAi;
    }

    public String getTrueImg() {
        return trueImg;
    }

    public String getIsTen() {
        return isTen;
    }

    public int getEnjoy() {
        return enjoy;
    }

    public int getMyEnjoy() {
        return myEnjoy;
    }

    public int getLook() {
        return look;
    }

    public void setLook(int look) {
        this.look = look;
    }

    public int getFacescore() {
        return facescore;
    }

    public String getBackImg() {
        return backImg;
    }

    public int getSevenDayActive() {
        return sevenDayActive;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getSchool() {
        return school;
    }

    public int getRedPacket() {
        return redPacket;
    }

    public int getPosImg() {
        return posImg;
    }

    public void setPosImg(int posImg) {
        this.posImg = posImg;
    }

    public int getSayHi() {
        return sayHi;
    }

    public int getListenBook() {
        return listenBook;
    }

    public int getType() {
        return type;
    }

    public int getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public UserBean.DataBean getData() {
        return data;
    }

    public boolean isSendHi() {
        return sendHi;
    }

    public void setSendHi(boolean sendHi) {
        this.sendHi = sendHi;
    }

    public static class DataBean {
        private List<UserBean.DataBean.QuestionBean> question;

        public List<UserBean.DataBean.QuestionBean> getQuestion() {
            return question;
        }

        public static class QuestionBean {
            private String question;
            private List<String> answer;
            private int type;
            private int cardtype;
            private int questionId;
            private int specialCount;

            public String getQuestion() {
                return question;
            }

            public List<String> getAnswer() {
                return answer;
            }

            public int getType() {
                return type;
            }

            public int getCardtype() {
                return cardtype;
            }

            public int getQuestionId() {
                return questionId;
            }

            public int getSpecialCount() {
                return specialCount;
            }
        }
    }
}
