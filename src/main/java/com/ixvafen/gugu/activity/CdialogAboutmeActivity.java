/*
 * Lets the member edit an intro text and send it to the server. initView reads the stored member
 * id and two intent extras, prefills the text box from the passed mydata, keeps a character
 * counter in step with the text and picks the save label. The save click rejects empty text, then
 * posts memberId and intro under request code 1002; sendSuccessResultCallback parses the reply
 * with Gson and on status 1 either finishes or, when isnext is set, opens CdialogWorkActivity with
 * isnext true and then finishes, so the screens run as a chain.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.UserinfoOneBean;
import com.ixvafen.gugu.bean.WorkMainDetailBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 关于我
 */
public class CdialogAboutmeActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.img_off)
    ImageView imgOff;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.re_jindutiao)
    RelativeLayout reJindutiao;
    @BindView(R.id.et_about_me)
    EditText etAboutMe;
    @BindView(R.id.txt_zishu)
    TextView txtZishu;
    @BindView(R.id.ll_zishu)
    LinearLayout llZishu;
    @BindView(R.id.txt_baocun)
    TextView txtBaocun;
    private String memberId;
    /**
     * Numeric id sent with the request; it stays 0 when the stored id is empty, and also when it
     * is not a valid integer, since the parse failure only prints the stack trace and the field
     * keeps its default.
     */
    private int myId;
    /**
     * Profile data from the "mydata" Serializable extra; null when the caller passes none, which
     * the prefill step checks for.
     */
    private WorkMainDetailBean.DataBean mydata;
    /**
     * True switches the save label and makes a successful save continue to CdialogWorkActivity
     * instead of only closing.
     */
    private boolean isnext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cdialog_aboutme;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.transparent_color), true);
        memberId = (String) SPUtils.get(CdialogAboutmeActivity.this, "memberId", "");
        // An empty or null stored id takes the else branch and sets myId to 0.
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        mydata = (WorkMainDetailBean.DataBean) getIntent().getSerializableExtra("mydata");
        isnext = getIntent().getBooleanExtra("isnext", false);
        if (isnext) {
            txtBaocun.setText(getResources().getString(R.string.baocunbingxiayibu));
        } else {
            txtBaocun.setText(getResources().getString(R.string.baocun));
        }

        if (mydata != null && !TextUtils.isEmpty(mydata.getIntro())) {
            etAboutMe.setText(mydata.getIntro());
            // The length is turned into a String with + "" because TextView.setText(int) would
            // take a bare int as a string resource id; a 12-character intro shows "12".
            txtZishu.setText(mydata.getIntro().length() + "");
        }
        // The watcher is attached after the prefill, so it does not fire for that setText; this is
        // why the counter is set by hand just above.
        etAboutMe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit; clearing the box shows "0".
                txtZishu.setText(s.length() + "");

            }


        });

        hideKeyBoard();
    }

    @OnClick({R.id.img_off, R.id.txt_baocun})
    public void onViewClicked(View view) {
        // Branches on the two ids listed in @OnClick; any other id does nothing.
        switch (view.getId()) {
            case R.id.img_off:
                finish();
                break;
            case R.id.txt_baocun:
                userinfoTwo();
                break;
        }
    }


    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(etAboutMe.getWindowToken(), 0);
        } else {
            imm.hideSoftInputFromWindow(etAboutMe.getWindowToken(), 0);
        }
    }

    /**
     * 关于我
     */
    private void userinfoTwo() {
        // Only an empty box is rejected; TextUtils.isEmpty checks length alone, so text made of
        // spaces passes and is sent.
        if (TextUtils.isEmpty(etAboutMe.getText().toString())) {
            T.showShort(this, getResources().getString(R.string.yijuhuajieshaoziji));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Sent as the int myId, so 0 goes out when no valid id is stored.
        map.put("memberId", myId);
        map.put("intro", "" + etAboutMe.getText().toString());
        // 1002 tags this request; sendSuccessResultCallback acts only on what == 1002, so the two
        // values must stay equal.
        Post2(Const.Url.userinfoTwo, 1002, map, this);

    }

    @Override
    public void sendSuccessResultCallback(int what, String result) {
        Gson gson = new Gson();
        switch (what) {
            case 1002:
                UserinfoOneBean userinfoOneBean = gson.fromJson(result, UserinfoOneBean.class);
                // Guards against fromJson returning null, which Gson does for an empty body.
                if (userinfoOneBean != null) {
                    try {
                        if (userinfoOneBean.getData() != null) {
                            // Status 1 counts as success; any other status keeps the screen open
                            // and shows the caozuoshibai string, and a null getData() does
                            // neither.
                            if (userinfoOneBean.getData().getStatus() == 1) {
                                if (isnext) {
                                    // The next screen gets isnext true so it continues the chain,
                                    // and finish() removes this screen from the back stack.
                                    Intent intent = new Intent(CdialogAboutmeActivity.this, CdialogWorkActivity.class);
                                    intent.putExtra("isnext", true);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    finish();
                                }
                            } else {
                                T.showShort(CdialogAboutmeActivity.this, getResources().getString(R.string.caozuoshibai));
                            }
                        }
                    } catch (Exception e) {

                    }

                }

                break;
        }
    }
}
