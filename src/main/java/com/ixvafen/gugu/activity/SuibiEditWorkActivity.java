/*
 * Shows a question passed in through the launching intent, lets the user type an answer and posts
 * it together with the stored member id and the question id. initView must run first, because it
 * fills memberId, question and quesId. The iv_go click checks the text before replyMoreQues sends
 * request code 1002. When sendSuccessResultCallback receives that same code, it returns RESULT_OK
 * to the caller and closes the screen.
 */
package com.ixvafen.gugu.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.XCircleImageView;

import java.util.HashMap;
import java.util.Map;

public class SuibiEditWorkActivity extends BasesActivity implements BasesActivity.RequestSuccess {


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
    private String memberId;
    private String question;
    private String quesId;

    /**
     * The typed text is sent under the "optionId" key. If initView found no extras, quesId is null
     * and concatenating it with "" sends the literal string "null".
     */
    private void replyMoreQues() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId + "");
        map.put("questionId", quesId + "");
        map.put("optionId", etContent.getText().toString());
        Post(Const.Url.ReplyWork, 1002, map, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suibi_edit_work;
    }

    @Override
    protected void initView() {
        // The progress bar is set to a fixed value of 50 and never changes on this screen.
        pbProgressbar.setProgress(50);
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF6E24B), true);
        memberId = (String) SPUtils.get(SuibiEditWorkActivity.this, "memberId", "");
        // Both extras must be present. If either is missing, the title keeps its layout text and
        // question and quesId stay null.
        if (getIntent().hasExtra("question") && getIntent().hasExtra("quesId")) {
            question = getIntent().getStringExtra("question");
            quesId = getIntent().getStringExtra("quesId");
            tvTitle.setText(question);
        }
    }


    @OnClick({R.id.iv_back, R.id.iv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_go:
                // The text is not trimmed, so input made only of spaces passes this check and gets
                // posted.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    replyMoreQues();
                } else {
                    showToast(getResources().getString(R.string.Please_tianxie_suibi));
                }
                break;
        }
    }

    @Override
    public void sendSuccessResultCallback(int syscode, String json) {
        Gson gson = new Gson();
        switch (syscode) {
            case 1002:
                setResult(RESULT_OK, null);
                finish();
                break;
        }
    }

}
