/*
 * Feed row holder for video posts, type 2. It inflates the video body layout into the ViewStub and
 * keeps its standard video player view.
 */
package com.ixvafen.gugu.adapter.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import cn.jzvd.JZVideoPlayerStandard;

import com.ixvafen.gugu.R;

/**
 * Desc:视频贴子使用的布局
 */
public class VideoPostHolder extends PostHolder {

    public JZVideoPlayerStandard videoPlayer;

    public VideoPostHolder(View itemView, Context context) {
        super(itemView, context, 2);
    }

    /**
     * Like the other holders, this is called from the superclass constructor, so videoPlayer must
     * have no field initializer.
     */
    @Override
    public void initBodyView(int viewType, ViewStub stub) {
        if (stub != null) {
            stub.setLayoutResource(R.layout.viewstub_videobody);
            View inflateView = stub.inflate();
            JZVideoPlayerStandard videoPlayer = inflateView.findViewById(R.id.custom_videoplayer_standard);
            if (videoPlayer != null) {
                this.videoPlayer = videoPlayer;
            }
        } else {
            throw new IllegalArgumentException("viewStub is null...");
        }
    }


}
