/*
 * Lets a signed-in member edit their profile on one screen: a 3-column grid of photo slots that
 * can be tapped to upload or delete and long-pressed to reorder, a nickname and self-introduction,
 * a recorded voice clip, a Weibo binding, and a list of question cards answered through pop-ups or
 * separate screens. initView reads memberId from SPUtils and, when one is stored, fires Post
 * requests whose replies all arrive in sendSuccessResultCallback, which switches on the numeric
 * request id (1001 photos and profile, 1006 question cards, 1007 one question, 1009 industry tree,
 * 1008 after a reply). Uploads, deletes, reorders and answers post to the server and then reload
 * by requesting 1001 or 1006 again instead of patching local lists. Voice, Weibo and
 * answer-with-extras calls go through SubscriberRes instead, and the host must be an
 * EditImageNewActivity because the fragment casts its activity to register and unregister a touch
 * listener.
 */
package com.ixvafen.gugu.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.EditImageNewActivity;
import com.ixvafen.gugu.activity.FaceShibieActivity;
import com.ixvafen.gugu.activity.MultipleSelectActivity;
import com.ixvafen.gugu.activity.MultipleSelectInterestActivity;
import com.ixvafen.gugu.activity.PulleyRadioActivity;
import com.ixvafen.gugu.activity.SuibiEditActivity;
import com.ixvafen.gugu.adapter.InfoAdapter;
import com.ixvafen.gugu.adapter.MyAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.base.Config;
import com.ixvafen.gugu.bean.EditImageBean;
import com.ixvafen.gugu.bean.GetIndustryBean;
import com.ixvafen.gugu.bean.ImBean;
import com.ixvafen.gugu.bean.ImageShunxuBean;
import com.ixvafen.gugu.bean.ImagesBean;
import com.ixvafen.gugu.bean.QuesBean;
import com.ixvafen.gugu.bean.UserBean;
import com.ixvafen.gugu.bean.VoiceBean;
import com.ixvafen.gugu.bean.WeiBoBean;
import com.ixvafen.gugu.callback.OnRecyclerItemClickListener;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.MyFrameAnimation;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.util.UserUtil;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.PopIknowView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.widget.AnnualSaPopWindow;
import com.ixvafen.gugu.widget.DatPurposePopWindow;
import com.ixvafen.gugu.widget.DeletePopWindow;
import com.ixvafen.gugu.widget.EduPopWindow;
import com.ixvafen.gugu.widget.HeightPopWindow;
import com.ixvafen.gugu.widget.LivePopWindow;
import com.ixvafen.gugu.widget.LuYinPop;
import com.ixvafen.gugu.widget.MarriagePopWindow;
import com.ixvafen.gugu.widget.OverWeiBoPop;
import com.ixvafen.gugu.widget.TiXingPop;
import com.ixvafen.gugu.widget.WeightPopWindow;
import com.ixvafen.gugu.widget.WorkPopWindow;
import com.ixvafen.gugu.widget.dialog.CameraDialog;
import com.ixvafen.gugu.widget.dialog.EditAboutMeDialog;
import com.ixvafen.gugu.widget.dialog.EditNameDialog;
import com.ixvafen.gugu.widget.dialog.TalentShowDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Mode模式
 */
public class ModeLoveFragment extends BaseFragment implements BaseFragment.RequestSuccess, EasyPermissions.PermissionCallbacks, InfoAdapter.LableListen {

    /**
     * Anchor view that every centred or bottom pop-up window in this fragment is shown against.
     */
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.txt_nickname)
    TextView txt_nickname;
    @BindView(R.id.txt_about_me)
    TextView txt_about_me;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rev_im)
    SwipeRecyclerView revIm;
    @BindView(R.id.txtZishuxianzhi)
    TextView txtZishuxianzhi;
    @BindView(R.id.txtzishu_ziwojieshao)
    TextView txtzishuZiwojieshao;
    @BindView(R.id.ll_add_audio)
    LinearLayout llAddAudio;
    @BindView(R.id.ll_have_audio)
    LinearLayout llHaveAudio;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_del_audio)
    ImageView ivDelAudio;
    @BindView(R.id.tv_off)
    TextView tvOff;
    @BindView(R.id.tv_on)
    TextView tvOn;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * URL of the saved voice clip, taken from the 1001 response when it is non-empty and used as
     * the MediaPlayer data source when ll_have_audio is tapped.
     */
    public String voice_url;

    /**
     * Options from the latest 1007 response, kept only so they can be passed in the
     * PulleyRadioActivity intent.
     */
    private ArrayList<QuesBean.DataBean.OptionBean> option = new ArrayList<>();

    /**
     * Grid adapter, rebuilt from all_imageurls on every 1001 response; onMove calls
     * notifyItemMoved on it, so it must exist before any drag.
     */
    private MyAdapter adapter;
    /**
     * Photos exactly as the server returned them, without blank padding; its size is the real
     * photo count that onMove compares against.
     */
    private List<ImagesBean> imageurls = new ArrayList<>();
    /**
     * What the grid shows: the server photos in order, followed by blank entries with an empty
     * image path. An empty path marks a free slot everywhere in the touch code, so tap, long press
     * and move all test for it.
     */
    private List<ImagesBean> all_imageurls = new ArrayList<>();
    /**
     * Drag helper for the photo grid; drags are started by hand from onItemLongClick because its
     * callback turns long-press drag off.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * During a move this is pointed at all_imageurls itself, so both names refer to the same
     * reordered list.
     */
    private List<ImagesBean> imageurlBeans = new ArrayList<>();
    /**
     * Comma-joined image paths in the new order, rebuilt on every move step and sent as imgIds.
     */
    private String imgIds;
    /**
     * Comma-joined thumbnail paths in the same order as imgIds, sent as thumbpath.
     */
    private String thumb;
    private StringBuffer s_artwork;
    private StringBuffer s_thumb;
    private int num;
    /**
     * Listener handed to the host activity; it answers false for touches inside the photo grid and
     * true for touches elsewhere.
     */
    private EditImageNewActivity.MyTouchListener mMyTouchListener;
    private boolean isSave = false;
    private int counter;
    /**
     * The pop-ups below are held in fields so their listeners can be set after showing; the ones
     * used here are built anew on each use, except deletePopWindow, which is built on first use
     * and reused.
     */
    private HeightPopWindow heightPopWindow;
    private MarriagePopWindow marriagePopWindow;
    private DatPurposePopWindow purposePopWindow;
    private WeightPopWindow weightPopWindow;
    private DeletePopWindow deletePopWindow;
    private LivePopWindow livePopWindow;
    private WorkPopWindow workPopWindow;
    private EduPopWindow eduPopWindow;
    /**
     * Id of the question card tapped last; every reply request sends it as questionId, and the
     * activity screens receive it as quesId.
     */
    private int quesId;
    /**
     * True when the tapped photo slot is the first one; map() sends it as isFirst 1 or 0 with the
     * upload.
     */
    private boolean isFirst = false;
    private boolean isPrepared;
    private boolean iszishu;
    private boolean iszishu2;
    /**
     * Member id read from SPUtils in initView; when it is empty none of the initial loads are
     * sent.
     */
    private String memberId;
    private String userName;
    private String intro;
    /**
     * Index of the photo slot last tapped for an upload.
     */
    private int position;
    /**
     * All three must be granted before the picture picker opens; when any is missing they are
     * requested together with code 1023.
     */
    private String[] perms = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Question-card adapter, replaced on each non-empty 1006 response; this fragment is passed as
     * its listener, so card taps arrive in onItemClick.
     */
    private InfoAdapter infoAdapter;
    private AnnualSaPopWindow annualSaPopWindow;
    /**
     * These fields hold the latest 1007 response and are handed to whichever pop-up or screen
     * answers that question.
     */
    private String content;
    private String avg;
    private String unit;
    private String question;
    private String max;
    private String min;
    private int type;
    /**
     * Chooses how a 1007 response is handled: true opens an in-place pop-up picked by card_type,
     * false opens a separate screen picked by the response type. onItemClick sets it false only
     * for card type 9999.
     */
    private boolean isNewLable = false;
    /**
     * Crop path of the first picked picture, uploaded under the form field img1.
     */
    private String img1;
    private List<String> pathList;
    /**
     * Card type of the tapped question; with isNewLable true, 1 leads to fillIn, 2 to fillScroll,
     * 3 to range (only when the response type is also 3) and 4 to buttonOnlick.
     */
    private int card_type;
    private String lable;

    /**
     * First-level industry names for the first picker, filled from the 1009 response with getNames
     * or getName depending on langeage.
     */
    private List<String> hangyelist1 = new ArrayList<>();
    /**
     * Second-level names under the entry picked first, rebuilt each time cdialog_info_hangye2
     * opens.
     */
    private List<String> hangyelist2 = new ArrayList<>();
    /**
     * Full category tree from the 1009 response; each entry carries its getWorkCategory children
     * for the second picker.
     */
    private List<GetIndustryBean.DataBean.CategoryBean> hangyelist = new ArrayList<>();
    private OptionsPickerView info_hangye1;
    /**
     * Name picked in the first picker; cdialog_info_hangye2 matches it against category names to
     * find the children, and it prefixes the value sent for question 42.
     */
    private String positions;
    private String positions1;
    /**
     * False for language numbers 202 and 206, true for any other; it selects getName or getNames
     * consistently in both industry lists.
     */
    private boolean langeage;
    private OptionsPickerView info_hangye2;

    /**
     * Besides returning the layout, marks the fragment as prepared.
     */
    @Override
    public int getLayoutId() {
        isPrepared = true;
        return R.layout.fragment_mode_love;
    }

    /**
     * Packs the two parameters under ARG_PARAM1 and ARG_PARAM2; nothing in this class reads them
     * back.
     */
    public static ModeLoveFragment newInstance(String param1, String param2) {
        ModeLoveFragment fragment = new ModeLoveFragment();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM1", param1);
        args.putString("ARG_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Weighted length: each char above U+00FF counts 2 and any other counts 1, so "ab" plus one
     * CJK character gives 1 + 1 + 2 = 4. An empty string gives 0; a null value throws when
     * length() is called.
     */
    public static int getTextLength(String value) {
        int valueLength = 0;
        for (int i = 0; i < value.length(); i++) {
            // characters beyond Latin-1 count double
            if (value.charAt(i) > '\u00ff') {
                valueLength += 2;
            } else {
                valueLength += 1;
            }
        }
        return valueLength;
    }

    @Override
    public void initView() {

        // Frame animation shown as the play icon while the clip plays; setOneShot(false) makes it
        // loop until stop is called.
        animation1 = new MyFrameAnimation();
        animation1.setOneShot(false);
        animation1.setOnFrameAnimationListener(new MyFrameAnimation.OnFrameAnimationListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {

            }
        });

        // Three frames of 400 ms each, so one loop lasts 1.2 s; the third icon doubles as the idle
        // icon restored when playback ends or is stopped.
        Drawable mDrawable5 = ContextCompat.getDrawable(getContext(), R.mipmap.yuyinbofangicon1);
        Drawable mDrawable3 = ContextCompat.getDrawable(getContext(), R.mipmap.yuyinbofangicon2);
        Drawable mDrawable2 = ContextCompat.getDrawable(getContext(), R.mipmap.yuyinbofangicon3);
        animation1.addFrame(mDrawable5, 400);
        animation1.addFrame(mDrawable3, 400);
        animation1.addFrame(mDrawable2, 400);

        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
        // The three loads below are skipped when no memberId is stored, and each one also returns
        // early when Utils.checkLogin fails.
        memberId = (String) SPUtils.get(getActivity(), "memberId", "");
        ToolsUtils.initRecycleView(getActivity(), mRecyclerView);
        if (!StringUtils.isEmpty(memberId)) {
            getUserIm();
            getUserInfo();
            GetHangye();
        }
        // no stored Weibo binding or no token: offer binding
        if (UserUtil.getWeiBoBean() == null || StringUtils.isEmpty(UserUtil.getWeiBoBean().token)){
            tvOn.setVisibility(View.VISIBLE);
            tvOff.setVisibility(View.GONE);
        } else {
            tvOn.setVisibility(View.GONE);
            tvOff.setVisibility(View.VISIBLE);
        }
        // getMovementFlags only allows left and right drags when the layout manager is a
        // GridLayoutManager, so this must stay a grid for sideways reordering.
        revIm.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        drag();
        // Language numbers 202 and 206 use the name field and every other language uses the names
        // field of the industry data.
        if (ToolsUtils.getLanguageNum().equals("202") || ToolsUtils.getLanguageNum().equals("206")) {
            langeage = false;
        } else {
            langeage = true;
        }
        // Registered once per fragment instance; the cast needs the host to be
        // EditImageNewActivity, and onDestroy removes the same instance.
        if (mMyTouchListener == null) {
            mMyTouchListener = new EditImageNewActivity.MyTouchListener() {
                @Override
                public boolean onTouchEvent(MotionEvent event) {
                    return !inRangeOfView(revIm, event);
                }
            };
            ((EditImageNewActivity) getActivity()).registerMyTouchListener(mMyTouchListener);
        }

    }

    /**
     * Requests the industry tree used by the question 42 pickers; the reply is handled as 1009.
     */
    private void GetHangye() {
        if(!Utils.checkLogin()){
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");
        Post(Const.Url.GetIndustry, 1009, map, this);
    }

    /**
     * Reloads nickname, intro, photos and voice clip; the reply is handled as 1001, and most photo
     * and answer actions end by calling this again.
     */
    private void getUserIm() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Const.Url.USER, 1001, map, this);
    }

    /**
     * Form params for the photo upload: memberId, isFirst as 1 or 0, the base fragment's common()
     * params, and finally args. args is computed by GeneralUtil.encryptParams over everything
     * already in the map, so it must be put last to cover the other entries.
     */
    public Map<String, String> map() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("memberId", memberId);
        if (isFirst) {
            map.put("isFirst", "1");
        } else {
            map.put("isFirst", "0");
        }
        map.putAll(common());
        map.put("args", GeneralUtil.encryptParams(map));
        return map;
    }

    /**
     * Loads the question cards; the reply is handled as 1006. The int overload instead fetches one
     * question as 1007.
     */
    private void getUserInfo() {
        if(!Utils.checkLogin()){
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        Post(Const.Url.USER_INFO, 1006, map, this);
    }

    /**
     * Forces the visible hint to true before the base class handles activity creation.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public MediaPlayer mediaPlayer;
    public MyFrameAnimation animation1;

    /**
     * Stops the loop and playback only if audio is playing, then releases any player and clears
     * the field so the next play tap builds a fresh one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            animation1.stop();
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The touch listener is registered in initView, once it exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Unregisters the same listener instance that initView registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((EditImageNewActivity) getActivity()).unRegisterMyTouchListener(mMyTouchListener);
    }

    /**
     * Returns true when the event's getX and getY fall inside the view's on-screen box, edges
     * included. For a view at (100, 200) sized 300 by 300, x from 100 to 400 and y from 200 to 500
     * count as inside.
     */
    public static boolean inRangeOfView(View view, MotionEvent ev) {

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if (ev.getX() < x || ev.getX() > (x + view.getWidth()) || ev.getY() < y
                || ev.getY() > (y + view.getHeight())) {
            return false;
        }
        return true;

    }

    /**
     * Saves the Weibo uid, token, nickname and avatar for this member; on success the buttons
     * switch to the unbind state and GetWeiBoUid stores the binding through UserUtil, which
     * initView checks on the next start.
     */
    public void SaveWeiBoAuth(String uid,String token,String name,String img) {
        HashMap<String, Object> temp = new HashMap<>();
        temp.put("memberId", SPUtils.getMemberId());
        temp.put("uid", uid);
        temp.put("token", token);
        temp.put("name", name);
        temp.put("img", img);
        new SubscriberRes<String>(Net.getService().SaveWeiBoAuth(HttpUtils.getMap(temp))) {
            @Override
            public void onSuccess(String data) {
                tvOn.setVisibility(View.GONE);
                tvOff.setVisibility(View.VISIBLE);
                GetWeiBoUid();
            }

            @Override
            public void completeDialog() {
            }
        };
    }
    /**
     * Posts an answer to questionId through SubscriberRes; the reply reloads the profile with
     * getUserIm, and the dialog is hidden both on success and in completeDialog.
     */
    public void IndexReply(int questionId, int optionId,HashMap map) {
        HashMap<String, Object> temp = new HashMap<>();
        temp.put("memberId", SPUtils.getMemberId());
        temp.put("questionId", questionId);
        // An optionId of 0 means no option was chosen, so the key is left out rather than sent as
        // 0.
        if(optionId != 0)
            temp.put("optionId", optionId);
        // Extra answer data, such as the voice URL and duration from CommonUpload, travels as a
        // nested map under extra.
        if(map!=null)
            temp.put("extra", map);
        new SubscriberRes<String>(Net.getService().IndexReply(HttpUtils.getMap(temp))) {
            @Override
            public void onSuccess(String data) {
                getUserIm();
                hideDialog();
            }

            @Override
            public void completeDialog() {
                hideDialog();
            }
        };
    }
    /**
     * Uploads a recorded clip as a multipart part, then answers questionId with the returned voice
     * URL. The progress dialog shown here is hidden by completeDialog or by IndexReply.
     */
    public void CommonUpload(int questionId, File file, int duration) {
        HashMap<String, Object> temp = new HashMap<>();
        temp.put("memberId", SPUtils.getMemberId());
        HashMap bodymap = (HashMap) HttpUtils.getBodyMap(temp);
        // The part key carries the field name file followed by the file name, so the part is sent
        // with that file name.
        bodymap.put("file\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        showDialog(getString(R.string.yuyinfabuzhong));
        new SubscriberRes<VoiceBean>(Net.getService().CommonUpload(bodymap)) {
            @Override
            public void onSuccess(VoiceBean data) {
                String fileIndexPath = "";
                fileIndexPath = "网络文件路径：" + data.voice_url;
                // The uploaded URL and duration go to IndexReply as its extra map, with optionId 0
                // so no option is added.
                HashMap<String, Object> temp = new HashMap<>();
                temp.put("questionId", questionId);
                temp.put("voice_url", data.voice_url);
                temp.put("duration", duration);
                IndexReply(questionId,0,temp);
            }

            @Override
            public void completeDialog() {
                hideDialog();
            }
        };

    }
    /**
     * Deletes the saved clip; on success the layout switches back to the add-audio button.
     */
    public void DeleteVoice() {
        HashMap<String, Object> temp = new HashMap<>();
        temp.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<String>(Net.getService().DeleteVoice(HttpUtils.getMap(temp))) {
            @Override
            public void onSuccess(String data) {
                llAddAudio.setVisibility(View.VISIBLE);
                llHaveAudio.setVisibility(View.GONE);
            }

            @Override
            public void completeDialog() {
            }
        };
    }
    /**
     * Removes the Weibo binding on the server; on success the bind button shows again and the
     * locally stored Weibo bean is dropped.
     */
    public void ClearWeiBoAuth() {
        HashMap<String, Object> temp = new HashMap<>();
        temp.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<String>(Net.getService().ClearWeiBoAuth(HttpUtils.getMap(temp))) {
            @Override
            public void onSuccess(String data) {
                tvOn.setVisibility(View.VISIBLE);
                tvOff.setVisibility(View.GONE);
                UserUtil.removeWeiBoBean();
            }

            @Override
            public void completeDialog() {

            }
        };
    }
    /**
     * Fetches the stored Weibo binding and keeps it through UserUtil, which initView reads to
     * choose between the bind and unbind buttons.
     */
    public void GetWeiBoUid() {
        HashMap<String, Object> temp = new HashMap<>();
        temp.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<WeiBoBean>(Net.getService().GetWeiBoUid(HttpUtils.getMap(temp))) {
            @Override
            public void onSuccess(WeiBoBean data) {
                UserUtil.putWeiBoBean(data);
            }

            @Override
            public void completeDialog() {

            }
        };
    }
    /**
     * Central handler for every Post reply here, keyed by the request id given to Post. Most cases
     * return without touching the UI when parsing yields null.
     */
    @Override
    public void sendSuccessResultCallback(int requestId, String response) {
        Gson gson = new Gson();
        EditImageBean bean;
        UserBean userBean;
        switch (requestId) {
            case 1001:
                bean = gson.fromJson(response, EditImageBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getData() == null) {
                    return;
                }
                // Name and intro are replaced only when the server sends non-empty values, so the
                // text views keep their previous contents otherwise.
                if (!TextUtils.isEmpty(bean.getData().getUserName())) {
                    userName = bean.getData().getUserName();
                    txt_nickname.setText(userName);
                }

                if (!TextUtils.isEmpty(bean.getData().getIntro())) {
                    intro = bean.getData().getIntro();
                    txt_about_me.setText(intro);
                }

                userInfo(bean);
                // An empty voice URL shows the add-audio button; otherwise the URL is stored and
                // the duration is shown with an s suffix, e.g. 12 becomes "12s".
                if (StringUtils.isEmpty(bean.getData().voice.voice_url)){
                    llAddAudio.setVisibility(View.VISIBLE);
                    llHaveAudio.setVisibility(View.GONE);
                } else {
                    voice_url = bean.getData().voice.voice_url;
                    llAddAudio.setVisibility(View.GONE);
                    llHaveAudio.setVisibility(View.VISIBLE);
                    tvTime.setText(bean.getData().voice.duration + "s");
                }
                break;

            // The card adapter is replaced only when the question list is non-empty; an empty list
            // leaves the previous cards on screen.
            case 1006:
                userBean = gson.fromJson(response, UserBean.class);
                if (userBean == null) {
                    return;
                }
                if (userBean.getData() != null && !StringUtils.isEmpty(userBean.getData().getQuestion())) {
                    infoAdapter = new InfoAdapter(userBean.getData().getQuestion(), getActivity(), this);
                    mRecyclerView.setAdapter(infoAdapter);
                    infoAdapter.notifyDataSetChanged();
                }
                break;
            // Reply to a reorder. seniorVerify 1 opens face verification with the extra
            // seniorVerify 1, otherwise isVerify 1 opens it without that extra, and in any other
            // case, including null data, the photos reload.
            case 1002:

                ImageShunxuBean imageBean = gson.fromJson(response, ImageShunxuBean.class);
                if (imageBean == null) {
                    getUserIm();
                } else {
                    if (imageBean.getData() != null) {
                        if (imageBean.getData().getSeniorVerify() == 1) {
                            // FaceSDKManager is initialized on a worker thread, and
                            // FaceShibieActivity is then started for request 1001, whose result
                            // may reload the photos.
                            try {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                        Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
                                        intent.putExtra("toor", 0);
                                        intent.putExtra("Verify", 0);
                                        intent.putExtra("fanhui", 1);
                                        intent.putExtra("seniorVerify", 1);
                                        startActivityForResult(intent, 1001);
                                    }
                                }).start();
                            } catch (Exception e) {

                            }
                        } else if (imageBean.getData().getIsVerify() == 1) {
                            try {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                        Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
                                        intent.putExtra("toor", 0);
                                        intent.putExtra("Verify", 0);
                                        intent.putExtra("fanhui", 1);
                                        startActivityForResult(intent, 1001);
                                    }
                                }).start();
                            } catch (Exception e) {

                            }
                        } else {
                            getUserIm();
                        }
                    } else {
                        getUserIm();
                    }

                }
                break;
            // Reply to a photo delete: reload the photos so the grid closes the gap.
            case 1003:
                getUserIm();
                break;
            // Details of one question; the fields are stored first and then the handling branches
            // on isNewLable.
            case 1007:
                QuesBean quesBean = gson.fromJson(response, QuesBean.class);
                if (quesBean == null) {
                    return;
                } else {
                    min = quesBean.getData().getMin();
                    max = quesBean.getData().getMax();
                    avg = quesBean.getData().getAvg();
                    unit = quesBean.getData().getUnit();
                    content = quesBean.getData().getContent();
                    question = quesBean.getData().getQuestion();
                    type = quesBean.getData().getType();
                    if (isNewLable) {
                        // The range pop-up needs both response type 3 and card type 3; card type 3
                        // with any other response type matches none of these branches.
                        if (3 == type && 3 == this.card_type) {
                            range(min, max, avg, unit, question);
                        } else if (1 == this.card_type) {
                            fillIn(question,content);
                        } else if (2 == this.card_type) {
                            fillScroll(min, max, avg, unit, question, content);
                        } else if (4 == this.card_type) {
                            // The option pop-up opens only when the response has at least one
                            // option.
                            if (!StringUtils.isEmpty(quesBean.getData().getOption()))
                                buttonOnlick(question, quesBean.getData().getOption());
                        }

                    } else {
                        if (!TextUtils.isEmpty(quesBean.getData().getQuestion())) {
                            // A question whose text equals this literal goes to the interest
                            // multi-select screen before the type switch is reached.
                            if (quesBean.getData().getQuestion().equals("兴趣")) {
                                Intent intent = new Intent(getActivity(), MultipleSelectInterestActivity.class);
                                intent.putExtra("question", question);
                                intent.putExtra("quesId", quesId + "");
                                startActivityForResult(intent, 200);
                                return;
                            }
                            // Types 1 and 3 share the wheel picker screen, 2 opens multi-select
                            // and 4 opens free text; any other type opens nothing. Each is started
                            // for request 200, whose result reloads the question cards.
                            switch (type) {
                                case 1:
                                case 3:
                                    Intent intent = new Intent(getActivity(), PulleyRadioActivity.class);
                                    intent.putExtra("min", min);
                                    intent.putExtra("max", max);
                                    intent.putExtra("unit", unit);
                                    intent.putExtra("question", question);
                                    intent.putExtra("quesId", quesId + "");
                                    if (!StringUtils.isEmpty(quesBean.getData().getOption())) {
                                        // The cast expects the option list to be an ArrayList so
                                        // it can be passed as a serializable extra.
                                        option = (ArrayList<QuesBean.DataBean.OptionBean>) quesBean.getData().getOption();
                                        intent.putExtra("option", option);
                                    }
                                    startActivityForResult(intent, 200);
                                    break;
                                case 2:
                                    Intent intent5 = new Intent(getActivity(), MultipleSelectActivity.class);
                                    intent5.putExtra("question", question);
                                    intent5.putExtra("quesId", quesId + "");
                                    startActivityForResult(intent5, 200);
                                    break;
                                case 4:
                                    Intent intent6 = new Intent(getActivity(), SuibiEditActivity.class);
                                    intent6.putExtra("question", question);
                                    intent6.putExtra("quesId", quesId + "");
                                    startActivityForResult(intent6, 200);
                                    break;
                            }
                        }
                    }
                }
                break;
            // Reply to any single answer: show the card list and reload it so the card reflects
            // the new answer.
            case 1008:
                mRecyclerView.setVisibility(View.VISIBLE);
                getUserInfo();
                break;
            // Copies the category tree and builds the first-level names. A missing or empty
            // category list returns early and keeps the previous lists.
            case 1009:
                GetIndustryBean ageBean = gson.fromJson(response, GetIndustryBean.class);
                if (ageBean == null)
                    return;
                try {
                    // An exception inside this block ends the copy and leaves the lists as far as
                    // they were filled.
                    if (ageBean.getData() == null || ageBean.getData().getCategory() == null || ageBean.getData().getCategory().size() <= 0)
                        return;
                    hangyelist.clear();
                    hangyelist.addAll(ageBean.getData().getCategory());
                    int size = hangyelist.size();
                    hangyelist1.clear();
                    for (int i = 0; i < size; i++) {
                        if (langeage) {
                            hangyelist1.add(ageBean.getData().getCategory().get(i).getNames());
                        } else {
                            hangyelist1.add(ageBean.getData().getCategory().get(i).getName());
                        }
                    }
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * First step of the two-level industry picker for question 42. The custom layout's confirm
     * text calls returnData, which fires onOptionsSelect; the close icon dismisses without
     * choosing.
     */
    private void cdialog_info_hangye1() {
        OptionsPickerBuilder optionsPV = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // An index outside hangyelist1 only closes the picker; a valid one stores the name
                // in positions and opens the second picker.
                if (options1 < 0 || options1 >= hangyelist1.size()) {
                    info_hangye1.dismiss();
                    return;
                }
                positions = hangyelist1.get(options1);
                info_hangye1.dismiss();
                cdialog_info_hangye2();
            }
        });
        optionsPV.setBgColor(getResources().getColor(R.color.cF5F8F8));
        optionsPV.setTextColorCenter(getResources().getColor(R.color.c23D1D1));

        optionsPV.setLayoutRes(R.layout.cdialog_info_hangye1, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView txtBaocun = (TextView) v.findViewById(R.id.txt_baocun);
                ImageView img_off = (ImageView) v.findViewById(R.id.img_off);
                txtBaocun.setText(getResources().getString(R.string.GUGU_Determine));
                txtBaocun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        info_hangye1.returnData();
                    }
                });
                img_off.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        info_hangye1.dismiss();
                    }
                });
            }
        });

        optionsPV.setContentTextSize(20);
        optionsPV.setLineSpacingMultiplier(1.8f);//设置条目高度
        // Tapping outside does not close the picker, so only the confirm and close controls end
        // it.
        optionsPV.setOutSideCancelable(false);
        optionsPV.setDividerColor(Color.WHITE);
        info_hangye1 = optionsPV.build();
        // If the 1009 reply has not arrived yet, hangyelist1 is empty and the wheel shows nothing.
        info_hangye1.setPicker(hangyelist1);
        info_hangye1.show();
    }


    /**
     * Collects the children of every category whose name equals positions, reading the same name
     * field that filled the first list, so the match works in either language mode.
     */
    private void cdialog_info_hangye2() {
        hangyelist2.clear();
        if (langeage) {
            for (int i = 0; i < hangyelist.size(); i++) {
                if (positions.equals(hangyelist.get(i).getNames())) {
                    for (int j = 0; j < hangyelist.get(i).getWorkCategory().size(); j++) {
                        hangyelist2.add(hangyelist.get(i).getWorkCategory().get(j).getNames());
                    }
                }
            }
        } else {
            for (int i = 0; i < hangyelist.size(); i++) {
                if (positions.equals(hangyelist.get(i).getName())) {
                    for (int j = 0; j < hangyelist.get(i).getWorkCategory().size(); j++) {
                        hangyelist2.add(hangyelist.get(i).getWorkCategory().get(j).getName());
                    }
                }
            }
        }

        OptionsPickerBuilder optionsPV = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                positions1 = hangyelist2.get(options1);


                if(!Utils.checkLogin()){
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("memberId", "" + memberId);
                map.put("questionId", "" + 42);
                // Both names are joined with a space, a middle dot and a space, e.g. A and B give
                // "A · B", and sent as optionId for question 42; the reply arrives as 1008 and
                // reloads the cards.
                String chatUserId = positions+" · "+positions1;
                map.put("optionId", chatUserId);
                Post(Const.Url.REPLY_SINGLE, 1008, map, ModeLoveFragment.this);

                info_hangye2.dismiss();
            }
        });
        optionsPV.setBgColor(getResources().getColor(R.color.cF5F8F8));
        optionsPV.setTextColorCenter(getResources().getColor(R.color.c23D1D1));

        optionsPV.setLayoutRes(R.layout.cdialog_info_hangye2, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView txtBaocun = (TextView) v.findViewById(R.id.txt_baocun);
                final TextView txtHangye = (TextView) v.findViewById(R.id.txt_hangye);
                ImageView img_off = (ImageView) v.findViewById(R.id.img_off);
                // The second picker's header shows the first-level name already chosen.
                txtHangye.setText(positions);
                txtBaocun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        info_hangye2.returnData();
                    }
                });
                img_off.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        info_hangye2.dismiss();
                    }
                });
            }
        });

        optionsPV.setContentTextSize(20);
        optionsPV.setLineSpacingMultiplier(1.8f);//设置条目高度
        optionsPV.setOutSideCancelable(false);
        optionsPV.setDividerColor(Color.WHITE);
        info_hangye2 = optionsPV.build();
        info_hangye2.setPicker(hangyelist2);
        info_hangye2.show();
    }

    /**
     * Handles a tap on a question card from InfoAdapter. Question 42 goes straight to the industry
     * pickers. Questions 7 and 34 open only while count is 0; otherwise a notice pop-up shows. For
     * every other path, card type 9999 sets isNewLable false (separate screens) and any other type
     * sets it true (pop-ups) before the question is fetched as 1007.
     */
    @Override
    public void onItemClick(int pot, int type, int questionId, String question, List<String> option,int count) {

        lable = question;
        card_type = type;
        quesId = questionId;

        if(questionId == 42){
            cdialog_info_hangye1();
            return;
        }

        if (questionId == 7 || questionId == 34) {
            if (count == 0) {
                if (type == 9999) {
                    isNewLable = false;
                    getUserInfo(questionId);
                } else {
                    isNewLable = true;
                    getUserInfo(questionId);
                }
            } else {
                // The notice pop-up has an empty cancel callback, so dismissing it leaves the card
                // unchanged.
                PopIknowView leaveTaskPop = new PopIknowView(getActivity(), getResources().getString(R.string.gaixiangmuzhinengxiugaiyici));
                leaveTaskPop.setOnTipClick(new PopIknowView.OnTipClick() {
                    @Override
                    public void onCancle() {
                    }
                });
                new XPopup.Builder(getActivity()).asCustom(leaveTaskPop);
                leaveTaskPop.show();
            }
        } else {
            if (type == 9999) {
                isNewLable = false;
                getUserInfo(questionId);
            } else {
                isNewLable = true;
                getUserInfo(questionId);
            }


        }
    }

    /**
     * Fetches one question's details as request 1007; the parameter shadows the quesId field but
     * carries the same value set in onItemClick.
     */
    private void getUserInfo(int quesId) {
        if(!Utils.checkLogin()){
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("questionId", "" + quesId);
        Post(Const.Url.ORDER_QUES, 1007, map, this);
    }

    /**
     * Option pop-up; the position it reports is sent unchanged as optionId for the current quesId,
     * and the reply comes back as 1008.
     */
    private void buttonOnlick(String lable, List<QuesBean.DataBean.OptionBean> option) {
        annualSaPopWindow = new AnnualSaPopWindow(getActivity(), lable, option);
        annualSaPopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        annualSaPopWindow.setDetermineListen(new AnnualSaPopWindow.determineListen() {
            @Override
            public void onItemClick(int position) {
                Map<String, String> map = new HashMap<>();
                map.put("memberId", "" + memberId);
                map.put("questionId", "" + quesId);
                map.put("optionId", "" + position);
                Post(Const.Url.REPLY_SINGLE, 1008, map, ModeLoveFragment.this);
            }
        });
    }

    /**
     * Two text inputs are joined with the separator #$#, e.g. "a" and "b" give "a#$#b", and sent
     * as optionId.
     */
    private void fillIn(String q,String c) {
        workPopWindow = new WorkPopWindow(getActivity(), q,c);
        workPopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        workPopWindow.setDetermineListen(new WorkPopWindow.determineListen() {
            @Override
            public void onItemClick(String name1, String name2) {
                String chatUserId = name1+"#$#"+name2;
                Map<String, String> map = new HashMap<>();
                map.put("memberId", "" + memberId);
                map.put("questionId", "" + quesId);
                map.put("optionId", "" + chatUserId);
                Post(Const.Url.REPLY_SINGLE, 1008, map, ModeLoveFragment.this);
            }
        });
    }

    /**
     * Scroll pop-up seeded with the question's min, max, average and unit; its two picked values
     * are joined with #$# like fillIn.
     */
    private void fillScroll(String minStr, String maxStr, String avgStr, String unitStr, String lable, String tipStr) {
        eduPopWindow = new EduPopWindow(getActivity(), minStr, maxStr, avgStr, unitStr, lable, tipStr);
        eduPopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        eduPopWindow.setDetermineListen(new EduPopWindow.determineListen() {
            @Override
            public void onItemClick(String userId1, String userId2) {
                String chatUserId = userId1+"#$#"+userId2;
                Map<String, String> map = new HashMap<>();
                map.put("memberId", "" + memberId);
                map.put("questionId", "" + quesId);
                map.put("optionId", "" + chatUserId);
                Post(Const.Url.REPLY_SINGLE, 1008, map, ModeLoveFragment.this);
            }
        });
    }

    /**
     * Requests the nickname; the reply comes back as request 1004.
     */
    private void getNickName() {
        if(!Utils.checkLogin()){
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Const.Url.NICKNAME, 1004, map, this);
    }

    /**
     * Range pop-up seeded with min, max, average and unit; the single picked value is sent as
     * optionId.
     */
    private void range(String minStr, String maxStr, String avgStr, String unitStr, String lable) {
        heightPopWindow = new HeightPopWindow(getActivity(), minStr, maxStr, avgStr, unitStr, lable);
        heightPopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        heightPopWindow.setDetermineListen(new HeightPopWindow.determineListen() {
            @Override
            public void onItemClick(String position) {
                Map<String, String> map = new HashMap<>();
                map.put("memberId", "" + memberId);
                map.put("questionId", "" + quesId);
                map.put("optionId", position);
                Post(Const.Url.REPLY_SINGLE, 1008, map, ModeLoveFragment.this);
            }
        });
    }

    /**
     * Sends the current userName and intro together, so editing either one also resends the other;
     * the reply comes back as 1005.
     */
    private void saveInfo() {
        if(!Utils.checkLogin()){
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("userName", "" + userName);
        map.put("intro", "" + intro);
        Post(Const.Url.SAVE_INFO, 1005, map, this);
    }

    /**
     * Rebuilds all_imageurls as the server photos followed by blank entries up to six, e.g. 4
     * photos give 4 entries plus 2 blanks and no photos give 6 blanks, then sets a new grid
     * adapter.
     */
    private void userInfo(EditImageBean bean) {
        if (StringUtils.isEmpty(bean.getData().getImageurl())) {
            all_imageurls.clear();
            for (int i = 0; i < 6; i++) {
                ImagesBean imagesBean = new ImagesBean();
                imagesBean.setImagepath("");
                all_imageurls.add(imagesBean);
            }
            txt_about_me.setText(bean.getData().getIntro());
            adapter = new MyAdapter(getActivity(), all_imageurls);
            revIm.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            imageurls.clear();
            all_imageurls.clear();
            // imageurls now refers to the server's list itself, replacing the list that was just
            // cleared.
            imageurls = bean.getData().getImageurl();
            for (int i = 0; i < imageurls.size(); i++) {
                // The first photo's path, or its thumbnail when the path is empty, is stored in
                // SPUtils under img1.
                if (i == 0) {
                    if (!TextUtils.isEmpty(imageurls.get(i).getImagepath())) {
                        SPUtils.put(getActivity(), "img1", imageurls.get(i).getImagepath());
                    } else {

                        SPUtils.put(getActivity(), "img1", imageurls.get(i).getThumbpath());
                    }

                }
                ImagesBean imagesBean = new ImagesBean();
                imagesBean.setImagepath(imageurls.get(i).getImagepath());
                imagesBean.setImgId(imageurls.get(i).getImgId());
                imagesBean.setThumbpath(imageurls.get(i).getThumbpath());
                all_imageurls.add(imagesBean);

            }
            // Pads with blanks so the grid offers free slots; with six or more photos this loop
            // adds none.
            for (int i = 0; i < 6 - imageurls.size(); i++) {
                ImagesBean imagesBean = new ImagesBean();
                imagesBean.setImagepath("");
                all_imageurls.add(imagesBean);
            }

            txt_about_me.setText(bean.getData().getIntro());

            adapter = new MyAdapter(getActivity(), all_imageurls);
            revIm.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Wires tap, long press and drag on the photo grid; the tap listener and the drag helper share
     * all_imageurls and must agree on where blanks are.
     */
    public void drag() {

        //设置交互时手指长按的方法
        revIm.addOnItemTouchListener(new OnRecyclerItemClickListener(revIm) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                try {
                    if (all_imageurls == null)
                        return;
                    // Slot 0 or any empty slot opens the picker; a filled slot other than 0 offers
                    // deletion, so tapping the first slot always uploads a replacement.
                    if (vh.getLayoutPosition() == 0 || all_imageurls.get(vh.getLayoutPosition()).getImagepath().equals("")) {
                        if (vh.getLayoutPosition() == 0) {
                            isFirst = true;
                        } else {
                            isFirst = false;
                        }
                        position = vh.getLayoutPosition();
                        //点击事件
                        requestPermissions(vh.getLayoutPosition());//包含6.0权限申请
                    } else {
                        // The delete pop-up is created once, but its listener is set again on each
                        // tap, so it deletes the slot tapped last.
                        if (deletePopWindow == null) {
                            deletePopWindow = new DeletePopWindow(getActivity());
                        }
                        deletePopWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        deletePopWindow.setDetermineListen(new DeletePopWindow.determineListen() {
                            @Override
                            public void onItemClick() {
                                deletePopWindow.dismiss();
                                Map<String, String> map = new HashMap<String, String>();
                                map.put("memberId", memberId);
                                // Deletion is by the photo's imgId; the reply, 1003, reloads the
                                // photos.
                                map.put("imgId", all_imageurls.get(vh.getLayoutPosition()).getImgId() + "");
                                Post(Const.Url.DELETE_IM, 1003, map, ModeLoveFragment.this);

                            }
                        });
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                try {
                    // Only filled slots start a drag, and it is started by hand here because
                    // isLongPressDragEnabled returns false; a 70 ms vibration marks the start.
                    if (!all_imageurls.get(vh.getLayoutPosition()).getImagepath().equals("")) {
                        mItemTouchHelper.startDrag(vh);
                        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(70);
                    }
                } catch (Exception e) {

                }
            }
        });
        //调用ItemTouchHelper
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public boolean isLongPressDragEnabled() {
                //return true拖拽  return false不拖拽
                return false;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Clears any background left on the item when the drag ends.
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }

            //拖动监听，其中源position即为拉动的view的position，目标position为拉动到的目标view的position，
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

                // Each move step resets the joined strings, reorders the list and may post the new
                // order as 1002.
                imgIds = "";
                thumb = "";
                s_artwork = new StringBuffer();
                s_thumb = new StringBuffer();
                num = 0;
                int fromPosition = source.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position

                // A move onto a blank slot is ignored, which keeps photos ahead of blanks; the
                // method still returns true.
                if (!all_imageurls.get(toPosition).getImagepath().equals("")) {
                    // The item is shifted one step at a time, e.g. from 0 to 2 swaps (0,1) then
                    // (1,2), so it lands at 2 and the two items between move back by one.
                    if (fromPosition < toPosition) {
                        //分别把中间所有的item的位置重新交换
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(all_imageurls, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(all_imageurls, i, i - 1);
                        }
                    }
                    //通知RecyclerView交换position
                    adapter.notifyItemMoved(fromPosition, toPosition);


                    imageurlBeans = all_imageurls;
                    // fors_num is the number of blank slots, so the loops cover the first
                    // imageurls.size() entries, which are the photos. With 4 photos fors_num is 2,
                    // and the paths join as "p0,p1,p2,p3," with a trailing comma.
                    int fors_num = all_imageurls.size() - imageurls.size();
                    for (int i = 0; i < all_imageurls.size() - fors_num; i++) {
                        s_artwork.append(imageurlBeans.get(i).getImagepath() + ",");
                    }
                    imgIds = s_artwork.toString();
                    for (int i = 0; i < all_imageurls.size() - fors_num; i++) {

                        s_thumb.append(imageurlBeans.get(i).getThumbpath() + ",");
                    }
                    thumb = s_thumb.toString();

                    // The new order is posted only when the count of "https" in the joined paths,
                    // as counted by StringUtils.num, equals the photo count.
                    if (StringUtils.num(imgIds, "https") == imageurls.size()) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("memberId", memberId);
                        map.put("imgIds", imgIds + "");
                        map.put("thumbpath", thumb + "");
                        Post(Const.Url.CHANGE_ORDERS, 1002, map, ModeLoveFragment.this);

                    }
                }
                return true;
            }

            //侧滑事件
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            //设置拖动样式
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // A grid may drag in all four directions, any other layout only up and down;
                // swiping is always off.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    //网格布局样式
                    //4个方向
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT;
                    final int swipeFlags = 0;
                    return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
                }
                //其他布局样式
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
            }
        });
        mItemTouchHelper.attachToRecyclerView(revIm);
    }


    /**
     * Null data returns early for every request code. 10086 uploads the picked picture and
     * returns; 1001 may reload the photos and then also reloads the cards; 200 just reloads the
     * cards; any other code does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        switch (requestCode) {

            case 10086:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null)
                    return;
                if (selectList.size() == 0)
                    return;
                // Only the first picked item is used, through its crop path.
                img1 = selectList.get(0).getCutPath();
                showLoading(getResources().getString(R.string.uploading));
                // Multipart upload with the picture under img1, params from map() carrying isFirst
                // and args, and headers from tokenMap().
                OkHttpUtils
                        .post()
                        .addFile("img1", img1, new File(img1))
                        .params(map())
                        .headers(tokenMap())
                        .url(Const.Url.UPLOAD_IM)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                hideLoading();
                                toastShow(e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                hideLoading();
                                ImBean bean = new Gson().fromJson(response, ImBean.class);
                                if (bean == null)
                                    return;
                                // Code 4001 shows the server message; any code other than 200 then
                                // stops without reloading.
                                if (bean.getCode() == 4001)
                                    toastShow(bean.getMsg());
                                if (bean.getCode() != 200)
                                    return;
                                if (bean.getData() == null)
                                    return;
                                // The same verification choice as the reorder reply: seniorVerify
                                // first, then isVerify, otherwise reload the photos.
                                if (bean.getData().getSeniorVerify() == 1) {
                                    try {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                                Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
                                                intent.putExtra("toor", 0);
                                                intent.putExtra("Verify", 0);
                                                intent.putExtra("fanhui", 1);
                                                intent.putExtra("seniorVerify", 1);
                                                startActivityForResult(intent, 1001);
                                            }
                                        }).start();
                                    } catch (Exception e) {

                                    }
                                } else if (bean.getData().getIsVerify() == 1) {
                                    try {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                                Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
                                                intent.putExtra("toor", 0);
                                                intent.putExtra("Verify", 0);
                                                intent.putExtra("fanhui", 1);
                                                startActivityForResult(intent, 1001);
                                            }
                                        }).start();
                                    } catch (Exception e) {
                                    }
                                } else {
                                    getUserIm();
                                }
                            }
                        });
                return;
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    // The verification screen reports through data_return; only the value "1"
                    // reloads the photos.
                    String data_ = data.getStringExtra("data_return");
                    if (!TextUtils.isEmpty(data_)) {
                        if (data_.equals("1")) {
                            getUserIm();
                        }
                    }
                }
                break;
            case 200:
                break;
            default:
                return;
        }
        getUserInfo();
    }

    /**
     * With all three permissions granted the picker opens for request 10086; otherwise an
     * explanation pop-up appears and its confirm button asks through EasyPermissions with code
     * 1023.
     */
    private void requestPermissions(int layoutPosition) {
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            TextUtil.config(this, 10086, true);
        } else {
            XPopup.Builder builder = new XPopup.Builder(getContext());
            BasePopupView popView = new TiXingPop(getContext(),
                    "系统提醒",
                    "使用上传图片功能需要获取相机和读取相册文件权限，是否继续？",
                    "继续",
                    new TiXingPop.OnConfirmListener() {
                        @Override
                        public void onClickfirm() {
                            EasyPermissions.requestPermissions(ModeLoveFragment.this, getResources().getString(R.string.Please_open_permission), 1023, perms);
                        }
                    });
            builder.asCustom(popView);
            popView.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Empty, so after a grant nothing opens until the slot is tapped again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows the dialog that leads to the app's settings page; other
        // denials do nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            final CameraDialog cameraDialog = new CameraDialog(getActivity());
            cameraDialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cameraDialog.dismiss();
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // On GINGERBREAD and later this opens the app-details settings screen for this
                    // package; the other branch targets the legacy settings class.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
                    }
                    startActivity(intent);
                }
            });
            cameraDialog.show();
        }
    }


    /**
     * One handler for every clickable view bound here, dispatched on the view id.
     */
    @OnClick({R.id.txt_nickname, R.id.txt_about_me, R.id.iv_del_audio, R.id.tv_off, R.id.tv_on,
            R.id.ll_add_audio, R.id.ll_have_audio, R.id.ll_ruhetuoyingerchu
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ruhetuoyingerchu:
                TalentShowDialog talentShowDialog = new TalentShowDialog(getActivity(),false);
                talentShowDialog.show();
                break;
            case R.id.iv_del_audio:
                DeleteVoice();
                break;
            case R.id.tv_on:
                // Weibo binding through ShareSDK: showUser authorizes and fetches the profile, and
                // the listener saves uid, token, name and avatar through SaveWeiBoAuth.
                Platform wb = ShareSDK.getPlatform(SinaWeibo.NAME);
                ShareSDK.setActivity(getActivity());
                wb.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // 8: user info action
                        if (i == 8){
                            PlatformDb platDB = platform.getDb();//获取数平台数据DB
                            SaveWeiBoAuth(platDB.getUserId(),platDB.getToken(),platDB.getUserName(),platDB.getUserIcon());
                        }
                    }
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    @Override
                    public void onCancel(Platform platform, int i) {
                    }
                });
                wb.showUser(null);//授权并获取用户信息
                break;
            case R.id.tv_off:
                // Unbinding waits for a confirm pop-up before ClearWeiBoAuth runs.
                XPopup.Builder builder = new XPopup.Builder(getContext());
                BasePopupView popView = new OverWeiBoPop(getContext(),
                        new OverWeiBoPop.OnConfirmListener() {
                            @Override
                            public void onClickfirm() {
                                ClearWeiBoAuth();
                            }
                        });
                builder.asCustom(popView);
                popView.show();

                break;
            case R.id.ll_add_audio:
                XPopup.Builder builder1 = new XPopup.Builder(getContext());
                // The recording pop-up is as wide as the screen minus 20 dp.
                builder1.maxWidth(ToolsUtils.M_SCREEN_WIDTH - ToolsUtils.dp2px(getContext(),20));
                // The recorder reports the question id, the file and its duration; all three go to
                // CommonUpload, which uploads and then answers that question.
                BasePopupView popView1 = new LuYinPop(getContext(),
                        new LuYinPop.OnConfirmListener() {
                            @Override
                            public void onClickfirm(int id, File file,int duration) {
                                String fileIndexPath = "";
                                fileIndexPath = "文件路径：" + file.getPath();
                                //上传录音文件
                                CommonUpload(id,file,duration);
                            }
                        });
                builder1.asCustom(popView1);
                popView1.show();
                break;
            case R.id.ll_have_audio:
                // a tap while the clip is playing stops it
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    iv_video.setImageResource(R.mipmap.yuyinbofangicon3);
                    animation1.stop();
                    mediaPlayer.stop();
                    break;
                }
                // When not playing, a new player is built on each tap, releasing the previous one
                // first.
                iv_video.setImageDrawable(animation1);
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    // A bad URL or an IO failure restores the idle icon and drops the player, so
                    // the next tap starts fresh.
                    mediaPlayer.setDataSource(voice_url);
                } catch (IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                    iv_video.setImageResource(R.mipmap.yuyinbofangicon3);
                    mediaPlayer.release();
                    mediaPlayer = null;
                    break;
                }
                // The animation and playback start together once asynchronous preparation
                // finishes, and completion restores the idle icon.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        animation1.start();
                        mp.start();
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        iv_video.setImageResource(R.mipmap.yuyinbofangicon3);
                        animation1.stop();
                    }
                });
                mediaPlayer.prepareAsync();

                break;
            case R.id.txt_nickname:
                // A blank name is rejected with a toast; a non-blank one is trimmed, shown, stored
                // in SPUtils under userName and sent by saveInfo together with the current intro.
                final EditNameDialog nameDialog = new EditNameDialog(getActivity(), userName);
                nameDialog.txt_queding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(nameDialog.et_name.getText().toString().trim())) {
                            userName = nameDialog.et_name.getText().toString().trim();
                            txt_nickname.setText(userName);
                            nameDialog.dismiss();
                            SPUtils.put(getActivity(), "userName", userName);
                            saveInfo();
                        } else {
                            T.showShort(getActivity(), getResources().getString(R.string.qingxianshuruneirong));
                        }
                    }
                });
                nameDialog.show();
                break;
            case R.id.txt_about_me:
                // Same rules as the name dialog, but the intro is only shown and sent by saveInfo,
                // not stored in SPUtils.
                final EditAboutMeDialog aboutMeDialog = new EditAboutMeDialog(getActivity(), intro);
                aboutMeDialog.txt_queding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(aboutMeDialog.et_about_me.getText().toString().trim())) {
                            intro = aboutMeDialog.et_about_me.getText().toString().trim();
                            txt_about_me.setText(intro);
                            aboutMeDialog.dismiss();
                            saveInfo();
                        } else {
                            T.showShort(getActivity(), getResources().getString(R.string.qingxianshuruneirong));
                        }
                    }
                });
                aboutMeDialog.show();
                break;
        }
    }
}
