/*
 * Asks the member one question with a wheel picker, posts the chosen answer and finishes with
 * RESULT_OK once the server replies. initView chooses the mode from the intent: a non-empty
 * serializable option list fills the wheel with option names, and otherwise the wheel shows every
 * integer between the min and max extras. submitAnswer sends either the selected option's id or
 * the selected number as optionId. For questions 34 and 7, the confirm button first shows a tip
 * popup whose confirm submits and whose cancel closes the screen without submitting.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.itheima.wheelpicker.WheelPicker;
import com.lxj.xpopup.XPopup;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.QuesBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.PopTipView;
import com.ixvafen.gugu.view.XCircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public
class PulleyRadioActivity
        extends BasesActivity
        implements BasesActivity.ResultListener
{
    private String memberId;

    @BindView(R.id.tv_determine)
    TextView tv_determine;

    @BindView(R.id.im_head)
    XCircleImageView imHead;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;

    @BindView(R.id.tv_lable)
    TextView tv_lable;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.wp_language)
    WheelPicker wheelPicker;

    /**
     * Overwritten in initView by the intent's option extra, and read only when hasOptions is true.
     */
    private ArrayList<QuesBean.DataBean.OptionBean> options = new ArrayList<>();

    /**
     * Wheel labels. In option mode, index i matches options index i, which submitAnswer relies on.
     */
    private ArrayList<String> items = new ArrayList<>();

    private boolean hasOptions = false;

    private String questionId;

    /**
     * Stays 0 when any range extra is missing, which gives a one-item wheel holding "0".
     */
    private int minValue;

    private int maxValue;

    private String maxText;

    private String minText;

    private String unit;

    private String question;

    @Override
    public
    void onResult(int code, String result)
    {
        // RESULT_OK is returned and the screen closes whatever the server replied.
        setResult(RESULT_OK);
        finish();
    }

    public
    void showTipDialog(String tip)
    {
        PopTipView popTipView = new PopTipView(this, tip);
        popTipView.setOnTipClick(new PopTipView.TipClickListener()
        {
            @Override
            public
            void onCancel()
            {
                // Cancelling the tip closes the screen without sending an answer or setting
                // RESULT_OK.
                PulleyRadioActivity.this.finish();
            }

            @Override
            public
            void onConfirm()
            {
                PulleyRadioActivity.this.submitAnswer();
            }
        });
        new XPopup.Builder(this).asCustom(popTipView).show();
    }

    @Override
    protected
    int getLayoutId()
    {
        return R.layout.activity_pulley_radio;
    }

    @Override
    protected
    void initView()
    {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF6E24B), true);
        // The progress bar is fixed at 50.
        pbProgressbar.setProgress(50);
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        options = (ArrayList<QuesBean.DataBean.OptionBean>) getIntent().getSerializableExtra("option");
        if (!CommonUtils.isListEmpty(options)) {
            hasOptions = true;
            question = getIntent().getStringExtra("question");
            questionId = getIntent().getStringExtra("quesId");
            tvTitle.setText(question);
            tv_lable.setText(question);
            // Labels are built in the options' order so that the wheel position can index options
            // directly.
            for (int i = 0; i < options.size(); i++) {
                items.add(options.get(i).getName() + "");
            }
            wheelPicker.setData(items, "");
        }
        else {
            // no options given: pick a number between min and max
            hasOptions = false;
            // All five extras must be present. Otherwise question, questionId and unit stay null
            // and the range stays 0 to 0.
            if(getIntent().hasExtra("question") && getIntent().hasExtra("unit")
                    && getIntent().hasExtra("quesId")
                    && getIntent().hasExtra("min")
                    && getIntent().hasExtra("max")){
                question = getIntent().getStringExtra("question");
                questionId = getIntent().getStringExtra("quesId");
                tvTitle.setText(question);
                tv_lable.setText(question);
                unit = getIntent().getStringExtra("unit");
                minText = getIntent().getStringExtra("min");
                maxText = getIntent().getStringExtra("max");
                // parseInt throws NumberFormatException if min or max is not a plain integer.
                minValue = Integer.parseInt(minText);
                maxValue = Integer.parseInt(maxText);
            }

            // The range is inclusive; for example, min 150 and max 200 give 51 labels, 150 through
            // 200.
            for (int j = minValue; j <= maxValue; j++) {
                items.add(j + "");
            }
            // Question 7 is positioned at 27, the 28th label, whose value is min plus 27.
            if ("7".equals(questionId)) {
                wheelPicker.setSelectedItemPosition(27);
            }
            wheelPicker.setData(items, unit);
        }
    }

    public
    void submitAnswer()
    {
        String replyValue = "";
        // Both branches post to replyUrl with request code 1001 and this activity as the listener,
        // so any reply reaches onResult.
        if (hasOptions) {
            // The wheel position picks the option at the same index, and that option's optionId is
            // sent.
            int option = options.get(wheelPicker.getCurrentItemPosition()).getOptionId();
            replyValue = option + "";
            Map<String, String> map = new HashMap<>();
            map.put("memberId", memberId + "");
            map.put("questionId", questionId + "");
            map.put("optionId", replyValue);
            postRequest(ApiConfig.ApiPaths.replyUrl, 1001, map, this);
        }
        else {
            // In range mode, the selected label text itself goes into the optionId field.
            replyValue = (String) wheelPicker.getData().get(wheelPicker.getCurrentItemPosition());
            Map<String, String> map = new HashMap<>();
            map.put("memberId", memberId + "");
            map.put("questionId", questionId + "");
            map.put("optionId", replyValue);
            postRequest(ApiConfig.ApiPaths.replyUrl, 1001, map, this);
        }
    }

    @OnClick({2131296782, 2131297719})
    public
    void onViewClicked(View view)
    {
        switch (view.getId()) {
            case 2131296782:
                finish();
                break;
            case 2131297719:
                // Questions 34 and 7 ask the member to confirm through the tip popup before
                // submitting; every other question submits directly.
                if ("34".equals(questionId)) {
                    showTipDialog(getString(R.string.sex_tip));
                }
                else if ("7".equals(questionId)) {
                    showTipDialog(getString(R.string.nianling_tip));
                }
                else {
                    submitAnswer();
                }
                break;
        }
    }
}
