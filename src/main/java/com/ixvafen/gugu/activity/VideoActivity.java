/*
 * Plays a single video whose address arrives in the "video" intent extra and uses that same
 * address to load the thumbnail.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

public class VideoActivity extends BasesActivity{

    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard mJZVideoPlayerStandard;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        // getExtras returns null for an intent without extras, so this activity must be started
        // with the "video" extra.
        String video = getIntent().getExtras().getString("video");
        mJZVideoPlayerStandard.setUp(video, 0, "");
        loadImage(video, mJZVideoPlayerStandard.thumbImageView, loadingOptions);

    }


    @Override
    public void onBackPressed() {

        // When the player handles back itself, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }



    @Override
    protected void onPause() {
        super.onPause();
        // Every player is released whenever the screen leaves the foreground; nothing restarts
        // playback on return.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        super.onClick(view);
    }


}
