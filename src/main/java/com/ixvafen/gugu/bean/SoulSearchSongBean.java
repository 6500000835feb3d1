/*
 * Models a reply that nests a song list four levels deep: data, info, result, then songs. Each
 * song has a name, a string id, an int havaurl, a playing flag with a setter and a list of
 * artists, each with a name and an img1v1Url string. The songs are reached through
 * getData().getInfo().getResult().getSongs(), and any step along that chain may return null.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class SoulSearchSongBean {
    private SoulSearchSongBean.DataBean data;

    public SoulSearchSongBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private SoulSearchSongBean.DataBean.InfoBean info;

        public SoulSearchSongBean.DataBean.InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            private SoulSearchSongBean.DataBean.InfoBean.ResultBean result;

            public SoulSearchSongBean.DataBean.InfoBean.ResultBean getResult() {
                return result;
            }

            public static class ResultBean {
                private List<SoulSearchSongBean.DataBean.InfoBean.ResultBean.SongsBean> songs;

                public List<SoulSearchSongBean.DataBean.InfoBean.ResultBean.SongsBean> getSongs() {
                    return songs;
                }

                public static class SongsBean {
                    /**
                     * artists may be null or hold several entries, each with its own name and
                     * img1v1Url string.
                     */
                    private List<SoulSearchSongBean.DataBean.InfoBean.ResultBean.SongsBean.ArtistsBean> artists;
                    private String name;
                    /**
                     * havaurl is an int, not a boolean, and an unfilled value reads 0.
                     */
                    private int havaurl;
                    private String id;
                    /**
                     * playing is the only writable field in the song.
                     */
                    private boolean playing;

                    public List<SoulSearchSongBean.DataBean.InfoBean.ResultBean.SongsBean.ArtistsBean> getArtists() {
                        return artists;
                    }

                    public String getName() {
                        return name;
                    }

                    public int getHavaurl() {
                        return havaurl;
                    }

                    public String getId() {
                        return id;
                    }

                    public boolean isPlaying() {
                        return playing;
                    }

                    /**
                     * This flips the flag on this song alone; nothing here clears it on other
                     * songs, so a caller that wants only one song marked must reset the rest
                     * itself.
                     */
                    public void setPlaying(boolean playing) {
                        this.playing = playing;
                    }

                    public static class ArtistsBean {
                        private String img1v1Url;
                        private String name;

                        public String getImg1v1Url() {
                            return img1v1Url;
                        }

                        public String getName() {
                            return name;
                        }
                    }
                }
            }
        }
    }
}
