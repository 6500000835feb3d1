/*
 * Serializable response holder for a home feed: a top-level code and msg wrap one DataBean, which
 * carries counters, a label and the list of UserBean cards. Each UserBean combines profile fields,
 * a photo list of ImagesBean, three HomeQtBean slots and a block of card flags, plus two pieces of
 * client state, sendHi and posImg, kept on the same object as the server data. Accessors are
 * straight reads and writes with no checks, so unset fields read as null, 0, 0.0 or false.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance walks data, user, images and the HomeQtBean slots, so every object
 * reachable from them must itself be serializable or writeObject throws NotSerializableException;
 * no serialVersionUID is declared, so the JVM derives one from the class shape.
 */
public class IndexBean2 implements Serializable {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return this.code;
    }

    public DataBean getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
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

    public static class DataBean implements Serializable {
        /**
         * label has a getter but no setter, so nothing in these classes assigns it and it stays
         * null unless a reflective reader fills it.
         */
        private String label;

        public String getLabel() {
            return label;
        }

        private int askCount;
        private String imgpath;
        private int slideCount;
        private int slideTime;
        /**
         * squareCount is a String while askCount and slideCount are ints, so numeric use needs
         * parsing, e.g. Integer.parseInt("3") gives 3 and throws on null or non-digits.
         */
        private String squareCount;
        private List<UserBean> user;

        public int getAskCount() {
            return this.askCount;
        }

        public String getImgpath() {
            return this.imgpath;
        }

        public int getSlideCount() {
            return this.slideCount;
        }

        public int getSlideTime() {
            return this.slideTime;
        }

        public String getSquareCount() {
            return this.squareCount;
        }

        /**
         * Returns the stored list itself, so adding or removing cards through it changes this
         * DataBean; it is null until setUser runs.
         */
        public List<UserBean> getUser() {
            return this.user;
        }

        public void setAskCount(int askCount) {
            this.askCount = askCount;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }

        public void setSlideCount(int slideCount) {
            this.slideCount = slideCount;
        }

        public void setSlideTime(int slideTime) {
            this.slideTime = slideTime;
        }

        public void setSquareCount(String squareCount) {
            this.squareCount = squareCount;
        }

        public void setUser(List<UserBean> user) {
            this.user = user;
        }

        /**
         * Not related by type to IndexBean's UserBean; the two share many field names but no
         * supertype, so a value of one cannot be passed where the other is expected.
         */
        public static class UserBean implements Serializable {
            /** Set once a greeting was sent to this card's user. */
            private boolean sendHi;

            public boolean isSendHi() {
                return sendHi;
            }

            /**
             * Only a caller flips this flag; since the field is not transient, it survives
             * serialization along with the server fields.
             */
            public void setSendHi(boolean sendHi) {
                this.sendHi = sendHi;
            }

            private String addressed;
            private int age;
            private int chat;
            private String city;
            private String distance;
            private List<ImagesBean> images;
            private String img;
            private String intro;
            private double lat;
            private double lng;
            private int memberId;
            private int mode;
            private String musicImg;
            private String name;
            private String nickName;
            /**
             * one, two and three all use HomeQtBean, unlike IndexBean where each slot has its own
             * nested type, so one handler can take any of the three.
             */
            private HomeQtBean one;
            private int sex;
            private String singer;
            private int songId;
            private HomeQtBean three;
            private int timesd;
            /**
             * The explicit 0 matches Java's default, so a bean built without setType reads type 0.
             */
            private int type = 0;

            private HomeQtBean two;
            private String userName;
            private int viewCount;
            private String work;

            public String getAddressed() {
                return this.addressed;
            }

            public int getAge() {
                return this.age;
            }

            public int getChat() {
                return this.chat;
            }

            public String getCity() {
                return this.city;
            }

            public String getDistance() {
                return this.distance;
            }

            public List<ImagesBean> getImages() {
                return this.images;
            }

            public String getImg() {
                return this.img;
            }

            public String getIntro() {
                return this.intro;
            }

            public double getLat() {
                return this.lat;
            }

            public double getLng() {
                return this.lng;
            }

            public int getMemberId() {
                return this.memberId;
            }

            public int getMode() {
                return this.mode;
            }

            public String getMusicImg() {
                return this.musicImg;
            }

            public String getName() {
                return this.name;
            }

            public String getNickName() {
                return this.nickName;
            }

            public HomeQtBean getOne() {
                return this.one;
            }

            public int getSex() {
                return this.sex;
            }

            public String getSinger() {
                return this.singer;
            }

            public int getSongId() {
                return this.songId;
            }

            public HomeQtBean getThree() {
                return this.three;
            }

            public int getTimesd() {
                return this.timesd;
            }

            public HomeQtBean getTwo() {
                return this.two;
            }

            public int getType() {
                return this.type;
            }

            public String getUserName() {
                return this.userName;
            }

            public int getViewCount() {
                return this.viewCount;
            }

            public String getWork() {
                return this.work;
            }

            public void setAddressed(String addressed) {
                this.addressed = addressed;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setChat(int chat) {
                this.chat = chat;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }

            public void setMusicImg(String musicImg) {
                this.musicImg = musicImg;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setOne(HomeQtBean one) {
                this.one = one;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setSinger(String singer) {
                this.singer = singer;
            }

            public void setSongId(int songId) {
                this.songId = songId;
            }

            public void setThree(HomeQtBean three) {
                this.three = three;
            }

            public void setTimesd(int timesd) {
                this.timesd = timesd;
            }

            public void setTwo(HomeQtBean two) {
                this.two = two;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public void setWork(String work) {
                this.work = work;
            }

            /**
             * Card flags and texts the home card rows read (1 = set), as the server sends them.
             * posImg is the row's own state: the index of the photo it shows.
             */
            private int isvip;
            private int redPacket;
            private int sayHi;
            private int sevenDayActive;
            private int enjoy;
            private int isAi;
            private int listenBook;
            private int facescore;
            private String backImg;
            private String purpose;
            private String school;
            private int posImg;

            /**
             * The flag block from isvip through school has getters only; with no setter and no
             * assignment in this class, these fields keep 0 or null unless something sets them by
             * reflection.
             */
            public int getIsvip() {
                return isvip;
            }

            public int getRedPacket() {
                return redPacket;
            }

            public int getSayHi() {
                return sayHi;
            }

            public int getSevenDayActive() {
                return sevenDayActive;
            }

            public int getEnjoy() {
                return enjoy;
            }

            public int getIsAi() {
                return isAi;
            }

            public int getListenBook() {
                return listenBook;
            }

            public int getFacescore() {
                return facescore;
            }

            public String getBackImg() {
                return backImg;
            }

            public String getPurpose() {
                return purpose;
            }

            public String getSchool() {
                return school;
            }

            public int getPosImg() {
                return posImg;
            }

            /**
             * posImg is the only field in that block with a setter; nothing checks it against
             * images.size(), so with three photos a caller must keep it within 0..2 before using
             * it as an index.
             */
            public void setPosImg(int posImg) {
                this.posImg = posImg;
            }
        }
    }
}
