/*
 * Holds a playlist of TracksBean entries. Each entry has a name, a string id, an AlBean with a
 * picUrl, a list of ArBean names and a playing flag.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class MusicTopBean {
    private MusicTopBean.PlaylistBean playlist;

    public MusicTopBean.PlaylistBean getPlaylist() {
        return playlist;
    }

    public static class PlaylistBean {
        private List<MusicTopBean.PlaylistBean.TracksBean> tracks;

        public List<MusicTopBean.PlaylistBean.TracksBean> getTracks() {
            return tracks;
        }

        public static class TracksBean {
            private MusicTopBean.PlaylistBean.TracksBean.AlBean al;
            private String name;
            /**
             * Because ar is a list, a track may carry several ArBean names, or none when the list
             * is empty or null.
             */
            private List<MusicTopBean.PlaylistBean.TracksBean.ArBean> ar;
            private String id;
            /**
             * Is the only field in this tree with a setter; it starts false and callers flip it
             * per entry, and nothing here stops several entries from being true at once.
             */
            private boolean playing;

            public MusicTopBean.PlaylistBean.TracksBean.AlBean getAl() {
                return al;
            }

            public String getName() {
                return name;
            }

            public List<MusicTopBean.PlaylistBean.TracksBean.ArBean> getAr() {
                return ar;
            }

            public String getId() {
                return id;
            }

            public boolean isPlaying() {
                return playing;
            }

            public void setPlaying(boolean playing) {
                this.playing = playing;
            }

            public static class AlBean {
                private String picUrl;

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
}
