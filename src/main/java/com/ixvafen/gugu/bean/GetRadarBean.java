/*
 * Models a reply made of an int code, a String msg and a DataBean holding four int counts plus a
 * list of UserBean entries, each a large flat record with three nested question holders and an
 * image list. Every class is a plain holder: getters return fields as stored and setters overwrite
 * them without checks or copies. Nothing keeps the counts in DataBean in step with the size of
 * user, and nothing keeps related UserBean fields consistent with one another.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The Serializable chain runs through DataBean and UserBean. OneBean, TwoBean, ThreeBean and their
 * question classes implement Serializable as well, so a UserBean whose one, two or three is
 * non-null can be written when the question values are serializable. No serialVersionUID is
 * declared here or in the nested classes, so any field change alters the computed one and breaks
 * reading older serialized data.
 */
public class GetRadarBean implements Serializable {


    /**
     * code and msg are read and written on their own; getData returns null until setData is
     * called, whatever code holds.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns null until setData is called, so chained calls such as getData().getUser() need a
     * null check first.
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
     * Static nested, so it needs no GetRadarBean instance to build and keeps no reference to one;
     * being Serializable, it can only be written when the user list it holds is serializable too.
     */
    public static class DataBean implements Serializable {

        private int articleCount;
        private int loveCount;
        private int onlineCount;
        private int squareCount;
        /**
         * user may be null or empty; no code here fills it or checks its size against onlineCount
         * or the other counts.
         */
        private List<UserBean> user;

        public int getArticleCount() {
            return articleCount;
        }

        public int getLoveCount() {
            return loveCount;
        }

        public int getOnlineCount() {
            return onlineCount;
        }

        public int getSquareCount() {
            return squareCount;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from the result
         * changes this DataBean.
         */
        public List<UserBean> getUser() {
            return user;
        }

        public void setArticleCount(int articleCount) {
            this.articleCount = articleCount;
        }

        public void setLoveCount(int loveCount) {
            this.loveCount = loveCount;
        }

        public void setOnlineCount(int onlineCount) {
            this.onlineCount = onlineCount;
        }

        public void setSquareCount(int squareCount) {
            this.squareCount = squareCount;
        }

        /**
         * Stores the given reference; later changes to the caller's list show here, and passing
         * null leaves getUser returning null.
         */
        public void setUser(List<UserBean> user) {
            this.user = user;
        }

        /**
         * Holds one user entry of 52 fields, each with its own getter and setter; every int
         * defaults to 0 and every String, list and nested holder to null until set.
         */
        public static class UserBean implements Serializable {

            private String activeText;
            /**
             * activeTime and endtime are Strings, so no date parsing or ordering happens here; any
             * comparison has to parse them first.
             */
            private String activeTime;
            private String addressed;
            /**
             * age is stored as given; nothing derives it from another field or checks its range.
             */
            private int age;
            private String city;
            /**
             * distance is a String and distances an int; they are separate fields and setting one
             * never updates the other.
             */
            private String distance;
            private int distances;
            private String endtime;
            /**
             * enjoy, look, love and refuse are plain ints that each setter overwrites; nothing
             * here increments them or keeps them exclusive of one another.
             */
            private int enjoy;
            private String img;
            private String intro;
            /**
             * isvip is an int, not a boolean, so any value can be stored and readers must choose
             * how to test it.
             */
            private int isvip;
            /**
             * lat and lng are Strings here, so distance math needs them parsed first, and
             * Double.parseDouble throws on null or non-numeric text.
             */
            private String lat;
            private String lng;
            private int look;
            private int love;
            private int memberId;
            /**
             * name and userName are two independent String fields; no code here copies one into
             * the other.
             */
            private String name;
            private String purpose;
            private int refuse;
            private String school;
            /**
             * sex is an int with no constants or checks here, so whatever coding the data uses
             * passes through unchanged.
             */
            private int sex;
            private String thumbimg;
            private String work;
            /**
             * one, two and three use three distinct types of identical shape, so a OneBean cannot
             * be passed to setTwo or setThree even though the contents match.
             */
            private OneBean one;
            private TwoBean two;
            private ThreeBean three;
            /**
             * seq, sequence and ordersss are three unrelated ints as far as this code goes; none
             * is derived from another or from the entry's position in user.
             */
            private int seq;
            /**
             * When images is non-null, writing a UserBean with Java serialization needs this list
             * and each ImagesBean in it to be serializable.
             */
            private List<ImagesBean> images;
            private int ordersss;
            private String userName;
            private String singer;
            /**
             * Use postion, senoirLook, ordersss and timesd as spelled when reading or writing
             * these fields; their accessor names follow the same spelling.
             */
            private String postion;
            private int senoirLook;
            /**
             * isAi, numAi and timeAi are three plain ints; nothing here requires numAi or timeAi
             * to be 0 when isAi is 0.
             */
            private int isAi;
            private int numAi;
            private int timeAi;
            private int sequence;
            private int chat;
            /**
             * isVerify, chat, send and noAccost are ints rather than booleans, so tests written as
             * == 1 and != 0 can disagree for values such as 2.
             */
            private int isVerify;
            /**
             * languageId is a plain int; nothing here maps it to a language or checks it.
             */
            private int languageId;
            /**
             * score and canScore are separate ints; setScore does not check canScore, so any value
             * is accepted.
             */
            private int score;
            private int send;
            /**
             * musicImg, img and thumbimg are three separate String fields; none falls back to
             * another when null.
             */
            private String musicImg;
            private int canScore;
            /**
             * slide, mode and slidetime are independent ints with no range checks; negative values
             * are stored as given.
             */
            private int slide;
            private int mode;
            private int slidetime;
            private int noAccost;
            /**
             * timesd and slidetime are both ints with no stated unit, and neither is tied to
             * activeTime or endtime.
             */
            private int timesd;
            /**
             * songId is an int here but a String in GetStoryFriendsBean.StoryListBean, so moving
             * ids between the two needs a conversion.
             */
            private int songId;
            private int viewCount;

            public int getViewCount() {
                return viewCount;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public String getActiveText() {
                return activeText;
            }

            public void setActiveText(String activeText) {
                this.activeText = activeText;
            }

            public String getActiveTime() {
                return activeTime;
            }

            public void setActiveTime(String activeTime) {
                this.activeTime = activeTime;
            }

            public String getAddressed() {
                return addressed;
            }

            public void setAddressed(String addressed) {
                this.addressed = addressed;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public int getDistances() {
                return distances;
            }

            public void setDistances(int distances) {
                this.distances = distances;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public int getEnjoy() {
                return enjoy;
            }

            public void setEnjoy(int enjoy) {
                this.enjoy = enjoy;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public int getIsvip() {
                return isvip;
            }

            public void setIsvip(int isvip) {
                this.isvip = isvip;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public int getLook() {
                return look;
            }

            public void setLook(int look) {
                this.look = look;
            }

            public int getLove() {
                return love;
            }

            public void setLove(int love) {
                this.love = love;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPurpose() {
                return purpose;
            }

            public void setPurpose(String purpose) {
                this.purpose = purpose;
            }

            public int getRefuse() {
                return refuse;
            }

            public void setRefuse(int refuse) {
                this.refuse = refuse;
            }

            public String getSchool() {
                return school;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getThumbimg() {
                return thumbimg;
            }

            public void setThumbimg(String thumbimg) {
                this.thumbimg = thumbimg;
            }

            public String getWork() {
                return work;
            }

            public void setWork(String work) {
                this.work = work;
            }

            /**
             * Returns null when no OneBean was set; callers must check before calling getQuestion.
             */
            public OneBean getOne() {
                return one;
            }

            public void setOne(OneBean one) {
                this.one = one;
            }

            public TwoBean getTwo() {
                return two;
            }

            public void setTwo(TwoBean two) {
                this.two = two;
            }

            /**
             * Same null rule as getOne: getThree returns null until setThree is called.
             */
            public ThreeBean getThree() {
                return three;
            }

            public void setThree(ThreeBean three) {
                this.three = three;
            }

            public int getSeq() {
                return seq;
            }

            /**
             * setSeq stores any int, including negatives and duplicates across entries; no code
             * here sorts user by it.
             */
            public void setSeq(int seq) {
                this.seq = seq;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            /**
             * Stores the given list reference without copying, so later edits to that list show
             * through getImages.
             */
            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            public int getOrdersss() {
                return ordersss;
            }

            public void setOrdersss(int ordersss) {
                this.ordersss = ordersss;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getSinger() {
                return singer;
            }

            public void setSinger(String singer) {
                this.singer = singer;
            }

            public String getPostion() {
                return postion;
            }

            public void setPostion(String postion) {
                this.postion = postion;
            }

            public int getSenoirLook() {
                return senoirLook;
            }

            public void setSenoirLook(int senoirLook) {
                this.senoirLook = senoirLook;
            }

            public int getIsAi() {
                return isAi;
            }

            public void setIsAi(int isAi) {
                this.isAi = isAi;
            }

            public int getNumAi() {
                return numAi;
            }

            public void setNumAi(int numAi) {
                this.numAi = numAi;
            }

            public int getTimeAi() {
                return timeAi;
            }

            public void setTimeAi(int timeAi) {
                this.timeAi = timeAi;
            }

            public int getSequence() {
                return sequence;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public int getChat() {
                return chat;
            }

            public void setChat(int chat) {
                this.chat = chat;
            }

            public int getIsVerify() {
                return isVerify;
            }

            public void setIsVerify(int isVerify) {
                this.isVerify = isVerify;
            }

            public int getLanguageId() {
                return languageId;
            }

            public void setLanguageId(int languageId) {
                this.languageId = languageId;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getSend() {
                return send;
            }

            public void setSend(int send) {
                this.send = send;
            }

            public String getMusicImg() {
                return musicImg;
            }

            public void setMusicImg(String musicImg) {
                this.musicImg = musicImg;
            }

            public int getCanScore() {
                return canScore;
            }

            public void setCanScore(int canScore) {
                this.canScore = canScore;
            }

            public int getSlide() {
                return slide;
            }

            public void setSlide(int slide) {
                this.slide = slide;
            }

            public int getMode() {
                return mode;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }

            public int getSlidetime() {
                return slidetime;
            }

            public void setSlidetime(int slidetime) {
                this.slidetime = slidetime;
            }

            public int getNoAccost() {
                return noAccost;
            }

            public void setNoAccost(int noAccost) {
                this.noAccost = noAccost;
            }

            public int getTimesd() {
                return timesd;
            }

            public void setTimesd(int timesd) {
                this.timesd = timesd;
            }

            public int getSongId() {
                return songId;
            }

            public void setSongId(int songId) {
                this.songId = songId;
            }

            /**
             * Wraps a single question object. This class is Serializable, so a UserBean
             * holding one can be written with Java serialization.
             */
            public static class OneBean implements Serializable {

                private QuestionBean question;

                public QuestionBean getQuestion() {
                    return question;
                }

                public void setQuestion(QuestionBean question) {
                    this.question = question;
                }

                /**
                 * Both fields are typed Object, so any value can be stored and readers must check
                 * its runtime type before casting; a wrong cast throws ClassCastException.
                 */
                public static class QuestionBean implements Serializable {

                    private Object more;
                    private Object one;

                    public Object getMore() {
                        return more;
                    }

                    public void setMore(Object more) {
                        this.more = more;
                    }

                    public Object getOne() {
                        return one;
                    }

                    public void setOne(Object one) {
                        this.one = one;
                    }


                }
            }

            /**
             * Same shape as OneBean but a separate type. It is also Serializable.
             */
            public static class TwoBean implements Serializable {

                private QuestionBeanX question;

                public QuestionBeanX getQuestion() {
                    return question;
                }

                public void setQuestion(QuestionBeanX question) {
                    this.question = question;
                }

                /**
                 * QuestionBeanX mirrors QuestionBean field for field, yet the two types are not
                 * interchangeable, so code handling both must be written for each.
                 */
                public static class QuestionBeanX implements Serializable {

                    private Object more;
                    private Object one;

                    public Object getMore() {
                        return more;
                    }

                    public void setMore(Object more) {
                        this.more = more;
                    }

                    public Object getOne() {
                        return one;
                    }

                    public void setOne(Object one) {
                        this.one = one;
                    }


                }
            }

            /**
             * Same shape as OneBean and TwoBean but a separate type. It is also Serializable.
             */
            public static class ThreeBean implements Serializable {

                private QuestionBeanXX question;

                public QuestionBeanXX getQuestion() {
                    return question;
                }

                /**
                 * Passing null clears the question; getQuestion then returns null.
                 */
                public void setQuestion(QuestionBeanXX question) {
                    this.question = question;
                }

                /**
                 * QuestionBeanXX repeats the same two Object fields; the runtime-type check before
                 * casting applies here too.
                 */
                public static class QuestionBeanXX implements Serializable {

                    private Object more;
                    private Object one;

                    public Object getMore() {
                        return more;
                    }

                    public void setMore(Object more) {
                        this.more = more;
                    }

                    public Object getOne() {
                        return one;
                    }

                    public void setOne(Object one) {
                        this.one = one;
                    }


                }
            }


        }
    }
}
