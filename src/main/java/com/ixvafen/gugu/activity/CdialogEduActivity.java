/*
 * Activity shown as a bottom popup where the user creates, edits or deletes one education entry
 * made of etName text, xueli, zhuanye, a start month (addtime), an end month (endtime) and free
 * text. initView decides the mode from the intent: with a non-empty education list in mydata it
 * prefills the entry at position, otherwise the form starts blank. When mydata is null, picking a
 * value opens the next picker in turn: xueli, zhuanye, start month, end month. Every network call
 * goes through Post2 with a request code, and sendSuccessResultCallback routes each reply by that
 * code (1002 to 1006).
 */
package com.ixvafen.gugu.activity;

import android.app.Dialog;
import android.content.Intent;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.DelundergoBean;
import com.ixvafen.gugu.bean.UserinfoOneBean;
import com.ixvafen.gugu.bean.WorkMainDetailBean;
import com.ixvafen.gugu.bean.WorkZhiweiBean;
import com.ixvafen.gugu.bean.WorkxueliBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.widget.dialog.DefaultDoubleDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义教育背景弹出
 */
public class CdialogEduActivity extends BasesActivity implements BasesActivity.RequestSuccess {


    @BindView(R.id.img_off)
    ImageView imgOff;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.img_name)
    ImageView imgName;
    @BindView(R.id.txt_xueli)
    TextView txtXueli;
    @BindView(R.id.img_sel_xueli)
    ImageView imgSelXueli;
    @BindView(R.id.ll_xueli)
    LinearLayout llXueli;
    @BindView(R.id.txt_zhuanye)
    TextView txtZhuanye;
    @BindView(R.id.img_sel_zhuanye)
    ImageView imgSelZhuanye;
    @BindView(R.id.ll_zhuanye)
    LinearLayout llZhuanye;
    @BindView(R.id.txt_ruxueshijian)
    TextView txtRuxueshijian;
    @BindView(R.id.txt_biyeshijian)
    TextView txtBiyeshijian;
    @BindView(R.id.et_suoxueneirong)
    EditText etSuoxueneirong;
    @BindView(R.id.txt_baocun)
    TextView txtBaocun;
    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.re_jindutiao)
    RelativeLayout reJindutiao;

    /**
     * Recomputed each time the zhuanye dialog opens and added to that dialog's height, so content
     * is not hidden behind a navigation bar.
     */
    int NavHeight;//底部导航栏高度
    /**
     * Read from the intent; it picks the save button label and, after a successful create (1002),
     * whether CdialogFriendActivity is opened before finishing.
     */
    private boolean isnext;//是否下一步保存

    /**
     * Both pickers are rebuilt on every open; the fields only let the listeners, which run later
     * on a click, reach the instance that was built.
     */
    private TimePickerView edu_startTime, edu_endTime;
    /**
     * Strings produced by DateUtils.getDate2 or prefilled from the entry; both save paths refuse
     * to send while either is empty.
     */
    private String addtime, endtime;
    /**
     * Stored as a String in SPUtils under "memberId"; myId holds its integer form.
     */
    private String memberId;
    /**
     * Stays 0 when memberId is empty or cannot be parsed, and 0 is then sent as memberId.
     */
    private int myId;
    /**
     * Null means a fresh entry, which also turns on the chaining from one picker to the next.
     */
    private WorkMainDetailBean.DataBean mydata;
    /**
     * Index into mydata.getEducation(); defaults to 0 when the intent has no "position" extra.
     */
    private int position;
    /**
     * Filled from the 1004 reply; only its getPoName values are shown.
     */
    private List<WorkxueliBean.DataBean.ListBean> xuelilist = new ArrayList<>();
    /**
     * The same list instance is cleared and refilled on each 1004 reply, then handed to the xueli
     * picker.
     */
    private List<String> options1Items = new ArrayList<>();
    private OptionsPickerView edu_xueli;
    /**
     * Set by the pickers, by the typed zhuanye text or by the prefill; both save paths require
     * them to be non-empty.
     */
    private String xueli, zhuanye;
    /**
     * Set only by the edit-mode prefill in initView; otherwise it keeps its default 0. delundergo
     * sends it.
     */
    private int uId;
    /**
     * Sent by both alllabels and search. It starts at 2 and each of them updates it from the
     * stored language before sending.
     */
    private int Language = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cdialog_edu;
    }

    /**
     * Runs once at startup; intent extras decide whether the form is prefilled and whether the
     * delete icon shows.
     */
    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.transparent_color), true);
        // Used only to derive myId below.
        memberId = (String) SPUtils.get(this, "memberId", "");
        mydata = (WorkMainDetailBean.DataBean) getIntent().getSerializableExtra("mydata");
        position = getIntent().getIntExtra("position", 0);
        // An empty id gives 0 directly, and a value that fails to parse also leaves myId at 0
        // after the stack trace is printed.
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        isnext = getIntent().getBooleanExtra("isnext", false);
        // In this mode nothing is prefilled and the delete icon keeps whatever visibility the
        // layout gives it.
        if (isnext) {
            txtBaocun.setText(getResources().getString(R.string.baocunbingxiayibu));
        } else {
            if (mydata != null) {
                // The delete icon shows only when there is an existing entry to delete.
                if (mydata.getEducation() != null && mydata.getEducation().size() > 0) {
                    imgDel.setVisibility(View.VISIBLE);
                    // uId is stored here so delundergo can name this entry later.
                    WorkMainDetailBean.DataBean.EducationBean educationBean = mydata.getEducation().get(position);
                    uId = educationBean.getUId();
                    // Bean fields map to the form as company to etName, position to xueli and
                    // place to zhuanye; the save requests send them back under the same keys.
                    if (!TextUtils.isEmpty(educationBean.getCompany())) {
                        etName.setText(educationBean.getCompany());
                    }
                    if (!TextUtils.isEmpty(educationBean.getPosition())) {
                        xueli = educationBean.getPosition();
                        txtXueli.setText(educationBean.getPosition());
                    }
                    if (!TextUtils.isEmpty(educationBean.getPlace())) {
                        zhuanye = educationBean.getPlace();
                        txtZhuanye.setText(educationBean.getPlace());
                    }
                    // Dates are shown exactly as stored, with no reformatting through DateUtils.
                    if (!TextUtils.isEmpty(educationBean.getAddtime())) {
                        addtime = educationBean.getAddtime();
                        txtRuxueshijian.setText(educationBean.getAddtime());
                    }
                    if (!TextUtils.isEmpty(educationBean.getEndtime())) {
                        endtime = educationBean.getEndtime();
                        txtBiyeshijian.setText(educationBean.getEndtime());
                    }
                    if (!TextUtils.isEmpty(educationBean.getContent())) {
                        etSuoxueneirong.setText(educationBean.getContent());
                    }
                } else {
                    imgDel.setVisibility(View.GONE);
                }
            } else {
                imgDel.setVisibility(View.GONE);
            }
            txtBaocun.setText(getResources().getString(R.string.baocun));
        }
    }

    /**
     * Single click router for the header, field rows, save and delete views bound by ButterKnife.
     */
    @OnClick({R.id.img_off, R.id.ll_xueli, R.id.ll_zhuanye, R.id.txt_ruxueshijian, R.id.txt_biyeshijian,
            R.id.txt_baocun, R.id.img_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_off:
                finish();
                break;
            case R.id.ll_xueli:
                // The xueli picker does not open here; it opens only when the 1004 reply arrives.
                alllabels();
                break;
            case R.id.ll_zhuanye:
                cdialog_edu_zhuanye();
                break;
            case R.id.txt_ruxueshijian:
                cdialog_edu_starttime();
                break;
            case R.id.txt_biyeshijian:
                cdialog_edu_endtiem();
                break;
            case R.id.txt_baocun:
                // An entry that already exists is updated through editEducation with its uId, and
                // in every other case a new one is created through userinfoFive.
                if (mydata != null) {
                    if (mydata.getEducation() != null && mydata.getEducation().size() > 0) {
                        WorkMainDetailBean.DataBean.EducationBean educationBean = mydata.getEducation().get(position);
                        editEducation(educationBean.getUId());
                    } else {
                        userinfoFive();
                    }
                } else {
                    userinfoFive();
                }
                break;
            case R.id.img_del:
                //删除经历
                DefaultDoubleDialog defaultDoubleDialog = new DefaultDoubleDialog(this);
                defaultDoubleDialog.txt_content.setText(getResources().getString(R.string.shifoushanchuzheduanjingli));
                defaultDoubleDialog.txt_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        defaultDoubleDialog.dismiss();
                        delundergo();
                    }
                });
                defaultDoubleDialog.show();
                break;
        }
    }

    /**
     * Asks the server for the xueli options with type 0 and the current Language; the reply comes
     * back under code 1004.
     */
    private void alllabels() {
        Map map = new HashMap();
        readLanguage();
        map.put("type", 0);
        map.put("Language", Language);
        Post2(Const.Url.alllabels, 1004, map, this);
    }

    /**
     * End-month picker. Calendar months are zero-based, so the range runs from 1 February 1970
     * (month 1) to 28 December 2050 (month 11), and it opens on the current date.
     */
    private void cdialog_edu_endtiem() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 28);

        // Fires only when returnData is called from the custom save button; the chosen Date is
        // formatted by DateUtils.getDate2 into endtime.
        TimePickerBuilder fa = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                endtime = DateUtils.getDate2(date);
                txtBiyeshijian.setText(endtime);
                edu_endTime.dismiss();
            }
        });
        //时间选择器 自定义布局
        fa.setBgColor(getResources().getColor(R.color.cF5F8F8));
        fa.setTextColorCenter(getResources().getColor(R.color.c23D1D1));
        fa.setDate(selectedDate);//系统当前时间
        fa.setRangDate(startDate, endDate);//修改年份最大与最小值
        // The custom layout replaces the picker's own buttons, so these two handlers are the only
        // way to confirm or close it.
        fa.setLayoutRes(R.layout.cdialog_edu_endtime, new CustomListener() {
            @Override
            public void customLayout(View v) {//在自定义布局中找id
                TextView txtSave = (TextView) v.findViewById(R.id.txt_baocun);
                ImageView imgOff = (ImageView) v.findViewById(R.id.img_off);
                txtSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edu_endTime.returnData();
                    }
                });
                imgOff.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edu_endTime.dismiss();
                    }
                });
            }
        });
        fa.setContentTextSize(20);
        // Only the year and month wheels are enabled, so the day, hour, minute and second of the
        // selected Date come from the picker, not the user.
        fa.setType(new boolean[]{true, true, false, false, false, false});//分别代表年月日时分秒是否可以选择
        fa.setLabel("年", "月", "日", "时", "分", "秒");
        fa.setLineSpacingMultiplier(1.8f);
        fa.setTextXOffset(0, 0, 0, 0, 0, 0);//设置条目偏离数
        fa.isCenterLabel(false);
        fa.setDividerColor(0xFFFFFFFF);
        edu_endTime = fa.build();
        edu_endTime.show();
    }

    /**
     * Start-month picker. endDate is left at the current time, so the latest selectable start is
     * today, while the earliest is 1 February 1970.
     */
    private void cdialog_edu_starttime() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 1, 1);
        Calendar endDate = Calendar.getInstance();

        TimePickerBuilder fa = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                addtime = DateUtils.getDate2(date);

                txtRuxueshijian.setText(addtime);

                edu_startTime.dismiss();
                // Continues the fresh-entry chain by opening the end-month picker right away.
                if (mydata == null) {
                    cdialog_edu_endtiem();
                }
            }
        });
        //时间选择器 自定义布局
        fa.setBgColor(getResources().getColor(R.color.cF5F8F8));
        fa.setTextColorCenter(getResources().getColor(R.color.c23D1D1));
        fa.setDate(selectedDate);//系统当前时间
        fa.setRangDate(startDate, endDate);//修改年份最大与最小值
        fa.setLayoutRes(R.layout.cdialog_edu_starttime, new CustomListener() {
            @Override
            public void customLayout(View v) {//在自定义布局中找id
                TextView txtSave = (TextView) v.findViewById(R.id.txt_baocun);
                ImageView imgOff = (ImageView) v.findViewById(R.id.img_off);
                // The button label tells the user whether confirming will move on to the next step
                // (fresh entry) or just confirm (editing).
                if (mydata == null) {
                    txtSave.setText(getResources().getString(R.string.baocunbingxiayibu));
                } else {
                    txtSave.setText(getResources().getString(R.string.GUGU_Determine));
                }
                txtSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edu_startTime.returnData();
                    }
                });
                imgOff.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edu_startTime.dismiss();
                    }
                });
            }
        });
        fa.setContentTextSize(20);
        fa.setType(new boolean[]{true, true, false, false, false, false});//分别代表年月日时分秒是否可以选择
        fa.setLabel("年", "月", "日", "时", "分", "秒");
        fa.setLineSpacingMultiplier(1.8f);
        fa.setTextXOffset(0, 0, 0, 0, 0, 0);//设置条目偏离数
        fa.isCenterLabel(false);
        fa.setDividerColor(0xFFFFFFFF);
        edu_startTime = fa.build();
        edu_startTime.show();
    }

    /**
     * 选择学历
     */
    private void cdialog_edu_xueli(List<String> stringList) {
        OptionsPickerBuilder fa = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                xueli = stringList.get(options1);
                txtXueli.setText(xueli);
                edu_xueli.dismiss();
                // In a fresh entry, choosing xueli leads straight to the zhuanye dialog.
                if (mydata == null) {
                    cdialog_edu_zhuanye();
                }
            }
        });
        fa.setBgColor(getResources().getColor(R.color.cF5F8F8));
        fa.setTextColorCenter(getResources().getColor(R.color.c23D1D1));
        fa.setLayoutRes(R.layout.cdialog_edu_xueli, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView txtSave = (TextView) v.findViewById(R.id.txt_baocun);
                ImageView imgOff = (ImageView) v.findViewById(R.id.img_off);
                if (mydata == null) {
                    txtSave.setText(getResources().getString(R.string.baocunbingxiayibu));
                } else {
                    txtSave.setText(getResources().getString(R.string.GUGU_Determine));
                }
                txtSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edu_xueli.returnData();
                    }
                });
                imgOff.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edu_xueli.dismiss();
                    }
                });
            }
        });
        fa.setContentTextSize(20);
        fa.setLineSpacingMultiplier(1.8f);
        // Tapping outside does not close this picker; only the close icon or a confirmed selection
        // does.
        fa.setOutSideCancelable(false);
        fa.setDividerColor(0xFFFFFFFF);
        edu_xueli = fa.build();
        // The options must be set after build and before show, or the wheel is empty.
        edu_xueli.setPicker(stringList);
        edu_xueli.show();
    }

    /**
     * Created once and reused; each open inflates a new content view and a new adapter, so earlier
     * search results are not shown again.
     */
    private Dialog cdialog_edu_zhuanye = null;

    /**
     * Opens the zhuanye dialog: typing triggers server searches, tapping a result picks it, and
     * txt_queding2 accepts the typed text as is.
     */
    private void cdialog_edu_zhuanye() {
        //底部导航栏高度
        if (Utils.checkDeviceHasNavigationBar(CdialogEduActivity.this)) {
            // Reads the system dimension navigation_bar_height from the android package; NavHeight
            // is 0 when Utils reports no navigation bar.
            int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            NavHeight = getResources().getDimensionPixelSize(resourceId);
        } else {
            NavHeight = 0;
        }
        if (cdialog_edu_zhuanye == null) {
            cdialog_edu_zhuanye = new Dialog(CdialogEduActivity.this, R.style.NormalDialogStyle);
        }
        View view = View.inflate(CdialogEduActivity.this, R.layout.cdialog_edu_zhuanye, null);
        ImageView imgOff = (ImageView) view.findViewById(R.id.img_off);
        EditText et_name = (EditText) view.findViewById(R.id.et_name);
        TextView txt_queding2 = (TextView) view.findViewById(R.id.txt_queding2);
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);

        cdialog_edu_zhuanye.setContentView(view);
        cdialog_edu_zhuanye.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        Window window = cdialog_edu_zhuanye.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
        // Height is 724 dp converted to pixels plus NavHeight, so with no navigation bar it is
        // exactly 724 dp.
        lp.height = NavHeight + StringUtils.dp2px(CdialogEduActivity.this, 724);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);//将属性设置给窗体

        recyclerview.setLayoutManager(new LinearLayoutManager(CdialogEduActivity.this, RecyclerView.VERTICAL, false));
        // Starts empty; rows appear only after a 1003 reply calls setNewData on this adapter.
        adapterPos = new BaseAdapter<WorkZhiweiBean.DataBean>(R.layout.item_work_zhiwei) {
            @Override
            protected void convert(BaseViewHolder helper, WorkZhiweiBean.DataBean item) {
                helper.setText(R.id.txtName, item.getPoName());
            }
        };
        // adapterPos is a field so the 1003 reply can reach the adapter of the dialog that is
        // currently open.
        adapterPos.bindToRecyclerView(recyclerview);
        adapterPos.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // i indexes poslist, which is the same list given to the adapter in the 1003
                // reply, so row i maps to poslist entry i.
                if (poslist != null && poslist.size() > 0) {
                    zhuanye = poslist.get(i).getPoName();
                } else {
                    zhuanye = "";
                }
                txtZhuanye.setText(zhuanye);
                cdialog_edu_zhuanye.dismiss();
                // In a fresh entry, choosing zhuanye leads straight to the start-month picker.
                if (mydata == null) {
                    cdialog_edu_starttime();
                }
            }
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit that leaves text sends one search request; clearing the text only
                // hides the confirm button and leaves the last results in the list.
                if (s != null && s.length() > 0) {
                    search(s.toString());
                    txt_queding2.setVisibility(View.VISIBLE);
                } else {
                    txt_queding2.setVisibility(View.GONE);
                }
            }
        });
        imgOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cdialog_edu_zhuanye.dismiss();
            }
        });
        // Accepts the typed text as zhuanye even if it matches no search result; empty text does
        // nothing.
        txt_queding2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(et_name.getText().toString())) {
                    zhuanye = et_name.getText().toString();
                    txtZhuanye.setText(zhuanye);
                    cdialog_edu_zhuanye.dismiss();
                    if (mydata == null) {
                        cdialog_edu_starttime();
                    }
                }
            }
        });
        cdialog_edu_zhuanye.show();
    }

    /**
     * Sets Language from the stored language, for alllabels and search.
     */
    private void readLanguage() {
        String language = (String) SPUtils.get(CdialogEduActivity.this, "str_language", "en");
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh-CN") || language.equals("zh-TW")) {
                Language = 2;
            } else {
                Language = 1;
            }
        }
    }

    //专业搜索
    private void search(String values) {
        readLanguage();
        Map map = new HashMap();
        map.put("values", "" + values);
        map.put("Language", Language);
        map.put("type", 1);//type: 1 查询专业
        Post2(Const.Url.search, 1003, map, this);
    }

    /**
     * Shared by the 1003 reply, which refills it, and the item click, which reads the tapped row
     * from it.
     */
    private List<WorkZhiweiBean.DataBean> poslist = new ArrayList<>();
    private BaseAdapter<WorkZhiweiBean.DataBean> adapterPos;

    /**
     * 修改教育经历
     */
    private void editEducation(int myuId) {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            T.showShort(this, getResources().getString(R.string.qingshuruxuexiaomingcheng));
            return;
        }
        if (TextUtils.isEmpty(xueli)) {
            T.showShort(this, getResources().getString(R.string.qingxuanzexueli));
            return;
        }
        if (TextUtils.isEmpty(zhuanye)) {
            T.showShort(this, getResources().getString(R.string.qingxuanzezhuanye));
            return;
        }
        if (TextUtils.isEmpty(addtime)) {
            T.showShort(this, getResources().getString(R.string.qingxuanzeruxueshijian));
            return;
        }
        if (TextUtils.isEmpty(endtime)) {
            T.showShort(this, getResources().getString(R.string.qingxuanzebiyeshijian));
            return;
        }
        if (TextUtils.isEmpty(etSuoxueneirong.getText().toString())) {
            T.showShort(this, getResources().getString(R.string.qingshuruxiaoneisuoxueneirong));
            return;
        }
        Map map = new HashMap();
        // myuId identifies the existing entry; the other keys match those sent when creating.
        map.put("uId", myuId);
        map.put("memberId", myId);
        // Prefixing with "" makes each value a String in the map.
        map.put("company", "" + etName.getText().toString());
        map.put("position", "" + xueli);
        map.put("place", "" + zhuanye);
        map.put("addtime", "" + addtime);
        map.put("endtime", "" + endtime);
        map.put("content", "" + etSuoxueneirong.getText().toString());
        // The 1006 reply closes the screen without its body being read.
        Post2(Const.Url.updateEducationHistory, 1006, map, this);

    }

    /**
     * Creates a new entry: same checks and keys as editEducation but with no uId; the reply comes
     * back under code 1002.
     */
    private void userinfoFive() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            T.showShort(this, getResources().getString(R.string.qingshuruxuexiaomingcheng));
            return;
        }
        if (TextUtils.isEmpty(xueli)) {
            T.showShort(this, getResources().getString(R.string.qingxuanzexueli));
            return;
        }
        if (TextUtils.isEmpty(zhuanye)) {
            T.showShort(this, getResources().getString(R.string.qingxuanzezhuanye));
            return;
        }
        if (TextUtils.isEmpty(addtime)) {
            T.showShort(this, getResources().getString(R.string.qingxuanzeruxueshijian));
            return;
        }
        if (TextUtils.isEmpty(endtime)) {
            T.showShort(this, getResources().getString(R.string.qingxuanzebiyeshijian));
            return;
        }
        if (TextUtils.isEmpty(etSuoxueneirong.getText().toString())) {
            T.showShort(this, getResources().getString(R.string.qingshuruxiaoneisuoxueneirong));
            return;
        }
        Map map = new HashMap();
        map.put("memberId", myId);
        map.put("company", "" + etName.getText().toString());
        map.put("position", "" + xueli);
        map.put("place", "" + zhuanye);
        map.put("addtime", "" + addtime);
        map.put("endtime", "" + endtime);
        map.put("content", "" + etSuoxueneirong.getText().toString());
        Post2(Const.Url.userinfoFive, 1002, map, this);
    }

    /**
     * Sends uId, which is set only when initView prefilled an existing entry; the reply arrives as
     * 1005.
     */
    private void delundergo() {
        Map map = new HashMap();
        map.put("uId", uId);
        Post2(Const.Url.delundergo, 1005, map, this);
    }

    /**
     * Every branch parses the reply with Gson, and for 1002, 1003 and 1004 any exception inside is
     * dropped, so a bad payload leaves the screen unchanged.
     */
    @Override
    public void sendSuccessResultCallback(int type, String result) {
        Gson gson = new Gson();
        UserinfoOneBean userinfoOneBean;
        WorkxueliBean workxueliBean;
        WorkZhiweiBean workZhiweiBean;
        DelundergoBean delundergoBean;
        switch (type) {
            case 1002://保存教育背景
                // Closing requires a non-null data object; without one the screen stays open and
                // no message is shown.
                userinfoOneBean = gson.fromJson(result, UserinfoOneBean.class);
                if (userinfoOneBean != null) {
                    try {
                        if (userinfoOneBean.getData() != null) {
                            if (isnext) {
                                startActivity(new Intent(CdialogEduActivity.this, CdialogFriendActivity.class));
                                finish();
                            } else {
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        // 异常时忽略
                    }
                }
                break;
            case 1003://搜索专业
                workZhiweiBean = gson.fromJson(result, WorkZhiweiBean.class);
                if (workZhiweiBean != null) {
                    try {
                        // An empty or missing result list is ignored, so the previous results stay
                        // visible instead of being cleared.
                        if (workZhiweiBean.getData() != null && workZhiweiBean.getData().size() > 0) {
                            poslist.clear();
                            poslist.addAll(workZhiweiBean.getData());
                            adapterPos.setNewData(poslist);
                        }
                    } catch (Exception e) {
                        // 异常时忽略
                    }
                }
                break;
            case 1004://查询学历
                workxueliBean = gson.fromJson(result, WorkxueliBean.class);
                if (workxueliBean != null) {
                    try {
                        // Labels are collected in server order and the xueli picker opens only
                        // when at least one option came back.
                        if (workxueliBean.getData() != null && workxueliBean.getData().getList() != null && workxueliBean.getData().getList().size() > 0) {
                            xuelilist.clear();
                            options1Items.clear();
                            xuelilist.addAll(workxueliBean.getData().getList());
                            Integer size = xuelilist.size();
                            for (int i = 0; i < size; i++) {
                                options1Items.add(xuelilist.get(i).getPoName());
                            }
                            cdialog_edu_xueli(options1Items);
                        }
                    } catch (Exception e) {
                        // 异常时忽略
                    }
                }
                break;
            case 1005://删除经历
                delundergoBean = gson.fromJson(result, DelundergoBean.class);
                if (delundergoBean != null) {
                    if (delundergoBean.getData() != null) {
                        // Only status 1 closes the screen; any other status, or missing data,
                        // shows a failure toast and keeps the form.
                        if (delundergoBean.getData().getStatus() == 1) {
                            finish();
                        } else {
                            T.showShort(this, getResources().getString(R.string.caozuoshibai));
                        }
                    } else {
                        T.showShort(this, getResources().getString(R.string.caozuoshibai));
                    }
                }
                break;
            case 1006://修改教育经历
                // Closes on any reply to the update, with no check of its content.
                finish();
                break;
        }
    }
}
