/*
 * Lists the member's profile questions and collects answers to them. A user-info request (flag
 * 1001) fills the list, the adapter reports a tapped question through onQuestionAction, and a
 * single-question request (flag 1002) decides whether the answer is taken in a popup or on a
 * separate screen. Popup answers go to the reply endpoint (flag 1003), and answer screens return
 * with request code 200; both paths request the user info again so the list refreshes. All
 * responses arrive in onResult, and question fields stored by one step are read by the next.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.InfoAdapter;
import com.ixvafen.gugu.api.ApiConfig.ApiPaths;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.QuesBean;
import com.ixvafen.gugu.bean.UserBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.RecyclerViewUtil;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.ItemData;
import com.ixvafen.gugu.widget.EduPopWindow;
import com.ixvafen.gugu.widget.HeightPickerPopup;
import com.ixvafen.gugu.widget.OptionPopWindow;
import com.ixvafen.gugu.widget.WorkEditPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class PersonalInfoActivity extends BasesActivity implements InfoAdapter.InfoActionListener, BasesActivity.ResultListener {

    private InfoAdapter infoAdapter;
    private String memberId;
    private String title;
    /**
     * True when the tapped question's answer type is anything but 9999; onResult then picks a
     * popup by answer type instead of a screen by question type.
     */
    private boolean hasSpecialType = false;
    private WorkEditPopup inputPopup;
    private EduPopWindow rangePopup;
    private HeightPickerPopup sliderPopup;
    private OptionPopWindow optionPopup;

    /**
     * These values are cached from the latest single-question response and handed to whichever
     * popup or screen opens next.
     */
    private String minValue;
    private String maxValue;
    private String avgValue;
    private String unit;
    private String content;
    private String question;
    private int questionId;
    private int questionType;
    private int answerType;
    /**
     * Holds the options of the latest question sent to PulleyRadioActivity, passed as a
     * serializable extra.
     */
    private  ArrayList<QuesBean.DataBean.OptionBean> options = new ArrayList<>();

    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private void loadQuestion(int questionId) {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + memberId);
        params.put("questionId", "" + questionId);
        postRequest(ApiPaths.oneQuestionUrl, 1002,params, this);
    }

    /**
     * Func:显示输入框弹出框
     * @param content
     * @param question
     */
    private void showInputPopup(String content, String question) {
        inputPopup = new WorkEditPopup(this, content, question);
        inputPopup.showAtLocation(root, Gravity.CENTER, 0, 0);

        // The listener reads the questionId field at submit time, so it posts the id of the most
        // recently tapped question.
        inputPopup.setListener(new WorkEditPopup.OnSubmitListener() {
            @Override
            public void onSubmit(String eduRange, String eduRange2) {
                // both answers are sent in one field, joined by "#$#"
                String optionId = eduRange +"#$#"+eduRange2;
                Map<String, String> answerParams = new HashMap<>();
                answerParams.put("memberId", "" + memberId);
                answerParams.put("questionId", ""+ questionId);
                answerParams.put("optionId", optionId);

                postRequest(ApiPaths.replyUrl, 1003, answerParams, PersonalInfoActivity.this);
            }
        });
    }

    /**
     * Func:显示滑块选择的弹出框
     * @param minValue
     * @param maxValue
     * @param avgValue
     * @param unit
     * @param question
     */
    private void showSliderPopup(String minValue, String maxValue, String avgValue, String unit, String question) {
        sliderPopup = new HeightPickerPopup(this, minValue, maxValue, avgValue, unit, question);
        sliderPopup.showAtLocation(root, Gravity.CENTER, 0, 0);

        sliderPopup.setListener(new HeightPickerPopup.OnPickListener() {
            @Override
            public void onPick(String selected) {
                Map<String, String> answerParams = new HashMap<>();
                answerParams.put("memberId", "" + memberId);
                answerParams.put("questionId", ""+ questionId);
                // The picked value itself is sent as the option id.
                answerParams.put("optionId", selected);

                postRequest(ApiPaths.replyUrl, 1003, answerParams, PersonalInfoActivity.this);
            }
        });
    }

    /**
     * Func:显示范围选择框
     * @param minValue
     * @param maxValue
     * @param avgValue
     * @param unit
     * @param question
     * @param content
     */
    private void showRangePopup(String minValue, String maxValue, String avgValue, String unit, String question, String content) {
        rangePopup = new EduPopWindow(this, minValue, maxValue, avgValue, unit, question, content);
        rangePopup.showAtLocation(root, Gravity.CENTER, 0, 0);

        rangePopup.setDetermineListen(new EduPopWindow.determineListen() {
            @Override
            public void onItemClick(String eduRange, String eduRange2) {
                // For example, picks of 160 and 170 give the option id 160#$#170.
                String optionId = eduRange +"#$#"+eduRange2;
                Map<String, String> answerParams = new HashMap<>();
                answerParams.put("memberId", "" + memberId);
                answerParams.put("questionId", ""+ questionId);
                answerParams.put("optionId", optionId);

                postRequest(ApiPaths.replyUrl, 1003, answerParams, PersonalInfoActivity.this);
            }
        });
    }

    /**
     * Func:显示单选框
     * @param question
     * @param option
     */
    private void showOptionPopup(String question, List<QuesBean.DataBean.OptionBean> option) {
        optionPopup = new OptionPopWindow(this, question, option);
        optionPopup.showAtLocation(root, Gravity.CENTER, 0, 0);
        optionPopup.setListener(new OptionPopWindow.OptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                Map<String, String> answerParams = new HashMap<>();
                answerParams.put("memberId", "" + memberId);
                answerParams.put("questionId", ""+ questionId);
                // The option id is the selected position as text, not a value read from the option
                // bean.
                answerParams.put("optionId", ""+position);

                postRequest(ApiPaths.replyUrl, 1003, answerParams, PersonalInfoActivity.this);
            }
        });
    }

    /**
     * Called at start, after every saved answer and after an answer screen returns, so each reply
     * rebuilds the list.
     */
    private void loadUserInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + memberId);
        postRequest(ApiPaths.userInfoUrl, 1001,params, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initView() {
        initTitleBar(getResources().getString(R.string.Question_For_Title), "");
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorWhite), true);
        RecyclerViewUtil.createVerticalLayoutManager(getApplicationContext(), mRecyclerView);

        // A missing id reads as an empty string; a blank id skips the request and the list stays
        // empty.
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        if (!CommonUtils.isBlank(memberId)) {
            loadUserInfo();
        }
    }

    @Override
    public void onQuestionAction(int position, int answerType, int questionId, String title, List<String> content) {
        this.title = title;
        this.answerType = answerType;
        this.questionId = questionId;
        // For example, answerType 9999 sets false and the response opens an answer screen; any
        // other value takes the popup branch.
        hasSpecialType = answerType!= 9999;
        // Passes the field just set, so the cached question fields describe this tapped question
        // when the response arrives.
        loadQuestion(this.questionId);
    }

    @Override
    public void onResult(int flag, String result) {
        Gson gson = new Gson();
        // The flags match the request codes passed to postRequest: 1001 user info, 1002 one
        // question, 1003 a saved answer.
        switch (flag) {
            case 1001:
                UserBean user = gson.fromJson(result, UserBean.class);
                if (user != null) {
                    if (!CommonUtils.isListEmpty(user.getData().getQuestion())) {

                        // Each user-info response builds a new adapter with this activity as its
                        // action listener; an empty question list leaves the previous adapter in
                        // place.
                        infoAdapter = new InfoAdapter(user.getData().getQuestion(), this, this);
                        mRecyclerView.setAdapter(infoAdapter);
                        infoAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 1002:
                QuesBean quesBean = gson.fromJson(result, QuesBean.class);
                if (quesBean != null) {
                    minValue = quesBean.getData().getMin();
                    maxValue = quesBean.getData().getMax();
                    avgValue = quesBean.getData().getAvg();
                    unit = quesBean.getData().getUnit();
                    content = quesBean.getData().getContent();
                    question = quesBean.getData().getQuestion();
                    questionType = quesBean.getData().getType();

                    if (hasSpecialType) {
                        // This branch is checked first, so answer type 3 shows the slider only for
                        // question type 3; answer type 3 with any other question type matches no
                        // branch and shows nothing.
                        if (3 == questionType && 3 == answerType) {
                            showSliderPopup(minValue, maxValue, avgValue, unit, question);
                        }
                        else if (1 == answerType) {
                            showInputPopup( question, content);
                        }
                        else if (2 == answerType) {
                            showRangePopup(minValue, maxValue, avgValue, unit, question, content);
                        }
                        else if (4 == answerType) {
                            // With no options, no popup is shown.
                            if (!CommonUtils.isListEmpty(quesBean.getData().getOption())) {
                                showOptionPopup(question, quesBean.getData().getOption());
                            }
                        }
                    }
                    else {
                        // Question types 1 and 3 open PulleyRadioActivity, 2 opens
                        // MultipleSelectActivity, and any other type opens nothing; both screens
                        // use request code 200, which onActivityResult turns into a reload.
                        switch (questionType) {
                            case 1:
                            case 3:
                                Intent pulleyRadioIntent = new Intent(this, PulleyRadioActivity.class);
                                pulleyRadioIntent.putExtra("min", minValue);
                                pulleyRadioIntent.putExtra("max", maxValue);
                                pulleyRadioIntent.putExtra("unit", unit);
                                pulleyRadioIntent.putExtra("question", question);
                                pulleyRadioIntent.putExtra("quesId", "" + questionId);
                                if (!CommonUtils.isListEmpty(quesBean.getData().getOption())) {
                                    // Gson fills List fields with an ArrayList, which this cast
                                    // and the serializable extra use; when the list is empty, the
                                    // field keeps its old value and no option extra is added.
                                    options = (ArrayList) quesBean.getData().getOption();
                                    pulleyRadioIntent.putExtra("option", options);
                                }
                                startActivityForResult(pulleyRadioIntent, 200);
                                break;
                            case 2:
                                Intent multiSelectIntent = new Intent(this, MultipleSelectActivity.class);
                                multiSelectIntent.putExtra("question", question);
                                multiSelectIntent.putExtra("quesId", "" + questionId);
                                startActivityForResult(multiSelectIntent, 200);
                                break;
                        }
                    }
                    break;
                }
                // no question parsed: falls through and reloads the user info
            case 1003:
                // Shows the list again before requesting the refreshed user info.
                mRecyclerView.setVisibility(View.VISIBLE);
                loadUserInfo();
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        // Only the request code is checked, so a cancelled screen also triggers the reload.
        if (i == 200) {
            loadUserInfo();
        }
    }

    @Subscriber
    public void onEventMainThread(ItemData i) {
        if ("NOTICE".equals(i.getTitle()))
            mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forces the list visible every time the activity returns to the foreground.
        mRecyclerView.setVisibility(View.VISIBLE);
    }
}
