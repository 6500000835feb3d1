/*
 * Models a login-info response: an integer code, a msg and a DataBean. The DataBean carries an
 * image path, a UserBean and a list of UserpowerBean entries. UserBean holds the session values
 * (authorization string, token, device id), the member id and several integer flags. The existing
 * sample comments show the JSON shape these fields mirror. All nested classes are static, and each
 * field has a plain getter and setter with no validation.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class LoginInfoBean {

    /**
     * code : 1
     * data : {"imgpath":"http://xxxxxx","user":{"AppAuthorization":"xxxxxxxxxxxx","hidden":0,"imei":"xxxxxxxxxxxxxxxxxx","img":"/xxx.jpg","imgpath":"http://xxxxxx","memberId":12345,"setborn":1,"setimg":1,"setsex":0,"settel":1,"sex":"2","token":"xxxxxxxxxxxx"},"userpower":[{"authsetId":123,"name":"xxxx","num":456,"type":789}]}
     * msg : null
     */

    private int code;
    /**
     * The data stays null until set; callers reading data.getUser() need it present first.
     */
    private DataBean data;
    /**
     * The sample shows msg as null on success, so callers should not assume it is non-null.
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
     * It is static, so it can be built without an outer LoginInfoBean.
     */
    public static class DataBean {
        /**
         * imgpath : http://xxxxxx
         * user : {"AppAuthorization":"xxxxxxxxxxxx","hidden":0,"imei":"xxxxxxxxxxxxxxxxxx","img":"/xxx.jpg","imgpath":"http://xxxxxx","memberId":12345,"setborn":1,"setimg":1,"setsex":0,"settel":1,"sex":"2","token":"xxxxxxxxxxxx"}
         * userpower : [{"authsetId":123,"name":"xxxx","num":456,"type":789}]
         */

        private String imgpath;
        /**
         * The user is held by reference; changes through getUser() affect this bean.
         */
        private UserBean user;
        /**
         * The list is stored as given and may be null when absent.
         */
        private List<UserpowerBean> userpower;

        public String getImgpath() {
            return imgpath;
        }

        public UserBean getUser() {
            return user;
        }

        public List<UserpowerBean> getUserpower() {
            return userpower;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setUserpower(List<UserpowerBean> userpower) {
            this.userpower = userpower;
        }

        /**
         * It groups the user's session values and profile flags, and derives nothing from them.
         */
        public static class UserBean {
            /**
             * AppAuthorization : xxxxxxxxxxxx
             * hidden : 0
             * imei : xxxxxxxxxxxxxxxxxx
             * img : /xxx.jpg
             * imgpath : http://xxxxxx
             * memberId : 12345
             * setborn : 1
             * setimg : 1
             * setsex : 0
             * settel : 1
             * sex : 2
             * token : xxxxxxxxxxxx
             */

            private String AppAuthorization;
            private int hidden;
            private String imei;
            private String img;
            /**
             * UserBean has its own imgpath, separate from DataBean's imgpath. The sample shows img
             * as a slash-led path, and nothing here joins the two.
             */
            private String imgpath;
            private int memberId;
            /**
             * These four set flags are ints; the sample shows 0 and 1, but the code accepts any
             * value.
             */
            private int setborn;
            private int setimg;
            private int setsex;
            private int settel;
            /**
             * The sex field is a String, while the flags around it are ints, so comparisons must
             * be made on text.
             */
            private String sex;
            private String token;

            /**
             * The field name starts with a capital letter to match the JSON key, so the accessor
             * names keep that spelling.
             */
            public String getAppAuthorization() {
                return AppAuthorization;
            }

            public int getHidden() {
                return hidden;
            }

            public String getImei() {
                return imei;
            }

            public String getImg() {
                return img;
            }

            public String getImgpath() {
                return imgpath;
            }

            public int getMemberId() {
                return memberId;
            }

            public int getSetborn() {
                return setborn;
            }

            public int getSetimg() {
                return setimg;
            }

            public int getSetsex() {
                return setsex;
            }

            public int getSettel() {
                return settel;
            }

            public String getSex() {
                return sex;
            }

            public String getToken() {
                return token;
            }

            /**
             * The parameter shares the field's name, so this. is required to assign the field
             * rather than the parameter.
             */
            public void setAppAuthorization(String AppAuthorization) {
                this.AppAuthorization = AppAuthorization;
            }

            public void setHidden(int hidden) {
                this.hidden = hidden;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setImgpath(String imgpath) {
                this.imgpath = imgpath;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setSetborn(int setborn) {
                this.setborn = setborn;
            }

            public void setSetimg(int setimg) {
                this.setimg = setimg;
            }

            public void setSetsex(int setsex) {
                this.setsex = setsex;
            }

            public void setSettel(int settel) {
                this.settel = settel;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setToken(String token) {
                this.token = token;
            }
        }

        /**
         * It is static nested, with four plain fields and no logic.
         */
        public static class UserpowerBean {
            /**
             * authsetId : 123
             * name : xxxx
             * num : 456
             * type : 789
             */

            private int authsetId;
            private String name;
            private int num;
            /**
             * The type is an int here, unlike the String type in LoginBean's Userpower.
             */
            private int type;

            public int getAuthsetId() {
                return authsetId;
            }

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }

            public int getType() {
                return type;
            }

            public void setAuthsetId(int authsetId) {
                this.authsetId = authsetId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
