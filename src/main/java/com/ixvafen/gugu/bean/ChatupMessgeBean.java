/*
 * Mutable holder for one chat message with six String fields, each with a getter and a setter:
 * type, sender id, path, image, content and timeLong. Even timeLong is kept as text, so arithmetic
 * on it needs parsing first, and every field stays null until it is set.
 */
package com.ixvafen.gugu.bean;

public class ChatupMessgeBean {
    private String type;
    private String sendId;
    private String path;
    private String img;
    private String content;
    private String timeLong;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimeLong() {
        return timeLong;
    }

    public void setTimeLong(String timeLong) {
        this.timeLong = timeLong;
    }
}
