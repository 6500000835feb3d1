package com.ixvafen.gugu.view;

/**
 * An item posted on the event bus: list screens put a title, subtitle, content or tag into it,
 * the receivers read them back (a pair notice also carries its type, message and target id).
 */
public class ItemData {
    private String title;
    private String subtitle;
    private String content;
    private String hint;
    private String type;
    private String message;
    private String targetId;
    private Object tag;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getHint() { return hint; }
    public void setHint(String hint) { this.hint = hint; }
    public String getType() { return type; }
    public String getMessage() { return message; }
    public String getTargetId() { return targetId; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
}
