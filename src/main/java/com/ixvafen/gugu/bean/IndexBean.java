/*
 * Response holder for a home feed: code and msg wrap one DataBean, which holds counters, an image
 * path and a list of UserBean profiles. Each UserBean nests three question slots, one, two and
 * three, and each slot has its own class tree of the same shape: a question with more and one
 * lists, whose entries carry answer lists. The three trees differ in small ways and share no
 * types, so code written for one slot's classes does not compile against another's. Every accessor
 * is a plain read or write with no checks, copies or derived values.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

/**
 * None of these classes implement Serializable, so Java serialization of an IndexBean throws
 * NotSerializableException, unlike IndexBean2.
 */
public class IndexBean {
    /**
     * code and data are independent fields; nothing ties a given code to data being non-null, so
     * readers need to null-check getData() before descending.
     */
    private int code;
    private DataBean data;
    /**
     * msg is independent of code; it may be null or empty whatever code holds.
     */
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

    /**
     * The counters are ints that default to 0 when never set, and nothing bounds them, so negative
     * values pass through unchanged.
     */
    public static class DataBean {
        private int askCount;
        /**
         * A single path string, separate from the per-user ImagesBean lists below.
         */
        private String imgpath;
        /**
         * slideCount and slideTime are stored as given; a reader dividing or scheduling with them
         * must handle 0, the value they hold when never set.
         */
        private int slideCount;
        private int slideTime;
        /**
         * Kept in the order given; getUser returns this same list, so changes through it alter the
         * bean, and it is null until setUser runs.
         */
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

        /**
         * Stores the caller's list object, so the caller and this bean then share it.
         */
        public void setUser(List<UserBean> user) {
            this.user = user;
        }

        /**
         * One profile in the feed: flat profile fields, an ImagesBean photo list, coordinates, and
         * the three question slots typed OneBeanX, TwoBean and ThreeBean.
         */
        public static class UserBean {
            private String addressed;
            private int age;
            private String city;
            /**
             * distance is text, not a number computed from lat and lng; nothing here derives one
             * from the other.
             */
            private String distance;
            /**
             * Uses the serializable ImagesBean that IndexBean2 also uses, so a photo can move into
             * IndexBean2 structures without conversion, even though this holder itself is not
             * serializable.
             */
            private List<ImagesBean> images;
            private String img;
            private String intro;
            /**
             * lat and lng default to 0.0, which cannot be told apart from a real zero coordinate;
             * no setter checks the -90..90 or -180..180 ranges.
             */
            private double lat;
            private double lng;
            /**
             * An int here but a String in ImagesBean, so comparing them needs a conversion, e.g.
             * Integer.toString(42) equals "42".
             */
            private int memberId;
            private String nickName;
            /**
             * Each slot field has its own type, so setOne accepts only OneBeanX, setTwo only
             * TwoBean and setThree only ThreeBean; any of the three may be null.
             */
            private OneBeanX one;
            /**
             * An int with default 0; nothing here restricts it to particular values.
             */
            private int sex;
            private ThreeBean three;
            /**
             * timesd and viewCount are plain ints with default 0; nothing increments or checks
             * them here.
             */
            private int timesd;
            private TwoBean two;
            private String userName;
            private int viewCount;
            private String work;

            /**
             * Third slot: wraps one QuestionBeanXX, whose entries mirror the first slot's but lack
             * OneBean's lable field.
             */
            public static class ThreeBean {
                private QuestionBeanXX question;

                /**
                 * Null until setQuestion runs, so the chain getThree().getQuestion() can fail at
                 * either link.
                 */
                public QuestionBeanXX getQuestion() {
                    return this.question;
                }

                public void setQuestion(QuestionBeanXX question) {
                    this.question = question;
                }

                /**
                 * Holds two independent lists, more and one; either may be null or empty, and
                 * nothing here enforces a link between their entries, even when questionId values
                 * match.
                 */
                public static class QuestionBeanXX {
                    private List<MoreBeanXX> more;
                    private List<OneBeanXXX> one;

                    public List<MoreBeanXX> getMore() {
                        return this.more;
                    }

                    public List<OneBeanXXX> getOne() {
                        return this.one;
                    }

                    public void setMore(List<MoreBeanXX> more) {
                        this.more = more;
                    }

                    public void setOne(List<OneBeanXXX> one) {
                        this.one = one;
                    }

                    /**
                     * Entry of the more list: carries question text, cardtype and an answer list
                     * whose items each also hold a questionId.
                     */
                    public static class MoreBeanXX {
                        /**
                         * Its items carry a String questionId while this entry's own questionId is
                         * an int, so matching an answer to its entry needs a conversion, e.g.
                         * String.valueOf(7) equals "7".
                         */
                        private List<AnswerBeanXX> answer;
                        /**
                         * cardtype and type are separate ints, both 0 when unset; nothing here
                         * maps or validates their values.
                         */
                        private int cardtype;
                        private String logo;
                        private String logoa;
                        private String optionId;
                        private String question;
                        /**
                         * Defaults to 0 when unset, which reads the same as a real id of 0.
                         */
                        private int questionId;
                        private int type;

                        /**
                         * Answer item with only two strings; it has no back reference to the
                         * MoreBeanXX that holds it.
                         */
                        public static class AnswerBeanXX {
                            private String name;
                            private String questionId;

                            public String getName() {
                                return this.name;
                            }

                            public String getQuestionId() {
                                return this.questionId;
                            }

                            public void setName(String name) {
                                this.name = name;
                            }

                            public void setQuestionId(String questionId) {
                                this.questionId = questionId;
                            }
                        }

                        /**
                         * Returns the same list set by setAnswer, or null, never a copy.
                         */
                        public List<AnswerBeanXX> getAnswer() {
                            return this.answer;
                        }

                        public int getCardtype() {
                            return this.cardtype;
                        }

                        public String getLogo() {
                            return this.logo;
                        }

                        public String getLogoa() {
                            return this.logoa;
                        }

                        public String getOptionId() {
                            return this.optionId;
                        }

                        public String getQuestion() {
                            return this.question;
                        }

                        public int getQuestionId() {
                            return this.questionId;
                        }

                        public int getType() {
                            return this.type;
                        }

                        public void setAnswer(List<AnswerBeanXX> answer) {
                            this.answer = answer;
                        }

                        public void setCardtype(int cardtype) {
                            this.cardtype = cardtype;
                        }

                        public void setLogo(String logo) {
                            this.logo = logo;
                        }

                        public void setLogoa(String logoa) {
                            this.logoa = logoa;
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
                    }

                    /**
                     * Entry of the one list: unlike MoreBeanXX it has no question text and no
                     * cardtype, and its answers hold only a name.
                     */
                    public static class OneBeanXXX {
                        /**
                         * Null until setAnswer runs; an empty list and a null one are distinct
                         * states that readers must both handle.
                         */
                        private List<ThreeAnswerBean> answer;
                        private String logo;
                        private String logoa;
                        private String optionId;
                        private int questionId;
                        private int type;

                        /**
                         * Answer item with a name only, so it cannot be matched to a question by
                         * id the way AnswerBeanXX can.
                         */
                        public static class ThreeAnswerBean {
                            private String name;

                            public String getName() {
                                return this.name;
                            }

                            public void setName(String name) {
                                this.name = name;
                            }
                        }

                        public List<ThreeAnswerBean> getAnswer() {
                            return this.answer;
                        }

                        public String getLogo() {
                            return this.logo;
                        }

                        public String getLogoa() {
                            return this.logoa;
                        }

                        public String getOptionId() {
                            return this.optionId;
                        }

                        public int getQuestionId() {
                            return this.questionId;
                        }

                        public int getType() {
                            return this.type;
                        }

                        public void setAnswer(List<ThreeAnswerBean> answer) {
                            this.answer = answer;
                        }

                        public void setLogo(String logo) {
                            this.logo = logo;
                        }

                        public void setLogoa(String logoa) {
                            this.logoa = logoa;
                        }

                        public void setOptionId(String optionId) {
                            this.optionId = optionId;
                        }

                        public void setQuestionId(int questionId) {
                            this.questionId = questionId;
                        }

                        public void setType(int type) {
                            this.type = type;
                        }
                    }
                }
            }

            /**
             * Second slot: wraps one QuestionBeanX with the same layout as the third slot's tree
             * but distinct class names.
             */
            public static class TwoBean {
                private QuestionBeanX question;

                public QuestionBeanX getQuestion() {
                    return this.question;
                }

                public void setQuestion(QuestionBeanX question) {
                    this.question = question;
                }

                /**
                 * more and one are separate lists with no enforced link; both are null until set.
                 */
                public static class QuestionBeanX {
                    private List<MoreBeanX> more;
                    private List<OneBeanXX> one;

                    public List<MoreBeanX> getMore() {
                        return this.more;
                    }

                    public List<OneBeanXX> getOne() {
                        return this.one;
                    }

                    public void setMore(List<MoreBeanX> more) {
                        this.more = more;
                    }

                    public void setOne(List<OneBeanXX> one) {
                        this.one = one;
                    }

                    /**
                     * Same fields as MoreBeanXX, including the int questionId here against the
                     * String questionId in each AnswerBeanX.
                     */
                    public static class MoreBeanX {
                        private List<AnswerBeanX> answer;
                        private int cardtype;
                        private String logo;
                        private String logoa;
                        private String optionId;
                        private String question;
                        /**
                         * An int, so a lookup keyed by an AnswerBeanX's String questionId must
                         * first parse it, e.g. Integer.parseInt("7") gives 7 and throws on null or
                         * non-digits.
                         */
                        private int questionId;
                        private int type;

                        /**
                         * Holds no reference back to its MoreBeanX.
                         */
                        public static class AnswerBeanX {
                            private String name;
                            private String questionId;

                            public String getName() {
                                return this.name;
                            }

                            public String getQuestionId() {
                                return this.questionId;
                            }

                            public void setName(String name) {
                                this.name = name;
                            }

                            public void setQuestionId(String questionId) {
                                this.questionId = questionId;
                            }
                        }

                        public List<AnswerBeanX> getAnswer() {
                            return this.answer;
                        }

                        public int getCardtype() {
                            return this.cardtype;
                        }

                        public String getLogo() {
                            return this.logo;
                        }

                        public String getLogoa() {
                            return this.logoa;
                        }

                        public String getOptionId() {
                            return this.optionId;
                        }

                        public String getQuestion() {
                            return this.question;
                        }

                        public int getQuestionId() {
                            return this.questionId;
                        }

                        public int getType() {
                            return this.type;
                        }

                        public void setAnswer(List<AnswerBeanX> answer) {
                            this.answer = answer;
                        }

                        public void setCardtype(int cardtype) {
                            this.cardtype = cardtype;
                        }

                        public void setLogo(String logo) {
                            this.logo = logo;
                        }

                        public void setLogoa(String logoa) {
                            this.logoa = logoa;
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
                    }

                    /**
                     * Lacks question text and cardtype; its answers are TwoAnswerBean items with
                     * only a name.
                     */
                    public static class OneBeanXX {
                        private List<TwoAnswerBean> answer;
                        private String logo;
                        private String logoa;
                        private String optionId;
                        private int questionId;
                        private int type;

                        public static class TwoAnswerBean {
                            private String name;

                            public String getName() {
                                return this.name;
                            }

                            public void setName(String name) {
                                this.name = name;
                            }
                        }

                        public List<TwoAnswerBean> getAnswer() {
                            return this.answer;
                        }

                        public String getLogo() {
                            return this.logo;
                        }

                        public String getLogoa() {
                            return this.logoa;
                        }

                        public String getOptionId() {
                            return this.optionId;
                        }

                        public int getQuestionId() {
                            return this.questionId;
                        }

                        public int getType() {
                            return this.type;
                        }

                        public void setAnswer(List<TwoAnswerBean> answer) {
                            this.answer = answer;
                        }

                        public void setLogo(String logo) {
                            this.logo = logo;
                        }

                        public void setLogoa(String logoa) {
                            this.logoa = logoa;
                        }

                        public void setOptionId(String optionId) {
                            this.optionId = optionId;
                        }

                        public void setQuestionId(int questionId) {
                            this.questionId = questionId;
                        }

                        public void setType(int type) {
                            this.type = type;
                        }
                    }
                }
            }

            /**
             * First slot: wraps one QuestionBean, the only tree whose one-list entries carry a
             * lable string.
             */
            public static class OneBeanX {
                private QuestionBean question;

                public QuestionBean getQuestion() {
                    return this.question;
                }

                public void setQuestion(QuestionBean question) {
                    this.question = question;
                }

                /**
                 * Same two-list layout as QuestionBeanX and QuestionBeanXX, but with its own entry
                 * types, so lists cannot be shared across slots without copying into the other
                 * types.
                 */
                public static class QuestionBean {
                    private List<MoreBean> more;
                    private List<OneBean> one;

                    /**
                     * Same list object as was passed to setMore, or null if it never ran.
                     */
                    public List<MoreBean> getMore() {
                        return this.more;
                    }

                    public List<OneBean> getOne() {
                        return this.one;
                    }

                    public void setMore(List<MoreBean> more) {
                        this.more = more;
                    }

                    public void setOne(List<OneBean> one) {
                        this.one = one;
                    }

                    /**
                     * Same fields as MoreBeanX and MoreBeanXX, including the int questionId
                     * against the String questionId on each AnswerBean.
                     */
                    public static class MoreBean {
                        /**
                         * Null until setAnswer runs; getter and setter share the same list object.
                         */
                        private List<AnswerBean> answer;
                        private int cardtype;
                        private String logo;
                        private String logoa;
                        private String optionId;
                        private String question;
                        private int questionId;
                        private int type;

                        /**
                         * Name plus String questionId, with no back reference to the owning
                         * MoreBean.
                         */
                        public static class AnswerBean {
                            private String name;
                            private String questionId;

                            public String getName() {
                                return this.name;
                            }

                            public String getQuestionId() {
                                return this.questionId;
                            }

                            public void setName(String name) {
                                this.name = name;
                            }

                            public void setQuestionId(String questionId) {
                                this.questionId = questionId;
                            }
                        }

                        public List<AnswerBean> getAnswer() {
                            return this.answer;
                        }

                        public int getCardtype() {
                            return this.cardtype;
                        }

                        public String getLogo() {
                            return this.logo;
                        }

                        public String getLogoa() {
                            return this.logoa;
                        }

                        public String getOptionId() {
                            return this.optionId;
                        }

                        public String getQuestion() {
                            return this.question;
                        }

                        public int getQuestionId() {
                            return this.questionId;
                        }

                        public int getType() {
                            return this.type;
                        }

                        public void setAnswer(List<AnswerBean> answer) {
                            this.answer = answer;
                        }

                        public void setCardtype(int cardtype) {
                            this.cardtype = cardtype;
                        }

                        public void setLogo(String logo) {
                            this.logo = logo;
                        }

                        public void setLogoa(String logoa) {
                            this.logoa = logoa;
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
                    }

                    /**
                     * Entry of the first slot's one list; of the three one-list entry types, only
                     * this one adds lable.
                     */
                    public static class OneBean {
                        private List<OneAnswerBean> answer;
                        /**
                         * lable is stored and returned as given, null until setLable runs.
                         */
                        private String lable;
                        private String logo;
                        private String logoa;
                        private String optionId;
                        /**
                         * An int like the other one-list entries, with 0 when unset.
                         */
                        private int questionId;
                        private int type;

                        /**
                         * Name-only answer, like TwoAnswerBean and ThreeAnswerBean but a separate
                         * type.
                         */
                        public static class OneAnswerBean {
                            private String name;

                            public String getName() {
                                return this.name;
                            }

                            public void setName(String name) {
                                this.name = name;
                            }
                        }

                        public List<OneAnswerBean> getAnswer() {
                            return this.answer;
                        }

                        /**
                         * Returns lable as stored; there is no fallback when it is null.
                         */
                        public String getLable() {
                            return this.lable;
                        }

                        public String getLogo() {
                            return this.logo;
                        }

                        public String getLogoa() {
                            return this.logoa;
                        }

                        public String getOptionId() {
                            return this.optionId;
                        }

                        public int getQuestionId() {
                            return this.questionId;
                        }

                        public int getType() {
                            return this.type;
                        }

                        public void setAnswer(List<OneAnswerBean> answer) {
                            this.answer = answer;
                        }

                        public void setLable(String lable) {
                            this.lable = lable;
                        }

                        public void setLogo(String logo) {
                            this.logo = logo;
                        }

                        public void setLogoa(String logoa) {
                            this.logoa = logoa;
                        }

                        public void setOptionId(String optionId) {
                            this.optionId = optionId;
                        }

                        public void setQuestionId(int questionId) {
                            this.questionId = questionId;
                        }

                        public void setType(int type) {
                            this.type = type;
                        }
                    }
                }
            }

            public String getAddressed() {
                return this.addressed;
            }

            public int getAge() {
                return this.age;
            }

            public String getCity() {
                return this.city;
            }

            public String getDistance() {
                return this.distance;
            }

            /**
             * Returns the stored list itself rather than a copy, so adding or removing photos
             * through it changes this profile.
             */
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

            public String getNickName() {
                return this.nickName;
            }

            /**
             * Null until setOne runs; callers reaching into getOne().getQuestion().getMore() need
             * null checks at each step.
             */
            public OneBeanX getOne() {
                return this.one;
            }

            public int getSex() {
                return this.sex;
            }

            /**
             * Null until setThree runs; the three slot getters are independent, so any subset may
             * be present.
             */
            public ThreeBean getThree() {
                return this.three;
            }

            public int getTimesd() {
                return this.timesd;
            }

            public TwoBean getTwo() {
                return this.two;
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

            /**
             * No bounds check, so negative ages are stored as given.
             */
            public void setAge(int age) {
                this.age = age;
            }

            public void setCity(String city) {
                this.city = city;
            }

            /**
             * Stored verbatim; nothing recomputes it when setLat or setLng change the coordinates.
             */
            public void setDistance(String distance) {
                this.distance = distance;
            }

            /**
             * Keeps the caller's list object, so later changes the caller makes to that list show
             * through getImages.
             */
            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            /**
             * Stored as given, so setLat(200.0) is kept without complaint.
             */
            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setOne(OneBeanX one) {
                this.one = one;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            /**
             * Takes only ThreeBean; a TwoBean or OneBeanX value must be rebuilt field by field to
             * fit.
             */
            public void setThree(ThreeBean three) {
                this.three = three;
            }

            public void setTimesd(int timesd) {
                this.timesd = timesd;
            }

            public void setTwo(TwoBean two) {
                this.two = two;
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
        }
    }
}
