/*
 * Lets the user pick an avatar and a song, then posts both to the server and goes to HomeActivity.
 * initView sets up the avatar strip and the recommended-track grid, takes the music binder from
 * FloatPermissionManager and requests recommendations. Every server reply comes back through
 * onResult, keyed by the request code given to postRequest: 1003 for recommendations, 1004 for
 * search, 1005 for a song URL and 1006 for the save. The page grid, the dialog grid and the search
 * list share currentPlayingPosition and the per-bean playing flags, so each click handler clears
 * the other lists' flags before it marks its own item.
 */
package com.ixvafen.gugu.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.ItemMusicBean;
import com.ixvafen.gugu.bean.SongUrlBean;
import com.ixvafen.gugu.bean.SoulFriendBean;
import com.ixvafen.gugu.bean.SoulSearchSongBean;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.service.MusicService;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.RoundedCornerTransformation;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.floatPermission.permission.FloatPermissionManager;
import com.ixvafen.gugu.view.customView.AudioColumnView;
import com.ixvafen.gugu.view.customView.CircleBorderTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own ResultListener, so every postRequest made here is answered in onResult on this
 * same instance.
 */
public class SoulFriendsActivity extends BasesActivity implements BasesActivity.ResultListener {

    @BindView(R.id.imgFanhui)
    ImageView imgFanhui;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_add_music2)
    ImageView imgAddMusic2;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.txtWancheng)
    TextView txtWancheng;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.reZhong)
    RelativeLayout reZhong;
    @BindView(R.id.img_add_music1)
    ImageView imgAddMusic1;
    @BindView(R.id.imgBofang)
    ImageView imgBofang;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtName2)
    TextView txtName2;
    /**
     * Backing list of AvatarAdapter. A 1003 reply refills it in place, so the adapter keeps seeing
     * the same list object.
     */
    ArrayList<SoulFriendBean.DataBean.ImageBean> avatars = new ArrayList<>();
    /**
     * Tracks shown in the page grid. The same 1003 reply fills this list and playlistTracks with
     * the same bean objects, so a playing flag set through one list is also seen through the
     * other.
     */
    ArrayList<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean> recommendTracks = new ArrayList<>();
    /**
     * Tracks handed to the dialog grid by showSearchDialog.
     */
    ArrayList<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean> playlistTracks = new ArrayList<>();
    /**
     * Search results shown by SearchSongAdapter. Each 1004 reply clears and refills this list.
     */
    ArrayList<SoulSearchSongBean.DataBean.InfoBean.ResultBean.SongsBean> searchSongs = new ArrayList<>();
    AvatarAdapter avatarAdapter;
    TrackGridAdapter trackGridAdapter;
    /**
     * Read from SpUtils in initView and sent as the memberId field of every request made here.
     */
    String memberId;
    /**
     * Image of the avatar last tapped in AvatarAdapter. txtWancheng will not save until this is
     * non-empty.
     */
    public String avatarUrl;
    /**
     * Id of the song picked through a share button via setSongInfo. img_add_music1 replays it, and
     * txtWancheng requires it before saving.
     */
    public String songId;
    /**
     * Binder taken from FloatPermissionManager. The click handlers check it for null before they
     * pause or play.
     */
    public MusicService.MusicBinder musicPlayer;
    /**
     * Index of the item last started by a cover or play click, or -1 for none. This one value
     * serves the page grid, the dialog grid and the search list, and the handlers compare only the
     * index, not the list it came from. It is reset to -1 when the dialog opens or closes, when
     * the search text changes and when the chosen song is replayed.
     */
    private int currentPlayingPosition = -1;
    TrackListAdapter trackListAdapter;
    /**
     * A new list is created by each showSearchDialog call. onResult reads it for 1004 replies, so
     * results land in the dialog opened last.
     */
    RecyclerView searchRecycler;

    SearchSongAdapter searchAdapter;
    /**
     * True while the song chosen through setSongInfo is being replayed from img_add_music1. Any
     * cover or play click in a list sets it back to false and resets the imgBofang icon.
     */
    boolean playing;
    public String musicImageUrl;
    public String songName;
    public String singerName;
    /**
     * The dialog opened last. Share buttons inside the dialog close it through this field.
     */
    Dialog dialog;
    /**
     * Recomputed by each showSearchDialog call and added to the dialog's height.
     */
    int navigationBarHeight;


    /**
     * Reads the status bar height by reflection on the platform's internal dimen class. The
     * field's value is a resource id, which getDimensionPixelSize then turns into pixels. Any
     * exception along the way is printed and the method returns -1.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(height);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * Builds and shows a bottom dialog that holds the given tracks in a grid and a search box
     * above a result list. Each call creates a new dialog, TrackListAdapter and SearchSongAdapter
     * and points searchRecycler at the new list. searchSongs keeps the results of an earlier
     * search until the next 1004 reply replaces them.
     */
    private void showSearchDialog(ArrayList<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean> trackList) {

        if (AppPrefs.hasNavigationBar(this)) {//判断有无虚拟按键
            Resources resources = this.getResources();
            // Looks up the platform dimen navigation_bar_height by name in the android package.
            // Its pixel size is later added to the dialog height.
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            navigationBarHeight = resources.getDimensionPixelSize(resourceId);

        } else {
            navigationBarHeight = 0;
        }
        dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_soul_music, null);
        View view1 = view.findViewById(R.id.view1);
        GridView gridView = (GridView) view.findViewById(R.id.grid_view);
        EditText etSousuo = view.findViewById(R.id.etSousuo);
        ImageView imgClear = view.findViewById(R.id.imgClear);
        searchRecycler = (RecyclerView) view.findViewById(R.id.recyclerView3);
        TextView txtTuijianyinyue = view.findViewById(R.id.txtTuijianyinyue);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Closing the dialog forgets the current index. A later tap at the same index in
                // the page grid then starts a new song instead of toggling pause.
                currentPlayingPosition = -1;
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed pixel height plus the navigation bar height. For example, a 126-pixel bar gives
        // 1150 + 126 = 1276 pixels, and a device without a bar gets 1150.
        params.height = 1150 + navigationBarHeight;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // With no index marked current, the first click in the new dialog always takes the start
        // branch of its handler.
        currentPlayingPosition = -1;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecycler.setLayoutManager(layoutManager);
        // Wraps the shared searchSongs list, so onResult can refill that list and notify this
        // adapter.
        searchAdapter = new SearchSongAdapter(this, searchSongs);
        searchRecycler.setAdapter(searchAdapter);

        // Wraps the list passed in, which is playlistTracks from onViewClicked. These are the same
        // bean objects the page grid shows.
        trackListAdapter = new TrackListAdapter(this, trackList);

        gridView.setAdapter(trackListAdapter);
        trackListAdapter.notifyDataSetChanged();
        // Tapping view1 closes the dialog, as a touch outside it does.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSousuo.setText("");
            }
        });

        etSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit drops the current index, so the next play click in the results starts a
                // song instead of toggling one.
                currentPlayingPosition = -1;
                // Non-empty text hides the recommendations and sends a search on every change,
                // which means one request per keystroke. The result list appears only when a 1004
                // reply makes it visible. Emptying the text, for example with imgClear, hides the
                // results and shows the recommendations again.
                if (s.toString().length() > 0) {
                    txtTuijianyinyue.setVisibility(View.GONE);
                    gridView.setVisibility(View.GONE);
                    searchSongs(s + "");

                } else {
                    searchRecycler.setVisibility(View.GONE);
                    txtTuijianyinyue.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.VISIBLE);

                }


            }
        });


        dialog.show();
    }


    /**
     * Dispatches server replies by the request code given to postRequest. Gson parses each reply
     * into the bean for that code. Exceptions thrown inside the try blocks are caught, so a reply
     * that fails there leaves the lists without the new data and the activity keeps running.
     */
    @Override
    public void onResult(int code, String result) {

        Gson gson = new Gson();
        switch (code) {
            // Recommendations reply. Avatars come from getImages and tracks from the playlist.
            // Each part is applied only when present, so a reply with images but no playlist still
            // updates the avatar strip.
            case 1003:
                SoulFriendBean soulFriendBean = gson.fromJson(result, SoulFriendBean.class);
                if (soulFriendBean != null && soulFriendBean.getData() != null) {
                    if (soulFriendBean.getData().getImages() != null) {

                        try {
                            avatars.clear();
                            avatars.addAll(soulFriendBean.getData().getImages());
                            avatarAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (soulFriendBean.getData().getList() != null) {
                        if (soulFriendBean.getData().getList().getPlaylist() != null) {
                            if (soulFriendBean.getData().getList().getPlaylist().getTracks() != null) {

                                try {
                                    // Both lists receive the same bean objects. The page grid
                                    // shows recommendTracks and the dialog grid shows
                                    // playlistTracks, so a playing flag changed in one is the flag
                                    // the other reads.
                                    recommendTracks.clear();
                                    recommendTracks.addAll(soulFriendBean.getData().getList().getPlaylist().getTracks());
                                    playlistTracks.clear();
                                    playlistTracks.addAll(soulFriendBean.getData().getList().getPlaylist().getTracks());
                                    trackGridAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                }


                            }


                        }


                    }
                }

                break;
            // Search reply. The results replace the previous ones, and the result list in the
            // current dialog is made visible.
            case 1004:
                SoulSearchSongBean soulSearchSongBean = gson.fromJson(result, SoulSearchSongBean.class);
                if (soulSearchSongBean != null && soulSearchSongBean.getData() != null) {
                    if (soulSearchSongBean.getData().getInfo().getResult().getSongs() != null) {

                        try {
                            searchSongs.clear();
                            searchRecycler.setVisibility(View.VISIBLE);
                            searchSongs.addAll(soulSearchSongBean.getData().getInfo().getResult().getSongs());
                            searchAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                }

                break;
            // Song URL reply. Only the first entry in the reply's data is used, and its id and URL
            // start playback through playSong.
            case 1005:
                SongUrlBean songUrlBean = gson.fromJson(result, SongUrlBean.class);
                if (songUrlBean != null && songUrlBean.getData() != null) {
                    if (songUrlBean.getData().getInfo().getData().get(0).getUrl() != null) {

                        try {
                            int songId = songUrlBean.getData().getInfo().getData().get(0).getId();
                            String songUrl = songUrlBean.getData().getInfo().getData().get(0).getUrl();
                            playSong(songId + "", songUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                }
                break;
            // Save confirmed. Playback is paused if a player exists, HomeActivity is opened and
            // this activity finishes. The reply body is not parsed.
            case 1006:
                if (musicPlayer != null) {
                    musicPlayer.pause();
                }
                openActivity(HomeActivity.class);
                finish();
                break;

        }
    }


    /**
     * Replaces the binder's playlist with a single item built from the id and URL and starts it.
     * Whatever was queued before is dropped, because the new list holds exactly one song.
     */
    public void playSong(String id, String url) {
        List<ItemMusicBean> songList = new ArrayList<>();
        ItemMusicBean song = new ItemMusicBean();
        song.setId(id);
        song.setUrl(url);
        song.setMessageId(-1);
        song.setGgMessage(null);
        songList.add(song);
        musicPlayer.setPlaylist(songList);
        musicPlayer.play();
    }

    /**
     * Cached by setContentFitsSystemWindows on its first call.
     */
    private View contentView;


    /**
     * Records the chosen song for saving and replay. Shows its cover with 4 dp rounded corners,
     * its title and its artist in the reZhong panel, which then becomes visible. Called from the
     * share buttons of the page grid, the dialog grid and the search list.
     */
    public void setSongInfo(String songId2, String musicImageUrl2, String songName2, String singerName2) {

        songId = songId2;
        musicImageUrl = musicImageUrl2;
        songName = songName2;
        singerName = singerName2;
        RequestOptions options2 = new RequestOptions().centerCrop()
                .transform(new RoundedCornerTransformation(this, CommonUtils.dpToPx(this, 4.0F)))
                .placeholder(R.mipmap.holder);
        Glide.with(this).load(musicImageUrl).apply(options2).into(imgAddMusic1);
        txtName.setText(songName);
        txtName2.setText(singerName);
        reZhong.setVisibility(View.VISIBLE);
    }

    /**
     * On the first call, finds the first child of the window's content frame, which is the root of
     * the inflated layout. initView passes false so the layout can extend under the transparent
     * status bar.
     */
    protected void setContentFitsSystemWindows(boolean isSystemFits) {
        if (contentView == null) {
            contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }
        contentView.setFitsSystemWindows(isSystemFits);
    }


    /**
     * Posts the search text with the member id. The reply arrives in onResult as code 1004.
     */
    public void searchSongs(String search) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("content", search);
        postRequest(ApiConfig.ApiPaths.searchSongUrl, 1004, map, this);
    }

    /**
     * Asks for the playable URL of a song. The 1005 reply then starts it through playSong.
     */
    public void requestSongUrl(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("id", "" + id);
        postRequest(ApiConfig.ApiPaths.songUrlUrl, 1005, map, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_soul_friends;
    }

    /**
     * Order matters here. The status bar style and top padding come first, and memberId is read
     * before any request. Both adapters must exist before loadSoulFriends, because onResult
     * notifies them when the 1003 reply arrives.
     */
    @Override
    protected void initView() {
        setStatusBarStyle();
        setContentFitsSystemWindows(false);
        // Pads the top bar by the status bar height so its content sits below the transparent
        // status bar. A failed lookup yields -1.
        int statusBarHeight = getStatusBarHeight(this);
        llTop.setPadding(0, statusBarHeight, 0, 0);
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        avatarAdapter = new AvatarAdapter(this, avatars);
        recyclerView.setAdapter(avatarAdapter);

        trackGridAdapter = new TrackGridAdapter(this, recommendTracks);
        gridView.setAdapter(trackGridAdapter);

        initMusicService();
        loadSoulFriends();

    }

    /**
     * Requests the avatar list and the recommended tracks. The reply is handled as code 1003.
     */
    public void loadSoulFriends() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        postRequest(ApiConfig.ApiPaths.recommendMusicUrl, 1003, map, this);
    }

    /**
     * Sends the chosen avatar and song details. The 1006 reply pauses playback and moves to
     * HomeActivity. Each value is concatenated onto an empty string, so a null field is sent as
     * the text null.
     */
    public void submitSelectedSong() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("songId", "" + songId);
        map.put("name", "" + songName);
        map.put("singer", "" + singerName);
        map.put("img", "" + avatarUrl);
        map.put("musicImg", "" + musicImageUrl);
        postRequest(ApiConfig.ApiPaths.saveMusicUrl, 1006, map, this);
    }

    /**
     * Horizontal avatar strip with single selection. The selected item is drawn with a colored
     * circular border, and its image becomes avatarUrl.
     */
    public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder> {
        private Context context;
        private ArrayList<SoulFriendBean.DataBean.ImageBean> avatars;

        public AvatarAdapter(Context context, ArrayList<SoulFriendBean.DataBean.ImageBean> avatards) {
            this.context = context;
            this.avatars = avatards;
        }

        @Override
        public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = View.inflate(parent.getContext(), R.layout.item_soul_avatar, null);
            return new AvatarViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(AvatarViewHolder holder, int position) {
            final SoulFriendBean.DataBean.ImageBean imageBean = avatars.get(position);
            RequestBuilder<Drawable> options = null;
            // An item with an image loads it from its URL. A selected item gets a circular border
            // transform with a pink-red color, and an unselected one gets no transform. An item
            // without an image shows a bundled drawable.
            if (!TextUtils.isEmpty(imageBean.getImg())) {
                if (imageBean.isDianji()) {
                    options = Glide
                            .with(context).load(imageBean.getImg()).apply(new RequestOptions()
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .transform(new CircleBorderTransform(3, Color.parseColor("#FFEC1A6F"))));

                } else {
                    options = Glide
                            .with(context).load(imageBean.getImg()).apply(RequestOptions.noTransformation());

                }
            } else {

                options = Glide
                        .with(context)
                        .load(R.drawable.chatup_baixuegongzhu);

            }
            options.into(holder.avatarImage);

            // A tap clears the flag on every avatar, sets it on this one and redraws all rows, so
            // only one item stays marked. For example, tapping index 2 after index 0 leaves only
            // index 2 marked and sets avatarUrl to its image.
            holder.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < avatars.size(); i++) {
                        avatars.get(i).setDianji(false);
                    }
                    avatars.get(position).setDianji(true);
                    avatarUrl = avatars.get(position).getImg();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return avatars.size();
        }

        class AvatarViewHolder extends RecyclerView.ViewHolder {
            ImageView avatarImage;

            public AvatarViewHolder(View itemView) {
                super(itemView);
                avatarImage = itemView.findViewById(R.id.imgTouxiang);
            }
        }
    }

    /**
     * Grid of recommended tracks on the page. Each cell shows a cover, a title and an artist.
     * While the cell's bean is marked playing, the title and artist are hidden and the pause and
     * share icons appear instead.
     */
    public class TrackGridAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean> tracks;

        public TrackGridAdapter(Context context, ArrayList<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean> tracks) {
            this.context = context;
            this.tracks = tracks;
        }

        @Override
        public int getCount() {
            return tracks.size();
        }

        @Override
        public Object getItem(int i) {
            return tracks.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            TrackGridHolder holder = null;

            // Views are reused through a holder stored in the tag. findViewById runs only when a
            // cell is first inflated.
            if (view == null) {
                holder = new TrackGridHolder();
                // 加载布局文件
                view = LayoutInflater.from(context).inflate(R.layout.item_soul_music, parent, false);
                holder.nameText = view.findViewById(R.id.txtName);
                holder.artistText = view.findViewById(R.id.txtName2);
                holder.coverImage = view.findViewById(R.id.imgPhoto);
                holder.shareImage = view.findViewById(R.id.imgShangchuan);
                holder.playingImage = view.findViewById(R.id.imgZanting);
                // 设置控件的tag
                view.setTag(holder);
            } else {
                holder = (TrackGridHolder) view.getTag();

            }
            view.setId(position);

            SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean trackBean = tracks.get(position);

            RequestBuilder<Drawable> options2 = null;
            // A track with a cover URL gets a centre-cropped cover with 4 dp rounded corners and a
            // placeholder. A track without one shows a bundled drawable.
            if (!TextUtils.isEmpty(trackBean.getAl().getPicUrl())) {

                RequestOptions options = new RequestOptions().centerCrop()
                        .transform(new RoundedCornerTransformation(context, CommonUtils.dpToPx(context, 4.0F)))
                        .placeholder(R.mipmap.holder);
                options2 = Glide
                        .with(context)
                        .load(trackBean.getAl().getPicUrl())
                        .apply(options);

            } else {

                options2 = Glide
                        .with(context)
                        .load(R.drawable.chatup_baixuegongzhu);

            }
            options2.into(holder.coverImage);

            // Visibility is set in both branches because a reused cell still holds the state of
            // the track it showed before.
            if (trackBean.isPlaying()) {
                holder.shareImage.setVisibility(View.VISIBLE);
                holder.playingImage.setVisibility(View.VISIBLE);
                holder.nameText.setVisibility(View.GONE);
                holder.artistText.setVisibility(View.GONE);
            } else {
                holder.shareImage.setVisibility(View.GONE);
                holder.playingImage.setVisibility(View.GONE);
                holder.nameText.setVisibility(View.VISIBLE);
                holder.artistText.setVisibility(View.VISIBLE);
            }

            // An empty title leaves the text view unchanged. The artist line reads the first
            // artist, so it assumes the list has at least one entry, and an empty name shows fixed
            // placeholder text.
            if (!TextUtils.isEmpty(trackBean.getName())) {

                holder.nameText.setText(trackBean.getName());
            }


            if (!TextUtils.isEmpty(trackBean.getAr().get(0).getName())) {

                holder.artistText.setText(trackBean.getAr().get(0).getName());
            } else {
                holder.artistText.setText("演唱无");
            }


            TrackGridHolder finalHolder1 = holder;
            // Tapping the pause icon clears the flag and, when a player exists, pauses it and
            // shows the title again. currentPlayingPosition keeps its value, so a later cover tap
            // on the same cell resumes instead of fetching the URL again.
            holder.playingImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackBean.setPlaying(false);
                    if (musicPlayer != null) {
                        musicPlayer.pause();
                        finalHolder1.playingImage.setVisibility(View.GONE);
                        finalHolder1.shareImage.setVisibility(View.GONE);
                        finalHolder1.nameText.setVisibility(View.VISIBLE);
                        finalHolder1.artistText.setVisibility(View.VISIBLE);

                    }

                }
            });

            TrackGridHolder finalHolder = holder;
            // Share copies this track into the selected-song panel through setSongInfo. The panel
            // then shows its cover, title and first artist.
            holder.shareImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSongInfo(tracks.get(position).getId() + "", tracks.get(position).getAl().getPicUrl(), tracks.get(position).getName(), tracks.get(position).getAr().get(0).getName());



                }
            });

            // A tap at the current index toggles pause and play of the loaded song without a new
            // request. A tap at any other index clears the playing flags, pauses the player, marks
            // this track, ends the chosen-song replay and requests this track's URL. Playback then
            // starts when the 1005 reply reaches playSong.
            holder.coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentPlayingPosition == position) {
                        if (trackBean.isPlaying()) {
                            trackBean.setPlaying(false);
                            if (musicPlayer != null) {
                                musicPlayer.pause();
                                finalHolder.playingImage.setVisibility(View.GONE);
                                finalHolder.shareImage.setVisibility(View.GONE);
                                finalHolder.nameText.setVisibility(View.VISIBLE);
                                finalHolder.artistText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            trackBean.setPlaying(true);
                            if (musicPlayer != null) {

                                musicPlayer.play();
                                finalHolder.playingImage.setVisibility(View.VISIBLE);
                                finalHolder.shareImage.setVisibility(View.VISIBLE);
                                finalHolder.nameText.setVisibility(View.GONE);
                                finalHolder.artistText.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (currentPlayingPosition != position) {

                            // playlistTracks holds the same beans, so this loop also clears this
                            // track's flag. The flag is set again after the pause below.
                            for (int i = 0; i < playlistTracks.size(); i++) {
                                playlistTracks.get(i).setPlaying(false);

                            }
                            for (int i = 0; i < recommendTracks.size(); i++) {
                                if (i != position) {

                                    recommendTracks.get(i).setPlaying(false);
                                }


                            }
                            trackGridAdapter.notifyDataSetChanged();
                        }
                        if (musicPlayer != null) {
                            musicPlayer.pause();

                        }
                        // Updated before the request goes out. A second tap on this cell before
                        // the reply arrives is therefore treated as a pause.
                        currentPlayingPosition = position;
                        trackBean.setPlaying(true);
                        // Starting a list track ends the replay of the chosen song, so its button
                        // goes back to the play icon.
                        playing = false;
                        imgBofang.setImageResource(R.drawable.soul_bofang);
                        finalHolder.playingImage.setVisibility(View.VISIBLE);
                        finalHolder.shareImage.setVisibility(View.VISIBLE);
                        finalHolder.nameText.setVisibility(View.GONE);
                        finalHolder.artistText.setVisibility(View.GONE);

                        requestSongUrl(trackBean.getId() + "");
                    }
                    // Redraws the grid so the flags changed above show on every visible cell.
                    trackGridAdapter.notifyDataSetChanged();
                }
            });


            return view;
        }

        private class TrackGridHolder {
            private TextView nameText;
            private TextView artistText;
            private ImageView coverImage;
            private ImageView shareImage;
            private ImageView playingImage;
        }
    }

    /**
     * Same cell layout and play rules as TrackGridAdapter, used for the dialog grid. Here share
     * also closes the dialog. Starting a new track clears every flag in recommendTracks and every
     * flag in playlistTracks except this index.
     */
    public class TrackListAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean> tracks;

        public TrackListAdapter(Context context, ArrayList<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean> tracks) {
            this.context = context;
            this.tracks = tracks;
        }

        @Override
        public int getCount() {
            return tracks.size();
        }

        @Override
        public Object getItem(int i) {
            return tracks.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            TrackListHolder holder = null;
            // Reuses cells through the holder in the tag, as the page grid does.
            if (view == null) {
                holder = new TrackListHolder();
                // 加载布局文件
                view = LayoutInflater.from(context).inflate(R.layout.item_soul_music, parent, false);
                holder.nameText = view.findViewById(R.id.txtName);
                holder.artistText = view.findViewById(R.id.txtName2);
                holder.coverImage = view.findViewById(R.id.imgPhoto);
                holder.shareImage = view.findViewById(R.id.imgShangchuan);
                holder.playingImage = view.findViewById(R.id.imgZanting);
                // 设置控件的tag
                view.setTag(holder);
            } else {
                holder = (TrackListHolder) view.getTag();
            }
            view.setId(position);
            final SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean trackBean = tracks.get(position);

            RequestBuilder<Drawable> options2 = null;
            if (!TextUtils.isEmpty(trackBean.getAl().getPicUrl())) {

                RequestOptions options = new RequestOptions().centerCrop()
                        .transform(new RoundedCornerTransformation(context, CommonUtils.dpToPx(context, 4.0F)))
                        .placeholder(R.mipmap.holder);


                options2 = Glide
                        .with(context)
                        .load(trackBean.getAl().getPicUrl())
                        .apply(options);

            } else {

                options2 = Glide
                        .with(context)
                        .load(R.drawable.chatup_baixuegongzhu);

            }
            options2.into(holder.coverImage);

            // Both branches set every view, because reused cells keep the state of the track they
            // showed before.
            if (trackBean.isPlaying()) {
                holder.shareImage.setVisibility(View.VISIBLE);
                holder.playingImage.setVisibility(View.VISIBLE);
                holder.nameText.setVisibility(View.GONE);
                holder.artistText.setVisibility(View.GONE);
            } else {
                holder.shareImage.setVisibility(View.GONE);
                holder.playingImage.setVisibility(View.GONE);
                holder.nameText.setVisibility(View.VISIBLE);
                holder.artistText.setVisibility(View.VISIBLE);
            }


            if (!TextUtils.isEmpty(trackBean.getName())) {

                holder.nameText.setText(trackBean.getName());
            }


            // Reads the first artist, so it assumes at least one artist entry. An empty name shows
            // fixed placeholder text.
            if (!TextUtils.isEmpty(trackBean.getAr().get(0).getName())) {

                holder.artistText.setText(trackBean.getAr().get(0).getName());
            } else {
                holder.artistText.setText("演唱无");
            }

            TrackListHolder finalHolder1 = holder;
            // Pausing keeps currentPlayingPosition, so tapping this cover again resumes the loaded
            // song instead of requesting it again.
            holder.playingImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackBean.setPlaying(false);
                    if (musicPlayer != null) {
                        musicPlayer.pause();
                        finalHolder1.playingImage.setVisibility(View.GONE);
                        finalHolder1.shareImage.setVisibility(View.GONE);
                        finalHolder1.nameText.setVisibility(View.VISIBLE);
                        finalHolder1.artistText.setVisibility(View.VISIBLE);

                    }

                }
            });

            TrackListHolder finalHolder = holder;
            holder.shareImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Makes this track the chosen song, then closes the dialog through the shared
                    // dialog field.
                    setSongInfo(tracks.get(position).getId() + "", tracks.get(position).getAl().getPicUrl(), tracks.get(position).getName(), tracks.get(position).getAr().get(0).getName());

                    dialog.dismiss();

                }
            });
            holder.coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap at the current index toggles the loaded song. Any other index clears
                    // flags, pauses, marks this track and requests its URL for playSong.
                    if (currentPlayingPosition == position) {
                        if (trackBean.isPlaying()) {
                            trackBean.setPlaying(false);
                            if (musicPlayer != null) {
                                musicPlayer.pause();
                                finalHolder.playingImage.setVisibility(View.GONE);
                                finalHolder.shareImage.setVisibility(View.GONE);
                                finalHolder.nameText.setVisibility(View.VISIBLE);
                                finalHolder.artistText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            trackBean.setPlaying(true);
                            if (musicPlayer != null) {

                                musicPlayer.play();
                                finalHolder.playingImage.setVisibility(View.VISIBLE);
                                finalHolder.shareImage.setVisibility(View.VISIBLE);
                                finalHolder.nameText.setVisibility(View.GONE);
                                finalHolder.artistText.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (currentPlayingPosition != position) {

                            // recommendTracks shares these beans, so clearing it fully also clears
                            // this track. Its flag is set again further down.
                            for (int i = 0; i < recommendTracks.size(); i++) {
                                recommendTracks.get(i).setPlaying(false);

                            }
                            for (int i = 0; i < playlistTracks.size(); i++) {
                                if (i != position) {

                                    playlistTracks.get(i).setPlaying(false);
                                }


                            }
                            // The page grid shows the same beans, so it is refreshed as well,
                            // together with this adapter.
                            trackGridAdapter.notifyDataSetChanged();
                            TrackListAdapter.this.notifyDataSetChanged();
                        }
                        if (musicPlayer != null) {
                            musicPlayer.pause();

                        }
                        // Set before the URL request, so a second tap on this cell before the
                        // reply arrives pauses instead of requesting again.
                        currentPlayingPosition = position;
                        trackBean.setPlaying(true);
                        playing = false;
                        imgBofang.setImageResource(R.drawable.soul_bofang);
                        finalHolder.playingImage.setVisibility(View.VISIBLE);
                        finalHolder.shareImage.setVisibility(View.VISIBLE);
                        finalHolder.nameText.setVisibility(View.GONE);
                        finalHolder.artistText.setVisibility(View.GONE);

                        requestSongUrl(trackBean.getId() + "");
                    }
                    // The page grid is redrawn after the flags settle. This dialog grid is redrawn
                    // only when the index changed, and otherwise only this cell's views are
                    // updated directly.
                    trackGridAdapter.notifyDataSetChanged();
                }
            });


            return view;
        }

        private class TrackListHolder {
            private TextView nameText;
            private TextView artistText;
            private ImageView coverImage;
            private ImageView shareImage;
            private ImageView playingImage;
        }
    }


    /**
     * Search result rows. Each row has an artist image, a title, an artist, a play or pause button
     * with an AudioColumnView animation and a share button. The animation runs only while the
     * row's bean is marked playing.
     */
    public class SearchSongAdapter extends RecyclerView.Adapter<SearchSongAdapter.SongViewHolder> {
        private Context context;
        private ArrayList<SoulSearchSongBean.DataBean.InfoBean.ResultBean.SongsBean> songs;

        public SearchSongAdapter(Context context, ArrayList<SoulSearchSongBean.DataBean.InfoBean.ResultBean.SongsBean> songs) {
            this.context = context;
            this.songs = songs;
        }

        @Override
        public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = View.inflate(parent.getContext(), R.layout.item_soulmusic_result, null);
            return new SongViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(SongViewHolder holder, int position) {
            final SoulSearchSongBean.DataBean.InfoBean.ResultBean.SongsBean songsBean = songs.get(position);
            RequestBuilder<Drawable> options2 = null;
            // The image and artist come from the first artist entry, so each row assumes there is
            // at least one.
            if (!TextUtils.isEmpty(songsBean.getArtists().get(0).getImg1v1Url())) {

                RequestOptions options = new RequestOptions().centerCrop()
                        .transform(new RoundedCornerTransformation(context, CommonUtils.dpToPx(context, 4.0F)))
                        .placeholder(R.mipmap.holder);
                options2 = Glide
                        .with(context)
                        .load(songsBean.getArtists().get(0).getImg1v1Url())
                        .apply(options);

            } else {

                options2 = Glide
                        .with(context)
                        .load(R.drawable.chatup_baixuegongzhu);

            }
            options2.into(holder.cover);

            if (!TextUtils.isEmpty(songsBean.getName())) {

                holder.nameText.setText(songsBean.getName());
            }

            if (!TextUtils.isEmpty(songsBean.getArtists().get(0).getName())) {

                holder.artistText.setText(songsBean.getArtists().get(0).getName());
            }
            // start and stop are called only when the state actually changes, so rebinding a row
            // does not restart an animation that is already running.
            if (songsBean.isPlaying()) {
                holder.playButton.setImageResource(R.drawable.soul_zanting);
                if (!holder.audioColumn.isPlaying()) {
                    holder.audioColumn.start();
                }
            } else {
                holder.playButton.setImageResource(R.drawable.soul_bofang);
                if (holder.audioColumn.isPlaying()) {
                    holder.audioColumn.stop();
                }
            }
            // Makes this result the chosen song, using the first artist's image as its cover, then
            // closes the dialog.
            holder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    setSongInfo(songs.get(position).getId() + "", songs.get(position).getArtists().get(0).getImg1v1Url(), songs.get(position).getName(), songs.get(position).getArtists().get(0).getName());


                    dialog.dismiss();

                }
            });
            // Follows the same toggle-or-start rules as the grids. The button icon and the
            // animation are updated on this holder directly.
            holder.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentPlayingPosition == position) {
                        if (songsBean.isPlaying()) {
                            songsBean.setPlaying(false);
                            if (musicPlayer != null) {
                                musicPlayer.pause();
                                holder.playButton.setImageResource(R.drawable.soul_bofang);
                                if (holder.audioColumn.isPlaying()) {
                                    holder.audioColumn.stop();

                                }

                            }
                        } else {
                            songsBean.setPlaying(true);
                            if (musicPlayer != null) {

                                musicPlayer.play();
                                holder.playButton.setImageResource(R.drawable.soul_zanting);
                                if (!holder.audioColumn.isPlaying()) {
                                    holder.audioColumn.start();

                                }
                            }
                        }
                    } else {
                        // Clears the flags in all three lists except this result, and refreshes
                        // the page grid and the result rows.
                        if (currentPlayingPosition != position) {

                            // Search beans are separate objects from the track beans, so both
                            // track lists are cleared fully and only this result keeps its flag.
                            for (int i = 0; i < recommendTracks.size(); i++) {
                                recommendTracks.get(i).setPlaying(false);

                            }
                            for (int i = 0; i < playlistTracks.size(); i++) {

                                playlistTracks.get(i).setPlaying(false);


                            }
                            for (int i = 0; i < searchSongs.size(); i++) {
                                if (i != position) {

                                    searchSongs.get(i).setPlaying(false);
                                }


                            }
                            trackGridAdapter.notifyDataSetChanged();
                            SearchSongAdapter.this.notifyDataSetChanged();
                        }
                        if (musicPlayer != null) {
                            musicPlayer.pause();

                        }
                        // Set before the URL request, so a second tap on this row before the reply
                        // arrives pauses instead of requesting again.
                        currentPlayingPosition = position;
                        songsBean.setPlaying(true);
                        holder.playButton.setImageResource(R.drawable.soul_zanting);
                        if (!holder.audioColumn.isPlaying()) {
                            holder.audioColumn.start();

                        }
                        // Starting a result ends the chosen-song replay, so its button goes back
                        // to the play icon.
                        playing = false;
                        imgBofang.setImageResource(R.drawable.soul_bofang);
                        requestSongUrl(songsBean.getId() + "");
                    }
                    // The page grid is redrawn because its beans may have lost their playing flag
                    // above.
                    trackGridAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }

        class SongViewHolder extends RecyclerView.ViewHolder {
            ImageView cover;
            ImageView playButton;
            TextView nameText;
            TextView artistText;
            AudioColumnView audioColumn;
            ImageView shareButton;

            /**
             * Looks up the row's views once for each holder. Bindings then reuse these fields.
             */
            public SongViewHolder(View itemView) {
                super(itemView);

                cover = itemView.findViewById(R.id.imgTouxiang);
                playButton = itemView.findViewById(R.id.imgBofang);
                nameText = itemView.findViewById(R.id.txtSongName);
                artistText = itemView.findViewById(R.id.txtGeshou);
                audioColumn = itemView.findViewById(R.id.imgBofangdonghua);
                shareButton = itemView.findViewById(R.id.imgShangchuan);
            }
        }
    }


    /**
     * From Lollipop on, the layout is drawn full-screen behind a transparent status bar that the
     * window paints itself. On KitKat the translucent status flag is used instead. Earlier
     * versions are left unchanged.
     */
    protected void setStatusBarStyle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


    }

    /**
     * Takes the binder held by FloatPermissionManager. The result may be null, which the play
     * handlers check.
     */
    public void initMusicService() {
        musicPlayer = FloatPermissionManager.getInstance().getMusicBinder();
    }

    /**
     * When music is playing and the floating-window permission is missing, a confirm popup either
     * requests the permission, keeping this screen open, or pauses and finishes. With the
     * permission, the binder's float window is released and the activity finishes. When nothing
     * plays, it just finishes.
     */
    public void handleExit() {
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            if (!FloatPermissionManager.getInstance().hasPermission(this)) {
                new XPopup.Builder(this).asConfirm(null, getString(R.string.xuanfu), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        FloatPermissionManager.getInstance().requestPermission(SoulFriendsActivity.this);

                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        musicPlayer.pause();
                        finish();


                    }
                }).show();
                // Returns here so that finishing waits for the popup choice.
                return;
            } else {
                musicPlayer.releaseFloatWindow();
            }


        }

        finish();
    }

    /**
     * Back goes through the same exit path as the back arrow instead of finishing directly.
     */
    @Override
    public void onBackPressed() {
        handleExit();
    }

    /**
     * Handles the back arrow, the open-dialog button, the save text and the chosen-song replay
     * button.
     */
    @OnClick({R.id.imgFanhui, R.id.img_add_music2, R.id.txtWancheng, R.id.img_add_music1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgFanhui:
                handleExit();
                break;
            case R.id.img_add_music2:

                // Opens the search dialog over the shared playlist beans.
                showSearchDialog(playlistTracks);
                break;
            case R.id.img_add_music1:

                // Resetting the index means the next list tap always starts its track instead of
                // toggling.
                currentPlayingPosition = -1;
                // Toggles the replay of the chosen song. While it plays, a tap pauses it.
                // Otherwise every track flag is cleared, the icon switches to pause and songId's
                // URL is requested, and the song then plays through the 1005 reply.
                if (playing) {
                    playing = false;
                    imgBofang.setImageResource(R.drawable.soul_bofang);
                    if (musicPlayer != null) {
                        musicPlayer.pause();
                    }
                } else {
                    for (int i = 0; i < recommendTracks.size(); i++) {
                        recommendTracks.get(i).setPlaying(false);

                    }

                    trackGridAdapter.notifyDataSetChanged();
                    for (int i = 0; i < playlistTracks.size(); i++) {
                        playlistTracks.get(i).setPlaying(false);

                    }
                    playing = true;
                    imgBofang.setImageResource(R.drawable.soul_zanting);

                    requestSongUrl(songId);
                }
                break;
            case R.id.txtWancheng:

                // Saving needs an avatar first and then a song. Each missing choice shows a toast
                // and sends nothing.
                if (!TextUtils.isEmpty(avatarUrl)) {
                    if (!TextUtils.isEmpty(songId)) {
                        submitSelectedSong();
                    } else {
                        ToastUtil.showToast(this, "请选择一首歌曲");
                    }

                } else {
                    ToastUtil.showToast(this, "请选择一个头像");
                }
                break;
        }
    }


}
