/*
 * Carries only the int topicId, read through its getter.
 */
package com.ixvafen.gugu.bean;

public class CreateTopicBean {
    private int topicId;

    public int getTopicId() {
        return topicId;
    }
}
