/*
 * Holds a three-level data tree: an int code and a message string wrap a DataBean, which holds an
 * address string, one EstateBean, a list of ProfessionBean entries, an int status and a list with
 * no declared element type. Every class in the tree implements Serializable, so the whole graph
 * can go through Java serialization as one object, as long as each list assigned at runtime is
 * itself a serializable list class. All fields start at Java defaults (0 or null) and change only
 * through the setters. The getters return the stored references, so editing a list obtained from a
 * getter changes the bean itself.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree. getData returns null until setData has been called, so callers reading nested
 * values must check it first.
 */
public class GetUserSearchSettingsBean implements Serializable {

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
     * Static nested payload, so it can be created and serialized without an outer instance. Its
     * status and address fields are separate from the status and address inside EstateBean, and
     * setting one never touches the other.
     */
    public static class DataBean implements Serializable {

        private String address;
        private EstateBean estate;
        /**
         * A list of ProfessionBean here, while EstateBean stores profession as a single String;
         * the two are kept independently and nothing copies one into the other.
         */
        private List<ProfessionBean> profession;
        private int status;
        /**
         * The wildcard element type means nothing is known about the elements at compile time, so
         * a reader must cast each one. getWorkLabel hands back this same list object, not a copy.
         */
        private List<?> workLabel;

        public String getAddress() {
            return address;
        }

        public EstateBean getEstate() {
            return estate;
        }

        public List<ProfessionBean> getProfession() {
            return profession;
        }

        public int getStatus() {
            return status;
        }

        public List<?> getWorkLabel() {
            return workLabel;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setEstate(EstateBean estate) {
            this.estate = estate;
        }

        public void setProfession(List<ProfessionBean> profession) {
            this.profession = profession;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWorkLabel(List<?> workLabel) {
            this.workLabel = workLabel;
        }

        /**
         * One entry of the profession list: two int ids, a name and an int num, each with a plain
         * get/set and no checks.
         */
        public static class ProfessionBean implements Serializable {

            private int languageId;
            private String name;
            private int num;
            private int professionId;

            public int getLanguageId() {
                return languageId;
            }

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }

            public int getProfessionId() {
                return professionId;
            }

            public void setLanguageId(int languageId) {
                this.languageId = languageId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setProfessionId(int professionId) {
                this.professionId = professionId;
            }
        }
        /**
         * Flat record of ints and two strings. address, addressId and addrid are three separate
         * fields with no link kept between them. minage and maxage are stored as given, so nothing
         * here keeps minage at or below maxage: calling setMinage(40) and then setMaxage(18)
         * leaves minage 40 and maxage 18.
         */
        public static class EstateBean implements Serializable {

            private String address;
            private int addressId;
            private int addrid;
            /**
             * addtime is an int here, unlike the long addtime in MingXiBean and MyGiftBean, so it
             * cannot exceed 2147483647.
             */
            private int addtime;
            private int estate;
            private int is_ai;
            private int languageId;
            private int maxage;
            private int memberId;
            private int minage;
            private int mode;
            private String profession;
            private int sex;
            private int status;
            private int type;

            public String getAddress() {
                return address;
            }

            public int getAddressId() {
                return addressId;
            }

            public int getAddrid() {
                return addrid;
            }

            public int getAddtime() {
                return addtime;
            }

            public int getEstate() {
                return estate;
            }

            public int getIs_ai() {
                return is_ai;
            }

            public int getLanguageId() {
                return languageId;
            }

            public int getMaxage() {
                return maxage;
            }

            public int getMemberId() {
                return memberId;
            }

            public int getMinage() {
                return minage;
            }

            public int getMode() {
                return mode;
            }

            public String getProfession() {
                return profession;
            }

            public int getSex() {
                return sex;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAddressId(int addressId) {
                this.addressId = addressId;
            }

            public void setAddrid(int addrid) {
                this.addrid = addrid;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public void setEstate(int estate) {
                this.estate = estate;
            }

            public void setIs_ai(int is_ai) {
                this.is_ai = is_ai;
            }

            public void setLanguageId(int languageId) {
                this.languageId = languageId;
            }

            public void setMaxage(int maxage) {
                this.maxage = maxage;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setMinage(int minage) {
                this.minage = minage;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(int type) {
                this.type = type;
            }
        }



    }
}
