/*
 * A reply model: a numeric code plus a data part carrying a list of text strings and a story id,
 * read only through getters.
 */
package com.ixvafen.gugu.fragment.rong;

import java.util.List;

public class TransBean {
    private int code;
    private TransBean.DataBean data;

    public int getCode() {
        return code;
    }

    public TransBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> text;
        private String storyId;

        public List<String> getText() {
            return text;
        }

        public String getStoryId() {
            return storyId;
        }
    }
}
