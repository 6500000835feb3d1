/*
 * Lets the user edit one saved text entry and send it to the server. initView reads the stored
 * member id and the orders and content extras, pre-fills the editor and keeps a live character
 * count. Confirming posts memberId, content and orders with request id 1002. When the 1002
 * response carries data equal to 1, the screen returns RESULT_OK with success set to "1" and
 * closes.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.GuStateBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class EditChangyongyuActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.txt_queren)
    TextView txtQueren;
    @BindView(R.id.txt_qingchu)
    TextView txtQingchu;
    @BindView(R.id.et_content_ecyy)
    EditText etContent_ecyy;
    @BindView(R.id.txt_zishu_ecyy)
    TextView txtZishu_ecyy;

    /**
     * Taken from the orders extra with a default of 1, and sent back unchanged with the update.
     */
    private int orders;
    private String memberId;
    /**
     * The stored memberId parsed as an int, which stays 0 when the stored value is empty or not a
     * number.
     */
    private int myId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_changyongyu;
    }

    @Override
    protected void initView() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cb3000000), true);
        memberId = (String) SPUtils.get(this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                // A non-numeric stored id such as "abc" makes parseInt throw; the exception is
                // printed and myId keeps its default of 0.
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        // The watcher is attached before the intent content is set below, so the pre-filled text
        // also updates the counter.
        etContent_ecyy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the full length after each change, so 12 pre-filled characters show "12"
                // and clearing shows "0".
                txtZishu_ecyy.setText(editable.length() + "");
            }
        });
        orders = getIntent().getIntExtra("orders", 1);
        String content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            etContent_ecyy.setText(content);
        }
    }

    @OnClick({R.id.img_fanhui, R.id.txt_qingchu, R.id.txt_queren, R.id.re_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fanhui:
            // re_all closes the screen the same way as the back image, without sending anything.
            case R.id.re_all:
                finish();
                break;
            case R.id.txt_qingchu:
                etContent_ecyy.setText("");
                break;
            case R.id.txt_queren:
                // Only empty text is rejected here, so input made only of spaces passes this check
                // and is sent.
                if (TextUtils.isEmpty(etContent_ecyy.getText().toString())) {
                    showToast(getResources().getString(R.string.qingshurunindeziwojieshaohuochangyongyu));
                    return;
                }
                updateFastReply(etContent_ecyy.getText().toString());
                break;
        }
    }

    private void updateFastReply(String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        params.put("content", content);
        params.put("orders", orders);
        // The id 1002 passed here is the case that sendSuccessResultCallback handles for this
        // request.
        Post2(Const.Url.updateFastReply, 1002, params, this);
    }

    @Override
    public void sendSuccessResultCallback(int id, String result) {
        Gson gson = new Gson();
        switch (id) {
            case 1002:
                GuStateBean guStateBean = gson.fromJson(result, GuStateBean.class);
                try {
                    // A null parse result or any data value other than 1 leaves the screen open
                    // with no message.
                    if (guStateBean != null && guStateBean.getData() == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("success", "1");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } catch (Exception e) {
                }
                break;
        }
    }
}
