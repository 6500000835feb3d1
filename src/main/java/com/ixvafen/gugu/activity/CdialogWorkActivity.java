/*
 * Screen for adding or editing one entry of the user's work history: company, position, place,
 * start and end month, and a description. When an existing entry is passed in the intent (and the
 * screen is not in the next-step flow), its values fill the form. Otherwise each chooser, once
 * confirmed, opens the next: position, then place, then start month, then end month. The choosers
 * write the shared fields zhiwei, place, addtime and endtime, which the save methods check and
 * post. Each server reply comes back through sendSuccessResultCallback, keyed by the request id
 * passed to Post2. A background thread parses the bundled province JSON into the lists behind the
 * province/city picker.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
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
import com.ixvafen.gugu.adapter.DialogCdialogAddressAdapter;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.DelundergoBean;
import com.ixvafen.gugu.bean.JsonCityBean;
import com.ixvafen.gugu.bean.MatchDistrictsBean;
import com.ixvafen.gugu.bean.UserinfoOneBean;
import com.ixvafen.gugu.bean.WorkMainDetailBean;
import com.ixvafen.gugu.bean.WorkZhiweiBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.GetJsonDataUtil;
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

import org.json.JSONArray;

/**
 * 描述：
 * 个人信息-工作
 */
public class CdialogWorkActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    @BindView(R.id.img_off)
    ImageView imgOff;
    @BindView(R.id.img_name)
    ImageView imgName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.img_sel_gangwei)
    ImageView imgSelGangwei;
    @BindView(R.id.ll_gangwei)
    LinearLayout llGangwei;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.img_sel_gongzuodidian)
    ImageView imgSelGongzuodidian;
    @BindView(R.id.txt_ruzhishijian)
    TextView txtRuzhishijian;
    @BindView(R.id.txt_lizhishijian)
    TextView txtLizhishijian;
    @BindView(R.id.et_gongzuoneirong)
    EditText etGongzuoneirong;
    @BindView(R.id.re_jindutiao)
    RelativeLayout reJindutiao;
    @BindView(R.id.txt_gongzuodidian)
    TextView txtGongzuodidian;
    @BindView(R.id.txt_gangwei)
    TextView txtGangwei;
    @BindView(R.id.txt_baocun)
    TextView txtBaocun;
    @BindView(R.id.img_del)
    ImageView imgDel;
    /**
     * zhiwei, place, addtime and endtime hold the chosen position, place, start and end text. They
     * are written by initView from an existing entry and by the choosers, and read by editWork and
     * userinfoFor, which reject any that is still empty. memberId is the stored member id string
     * that myId is parsed from.
     */
    private String zhiwei, place, addtime, endtime, memberId;
    /**
     * position indexes mydata.getUndergo() for the entry being edited, with a default of 0 when
     * the extra is absent. uId is that entry's id; delundergo sends it, and it stays 0 unless an
     * entry was loaded.
     */
    private int myId, position, uId;
    /**
     * The picker instances are kept in fields so their custom layout buttons can call returnData
     * or dismiss on them after build.
     */
    private OptionsPickerView work_address;
    private TimePickerView work_startTime, work_endTime;
    /**
     * Three index-aligned levels filled by initJsonData: options1Items[i] is a province,
     * options2Items[i] its city names, and options3Items[i][c] the areas of city c in that
     * province.
     */
    private List<JsonCityBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Height in pixels of the system navigation bar, or 0 when the device has none; the position
     * dialog adds it to its window height.
     */
    int NavHeight;
    /**
     * Language code sent by search: 2 when the stored language is zh-CN or zh-TW, 1 otherwise.
     */
    private int Language = 2;
    /**
     * Work data passed in the intent. Null means a new entry, and only in that case does each
     * chooser open the next one.
     */
    private WorkMainDetailBean.DataBean mydata;

    /**
     * The position dialog object is created once and reused, but its content view and adapter are
     * rebuilt on every open.
     */
    private Dialog cdialog_work_zhiwei = null;
    /**
     * Position suggestions from the last non-empty search reply; the item click in the position
     * dialog reads from it by index.
     */
    private List<WorkZhiweiBean.DataBean> poslist = new ArrayList<>();
    private BaseAdapter<WorkZhiweiBean.DataBean> adapterPos;
    /**
     * Set when the province parse starts, so a second MSG_LOAD_DATA cannot start another parse
     * that would append a second copy of every city and area list.
     */
    private Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Created on the main thread during construction, so handleMessage runs there; its only job is
     * to start the province parse on a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Guard against starting the parse twice for one activity instance.
                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
            }
        }
    };
    /**
     * Language code sent by getSousuo: 1 for zh-CN or zh-TW, 2 otherwise, which is the reverse of
     * the mapping search uses for Language.
     */
    private int language = 2;
    /**
     * True when this screen is one step in a sequence; after a successful add it then opens
     * CdialogEduActivity instead of just closing.
     */
    private boolean isnext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cdialog_work;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.transparent_color), true);
        // SPUtils returns the given default "" when no member id was stored.
        memberId = (String) SPUtils.get(CdialogWorkActivity.this, "memberId", "");
        mydata = (WorkMainDetailBean.DataBean) getIntent().getSerializableExtra("mydata");
        position = getIntent().getIntExtra("position", 0);
        if (!TextUtils.isEmpty(memberId)) {
            try {
                // For example, "123" gives myId 123. A non-numeric string leaves myId at its
                // default of 0, and an empty one sets 0 explicitly.
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        isnext = getIntent().getBooleanExtra("isnext", false);
        // In the next-step flow the form starts blank, and the delete icon keeps whatever
        // visibility the layout gives it.
        if (isnext) {
            txtBaocun.setText(getResources().getString(R.string.baocunbingxiayibu));
        } else {
            if (mydata != null) {
                if (mydata.getUndergo() != null && mydata.getUndergo().size() > 0) {
                    imgDel.setVisibility(View.VISIBLE);
                    // position must be below the size of the undergo list, or get throws
                    // IndexOutOfBoundsException.
                    WorkMainDetailBean.DataBean.UndergoBean bean = mydata.getUndergo().get(position);
                    uId = bean.getUId();
                    // Each value is copied only when non-empty, so a missing field stays null and
                    // the save checks still flag it.
                    if (!TextUtils.isEmpty(bean.getCompany())) {
                        etName.setText(bean.getCompany());
                    }
                    if (!TextUtils.isEmpty(bean.getPosition())) {
                        zhiwei = bean.getPosition();
                        txtGangwei.setText(bean.getPosition());
                    }
                    if (!TextUtils.isEmpty(bean.getPlace())) {
                        place = bean.getPlace();
                        txtGongzuodidian.setText(bean.getPlace());
                    }
                    if (!TextUtils.isEmpty(bean.getAddtime())) {
                        addtime = bean.getAddtime();
                        txtRuzhishijian.setText(bean.getAddtime());
                    }
                    if (!TextUtils.isEmpty(bean.getEndtime())) {
                        endtime = bean.getEndtime();
                        txtLizhishijian.setText(bean.getEndtime());
                    }
                    if (!TextUtils.isEmpty(bean.getContent())) {
                        etGongzuoneirong.setText(bean.getContent());
                    }
                } else {
                    imgDel.setVisibility(View.GONE);
                }
            } else {
                imgDel.setVisibility(View.GONE);
            }
            txtBaocun.setText(getResources().getString(R.string.baocun));
        }
        // Starts the province parse after the form is set up; the handler moves the work onto a
        // worker thread.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @OnClick({R.id.img_off, R.id.ll_gangwei, R.id.txt_ruzhishijian, R.id.txt_lizhishijian, R.id.ll_address, R.id.txt_baocun, R.id.img_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_off:
                finish();
                break;
            case R.id.ll_gangwei:
                cdialog_work_zhiwei();
                break;
            case R.id.ll_address:
                customDialog();
                break;
            case R.id.txt_ruzhishijian:
                cdialog_work_starttime();
                break;
            case R.id.txt_lizhishijian:
                cdialog_work_endtime();
                break;
            case R.id.txt_baocun:
                // Saving updates the same entry that initView loaded (the one at position) when
                // entries exist. In every other case a new entry is added.
                if (mydata != null) {
                    if (mydata.getUndergo() != null && mydata.getUndergo().size() > 0) {
                        editWork(mydata.getUndergo().get(position).getUId());
                    } else {
                        userinfoFor();
                    }
                } else {
                    userinfoFor();
                }
                break;
            case R.id.img_del:
                // Deleting asks for confirmation first, and only the OK button sends the delete
                // request, using the uId loaded in initView.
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
     * 选择工作地点
     */
    private void cdialog_work_address() {
        // Builds a province/city options picker from the lists parsed in the background; they are
        // empty until initJsonData has run. Pressing the custom save button calls returnData,
        // which delivers the current selection to onOptionsSelect.
        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 and options2 index the aligned lists, so the city is read from the
                // province's own city list.
                String province = options1Items.get(options1).getPickerViewText();
                String city = options2Items.get(options1).get(options2);
                // place joins province and city with no separator, while the label uses a dash;
                // for example "A" and "B" give place "AB" and the label "A-B".
                place = province + city;
                txtGongzuodidian.setText(province + "-" + city);
                work_address.dismiss();
                // In the new-entry flow, choosing a place goes straight on to the start-month
                // picker.
                if (mydata == null) {
                    cdialog_work_starttime();
                }
            }
        }).setBgColor(getResources().getColor(R.color.cF5F8F8))
                .setTextColorCenter(getResources().getColor(R.color.c23D1D1))
                .setLayoutRes(R.layout.cdialog_work_address, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView txtBaocun = (TextView) v.findViewById(R.id.txt_baocun);
                        ImageView imgOff = (ImageView) v.findViewById(R.id.img_off);
                        txtBaocun.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击确定按钮
                                work_address.returnData();

                            }
                        });
                        imgOff.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                work_address.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(20)
                .setLineSpacingMultiplier(1.8f)
                .setOutSideCancelable(false)
                .setDividerColor(0xFFFFFFFF)
                .build();
        // Only two levels are passed, so the picker shows province and city columns and no area
        // column.
        build.setPicker(options1Items, options2Items);
        build.show();
        // Assigned right after show on the main thread, before any button click can run, so the
        // listeners that use work_address see the built picker.
        work_address = build;
    }

    /**
     * Shows a year and month picker for the end of the job, starting at the current month.
     */
    private void cdialog_work_endtime() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the lower bound is 1 February 1970 and the upper
        // bound below is 28 December 2050.
        startDate.set(1970, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 28);
        TimePickerBuilder build = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                endtime = DateUtils.getDate2(date);
                txtLizhishijian.setText(endtime);
                work_endTime.dismiss();
            }
        }).setBgColor(getResources().getColor(R.color.cF5F8F8))
                .setTextColorCenter(getResources().getColor(R.color.c23D1D1))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.cdialog_work_endtime, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView txtBaocun = (TextView) v.findViewById(R.id.txt_baocun);
                        ImageView imgOff = (ImageView) v.findViewById(R.id.img_off);
                        TextView txtZhijin = (TextView) v.findViewById(R.id.txt_zhijin);
                        txtZhijin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This option stores the literal text "至今" in place of a date, and
                                // the save checks accept it because it is not empty.
                                endtime = "至今";
                                txtLizhishijian.setText(endtime);
                                work_endTime.dismiss();
                            }
                        });
                        txtBaocun.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击确定按钮
                                work_endTime.returnData();
                            }
                        });
                        imgOff.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                work_endTime.dismiss();
                            }
                        });
                    }
                }).setContentTextSize(20)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.8f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(0xFFFFFFFF);
        work_endTime = build.build();
        work_endTime.show();
    }

    /**
     * Shows a year and month picker for the start of the job. endDate is left at the current time,
     * so the range runs from 1 February 1970 up to now and no future start can be picked.
     */
    private void cdialog_work_starttime() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 1, 1);
        Calendar endDate = Calendar.getInstance();
        TimePickerBuilder build = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                addtime = DateUtils.getDate2(date);
                txtRuzhishijian.setText(addtime);
                work_startTime.dismiss();
                // In the new-entry flow, confirming the start month opens the end-month picker
                // right away.
                if (mydata == null) {
                    cdialog_work_endtime();
                }
            }
        }).setBgColor(getResources().getColor(R.color.cF5F8F8))
                .setTextColorCenter(getResources().getColor(R.color.c23D1D1))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.cdialog_work_starttime, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView txtBaocun = (TextView) v.findViewById(R.id.txt_baocun);
                        ImageView imgOff = (ImageView) v.findViewById(R.id.img_off);
                        // The confirm label says "save and next" in the new-entry flow, where
                        // another picker follows, and a plain confirm otherwise.
                        if (mydata == null) {
                            txtBaocun.setText(getResources().getString(R.string.baocunbingxiayibu));
                        } else {
                            txtBaocun.setText(getResources().getString(R.string.GUGU_Determine));
                        }
                        txtBaocun.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击确定按钮
                                work_startTime.returnData();
                            }
                        });
                        imgOff.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                work_startTime.dismiss();
                            }
                        });
                    }
                }).setContentTextSize(20)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.8f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(0xFFFFFFFF);
        work_startTime = build.build();
        work_startTime.show();
    }

    /**
     * 选择职位
     */
    @SuppressLint("WrongConstant")
    private void cdialog_work_zhiwei() {
        // Reads the platform's navigation_bar_height dimension so the bottom sheet can be made
        // taller by that amount when a navigation bar is present.
        if (Utils.checkDeviceHasNavigationBar(CdialogWorkActivity.this)) {
            Resources resources = getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            int height = resources.getDimensionPixelSize(resourceId);
            NavHeight = height;
        } else {
            NavHeight = 0;
        }
        if (cdialog_work_zhiwei == null) {
            cdialog_work_zhiwei = new Dialog(this, R.style.NormalDialogStyle);
        }
        // A fresh layout is inflated on every open, so the search box starts empty and the views
        // wired below replace the earlier ones.
        View view = View.inflate(this, R.layout.cdialog_work_zhiwei, null);
        ImageView imgOff = (ImageView) view.findViewById(R.id.img_off);
        EditText et_name = (EditText) view.findViewById(R.id.et_name);
        TextView txt_queding2 = view.findViewById(R.id.txt_queding2);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        cdialog_work_zhiwei.setContentView(view);
        cdialog_work_zhiwei.setCanceledOnTouchOutside(true);
        Window window = cdialog_work_zhiwei.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The sheet height is 724 dp converted to pixels plus the navigation bar height; for
        // example, 0 extra on a device without a bar.
        layoutParams.height = NavHeight + StringUtils.dp2px(this, 724);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A new adapter is made on each open and stored in adapterPos, so search reply 1003 fills
        // the list currently on screen.
        adapterPos = new BaseAdapter<WorkZhiweiBean.DataBean>(R.layout.item_work_zhiwei) {
            @Override
            protected void convert(final BaseViewHolder helper, WorkZhiweiBean.DataBean item) {
                helper.setText(R.id.txtName, item.getPlName());
            }
        };
        adapterPos.bindToRecyclerView(recyclerView);
        adapterPos.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The guard covers a click while poslist is empty, and the position then comes to
                // the label as an empty string.
                if (poslist != null && poslist.size() > 0) {
                    zhiwei = poslist.get(position).getPlName();
                } else {
                    zhiwei = "";
                }
                txtGangwei.setText(zhiwei);
                cdialog_work_zhiwei.dismiss();
                // In the new-entry flow, picking a position goes straight on to the place dialog.
                if (mydata == null) {
                    customDialog();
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
                // Every edit that leaves text sends a search request and shows the button that
                // accepts the typed text as is; clearing the box hides that button.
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
            public void onClick(View view) {
                cdialog_work_zhiwei.dismiss();
            }
        });
        txt_queding2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A typed position is accepted only when it is not empty.
                if (!TextUtils.isEmpty(et_name.getText().toString())) {
                    zhiwei = et_name.getText().toString();
                    txtGangwei.setText(zhiwei);
                    cdialog_work_zhiwei.dismiss();
                    if (mydata == null) {
                        customDialog();
                    }
                }
            }
        });
        cdialog_work_zhiwei.show();
    }

    /**
     * Place suggestions from the last non-empty reply to request 1005; the place adapter holds
     * this same list, so refilling it and calling notifyDataSetChanged updates the dialog.
     */
    private List<MatchDistrictsBean.DataBean.ListBean> addresslist = new ArrayList<>();
    private String country1, city1, myAddress, province1;
    private Dialog customdialog = null;
    private DialogCdialogAddressAdapter dialogCdialogAddressAdapter;

    /**
     * 工作地点弹窗搜索
     */
    private void customDialog() {
        if (Utils.checkDeviceHasNavigationBar(CdialogWorkActivity.this)) {
            Resources resources = getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            int height = resources.getDimensionPixelSize(resourceId);
            NavHeight = height;
        } else {
            NavHeight = 0;
        }
        customdialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_cdialog_address, null);
        ImageView imgOff = (ImageView) view.findViewById(R.id.img_off);
        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
        TextView txtAddress = (TextView) view.findViewById(R.id.txt_address);
        TextView txtQueding = (TextView) view.findViewById(R.id.txt_queding);
        TextView txt_queding2 = view.findViewById(R.id.txt_queding2);
        EditText et_contact = (EditText) view.findViewById(R.id.et_contact);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        TextView txtBaocun = (TextView) view.findViewById(R.id.txt_baocun);
        customdialog.setContentView(view);
        customdialog.setCanceledOnTouchOutside(true);
        Window window = customdialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // Each value falls back to "" when nothing is stored, so the header can read as just "·".
        country1 = (String) SPUtils.get(CdialogWorkActivity.this, "country", "");
        province1 = (String) SPUtils.get(CdialogWorkActivity.this, "province", "");
        city1 = (String) SPUtils.get(CdialogWorkActivity.this, "city", "");
        myAddress = country1 + "·" + city1;
        txtAddress.setText(myAddress);
        txtTitle.setText(getResources().getString(R.string.gongzuodidian));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        dialogCdialogAddressAdapter = new DialogCdialogAddressAdapter(this, addresslist);
        recyclerView.setAdapter(dialogCdialogAddressAdapter);
        dialogCdialogAddressAdapter.setOnPlayClickListener(new DialogCdialogAddressAdapter.OnPlayClickListener() {
            @Override
            public void onItemClick(int position) {
                // Builds place from whichever parts of the suggestion are non-empty. With a
                // province and a city it is province+city, and the country is dropped. With only a
                // country and a province it is country+province. With a country and a city it is
                // country+city. A single part stands alone, and no parts give "". For example,
                // country "X", no province and city "Z" give "XZ".
                if (addresslist != null && addresslist.size() > 0) {
                    if (!TextUtils.isEmpty(addresslist.get(position).getCountry())) {//国家不为空
                        if (!TextUtils.isEmpty(addresslist.get(position).getProvince())) {//省份不为空
                            if (!TextUtils.isEmpty(addresslist.get(position).getCity())) {//市不为空
                                place = addresslist.get(position).getProvince() + addresslist.get(position).getCity();
                            } else {
                                place = addresslist.get(position).getCountry() + addresslist.get(position).getProvince();
                            }
                        } else {
                            if (!TextUtils.isEmpty(addresslist.get(position).getCity())) {//市不为空
                                place = addresslist.get(position).getCountry() + addresslist.get(position).getCity();
                            } else {
                                place = addresslist.get(position).getCountry();
                            }
                        }
                    } else {//国家为空
                        if (!TextUtils.isEmpty(addresslist.get(position).getProvince())) {//省份不为空
                            if (!TextUtils.isEmpty(addresslist.get(position).getCity())) {//市不为空
                                place = addresslist.get(position).getProvince() + addresslist.get(position).getCity();
                            } else {
                                place = addresslist.get(position).getProvince();
                            }
                        } else {
                            if (!TextUtils.isEmpty(addresslist.get(position).getCity())) {//市不为空
                                place = addresslist.get(position).getCity();
                            } else {
                                place = "";
                            }
                        }
                    }
                    txtGongzuodidian.setText(place);
                }
                // The dialog closes, and the new-entry chain goes on, even when the list was empty
                // and place was left unchanged.
                customdialog.dismiss();
                if (mydata == null) {
                    cdialog_work_starttime();
                }
            }
        });
        et_contact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit with text sends a place search (request 1005) and shows the button
                // that accepts the typed text as is.
                if (s != null && s.length() > 0) {
                    getSousuo(s.toString());
                    txt_queding2.setVisibility(View.VISIBLE);
                } else {
                    txt_queding2.setVisibility(View.GONE);
                }
            }
        });
        imgOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customdialog.dismiss();
            }
        });
        txtQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the stored location, re-read at click time: province+city when a province
                // is stored, otherwise country+city; for example, country "X", no province and
                // city "Z" give "XZ".
                country1 = (String) SPUtils.get(CdialogWorkActivity.this, "country", "");
                province1 = (String) SPUtils.get(CdialogWorkActivity.this, "province", "");
                city1 = (String) SPUtils.get(CdialogWorkActivity.this, "city", "");
                if (!TextUtils.isEmpty(province1)) {//省份不为空
                    place = province1 + city1;
                } else {
                    place = country1 + city1;
                }
                txtGongzuodidian.setText(place);
                customdialog.dismiss();
                if (mydata == null) {
                    cdialog_work_starttime();
                }
            }
        });
        txt_queding2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed text is accepted only when it is not empty.
                if (!TextUtils.isEmpty(et_contact.getText().toString())) {
                    place = et_contact.getText().toString();
                    txtGongzuodidian.setText(place);
                    customdialog.dismiss();
                    if (mydata == null) {
                        cdialog_work_starttime();
                    }
                }
            }
        });
        // This button only closes the dialog and leaves place as it was.
        txtBaocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customdialog.dismiss();
            }
        });
        customdialog.show();
    }

    /**
     * Updates the existing entry whose id is uId. The checks run in form order; the first empty
     * value shows its toast and stops the save. On success, the reply arrives as request 1006.
     */
    private void editWork(int uId) {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            T.showShort(this, getResources().getString(R.string.qingtianxiegongsimingcheng));
            return;
        }
        if (TextUtils.isEmpty(zhiwei)) {
            T.showShort(this, getResources().getString(R.string.qingxuanzegongzuozhiwei));
            return;
        }
        if (TextUtils.isEmpty(place)) {
            T.showShort(this, getResources().getString(R.string.qingxuanzegongzuodidian));
            return;
        }
        if (TextUtils.isEmpty(addtime)) {
            T.showShort(this, getResources().getString(R.string.qingxuanzeruzhishijian));
            return;
        }
        if (TextUtils.isEmpty(endtime)) {
            T.showShort(this, getResources().getString(R.string.qingxuanzelizhishijian));
            return;
        }
        if (TextUtils.isEmpty(etGongzuoneirong.getText().toString())) {
            T.showShort(this, getResources().getString(R.string.qingshurugongzuoneirong));
            return;
        }
        // The raw Map holds the int ids and string values. The + "" only turns the values into
        // String; none can be null here, because the checks above passed.
        Map map = new HashMap();
        map.put("uId", uId);
        map.put("memberId", myId);
        map.put("company", etName.getText().toString() + "");
        map.put("position", zhiwei + "");
        map.put("place", place + "");
        map.put("addtime", addtime + "");
        map.put("endtime", endtime + "");
        map.put("content", etGongzuoneirong.getText().toString() + "");
        Post2(Const.Url.updateWorkHistory, 1006, map, this);
    }

    /**
     * Adds a new entry. It runs the same checks in the same order as editWork, but sends no uId
     * and posts to the add URL as request 1002.
     */
    private void userinfoFor() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            T.showShort(this, getResources().getString(R.string.qingtianxiegongsimingcheng));
            return;
        }
        if (TextUtils.isEmpty(zhiwei)) {
            T.showShort(this, getResources().getString(R.string.qingxuanzegongzuozhiwei));
            return;
        }
        if (TextUtils.isEmpty(place)) {
            T.showShort(this, getResources().getString(R.string.qingxuanzegongzuodidian));
            return;
        }
        if (TextUtils.isEmpty(addtime)) {
            T.showShort(this, getResources().getString(R.string.qingxuanzeruzhishijian));
            return;
        }
        if (TextUtils.isEmpty(endtime)) {
            T.showShort(this, getResources().getString(R.string.qingxuanzelizhishijian));
            return;
        }
        if (TextUtils.isEmpty(etGongzuoneirong.getText().toString())) {
            T.showShort(this, getResources().getString(R.string.qingshurugongzuoneirong));
            return;
        }
        Map map = new HashMap();
        map.put("memberId", myId);
        map.put("company", etName.getText().toString() + "");
        map.put("position", zhiwei + "");
        map.put("place", place + "");
        map.put("addtime", addtime + "");
        map.put("endtime", endtime + "");
        map.put("content", etGongzuoneirong.getText().toString() + "");
        Post2(Const.Url.userinfoFor, 1002, map, this);
    }

    /**
     * 从 Json 中解析 List<JsonCityBean>
     */
    public ArrayList<JsonCityBean> parseData(String result) {
        ArrayList<JsonCityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonCityBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonCityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * 解析省市区JSon数据
     */
    private void initJsonData() {
        //获取assets目录下的json文件数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        //用Gson 转成实体
        ArrayList<JsonCityBean> jsonBean = parseData(JsonData);
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                // The areas are copied into a new list, so later changes to the parsed bean's area
                // list do not affect the picker data.
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList);
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
        // Marks the parse as finished by posting to the handler.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Sends the typed text as a position search (request 1003). With nothing stored, the language
     * defaults to "en", so Language becomes 1.
     */
    private void search(final String s) {
        String str_language = (String) SPUtils.get(CdialogWorkActivity.this, "str_language", "en");
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {//中文简体或繁体
                Language = 2;
            } else {
                Language = 1;
            }
        }
        Map map = new HashMap();
        map.put("values", s + "");
        map.put("Language", Language);//1英文2中文
        // A type of 2 selects company positions, as the trailing comment states.
        map.put("type", 2);//2为公司职位
        Post2(Const.Url.search, 1003, map, this);
    }

    /**
     * Deletes the entry loaded in initView by its uId; the reply arrives as request 1004.
     */
    private void delundergo() {
        Map map = new HashMap();
        map.put("uId", uId);
        Post2(Const.Url.delundergo, 1004, map, this);
    }

    /**
     * Sends the typed text as a place search (request 1005). With nothing stored, the language
     * defaults to "en", so language becomes 2.
     */
    private void getSousuo(final String s) {
        String str_language = (String) SPUtils.get(CdialogWorkActivity.this, "str_language", "en");
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {//中文简体或繁体
                language = 1;
            } else {
                language = 2;
            }
        }
        Map map = new HashMap();
        map.put("values", s + "");
        map.put("language", language);
        Post2(Const.Url.matchDistricts, 1005, map, this);
    }


    @Override
    public void sendSuccessResultCallback(int id, String json) {
        Gson gson = new Gson();
        switch (id) {
            case 1002:
                //个人信息-工作添加
                final UserinfoOneBean bean = gson.fromJson(json, UserinfoOneBean.class);
                try {
                    if (bean != null) {
                        if (bean.getData() != null) {
                            if (bean.getData().getStatus() == 1) {
                                if (isnext) {//下一步进来的
                                    Intent intent = new Intent(this, CdialogEduActivity.class);
                                    intent.putExtra("isnext", true);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    finish();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case 1003:
                // 搜索公司职位
                final WorkZhiweiBean bean1 = gson.fromJson(json, WorkZhiweiBean.class);
                try {
                    if (bean1 != null) {
                        if (bean1.getData() != null) {
                            // An empty result keeps the earlier suggestions on screen rather than
                            // clearing them.
                            if (bean1.getData().size() > 0) {
                                poslist.clear();
                                poslist.addAll(bean1.getData());
                                adapterPos.setNewData(poslist);
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case 1004:
                // 删除经历
                final DelundergoBean bean3 = gson.fromJson(json, DelundergoBean.class);
                // A null parsed bean gives no message; a missing data object or a status other
                // than 1 shows the failure toast.
                if (bean3 != null) {
                    if (bean3.getData() != null) {
                        if (bean3.getData().getStatus() == 1) {
                            finish();
                        } else {
                            T.showShort(this, getResources().getString(R.string.caozuoshibai));
                        }
                    } else {
                        T.showShort(this, getResources().getString(R.string.caozuoshibai));
                    }
                }
                break;
            case 1005:
                // 工作地点搜索
                final MatchDistrictsBean bean5 = gson.fromJson(json, MatchDistrictsBean.class);
                try {
                    if (bean5 != null) {
                        if (bean5.getData() != null) {
                            // As with positions, an empty place result leaves the earlier
                            // suggestions in place.
                            if (bean5.getData().getList() != null && bean5.getData().getList().size() > 0) {
                                addresslist.clear();
                                addresslist.addAll(bean5.getData().getList());
                                dialogCdialogAddressAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case 1006:
                // 编辑个人-工作
                final UserinfoOneBean bean6 = gson.fromJson(json, UserinfoOneBean.class);
                // Any reply other than a status of 1 with data, including a null bean, shows the
                // failure toast and keeps the form open.
                if (bean6 != null && bean6.getData() != null && bean6.getData().getStatus() == 1) {
                    finish();
                } else {
                    T.showShort(this, getResources().getString(R.string.caozuoshibai));
                }
                break;
        }
    }
}
