/*
 * Serializable wrapper around a code, a message and a list of titled text groups.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

public class InfoBean implements Serializable {
    public int code;
    public List<InfoData> data;
    public String message;

    /**
     * Non-static inner class, so creating one needs an outer instance, as in bean.new
     * InfoData(title, lines).
     */
    public class InfoData implements Serializable {
        public List<String> content;
        public String title;

        public InfoData(String title, List<String> content) {
            this.title = title;
            this.content = content;
        }
    }
}
