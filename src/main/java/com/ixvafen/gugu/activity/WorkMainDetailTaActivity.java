/*
 * Shows one member's profile card, filled from a detail request, and lets the viewer add or
 * decline that member as a friend, toggle following, share a link, open the avatar full-screen or
 * drag the card away. Every server call goes through Post2 with a numeric request code, and
 * sendSuccessResultCallback switches on that code to update the views. After an add or decline
 * succeeds, the card moves to the next entry of work_list at positionId, asks for more entries
 * when the list runs out, and redraws the background. fidId, positionId, work_list and mydata
 * carry this state between the click handlers and the callback, and onBackPressed hands work_list
 * and positionId back to the caller.
 */
package com.ixvafen.gugu.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.WorkDetailTuijianAdapter;
import com.ixvafen.gugu.adapter.WorkEduInfoAdapter;
import com.ixvafen.gugu.adapter.WorkWorkInfoAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.ImageLoader;
import com.ixvafen.gugu.bean.AddfriendsBean;
import com.ixvafen.gugu.bean.NeedToImproveBean;
import com.ixvafen.gugu.bean.WorkDetailTuijianBean;
import com.ixvafen.gugu.bean.WorkFirstPageBean;
import com.ixvafen.gugu.bean.WorkMainDetailBean;
import com.ixvafen.gugu.behavior.DragDismissBehavior;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.MobShareUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.widget.WeakDataHolder;
import com.ixvafen.gugu.widget.dialog.WorkFriendDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Acts as its own RequestSuccess listener: every Post2 call in this class passes this, and all
 * reply handling lives in sendSuccessResultCallback, keyed by the request code.
 */
public class WorkMainDetailTaActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.img_chahao)
    ImageView imgChahao;
    @BindView(R.id.img_duihao)
    ImageView imgDuihao;
    @BindView(R.id.img_wuxing)
    ImageView imgWuxing;
    @BindView(R.id.img_fenxiang)
    ImageView imgFenxiang;
    @BindView(R.id.ll_All)
    ScrollView llAll;
    @BindView(R.id.img_touxiang)
    ImageView imgTouxiang;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.img_xingbie)
    ImageView imgXingbie;
    @BindView(R.id.txt_age)
    TextView txtAge;
    @BindView(R.id.llage)
    LinearLayout llAge;
    @BindView(R.id.txt_jiahaoyou)
    TextView txtJiahaoyou;
    @BindView(R.id.txt_fensi)
    TextView txtFensi;
    @BindView(R.id.txt_guanzhu)
    TextView txtGuanzhu;
    @BindView(R.id.txt_yingxiangli)
    TextView txtYingxiangli;
    @BindView(R.id.txt_gongsimingcheng)
    TextView txtGongsimingcheng;
    @BindView(R.id.txt_jiahaoyou_hui)
    TextView txtJiahaoyou_hui;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_guanyuwo)
    TextView txtGuanyuwo;
    @BindView(R.id.re_guanyuwo)
    RelativeLayout reGuanyuwo;
    @BindView(R.id.re_biaoqian)
    RelativeLayout reBiaoqian;
    @BindView(R.id.firstTag2)
    TagFlowLayout firstTag2;
    @BindView(R.id.re_edu)
    LinearLayout reEdu;
    @BindView(R.id.re_work)
    LinearLayout reWork;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.txt_xuexiao)
    TextView txtXuexiao;
    @BindView(R.id.recyclerview_Work)
    RecyclerView recyclerviewWork;
    @BindView(R.id.recyclerview_Edu)
    RecyclerView recyclerviewEdu;
    @BindView(R.id.img_zhankai)
    ImageView imgZhankai;
    @BindView(R.id.txt_dianhua)
    TextView txtDianhua;
    @BindView(R.id.ll_dianhua)
    LinearLayout llDianhua;
    @BindView(R.id.txt_wangzhi)
    TextView txtWangzhi;
    @BindView(R.id.ll_wangzhi)
    LinearLayout llWangzhi;
    @BindView(R.id.txt_shejiaoruanjian)
    TextView txtShejiaoruanjian;
    @BindView(R.id.ll_shejiaoruanjian)
    LinearLayout llShejiaoruanjian;
    @BindView(R.id.txt_youxiang)
    TextView txtYouxiang;
    @BindView(R.id.ll_youxiang)
    LinearLayout llYouxiang;
    @BindView(R.id.ll_shejiaofangshi)
    LinearLayout llShejiaofangshi;
    @BindView(R.id.recyclerview_tuijian)
    RecyclerView recyclerviewTuijian;
    @BindView(R.id.ll_tuijian)
    LinearLayout llTuijian;
    @BindView(R.id.ll_sixin)
    LinearLayout llSixin;
    @BindView(R.id.txt_1)
    TextView txt1;

    /**
     * Created once in initRecyclerview and refreshed by the 1004 handler after it refills
     * worklist.
     */
    private WorkWorkInfoAdapter workWorkInfoAdapter;
    /**
     * Created once in initRecyclerview and refreshed by the 1004 handler after it refills edulist.
     */
    private WorkEduInfoAdapter workEduInfoAdapter;
    /**
     * Loaded from the bundled iconfont.ttf asset in initView; only setTextIcon applies it.
     */
    private Typeface font;
    /**
     * Attached to llAll in initView; its dismiss callback runs onBackPressed, so a drag-away ends
     * the screen the same way the back key does.
     */
    private DragDismissBehavior dragDismissBehavior;
    /**
     * Last drawable picked by initBgColor; when the switch hits default it is not replaced, so the
     * previous drawable is applied again.
     */
    private Drawable color;
    /**
     * Logged-in member id as stored by SPUtils, or "" when nothing is stored.
     */
    private String memberId;
    /**
     * Numeric form of memberId sent as "memberId" in every request; stays 0 when memberId is empty
     * or does not parse as an int.
     */
    private int myId;
    /**
     * Follow state of the shown member: set from getAtten() > 0 by the detail reply and flipped by
     * img_wuxing clicks, which send the new state to workattention.
     */
    private boolean iswuxing;
    /**
     * Id of the member on the card; starts from the "fid" extra and is replaced by the next
     * entry's getMemberId() each time the card advances. It is the fid in most requests and in the
     * share link.
     */
    private int fidId;
    /**
     * Last detail payload; null until the first 1004 reply arrives, which is why the avatar viewer
     * and share paths check it.
     */
    private WorkMainDetailBean.DataBean mydata;
    /**
     * Running count of successful add or decline replies, persisted under "work_slide_num" so it
     * continues across screens.
     */
    private int work_slide_num;
    /**
     * Interval, read from SPUtils with a default of 30, at which the count above triggers
     * getInfoUserNeedToImprove.
     */
    private int work_ziliao_num;
    /**
     * Number of contact rows made visible by the latest detail reply; llShejiaofangshi is shown
     * only when it is above 0.
     */
    private int friendmodesize = 0;
    @BindView(R.id.txt_4)
    TextView txt4;
    @BindView(R.id.txt_2)
    TextView txt2;
    @BindView(R.id.txt_3)
    TextView txt3;

    /**
     * Backing list for recyclerviewEdu; the detail handler clears and refills it in place before
     * notifying the adapter.
     */
    private List<WorkMainDetailBean.DataBean.EducationBean> edulist = new ArrayList<>();
    /**
     * Backing list for recyclerviewWork, refilled in place the same way.
     */
    private List<WorkMainDetailBean.DataBean.UndergoBean> worklist = new ArrayList<>();
    /**
     * Backing list for recyclerviewTuijian, refilled by the 1005 handler and shrunk when a
     * recommended member is added.
     */
    private List<WorkDetailTuijianBean.DataBean.ListBean> tuijianlist = new ArrayList<>();
    private WorkDetailTuijianAdapter tuijianAdapter;
    /**
     * Card list taken from WeakDataHolder under "work_list"; entries are removed as cards are
     * handled, more are appended by the 1008 handler, and the list is returned in onBackPressed.
     */
    private List<WorkFirstPageBean.DataBean.ListBean> work_list = new ArrayList<>();
    /**
     * Index into work_list of the card being shown; it never changes here, because removing the
     * handled entry shifts the next one into this index.
     */
    private int positionId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_main_detail_ta;
    }

    @Override
    protected void initView() {
        // Tints the status bar before the rest of the setup runs.
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cb3000000), true);
        font = Typeface.createFromAsset(getAssets(), "fonts/iconfont.ttf");
        memberId = (String) SPUtils.get(this, "memberId", "");
        work_slide_num = (int) SPUtils.get(this, "work_slide_num", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        // This is the list that the 1002 and 1008 handlers index with positionId and that
        // onBackPressed returns.
        work_list = (List<WorkFirstPageBean.DataBean.ListBean>) WeakDataHolder.
                getInstance().getData("work_list");
        // A non-numeric stored id is caught and only logged, so myId keeps its default of 0, the
        // same value used when no id is stored.
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        // Only a value of 1 shows txtJiahaoyou_hui in place of txtJiahaoyou; a missing extra reads
        // as 0 and shows txtJiahaoyou.
        int isLoveFriends = getIntent().getIntExtra("isLoveFriends", 0);
        if (isLoveFriends == 1) {
            txtJiahaoyou.setVisibility(View.INVISIBLE);
            txtJiahaoyou_hui.setVisibility(View.VISIBLE);
        } else {
            txtJiahaoyou_hui.setVisibility(View.GONE);
            txtJiahaoyou.setVisibility(View.VISIBLE);
        }
        fidId = getIntent().getIntExtra("fid", 0);
        // Argument 0 makes initBgColor use the index passed as the "shuzi" extra; later cards use
        // a random index instead.
        initBgColor(0);
        // The cast requires llAll's parent to be a CoordinatorLayout; any other parent type makes
        // it throw ClassCastException.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) llAll.getLayoutParams();
        dragDismissBehavior = new DragDismissBehavior(this);
        layoutParams.setBehavior(dragDismissBehavior);
        // Routing the dismissal through onBackPressed means a drag-away also sets the result
        // intent when friendtype is 0 or 1.
        dragDismissBehavior.setOnDismissListener(new DragDismissBehavior.OnDismissListener() {
            @Override
            public void onDismiss() {
                WorkMainDetailTaActivity.this.onBackPressed();
            }
        });
        // The adapters must exist before any reply arrives, because the 1004 and 1005 handlers
        // call notifyDataSetChanged on them; that is why this runs before the three requests.
        initRecyclerview();
        guestRecommand();
        GetWorkDetail(fidId);
        // Sent with code 1006, which has no case in sendSuccessResultCallback, so its reply is not
        // read.
        addGuest();
    }


    /**
     * Index 0 reads the colour number from the "shuzi" extra (0 when missing); any other index
     * draws Random.nextInt(12), giving 0 to 11. Values 0 to 9 pick a drawable; 10, 11 or any other
     * number fall to default. For example, a draw of 4 selects border_workcard_bg12, while a draw
     * of 11 keeps whatever color already held.
     */
    private void initBgColor(int index) {
        if (index == 0) {
            colorNum = getIntent().getIntExtra("shuzi", 0);
        } else {
            colorNum = new Random().nextInt(12);
        }
        switch (colorNum) {

            case 0:
                color = getResources().getDrawable(R.drawable.border_workcard_bg6);
                break;
            case 1:
                color = getResources().getDrawable(R.drawable.border_workcard_bg5);
                break;
            case 2:
                color = getResources().getDrawable(R.drawable.border_workcard_bg1);
                break;
            case 3:
                color = getResources().getDrawable(R.drawable.border_workcard_bg9);
                break;
            case 4:
                color = getResources().getDrawable(R.drawable.border_workcard_bg12);
                break;
            case 5:
                color = getResources().getDrawable(R.drawable.border_workcard_bg3);
                break;
            case 6:
                color = getResources().getDrawable(R.drawable.border_workcard_bg7);
                break;
            case 7:
                color = getResources().getDrawable(R.drawable.border_workcard_bg8);
                break;
            case 8:
                color = getResources().getDrawable(R.drawable.border_workcard_bg4);
                break;
            case 9:
                color = getResources().getDrawable(R.drawable.border_workcard_bg11);
                break;
            default:
                break;
        }
        // Runs in every case, so after a default branch the background is set again from the
        // unchanged color field.
        llAll.setBackgroundDrawable(color);
    }

    /**
     * Colour number of the current card, written only by initBgColor before its switch.
     */
    private int colorNum;

    /**
     * friendtype 0 and 1 both return RESULT_OK with the current work_list under "work_list" and
     * positionId under "pos"; the default 2 finishes without setting a result. super.onBackPressed
     * still runs after finish in all three branches.
     */
    @Override
    public void onBackPressed() {
        if (friendtype == 0) {
            Intent intent1 = new Intent();
            // The cast selects the Serializable overload of putExtra, so the list object and its
            // entries must be serializable at runtime.
            intent1.putExtra("work_list", (Serializable) work_list);
            intent1.putExtra("pos", positionId);
            setResult(RESULT_OK, intent1);
            finish();
        } else if (friendtype == 1) {
            Intent intent1 = new Intent();
            intent1.putExtra("work_list", (Serializable) work_list);
            intent1.putExtra("pos", positionId);
            setResult(RESULT_OK, intent1);
            finish();
        } else {
            finish();
        }
        super.onBackPressed();
    }

    /**
     * Set only by the add and decline click handlers and read only by onBackPressed, where it
     * decides whether a result is returned.
     */
    private int friendtype = 2;//1添加好友  0拒绝好友    2没有任何操作

    @OnClick({R.id.txt_jiahaoyou, R.id.img_touxiang, R.id.img_wuxing, R.id.img_fenxiang, R.id.img_duihao, R.id.img_chahao, R.id.view_top, R.id.txt_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Hides the bottom bar, records friendtype 0 and sends type 0 for the current member.
            case R.id.img_chahao:
                llButtom.setVisibility(View.GONE);
                friendtype = 0;
                addfriends(fidId, 0);
                break;
            // Same as txt_jiahaoyou below but without the toast.
            case R.id.img_duihao:
                txtJiahaoyou.setVisibility(View.INVISIBLE);
                txtJiahaoyou_hui.setVisibility(View.VISIBLE);
                llButtom.setVisibility(View.GONE);
                friendtype = 1;
                addfriends(fidId, 1);
                break;
            case R.id.txt_jiahaoyou:
                // The buttons and the bottom bar change at once, before the reply to addfriends
                // arrives.
                txtJiahaoyou.setVisibility(View.INVISIBLE);
                txtJiahaoyou_hui.setVisibility(View.VISIBLE);
                llButtom.setVisibility(View.GONE);
                showToast(getResources().getString(R.string.yifasonghaoyoushenqing));
                friendtype = 1;
                addfriends(fidId, 1);
                break;
            // Needs a login and a non-empty image; TextUtil.getImagePaths turns the image string
            // into the viewer's path list, and the viewer opens from imgTouxiang.
            case R.id.img_touxiang:
                if (!Utils.checkLogin())
                    return;
                if (mydata != null && !TextUtils.isEmpty(mydata.getImg()))
                    new com.lxj.xpopup.XPopup.Builder(this)
                            .asImageViewer(imgTouxiang, TextUtil.getImagePaths(mydata.getImg()), new ImageLoader())
                            .show();
                break;
            case R.id.img_wuxing:
                // The flag and icon flip only when logged in, just before workattention sends the
                // request.
                if (!Utils.checkLogin())
                    return;
                // iswuxing holds the state before the click, so the request carries the new one: 0
                // when it was on, 1 when it was off.
                if (iswuxing) {
                    iswuxing = false;
                    imgWuxing.setImageResource(R.mipmap.wuxing_nosel);
                    workattention(0);
                } else {
                    iswuxing = true;
                    imgWuxing.setImageResource(R.mipmap.wuxing_sel);
                    workattention(1);
                }
                break;
            case R.id.img_fenxiang:
                customDialog();
                break;
            // The top area closes the screen through the same back path, so the result rules of
            // onBackPressed apply.
            case R.id.view_top:
                onBackPressed();
                break;

        }
    }

    /**
     * Builds the share link from fidId, which fills both the memberId and fid parameters. COPY
     * puts the link on the clipboard and shows a toast; every other platform goes to
     * MobShareUtils.share with the member's image URL, or "" when mydata is null or has no image.
     */
    public void getData2(final MobShareUtils.SHARE sharePlatform) {
        String ShareUrl = "http://share.app.example/?memberId=" + fidId
                + "&fid=" + fidId
                + "&LanguageId=2";
        if (sharePlatform == MobShareUtils.SHARE.COPY) {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", ShareUrl));
            showToast(getString(R.string.GUGU_Successful_Copy));
        } else {
            // The three share calls differ only in the image argument: mydata.getImg() when it is
            // set, otherwise "".
            if (mydata != null) {
                if (!TextUtils.isEmpty(mydata.getImg())) {
                    MobShareUtils.share(this,
                            "GUGU社交",
                            "你好，我在GUGU人脉网等你",
                            mydata.getImg(),
                            ShareUrl,
                            sharePlatform);
                } else
                    MobShareUtils.share(this,
                            "GUGU社交",
                            "你好，我在GUGU人脉网等你",
                            "",
                            ShareUrl,
                            sharePlatform);
            } else
                MobShareUtils.share(this,
                        "GUGU社交",
                        "你好，我在GUGU人脉网等你",
                        "",
                        ShareUrl,
                        sharePlatform);
        }
    }

    /**
     * Builds a bottom sheet of share targets, each calling getData2 with its platform. Only txtOff
     * or a tap outside dismisses it; choosing a target leaves the dialog open.
     */
    private void customDialog() {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_guangchang_share, null);
        TextView txtOff = (TextView) view.findViewById(R.id.txtOff);
        LinearLayout layoutCopy = (LinearLayout) view.findViewById(R.id.layout_copy);
        LinearLayout layoutPYQ = (LinearLayout) view.findViewById(R.id.layout_pyq);
        LinearLayout layoutQQ = (LinearLayout) view.findViewById(R.id.layout_qq);
        LinearLayout layoutWechat = (LinearLayout) view.findViewById(R.id.layout_wechat);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The attributes are changed after setContentView and written back with setAttributes,
        // giving a full-width, content-height window pinned to the bottom.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        txtOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        layoutCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2(MobShareUtils.SHARE.COPY);
            }
        });
        layoutPYQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2(MobShareUtils.SHARE.WechatMoments);
            }
        });
        layoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2(MobShareUtils.SHARE.QQ);
            }
        });
        layoutWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2(MobShareUtils.SHARE.WECHAT);
            }
        });

        dialog.show();
    }

    /**
     * 获取工作详情
     */
    private void GetWorkDetail(int mfid) {
        // Takes the id as an argument; callers pass fidId, updating it first when the card
        // advances. The reply comes back as code 1004 and fills the whole card.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);//当前登录人ID
        map.put("fid", mfid);//id
        Post2(Const.Url.workcategoryh, 1004, map, this);
    }

    /**
     * 开始访问GUGU人数
     */
    private void addGuest() {
        // Uses the same memberId and fid pair as the detail request, with reply code 1006.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);//当前登录人ID
        map.put("fid", fidId);//id
        Post2(Const.Url.addGuest, 1006, map, this);
    }

    /**
     * 关注 取消关注
     */
    private void workattention(int Option) {
        // Returns without a request when Utils.checkLogin() is false; the img_wuxing handler has
        // already passed the same check.
        if (!Utils.checkLogin())
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);//当前登录人ID
        map.put("fid", fidId);//id
        // Option comes from the img_wuxing handler: 1 when the star was just turned on, 0 when
        // turned off.
        map.put("type", Option);//  1关注 0取消关注
        Post2(Const.Url.workattention, 1003, map, this);
    }

    /**
     * 添加  拒绝 好友
     */
    private void addfriends(int mfid, int operation) {
        // Returns without a request when Utils.checkLogin() is false. Card buttons pass fidId and
        // the recommendation list passes a recommended member's id, but both replies arrive as
        // 1002, so either one runs the card-advance branch in sendSuccessResultCallback.
        if (!Utils.checkLogin())
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);//当前登录人ID
        map.put("fid", mfid);//id
        map.put("type", operation);//1 添加好友，0 拒绝好友
        Post2(Const.Url.addfriends, 1002, map, this);
    }

    /**
     * guest的推荐用户
     */
    private void guestRecommand() {
        // Its reply, code 1005, fills or hides the recommendation section.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);//当前登录人ID
        map.put("fid", fidId);//id
        Post2(Const.Url.guestRecommand, 1005, map, this);
    }

    /**
     * 获取系统需要的信息
     */
    private void getInfoUserNeedToImprove() {
        // Sent from the 1002 handler when the slide count reaches a multiple of work_ziliao_num;
        // the 1007 reply picks which screen to open.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);//当前登录人ID
        Post2(Const.Url.getInfoUserNeedToImprove, 1007, map, this);
    }

    private void firstPageRecommand() {
        // Sent from the 1002 handler when the handled card was the last one in work_list; the 1008
        // reply appends new entries and shows the one at positionId.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);//当前登录人ID
        Post2(Const.Url.firstPageRecommand, 1008, map, this);
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1002: //添加  拒绝 好友
                AddfriendsBean addfriendsBean = gson.fromJson(result, AddfriendsBean.class);
                if (addfriendsBean != null) {
                    try {
                        // Worked case: size 5, positionId 2 gives 4 > 2, so entry 2 is removed and
                        // the old entry 3 moves into index 2 and becomes the next card. With size
                        // 3 and positionId 2 the test 2 > 2 fails, so the last entry is removed
                        // and more are requested instead.
                        if (work_list.size() - 1 > positionId) {
                            work_list.remove(positionId);
                            fidId = work_list.get(positionId).getMemberId();
                            GetWorkDetail(fidId);
                            initBgColor(1);
                            startTranslation1(getResources().getColor(R.color.orange));
                        } else {
                            work_list.remove(positionId);
                            firstPageRecommand();
                        }

                        // Pre-increment stores the new count. For example, a stored 29 becomes 30,
                        // and with the default interval of 30, 30 % 30 == 0 sends
                        // getInfoUserNeedToImprove.
                        SPUtils.put(this, "work_slide_num", (++work_slide_num));
                        work_ziliao_num = (int) SPUtils.get(this, "work_ziliao_num", 30);//必须完善的信息
                        if (work_slide_num % work_ziliao_num == 0)
                            getInfoUserNeedToImprove();
                        // Status 3 opens NewPairWorkActivity with the reply's image, name and fid;
                        // status 10 shows WorkFriendDialog, whose txtGo button closes it and opens
                        // WorkMainDetailActivity. Any other status only advances the card.
                        if (addfriendsBean.getData().getStatus() == 3) {
                            Intent intent = new Intent(this, NewPairWorkActivity.class);
                            intent.putExtra("otherIm", addfriendsBean.getData().getImg());
                            intent.putExtra("name", addfriendsBean.getData().getUserName());
                            // Appending "" sends fid as a String extra rather than an int.
                            intent.putExtra("fid", addfriendsBean.getData().getFid() + "");
                            startActivity(intent);
                        } else if (addfriendsBean.getData().getStatus() == 10) {
                            final WorkFriendDialog friendDialog;
                            friendDialog = new WorkFriendDialog(1, this);
                            friendDialog.txtGo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    friendDialog.dismiss();
                                    Intent intent = new Intent(WorkMainDetailTaActivity.this, WorkMainDetailActivity.class);
                                    startActivity(intent);
                                }
                            });
                            friendDialog.show();
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1003://关注 取消关注
                // The follow reply is parsed but nothing from it changes the views; the star icon
                // was already switched in the click handler.
                AddfriendsBean addattentionBean = gson.fromJson(result, AddfriendsBean.class);
                if (addattentionBean != null) {
                    try {
                        addattentionBean.getData();
                    } catch (Exception e) {

                    }
                }
                break;
            case 1004://获取工作详情
                WorkMainDetailBean workMainDetailBean = gson.fromJson(result, WorkMainDetailBean.class);
                if (workMainDetailBean != null) {
                    try {
                        if (workMainDetailBean.getData() != null) {
                            // Reset before the four contact rows are counted again for this
                            // member.
                            friendmodesize = 0;
                            mydata = workMainDetailBean.getData();
                            // Both branches circle-crop the avatar; an empty image URL loads the
                            // bundled placeholder drawable instead.
                            if (!TextUtils.isEmpty(mydata.getImg())) {
                                com.bumptech.glide.Glide.with(this)
                                        .load(mydata.getImg())
                                        .apply(
                                                RequestOptions.circleCropTransform())
                                        .into(imgTouxiang);
                            } else
                                com.bumptech.glide.Glide.with(this)
                                        .load(R.drawable.workmain_touxiang_wu)
                                        .apply(
                                                RequestOptions.circleCropTransform())
                                        .into(imgTouxiang);
                            if (!TextUtils.isEmpty(mydata.getUserName()))
                                txtName.setText(mydata.getUserName());
                            else
                                txtName.setText("");

                            // A fstatus of 0 shows the bottom bar and txtJiahaoyou; any other
                            // value hides the bar and shows txtJiahaoyou_hui. The check further
                            // down sets txtJiahaoyou the same way again.
                            if (mydata.getFstatus() == 0) {
                                llButtom.setVisibility(View.VISIBLE);
                                txtJiahaoyou_hui.setVisibility(View.INVISIBLE);
                                txtJiahaoyou.setVisibility(View.VISIBLE);
                            } else {
                                llButtom.setVisibility(View.GONE);
                                txtJiahaoyou.setVisibility(View.INVISIBLE);
                                txtJiahaoyou_hui.setVisibility(View.VISIBLE);
                            }

                            // llAge is visible when sex or age is set and gone when both are
                            // empty. Sex "1" and "2" pick the two icons; any other non-empty value
                            // leaves imgXingbie showing its previous image.
                            if (!TextUtils.isEmpty(mydata.getSex())) {
                                if (!TextUtils.isEmpty(mydata.getAge())) {
                                    llAge.setVisibility(View.VISIBLE);
                                    imgXingbie.setVisibility(View.VISIBLE);
                                    if (mydata.getSex().equals("1"))
                                        imgXingbie.setImageResource(R.mipmap.workmain_nan);
                                    else if (mydata.getSex().equals("2"))
                                        imgXingbie.setImageResource(R.mipmap.workmain_nv);
                                    txtAge.setVisibility(View.VISIBLE);
                                    txtAge.setText(mydata.getAge());
                                } else {
                                    llAge.setVisibility(View.VISIBLE);
                                    txtAge.setVisibility(View.GONE);
                                    imgXingbie.setVisibility(View.VISIBLE);
                                    if (mydata.getSex().equals("1"))
                                        imgXingbie.setImageResource(R.mipmap.workmain_nan);
                                    else if (mydata.getSex().equals("2"))
                                        imgXingbie.setImageResource(R.mipmap.workmain_nv);
                                }
                            } else {
                                if (!TextUtils.isEmpty(mydata.getAge())) {
                                    llAge.setVisibility(View.VISIBLE);
                                    imgXingbie.setVisibility(View.GONE);
                                    txtAge.setVisibility(View.VISIBLE);
                                    txtAge.setText(mydata.getAge());
                                } else
                                    llAge.setVisibility(View.GONE);
                            }

                            // Syncs iswuxing and the icon with the server, so the next img_wuxing
                            // click sends the opposite of this state.
                            if (mydata.getAtten() > 0) {
                                iswuxing = true;
                                imgWuxing.setImageResource(R.mipmap.wuxing_sel);
                            } else {
                                iswuxing = false;
                                imgWuxing.setImageResource(R.mipmap.wuxing_nosel);
                            }
                            if (mydata.getFstatus() == 0)
                                txtJiahaoyou.setVisibility(View.VISIBLE);
                            else
                                txtJiahaoyou.setVisibility(View.INVISIBLE);
                            // Counts are numbers joined to localized suffixes; appending "" turns
                            // getFocres() into text.
                            txtFensi.setText(mydata.getFans() + getResources().getString(R.string.fans));
                            txtGuanzhu.setText(mydata.getAttenCount() + getResources().getString(R.string.guanzhu));
                            txtYingxiangli.setText(mydata.getFocres() + "");

                            // With a company and a first undergo entry that has a position, the
                            // text is "company · getPosition()"; with a company and no undergo
                            // entries it is the company alone. With no company, a first undergo
                            // position shows getPosition() alone, otherwise the view is hidden. A
                            // company whose first undergo entry has an empty position leaves the
                            // text as it was.
                            if (!TextUtils.isEmpty(mydata.getCompany())) {
                                txtGongsimingcheng.setVisibility(View.VISIBLE);
                                if (mydata.getUndergo() != null && mydata.getUndergo().size() > 0) {
                                    if (!TextUtils.isEmpty(mydata.getUndergo().get(0).getPosition()))
                                        txtGongsimingcheng.setText(mydata.getCompany() + " · " + mydata.getPosition());
                                } else
                                    txtGongsimingcheng.setText(mydata.getCompany());
                            } else if (mydata.getUndergo() != null && mydata.getUndergo().size() > 0) {
                                if (!TextUtils.isEmpty(mydata.getUndergo().get(0).getPosition())) {
                                    txtGongsimingcheng.setText(mydata.getPosition());
                                    txtGongsimingcheng.setVisibility(View.VISIBLE);
                                }
                            } else txtGongsimingcheng.setVisibility(View.GONE);

                            // "Positions · City" when both are set, either alone when only it is
                            // set, hidden when neither is.
                            if (!TextUtils.isEmpty(mydata.getPositions())) {
                                txtAddress.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(mydata.getCity()))
                                    txtAddress.setText(mydata.getPositions() + " · " + mydata.getCity());
                                else
                                    txtAddress.setText(mydata.getPositions());
                            } else if (!TextUtils.isEmpty(mydata.getCity())) {
                                txtAddress.setText(mydata.getCity());
                                txtAddress.setVisibility(View.VISIBLE);
                            } else
                                txtAddress.setVisibility(View.GONE);

                            // Same rule as the address: "Majoy · School", either alone, or hidden.
                            if (!TextUtils.isEmpty(mydata.getMajoy())) {
                                txtXuexiao.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(mydata.getSchool()))
                                    txtXuexiao.setText(mydata.getMajoy() + " · " + mydata.getSchool());
                                else
                                    txtXuexiao.setText(mydata.getMajoy());
                            } else if (!TextUtils.isEmpty(mydata.getSchool())) {
                                txtXuexiao.setText(mydata.getSchool());
                                txtXuexiao.setVisibility(View.VISIBLE);
                            } else
                                txtXuexiao.setVisibility(View.GONE);

                            if (!TextUtils.isEmpty(mydata.getIntro()))
                                txtGuanyuwo.setText(mydata.getIntro());
                            else
                                txtGuanyuwo.setText(getResources().getString(R.string.zhegerenhenlan));

                            // Tags show only when getInterl() is non-empty; setTagData builds one
                            // view per tag.
                            if (mydata.getInterl() != null && mydata.getInterl().size() > 0) {
                                reBiaoqian.setVisibility(View.VISIBLE);
                                firstTag2.setVisibility(View.VISIBLE);
                                setTagData(firstTag2, mydata.getInterl());
                            } else {
                                firstTag2.setVisibility(View.GONE);
                                reBiaoqian.setVisibility(View.GONE);
                            }
                            // When getUndergo() is empty the section is hidden and worklist keeps
                            // its earlier entries.
                            if (mydata.getUndergo() != null && mydata.getUndergo().size() > 0) {
                                reWork.setVisibility(View.VISIBLE);
                                worklist.clear();
                                worklist.addAll(mydata.getUndergo());
                                workWorkInfoAdapter.notifyDataSetChanged();
                            } else {
                                reWork.setVisibility(View.GONE);
                            }
                            // Same pattern as the work section, for education entries and edulist.
                            if (mydata.getEducation() != null && mydata.getEducation().size() > 0) {
                                reEdu.setVisibility(View.VISIBLE);
                                edulist.clear();
                                edulist.addAll(mydata.getEducation());
                                workEduInfoAdapter.notifyDataSetChanged();
                            } else {
                                reEdu.setVisibility(View.GONE);
                            }
                            // Contact row rule: no sway object shows the row; sway value 1 shows
                            // it; value 2 shows it only when fstatus is 1; any other value hides
                            // it. For example, tel with sway 2 and fstatus 0 is hidden, and with
                            // fstatus 1 it is shown and friendmodesize goes up by 1.
                            if (!TextUtils.isEmpty(mydata.getTel())) {
                                if (mydata.getSway() != null) {
                                    if (mydata.getSway().getTel() == 2) {
                                        if (mydata.getFstatus() == 1) {
                                            txtDianhua.setText(mydata.getTel());
                                            llDianhua.setVisibility(View.VISIBLE);
                                            friendmodesize = friendmodesize + 1;
                                        } else
                                            llDianhua.setVisibility(View.GONE);
                                    } else if (mydata.getSway().getTel() == 1) {
                                        txtDianhua.setText(mydata.getTel());
                                        llDianhua.setVisibility(View.VISIBLE);
                                        friendmodesize = friendmodesize + 1;
                                    } else llDianhua.setVisibility(View.GONE);
                                } else {
                                    txtDianhua.setText(mydata.getTel());
                                    llDianhua.setVisibility(View.VISIBLE);
                                    friendmodesize = friendmodesize + 1;
                                }
                            } else
                                llDianhua.setVisibility(View.GONE);
                            // Same visibility rule as the phone row, applied to the website with
                            // the sway website value.
                            if (!TextUtils.isEmpty(mydata.getWebsite())) {
                                if (mydata.getSway() != null) {
                                    if (mydata.getSway().getWebsite() == 2) {
                                        if (mydata.getFstatus() == 1) {
                                            txtWangzhi.setText(mydata.getWebsite());
                                            llWangzhi.setVisibility(View.VISIBLE);
                                            friendmodesize = friendmodesize + 1;
                                        } else llWangzhi.setVisibility(View.GONE);
                                    } else if (mydata.getSway().getWebsite() == 1) {
                                        txtWangzhi.setText(mydata.getWebsite());
                                        llWangzhi.setVisibility(View.VISIBLE);
                                        friendmodesize = friendmodesize + 1;
                                    } else llWangzhi.setVisibility(View.GONE);
                                } else {
                                    txtWangzhi.setText(mydata.getWebsite());
                                    llWangzhi.setVisibility(View.VISIBLE);
                                    friendmodesize = friendmodesize + 1;
                                }
                            } else
                                llWangzhi.setVisibility(View.GONE);
                            // Same visibility rule, applied to the social software field with the
                            // sway software value.
                            if (!TextUtils.isEmpty(mydata.getSoftware())) {
                                if (mydata.getSway() != null) {
                                    if (mydata.getSway().getSoftware() == 2) {
                                        if (mydata.getFstatus() == 1) {
                                            txtShejiaoruanjian.setText(mydata.getSoftware());
                                            llShejiaoruanjian.setVisibility(View.VISIBLE);
                                            friendmodesize = friendmodesize + 1;
                                        } else llShejiaoruanjian.setVisibility(View.GONE);
                                    } else if (mydata.getSway().getSoftware() == 1) {
                                        txtShejiaoruanjian.setText(mydata.getSoftware());
                                        llShejiaoruanjian.setVisibility(View.VISIBLE);
                                        friendmodesize = friendmodesize + 1;
                                    } else llShejiaoruanjian.setVisibility(View.GONE);
                                } else {
                                    txtShejiaoruanjian.setText(mydata.getSoftware());
                                    llShejiaoruanjian.setVisibility(View.VISIBLE);
                                    friendmodesize = friendmodesize + 1;
                                }
                            } else
                                llShejiaoruanjian.setVisibility(View.GONE);
                            // Same visibility rule, applied to the email with the sway email
                            // value.
                            if (!TextUtils.isEmpty(mydata.getEmail())) {
                                if (mydata.getSway() != null) {
                                    if (mydata.getSway().getEmail() == 2) {
                                        if (mydata.getFstatus() == 1) {
                                            txtYouxiang.setText(mydata.getEmail());
                                            llYouxiang.setVisibility(View.VISIBLE);
                                            friendmodesize = friendmodesize + 1;
                                        } else
                                            llYouxiang.setVisibility(View.GONE);
                                    } else if (mydata.getSway().getEmail() == 1) {
                                        txtYouxiang.setText(mydata.getEmail());
                                        llYouxiang.setVisibility(View.VISIBLE);
                                        friendmodesize = friendmodesize + 1;
                                    } else llYouxiang.setVisibility(View.GONE);
                                } else {
                                    txtYouxiang.setText(mydata.getEmail());
                                    llYouxiang.setVisibility(View.VISIBLE);
                                    friendmodesize = friendmodesize + 1;
                                }
                            } else
                                llYouxiang.setVisibility(View.GONE);
                            // The contact section appears when at least one of the four rows was
                            // counted above; with none it is hidden.
                            if (friendmodesize > 0) {
                                llShejiaofangshi.setVisibility(View.VISIBLE);
                            } else {
                                llShejiaofangshi.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1005://guest的推荐用户
                WorkDetailTuijianBean detailTuijianBean = gson.fromJson(result, WorkDetailTuijianBean.class);
                if (detailTuijianBean != null) {
                    try {
                        if (detailTuijianBean.getData() != null) {
                            // A non-empty list replaces tuijianlist and shows the section; a null
                            // data object or an empty list hides it.
                            if (detailTuijianBean.getData().getList() != null && detailTuijianBean.getData().getList().size() > 0) {
                                llTuijian.setVisibility(View.VISIBLE);
                                tuijianlist.clear();
                                tuijianlist.addAll(detailTuijianBean.getData().getList());
                                tuijianAdapter.notifyDataSetChanged();
                            } else llTuijian.setVisibility(View.GONE);
                        } else llTuijian.setVisibility(View.GONE);
                    } catch (Exception e) {

                    }
                }
                break;
            // getType() values 1 to 6 each open one completion screen with "isnext" false; any
            // other type opens nothing.
            case 1007:
                NeedToImproveBean needToImproveBean = gson.fromJson(result, NeedToImproveBean.class);
                if (needToImproveBean != null) {
                    try {
                        if (needToImproveBean.getData() != null) {
                            Intent intent;
                            switch (needToImproveBean.getData().getType()) {
                                case 1:
                                    intent = new Intent(WorkMainDetailTaActivity.this, CdialogInfoActivity.class);
                                    intent.putExtra("isnext", false);
                                    startActivity(intent);
                                    break;
                                case 2:
                                    intent = new Intent(WorkMainDetailTaActivity.this, CdialogAboutmeActivity.class);
                                    intent.putExtra("isnext", false);
                                    startActivity(intent);
                                    break;
                                case 3:
                                    intent = new Intent(WorkMainDetailTaActivity.this, CdialogTableActivity.class);
                                    intent.putExtra("isnext", false);
                                    startActivity(intent);
                                    break;
                                case 4:
                                    intent = new Intent(WorkMainDetailTaActivity.this, CdialogWorkActivity.class);
                                    intent.putExtra("isnext", false);
                                    startActivity(intent);
                                    break;
                                case 5:
                                    intent = new Intent(WorkMainDetailTaActivity.this, CdialogEduActivity.class);
                                    intent.putExtra("isnext", false);
                                    startActivity(intent);
                                    break;
                                case 6:
                                    intent = new Intent(WorkMainDetailTaActivity.this, CdialogFriendActivity.class);
                                    intent.putExtra("isnext", false);
                                    startActivity(intent);
                                    break;
                            }

                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1008:
                WorkFirstPageBean firstPageBean = gson.fromJson(result, WorkFirstPageBean.class);
                if (firstPageBean != null) {
                    try {
                        if (firstPageBean.getData() != null) {
                            // The earlier remove left work_list.size() equal to positionId, so
                            // after appending, positionId points at the first new entry. Worked
                            // case: size 3, positionId 2, remove leaves 2 entries, 10 are
                            // appended, and index 2 is the first of them. An empty reply leaves
                            // the card unchanged.
                            if (firstPageBean.getData().getList() != null && firstPageBean.getData().getList().size() > 0) {
                                work_list.addAll(firstPageBean.getData().getList());
                                fidId = work_list.get(positionId).getMemberId();
                                GetWorkDetail(fidId);
                                initBgColor(1);
                                startTranslation1(getResources().getColor(R.color.orange));
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
        }
    }

    public void startTranslation1(int to) {
    }

    //标签
    public void setTagData(TagFlowLayout tagFlowLayout, List<WorkMainDetailBean.DataBean.InterlBean> tag_list) {
        // Inflates one item view per tag. getOrders() values 1 to 9 choose the matching icon;
        // other values keep the layout's own image; the label is getName().
        tagFlowLayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<WorkMainDetailBean.DataBean.InterlBean>(tag_list) {
            @Override
            public View getView(FlowLayout parent, int position, WorkMainDetailBean.DataBean.InterlBean s) {
                View view = LayoutInflater.from(WorkMainDetailTaActivity.this)
                        .inflate(R.layout.home_tag_item_workdetail, null);
                TextView tv_font = (TextView) view.findViewById(R.id.tv_font);
                TextView tv_lable = (TextView) view.findViewById(R.id.tv_lable);
                ImageView imgLogo = (ImageView) view.findViewById(R.id.img_logo);
                switch (s.getOrders()) {
                    case 1:
                        imgLogo.setImageResource(R.mipmap.work_my_table_white_1);
                        break;
                    case 2:
                        imgLogo.setImageResource(R.mipmap.work_my_table_white_2);
                        break;
                    case 3:
                        imgLogo.setImageResource(R.mipmap.work_my_table_white_3);
                        break;
                    case 4:
                        imgLogo.setImageResource(R.mipmap.work_my_table_white_4);
                        break;
                    case 5:
                        imgLogo.setImageResource(R.mipmap.work_my_table_white_5);
                        break;
                    case 6:
                        imgLogo.setImageResource(R.mipmap.work_my_table_white_6);
                        break;
                    case 7:
                        imgLogo.setImageResource(R.mipmap.work_my_table_white_7);
                        break;
                    case 8:
                        imgLogo.setImageResource(R.mipmap.work_my_table_white_8);
                        break;
                    case 9:
                        imgLogo.setImageResource(R.mipmap.work_my_table_white_9);
                        break;
                }
                tv_lable.setText(s.getName());
                return view;
            }
        });
        // Returning false means a tag tap is not consumed by this listener.
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });
    }

    /**
     * Hides the view for null or empty text; otherwise parses the text as HTML and draws it with
     * the icon font loaded in initView.
     */
    public void setTextIcon(TextView textView, String text) {
        if (TextUtils.isEmpty(text))
            textView.setVisibility(View.GONE);
        else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(text));
            textView.setTypeface(font);
        }

    }

    /**
     * The null checks keep each adapter and its listener from being created twice; a repeated call
     * only replaces the layout managers.
     */
    public void initRecyclerview() {
        // recommendation list is laid out inside the scroll view, so it does not scroll itself
        LinearLayoutManager tuijianLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // The work and education lists use plain vertical managers, unlike the recommendation
        // list.
        recyclerviewWork.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (workWorkInfoAdapter == null) {
            workWorkInfoAdapter = new WorkWorkInfoAdapter(this, worklist, false);
            recyclerviewWork.setAdapter(workWorkInfoAdapter);
        }
        recyclerviewEdu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (workEduInfoAdapter == null) {
            workEduInfoAdapter = new WorkEduInfoAdapter(this, edulist, false);
            recyclerviewEdu.setAdapter(workEduInfoAdapter);
        }
        recyclerviewTuijian.setLayoutManager(tuijianLayoutManager);
        if (tuijianAdapter == null) {
            tuijianAdapter = new WorkDetailTuijianAdapter(this, tuijianlist);
            recyclerviewTuijian.setAdapter(tuijianAdapter);
            // Adding a recommended member shows the same toast as the card's add button, sends
            // type 1 for that member's id, then drops the row.
            tuijianAdapter.setOnPlayClickListener(
                    new WorkDetailTuijianAdapter.OnPlayClickListener() {
                        @Override
                        public void onAddClick(int position) {
                            showToast(getResources().getString(R.string.yifasonghaoyoushenqing));
                            // The id is read before the row is removed, so the position must still
                            // index the entry that was tapped.
                            addfriends(tuijianlist.get(position).getMemberId(), 1);
                            tuijianlist.remove(position);
                            // Redraws the whole list after the removal; when it becomes empty the
                            // section itself stays visible.
                            tuijianAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

}
