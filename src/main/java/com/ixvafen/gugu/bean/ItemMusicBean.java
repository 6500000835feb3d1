/*
 * Holds one audio item's url, string id, integer message id, GGMessage, playback progress and
 * time, all through plain accessors; getTime is the one accessor with logic.
 */
package com.ixvafen.gugu.bean;

import com.ixvafen.gugu.fragment.rong.GGMessage;

public class ItemMusicBean {

    private String url;

    private float progress;

    private String id;

    private int messageId;

    private GGMessage ggMessage;

    private float time;

    public GGMessage getGgMessage() {
        return ggMessage;
    }

    public String getId() {
        return id;
    }

    public int getMessageId() {
        return messageId;
    }

    public float getProgress() {
        return progress;
    }

    public float getTime() {
        // A zero time is replaced by 1 and stored back, so this getter never returns 0: a fresh
        // bean yields 1.0, and after setTime(0) the next read resets it to 1 again.
        if (time == 0) {
            time = 1;
        }
        return time;
    }

    public String getUrl() {
        return url;
    }

    public void setGgMessage(GGMessage ggMessage) {
        this.ggMessage = ggMessage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * The int overloads widen to float, so setProgress(50) stores 50.0.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
