/*
 * Holds a chat auto-reply response: a numeric code, a message string and a list of
 * question-and-answer entries. Each is read and written through plain getters and setters that do
 * no checks or copying.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

//聊天自动问答
public class AutoreplyBean {


    /**
     * code : 0
     * data : [{"question":"我问她","answer":"在问","addtime":0,"language":0,"rId":19},{"question":"你在干嘛","answer":"再问","addtime":0,"language":0,"rId":8}]
     * msg : 成功
     */

    private int code;
    private String msg;
    /**
     * getData returns this list itself, so callers share it and can change it. It is null until
     * set.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One auto-reply entry that pairs a question string with its answer string. Its addtime,
     * language and rId ints default to 0 when unset.
     */
    public static class DataBean {
        /**
         * question : 我问她
         * answer : 在问
         * addtime : 0
         * language : 0
         * rId : 19
         */

        private String question;
        private String answer;
        private int addtime;
        private int language;
        private int rId;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public int getAddtime() {
            return addtime;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
        }

        public int getLanguage() {
            return language;
        }

        public void setLanguage(int language) {
            this.language = language;
        }

        public int getRId() {
            return rId;
        }

        public void setRId(int rId) {
            this.rId = rId;
        }
    }
}
