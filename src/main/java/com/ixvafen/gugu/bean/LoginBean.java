/*
 * Models a login result as a code, an error string and a LoginData. LoginData holds a user, an
 * integer once, a code and a list of Userpower entries. Every field is public and has no
 * accessors. The nested classes are inner, not static, so each LoginData needs an enclosing
 * LoginBean and each User or Userpower needs an enclosing LoginData. All of them implement
 * Serializable, so the outer objects they refer to are serialized too.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

public class LoginBean implements Serializable {

    public int code;
    public LoginData data;
    public String error;

    /**
     * This class is non-static, so code outside LoginBean can build one only through an existing
     * LoginBean instance, as in bean.new LoginData().
     */
    public class LoginData implements Serializable{
        public User user;
        public int once;
        public String code;
        public List<Userpower> userpower;
        /**
         * The type is a String here, while the similar UserpowerBean in LoginInfoBean uses an int.
         */
        public class Userpower implements Serializable{
            public String type;
            public int num;
        }

        /**
         * Nearly every field is a String, even numeric-looking ones such as age, lat and lng.
         * memberId is the one int, so numeric use of the others needs parsing.
         */
        public class User implements Serializable {
            public String addressed;
            public String addtime;
            public String age;
            public String areaId;
            public String born;
            public String checked;
            public String city;
            public String code;
            public String comment;
            public String commenttime;
            public String consume;
            public String district;
            public String districtId;
            public String face;
            public String facescore;
            public String fbId;
            public String img;
            public String intro;
            public String languageId;
            public String lat;
            public String lng;
            public String lv;
            /**
             * The memberId is the only primitive in User, so it defaults to 0 rather than null
             * when absent.
             */
            public int memberId;
            public String moneys;
            public String nickName;
            public String pair;
            public String province;
            public String provinceId;
            public String sex;
            public String status;
            public String tel;
            public String timesd;
            public String token;
            public String userName;
            public String working;
            public String wxId;

        }
    }

}
