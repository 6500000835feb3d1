/*
 * Carries a music-related event: a string id, an integer message id and the GGMessage. These
 * mirror the same three fields in ItemMusicBean.
 */
package com.ixvafen.gugu.bean;

import com.ixvafen.gugu.fragment.rong.GGMessage;

public class MusicEvent {

    private String id;

    /**
     * The message id is a primitive int, so it reads 0 when never set.
     */
    private int messageId;

    private GGMessage ggMessage;

    public GGMessage getGgMessage() {
        return ggMessage;
    }

    public String getId() {
        return id;
    }

    public int getMessageId() {
        return messageId;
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
}
