/*
 * Holds a response envelope of an int code, a String msg and one DataBean, where DataBean carries
 * a detail record made of string and int values, one SwayBean and three lists of EducationBean,
 * UndergoBean and InterlBean records. Every class here is plain state with getters and setters.
 * There is no validation, no computed value and no required call order. Values go in through the
 * setters or a mapping library, and callers read them back through the getters. Each class
 * implements Serializable, so an instance can go through Java serialization, provided the List
 * objects stored in it are serializable as well.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

public class WorkMainDetailBean implements Serializable {

    /**
     * The code is a primitive int, so it reads 0 until it is set. Nothing in this class interprets
     * it, so callers must check it themselves before they rely on data.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * This returns the stored reference, or null if setData was never called. A chain such as
     * getData().getUserName() therefore needs a null check first.
     */
    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class, so it can be created without an outer instance. It must
     * implement Serializable itself, because it is reached through the data field when the outer
     * bean is serialized.
     */
    public static class DataBean implements Serializable {

        private String userName;
        private String position;
        private String sex;
        /**
         * Age, born, tel and several other numeric-looking values are held as Strings. They are
         * stored exactly as given, so "25", "" and null all stay as they are, and any number
         * conversion is left to the reader.
         */
        private String age;
        private String school;
        /**
         * The spelling is part of both the field name and the accessor names. Changing it changes
         * the property name seen by anything that maps this bean by name.
         */
        private String majoy;
        private String born;
        private String addressed;
        private String fromaddressed;
        private String website;
        private String tel;
        private String software;
        private String email;
        private String img;
        /**
         * The fields attenCount, atten, fstatus and fans are primitive ints. An unset value
         * therefore reads as 0 and cannot be told apart from a real 0.
         */
        private int attenCount;
        private int atten;
        private String intro;
        private int fstatus;
        private String company;
        /**
         * The fields position, positions and positions1 are three independent Strings. Setting one
         * never updates the others.
         */
        private String positions;
        private String positions1;
        private String province;
        private String city;
        private int fans;
        /**
         * A float keeps about seven significant decimal digits, so a value with more digits is
         * stored rounded. An unset value reads as 0.0f.
         */
        private float focres;
        /**
         * This stays null until setSway is called. Callers must check for null before they read
         * its int fields.
         */
        private SwayBean sway;
        /**
         * The three lists are null until set. Their getters return the stored list itself, so
         * adding to getEducation() changes this bean directly.
         */
        private List<EducationBean> education;
        private List<UndergoBean> undergo;
        private List<InterlBean> interl;

        public String getUserName() {
            return userName;
        }

        public String getPosition() {
            return position;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getSchool() {
            return school;
        }

        public String getMajoy() {
            return majoy;
        }

        public String getBorn() {
            return born;
        }

        public String getAddressed() {
            return addressed;
        }

        public String getFromaddressed() {
            return fromaddressed;
        }

        public String getWebsite() {
            return website;
        }

        public String getTel() {
            return tel;
        }

        public String getSoftware() {
            return software;
        }

        public String getEmail() {
            return email;
        }

        public String getImg() {
            return img;
        }

        public int getAttenCount() {
            return attenCount;
        }

        public int getAtten() {
            return atten;
        }

        public String getIntro() {
            return intro;
        }

        public int getFstatus() {
            return fstatus;
        }

        public String getCompany() {
            return company;
        }

        public String getPositions() {
            return positions;
        }

        public String getPositions1() {
            return positions1;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public int getFans() {
            return fans;
        }

        public float getFocres() {
            return focres;
        }

        public SwayBean getSway() {
            return sway;
        }

        public List<EducationBean> getEducation() {
            return education;
        }

        public List<UndergoBean> getUndergo() {
            return undergo;
        }

        public List<InterlBean> getInterl() {
            return interl;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setMajoy(String majoy) {
            this.majoy = majoy;
        }

        public void setBorn(String born) {
            this.born = born;
        }

        public void setAddressed(String addressed) {
            this.addressed = addressed;
        }

        public void setFromaddressed(String fromaddressed) {
            this.fromaddressed = fromaddressed;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setSoftware(String software) {
            this.software = software;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setAttenCount(int attenCount) {
            this.attenCount = attenCount;
        }

        public void setAtten(int atten) {
            this.atten = atten;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setFstatus(int fstatus) {
            this.fstatus = fstatus;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setPositions(String positions) {
            this.positions = positions;
        }

        public void setPositions1(String positions1) {
            this.positions1 = positions1;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public void setFocres(float focres) {
            this.focres = focres;
        }


        public void setSway(SwayBean sway) {
            this.sway = sway;
        }

        /**
         * The caller's list is stored without a copy. Later changes the caller makes to that list
         * are visible through getEducation.
         */
        public void setEducation(List<EducationBean> education) {
            this.education = education;
        }

        public void setUndergo(List<UndergoBean> undergo) {
            this.undergo = undergo;
        }

        public void setInterl(List<InterlBean> interl) {
            this.interl = interl;
        }


        /**
         * Here email, tel, website and software are ints, while DataBean has String fields with
         * the same names. The two sets are separate, and nothing copies values from one to the
         * other.
         */
        public static class SwayBean implements Serializable {

            private int memberId;
            private int sId;
            private int email;
            private int tel;
            private int website;
            private int software;

            public int getMemberId() {
                return memberId;
            }

            /**
             * The accessor name uses a lowercase s after get, which keeps it matched to the field
             * sId as written.
             */
            public int getsId() {
                return sId;
            }


            public int getEmail() {
                return email;
            }

            public int getTel() {
                return tel;
            }

            public int getWebsite() {
                return website;
            }


            public int getSoftware() {
                return software;
            }


            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setsId(int sId) {
                this.sId = sId;
            }


            public void setEmail(int email) {
                this.email = email;
            }

            public void setTel(int tel) {
                this.tel = tel;
            }

            public void setWebsite(int website) {
                this.website = website;
            }


            public void setSoftware(int software) {
                this.software = software;
            }


        }

        /**
         * EducationBean has the same ten fields, with the same types, as UndergoBean, but it is a
         * separate class. A List of one cannot be assigned to the other, so converting between
         * them means copying field by field.
         */
        public static class EducationBean implements Serializable {

            private int memberId;
            private int uId;
            private String place;
            private String position;
            private String content;
            private String addtime;
            private String company;
            private String endtime;
            private int type;
            /**
             * As a primitive boolean this starts as false. It is read through isZhankai, following
             * the JavaBeans naming pattern for boolean getters.
             */
            private boolean zhankai;

            public int getMemberId() {
                return memberId;
            }

            public int getUId() {
                return uId;
            }

            public String getPlace() {
                return place;
            }

            public String getPosition() {
                return position;
            }

            public String getContent() {
                return content;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getCompany() {
                return company;
            }

            public String getEndtime() {
                return endtime;
            }

            public int getType() {
                return type;
            }

            public boolean isZhankai() {
                return zhankai;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setUId(int uId) {
                this.uId = uId;
            }

            public void setPlace(String place) {
                this.place = place;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setZhankai(boolean zhankai) {
                this.zhankai = zhankai;
            }
        }

        /**
         * The fields are declared in a different order from EducationBean. Declaration order has
         * no effect on how the getters and setters behave.
         */
        public static class UndergoBean implements Serializable {

            private boolean zhankai;
            private String addtime;
            private String company;
            private String content;
            private String endtime;
            private int memberId;
            private String place;
            private String position;
            private int type;
            private int uId;

            public boolean isZhankai() {
                return zhankai;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getCompany() {
                return company;
            }

            public String getContent() {
                return content;
            }

            public String getEndtime() {
                return endtime;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getPlace() {
                return place;
            }

            public String getPosition() {
                return position;
            }

            public int getType() {
                return type;
            }

            public int getUId() {
                return uId;
            }

            public void setZhankai(boolean zhankai) {
                this.zhankai = zhankai;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setPlace(String place) {
                this.place = place;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUId(int uId) {
                this.uId = uId;
            }
        }

        /**
         * Here questionId and questionsId are two independent ints, and logo and logoa are two
         * independent Strings. Each has its own getter and setter, so setting one leaves its
         * partner unchanged.
         */
        public static class InterlBean implements Serializable {

            private int questionId;
            private String question;
            private String name;
            /**
             * The orders value is stored only. Nothing here sorts InterlBean lists by it, and an
             * unset value reads as 0.
             */
            private int orders;
            private String logoa;
            private String logo;
            private int questionsId;
            private int optionId;

            public int getQuestionId() {
                return questionId;
            }

            public String getQuestion() {
                return question;
            }

            public String getName() {
                return name;
            }

            public int getOrders() {
                return orders;
            }

            public String getLogoa() {
                return logoa;
            }

            public String getLogo() {
                return logo;
            }

            public int getQuestionsId() {
                return questionsId;
            }

            public int getOptionId() {
                return optionId;
            }

            public void setQuestionId(int questionId) {
                this.questionId = questionId;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrders(int orders) {
                this.orders = orders;
            }

            public void setLogoa(String logoa) {
                this.logoa = logoa;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setQuestionsId(int questionsId) {
                this.questionsId = questionsId;
            }

            public void setOptionId(int optionId) {
                this.optionId = optionId;
            }
        }
    }
}
