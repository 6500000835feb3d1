/*
 * Holds an int musicIndex, a boolean audioStart and a list of MusicListBean track entries. Each
 * entry is a flat record with timing, cover, owner and status fields. Every member is a private
 * field behind a plain getter and setter, with no validation, copying or derived values. Any
 * consistency between the index, the list and a track's timing fields is therefore up to the
 * callers.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class BookDataBean {


    /**
     * Nothing ties musicIndex to musicList. It is a plain int defaulting to 0, and the setter
     * checks neither its range nor whether the list is null.
     */
    private int musicIndex;
    /**
     * Defaults to false. setAudioStart only stores the flag and does not touch the list or the
     * index.
     */
    private boolean audioStart;
    /**
     * Stored and returned by reference, so a list passed to setMusicList stays shared with the
     * caller. It is null until set.
     */
    private List<MusicListBean> musicList;

    public int getMusicIndex() {
        return musicIndex;
    }

    public void setMusicIndex(int musicIndex) {
        this.musicIndex = musicIndex;
    }

    public boolean isAudioStart() {
        return audioStart;
    }

    public void setAudioStart(boolean audioStart) {
        this.audioStart = audioStart;
    }

    public List<MusicListBean> getMusicList() {
        return musicList;
    }

    public void setMusicList(List<MusicListBean> musicList) {
        this.musicList = musicList;
    }

    /**
     * One track entry. In the sample, minutes 2 and seconds 12 give 2 * 60 + 12 = 132, equal to
     * duration. The class stores all three separately and never recomputes or checks that
     * relation.
     */
    public static class MusicListBean {
        /**
         * addTime : 1507701764
         * category : ctsbs
         * coverImage : img/ILpN135057595845644144.jpg
         * currenntSeconds : 24
         * Date : 2017-10-11
         * delTime : 0
         * duration : 132
         * img :
         * introduce : 《米店》选段
         * isLoveFlag : true
         * memberId : 507528
         * minutes : 2
         * musicId : 76
         * seconds : 12
         * status : 1
         * subtitle : 补充
         * title : 日出米店
         * type : 4
         * typee : 2
         */

        private int addTime;
        private String category;
        private String coverImage;
        /**
         * The sample value 24 lies inside the 132 duration, but nothing keeps this field between 0
         * and duration.
         */
        private int currenntSeconds;
        /**
         * A plain String, so no date parsing or validation happens here.
         */
        private String Date;
        private int delTime;
        private int duration;
        private String img;
        private String introduce;
        /**
         * Read through isLoveFlag and written through setLoveFlag; defaults to false.
         */
        private boolean LoveFlag;
        private int memberId;
        private int minutes;
        private int musicId;
        /**
         * musicPath is not in the sample above and stays null until setMusicPath is called.
         */
        private String musicPath;
        private int seconds;
        private int status;
        private String subtitle;
        private String title;
        /**
         * type and typee are two independent ints; the sample holds 4 and 2, and neither setter
         * reads the other.
         */
        private int type;
        private int typee;
        /**
         * userName is also absent from the sample and stays null until set.
         */
        private String userName;

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public int getCurrenntSeconds() {
            return currenntSeconds;
        }

        public void setCurrenntSeconds(int currenntSeconds) {
            this.currenntSeconds = currenntSeconds;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public int getDelTime() {
            return delTime;
        }

        public void setDelTime(int delTime) {
            this.delTime = delTime;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public boolean isLoveFlag() {
            return LoveFlag;
        }

        public void setLoveFlag(boolean LoveFlag) {
            this.LoveFlag = LoveFlag;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getMinutes() {
            return minutes;
        }

        public void setMinutes(int minutes) {
            this.minutes = minutes;
        }

        public int getMusicId() {
            return musicId;
        }

        public void setMusicId(int musicId) {
            this.musicId = musicId;
        }

        public String getMusicPath() {
            return musicPath;
        }

        public void setMusicPath(String musicPath) {
            this.musicPath = musicPath;
        }

        public int getSeconds() {
            return seconds;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTypee() {
            return typee;
        }

        public void setTypee(int typee) {
            this.typee = typee;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
