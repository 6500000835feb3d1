/*
 * Fetches up to 50 videos for the stored member and shows them as a vertically paged list with one
 * VideoView per page. initView builds the layout manager and an adapter over playList, attaches
 * the page callbacks, then requests the list (code 1006); onResult appends the results to playList
 * and refreshes. The page callbacks from MyLayoutManager start playback on child 0 and stop it on
 * child 0 or 1. These are indexes among the currently attached children, not adapter positions.
 */
package com.ixvafen.gugu.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.VideoUrlBean;
import com.ixvafen.gugu.comment.presenter.CommentViewCallback;
import com.ixvafen.gugu.manager.MyLayoutManager;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VideoPlayActivity extends BasesActivity implements BasesActivity.ResultListener{

    @BindView(R.id.imgFanhui)
    ImageView imgFanhui;
    private VideoAdapter adapter;
    private String memberId;
    /**
     * videoList holds the latest response; playList is the list the adapter reads, and it only
     * grows.
     */
    private ArrayList<VideoUrlBean.DataBean.VideoBean> videoList = new ArrayList<>();
    private ArrayList<VideoUrlBean.DataBean.VideoBean> playList = new ArrayList<>();
    private RecyclerView recyclerView;
    MyLayoutManager layoutManager;


    /**
     * position is an index among recyclerView's attached children; the caller must keep it below
     * getChildCount(), because getChildAt returns null past that.
     */
    private void stopVideo(final int position){
        final VideoView videoView = (VideoView) recyclerView.getChildAt(position).findViewById(R.id.videoView);
        videoView.stopPlayback();
    }

    @TargetApi(17)
    private void playVideo(final int position){

        final VideoView videoView = (VideoView) recyclerView.getChildAt(position).findViewById(R.id.videoView);
        // A one-element array lets the anonymous listener store the player, since captured locals
        // must be final.
        final MediaPlayer[] playerHolder = new MediaPlayer[1];
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {//播放前的监听
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
            }
        });

        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {//播放时的监听
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                // Looping is switched on at the first info event rather than in onPrepared;
                // returning false marks the event as not handled.
                playerHolder[0] = mediaPlayer;
                mediaPlayer.setLooping(true);//循环播放
                return false;
            }
        });
        // If the media is not prepared yet, VideoView starts playback once it is.
        videoView.start();

    }


    /**
     * The adapter keeps a reference to the list it is given, so items appended to playList appear
     * after notifyDataSetChanged.
     */
    class VideoAdapter extends RecyclerView.Adapter {
        private Context context;
        //视频播放全路径集合
        private ArrayList<VideoUrlBean.DataBean.VideoBean> videos;

        public VideoAdapter(Context context, ArrayList<VideoUrlBean.DataBean.VideoBean> videos) {
            this.context = context;
            this.videos = videos;
        }

        public VideoHolder inflateHolder(ViewGroup viewGroup, int viewType) {
            View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_pager, viewGroup, false);
            VideoHolder holder = new VideoHolder(rootView);
            return holder;
        }


        public void bindHolder(VideoHolder holder, int position) {
            final VideoUrlBean.DataBean.VideoBean videoBean = videos.get(position);//链接地址
            // Only the source is set here; playback begins when a page callback calls playVideo.
            holder.videoView.setVideoURI(Uri.parse(videoBean.getVideoPath()));
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }

        public class VideoHolder extends RecyclerView.ViewHolder {
            VideoView videoView;

            public VideoHolder(View itemView) {
                super(itemView);
                videoView = (VideoView) itemView.findViewById(R.id.videoView);
            }
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((VideoHolder) holder, position);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            RecyclerView.ViewHolder holder = inflateHolder(viewGroup, viewType);
            return holder;
        }
    }


    private void setupPageListener() {
        layoutManager.setPageChangeListener(new CommentViewCallback() {
            @Override
            public void onPositionChanged(int position, boolean initiative) {
                // Whatever the position, the first attached child, index 0, is played.
                playVideo(0);
            }

            @Override
            public void onFlagChanged(boolean bottom, int pos) {
                // bottom true stops child 0; bottom false stops child 1.
                int position = 0;
                if (!bottom)
                    position = 1;
                stopVideo(position);

            }
        });
    }

    @Override
    public void onResult(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {

            case 1006:
                VideoUrlBean videoUrlBean = gson.fromJson(result, VideoUrlBean.class);
                // A null reply, missing data or an empty list leaves playList unchanged.
                if (videoUrlBean != null&&videoUrlBean.getData()!=null&&!CommonUtils.isListEmpty(videoUrlBean.getData().getVideo())) {

                    try {
                        videoList.clear();
                        // videoList is replaced by the response's list and its items are appended
                        // to playList, so a second reply of 10 after a first reply of 10 gives 20
                        // pages.
                        videoList = videoUrlBean.getData().getVideo();
                        playList.addAll(videoList);

                        // initView already creates the adapter, so after initView the refresh
                        // branch is the one taken.
                        if (adapter==null) {
                            adapter = new VideoAdapter(this, playList);
                            recyclerView.setAdapter(adapter);
                        }else{
                            adapter.notifyDataSetChanged();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // false keeps the normal, non-reversed item order.
        layoutManager = new MyLayoutManager(this, RecyclerView.VERTICAL, false);
        adapter = new VideoAdapter(this, playList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Requires layoutManager, so it must follow the layout manager's creation.
        setupPageListener();

        //请求数据
        requestVideoList();

    }
    //获取视频
    public void requestVideoList() {
        Map params = new HashMap();
        params.put("memberId", memberId + "");
        // Asks for page "1" with "num" 50 items; no later page is requested.
        params.put("p", "1");
        params.put("num", "50");
        postRequest(ApiConfig.ApiPaths.videoUrl, 1006, params, this);
    }


    @OnClick(R.id.imgFanhui)
    public void onViewClicked() {
        finish();
    }
}
