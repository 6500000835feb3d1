/*
 * Holds a nested structure made of a code, a message and a data part. The data part pairs an info
 * section, which lists entries that each carry a url and other per-entry values, with an lrc
 * section of several lyric blocks and two user records. Every class here is a plain mutable
 * holder: fields are read and written only through getters and setters, with no checks or
 * conversion, and they start as Java's 0, false or null. A caller walks the tree from the top,
 * through getData(), then getInfo().getData() or getLrc(), and must test each level for null,
 * because nothing here fills the nested parts.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Each nested class also implements Serializable, so the whole tree can be written with Java
 * serialization, provided the List and Object values stored at runtime are serializable too.
 */
public class SongUrlBean implements Serializable {

    /**
     * Any int is accepted and nothing here gives it a meaning. It stays 0 until setCode is called,
     * so 0 cannot be told apart from a code that was never set.
     */
    private int code;
    /**
     * Null until setData is called. getData returns the stored reference itself, so changes made
     * through it are seen by every holder of this bean.
     */
    private DataBeanX data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Groups two independent sections. Either one may be null, and setting one never touches the
     * other.
     */
    public static class DataBeanX implements Serializable {

        private InfoBean info;
        /**
         * Has the same name as the inner LrcBeanX.lrc field but a different type. getLrc() here
         * returns an LrcBeanX, and getLrc().getLrc() on that returns the LrcBean that holds the
         * lyric string.
         */
        private LrcBeanX lrc;

        public InfoBean getInfo() {
            return info;
        }

        public LrcBeanX getLrc() {
            return lrc;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setLrc(LrcBeanX lrc) {
            this.lrc = lrc;
        }

        /**
         * Holds three lyric blocks, two user records and three flags. Its own code is separate
         * from SongUrlBean.code and InfoBean.code, and nothing keeps the three codes in step.
         */
        public static class LrcBeanX implements Serializable {

            private int code;
            /**
             * Each of these object fields may be null on its own. Check a field before calling
             * getLyric or getNickname on it.
             */
            private KlyricBean klyric;
            private LrcBean lrc;
            private LyricUserBean lyricUser;
            /**
             * These three flags default to false, and their getters use the is-prefix form (isQfy,
             * isSfy, isSgc) rather than get.
             */
            private boolean qfy;
            private boolean sfy;
            private boolean sgc;
            private TlyricBean tlyric;
            private TransUserBean transUser;

            public int getCode() {
                return code;
            }

            public KlyricBean getKlyric() {
                return klyric;
            }

            public LrcBean getLrc() {
                return lrc;
            }

            public LyricUserBean getLyricUser() {
                return lyricUser;
            }

            public TlyricBean getTlyric() {
                return tlyric;
            }

            public TransUserBean getTransUser() {
                return transUser;
            }

            public boolean isQfy() {
                return qfy;
            }

            public boolean isSfy() {
                return sfy;
            }

            public boolean isSgc() {
                return sgc;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public void setKlyric(KlyricBean klyric) {
                this.klyric = klyric;
            }

            public void setLrc(LrcBean lrc) {
                this.lrc = lrc;
            }

            public void setLyricUser(LyricUserBean lyricUser) {
                this.lyricUser = lyricUser;
            }

            public void setQfy(boolean qfy) {
                this.qfy = qfy;
            }

            public void setSfy(boolean sfy) {
                this.sfy = sfy;
            }

            public void setSgc(boolean sgc) {
                this.sgc = sgc;
            }

            public void setTlyric(TlyricBean tlyric) {
                this.tlyric = tlyric;
            }

            public void setTransUser(TransUserBean transUser) {
                this.transUser = transUser;
            }

            /**
             * Has the same shape as LrcBean, a String lyric and an int version, but it is a
             * distinct type. An instance of one cannot be stored in a field typed as the other.
             */
            public static class TlyricBean implements Serializable {

                private String lyric;
                private int version;

                public String getLyric() {
                    return lyric;
                }

                public int getVersion() {
                    return version;
                }

                public void setLyric(String lyric) {
                    this.lyric = lyric;
                }

                public void setVersion(int version) {
                    this.version = version;
                }
            }

            /**
             * Unlike TlyricBean and LrcBean, the lyric here is typed Object.
             */
            public static class KlyricBean implements Serializable {

                /**
                 * Because it is an Object, a reader must check its runtime type with instanceof
                 * before casting. When the tree is serialized, a stored value that is not
                 * Serializable makes the write fail with NotSerializableException.
                 */
                private Object lyric;
                private int version;

                public Object getLyric() {
                    return lyric;
                }

                public int getVersion() {
                    return version;
                }

                public void setLyric(Object lyric) {
                    this.lyric = lyric;
                }

                public void setVersion(int version) {
                    this.version = version;
                }
            }

            public static class LrcBean implements Serializable {

                private String lyric;
                private int version;

                public String getLyric() {
                    return lyric;
                }

                public int getVersion() {
                    return version;
                }

                public void setLyric(String lyric) {
                    this.lyric = lyric;
                }

                public void setVersion(int version) {
                    this.version = version;
                }
            }

            /**
             * LyricUserBean and TransUserBean declare identical fields but are separate classes,
             * so code that handles both must be written once for each type.
             */
            public static class LyricUserBean implements Serializable {

                private int demand;
                private int id;
                private String nickname;
                private int status;
                /**
                 * uptime is a long, while the other numbers in this record are ints. Copying it
                 * into an int field would cut off values above 2147483647.
                 */
                private long uptime;
                private int userid;

                public int getDemand() {
                    return demand;
                }

                public int getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public int getStatus() {
                    return status;
                }

                public long getUptime() {
                    return uptime;
                }

                public int getUserid() {
                    return userid;
                }

                public void setDemand(int demand) {
                    this.demand = demand;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setUptime(long uptime) {
                    this.uptime = uptime;
                }

                public void setUserid(int userid) {
                    this.userid = userid;
                }
            }

            public static class TransUserBean implements Serializable {

                private int demand;
                private int id;
                private String nickname;
                private int status;
                private long uptime;
                private int userid;

                public int getDemand() {
                    return demand;
                }

                public int getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public int getStatus() {
                    return status;
                }

                public long getUptime() {
                    return uptime;
                }

                public int getUserid() {
                    return userid;
                }

                public void setDemand(int demand) {
                    this.demand = demand;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setUptime(long uptime) {
                    this.uptime = uptime;
                }

                public void setUserid(int userid) {
                    this.userid = userid;
                }
            }
        }

        /**
         * Wraps a list of entries together with a code of its own.
         */
        public static class InfoBean implements Serializable {

            private int code;
            /**
             * Reading an entry by index, for example getData().get(0), needs a null check and a
             * non-empty list first. Without them it throws NullPointerException or
             * IndexOutOfBoundsException. For serialization, the List held here must be a
             * serializable implementation such as ArrayList.
             */
            private List<DataBean> data;

            public int getCode() {
                return code;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * A single entry in the info list. Every field is independent and none is computed
             * from another.
             */
            public static class DataBean implements Serializable {

                private int br;
                private boolean canExtend;
                private int code;
                private String encodeType;
                private int expi;
                private int fee;
                private int flag;
                /**
                 * freeTrialInfo and uf are typed Object. They need a type check before any cast,
                 * and their runtime values must be serializable for this bean to serialize.
                 */
                private Object freeTrialInfo;
                private int gain;
                private int id;
                private String level;
                private String md5;
                private int payed;
                /**
                 * size is an int, so it cannot hold values above 2147483647. A larger number would
                 * need this field changed to long.
                 */
                private int size;
                private String type;
                private Object uf;
                /**
                 * Null until set. Nothing here checks its format, so callers should check for null
                 * or empty before using it.
                 */
                private String url;

                public int getBr() {
                    return br;
                }

                public int getCode() {
                    return code;
                }

                public String getEncodeType() {
                    return encodeType;
                }

                public int getExpi() {
                    return expi;
                }

                public int getFee() {
                    return fee;
                }

                public int getFlag() {
                    return flag;
                }

                public Object getFreeTrialInfo() {
                    return freeTrialInfo;
                }

                public int getGain() {
                    return gain;
                }

                public int getId() {
                    return id;
                }

                public String getLevel() {
                    return level;
                }

                public String getMd5() {
                    return md5;
                }

                public int getPayed() {
                    return payed;
                }

                public int getSize() {
                    return size;
                }

                public String getType() {
                    return type;
                }

                public Object getUf() {
                    return uf;
                }

                public String getUrl() {
                    return url;
                }

                /**
                 * The getter for the boolean canExtend uses the is-prefix form, isCanExtend, while
                 * its setter is setCanExtend.
                 */
                public boolean isCanExtend() {
                    return canExtend;
                }

                public void setBr(int br) {
                    this.br = br;
                }

                public void setCanExtend(boolean canExtend) {
                    this.canExtend = canExtend;
                }

                public void setCode(int code) {
                    this.code = code;
                }

                public void setEncodeType(String encodeType) {
                    this.encodeType = encodeType;
                }

                public void setExpi(int expi) {
                    this.expi = expi;
                }

                public void setFee(int fee) {
                    this.fee = fee;
                }

                public void setFlag(int flag) {
                    this.flag = flag;
                }

                public void setFreeTrialInfo(Object freeTrialInfo) {
                    this.freeTrialInfo = freeTrialInfo;
                }

                public void setGain(int gain) {
                    this.gain = gain;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setMd5(String md5) {
                    this.md5 = md5;
                }

                public void setPayed(int payed) {
                    this.payed = payed;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUf(Object uf) {
                    this.uf = uf;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
