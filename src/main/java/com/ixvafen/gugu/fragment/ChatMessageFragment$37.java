package com.ixvafen.gugu.fragment;

import com.mob.adsdk.AdSdk;

/**
 * Keeps the loaded banner on the fragment with a refresh interval of 30. Errors are only formatted
 * into a local string.
 */
class ChatMessageFragment$37 implements AdSdk.BannerAdListener {
    final ChatMessageFragment this$0;

    ChatMessageFragment$37(ChatMessageFragment fragment) {
        this.this$0=fragment;
    }

    @Override
    public void onAdLoad(String spaceId, AdSdk.BannerAd bannerAd) {
        bannerAd.setRefreshInterval(30);
        this.this$0.bannerAd = bannerAd;
    }

    @Override
    public void onError(String spaceId, int code, String message) {
        String str = "BannerAd onError: code=" + code + ", message=" + message;
    }

    @Override
    public void onAdClick(String spaceId) {
    }

    @Override
    public void onAdShow(String str) {
    }

    @Override
    public void onAdClose(String spaceId) {
    }
}
