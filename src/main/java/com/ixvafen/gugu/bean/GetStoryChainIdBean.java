/*
 * Wraps a single int chainId under data; it reads as 0 when absent, and getData() is null when
 * data is unset.
 */
package com.ixvafen.gugu.bean;

public class GetStoryChainIdBean {
    private GetStoryChainIdBean.DataBean data;

    public GetStoryChainIdBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int chainId;

        public int getChainId() {
            return chainId;
        }
    }
}
