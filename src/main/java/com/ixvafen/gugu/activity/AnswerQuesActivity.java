/*
 * Shows the answer text passed in the intent extra "answer" and closes on the back button.
 */
package com.ixvafen.gugu.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.util.CommonUtils;

public class AnswerQuesActivity extends BasesActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    private String answer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_ques;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF6D552),true);
        // A missing or blank extra leaves the layout's own text in tvAnswer.
        answer = getIntent().getStringExtra("answer");
        if (!CommonUtils.isBlank(answer)) {
            tvAnswer.setText(answer);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
