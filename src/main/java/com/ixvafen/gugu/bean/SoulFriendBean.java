/*
 * Models a reply with two parts under data: a list of images, each with a dianji flag, and a
 * playlist of tracks. Each track has an album picture, artists, an id and a playing flag. The path
 * to the tracks is getData().getList().getPlaylist().getTracks(). The track type sits inside the
 * separately named PalyListBean, which has no fields of its own. The dianji and playing flags have
 * setters, so a caller can toggle them locally after reading.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class SoulFriendBean {
    private SoulFriendBean.DataBean data;

    public SoulFriendBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private SoulFriendBean.DataBean.ListBean list;
        /**
         * images may be null, and each ImageBean carries its own dianji flag, which reads false
         * unless it was filled in or set.
         */
        private List<SoulFriendBean.DataBean.ImageBean> images;

        public SoulFriendBean.DataBean.ListBean getList() {
            return list;
        }

        public List<SoulFriendBean.DataBean.ImageBean> getImages() {
            return images;
        }

        public static class ImageBean {
            private String img;
            private boolean dianji;

            public String getImg() {
                return img;
            }

            public boolean isDianji() {
                return dianji;
            }

            /**
             * This changes only this entry's flag; no other ImageBean is touched.
             */
            public void setDianji(boolean dianji) {
                this.dianji = dianji;
            }
        }

        public static class ListBean {
            private SoulFriendBean.DataBean.ListBean.PlaylistBean playlist;

            public SoulFriendBean.DataBean.ListBean.PlaylistBean getPlaylist() {
                return playlist;
            }

            /**
             * PalyListBean holds no fields and serves only as the enclosing scope of TrackBean,
             * which is the element type of PlaylistBean's tracks.
             */
            public static class PalyListBean {
                public static class TrackBean {
                    private SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean.AlBean al;
                    private String name;
                    /**
                     * ar is a list of ArBean entries that each hold only a name; it may be null or
                     * hold several artists.
                     */
                    private List<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean.ArBean> ar;
                    private String id;
                    private boolean playing;

                    public SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean.AlBean getAl() {
                        return al;
                    }

                    public String getName() {
                        return name;
                    }

                    public List<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean.ArBean> getAr() {
                        return ar;
                    }

                    public String getId() {
                        return id;
                    }

                    public boolean isPlaying() {
                        return playing;
                    }

                    /**
                     * Nothing here derives playing from another field; it stays false until a
                     * caller sets it or the reply supplies it.
                     */
                    public void setPlaying(boolean playing) {
                        this.playing = playing;
                    }

                    public static class AlBean {
                        private String picUrl;

                        /**
                         * picUrl is AlBean's only field, and getAl() may return null, so check it
                         * before calling getPicUrl().
                         */
                        public String getPicUrl() {
                            return picUrl;
                        }
                    }

                    public static class ArBean {
                        private String name;

                        public String getName() {
                            return name;
                        }
                    }
                }
            }

            public static class PlaylistBean {
                /**
                 * tracks may be null when the playlist carried none.
                 */
                private List<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean> tracks;

                public List<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean> getTracks() {
                    return tracks;
                }
            }
        }
    }
}
