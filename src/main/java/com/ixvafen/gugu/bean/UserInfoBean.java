/*
 * Holds a user record as plain mutable data: an outer object with an integer code, a message text
 * and a DataBean, which in turn carries its own string code, a UserBean and an untyped list. Each
 * class has only the implicit no-argument constructor. Its paired getters and setters read or
 * replace one field each, with no checks, copying or derived values. Callers reach the user
 * through getData() and then getUser(), and either step yields null when it was never set, so each
 * level needs a null check before the next call.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class UserInfoBean {

    /**
     * Primitive int, so it reads 0 until set and an unset value cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Null until setData is called. The getter returns this same instance, so changes made through
     * it show up here.
     */
    private DataBean data;
    /**
     * Null until set. Nothing here ties its content to the code value.
     */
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
     * Static nested class, so it can be created without an outer UserInfoBean and shares no state
     * with one.
     */
    public static class DataBean {

        /**
         * A second code, held as a String and separate from the outer int code. The two are never
         * compared or kept in step here.
         */
        private String code;
        private UserBean user;
        /**
         * Wildcard list: elements can only be read as Object, and nothing but null can be added
         * through this reference, so callers must cast each element themselves.
         */
        private List<?> userpower;

        public String getCode() {
            return code;
        }

        public UserBean getUser() {
            return user;
        }

        public List<?> getUserpower() {
            return userpower;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list are visible
         * through getUserpower.
         */
        public void setUserpower(List<?> userpower) {
            this.userpower = userpower;
        }

        /**
         * Flat holder for one user's fields, mixing String and int members. Each getter and setter
         * below maps one-to-one onto one of these fields.
         */
        public static class UserBean {

            private String province;
            private String city;
            private String district;
            private String addressed;
            /**
             * Kept as text, so a caller needing a number must parse it and handle null or
             * non-numeric content, where parsing throws.
             */
            private String age;
            private String userName;
            private String nickName;
            private String fbId;
            private String wxId;
            private String img;
            private String sex;
            private String password;
            private String validcode;
            private String face;
            private String intro;
            /**
             * Like age, moneys and consume are Strings, so any arithmetic on them needs parsing
             * first and fails on null or malformed text.
             */
            private String moneys;
            private String consume;

            /**
             * The id-style fields are primitive ints, so an absent value reads as 0, and code that
             * treats 0 as a real id cannot detect a missing one.
             */
            private int provinceId;
            private int areaId;
            private int districtId;
            private int memberId;
            private String born;
            /**
             * Unlike its siblings, this field name starts with an upper-case letter. Its accessors
             * are getAppAuthorization and setAppAuthorization, and the setter's parameter shadows
             * the field, which is why the assignment needs this.
             */
            private String AppAuthorization;
            private int languageId;
            private int lv;
            private String imei;
            private String email;
            private int deltime;
            private int working;
            private int timesd;
            /**
             * As with every int field here, values are limited to the int range, up to
             * 2,147,483,647, and nothing checks what is set.
             */
            private int lastlogintime;
            private int status;
            private int comment;
            private int commenttime;
            private int facescore;
            private int addtime;
            private String fbinputd;
            private String wxinputd;
            /**
             * Coordinates are stored as Strings rather than numbers, so their precision is
             * whatever text was set, and converting them is left to callers.
             */
            private String lat;
            private String lng;
            private int checked;
            private int pair;
            private int stated;
            /**
             * Returned by getToken exactly as stored, or null if it was never set.
             */
            private String token;
            private String tel;

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddressed() {
                return addressed;
            }

            public String getAge() {
                return age;
            }

            public String getUserName() {
                return userName;
            }

            public String getNickName() {
                return nickName;
            }

            public String getFbId() {
                return fbId;
            }

            public String getWxId() {
                return wxId;
            }

            public String getImg() {
                return img;
            }

            public String getSex() {
                return sex;
            }

            /**
             * Returns the stored String unchanged, or null if never set. Nothing here masks or
             * transforms it.
             */
            public String getPassword() {
                return password;
            }

            public String getValidcode() {
                return validcode;
            }

            public String getFace() {
                return face;
            }

            public String getIntro() {
                return intro;
            }

            public String getMoneys() {
                return moneys;
            }

            public String getConsume() {
                return consume;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public int getAreaId() {
                return areaId;
            }

            public int getDistrictId() {
                return districtId;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getBorn() {
                return born;
            }

            public String getAppAuthorization() {
                return AppAuthorization;
            }

            public int getLanguageId() {
                return languageId;
            }

            public int getLv() {
                return lv;
            }

            public String getImei() {
                return imei;
            }

            public String getEmail() {
                return email;
            }

            public int getDeltime() {
                return deltime;
            }

            public int getWorking() {
                return working;
            }

            public int getTimesd() {
                return timesd;
            }

            public int getLastlogintime() {
                return lastlogintime;
            }

            public int getStatus() {
                return status;
            }

            public int getComment() {
                return comment;
            }

            public int getCommenttime() {
                return commenttime;
            }

            public int getFacescore() {
                return facescore;
            }

            public int getAddtime() {
                return addtime;
            }

            public String getFbinputd() {
                return fbinputd;
            }

            public String getWxinputd() {
                return wxinputd;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public int getChecked() {
                return checked;
            }

            public int getPair() {
                return pair;
            }

            public int getStated() {
                return stated;
            }

            public String getToken() {
                return token;
            }

            public String getTel() {
                return tel;
            }

            /**
             * Each String setter replaces the field outright. Passing null clears it, and there is
             * no partial update or merge.
             */
            public void setProvince(String province) {
                this.province = province;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setAddressed(String addressed) {
                this.addressed = addressed;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setFbId(String fbId) {
                this.fbId = fbId;
            }

            public void setWxId(String wxId) {
                this.wxId = wxId;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setValidcode(String validcode) {
                this.validcode = validcode;
            }

            public void setFace(String face) {
                this.face = face;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setMoneys(String moneys) {
                this.moneys = moneys;
            }

            public void setConsume(String consume) {
                this.consume = consume;
            }

            /**
             * Int setters accept any int, including negatives and 0, without range checks.
             */
            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public void setDistrictId(int districtId) {
                this.districtId = districtId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setBorn(String born) {
                this.born = born;
            }

            /**
             * The parameter has the same name as the field, so the explicit this is what makes the
             * assignment reach the field.
             */
            public void setAppAuthorization(String AppAuthorization) {
                this.AppAuthorization = AppAuthorization;
            }

            public void setLanguageId(int languageId) {
                this.languageId = languageId;
            }

            public void setLv(int lv) {
                this.lv = lv;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setDeltime(int deltime) {
                this.deltime = deltime;
            }

            public void setWorking(int working) {
                this.working = working;
            }

            public void setTimesd(int timesd) {
                this.timesd = timesd;
            }

            public void setLastlogintime(int lastlogintime) {
                this.lastlogintime = lastlogintime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setComment(int comment) {
                this.comment = comment;
            }

            public void setCommenttime(int commenttime) {
                this.commenttime = commenttime;
            }

            public void setFacescore(int facescore) {
                this.facescore = facescore;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public void setFbinputd(String fbinputd) {
                this.fbinputd = fbinputd;
            }

            public void setWxinputd(String wxinputd) {
                this.wxinputd = wxinputd;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public void setChecked(int checked) {
                this.checked = checked;
            }

            public void setPair(int pair) {
                this.pair = pair;
            }

            public void setStated(int stated) {
                this.stated = stated;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }
    }
}
