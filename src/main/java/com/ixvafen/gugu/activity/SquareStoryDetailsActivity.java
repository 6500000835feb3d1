/*
 * Shows the detail screen of one square story. initView fills the banner from the intent's image
 * list and, only when a story id came, posts two requests: code 1002 for the story and code 1003
 * for its comments. sendSuccessResultCallback tells the replies apart by those codes. The story
 * reply fills the author, the like count and the song cover, and reveals the music row. The
 * comment reply feeds each comment's text into the danmu view. Taps on the music row toggle
 * playback through FloatingMusicService. The menu opens a bottom popup that closes the screen once
 * the story is hidden.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.youth.banner.Banner;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.DanmuBean;
import com.ixvafen.gugu.bean.GetStoryCommentBean;
import com.ixvafen.gugu.bean.SquareStoryDatailsBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.service.FloatingMusicService;
import com.ixvafen.gugu.util.BannerLoader;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.SquareStoryBottom;
import com.ixvafen.gugu.view.StatusBarHelper;
import com.ixvafen.gugu.view.customView.DanmuView;
import com.ixvafen.gugu.view.customView.LrcView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detail screen of a story from the square (StoryTopicFragment): the "dataSerializable" images in a
 * banner, the author, the like count, the story's song, and its comments shown as danmu.
 * "squareId" carries the story id.
 */
public class SquareStoryDetailsActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    RelativeLayout reMusic;
    ImageView imgMusic;
    TextView rl_top;
    Banner banner;
    ImageView tvHeader;
    TextView tvName;
    TextView tvNum;
    View rc_layout;
    RecyclerView recyclerView;
    ImageView ivBacks;
    FrameLayout dcn;
    DanmuView mDanmuView;
    LrcView mylrc;

    private String storyId;
    private String memberId;
    /**
     * Stays null until the 1002 reply arrives. The music tap ignores clicks before then, because
     * playSong reads all its song fields from this object.
     */
    private SquareStoryDatailsBean.DataBean story;
    /**
     * Whether the last command sent was play. It flips on each music tap and goes back to false
     * when the overlay permission has to be granted first.
     */
    private boolean isbofang;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_story_details;
    }

    @Override
    protected void initView() {
        storyId = getIntent().getStringExtra("squareId");
        memberId = (String) SPUtils.get(this, "memberId", "");
        // The caller shares the tapped cell under these two names.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setTransitionName(getString(R.string.iv_img_transitionName));
            rc_layout.setTransitionName(getString(R.string.scrollview_detail_transitionName));
        }
        StatusBarHelper.setStatusBar(this, rl_top, 0);
        List<String> imgs = new ArrayList<>();
        // Anything other than a List leaves imgs empty. Each element is turned into text with
        // String.valueOf, so a null entry becomes the text "null".
        Object data = getIntent().getSerializableExtra("dataSerializable");
        if (data instanceof List) {
            for (Object o : (List) data) {
                imgs.add(String.valueOf(o));
            }
        }
        // The banner is filled before the id check, so the images still show when no story id was
        // passed.
        banner.setImageLoader(new BannerLoader()).setImages(imgs).isAutoPlay(false).start();
        // The music row stays hidden until a 1002 reply carries a non-empty song id.
        reMusic.setVisibility(View.GONE);
        // Without a story id neither request is sent, and the author, count and comments stay
        // empty.
        if (TextUtils.isEmpty(storyId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("storyId", storyId);
        // The two requests run independently, and their replies may arrive in either order.
        Post2(Const.Url.getStoryById, 1002, map, this);
        Map<String, Object> comments = new HashMap<>();
        comments.put("memberId", memberId);
        comments.put("storyId", storyId);
        comments.put("page", 1);
        // Only the first page of up to 100 comments is requested; no later page is fetched.
        comments.put("count", 100);
        Post2(Const.Url.getStoryComment, 1003, comments, this);
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        if (requestCode == 1002) {
            SquareStoryDatailsBean bean = gson.fromJson(result, SquareStoryDatailsBean.class);
            // A reply that parses to null or has no data leaves the screen unchanged, with the
            // music row still hidden.
            if (bean == null || bean.getData() == null) {
                return;
            }
            story = bean.getData();
            if (!TextUtils.isEmpty(story.getUserImg())) {
                Glide.with(this).load(story.getUserImg()).apply(RequestOptions.circleCropTransform()).into(tvHeader);
            }
            tvName.setText(story.getUserName() == null ? "" : story.getUserName());
            tvNum.setText(story.getLikeCount() + "");
            // The row appears for any non-empty song id; the cover image is optional.
            if (!TextUtils.isEmpty(story.getSongId())) {
                if (!TextUtils.isEmpty(story.getSongImg())) {
                    Glide.with(this).load(story.getSongImg()).apply(RequestOptions.circleCropTransform()).into(imgMusic);
                }
                reMusic.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 1003) {
            GetStoryCommentBean bean = gson.fromJson(result, GetStoryCommentBean.class);
            if (bean == null || bean.getData() == null || bean.getData().getList() == null) {
                return;
            }
            // Each comment becomes one danmu that carries only its content text.
            for (GetStoryCommentBean.DataBean.ListBean comment : bean.getData().getList()) {
                DanmuBean danmuBean = new DanmuBean();
                danmuBean.setContent(comment.getContent());
                mDanmuView.addDanmu(danmuBean);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reMusic:
                if (story != null) {
                    // The flag flips before the call. playSong resets it to false when it opens
                    // the permission screen instead of playing.
                    isbofang = !isbofang;
                    playSong(isbofang);
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_menue:
                int myId = 0;
                int id = 0;
                try {
                    // If either value is not a number, the stack trace is printed, that id stays 0
                    // and the popup still opens.
                    myId = Integer.parseInt(memberId);
                    id = Integer.parseInt(storyId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                SquareStoryBottom bottom = new SquareStoryBottom(this, myId, id, 0);
                // Hidden from the square: nothing is left to show here.
                bottom.setSquareInter(new SquareStoryBottom.SquareInter() {
                    @Override
                    public void onYincang(int i) {
                        finish();
                    }
                });
                new XPopup.Builder(this).asCustom(bottom).show();
                break;
        }
    }

    /** Plays ("1") or pauses ("2") the story's song in the floating music service, as StoryDetailActivity does. */
    private void playSong(boolean play) {
        Intent intent;
        // There are three cases. A running service gets a broadcast with play or pause. On Android
        // 6 and later without the overlay permission, the settings screen opens and nothing is
        // sent. Otherwise the service is started with the song extras.
        if (FloatingMusicService.isStarted) {
            intent = new Intent("com.example.gugu3");
            intent.putExtra("bofang", play ? "1" : "2");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            isbofang = false;
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())), 0);
            return;
        } else {
            intent = new Intent(this, FloatingMusicService.class);
        }
        // The song extras go on both the broadcast intent and the service start intent.
        intent.putExtra("songId", story.getSongId());
        intent.putExtra("songName", story.getSongName());
        intent.putExtra("songer", story.getSinger());
        intent.putExtra("imgPath", story.getSongImg());
        if (FloatingMusicService.isStarted) {
            sendBroadcast(intent);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The danmu scroll only while the screen is in front; onPause stops them again.
        mDanmuView.setPaused(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDanmuView.setPaused(true);
    }
}
