/*
 * Multiple-choice question screen: it reads a question text and id from the launching intent and
 * posts request 1001 to fetch that question's options. onResult parses the reply into options and
 * shows them as selectable labels. Each label select or deselect updates the list of chosen option
 * ids, a comma-joined id string and the label's background, which changes with the order of
 * selection. The go button posts the joined ids as request 1002, and that reply returns RESULT_OK
 * to the caller and closes the screen. The request codes passed to postRequest are the keys that
 * onResult switches on, so the two must match.
 */
package com.ixvafen.gugu.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig.ApiPaths;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.QuesBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.LabelsView;
import com.ixvafen.gugu.view.XCircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多选
 */
public class MultipleSelectActivity extends BasesActivity implements BasesActivity.ResultListener {

    /**
     * View fields are filled by MultipleSelectActivity_ViewBinding and stay null until it binds
     * them.
     */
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
    @BindView(R.id.tv_com)
    TextView tvCom;
    @BindView(R.id.lableview)
    LabelsView lableview;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    /**
     * Question text and id, both copied from intent extras in initView.
     */
    private String question;
    private String quesId;
    private String memberId;
    /**
     * Starts empty and is replaced by the server's option list. A label's position indexes into
     * this list, so it must be the same list the labels were built from.
     */
    private List<QuesBean.DataBean.OptionBean> options = new ArrayList<>();
    private boolean hasSelection = false;
    /**
     * Rebuilt on each label callback from the option ids that are currently selected.
     */
    private StringBuffer selectedIdBuffer;
    private String optionIds;
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Keeps each label's background from before its first selection, so that a deselect can put it
     * back in place of the coloured selection shape.
     */
    private Map<TextView, Drawable> labelBackgrounds = new HashMap<>();

    //设置布局内容
    @Override
    protected int getLayoutId() {
        return R.layout.activity_multiple_select;
    }

    //初始化
    @Override
    protected void initView() {
        //设置进度条
        pbProgressbar.setProgress(50);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF6E24B), true);
        // Read from shared preferences with an empty-string default, so the request is still sent
        // when no member is stored.
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        // Both extras are required; with either one missing, the title stays unset and no options
        // are requested, so the screen shows no labels.
        if (getIntent().hasExtra("question") && getIntent().hasExtra("quesId")) {
            question = getIntent().getStringExtra("question");
            quesId = getIntent().getStringExtra("quesId");

            tvTitle.setText(getResources().getString(R.string.please_choose) + question);
            //多选题中最多选择人数
            tvCom.setText(getResources().getString(R.string.Most_choice) + "4个");
            requestOptions();
        }
    }

    /**
     * 请求问题选项
     * */
    private void requestOptions() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("questionId", quesId);
        // 1001 marks this reply in onResult as the option list.
        postRequest(ApiPaths.oneQuestionUrl, 1001, map, this);
    }

    /**
     * Number of labels currently selected after a select callback, or 0 after a deselect.
     */
    int selectCount=0;
    private void bindOptionLabels() {
        lableview.setLabels(options, new LabelsView.LabelTextProvider<QuesBean.DataBean.OptionBean>() {

            @Override
            public CharSequence getLabelText(TextView label, int position, QuesBean.DataBean.OptionBean data) {
                return data.getName();
            }
        });

        //给标签设置选中监听
        lableview.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                //设置选中的标签背景
                String optionId = "" + options.get(position).getOptionId();
                // On deselect, the id is removed and the saved original background is restored and
                // dropped from the map.
                if (!isSelect) {
                    selectedIds.remove(optionId);
                    if (labelBackgrounds.containsKey(label)) {
                        label.setBackground(labelBackgrounds.remove(label));
                    }
                } else if (!selectedIds.contains(optionId)) {
                    selectedIds.add(optionId);
                    if (!labelBackgrounds.containsKey(label)) {
                        labelBackgrounds.put(label, label.getBackground());
                    }
                }
                hasSelection = !selectedIds.isEmpty();
                // Example: select A (count 1, shape_select_one), then select B (count 2,
                // shape_select_two), then deselect A (count 0, no change). B keeps shape two, so a
                // label's shape records its place in the order at the moment it was picked.
                selectCount = isSelect ? selectedIds.size() : 0;
                // Only counts 1 to 4 change the background. A fifth selected label keeps whatever
                // it had.
                if (1 == selectCount) {
                    label.setBackground(getResources().getDrawable(R.drawable.shape_select_one));
                }
                if (2 == selectCount) {
                    label.setBackground(getResources().getDrawable(R.drawable.shape_select_two));
                }
                if (3 == selectCount) {
                    label.setBackground(getResources().getDrawable(R.drawable.shape_select_three));
                }
                if (4 == selectCount) {
                    label.setBackground(getResources().getDrawable(R.drawable.shape_select_four));
                }
                // Built again from scratch on every callback, so optionIds always matches
                // selectedIds.
                selectedIdBuffer = new StringBuffer();
                for (String id : selectedIds) {
                    selectedIdBuffer.append(id + ",");
                }
                // Each selected option gives "id," with a trailing comma. For example, options
                // with ids 3 and 7 selected give "3,7,".
                optionIds = selectedIdBuffer.toString();

            }
        });

    }

    /**
     * 提交选项
     * */
    private void submitOptions() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("questionId", "" + quesId);
        // Sent exactly as built, trailing comma included.
        map.put("optionId", optionIds);
        // 1002 marks this reply in onResult as the submit confirmation.
        postRequest(ApiPaths.replyUrl,1002,map,this);
    }

    @Override
    public void onResult(int what, String json) {
        Gson gson = new Gson();
        switch (what) {
            case 1001:
                //回调
                QuesBean quesBean = gson.fromJson(json, QuesBean.class);
                if (quesBean != null) {
                    // getData() is used without a null check. When the option list is empty, no
                    // labels are bound and options stays as it was.
                    if (!CommonUtils.isListEmpty(quesBean.getData().getOption())) {
                        options = quesBean.getData().getOption();
                        bindOptionLabels();
                    }
                }
                break;
            case 1002:
                // The caller gets RESULT_OK only after the server replies to the submit; the body
                // of the reply is not read.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
    @OnClick({R.id.iv_back, R.id.iv_go})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_go:
                // hasSelection is true while at least one label is selected.
                if (!hasSelection) {
                    // Stops the submit while nothing is selected, so submitOptions does not run
                    // with optionIds still unset.
                    showToast(getResources().getString(R.string.Please_select_job));
                    return;
                }
                submitOptions();
                break;
        }
    }
}
