/*
 * Lets the user pick a social contact type from a list the server supplies, enter the matching
 * contact value, choose one of three visibility levels and post the result. Tapping ll2 calls
 * alllabels. Its reply comes back in sendSuccessResultCallback with request code 1004, fills
 * options1Items and opens an option picker. Picking a row sets friendmode and rewrites the input
 * label and hint. Tapping txt_baocun runs userinfoSix, which posts with request code 1002 and
 * closes the screen once the reply reports status 1. The chosen visibility is kept in gongkai and
 * the member id in myId, and both are read only when saving.
 */
package com.ixvafen.gugu.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.UserinfoOneBean;
import com.ixvafen.gugu.bean.WorkMainDetailBean;
import com.ixvafen.gugu.bean.WorkxueliBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements RequestSuccess so Post2 can hand replies back to sendSuccessResultCallback, where the
 * integer request code decides how each body is parsed.
 */
public class CdialogFriendActivity extends BasesActivity implements BasesActivity.RequestSuccess{
    @BindView(R.id.img_off)
    ImageView imgOff;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.re_jindutiao)
    RelativeLayout reJindutiao;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt_shejiaofangshi)
    TextView txtShejiaofangshi;
    @BindView(R.id.img_sel_shejiaofangshi)
    ImageView imgSelShejiaofangshi;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.img_name)
    ImageView imgName;
    @BindView(R.id.txt_baocun)
    TextView txtBaocun;
    @BindView(R.id.img_shi)
    ImageView imgShi;
    @BindView(R.id.img_fou)
    ImageView imgFou;
    @BindView(R.id.img_jinhaoyoukejian)
    ImageView imgJinhaoyoukejian;
    private WorkMainDetailBean.DataBean mydata;
    private List<WorkxueliBean.DataBean.ListBean> xuelilist = new ArrayList<>();//选择框的数据

    /**
     * A new picker is stored here on every 1004 reply. The click listeners inside the picker
     * layout read this field when tapped, so they act on the most recently built picker.
     */
    private OptionsPickerView friendModePicker;
    /**
     * Stays null until a row is picked. userinfoSix refuses to post while it is empty, and it is
     * sent as positionId.
     */
    private String friendmode;
    private String memberId;
    /**
     * Parsed from the stored memberId. It stays 0 on the first initView if that string is not a
     * number, and it is set to 1 when nothing is stored.
     */
    private int myId;
    private int gongkai=1;//0否1是2仅好友可见
    private int langeage=2;//1对应英文 2对应中文类型
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cdialog_friend;
    }
    /**
     * Requests the option list in the user's language, and the reply returns with request code
     * 1004.
     */
    private void alllabels()
    {
        // A saved str_language value wins. Otherwise the default is built from the device locale
        // as language-country, so Locale zh_CN gives "zh-CN".
        final String deviceLanguage = (String) SPUtils.get(this, "str_language", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());
        // An empty value skips the branch and leaves langeage at its previous value, which is 2 on
        // first use.
        if (!TextUtils.isEmpty(deviceLanguage)) {
            // Only the exact strings zh-CN and zh-TW count as 2. Both "zh-HK" and "en-US" fall to
            // 1.
            if (deviceLanguage.equals("zh-CN") ||deviceLanguage.equals("zh-TW"))
            {
                langeage=2;
            }else {
                langeage=1;
            }
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("type",2);
        stringObjectMap.put("Language",langeage);
        Post2(Const.Url.alllabels, 1004, stringObjectMap, this);
    }

    /**
     * Holds the display names taken from xuelilist in the same order, so a picker index points at
     * the same entry in both lists.
     */
    private List<String> options1Items = new ArrayList<>();
    //社交方式选择框
    private void cdialog_friend_mode(final List<String> stringList) {
        friendModePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the wheel index into stringList. That row's text becomes the label
                // and is appended to the qingtianxie prompt in txt2 and the input hint.
                friendmode=stringList.get(options1);
                txtShejiaofangshi.setText(friendmode);
                txt2.setText(getResources().getString(R.string.qingtianxie)+friendmode);
                etName.setHint(getResources().getString(R.string.qingtianxie)+friendmode);
                friendModePicker.dismiss();
            }
        }).setBgColor(getResources().getColor(R.color.cF5F8F8)).setTextColorCenter(getResources().getColor(R.color.c23D1D1)).setLayoutRes(R.layout.cdialog_friend_mode, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // These ids are looked up inside the picker's own layout v, not the activity's.
                // Its txt_baocun calls returnData, which feeds the current wheel position to the
                // select listener above, and its img_off dismisses without changing friendmode.
                TextView positiveTextView = (TextView) v.findViewById(R.id.txt_baocun);
                ImageView negativeTextView = (ImageView) v.findViewById(R.id.img_off);
                positiveTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        friendModePicker.returnData();
                    }
                });
                negativeTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        friendModePicker.dismiss();
                    }
                });
            }
        }).setContentTextSize(20)
                .setLineSpacingMultiplier(1.8f)
                .setOutSideCancelable(false)
                .setDividerColor(Color.WHITE).build();
        friendModePicker.setPicker(stringList);
        friendModePicker.show();
    }
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {


        }
    };

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.transparent_color), true);
        memberId = (String) SPUtils.get(this, "memberId", "");
        // An empty stored memberId makes myId 1. A non-numeric one is caught and leaves myId
        // unchanged.
        if (!TextUtils.isEmpty(memberId)) {
            try{
                myId = Integer.parseInt(memberId);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        } else {
            myId = 1;
        }
        // Reads whatever the caller put under the "mydata" extra, and the cast expects a
        // WorkMainDetailBean.DataBean.
        mydata = (WorkMainDetailBean.DataBean) getIntent().getSerializableExtra("mydata");
        etName.addTextChangedListener(watcher);
    }

    /**
     * One handler serves all six bound clickable views, and the switch tells them apart by view
     * id.
     */
    @OnClick({R.id.img_off, R.id.ll2, R.id.txt_baocun,R.id.img_shi, R.id.img_fou,R.id.img_jinhaoyoukejian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_off:
                finish();
                break;
            case R.id.ll2:
                alllabels();
                break;
            case R.id.txt_baocun:
                userinfoSix();
                break;
            // The three visibility choices behave like radio buttons. Each case sets gongkai,
            // gives its own image the blue border and gives the other two the gray border.
            case R.id.img_shi:
                gongkai=1;
                imgShi.setImageResource(R.drawable.border_blue_8dp);
                imgFou.setImageResource(R.drawable.border_gray_8dp);
                imgJinhaoyoukejian.setImageResource(R.drawable.border_gray_8dp);
                break;
            case R.id.img_fou:
                gongkai=0;
                imgFou.setImageResource(R.drawable.border_blue_8dp);
                imgShi.setImageResource(R.drawable.border_gray_8dp);
                imgJinhaoyoukejian.setImageResource(R.drawable.border_gray_8dp);
                break;
            case R.id.img_jinhaoyoukejian:
                gongkai=2;
                imgJinhaoyoukejian.setImageResource(R.drawable.border_blue_8dp);
                imgFou.setImageResource(R.drawable.border_gray_8dp);
                imgShi.setImageResource(R.drawable.border_gray_8dp);
                break;

        }
    }

    @Override
    public void sendSuccessResultCallback(int what, String result) {
        Gson gson = new Gson();
        switch (what) {
            case 1004:
                WorkxueliBean workxueliBean = gson.fromJson(result, WorkxueliBean.class);
                try {
                    // A null or empty list leaves the previous options in place and opens no
                    // picker.
                    if (workxueliBean != null && workxueliBean.getData() != null
                            && workxueliBean.getData().getList() != null && workxueliBean.getData().getList().size() > 0) {
                        // Both lists are cleared before refilling, so repeated taps on ll2 do not
                        // stack duplicate entries.
                        xuelilist.clear();
                        options1Items.clear();
                        xuelilist.addAll(workxueliBean.getData().getList());
                        for (int i = 0; i < xuelilist.size(); i++) {
                            String unit = xuelilist.get(i).getPoName();
                            options1Items.add(unit);
                        }
                        cdialog_friend_mode(options1Items);
                    }
                } catch (Exception e) {
                }
                break;
            case 1002:
                UserinfoOneBean userinfoOneBean = gson.fromJson(result,UserinfoOneBean.class);
                try {
                    if (userinfoOneBean != null && userinfoOneBean.getData() != null
                            && userinfoOneBean.getData().getStatus()==1 ) {
                        finish();
                    }
                } catch (Exception e) {
                }
                break;
        }
    }
    private void userinfoSix()
    {
        // Checks run in order: a type must be picked first, then the text must be non-empty. Each
        // failure passes a prompt string to T.showShort and returns without posting.
        if (TextUtils.isEmpty(friendmode))
        {
            T.showShort(this,getResources().getString(R.string.qingxuanzeshejiaofangshi));
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString()))
        {
            T.showShort(this,getResources().getString(R.string.qingtianxieshejiaoxinxi));
            return;
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        // memberId is myId, positionId is the picked text itself, values is the typed text, and
        // type carries gongkai, which defaults to 1.
        stringObjectMap.put("memberId",myId);
        stringObjectMap.put("positionId",""+friendmode);
        stringObjectMap.put("values",etName.getText().toString());
        stringObjectMap.put("type",gongkai);
        Post2(Const.Url.userinfoSix, 1002, stringObjectMap, this);
    }
}
