/*
 * Holds a list of topics, each with a title, image, id, counts and an isFocus flag. Only the
 * nested Topic implements Serializable, so single topics can be serialized but the wrapper cannot.
 * Every field is stored as given, and none is derived from another.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

public class TopicBean {

    /**
     * Null until set. Test it before iterating.
     */
    private List<Topic> topic;

    public List<Topic> getTopic() {
        return topic;
    }

    public void setTopic(List<Topic> topic) {
        this.topic = topic;
    }

    public static class Topic implements Serializable{

        /**
         * addtime is an int, which limits it to 2147483647.
         */
        private int addtime;
        private int focus;
        private String img;
        /**
         * isFocus is an int, not a boolean, and it is stored separately from focus. Changing one
         * does not change the other.
         */
        private int isFocus;
        private int join;
        private String title;
        /**
         * topicId is an int, while SqureBean.SquareBean.topicId is a String, so matching them
         * needs a conversion.
         */
        private int topicId;

        public int getAddtime() {
            return addtime;
        }

        public int getFocus() {
            return focus;
        }

        public String getImg() {
            return img;
        }

        public int getIsFocus() {
            return isFocus;
        }

        public int getJoin() {
            return join;
        }

        public String getTitle() {
            return title;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
        }

        public void setFocus(int focus) {
            this.focus = focus;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsFocus(int isFocus) {
            this.isFocus = isFocus;
        }

        public void setJoin(int join) {
            this.join = join;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }
    }
}
