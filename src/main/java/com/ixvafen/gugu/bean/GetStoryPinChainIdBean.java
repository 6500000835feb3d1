/*
 * Same single-field shape as GetStoryChainIdBean: data wraps one int chainId that reads as 0 when
 * absent.
 */
package com.ixvafen.gugu.bean;

public class GetStoryPinChainIdBean {
    private GetStoryPinChainIdBean.DataBean data;

    public GetStoryPinChainIdBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int chainId;

        public int getChainId() {
            return chainId;
        }
    }
}
