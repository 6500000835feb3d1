/*
 * Shows one friend's group of stories as a vertically paged list, with a floating caption card
 * over the current page whose text, colour and height come from the selected story. The arguments
 * carry the group. initView wires a DouYinLayoutManager whose page-selected callback records the
 * position in posLoc, moves the card, logs a visit and, at the last loaded page, asks the server
 * for more stories by the same member. Replies to Post2 requests come back through
 * sendSuccessResultCallback, keyed by numeric codes: 1002 feeds the friend names into the share
 * dialog and 1003 appends the next page to dynList. Adapter button callbacks and the toolbar
 * clicks use dynList and posLoc to chat, like, share, report, delete or play a song in a floating
 * music service.
 */
package com.ixvafen.gugu.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.ChatNewVsActivity;
import com.ixvafen.gugu.activity.ReleaseStoryActivity;
import com.ixvafen.gugu.activity.ReportActivity;
import com.ixvafen.gugu.activity.SelectLoveFriendListActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.DynamicStoryAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.FriendListLoveBean;
import com.ixvafen.gugu.bean.GetStoryFriendsBean;
import com.ixvafen.gugu.bean.GetStoryOneFriendBean;
import com.ixvafen.gugu.bean.StoryShareUrlBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.manager.DouYinLayoutManager;
import com.ixvafen.gugu.manager.OnViewPagerDouyinListener;
import com.ixvafen.gugu.presenter.network.Net;
import com.ixvafen.gugu.presenter.network.callBack.ApiCallBack;
import com.ixvafen.gugu.service.FloatingMusicService;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.GlideLoadUtils;
import com.ixvafen.gugu.util.MobShareUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ScreenUtil;
import com.ixvafen.gugu.view.JubaoCenter;
import com.ixvafen.gugu.view.SquareStoryDelBottom;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.view.XDialog;
import com.ixvafen.gugu.view.customView.DragRelativeLayoutView;
import com.ixvafen.gugu.view.customView.RoundRelativeLayout_25dp;
import com.ixvafen.gugu.widget.dialog.FloatingPermissionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**动态故事详情**/
public class DynamicStoryFragment extends BaseFragment implements BaseFragment.RequestSuccess {

    @BindView(R.id.im_photo)
    XCircleImageView imPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.txt_content_dynamic)
    TextView txt_content_dynamic;
    /**
     * Caption card that holds the story text. Its top margin is set from the story's vertical
     * fraction, and it is hidden when the story has no text.
     */
    @BindView(R.id.re_content)
    DragRelativeLayoutView re_content;
    /**
     * Background of the caption card. It is recoloured from the story's color, or from the preset
     * list each time the card is tapped.
     */
    @BindView(R.id.card_view_dynamic)
    RoundRelativeLayout_25dp card_view_dynamic;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_top)
    TextView rlTop;
    /**
     * Logged-in member id, read from SPUtils in initView as a string. myId is its parsed int, 0
     * when the string is empty. myId is compared with each story's getMemberId() to choose between
     * own-story and other-story actions.
     */
    private String memberId;
    private int myId;

    private PalyCallBack callBack;
    /**
     * Message code for mHandler and the only what value it handles. It is used to draw the first
     * page's caption after a delay.
     */
    private static final int REFRESH_PROGRESS = 0x10;
    /**
     * Current colour string, chosen by swichColor when the user taps the caption card.
     */
    private String colerString;

    public interface PalyCallBack {
        void allFinish(int selfId);
    }

    /**
     * Turns a '#'-prefixed hex string into an ARGB int. Strings longer than seven characters are
     * read as eight hex digits with their own alpha, so "#4D000000" gives 0x4D000000. Shorter ones
     * are six-digit RGB forced opaque, so "#FA8A08" gives 0xFFFA8A08.
     */
    private int StringtoColor(String colorString) {
        int colorInt = 0;
        if (!TextUtils.isEmpty(colorString)) {
            if (colorString.length() > 7) {
                // Parsed as a long because eight-digit values from 80000000 upward overflow
                // Integer.parseInt. The cast keeps the low 32 bits, alpha included.
                colorInt |= (int) Long.parseLong(colorString.substring(1), 16) | 0x0;
            } else {
                colorInt |= Integer.parseInt(colorString.substring(1), 16) | 0xFF000000;
            }
        } else {
            colorInt |= Integer.parseInt(colorString.substring(1), 16) | 0xFF000000;
        }
        return colorInt;
    }

    /**
     * Closes the host activity and replaces its exit animation with R.anim.act_close, with no
     * enter animation for the screen underneath.
     */
    public void fnish() {
        getActivity().finish();
        getActivity().overridePendingTransition(0, R.anim.act_close);
    }

    public void setCallBack(PalyCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Picks one of ten preset colours by index % 10 and paints the caption card. It is called with
     * the incremented tap counter, so index 11 yields "#4D000000" and the sequence wraps every ten
     * taps. The card is null-checked because the bound view may be absent.
     */
    public void swichColor(int index) {
        switch (index % 10) {
            case 0:
                colerString = "#FA8A08";
                break;
            case 1:
                colerString = "#4D000000";
                break;
            case 2:
                colerString = "#911CFF";
                break;
            case 3:
                colerString = "#4DFA8A08";
                break;
            case 4:
                colerString = "#DD08FA";
                break;
            case 5:
                colerString = "#4D911CFF";
                break;
            case 6:
                colerString = "#ED407A";
                break;
            case 7:
                colerString = "#4D00B8D4";
                break;
            case 8:
                colerString = "#26DC93";
                break;
            case 9:
                colerString = "#4DED407A";
                break;
            case 10:
                colerString = "#00B8D4";
                break;
        }
        if (card_view_dynamic != null) {
            card_view_dynamic.setBackgroundColor(StringtoColor(colerString));
        }
    }

    /**
     * Runs on the main looper and draws the caption for the first story. onPageSelected posts this
     * with a 500 ms delay when position 0 is selected. Any exception while parsing or laying out
     * is swallowed, so the card keeps its previous state.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_PROGRESS:
                    try {
                        // An empty caption hides the card and returns before colour or position
                        // are touched.
                        if (TextUtils.isEmpty(dynList.get(0).getContent())) {
                            re_content.setVisibility(View.GONE);
                            return;
                        }
                        // Text between the first two '#' characters gets a highlight colour and
                        // the '#' marks are dropped. For "ab#tag#cd", str1 is "ab", str3 is "tag"
                        // and str4 is "cd". With a single '#', str2.indexOf returns -1, so
                        // substring throws into the catch below.
                        if (dynList.get(0).getContent().contains("#")) {
                            String str1 = dynList.get(0).getContent().substring(0, dynList.get(0).getContent().indexOf("#"));
                            String str2 = dynList.get(0).getContent().substring(dynList.get(0).getContent().indexOf("#") + 1, dynList.get(0).getContent().length());
                            String str3 = str2.substring(0, str2.indexOf("#"));
                            String str4 = str2.substring(str2.indexOf("#") + 1, str2.length());
                            str = "<font color='#ffffff'>" + str1 + "</font>" + "<font color='#52E9FF'>" + str3 + "</font>" + "<font color='#ffffff'>" + str4;
                        } else {
                            str = "<font color='#ffffff'>" + dynList.get(0).getContent() + "</font>";
                        }
                        // Html.fromHtml applies the font colours. Only this first-page path
                        // renders HTML; later pages set plain text in onPageSelected.
                        txt_content_dynamic.setText(Html.fromHtml(str));
                        // A story without its own colour gets the same translucent black that
                        // swichColor uses at index 1.
                        if (!TextUtils.isEmpty(dynList.get(0).getColor())) {
                            if (card_view_dynamic != null) {
                                card_view_dynamic.setBackgroundColor(StringtoColor(dynList.get(0).getColor()));
                            }
                        } else {
                            if (card_view_dynamic != null) {
                                card_view_dynamic.setBackgroundColor(StringtoColor("#4D000000"));
                            }
                        }
                        // The top margin is 80dp plus (list bottom minus 80dp) times vertical, so
                        // vertical acts as a fraction of the space below an 80dp band. Example
                        // with 3px per dp and a list bottom of 1800px: vertical 0.5 gives 240 +
                        // 1560 * 0.5 = 1020px.
                        double tempH = ScreenUtil.dip2px(getActivity(), 80) + (recyclerview.getBottom() - ScreenUtil.dip2px(getActivity(), 80)) * dynList.get(0).getVertical();
                        // Truncates toward zero to get whole pixels.
                        int newL1 = new Double(tempH).intValue();
                        // Copies the current params so the size rules stay, then overrides the
                        // margins. The 65 side margins are raw pixels, not dp.
                        RelativeLayout.LayoutParams laytP1 = new RelativeLayout.LayoutParams(re_content.getLayoutParams());
                        laytP1.topMargin = newL1;
                        laytP1.leftMargin = 65;
                        laytP1.rightMargin = 65;
                        re_content.setLayoutParams(laytP1);
                        re_content.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    };
    /**
     * HTML built by the handler for the first story's caption.
     */
    String str;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_story;
    }

    private DynamicStoryAdapter adapter;
    /**
     * Index of the page last reported by onPageSelected. The share, report, delete and close
     * actions all act on dynList.get(posLoc).
     */
    private int posLoc;
    /**
     * Story group passed in the arguments. It supplies the owner's name, avatar and memberId, and
     * getCurrent returns it.
     */
    private GetStoryFriendsBean.DataBean.ListBean beanX;
    /**
     * Stories shown by the pager. initView replaces it with the group's own story list, and the
     * 1003 reply appends further pages.
     */
    private List<GetStoryFriendsBean.DataBean.ListBean.StoryListBean> dynList = new ArrayList<>();
    /**
     * Raw page from the one-friend story request, converted item by item into dynList entries.
     */
    private List<GetStoryOneFriendBean.DataBean.ListBean> onelist = new ArrayList<>();
    /**
     * Story id of the last page selected with isBottom false. getStoryOneFriend sends it as the
     * paging cursor.
     */
    private int lastStoryId;
    /**
     * Friends returned by the 1002 request; their names feed the share dialog.
     */
    private List<FriendListLoveBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Member id of the group owner, used for paging requests, the avatar click and follow-up
     * posts.
     */
    private int fid;

    /**
     * Builds the fragment with the story group under "dynList" and its index under "position";
     * isshorts is not stored. initView casts the "dynList" argument back, so the group must be
     * Serializable.
     */
    public static DynamicStoryFragment show(GetStoryFriendsBean.DataBean.ListBean dynList, int dynPos, boolean isshorts) {
        DynamicStoryFragment fragment = new DynamicStoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dynList", dynList);
        bundle.putInt("position", dynPos);
        fragment.setArguments(bundle);
        return fragment;
    }

    //数据请求回调
    @Override
    public void sendSuccessResultCallback(int type, String response) {
        // A new Gson is made per reply. Code 1002 is the friend list requested by getIndex and
        // 1003 is the next page from getStoryOneFriend. The visit and like codes, 1004 and 1005,
        // fall through to default and are ignored.
        Gson gson = new Gson();
        FriendListLoveBean friendBean;
        GetStoryOneFriendBean bean1;
        String zongname = "";
        switch (type) {
            case 1002:
                friendBean = gson.fromJson(response, FriendListLoveBean.class);
                if (friendBean != null) {
                    try {
                        if (friendBean.getData() != null) {
                            if (friendBean.getData().getList() != null && friendBean.getData().getList().size() > 0) {
                                list.clear();
                                list.addAll(friendBean.getData().getList());
                                // Joins names with '、', so friends A and B give "A、B". A single
                                // friend gives just that name.
                                for (int i = 0, len = list.size(); i < len; i++) {
                                    if (!TextUtils.isEmpty(zongname)) {
                                        zongname = zongname + "、" + list.get(i).getUserName();
                                    } else {
                                        zongname = list.get(i).getUserName();
                                    }
                                }
                                // Code 1002 only follows getIndex, which onZhuanfaClick calls with
                                // shareType 0 for the user's own story, so this dialog shows the
                                // friend row.
                                customDialog(zongname, shareType);
                            } else {
                                // An empty name makes customDialog hide the name text while still
                                // showing the friend row.
                                customDialog("", shareType);
                            }
                        } else {
                            customDialog("", shareType);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1003:
                bean1 = gson.fromJson(response, GetStoryOneFriendBean.class);
                try {
                    // An empty or missing page leaves dynList and the adapter untouched.
                    if (bean1 != null && bean1.getData() != null && bean1.getData().getList() != null && bean1.getData().getList().size() > 0) {
                        onelist.clear();
                        onelist.addAll(bean1.getData().getList());
                        GetStoryFriendsBean.DataBean.ListBean.StoryListBean listBean;
                        // Each item from the one-friend response is copied field by field into the
                        // story type the adapter uses, because the two response classes are
                        // distinct types.
                        for (int i = 0, len = onelist.size(); i < len; i++) {
                            listBean = new GetStoryFriendsBean.DataBean.ListBean.StoryListBean();
                            listBean.setHorizontal(onelist.get(i).getHorizontal());
                            listBean.setVertical(onelist.get(i).getVertical());
                            listBean.setColor(onelist.get(i).getColor());
                            listBean.setBackgroundColor(onelist.get(i).getBackgroundColor());
                            listBean.setStoryId(onelist.get(i).getStoryId());
                            listBean.setFollowStoryId(onelist.get(i).getFollowStoryId());
                            listBean.setContent(onelist.get(i).getContent());
                            listBean.setAddress(onelist.get(i).getAddress());
                            listBean.setAuthority(onelist.get(i).getAuthority());
                            listBean.setAddtime(onelist.get(i).getAddtime());
                            listBean.setMemberId(onelist.get(i).getMemberId());
                            listBean.setUserName(onelist.get(i).getUserName());
                            listBean.setUserImg(onelist.get(i).getUserImg());
                            listBean.setLabelId(onelist.get(i).getLabelId());
                            listBean.setLabelName(onelist.get(i).getLabelName());
                            listBean.setSongId(onelist.get(i).getSongId());
                            listBean.setSongName(onelist.get(i).getSongName());
                            listBean.setSinger(onelist.get(i).getSinger());
                            listBean.setSongImg(onelist.get(i).getSongImg());
                            listBean.setFollowStoryCount(onelist.get(i).getFollowStoryCount());
                            listBean.setNextFlag(onelist.get(i).getNextFlag());
                            // Images are copied into a new list. A story with no images gets null
                            // rather than an empty list, and later readers check for null before
                            // reading the first image.
                            if (onelist.get(i).getImgList() != null && onelist.get(i).getImgList().size() > 0) {
                                List<GetStoryFriendsBean.DataBean.ListBean.StoryListBean.ImgListBean> lb = new ArrayList<>();
                                lb.clear();
                                GetStoryFriendsBean.DataBean.ListBean.StoryListBean.ImgListBean lis;
                                for (int x = 0, len2 = onelist.get(i).getImgList().size(); x < len2; x++) {
                                    lis = new GetStoryFriendsBean.DataBean.ListBean.StoryListBean.ImgListBean();
                                    lis.setId(onelist.get(i).getImgList().get(x).getId());
                                    lis.setImg(onelist.get(i).getImgList().get(x).getImg());
                                    lis.setThumbnail(onelist.get(i).getImgList().get(x).getThumbnail());
                                    lb.add(lis);
                                }
                                listBean.setImgList(lb);
                            } else {
                                listBean.setImgList(null);
                            }
                            dynList.add(listBean);
                        }
                        // One full refresh after every item of the page has been appended.
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
    }

    String imgPath;
    String url2;
    private int shareType;
    String lablename;


    @Override
    public void initView() {
        // Reads the saved member id. A non-numeric value is caught and logged, leaving myId at its
        // prior value, which is 0 on a fresh fragment.
        try {
            memberId = (String) SPUtils.get(getActivity(), "memberId", "");
            if (!TextUtils.isEmpty(memberId)) {
                myId = Integer.parseInt(memberId);
            } else {
                myId = 0;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The group comes only from the arguments set by show. getArguments() returns null if the
        // fragment was created without them.
        beanX = (GetStoryFriendsBean.DataBean.ListBean) getArguments().getSerializable("dynList");
        // Immediately replaced by the group's own story list, so dynList and beanX.getStoryList()
        // refer to the same list object.
        dynList = new ArrayList<>();
        dynList = beanX.getStoryList();
        // With no stories, the layout manager, adapter and page listener are never set up; only
        // the touch listener below is attached.
        if (dynList != null && dynList.size() > 0) {
            if (!TextUtils.isEmpty(beanX.getUserName())) {
                tvName.setText(beanX.getUserName());
            }
            fid = beanX.getMemberId();
            if (!TextUtils.isEmpty(beanX.getUserImg())) {
                GlideLoadUtils.getInstance().glideLoad(this, beanX.getUserImg(), imPhoto, 1);
            }
            // Vertical, non-reversed paging manager. Its listener below drives the caption, visit
            // logging and paging.
            DouYinLayoutManager layoutManager = new DouYinLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
            recyclerview.setLayoutManager(layoutManager);
            adapter = new DynamicStoryAdapter(getActivity(), dynList);
            recyclerview.setAdapter(adapter);
            adapter.setOnPlayClickListener(new DynamicStoryAdapter.OnPlayClickListener() {
                @Override
                public void onFaxiaoxiClick(int selectPos) {
                    // Opens a chat with the story's author, using their avatar and name as the
                    // chat title.
                    goChat("" + dynList.get(selectPos).getMemberId(), dynList.get(selectPos).getUserImg(), dynList.get(selectPos).getUserName());
                }

                @Override
                public void onTouxiangClick(int selectPos) {
                    if (dynList != null && dynList.size() > 0 && selectPos < dynList.size()) {
                        Intent intent3 = new Intent(getActivity(), UserDelctivity.class);
                        intent3.putExtra("memberId", "" + dynList.get(selectPos).getMemberId());
                        startActivity(intent3);
                    }
                }

                @Override
                public void onZanClick(int selectPos) {
                    // A like does two things: it sends the author a custom chat message, and it
                    // records the like on the server through addStoryLike.
                    String contentZan;
                    if (dynList != null && dynList.size() > 0) {
                        if (!TextUtils.isEmpty(dynList.get(selectPos).getContent())) {
                            contentZan = dynList.get(selectPos).getContent();
                        } else {
                            contentZan = "";
                        }
                        // Type 6 carries the first image URL as its extra. Stories with no image,
                        // or with an empty first image, send type 16 instead. Its extra is the
                        // background colour and the text joined by the literal GUGUSTORYSEPERATOR,
                        // so colour c and text "hi" give "cGUGUSTORYSEPERATORhi".
                        if (dynList.get(selectPos).getImgList() != null && dynList.get(selectPos).getImgList().size() > 0) {
                            if (!TextUtils.isEmpty(dynList.get(selectPos).getImgList().get(0).getImg())) {
                                GGMessage ggMessage = GGMessage.obtain("");
                                ggMessage.setContent("" + dynList.get(selectPos).getStoryId());
                                ggMessage.setExtra(dynList.get(selectPos).getImgList().get(0).getImg());
                                ggMessage.setType(6);//图片
                                SendUtils.sendCustom(ggMessage, "" + dynList.get(selectPos).getMemberId(), dynList.get(selectPos).getUserName(), dynList.get(selectPos).getUserImg());
                                addStoryLike(dynList.get(selectPos).getStoryId());
                            } else {
                                GGMessage ggMessage = GGMessage.obtain("");
                                ggMessage.setContent("" + dynList.get(selectPos).getStoryId());
                                ggMessage.setExtra(dynList.get(selectPos).getBackgroundColor() + "GUGUSTORYSEPERATOR" + contentZan);
                                ggMessage.setType(16);//故事
                                SendUtils.sendCustom(ggMessage, "" + dynList.get(selectPos).getMemberId(), dynList.get(selectPos).getUserName(), dynList.get(selectPos).getUserImg());
                                addStoryLike(dynList.get(selectPos).getStoryId());
                            }
                        } else {
                            GGMessage ggMessage = GGMessage.obtain("");
                            ggMessage.setContent("" + dynList.get(selectPos).getStoryId());
                            ggMessage.setExtra(dynList.get(selectPos).getBackgroundColor() + "GUGUSTORYSEPERATOR" + contentZan);
                            ggMessage.setType(16);//故事
                            SendUtils.sendCustom(ggMessage, "" + dynList.get(selectPos).getMemberId(), dynList.get(selectPos).getUserName(), dynList.get(selectPos).getUserImg());
                            addStoryLike(dynList.get(selectPos).getStoryId());
                        }
                    }
                }

                @Override
                public void onZhuanfaClick(int selectPos) {
                    // An own story (shareType 0) first fetches the friend list so the dialog can
                    // name the friends. Another member's story opens the dialog at once, without
                    // the friend row.
                    if (selectPos < dynList.size()) {
                        if (myId == dynList.get(selectPos).getMemberId()) {
                            shareType = 0;
                            getIndex();
                        } else {
                            shareType = 1;
                            customDialog("", shareType);
                        }
                    }
                }


                /**
                 * 更多：自己的故事可删除，他人的故事举报
                 *
                 * @param selectPos
                 */
                @Override
                public void onGengduoClick(int selectPos) {
                    if (selectPos < dynList.size()) {
                        // An own story opens the delete sheet; anyone else's story goes to the
                        // report flow.
                        if (dynList.get(selectPos).getMemberId() == myId) {
                            SquareStoryDelBottom del = new SquareStoryDelBottom(getActivity(), dynList.get(selectPos).getStoryId(), 0);
                            del.setSquareInter(new SquareStoryDelBottom.SquareInter() {
                                @Override
                                public void onYincang(int selectPos) {
                                    // Removing the only story closes the activity instead of
                                    // leaving an empty pager. The index removed is the one the
                                    // sheet passes back, which shadows the outer selectPos.
                                    if (dynList.size() == 1) {
                                        getActivity().finish();
                                    } else {
                                        dynList.remove(selectPos);
                                        adapter.notifyItemRemoved(selectPos);
                                    }
                                }
                            });
                            new XPopup.Builder(getViewContext()).asCustom(del);
                            del.show();
                        } else {
                            jubao(dynList.get(selectPos).getStoryId());
                        }
                    }
                }

                @Override
                public void onGentieClick(int selectPos) {
                    // Opens the post editor as a follow-up to this story. It passes the owner fid,
                    // the story id and its label, and join_type 3 as given.
                    Intent intent1;
                    intent1 = new Intent(getActivity(), ReleaseStoryActivity.class);
                    intent1.putExtra("fid", fid);
                    intent1.putExtra("followStoryId", dynList.get(selectPos).getStoryId());
                    intent1.putExtra("label", dynList.get(selectPos).getLabelId());
                    intent1.putExtra("labelName", "" + dynList.get(selectPos).getLabelName());
                    intent1.putExtra("join_type", 3);
                    startActivity(intent1);
                }


                @Override
                public void onBofangClick(String songId, String songName, String singer, String imgPath, boolean isBoFang) {
                    // If the floating music service is already running, play or pause goes to it
                    // as a broadcast on "com.example.gugu3", with "bofang" = "1" to play and "2"
                    // to pause. Otherwise the service is started once overlay permission is
                    // confirmed.
                    if (FloatingMusicService.isStarted) {
                        if (isBoFang) {
                            Intent buttonIntent = new Intent("com.example.gugu3");
                            buttonIntent.putExtra("bofang", "1"); // 播放
                            buttonIntent.putExtra("songId", songId);// 歌曲id
                            buttonIntent.putExtra("songName", songName);// 歌曲名称
                            buttonIntent.putExtra("songer", singer);// 歌曲歌手
                            buttonIntent.putExtra("imgPath", imgPath);// 歌曲图片
                            getActivity().sendBroadcast(buttonIntent);
                        } else {
                            Intent buttonIntent = new Intent("com.example.gugu3");
                            buttonIntent.putExtra("bofang", "2"); // 暂停
                            buttonIntent.putExtra("songId", songId);// 歌曲id
                            buttonIntent.putExtra("songName", songName);// 歌曲名称
                            buttonIntent.putExtra("songer", singer);// 歌曲歌手
                            buttonIntent.putExtra("imgPath", imgPath);// 歌曲图片
                            getActivity().sendBroadcast(buttonIntent);
                        }
                    } else {
                        // hasOverlayPermission is always true below API 23, so this branch is only
                        // reached on 23 and above. The dialog's button leads to the system overlay
                        // settings page for this package.
                        if (!hasOverlayPermission(getActivity())) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                FloatingPermissionDialog dialog = new FloatingPermissionDialog(getActivity());
                                dialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        startActivityForResult(new Intent(
                                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                                Uri.parse("package:" + getActivity().getPackageName())), 0);
                                    }
                                });
                                dialog.show();
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), FloatingMusicService.class);
                            intent.putExtra("songId", songId);
                            intent.putExtra("songName", songName);
                            intent.putExtra("songer", singer);
                            intent.putExtra("imgPath", imgPath);
                            // From API 26 on, the service is started as a foreground service;
                            // below that, startService is used.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                getActivity().startForegroundService(intent);
                            } else {
                                getActivity().startService(intent);
                            }
                        }
                    }
                }

            });
            layoutManager.setOnViewPagerListener(new OnViewPagerDouyinListener() {
                @Override
                public void onPageRelease(boolean isNext, View view, int position) {
                }

                @Override
                public void onPageSelected(boolean isBottom, View view, int position) {
                    // Records the page, updates the caption, logs a visit, and loads more when the
                    // last loaded page is reached. Everything sits in one try, so a bad index or a
                    // layout failure is skipped without notice.
                    try {
                        posLoc = position;
                        // Pages after the first are drawn immediately with plain text. Page 0 goes
                        // through mHandler after 500 ms, which runs once the list has had time to
                        // lay out, so getBottom() has a usable value, and it renders the hashtag
                        // highlight.
                        if (position != 0) {
                            if (!TextUtils.isEmpty(dynList.get(position).getContent())) {
                                if (!TextUtils.isEmpty(dynList.get(position).getColor())) {
                                    if (card_view_dynamic != null) {
                                        card_view_dynamic.setBackgroundColor(StringtoColor(dynList.get(position).getColor()));
                                    }
                                } else {
                                    if (card_view_dynamic != null) {
                                        card_view_dynamic.setBackgroundColor(StringtoColor("#4D000000"));
                                    }
                                }
                                txt_content_dynamic.setText(dynList.get(position).getContent());
                                // Same placement formula as the handler: 80dp plus the story's
                                // vertical fraction of the remaining height.
                                double tempH = ScreenUtil.dip2px(getActivity(), 80) + (recyclerview.getBottom() - ScreenUtil.dip2px(getActivity(), 80)) * dynList.get(position).getVertical();
                                int newL1 = new Double(tempH).intValue();
                                RelativeLayout.LayoutParams laytP1 = new RelativeLayout.LayoutParams(re_content.getLayoutParams());
                                laytP1.topMargin = newL1;
                                laytP1.leftMargin = 65;
                                laytP1.rightMargin = 65;
                                re_content.setLayoutParams(laytP1);
                                re_content.setVisibility(View.VISIBLE);
                            } else {
                                re_content.setVisibility(View.GONE);
                            }
                        } else {
                            mHandler.sendEmptyMessageDelayed(REFRESH_PROGRESS, 500);
                        }
                        // Every selection, revisits included, sends a visit record.
                        addStoryVisitor(dynList.get(position).getStoryId());
                        // The cursor update and the load-more check run only when the layout
                        // manager reports isBottom as false. Selecting the last index then
                        // requests up to ten more stories after lastStoryId.
                        if (!isBottom) {
                            lastStoryId = dynList.get(position).getStoryId();
                            if (position == (dynList.size() - 1)) {
                                getStoryOneFriend();
                            }
                        }
                    } catch (Exception e) {
                    }

                }
            });
        }
        // Returning false leaves the touch unconsumed, so the click bound by @OnClick on
        // re_content still fires.
        re_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
    }

    /**
     * Tap counter for the caption card. It is incremented before swichColor runs, so the first tap
     * shows index 1.
     */
    private int colorInt = 0;

    /**
     * 报事件
     */
    private void report(String bbsId, final String fid) {
        // Shows a centred reason picker. Each reason opens ReportActivity with fid, bbsId and a
        // type code: harass 1, fraud 2, porn 3, malice 4, other 5.
        final XDialog complaintDlg = new XDialog(getViewContext(), R.layout.layout_complaint, new int[]{R.id.tv_harass, R.id.tv_fraud, R.id.tv_porn, R.id.tv_malice, R.id.tv_onther, R.id.tv_cancel}, 0, false, true, Gravity.CENTER);
        complaintDlg.show();
        complaintDlg.getWindow().setWindowAnimations(R.style.act_animation);
        complaintDlg.setCanceledOnTouchOutside(false);
        complaintDlg.setOnDialogItemClickListener(new XDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(XDialog customDialog, View view) {
                Bundle bundle = new Bundle();
                bundle.putString("fid", fid);
                bundle.putString("bbsId", bbsId);
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        complaintDlg.dismiss();
                        break;
                    case R.id.tv_fraud:
                        complaintDlg.dismiss();
                        bundle.putString("type", "2");
                        openActivity(ReportActivity.class, bundle);
                        break;
                    case R.id.tv_harass:
                        complaintDlg.dismiss();
                        bundle.putString("type", "1");
                        openActivity(ReportActivity.class, bundle);
                        break;
                    case R.id.tv_malice:
                        complaintDlg.dismiss();
                        bundle.putString("type", "4");
                        openActivity(ReportActivity.class, bundle);
                        break;
                    case R.id.tv_onther:
                        complaintDlg.dismiss();
                        bundle.putString("type", "5");
                        openActivity(ReportActivity.class, bundle);
                        break;
                    case R.id.tv_porn:
                        complaintDlg.dismiss();
                        bundle.putString("type", "3");
                        openActivity(ReportActivity.class, bundle);
                        break;
                }
            }
        });
        // The back key is swallowed and outside touches are disabled above, so cancel is the only
        // way to close without choosing a reason.
        complaintDlg.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 屏蔽
     *
     * @param bbsId
     * @param selectPos
     */
    public void pingbi(String bbsId, final int selectPos) {
        // Posts bbsId to the hide endpoint; neither callback changes dynList or the view.
        Net.POST("bbs/HideBbs")
                .params("bbsId", bbsId)
                .execute(new ApiCallBack<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        for (int i = 0; i < dynList.size(); i++) {
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                    }
                });
    }

    /**
     * 不在看他
     *
     * @param fid
     */
    public void unPare(final String fid) {
        // Posts fid to the unpair endpoint and, on success, drops every story by that member from
        // dynList.
        Net.POST("user/UnPair")
                .params("fid", fid)
                .execute(new ApiCallBack<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        for (int i = 0; i < dynList.size(); i++) {
                            int chafid = dynList.get(i).getMemberId();
                            if (fid.equals("" + chafid)) {
                                dynList.remove(i);
                                // Stepping i back after a removal rechecks the item that shifted
                                // into slot i. For members [5,5,7] and fid "5", both 5s are
                                // removed and 7 stays.
                                i--;
                            }
                        }
                        // Null-checked because the adapter only exists when the group had stories.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onError(int code, String error) {
                    }
                });
    }


    //添加故事访问记录
    private void addStoryVisitor(int storyId) {
        // Code 1004 has no branch in sendSuccessResultCallback, so the reply is not read.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("storyId", storyId);
        Post2(Const.Url.addStoryVisitor, 1004, map, this);
    }

    //添加故事点赞
    private void addStoryLike(int storyId) {
        // Code 1005 also falls to the default branch; the chat message sent in onZanClick is the
        // only visible effect of a like.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("storyId", storyId);
        Post2(Const.Url.addStoryLike, 1005, map, this);
    }

    /**
     * 跳转聊天界面
     */
    private void goChat(String memberId, String img, String title) {
        // Sends the chat partner's id, avatar and title, plus a null "bean" through a bundle;
        // isHideMap and isnew are sent as empty strings.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", null);
        Intent intent = new Intent(getActivity(), ChatNewVsActivity.class);
        intent.putExtra("fid", memberId);
        intent.putExtra("img", img);
        intent.putExtra("title", title);
        intent.putExtra("isHideMap", "");
        intent.putExtra("isnew", "");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //获取好友列表
    private void getIndex() {
        // Asks for the user's friend list under code 1002; the reply opens the share dialog with
        // the friends' names.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.getFriendList, 1002, map, this);
    }

    //获取单人所有动态故事列表
    private void getStoryOneFriend() {
        // Pages by cursor: up to 10 stories of member fid after lastStoryId, answered under code
        // 1003.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fid);
        map.put("lastStoryId", lastStoryId);
        map.put("count", 10);
        Post2(Const.Url.getStoryOneFriend, 1003, map, this);
    }

    /**
     * 故事分享弹窗
     * 0=显示分享给好友
     * 1=不显示分享给好友
     */
    private void customDialog(final String name, int type) {
        // Builds a full-width bottom sheet. Type 0 shows the share-to-friend row and its label,
        // with name as the friend text or an invisible placeholder when name is empty. Any other
        // type hides both. Each platform button calls getData2, which fetches the story's share
        // link first.
        final Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View mView = View.inflate(getActivity(), R.layout.dialog_gushi_share, null);
        final LinearLayout ll_sel_friend = mView.findViewById(R.id.ll_sel_friend);
        final TextView txt_friend_name = mView.findViewById(R.id.txt_friend_name);
        final TextView txt_fenxianggeihaoyou = mView.findViewById(R.id.txt_fenxianggeihaoyou);
        final LinearLayout layout_copy = (LinearLayout) mView.findViewById(R.id.layout_copy);
        final LinearLayout layout_pyq = (LinearLayout) mView.findViewById(R.id.layout_pyq);
        final LinearLayout layout_qq = (LinearLayout) mView.findViewById(R.id.layout_qq);
        final LinearLayout layout_wechat = (LinearLayout) mView.findViewById(R.id.layout_wechat);
        dialog.setContentView(mView);
        dialog.setCanceledOnTouchOutside(true);
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM; //可设置dialog的位置
        mWindow.setAttributes(lp);
        if (type == 0) {
            if (!TextUtils.isEmpty(name)) {
                txt_friend_name.setText(name);
            } else {
                txt_friend_name.setVisibility(View.INVISIBLE);
            }
            ll_sel_friend.setVisibility(View.VISIBLE);
            txt_fenxianggeihaoyou.setVisibility(View.VISIBLE);
        } else {
            ll_sel_friend.setVisibility(View.GONE);
            txt_fenxianggeihaoyou.setVisibility(View.GONE);
        }
        ll_sel_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The row passes the current story id; the label below opens the same picker
                    // with no story id.
                    if (dynList != null && dynList.size() > 0 && posLoc < dynList.size()) {
                        Intent intent = new Intent(getActivity(), SelectLoveFriendListActivity.class);
                        intent.putExtra("storyId", dynList.get(posLoc).getStoryId());
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }
            }
        });
        txt_fenxianggeihaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SelectLoveFriendListActivity.class);
                startActivity(intent);
            }
        });
        layout_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2(MobShareUtils.SHARE.COPY);
            }
        });
        layout_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2(MobShareUtils.SHARE.WechatMoments);
            }
        });
        layout_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2(MobShareUtils.SHARE.QQ);

            }
        });
        layout_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2(MobShareUtils.SHARE.WECHAT);
            }
        });
        dialog.show();
    }

    /**
     * 分享
     */
    public void getData2(MobShareUtils.SHARE share) {
        // Requests a share URL for dynList.get(posLoc), with encrypted args and the token headers.
        // On success, COPY puts the URL on the clipboard. Other targets share the URL with the
        // label name as title and the first image, or "" when there is none.
        if (dynList != null && dynList.size() > 0) {
            Map datamap = new HashMap<>();
            datamap.put("memberId", myId);
            datamap.put("storyId", dynList.get(posLoc).getStoryId());
            String args = GeneralUtil.encryptParams(datamap);
            String opinionUrl = Const.Url.getStoryShareUrl;
            PostFormBuilder builder = OkHttpUtils.post().url(opinionUrl);
            builder.headers(tokenMap()).addParams("args", args).tag(this).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    toastShow("获取分享地址失败！");
                }

                @Override
                public void onResponse(String response, int id) {
                    if (response != null) {
                        StoryShareUrlBean shareUrl = new Gson().fromJson(response, StoryShareUrlBean.class);
                        if (shareUrl != null && shareUrl.getData() != null && !TextUtils.isEmpty(shareUrl.getData().getUrl())) {
                            url2 = shareUrl.getData().getUrl();
                            if (dynList.get(posLoc).getImgList() != null && dynList.get(posLoc).getImgList().size() > 0) {
                                imgPath = dynList.get(posLoc).getImgList().get(0).getImg();
                            } else {
                                imgPath = "";
                            }
                            if (!TextUtils.isEmpty(dynList.get(posLoc).getLabelName())) {
                                lablename = dynList.get(posLoc).getLabelName();
                            } else {
                                lablename = "";
                            }
                            if (share == MobShareUtils.SHARE.COPY) {
                                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText("Label", url2);
                                cmb.setPrimaryClip(clipData);
                                toastShow(getString(R.string.GUGU_Successful_Copy));
                            } else {
                                MobShareUtils.showShare(getActivity(), lablename, "人生如戏，我在这里～", imgPath, url2, share);
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * Returns the story group read from the arguments in initView; it is null before initView
     * runs.
     */
    public GetStoryFriendsBean.DataBean.ListBean getCurrent() {
        return beanX;
    }

    /**
     * 判断APP是否开启了悬浮窗权限
     *
     * @param context 上下文
     * @return 判断结果  true 代表开启
     */
    private boolean hasOverlayPermission(Context context) {
        // Apps below API 23 get overlay rights at install, so true is returned without asking the
        // system.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending REFRESH_PROGRESS messages, so the delayed first-page draw cannot run
        // after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    //举报
    public void jubao(int storyId) {
        // Lets the user pick a complaint type, posts it with memberId and storyId, and on a reply
        // removes the story at posLoc, or closes the activity if it was the last one. The removal
        // uses posLoc at reply time, not storyId.
        final JubaoCenter center = new JubaoCenter(getActivity());
        center.setOnJubaoCallback(new JubaoCenter.OnJubaoCallback() {
            @Override
            public void onJubao(int type) {
                Map map = new HashMap<>();
                map.put("memberId", myId);
                map.put("storyId", storyId);
                map.put("type", type);
                String args = GeneralUtil.encryptParams(map);
                String opinionUrl = Const.Url.addStoryComplaints;
                PostFormBuilder builder = OkHttpUtils.post().url(opinionUrl);
                // Inside the anonymous callback, this is the OnJubaoCallback object rather than
                // the fragment, so the request is tagged with that object.
                builder.headers(tokenMap()).addParams("args", args).tag(this).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        toastShow(getResources().getString(R.string.fasongshibaiqingjianchawangluo));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The body is not parsed; any response delivered here is shown as success.
                        toastShow(getResources().getString(R.string.chenggong));
                        //下一个动态
                        if (dynList.size() == 1) {
                            getActivity().finish();
                        } else {
                            dynList.remove(posLoc);
                            adapter.notifyItemRemoved(posLoc);
                        }
                    }
                });
            }
        });
        new XPopup.Builder(getActivity()).asCustom(center);
        center.show();
    }

    @OnClick({R.id.re_content, R.id.im_photo, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_content:
                // Each tap on the caption card advances the colour index; the tenth tap wraps back
                // to the first preset.
                colorInt++;
                swichColor(colorInt);
                break;
            case R.id.im_photo:
                // The avatar opens the profile of the group owner fid, not of the current story's
                // author.
                Intent intentj = new Intent(getActivity(), UserDelctivity.class);
                intentj.putExtra("memberId", "" + fid);
                startActivity(intentj);
                break;
            case R.id.iv_close:
                // The iv_close button opens the delete sheet for the user's own current story, or
                // the report flow for someone else's. Its delete callback removes posLoc and
                // ignores the index it receives.
                if (dynList != null && dynList.size() > 0 && posLoc < dynList.size()) {
                    if (dynList.get(posLoc).getMemberId() == myId) {
                        SquareStoryDelBottom del = new SquareStoryDelBottom(getActivity(), dynList.get(posLoc).getStoryId(), 0);
                        del.setSquareInter(new SquareStoryDelBottom.SquareInter() {
                            @Override
                            public void onYincang(int selectPos) {
                                if (dynList.size() == 1) {
                                    getActivity().finish();
                                } else {
                                    dynList.remove(posLoc);
                                    adapter.notifyItemRemoved(posLoc);
                                }
                            }
                        });
                        new XPopup.Builder(getViewContext()).asCustom(del);
                        del.show();
                    } else {
                        jubao(dynList.get(posLoc).getStoryId());
                    }
                }
                break;
        }
    }
}
