/*
 * Lets the user fill in or edit a personal profile and save it to the server. The profile covers
 * avatar, name, sex, birthday, a two-level industry, residence and hometown. initView seeds the
 * form from an optional serialized mydata record and requests the industry list. When mydata is
 * absent, each picker opens the next in a guided chain: birthday → industry → sub-industry →
 * residence → hometown. Replies to Post and Post2 arrive in sendSuccessResultCallback and are told
 * apart by request codes 1002, 1003, 1004 and 1018. The avatar is uploaded on its own in
 * onActivityResult, after a runtime-permission gate; after a successful save, the intent flags
 * isnext, login and firstjoin decide where the user goes next.
 */
package com.ixvafen.gugu.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.DialogCdialogAddressAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.GetIndustryBean;
import com.ixvafen.gugu.bean.MatchDistrictsBean;
import com.ixvafen.gugu.bean.ModeSwitchInfoBean;
import com.ixvafen.gugu.bean.UserinfoOneBean;
import com.ixvafen.gugu.bean.WorkMainDetailBean;
import com.ixvafen.gugu.bean.WorkuploadimgBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.widget.TiXingPop;
import com.ixvafen.gugu.widget.dialog.CameraDialog;
import com.ixvafen.gugu.util.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人信息
 */
public class CdialogInfoActivity extends BasesActivity implements BasesActivity.RequestSuccess, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.img_off)
    ImageView imgOff;
    @BindView(R.id.txt_baocun)
    TextView txtBaocun;
    @BindView(R.id.img_touxiang)
    ImageView imgTouxiang;
    @BindView(R.id.img_name)
    ImageView imgName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.img_nan)
    ImageView imgNan;
    @BindView(R.id.img_nv)
    ImageView imgNv;
    @BindView(R.id.ll_shengri)
    LinearLayout llShengri;
    @BindView(R.id.txt_shengri)
    TextView txtShengri;
    @BindView(R.id.ll_hangye)
    LinearLayout llHangye;
    @BindView(R.id.txt_hangye)
    TextView txtHangye;
    @BindView(R.id.ll_zhuzhi)
    LinearLayout llZhuzhi;
    @BindView(R.id.txt_zhuzhi)
    TextView txtZhuzhi;
    @BindView(R.id.ll_jiaxiang)
    LinearLayout llJiaxiang;
    @BindView(R.id.txt_jiaxiang)
    TextView txtJiaxiang;
    @BindView(R.id.re_jindutiao)
    RelativeLayout reJindutiao;
    @BindView(R.id.img_sel_hangye)
    ImageView imgSelHangye;
    @BindView(R.id.img_sel_zhuzhi)
    ImageView imgSelZhuzhi;
    @BindView(R.id.img_sel_jiaxiang)
    ImageView imgSelJiaxiang;
    @BindView(R.id.img_touxiang_edit)
    ImageView imgTouxiangEdit;
    /**
     * Sex value sent as-is in the save: 1 highlights the img_nan box and 2 the img_nv box. Starts
     * at 1 unless mydata supplies a parsable number.
     */
    private int sex = 1;


    /**
     * Language code sent with the district search. getSousuo recomputes it from str_language: 1
     * for zh-CN or zh-TW, otherwise 2.
     */
    private int language = 2;//语言
    /**
     * Birthday picker, rebuilt on every cdialog_info_shengri call; its custom save and close
     * buttons refer back to this field, so it must be assigned before show.
     */
    private TimePickerView info_shengri;
    /**
     * First-level industry picker, rebuilt on each open and dismissed from its own select
     * callback.
     */
    private OptionsPickerView info_hangye1;
    /**
     * Second-level industry picker, built from hangyelist2 after a first-level choice.
     */
    private OptionsPickerView info_hangye2;
    /**
     * Set by customDialog to the system navigation bar height in pixels, or 0 when Utils reports
     * no navigation bar.
     */
    int NavHeight;
    /**
     * Existing profile passed as the "mydata" extra. When it is null the screen is a first-time
     * fill, and each picker or address dialog opens the next one in the chain.
     */
    private WorkMainDetailBean.DataBean mydata;
    /**
     * Full-size avatar URL. userinfoOne refuses to save while it is empty. It is seeded from
     * mydata and replaced by a successful upload.
     */
    private String img;
    /**
     * Thumbnail path, taken from a successful upload response and sent along with the save.
     */
    private String thumbimg;
    /**
     * Intent flag: relabels the save button and, after a successful save, routes to
     * CdialogAboutmeActivity.
     */
    private boolean isnext;
    /**
     * First-level industry label chosen in cdialog_info_hangye1; it also selects which children
     * cdialog_info_hangye2 lists.
     */
    private String positions;
    /**
     * Second-level industry label; both levels must be non-empty to save.
     */
    private String positions1;
    /**
     * Residence text shown in txtZhuzhi and required by userinfoOne.
     */
    private String addressed;
    /**
     * Hometown pair shown as province + city in txtJiaxiang. Only city is checked before saving,
     * so province may be empty.
     */
    private String province;
    private String city;
    /**
     * Birthday string from DateUtils.getDate or from mydata; required to save.
     */
    private String born;
    /**
     * Intent flag checked after a save when neither isnext nor login == 1 applies: it switches
     * mode and requests mode info before finishing.
     */
    private boolean firstjoin;
    /**
     * Intent extra; the value 1 makes a successful save log a click count and open MainActivity.
     */
    private int login;
    /**
     * True when the stored language is neither zh-CN nor zh-TW. It selects getNames() over
     * getName() for every industry label, so both lists and the match in cdialog_info_hangye2 use
     * the same field.
     */
    private boolean langeage;
    /**
     * Numeric form of memberId sent with the save and mode request. It is 1 when memberId is empty
     * and stays 0 when memberId is not a number.
     */
    private int myId;
    private String memberId;
    /**
     * Text "country·city" built from stored prefs and shown at the top of each address dialog.
     */
    private String myAddress;
    /**
     * Raw categories from reply 1003; each carries its own workCategory children used for the
     * second level.
     */
    private List<GetIndustryBean.DataBean.CategoryBean> hangyelist = new ArrayList<>();
    /**
     * First-level labels, index-aligned with hangyelist, so a picker index maps straight to a
     * category.
     */
    private List<String> hangyelist1 = new ArrayList<>();
    /**
     * Second-level labels for the current positions, refilled on each cdialog_info_hangye2 call.
     */
    private List<String> hangyelist2 = new ArrayList<>();
    /**
     * Search hits from reply 1004. The list is shared by every address dialog's adapter, so a new
     * dialog starts with the previous results.
     */
    private List<MatchDistrictsBean.DataBean.ListBean> addresslist = new ArrayList<>();
    private DialogCdialogAddressAdapter dialogCdialogAddressAdapter;
    /**
     * Most recently opened address dialog; every button callback dismisses through this field.
     */
    private Dialog customdialog = null;
    /**
     * Location read from prefs "country", "province" and "city" when an address dialog opens and
     * again when its prefs-location confirm button is tapped.
     */
    private String country1;
    private String province1;
    private String city1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cdialog_info;
    }

    /**
     * Reads the intent extras and stored prefs, fills the form from mydata, then requests the
     * industry list so the industry picker has data. A field from mydata is copied only when
     * non-empty, so missing values stay null and later block the save.
     */
    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.transparent_color), true);
        memberId = (String) SPUtils.get(this, "memberId", "");
        //跳转过来的数据
        mydata = (WorkMainDetailBean.DataBean) getIntent().getSerializableExtra("mydata");
        firstjoin = getIntent().getBooleanExtra("firstjoin", false);
        isnext = getIntent().getBooleanExtra("isnext", false);
        login = getIntent().getIntExtra("login", 0);
        // An empty memberId falls back to 1. A non-numeric one only logs the exception, leaving
        // myId at its default 0.
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 1;
        }
        // In the isnext flow the save button reads as save-and-next, since a successful save moves
        // on to another screen.
        if (isnext) {
            txtBaocun.setText(getResources().getString(R.string.baocunbingxiayibu));
        } else {
            txtBaocun.setText(getResources().getString(R.string.baocun));
        }
        //判断语言
        String str_language = (String) SPUtils.get(this, "str_language", "en");
        // The stored language defaults to "en", so the flag is true unless zh-CN or zh-TW is
        // stored; if an empty string were stored, the flag would stay false.
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {
                langeage = false;
            } else {
                langeage = true;
            }
        }
        if (mydata != null) {
            if (!TextUtils.isEmpty(mydata.getImg())) {
                img = mydata.getImg();
                if (!TextUtils.isEmpty(img)) {
                    // The avatar is drawn circle-cropped, the same way as after an upload.
                    Glide.with(CdialogInfoActivity.this).load(img).apply(RequestOptions.circleCropTransform()).into(imgTouxiang);
                } else {
                    Glide.with(CdialogInfoActivity.this).load(R.drawable.workmain_touxiang_wu).apply(RequestOptions.circleCropTransform()).into(imgTouxiang);
                }
            }
            if (!TextUtils.isEmpty(mydata.getUserName())) {
                etName.setText(mydata.getUserName());
            }
            if (!TextUtils.isEmpty(mydata.getSex())) {
                // If the value does not parse, sex keeps its previous value, 1; a value other than
                // 1 or 2 leaves both boxes unchanged.
                try {
                    sex = Integer.parseInt(mydata.getSex());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (sex == 1) {
                    imgNan.setImageResource(R.drawable.border_blue_8dp);
                    imgNv.setImageResource(R.drawable.border_gray_8dp);
                } else if (sex == 2) {
                    imgNv.setImageResource(R.drawable.border_blue_8dp);
                    imgNan.setImageResource(R.drawable.border_gray_8dp);
                }
            }
            if (!TextUtils.isEmpty(mydata.getBorn())) {
                born = mydata.getBorn();
                txtShengri.setText(born);
            }
            if (!TextUtils.isEmpty(mydata.getPositions())) {
                positions = mydata.getPositions();
            }
            // Only the second-level label is shown here, whereas a fresh pick in
            // cdialog_info_hangye2 shows both levels joined by " · ".
            if (!TextUtils.isEmpty(mydata.getPositions1())) {
                positions1 = mydata.getPositions1();
                txtHangye.setText(positions1);
            }
            if (!TextUtils.isEmpty(mydata.getAddressed())) {
                addressed = mydata.getAddressed();
                txtZhuzhi.setText(addressed);
            }
            // The hometown is taken only when both parts exist. For example, province "P" and city
            // "C" display as "PC"; a missing province leaves city null, so the save asks for it
            // again.
            if (!TextUtils.isEmpty(mydata.getProvince())) {
                province = mydata.getProvince();
                if (!TextUtils.isEmpty(mydata.getCity())) {
                    city = mydata.getCity();
                    txtJiaxiang.setText(province + city);
                }
            }
        }
        // Fired on every initView so hangyelist1 is filled before the user opens the industry
        // picker.
        GetHangye();
    }

    /**
     * Sends memberId with a string map through Post under code 1003; the reply rebuilds hangyelist
     * and hangyelist1.
     */
    private void GetHangye() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");
        Post(Const.Url.GetIndustry, 1003, map, this);
    }

    @OnClick({R.id.img_off, R.id.txt_baocun, R.id.img_touxiang, R.id.img_nan, R.id.img_nv, R.id.ll_shengri, R.id.ll_hangye, R.id.ll_jiaxiang, R.id.ll_zhuzhi,R.id.img_touxiang_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_off://关闭
                finish();
                break;
            case R.id.txt_baocun://保存
                //网络请求 保存信息
                userinfoOne();
                break;
            case R.id.img_touxiang://选择头像
                // Both avatar views go through the same permission gate before any picker is
                // started.
                requestPermissions();
                break;
            case R.id.img_touxiang_edit:
                requestPermissions();
                break;
            case R.id.img_nan://男
                // Tapping a box sets sex and swaps highlight and plain borders, so exactly one box
                // appears selected.
                sex = 1;
                imgNan.setImageResource(R.drawable.border_blue_8dp);
                imgNv.setImageResource(R.drawable.border_gray_8dp);
                break;
            case R.id.img_nv://女
                sex = 2;
                imgNv.setImageResource(R.drawable.border_blue_8dp);
                imgNan.setImageResource(R.drawable.border_gray_8dp);
                break;
            case R.id.ll_shengri://选择生日
                // In the first-time flow, each step's selection opens the next step itself.
                cdialog_info_shengri();
                break;
            case R.id.ll_hangye://选择行业
                cdialog_info_hangye1();
                break;
            case R.id.ll_jiaxiang://选择籍贯
                // Type 1 writes the hometown (province and city); type 0 writes the residence
                // (addressed).
                customDialog(1);
                break;
            case R.id.ll_zhuzhi://选择住址
                customDialog(0);
                break;
        }
    }

    /**
     * 针对申请动态权限的易用封装
     */
    @AfterPermissionGranted(1023)
    public void requestPermissions() {
        // Because of @AfterPermissionGranted(1023), EasyPermissions calls this method again once
        // all three permissions of request 1023 are granted; the call then takes the else branch.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // When any permission is missing, a TiXingPop prompt explains the need first. Only its
        // confirm button fires the system request, using code 1023 to match the annotation.
        if (!EasyPermissions.hasPermissions(getApplicationContext(), perms)) {
            //没有授权，编写申请权限代码
            TiXingPop tiXingPop = new TiXingPop(CdialogInfoActivity.this, "系统提醒", "使用上传图片功能需要获取相机和读写本地文件权限，是否继续？", "继续", new TiXingPop.OnConfirmListener() {
                @Override
                public void onClickfirm() {
                    EasyPermissions.requestPermissions(CdialogInfoActivity.this,
                            getResources().getString(R.string.Please_open_permission), 1023, perms);
                }
            });
            new XPopup.Builder(CdialogInfoActivity.this).asCustom(tiXingPop).show();
        } else {
            // With all three permissions held, this hands off to TextUtil.config with code 10086.
            TextUtil.config(CdialogInfoActivity.this, 10086, true);
        }
    }

    /**
     * 选择生日
     */
    private void cdialog_info_shengri() {
        //时间选择器 TimePickerBuilder
        Calendar selectedDate = Calendar.getInstance();
        // The earliest selectable date is set in 1900; endDate is the current time, so future
        // birthdays cannot be picked.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        info_shengri = new TimePickerBuilder(CdialogInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                born = DateUtils.getDate(date);
                txtShengri.setText(born);
                info_shengri.dismiss();
                /**
                 * 如果是第一次编辑，则继续选择行业信息
                 */
                if (mydata == null) {
                    // First-time flow: the industry picker opens immediately after the birthday is
                    // set.
                    cdialog_info_hangye1();
                }
            }
        })
                .setBgColor(getResources().getColor(R.color.cF5F8F8))
                .setTextColorCenter(getResources().getColor(R.color.c23D1D1))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.cdialog_info_shengri, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView btnSave = v.findViewById(R.id.txt_baocun);
                        ImageView imgClose = v.findViewById(R.id.img_off);
                        // The button reads save-and-next only during the first-time chain; when
                        // editing it reads as a plain confirm.
                        if (mydata == null) {
                            btnSave.setText(getResources().getString(R.string.baocunbingxiayibu));
                        } else {
                            btnSave.setText(getResources().getString(R.string.GUGU_Determine));
                        }
                        btnSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData reads the wheel positions and calls the
                                // OnTimeSelectListener above.
                                info_shengri.returnData();
                            }
                        });
                        imgClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                info_shengri.dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(false)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.8f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(Color.WHITE)
                .build();
        info_shengri.show();
    }

    /**
     * 选择行业一级
     */
    private void cdialog_info_hangye1() {
        // The index guard covers an empty hangyelist1, for example when the picker opens before
        // reply 1003 arrives. The picker is then just dismissed and positions keeps its earlier
        // value.
        OptionsPickerBuilder optBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options11, int option12, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options11 < 0 || options11 >= hangyelist1.size()) {
                    info_hangye1.dismiss();
                    return;
                }
                // positions must be set before cdialog_info_hangye2 runs, because that method
                // filters the children by it.
                positions = hangyelist1.get(options11);
                info_hangye1.dismiss();
                cdialog_info_hangye2();
            }
        })
                .setBgColor(getResources().getColor(R.color.cF5F8F8))
                .setTextColorCenter(getResources().getColor(R.color.c23D1D1))
                .setLayoutRes(R.layout.cdialog_info_hangye1, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView btnSave = v.findViewById(R.id.txt_baocun);
                        final ImageView imgClose = v.findViewById(R.id.img_off);
                        if (mydata == null) {
                            btnSave.setText(getResources().getString(R.string.baocunbingxiayibu));
                        } else {
                            btnSave.setText(getResources().getString(R.string.GUGU_Determine));
                        }
                        btnSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                info_hangye1.returnData();
                            }
                        });
                        imgClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                info_hangye1.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(20)
                .setLineSpacingMultiplier(1.8f)
                .setOutSideCancelable(false)
                .setDividerColor(Color.WHITE);
        info_hangye1 = optBuilder.build();
        // The picker gets hangyelist1 as it stands at open time; a later reply 1003 does not
        // update an already shown picker.
        info_hangye1.setPicker(hangyelist1);
        info_hangye1.show();
    }

    /**
     * 选择行业二级
     */
    private void cdialog_info_hangye2() {
        // Any exception in building or showing is swallowed, and the second-level picker simply
        // does not appear.
        try {
            hangyelist2.clear();
            if (hangyelist != null && hangyelist.size() > 0) {
                if (langeage) {
                    for (int iii = 0; iii < hangyelist.size(); iii++) {
                        // Collects the children of every category whose label in the current
                        // language equals positions. For example, if category 2 is named like
                        // positions and has three workCategory entries, hangyelist2 gets those
                        // three labels.
                        if (positions.equals(hangyelist.get(iii).getNames())) {
                            for (int jjj = 0; jjj < hangyelist.get(iii).getWorkCategory().size(); jjj++) {
                                hangyelist2.add(hangyelist.get(iii).getWorkCategory().get(jjj).getNames());
                            }
                        }
                    }
                } else {
                    if (hangyelist != null && hangyelist.size() > 0) {
                        for (int iii = 0; iii < hangyelist.size(); iii++) {
                            if (positions.equals(hangyelist.get(iii).getName())) {
                                for (int jjj = 0; jjj < hangyelist.get(iii).getWorkCategory().size(); jjj++) {
                                    hangyelist2.add(hangyelist.get(iii).getWorkCategory().get(jjj).getName());
                                }
                            }
                        }
                    }
                }
            }
            OptionsPickerBuilder optBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options11, int option12, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (options11 < 0 || options11 >= hangyelist2.size()) {
                        info_hangye2.dismiss();
                        return;
                    }
                    positions1 = hangyelist2.get(options11);
                    // Both levels are shown, e.g. "A · B" for first level "A" and second level
                    // "B".
                    txtHangye.setText(positions + " · " + positions1);
                    info_hangye2.dismiss();
                    // First-time flow continues to the residence dialog.
                    if (mydata == null) {
                        customDialog(0);
                    }
                }
            })
                    .setBgColor(getResources().getColor(R.color.cF5F8F8))
                    .setTextColorCenter(getResources().getColor(R.color.c23D1D1))
                    .setLayoutRes(R.layout.cdialog_info_hangye2, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView btnSave = v.findViewById(R.id.txt_baocun);
                            final TextView txtTitle = v.findViewById(R.id.txt_hangye);
                            final ImageView imgClose = v.findViewById(R.id.img_off);
                            // The title shows the first-level label the children belong to.
                            txtTitle.setText(positions);
                            btnSave.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    info_hangye2.returnData();
                                }
                            });
                            imgClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    info_hangye2.dismiss();
                                }
                            });
                        }
                    })
                    .setContentTextSize(20)
                    .setLineSpacingMultiplier(1.8f)
                    .setOutSideCancelable(false)
                    .setDividerColor(Color.WHITE);
            info_hangye2 = optBuilder.build();
            info_hangye2.setPicker(hangyelist2);
            info_hangye2.show();
        } catch (Exception e) {
        }
    }

    /**
     * 住址，籍贯
     */
    private void customDialog(int type) {
        // Looks up the platform dimen "navigation_bar_height" only when Utils reports a navigation
        // bar.
        if (Utils.checkDeviceHasNavigationBar(this)) {
            Resources resources = getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            NavHeight = resources.getDimensionPixelSize(resourceId);
        } else {
            NavHeight = 0;
        }
        // The dialog is full-width, wraps its content and sits at the bottom of the window; an
        // outside tap closes it without applying anything.
        customdialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_cdialog_address, null);
        ImageView imgClose = inflate.findViewById(R.id.img_off);
        TextView txt_title = inflate.findViewById(R.id.txt_title);
        TextView txt_address = inflate.findViewById(R.id.txt_address);
        TextView txt_queding = inflate.findViewById(R.id.txt_queding);
        final TextView txt_queding2 = inflate.findViewById(R.id.txt_queding2);
        final EditText et_contact = inflate.findViewById(R.id.et_contact);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerview);
        TextView btnSave = inflate.findViewById(R.id.txt_baocun);
        customdialog.setContentView(inflate);
        customdialog.setCanceledOnTouchOutside(true);
        Window window = customdialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        country1 = (String) SPUtils.get(this, "country", "");
        province1 = (String) SPUtils.get(this, "province", "");
        city1 = (String) SPUtils.get(this, "city", "");
        // For example, stored country "A" and city "C" show as "A·C"; the stored province is not
        // part of this label.
        myAddress = country1 + "·" + city1;
        txt_address.setText(myAddress);
        if (type == 0) {
            txt_title.setText(getResources().getString(R.string.wozhuzainali));
        } else if (type == 1) {
            txt_title.setText(getResources().getString(R.string.wolaizinali));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each dialog gets a new adapter over the shared addresslist, so earlier search hits
        // appear until a new search returns results.
        dialogCdialogAddressAdapter = new DialogCdialogAddressAdapter(this, addresslist);
        recyclerView.setAdapter(dialogCdialogAddressAdapter);
        dialogCdialogAddressAdapter.setOnPlayClickListener(new DialogCdialogAddressAdapter.OnPlayClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                // Out-of-range positions skip the update but still reach the dismiss below; any
                // exception is swallowed.
                if (addresslist != null && addresslist.size() > 0) {
                    if (position < addresslist.size()) {
                        // Residence joins the two most specific non-empty parts among country,
                        // province and city. For example, all three present give province+city;
                        // country "A" with an empty province and city "C" gives "AC"; only country
                        // "A" gives "A"; all empty give "".
                        if (type == 0) {
                            if (!TextUtils.isEmpty(addresslist.get(position).getCountry())) {
                                if (!TextUtils.isEmpty(addresslist.get(position).getProvince())) {
                                    if (!TextUtils.isEmpty(addresslist.get(position).getCity())) {
                                        addressed = addresslist.get(position).getProvince() + addresslist.get(position).getCity();
                                    } else {
                                        addressed = addresslist.get(position).getCountry() + addresslist.get(position).getProvince();
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(addresslist.get(position).getCity())) {
                                        addressed = addresslist.get(position).getCountry() + addresslist.get(position).getCity();
                                    } else {
                                        addressed = addresslist.get(position).getCountry();
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(addresslist.get(position).getProvince())) {
                                    if (!TextUtils.isEmpty(addresslist.get(position).getCity())) {
                                        addressed = addresslist.get(position).getProvince() + addresslist.get(position).getCity();
                                    } else {
                                        addressed = addresslist.get(position).getProvince();
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(addresslist.get(position).getCity())) {
                                        addressed = addresslist.get(position).getCity();
                                    } else {
                                        addressed = "";
                                    }
                                }
                            }
                            txtZhuzhi.setText(addressed);
                        } else if (type == 1) {
                            if (!TextUtils.isEmpty(addresslist.get(position).getCity())) {
                                city = addresslist.get(position).getCity();
                                if (!TextUtils.isEmpty(addresslist.get(position).getProvince())) {
                                    province = addresslist.get(position).getProvince();
                                } else {
                                    if (!TextUtils.isEmpty(addresslist.get(position).getCountry())) {
                                        province = addresslist.get(position).getCountry();
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(addresslist.get(position).getProvince())) {
                                    city = addresslist.get(position).getProvince();
                                    if (!TextUtils.isEmpty(addresslist.get(position).getCountry())) {
                                        province = addresslist.get(position).getCountry();
                                    } else {
                                        province = "";
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(addresslist.get(position).getCountry())) {
                                        city = addresslist.get(position).getCountry();
                                        province = "";
                                    } else {
                                        city = "";
                                        province = "";
                                    }
                                }
                            }
                            txtJiaxiang.setText(province + city);
                        }
                    }
                }
                // When residence was picked in the first-time flow, the hometown dialog opens
                // next.
                customdialog.dismiss();
                if (type == 0) {
                    if (mydata == null) {
                        customDialog(1);
                    }
                }
            }catch (Exception e){
            }
            }
        });
        et_contact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each text change sends a new district search under code 1004. The manual-entry
                // confirm button is visible only while the box holds text.
                if (editable != null && editable.length() > 0) {
                    getSousuo(editable.toString());
                    txt_queding2.setVisibility(View.VISIBLE);
                } else {
                    txt_queding2.setVisibility(View.GONE);
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customdialog.dismiss();
            }
        });
        // Applies the location stored in prefs, re-read at tap time. For residence, an empty
        // stored province falls back to country: country "A", empty province, city "C" gives "AC".
        txt_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view5) {
                country1 = (String) SPUtils.get(CdialogInfoActivity.this, "country", "");
                province1 = (String) SPUtils.get(CdialogInfoActivity.this, "province", "");
                city1 = (String) SPUtils.get(CdialogInfoActivity.this, "city", "");
                if (type == 0) {
                    if (!TextUtils.isEmpty(province1)) {
                        addressed = province1 + city1;
                    } else {
                        addressed = country1 + city1;
                    }
                    txtZhuzhi.setText(addressed);
                } else if (type == 1) {
                    // The hometown copies the stored values as they are, so either part may be
                    // empty.
                    province = province1;
                    city = city1;
                    txtJiaxiang.setText(province + city);
                }
                customdialog.dismiss();
                if (type == 0) {
                    if (mydata == null) {
                        customDialog(1);
                    }
                }
            }
        });
        txt_queding2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view5) {
                if (type == 0) {
                    // The typed text is used verbatim as the residence.
                    addressed = et_contact.getText().toString();
                    txtZhuzhi.setText(addressed);
                } else if (type == 1) {
                    // The typed text becomes city and only city is displayed. province keeps any
                    // earlier value; null becomes "" so that province + "" in the save does not
                    // produce the text "null".
                    city = et_contact.getText().toString();
                    if (province == null) {
                        province = "";
                    }
                    txtJiaxiang.setText(city);
                }
                customdialog.dismiss();
                if (type == 0) {
                    if (mydata == null) {
                        customDialog(1);
                    }
                }
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button only closes the dialog; it applies no selection.
                customdialog.dismiss();
            }
        });
        customdialog.show();
    }

    /**
     * 切换业务信息
     */
    private void getModeSwitchInfo(int type) {
        // Sends myId and type as an object map through Post2 under code 1018. The reply stores the
        // returned user name and image in prefs.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", myId);
        map.put("type", type);
        Post2(Const.Url.charcategorys, 1018, map, this);
    }

    /**
     * 模糊搜索
     */
    private void getSousuo(String values) {
        // Recomputed on each search so the language field follows the currently stored setting.
        String str_language = (String) SPUtils.get(CdialogInfoActivity.this, "str_language", "en");
        //判断语言1 中文 2英文
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {
                language = 1;
            } else {
                language = 2;
            }
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("values", values);
        map.put("language", language);
        Post2(Const.Url.matchDistricts, 1004, map, this);
    }

    /**
     * 点击数统计
     */
    private void loveClickCount() {
        // Sends a fixed type 4 under code 1005. sendSuccessResultCallback has no branch for 1005,
        // so the reply is not processed.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", 4);
        Post2(Const.Url.loveClickCount, 1005, map, this);
    }

    /**
     * 保存信息
     */
    private void userinfoOne() {
        // The checks run in form order, and the first failure shows a toast and stops. For
        // example, with an avatar and name but no birthday, only the birthday message appears and
        // nothing is sent.
        if (TextUtils.isEmpty(img)) {
            //请选择头像
            T.showShort(CdialogInfoActivity.this, getResources().getString(R.string.qingxuanzetouxiang));
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString())) {
            //请输入真实姓名
            T.showShort(CdialogInfoActivity.this, getResources().getString(R.string.qingshuruzhenshixingming));
            return;
        }
        if (TextUtils.isEmpty(born)) {
            //请选择生日
            T.showShort(CdialogInfoActivity.this, getResources().getString(R.string.qingxuanzenideshengri));
            return;
        }
        if (TextUtils.isEmpty(positions)) {
            //请选择所在行业
            T.showShort(CdialogInfoActivity.this, getResources().getString(R.string.qingxuanzenisuozaidehangye));
            return;
        }
        if (TextUtils.isEmpty(positions1)) {
            //请选择所在行业
            T.showShort(CdialogInfoActivity.this, getResources().getString(R.string.qingxuanzenisuozaidehangye));
            return;
        }
        if (TextUtils.isEmpty(addressed)) {
            //请选择所在地
            T.showShort(CdialogInfoActivity.this, getResources().getString(R.string.qingxuanzenizhuzainali));
            return;
        }
        if (TextUtils.isEmpty(city)) {
            //请选择所在地
            T.showShort(CdialogInfoActivity.this, getResources().getString(R.string.qingxuanzenizhuzainali));
            return;
        }
        // Sends everything through Post2 under code 1002; sex and memberId go as numbers, the rest
        // as strings.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", myId);
        map.put("img", img + "");
        map.put("thumbimg", thumbimg + "");
        map.put("userName", etName.getText().toString());
        map.put("sex", sex);
        map.put("positions", positions + "");
        map.put("positions1", positions1 + "");
        map.put("addressed", addressed + "");
        map.put("province", province + "");
        map.put("city", city + "");
        map.put("born", born + "");
        Post2(Const.Url.userinfoOne, 1002, map, this);
    }

    /**
     * Builds the form parameters for the avatar upload: memberId plus the common parameters, plus
     * an "args" entry derived from them.
     */
    public Map<String, String> map() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.putAll(getCommonParams());
        // args is put last so that it is computed from memberId and the getCommonParams() entries only,
        // never from itself.
        map.put("args", GeneralUtil.encryptParams(map));
        return map;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with a non-null Intent is handled as a picker result, whatever its request or
        // result code.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // The progress dialog is dismissed in both the error and the response callbacks.
            showProgressDialog(getResources().getString(R.string.uploading));
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Uploads the first selected item's cropped file as multipart field "files", with the
            // map() parameters and NetworkUtils headers.
            File file = new File(result.get(0).getCutPath());
            OkHttpUtils.post()
                    .addFile("files", file.getName(), file)
                    .params(map())
                    .headers(NetworkUtils.getHeaders())
                    .url(Const.Url.uploadimg)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            dismissProgressDialog();
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            dismissProgressDialog();
                            WorkuploadimgBean base = new Gson().fromJson(response, WorkuploadimgBean.class);
                            if (base != null) {
                                // A 4001 code only shows the server message; codes other than 4001
                                // and 200 are ignored without feedback.
                                if (base.getCode() == 4001) {
                                    showToast(base.getMsg());
                                }
                                if (base.getCode() == 200) {
                                    if (base.getData() != null) {
                                        // Each path is replaced only when non-empty, so a reply
                                        // without a thumbnail keeps the earlier thumbimg.
                                        if (!TextUtils.isEmpty(base.getData().getThumbPath())) {
                                            thumbimg = base.getData().getThumbPath();
                                        }
                                        if (!TextUtils.isEmpty(base.getData().getImagePath())) {
                                            img = base.getData().getImagePath();
                                            // The new image path is also stored under
                                            // "img1_friend", and then Utils.setMode(1) is called.
                                            SPUtils.put(CdialogInfoActivity.this, "img1_friend", base.getData().getImagePath());
                                            if (!TextUtils.isEmpty(img)) {
                                                Glide.with(CdialogInfoActivity.this)
                                                        .load(img)
                                                        .apply(RequestOptions.circleCropTransform())
                                                        .into(imgTouxiang);
                                            } else {
                                                Glide.with(CdialogInfoActivity.this)
                                                        .load(R.drawable.workmain_touxiang_wu)
                                                        .apply(RequestOptions.circleCropTransform())
                                                        .into(imgTouxiang);
                                            }
                                            Utils.setMode(1);
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows CameraDialog; an ordinary denial does nothing, and tapping
        // the avatar again asks once more.
        if (EasyPermissions.somePermissionPermanentlyDenied(CdialogInfoActivity.this, perms)) {
            CameraDialog cameraDialog = new CameraDialog(CdialogInfoActivity.this);
            cameraDialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cameraDialog.dismiss();
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Opens this app's details page in system settings: the standard action from
                    // GINGERBREAD on, and the old InstalledAppDetails screen on FROYO and below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", CdialogInfoActivity.this.getPackageName(), null));
                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        intent.putExtra("com.android.settings.ApplicationPkgName", CdialogInfoActivity.this.getPackageName());
                    }
                    startActivity(intent);
                }
            });
            cameraDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted/Denied and re-run the
        // annotated method for code 1023.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, CdialogInfoActivity.this);
    }

    @Override
    public void sendSuccessResultCallback(int responceCode, String callbackResult) {
        Gson gson = new Gson();
        switch (responceCode) {
            case 1002:
                // Acts only when data is non-null. It caches the entered name under
                // "userName_friend", then routes with precedence: isnext, then login == 1, then
                // firstjoin.
                UserinfoOneBean userinfoOneBean = gson.fromJson(callbackResult, UserinfoOneBean.class);
                if (userinfoOneBean != null) {
                    try {
                        if (userinfoOneBean.getData() != null) {
                            SPUtils.put(CdialogInfoActivity.this, "userName_friend", etName.getText().toString());
                            if (isnext) {
                                Intent intent = new Intent(CdialogInfoActivity.this, CdialogAboutmeActivity.class);
                                intent.putExtra("isnext", true);
                                startActivity(intent);
                                finish();
                            } else if (login == 1) {
                                loveClickCount();
                                openActivity(MainActivity.class);
                                finish();
                            } else {
                                // After a first join the mode is set to 1 and mode info is
                                // requested before the activity finishes; the request is sent
                                // before finish is called.
                                if (firstjoin) {
                                    Utils.setMode(1);
                                    getModeSwitchInfo(1);
                                    finish();
                                } else {
                                    finish();
                                }
                            }
                        }
                    }catch (Exception e){
                    }
                }
                break;
            case 1003:
                // Both lists are rebuilt only for a non-empty category list; an empty reply keeps
                // the previous lists. Labels use getNames() or getName() according to langeage.
                GetIndustryBean getIndustryBean = gson.fromJson(callbackResult, GetIndustryBean.class);
                if (getIndustryBean != null) {
                    try {
                        if (getIndustryBean.getData() != null) {
                            if (getIndustryBean.getData().getCategory() != null && getIndustryBean.getData().getCategory().size() > 0) {
                                hangyelist.clear();
                                hangyelist.addAll(getIndustryBean.getData().getCategory());
                                int size = hangyelist.size();
                                hangyelist1.clear();
                                for (int size1 = 0; size1 < size; size1++) {
                                    if (langeage) {
                                        hangyelist1.add(getIndustryBean.getData().getCategory().get(size1).getNames());
                                    } else {
                                        hangyelist1.add(getIndustryBean.getData().getCategory().get(size1).getName());
                                    }
                                }
                            }
                        }
                    }catch (Exception e){
                    }
                }
                break;
            case 1004:
                // Replaces the shared addresslist only when the reply has results, then refreshes
                // the adapter of the most recently opened dialog.
                MatchDistrictsBean matchDistrictsBean = gson.fromJson(callbackResult, MatchDistrictsBean.class);
                if (matchDistrictsBean != null) {
                    try {
                        if (matchDistrictsBean.getData() != null) {
                            if (matchDistrictsBean.getData().getList() != null && matchDistrictsBean.getData().getList().size() > 0) {
                                addresslist.clear();
                                addresslist.addAll(matchDistrictsBean.getData().getList());
                                dialogCdialogAddressAdapter.notifyDataSetChanged();
                            }
                        }
                    }catch (Exception e){
                    }
                }
                break;
            case 1018:
                // Stores the returned user name and image under "userName" and "img1" when
                // non-empty.
                ModeSwitchInfoBean modeSwitchInfoBean = gson.fromJson(callbackResult, ModeSwitchInfoBean.class);
                if (modeSwitchInfoBean != null) {
                    try {
                        if (modeSwitchInfoBean.getData() != null) {
                            if (!TextUtils.isEmpty(modeSwitchInfoBean.getData().getUserName())) {
                                SPUtils.put(CdialogInfoActivity.this, "userName", modeSwitchInfoBean.getData().getUserName() + "");
                            }
                            if (!TextUtils.isEmpty(modeSwitchInfoBean.getData().getImg())) {
                                SPUtils.put(CdialogInfoActivity.this, "img1", modeSwitchInfoBean.getData().getImg() + "");
                            }
                        }
                    }catch (Exception e){
                    }
                }
                break;
        }
    }
}
