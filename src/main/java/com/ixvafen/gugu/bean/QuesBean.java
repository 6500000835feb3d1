/*
 * Models a question reply whose data part carries the question text, extra content, an optional
 * list of choices and the figures min, max and avg with a unit. Callers reach everything through
 * getData(), then the DataBean getters. There are no setters, so outside code can only read these
 * fields.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class QuesBean {
    private QuesBean.DataBean data;

    public QuesBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * option stays null when the reply carried no choices, so check it before iterating.
         */
        private ArrayList<QuesBean.DataBean.OptionBean> option;
        /**
         * min, max and avg are strings, not numbers, so any arithmetic on them needs parsing first
         * and must handle null.
         */
        private String min;
        private String max;
        private String avg;
        private String unit;
        private String content;
        private String question;
        private int type;
        private int cardtype;

        public ArrayList<QuesBean.DataBean.OptionBean> getOption() {
            return option;
        }

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }

        public String getAvg() {
            return avg;
        }

        public String getUnit() {
            return unit;
        }

        public String getContent() {
            return content;
        }

        public String getQuestion() {
            return question;
        }

        public int getType() {
            return type;
        }

        public int getCardtype() {
            return cardtype;
        }

        /**
         * Only this nested class implements Serializable and DataBean does not, so a single choice
         * can go through Java serialization on its own but a whole DataBean cannot.
         */
        public static class OptionBean implements Serializable {
            private String name;
            private int optionId;

            public String getName() {
                return name;
            }

            public int getOptionId() {
                return optionId;
            }
        }
    }
}
