// Stand-in for Mob's AdSdk: ads are not rebuilt; only the banner listener and banner types the app implements.
package com.mob.adsdk;

public class AdSdk {
    public interface BannerAd {
        void setRefreshInterval(int seconds);
    }

    public interface BannerAdListener {
        void onAdLoad(String spaceId, BannerAd bannerAd);

        void onError(String spaceId, int code, String message);

        void onAdClick(String spaceId);

        void onAdShow(String spaceId);

        void onAdClose(String spaceId);
    }
}
