/*
 * Carries one voice item's values as public mutable fields, with no behaviour and no Serializable
 * marker.
 */
package com.ixvafen.gugu.bean;

public class VoiceBean {
    public int questionId;
    public String yiwen;
    public boolean isFan;
    public String voice_url;
    public double duration;
    public int is_ok;
}
