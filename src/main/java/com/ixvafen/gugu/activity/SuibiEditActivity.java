/*
 * Lets the user write a free-text reply to a question passed in by the starting intent, and
 * submits it. initView shows the question as the title only when both the question and quesId
 * extras are present. The go button sends the text with request code 1002, but only when the text
 * is non-empty. On success, the 1002 branch sets an OK result, posts a notice of type 20 on the
 * default EventBus and closes the screen.
 */
package com.ixvafen.gugu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.XCircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 用户输入随笔页面
 */

public class SuibiEditActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.im_head)
    XCircleImageView imHead;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.iv_go)
    TextView ivGo;
    /**
     * memberId is read from stored preferences. question and quesId come from the intent and stay
     * null when either extra is missing.
     */
    private String memberId;
    private String question;
    private String quesId;

    @Override
    protected void initView() {
        pbProgressbar.setProgress(50);
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF6E24B), true);
        memberId = (String) SPUtils.get(this, "memberId", "");
        if (getIntent().hasExtra("question") && getIntent().hasExtra("quesId")) {
            question = getIntent().getStringExtra("question");
            quesId = getIntent().getStringExtra("quesId");

            tvTitle.setText(question);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suibi_edit;
    }

    @OnClick({R.id.iv_back, R.id.iv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_go:
                // Empty text only shows a prompt, and nothing is sent.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    replyMoreQues();
                } else {
                    showToast(getResources().getString(R.string.Please_tianxie_suibi));
                }
                break;
        }
    }

    private void replyMoreQues() {
        Map<String, Object> params = new HashMap<>();
        // Both ids are sent as strings, and the typed text goes in as optionId.
        params.put("memberId", "" + memberId);
        params.put("questionId", "" + quesId);
        params.put("optionId", etContent.getText().toString());
        Post(Const.Url.REPLY_SINGLE, 1002, params, this);
    }

    @Override
    public void sendSuccessResultCallback(int resultCode, String result) {
        Gson gson = new Gson();
        switch (resultCode) {
            case 1002:
                // The result is set before finish so that the caller receives RESULT_OK.
                setResult(RESULT_OK);
                BaseNoticeBean baseNoticeBean = new BaseNoticeBean();
                baseNoticeBean.type = 20;
                EventBus.getDefault().post(baseNoticeBean);
                finish();
                break;
        }
    }
}
