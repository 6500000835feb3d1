// Stand-in for XUI's BannerItem: one banner entry, an image URL and a title.
package com.xuexiang.xui.widget.banner.widget.banner;

public class BannerItem {
    public String imgUrl;
    public String title;

    public BannerItem setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public BannerItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }
}
