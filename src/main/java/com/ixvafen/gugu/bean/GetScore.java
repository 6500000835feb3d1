/*
 * Wraps one int score under data; getData() is null when data is unset, and score defaults to 0.
 */
package com.ixvafen.gugu.bean;

public class GetScore {
    private GetScore.DataBean data;

    public GetScore.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int score;

        public int getScore() {
            return score;
        }
    }
}
