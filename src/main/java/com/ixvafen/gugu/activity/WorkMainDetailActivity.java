/*
 * Shows the signed-in member's own work profile and lets them open an editor screen for each
 * section. initView reads the stored member id, builds the work, education and recommendation
 * adapters over shared lists, and then either opens the info editor on first join or asks for
 * recommendations. onResume requests the profile each time. Every reply from Post2 comes back
 * through sendSuccessResultCallback, keyed by request codes 1002 to 1005. That method fills the
 * views and refills the shared lists, and stores the profile in mydata, which the edit and share
 * actions read. A long press on imgSeban keeps re-rolling the random card colour through a worker
 * thread and the main-thread handler.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.WorkDetailTuijianAdapter;
import com.ixvafen.gugu.adapter.WorkEduInfoAdapter;
import com.ixvafen.gugu.adapter.WorkMainDetailAdapter;
import com.ixvafen.gugu.adapter.WorkWorkInfoAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.AddfriendsBean;
import com.ixvafen.gugu.bean.NeedToImproveBean;
import com.ixvafen.gugu.bean.WorkDetailTuijianBean;
import com.ixvafen.gugu.bean.WorkMainDetailBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.MobShareUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.widget.dialog.WorkFriendDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Implements RequestSuccess so that every Post2 call made here, which passes this activity as the
 * callback, reports its JSON to sendSuccessResultCallback along with the integer code the request
 * was sent with.
 */
public class WorkMainDetailActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.img_xingbie)
    ImageView imgXingbie;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_gongsimingcheng)
    TextView txtGongsimingcheng;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_xuexiao)
    TextView txtXuexiao;
    @BindView(R.id.txt_guanzhu)
    TextView txtGuanzhu;
    @BindView(R.id.txt_fensi)
    TextView txtFensi;
    @BindView(R.id.txt_yingxiangli)
    TextView txtYingxiangli;
    @BindView(R.id.txt_wubiaoqian)
    TextView txtWubiaoqian;
    @BindView(R.id.txt_wuwork)
    TextView txtWuwork;
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.img_fenxiang)
    ImageView imgFenxiang;
    @BindView(R.id.img_touxiang)
    ImageView imgTouxiang;
    @BindView(R.id.recyclerview_Work)
    RecyclerView recyclerviewWork;
    @BindView(R.id.recyclerview_Edu)
    RecyclerView recyclerviewEdu;
    @BindView(R.id.recyclerview_tuijian)
    RecyclerView recyclerviewTuijian;
    @BindView(R.id.re_guanyuwo)
    RelativeLayout reGuanyuwo;
    @BindView(R.id.txt_guanyuwo)
    TextView txtGuanyuwo;
    @BindView(R.id.txt_wuedu)
    TextView txtWuedu;
    @BindView(R.id.img_edit_info)
    ImageView imgEditInfo;
    @BindView(R.id.img_edit_guanyuwo)
    ImageView imgEditGuanyuwo;
    @BindView(R.id.img_edit_biaoqian)
    ImageView imgEditBiaoqian;
    @BindView(R.id.img_edit_dianhua)
    ImageView imgEditDianhua;
    @BindView(R.id.img_edit_wangzhi)
    ImageView imgEditWangzhi;
    @BindView(R.id.img_edit_shejiaoruanjian)
    ImageView imgEditShejiaoruanjian;
    @BindView(R.id.img_edit_youxiang)
    ImageView imgEditYouxiang;
    @BindView(R.id.img_work_add)
    ImageView imgWorkAdd;
    @BindView(R.id.img_edu_add)
    ImageView imgEduAdd;
    @BindView(R.id.img_biaoqian_add)
    ImageView imgBiaoqianAdd;
    @BindView(R.id.img_shejiaofangshi_add)
    ImageView imgShejiaofangshiAdd;
    @BindView(R.id.txt_dianhua)
    TextView txtDianhua;
    @BindView(R.id.txt_wangzhi)
    TextView txtWangzhi;
    @BindView(R.id.txt_shejiaoruanjian)
    TextView txtShejiaoruanjian;
    @BindView(R.id.txt_youxiang)
    TextView txtYouxiang;
    @BindView(R.id.txt_wushejiaofangshi)
    TextView txtWushejiaofangshi;
    @BindView(R.id.ll_dianhua)
    LinearLayout llDianhua;
    @BindView(R.id.ll_wangzhi)
    LinearLayout llWangzhi;
    @BindView(R.id.ll_shejiaoruanjian)
    LinearLayout llShejiaoruanjian;
    @BindView(R.id.ll_youxiang)
    LinearLayout llYouxiang;
    @BindView(R.id.ll_shejiaofangshi)
    LinearLayout llShejiaofangshi;
    @BindView(R.id.ll_tuijian)
    LinearLayout llTuijian;
    @BindView(R.id.ll_gongsi)
    LinearLayout llGongsi;
    /**
     * Last profile parsed from a 1002 reply; it stays null until the first successful reply, and
     * most edit handlers and the share image check it before use.
     */
    private WorkMainDetailBean.DataBean mydata;
    @BindView(R.id.firstTag2)
    TagFlowLayout firstTag2;
    @BindView(R.id.re_work)
    LinearLayout reWork;
    @BindView(R.id.re_edu)
    LinearLayout reEdu;
    @BindView(R.id.re_biaoqian)
    RelativeLayout reBiaoqian;
    @BindView(R.id.txt_1)
    TextView txt1;
    @BindView(R.id.txt_2)
    TextView txt2;
    @BindView(R.id.txt_3)
    TextView txt3;
    @BindView(R.id.txt_4)
    TextView txt4;

    @BindView(R.id.img_zhankai)
    ImageView imgZhankai;
    @BindView(R.id.llage)
    LinearLayout llage;
    @BindView(R.id.txt_age)
    TextView txtAge;
    @BindView(R.id.re_wuziliao)
    RelativeLayout reWuziliao;
    @BindView(R.id.img_seban)
    ImageView imgSeban;
    private Typeface font;//字体
    @BindView(R.id.ll_All)
    CoordinatorLayout llAll;
    private WorkMainDetailAdapter adapter;
    /**
     * Education and work lists are handed to their adapters once and are later cleared and
     * refilled in place, so each adapter keeps the same list reference and only needs
     * notifyDataSetChanged.
     */
    private List<WorkMainDetailBean.DataBean.EducationBean> edulist = new ArrayList<>();
    private List<WorkMainDetailBean.DataBean.UndergoBean> worklist = new ArrayList<>();
    private List<Integer> list = new ArrayList<>();
    private String memberId;
    /**
     * Member id as an int for request bodies: it is parsed from the stored string, set to 1 when
     * nothing is stored, and left at 0 (the field default) when the stored text is not a number.
     */
    private int myId;
    /**
     * True when the launching intent asks for the first-join flow; initView then opens the info
     * editor instead of requesting recommendations.
     */
    private boolean firstjoin;
    private WorkWorkInfoAdapter workWorkInfoAdapter;
    private WorkEduInfoAdapter workEduInfoAdapter;
    /**
     * Backing list of the recommendation adapter; it is refilled by 1003 replies and shrunk
     * locally when a follow button is pressed.
     */
    private List<WorkDetailTuijianBean.DataBean.ListBean> tuijianlist = new ArrayList<>();
    private WorkDetailTuijianAdapter tuijianAdapter;
    /**
     * Counts how many of the four contact fields (phone, website, social app, email) are non-empty
     * in the latest profile, so it is always between 0 and 4 after a 1002 reply.
     */
    private int friendmodesize = 0;//社交显示数量
    //换色
    private int seban_bg;
    private int color;
    private int colorNum;
    /**
     * Main-thread handler that receives message 1 from the long-press thread and re-rolls the
     * colour, because the views may only be changed from the main thread.
     */
    private Handler handler;
    /**
     * Written on the main thread by the touch listener and onDestroy, and read by the colour
     * thread; volatile makes a cleared flag visible to that thread so its loop ends.
     */
    private volatile boolean OnClick;
    /**
     * Number of follow replies received by this activity instance; it starts at 0 for each new
     * instance and is written to preferences after every 1004 reply.
     */
    private int work_slide_num;
    /**
     * Interval between prompts to improve the profile; it is reloaded from preferences, with 30 as
     * the default, before each use.
     */
    private int work_ziliao_num = 30;
    private ItemTouchHelper mItemTouchHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_main_detail;
    }

    /**
     * getColorBg runs first and already writes to llAll and imgSeban, so this relies on the bound
     * views being ready when initView is called.
     */
    @Override
    protected void initView() {
        getColorBg();
        // Icon font loaded from the app assets; only setTextIcon applies it.
        font = Typeface.createFromAsset(this.getAssets(), "fonts/iconfont.ttf");
        // The member id is stored as a string, with an empty string as the default when nothing
        // was saved.
        memberId = (String) SPUtils.get(this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                // For example, a stored "42" gives myId 42; if the text is not numeric the
                // exception is only printed and myId keeps its previous value.
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 1;
        }
        firstjoin = getIntent().getBooleanExtra("firstjoin", false);
        list.clear();
        for (int i = 0; i < 6; i++) {
            list.add(i);
        }
        // Adapters must exist before any request goes out, because the reply handlers call
        // notifyDataSetChanged on them without a null check.
        initRecyclerview();
        // On first join only the info editor is opened and no recommendation request is sent; the
        // profile itself still loads when onResume runs.
        if (firstjoin) {
            Intent intent = new Intent(WorkMainDetailActivity.this, CdialogInfoActivity.class);
            intent.putExtra("isnext", false);
            intent.putExtra("firstjoin", firstjoin);
            startActivity(intent);
        } else {
            guestRecommand();
        }
        //监听
        imgSeban.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //按下
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // A press starts a background thread that asks for a new colour every 400 ms
                    // until ACTION_UP or ACTION_CANCEL clears the flag. For example, a press held for one second
                    // gives two colour changes.
                    OnClick = true;
                    new Thread() {
                        @Override
                        public void run() {
                            while (OnClick) {
                                try {
                                    // The thread sleeps before each tick, so the first colour
                                    // change comes 400 ms after the press; an interrupt is only
                                    // printed and the loop carries on.
                                    Thread.sleep(400);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                // Checking the flag again after the sleep stops a colour change
                                // from firing when the finger was lifted during the wait.
                                if (OnClick) {
                                    handler.sendEmptyMessage(1);
                                }
                            }
                        }
                    }.start();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {  //按放
                    OnClick = false;
                }
                return false;
            }
        });
        // Created with no explicit looper, so it binds to the looper of the thread running
        // initView, and the view changes in getColorBg happen there; it is assigned before any
        // touch can reach the listener above.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    getColorBg();
                }
            }
        };
    }

    /**
     * Picks one of twelve palettes at random and applies it to the status bar, the root layout
     * background and imgSeban. For example, nextInt returning 4 selects border_work_5 with
     * workcard_bg5. Each call draws on its own, so two calls in a row can give the same palette.
     */
    public void getColorBg() {
        Random rand = new Random();
        colorNum = rand.nextInt(12);
        switch (colorNum) {
            case 0:
                seban_bg = R.drawable.border_work_1;
                color = getResources().getColor(R.color.workcard_bg1);
                break;
            case 1:
                seban_bg = R.drawable.border_work_2;
                color = getResources().getColor(R.color.workcard_bg2);
                break;
            case 2:
                seban_bg = R.drawable.border_work_3;
                color = getResources().getColor(R.color.workcard_bg3);
                break;
            case 3:
                seban_bg = R.drawable.border_work_4;
                color = getResources().getColor(R.color.workcard_bg4);
                break;
            case 4:
                seban_bg = R.drawable.border_work_5;
                color = getResources().getColor(R.color.workcard_bg5);
                break;
            case 5:
                seban_bg = R.drawable.border_work_6;
                color = getResources().getColor(R.color.workcard_bg6);
                break;
            case 6:
                seban_bg = R.drawable.border_work_7;
                color = getResources().getColor(R.color.workcard_bg7);
                break;
            case 7:
                seban_bg = R.drawable.border_work_8;
                color = getResources().getColor(R.color.workcard_bg8);
                break;
            case 8:
                seban_bg = R.drawable.border_work_9;
                color = getResources().getColor(R.color.workcard_bg9);
                break;
            case 9:
                seban_bg = R.drawable.border_work_10;
                color = getResources().getColor(R.color.workcard_bg10);
                break;
            case 10:
                seban_bg = R.drawable.border_work_11;
                color = getResources().getColor(R.color.workcard_bg11);
                break;
            case 11:
                seban_bg = R.drawable.border_work_12;
                color = getResources().getColor(R.color.workcard_bg12);
                break;
        }
        StatusBarCompat.setStatusBarColor(this, color, true);
        llAll.setBackgroundColor(color);
        imgSeban.setBackgroundResource(seban_bg);
    }

    /**
     * Builds a share link that carries the stored memberId in both query parameters. COPY puts the
     * link on the clipboard and shows a toast. Any other target goes to MobShareUtils.share with
     * fixed title and text, plus the profile image URL when mydata has a non-empty one, and an
     * empty string otherwise.
     */
    public void getData2(MobShareUtils.SHARE type) {
        //分享链接：复制到剪贴板或分享到第三方平台
        String shareUrl = "http://share.example/?memberId=" + memberId + "&fid=" + memberId + "&LanguageId=2";
        // An empty memberId still produces a link, just with empty parameter values.
        if (type == MobShareUtils.SHARE.COPY) {
            ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", shareUrl));
            showToast(getString(R.string.GUGU_Successful_Copy));
        } else {
            // The image is only taken from mydata, so before the first profile reply, or when the
            // profile has no image, an empty image string is sent.
            if (mydata != null) {
                if (!TextUtils.isEmpty(mydata.getImg())) {
                    MobShareUtils.share(this, "GUGU\u793e\u4ea4", "\u4f60\u597d\uff0c\u6211\u5728GUGU\u4eba\u8109\u7f51\u7b49\u4f60", mydata.getImg(), shareUrl, type);
                } else {
                    MobShareUtils.share(this, "GUGU\u793e\u4ea4", "\u4f60\u597d\uff0c\u6211\u5728GUGU\u4eba\u8109\u7f51\u7b49\u4f60", "", shareUrl, type);

                }
            } else {
                MobShareUtils.share(this, "GUGU\u793e\u4ea4", "\u4f60\u597d\uff0c\u6211\u5728GUGU\u4eba\u8109\u7f51\u7b49\u4f60", "", shareUrl, type);
            }
        }
    }

    /**
     * Builds a bottom sheet with copy, moments, QQ and WeChat options plus a cancel button. The
     * option handlers call getData2 and leave the dialog open; only txtOff or a tap outside closes
     * it.
     */
    private void customDialog() {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_guangchang_share, null);
        TextView txtOff = (TextView) view.findViewById(R.id.txtOff);
        LinearLayout layout_copy = (LinearLayout) view.findViewById(R.id.layout_copy);
        LinearLayout layout_pyq = (LinearLayout) view.findViewById(R.id.layout_pyq);
        LinearLayout layout_qq = (LinearLayout) view.findViewById(R.id.layout_qq);
        LinearLayout layout_wechat = (LinearLayout) view.findViewById(R.id.layout_wechat);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // A full-width window with bottom gravity and wrap-content height makes the dialog sit at
        // the bottom edge of the screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        txtOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        layout_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData2(MobShareUtils.SHARE.COPY);
            }
        });
        layout_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData2(MobShareUtils.SHARE.WechatMoments);
            }
        });
        layout_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData2(MobShareUtils.SHARE.QQ);
            }
        });
        layout_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData2(MobShareUtils.SHARE.WECHAT);
            }
        });
        dialog.show();
    }

    /**
     * Sets layout managers for the three lists and creates each adapter only when its field is
     * still null, so a repeated call does not replace adapters or listeners. The recommendation
     * list gets a manager that refuses vertical scrolling, so that list does not scroll by itself.
     */
    public void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerviewWork.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (workWorkInfoAdapter == null) {
            workWorkInfoAdapter = new WorkWorkInfoAdapter(this, worklist, true);
            recyclerviewWork.setAdapter(workWorkInfoAdapter);
            workWorkInfoAdapter.setOnPlayClickListener(new WorkWorkInfoAdapter.OnPlayClickListener() {
                @Override
                public void onEditClick(int position) {
                    if (mydata != null) {
                        Intent intent = new Intent(WorkMainDetailActivity.this, CdialogWorkActivity.class);
                        intent.putExtra("isnext", false);
                        intent.putExtra("mydata", mydata);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                }
            });
        }

        recyclerviewEdu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (workEduInfoAdapter == null) {
            workEduInfoAdapter = new WorkEduInfoAdapter(this, edulist, true);
            recyclerviewEdu.setAdapter(workEduInfoAdapter);
            workEduInfoAdapter.setOnPlayClickListener(new WorkEduInfoAdapter.OnPlayClickListener() {
                @Override
                public void onEditClick(int position) {
                    if (mydata != null) {
                        Intent intent = new Intent(WorkMainDetailActivity.this, CdialogEduActivity.class);
                        intent.putExtra("isnext", false);
                        intent.putExtra("mydata", mydata);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                }
            });
        }
        recyclerviewTuijian.setLayoutManager(manager);
        if (tuijianAdapter == null) {
            tuijianAdapter = new WorkDetailTuijianAdapter(this, tuijianlist);
            recyclerviewTuijian.setAdapter(tuijianAdapter);
            tuijianAdapter.setOnPlayClickListener(new WorkDetailTuijianAdapter.OnPlayClickListener() {
                @Override
                public void onAddClick(int position) {
                    addfriends(tuijianlist.get(position).getMemberId(), 1);
                    tuijianlist.remove(position);
                    tuijianAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * One handler covers every annotated view: back finishes, share opens the sheet, and the edit
     * and add icons open the matching editor activity, mostly with isnext set to false.
     */
    @OnClick({R.id.img_fanhui, R.id.img_fenxiang, R.id.img_edit_info, R.id.img_work_add, R.id.img_edit_guanyuwo, R.id.img_edu_add, R.id.img_edit_biaoqian, R.id.img_biaoqian_add, R.id.img_edit_dianhua, R.id.img_edit_wangzhi, R.id.img_edit_shejiaoruanjian, R.id.img_edit_youxiang, R.id.img_shejiaofangshi_add, R.id.img_touxiang, R.id.txt_guanzhu, R.id.txt_fensi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fanhui:
                finish();
                break;
            case R.id.img_fenxiang:
                customDialog();
                break;
            case R.id.img_touxiang:
            // Avatar and info edit share this branch and both do nothing until a profile has
            // loaded. A positive getFocres (the value shown in txtYingxiangli) opens the editor
            // with the current profile; otherwise, for example with 0, it opens with isnext true
            // and no profile.
            case R.id.img_edit_info:
                if (mydata != null) {
                    if (mydata.getFocres() > 0) {
                        Intent intent = new Intent(WorkMainDetailActivity.this, CdialogInfoActivity.class);
                        intent.putExtra("isnext", false);
                        intent.putExtra("mydata", mydata);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(WorkMainDetailActivity.this, CdialogInfoActivity.class);
                        intent.putExtra("isnext", true);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.txt_guanzhu:
                openActivity(WorkGuanzhuListActivity.class);
                break;
            case R.id.txt_fensi:
                openActivity(WorkFensiListActivity.class);
                break;
            // Add actions, unlike the edit actions, pass no profile data to the editor.
            case R.id.img_work_add:
                Intent intent = new Intent(WorkMainDetailActivity.this, CdialogWorkActivity.class);
                intent.putExtra("isnext", false);
                startActivity(intent);
                break;
            case R.id.img_edit_guanyuwo:
                Intent intent1 = new Intent(WorkMainDetailActivity.this, CdialogAboutmeActivity.class);
                intent1.putExtra("isnext", false);
                startActivity(intent1);
                break;
            case R.id.img_edu_add:
                Intent intent2 = new Intent(WorkMainDetailActivity.this, CdialogEduActivity.class);
                intent2.putExtra("isnext", false);
                startActivity(intent2);
                break;
            case R.id.img_edit_biaoqian:
            case R.id.img_biaoqian_add:
                Intent intent3 = new Intent(WorkMainDetailActivity.this, CdialogTableActivity.class);
                intent3.putExtra("isnext", false);
                startActivity(intent3);
                break;
            // Each of the four contact edit icons opens the same contact editor with the loaded
            // profile, and does nothing while mydata is null.
            case R.id.img_edit_dianhua:
                if (mydata != null) {
                    Intent intent4 = new Intent(WorkMainDetailActivity.this, CdialogFriendActivity.class);
                    intent4.putExtra("mydata", mydata);
                    startActivity(intent4);
                }
                break;
            case R.id.img_edit_wangzhi:
                if (mydata != null) {
                    Intent intent5 = new Intent(WorkMainDetailActivity.this, CdialogFriendActivity.class);
                    intent5.putExtra("mydata", mydata);
                    startActivity(intent5);
                }
                break;
            case R.id.img_edit_shejiaoruanjian:
                if (mydata != null) {
                    Intent intent6 = new Intent(WorkMainDetailActivity.this, CdialogFriendActivity.class);
                    intent6.putExtra("mydata", mydata);
                    startActivity(intent6);
                }
                break;
            case R.id.img_edit_youxiang:
                if (mydata != null) {
                    Intent intent7 = new Intent(WorkMainDetailActivity.this, CdialogFriendActivity.class);
                    intent7.putExtra("mydata", mydata);
                    startActivity(intent7);
                }
                break;
            // The contact add icon opens the contact editor with no extras and without checking
            // mydata.
            case R.id.img_shejiaofangshi_add:
                Intent intent8 = new Intent(WorkMainDetailActivity.this, CdialogFriendActivity.class);
                startActivity(intent8);
                break;
        }
    }

    /**
     * Dispatches on the request code: 1002 profile, 1003 recommendations, 1004 follow result, 1005
     * suggested section to improve. Each branch parses with Gson inside a catch-all, so an
     * exception, such as a null nested object, ends that branch quietly and leaves the remaining
     * views as they were.
     */
    @Override
    public void sendSuccessResultCallback(int what, String json) {
        Gson gson = new Gson();
        switch (what) {
            case 1002://个人中心详情
                WorkMainDetailBean workMainDetailBean = gson.fromJson(json, WorkMainDetailBean.class);
                if (workMainDetailBean != null) {
                    try {
                        if (workMainDetailBean.getData() != null) {
                            // The contact counter is reset here because the contact checks further
                            // down add to it on every reply.
                            friendmodesize = 0;
                            mydata = workMainDetailBean.getData();
                            // A positive getFocres shows the company block; zero or below swaps in
                            // the empty-profile layout instead.
                            if (mydata.getFocres() > 0) {
                                llGongsi.setVisibility(View.VISIBLE);
                                reWuziliao.setVisibility(View.GONE);
                            } else {
                                llGongsi.setVisibility(View.GONE);
                                reWuziliao.setVisibility(View.VISIBLE);
                            }
                            // The avatar is only loaded when the profile has an image URL;
                            // otherwise imgTouxiang keeps whatever it showed before.
                            if (!TextUtils.isEmpty(mydata.getImg())) {
                                if (!TextUtils.isEmpty(mydata.getImg())) {
                                    Glide.with(this).load(mydata.getImg()).apply(RequestOptions.circleCropTransform()).into(imgTouxiang);
                                } else {
                                    Glide.with(this).load(R.drawable.workmain_touxiang_wu).apply(RequestOptions.circleCropTransform()).into(imgTouxiang);
                                }
                            }
                            /**个人信息*/
                            if (!TextUtils.isEmpty(mydata.getUserName())) {
                                txtName.setText(mydata.getUserName());
                            } else {
                                txtName.setText("");
                            }
                            //性别年龄
                            if (!TextUtils.isEmpty(mydata.getSex())) {
                                if (!TextUtils.isEmpty(mydata.getAge())) {
                                    llage.setVisibility(View.VISIBLE);
                                    imgXingbie.setVisibility(View.VISIBLE);
                                    if (mydata.getSex().equals("1")) {
                                        imgXingbie.setImageResource(R.mipmap.workmain_nan);
                                    } else if (mydata.getSex().equals("2")) {
                                        imgXingbie.setImageResource(R.mipmap.workmain_nv);
                                    }
                                    txtAge.setVisibility(View.VISIBLE);
                                    txtAge.setText(mydata.getAge());
                                } else {
                                    llage.setVisibility(View.VISIBLE);
                                    txtAge.setVisibility(View.GONE);
                                    imgXingbie.setVisibility(View.VISIBLE);
                                    if (mydata.getSex().equals("1")) {
                                        imgXingbie.setImageResource(R.mipmap.workmain_nan);
                                    } else if (mydata.getSex().equals("2")) {
                                        imgXingbie.setImageResource(R.mipmap.workmain_nv);
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(mydata.getAge())) {
                                    llage.setVisibility(View.VISIBLE);
                                    imgXingbie.setVisibility(View.GONE);
                                    txtAge.setVisibility(View.VISIBLE);
                                    txtAge.setText(mydata.getAge());
                                } else {
                                    llage.setVisibility(View.GONE);
                                }
                            }
                            // Fan and follow counts are shown as the number followed directly by
                            // the localized label string.
                            txtFensi.setText(mydata.getFans() + getResources().getString(R.string.fans));
                            txtGuanzhu.setText(mydata.getAttenCount() + getResources().getString(R.string.guanzhu));
                            txtYingxiangli.setText(mydata.getFocres() + "");
                            //经历
                            if (!TextUtils.isEmpty(mydata.getCompany())) {
                                txtGongsimingcheng.setVisibility(View.VISIBLE);
                                if (mydata.getUndergo() != null && mydata.getUndergo().size() > 0) {
                                    if (!TextUtils.isEmpty(mydata.getUndergo().get(0).getPosition())) {
                                        txtGongsimingcheng.setText(mydata.getCompany() + " \u00b7 " + mydata.getUndergo().get(0).getPosition());
                                    } else {
                                        txtGongsimingcheng.setText(mydata.getCompany());
                                    }
                                } else {
                                    txtGongsimingcheng.setText(mydata.getCompany());
                                }
                            } else {
                                if (mydata.getUndergo() != null && mydata.getUndergo().size() > 0) {
                                    if (!TextUtils.isEmpty(mydata.getUndergo().get(0).getPosition())) {
                                        txtGongsimingcheng.setText(mydata.getUndergo().get(0).getPosition());
                                        txtGongsimingcheng.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    txtGongsimingcheng.setVisibility(View.GONE);
                                }
                            }
                            //地址
                            if (!TextUtils.isEmpty(mydata.getPositions())) {
                                txtAddress.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(mydata.getCity())) {
                                    txtAddress.setText(mydata.getPositions() + " \u00b7 " + mydata.getCity());
                                } else {
                                    txtAddress.setText(mydata.getPositions());
                                }
                            } else {
                                if (!TextUtils.isEmpty(mydata.getCity())) {
                                    txtAddress.setText(mydata.getCity());
                                    txtAddress.setVisibility(View.VISIBLE);
                                } else {
                                    txtAddress.setVisibility(View.GONE);
                                }
                            }
                            //学校
                            if (!TextUtils.isEmpty(mydata.getMajoy())) {
                                txtXuexiao.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(mydata.getSchool())) {
                                    txtXuexiao.setText(mydata.getMajoy() + " \u00b7 " + mydata.getSchool());
                                } else {
                                    txtXuexiao.setText(mydata.getMajoy());
                                }
                            } else {
                                if (!TextUtils.isEmpty(mydata.getSchool())) {
                                    txtXuexiao.setText(mydata.getSchool());
                                    txtXuexiao.setVisibility(View.VISIBLE);
                                } else {
                                    txtXuexiao.setVisibility(View.GONE);
                                }
                            }
                            //关于我
                            if (!TextUtils.isEmpty(mydata.getIntro())) {
                                txtGuanyuwo.setText(mydata.getIntro());
                            } else {
                                txtGuanyuwo.setText(R.string.yijuhuajieshaoziji);
                            }
                            //标签
                            if (mydata.getInterl() != null && mydata.getInterl().size() > 0) {
                                txtWubiaoqian.setVisibility(View.GONE);
                                imgBiaoqianAdd.setVisibility(View.GONE);
                                firstTag2.setVisibility(View.VISIBLE);
                                imgEditBiaoqian.setVisibility(View.VISIBLE);
                                setTagData(firstTag2, mydata.getInterl());
                            } else {
                                firstTag2.setVisibility(View.GONE);
                                imgEditBiaoqian.setVisibility(View.GONE);
                                txtWubiaoqian.setVisibility(View.VISIBLE);
                                imgBiaoqianAdd.setVisibility(View.VISIBLE);
                            }
                            //经历
                            if (mydata.getUndergo() != null && mydata.getUndergo().size() > 0) {
                                txtWuwork.setVisibility(View.GONE);
                                recyclerviewWork.setVisibility(View.VISIBLE);
                                worklist.clear();
                                worklist.addAll(mydata.getUndergo());
                                workWorkInfoAdapter.notifyDataSetChanged();
                            } else {
                                txtWuwork.setVisibility(View.VISIBLE);
                                recyclerviewWork.setVisibility(View.GONE);
                            }
                            //教育
                            if (mydata.getEducation() != null && mydata.getEducation().size() > 0) {
                                txtWuedu.setVisibility(View.GONE);
                                recyclerviewEdu.setVisibility(View.VISIBLE);
                                edulist.clear();
                                edulist.addAll(mydata.getEducation());
                                workEduInfoAdapter.notifyDataSetChanged();
                            } else {
                                txtWuedu.setVisibility(View.VISIBLE);
                                recyclerviewEdu.setVisibility(View.GONE);
                            }
                            //电话
                            if (!TextUtils.isEmpty(mydata.getTel())) {
                                txtDianhua.setText(mydata.getTel());
                                llDianhua.setVisibility(View.VISIBLE);
                                friendmodesize += 1;
                            } else {
                                llDianhua.setVisibility(View.GONE);
                            }
                            //网址
                            if (!TextUtils.isEmpty(mydata.getWebsite())) {
                                txtWangzhi.setText(mydata.getWebsite());
                                llWangzhi.setVisibility(View.VISIBLE);
                                friendmodesize += 1;
                            } else {
                                llWangzhi.setVisibility(View.GONE);
                            }
                            //软件
                            if (!TextUtils.isEmpty(mydata.getSoftware())) {
                                txtShejiaoruanjian.setText(mydata.getSoftware());
                                llShejiaoruanjian.setVisibility(View.VISIBLE);
                                friendmodesize += 1;
                            } else {
                                llShejiaoruanjian.setVisibility(View.GONE);
                            }
                            //邮箱
                            if (!TextUtils.isEmpty(mydata.getEmail())) {
                                txtYouxiang.setText(mydata.getEmail());
                                llYouxiang.setVisibility(View.VISIBLE);
                                friendmodesize += 1;
                            } else {
                                llYouxiang.setVisibility(View.GONE);
                            }
                            // The add prompt stays visible while any contact field is missing. For
                            // example, phone and email only give 2, below 4, so the prompt shows;
                            // all four filled give 4 and hide it.
                            if (friendmodesize < 4) {
                                txtWushejiaofangshi.setVisibility(View.VISIBLE);
                                imgShejiaofangshiAdd.setVisibility(View.VISIBLE);
                            } else {
                                txtWushejiaofangshi.setVisibility(View.GONE);
                                imgShejiaofangshiAdd.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1003://推荐
                // A missing data object or an empty list hides the whole recommendation section;
                // otherwise the shared list is replaced and the adapter refreshed.
                WorkDetailTuijianBean tuijianBean = gson.fromJson(json, WorkDetailTuijianBean.class);
                if (tuijianBean != null) {
                    try {
                        if (tuijianBean.getData() != null) {
                            if (tuijianBean.getData().getList() != null && tuijianBean.getData().getList().size() > 0) {
                                llTuijian.setVisibility(View.VISIBLE);
                                tuijianlist.clear();
                                tuijianlist.addAll(tuijianBean.getData().getList());
                                tuijianAdapter.notifyDataSetChanged();
                            } else {
                                llTuijian.setVisibility(View.GONE);
                            }
                        } else {
                            llTuijian.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1004://添加关注
                // The follow reply updates the counter and may trigger a 1005 request before
                // looking at its status. For example, with the default interval 30, the thirtieth
                // reply gives 30 % 30 == 0. A stored interval of 0 would throw
                // ArithmeticException, which the catch absorbs, so the status handling below is
                // then skipped.
                AddfriendsBean bean = gson.fromJson(json, AddfriendsBean.class);
                if (bean != null) {
                    try {
                        //添加关注后 work_slide_num 加一
                        work_slide_num = work_slide_num + 1;
                        SPUtils.put(this, "work_slide_num", work_slide_num);
                        work_ziliao_num = (int) SPUtils.get(this, "work_ziliao_num", 30);//显示资料界面的滑动间隔
                        if ((work_slide_num % work_ziliao_num) == 0) {//每 work_ziliao_num 次，显示优化资料界面
                            getInfoUserNeedToImprove();
                        }
                        // Status 3 opens the pairing screen with the other member's image, name
                        // and fid (sent as a string). Status 10 shows a dialog whose button
                        // reopens this activity in first-join mode. Any other status shows the
                        // reply's message as a toast. A null data object throws here and is
                        // swallowed by the catch.
                        if (bean.getData().getStatus() == 3) {
                            Intent intent = new Intent(this, NewPairWorkActivity.class);
                            intent.putExtra("otherIm", bean.getData().getImg());
                            intent.putExtra("name", bean.getData().getUserName());
                            intent.putExtra("fid", bean.getData().getFid() + "");
                            startActivity(intent);
                        } else if (bean.getData().getStatus() == 10) {
                            WorkFriendDialog dialog = new WorkFriendDialog(1, this);
                            dialog.txtGo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(WorkMainDetailActivity.this, WorkMainDetailActivity.class);
                                    intent.putExtra("firstjoin", true);
                                    startActivity(intent);
                                }
                            });
                            dialog.show();
                        } else {
                            T.showShort(this, bean.getMsg());
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1005:
                // Type 1 to 6 selects which editor to open: info, about-me, tags, work, education
                // or contacts, each with isnext false. Any other type, or a missing data object,
                // opens nothing.
                NeedToImproveBean improveBean = gson.fromJson(json, NeedToImproveBean.class);
                if (improveBean != null) {
                    try {
                        if (improveBean.getData() != null) {
                            switch (improveBean.getData().getType()) {
                                case 1:
                                    Intent intent1 = new Intent(WorkMainDetailActivity.this, CdialogInfoActivity.class);
                                    intent1.putExtra("isnext", false);
                                    startActivity(intent1);
                                    break;
                                case 2:
                                    Intent intent2 = new Intent(WorkMainDetailActivity.this, CdialogAboutmeActivity.class);
                                    intent2.putExtra("isnext", false);
                                    startActivity(intent2);
                                    break;
                                case 3:
                                    Intent intent3 = new Intent(WorkMainDetailActivity.this, CdialogTableActivity.class);
                                    intent3.putExtra("isnext", false);
                                    startActivity(intent3);
                                    break;
                                case 4:
                                    Intent intent4 = new Intent(WorkMainDetailActivity.this, CdialogWorkActivity.class);
                                    intent4.putExtra("isnext", false);
                                    startActivity(intent4);
                                    break;
                                case 5:
                                    Intent intent5 = new Intent(WorkMainDetailActivity.this, CdialogEduActivity.class);
                                    intent5.putExtra("isnext", false);
                                    startActivity(intent5);
                                    break;
                                case 6:
                                    Intent intent6 = new Intent(WorkMainDetailActivity.this, CdialogFriendActivity.class);
                                    intent6.putExtra("isnext", false);
                                    startActivity(intent6);
                                    break;
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    /**
     * Asks which profile section to suggest next; the reply arrives as code 1005.
     */
    private void getInfoUserNeedToImprove() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.getInfoUserNeedToImprove, 1005, map, this);
    }

    /**
     * Uses the member's own id as both memberId and fid; the reply arrives as code 1003.
     */
    private void guestRecommand() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", myId);
        Post2(Const.Url.guestRecommand, 1003, map, this);
    }

    /**
     * fid is the member being followed and status is sent as type; the reply arrives as code 1004.
     */
    private void addfriends(int fid, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fid);
        map.put("type", status);
        Post2(Const.Url.addfriends, 1004, map, this);
    }

    /**
     * Requests this member's own profile, with the same id in both fields; the reply arrives as
     * code 1002.
     */
    private void GetWorkDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", myId);
        Post2(Const.Url.workcategoryh, 1002, map, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1001 != requestCode) return;
        if (resultCode != RESULT_OK) return;
    }

    /**
     * Clearing the flag lets a running colour thread leave its loop after its current sleep, and
     * removing pending messages stops any queued getColorBg call from touching views after
     * destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OnClick = false;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The profile is requested on every resume, so it is reloaded each time the screen comes back
     * to the front, such as after one of the editor screens closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GetWorkDetail();
    }

    /**
     * Installs a new adapter over the given list on every call. Each tag shows its name, and an
     * icon chosen by getOrders from 1 to 9; other order values leave the layout's default icon.
     * The click listener returns false for every tag.
     */
    public void setTagData(TagFlowLayout tagFlowLayout, List<WorkMainDetailBean.DataBean.InterlBean> list) {
        tagFlowLayout.setAdapter(new TagAdapter<WorkMainDetailBean.DataBean.InterlBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, WorkMainDetailBean.DataBean.InterlBean s) {
                View view = LayoutInflater.from(WorkMainDetailActivity.this).inflate(R.layout.home_tag_item_workdetail, null);
                TextView tv_font = (TextView) view.findViewById(R.id.tv_font);
                TextView tv_lable = (TextView) view.findViewById(R.id.tv_lable);
                ImageView img_logo = (ImageView) view.findViewById(R.id.img_logo);
                switch (s.getOrders()) {
                    case 1:
                        img_logo.setImageResource(R.mipmap.work_my_table_white_1);
                        break;
                    case 2:
                        img_logo.setImageResource(R.mipmap.work_my_table_white_2);
                        break;
                    case 3:
                        img_logo.setImageResource(R.mipmap.work_my_table_white_3);
                        break;
                    case 4:
                        img_logo.setImageResource(R.mipmap.work_my_table_white_4);
                        break;
                    case 5:
                        img_logo.setImageResource(R.mipmap.work_my_table_white_5);
                        break;
                    case 6:
                        img_logo.setImageResource(R.mipmap.work_my_table_white_6);
                        break;
                    case 7:
                        img_logo.setImageResource(R.mipmap.work_my_table_white_7);
                        break;
                    case 8:
                        img_logo.setImageResource(R.mipmap.work_my_table_white_8);
                        break;
                    case 9:
                        img_logo.setImageResource(R.mipmap.work_my_table_white_9);
                        break;
                }
                tv_lable.setText(s.getName());
                return view;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });
    }

    /**
     * An empty or null string hides the view. Otherwise the text is parsed as HTML and drawn with
     * the icon font, so HTML entities in the string render as glyphs from iconfont.ttf.
     */
    public void setTextIcon(TextView textView, String string) {
        if (TextUtils.isEmpty(string)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(string));
            textView.setTypeface(font);
        }
    }
}
