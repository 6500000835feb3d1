/*
 * Lists the signed-in member's work questions and lets the member change their answers. initView
 * reads memberId and posts GetWorkCenter, and the reply fills the RecyclerView with an
 * InfoWorkAdapter. Tapping an item calls onItemClick, which stores the question id and card type
 * and posts GetOneWorkQuestion. That reply either opens a popup or starts an answer screen with
 * request code 200. A confirmed popup posts ReplyWork; a ReplyWork success, or a result for code
 * 200, reloads the list. Every reply arrives in sendSuccessResultCallback, keyed by the
 * request-code constants.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.InfoWorkAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.GetWorkCenterBean;
import com.ixvafen.gugu.bean.QuesBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.view.EventCustom;
import com.ixvafen.gugu.widget.AnnualSaPopWindow;
import com.ixvafen.gugu.widget.DatPurposePopWindow;
import com.ixvafen.gugu.widget.EduPopWindow;
import com.ixvafen.gugu.widget.HeightPopWindow;
import com.ixvafen.gugu.widget.LivePopWindow;
import com.ixvafen.gugu.widget.MarriagePopWindow;
import com.ixvafen.gugu.widget.WeightPopWindow;
import com.ixvafen.gugu.widget.WorkPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 个人资料页面work
 */

public class PersonalInfoWorkActivity extends BasesActivity implements BasesActivity.RequestSuccess, InfoWorkAdapter.LableListen {
    /**
     * Request codes passed to Post and switched on in sendSuccessResultCallback, so each must be
     * distinct.
     */
    private static final int GetWorkCenter = 1001;
    private static final int GetOneWorkQuestion = 1002;
    private static final int ReplyWork = 1003;

    private InfoWorkAdapter infoAdapter;

    /**
     * Filled by ButterKnife after the layout is set; root is the anchor every popup is shown on.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * These hold the last fetched question. The popup listeners read quesId and memberId when the
     * user confirms, not when the popup was built.
     */
    private String min, max, avg, unit, question, memberId, lable, content;
    private int quesId, type, card_type;
    /**
     * Replaced by the reply's option list before it is put into an answer screen's intent.
     */
    private ArrayList<QuesBean.DataBean.OptionBean> option = new ArrayList();
    /**
     * The first four popups are rebuilt on every use; the last four are created once and reused.
     */
    private HeightPopWindow heightPopWindow;
    private EduPopWindow eduPopWindow;
    private WorkPopWindow workPopWindow;
    private AnnualSaPopWindow annualSaPopWindow;
    private WeightPopWindow weightPopWindow;
    private DatPurposePopWindow purposePopWindow;
    private MarriagePopWindow marriagePopWindow;
    private LivePopWindow livePopWindow;
    //判断是否是新标签
    private boolean isNewLable = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info_work;
    }

    @Override
    protected void initView() {
        // The true flag asks for a light status bar, so its icons show against the white colour.
        initTitleBar(getResources().getString(R.string.Question_For_Title), "");
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorWhite), true);

        ToolsUtils.initRecycleView(getApplicationContext(), mRecyclerView);
        // Defaults to an empty string; with no stored id the list is never requested and stays
        // empty.
        memberId = (String) SPUtils.get(PersonalInfoWorkActivity.this, "memberId", "");
        if (!StringUtils.isEmpty(memberId)) {
            GetWorkCenter();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 200 is the only request code this screen starts activities with. The result code is
        // not checked, so returning by back also reloads the list.
        if (requestCode == 200) {
            //刷新数据
            GetWorkCenter();
        }
    }

    /**
     * A NOTICE event makes the list visible again; other tags are ignored.
     */
    @Subscriber
    public void onEventMainThread(EventCustom eventCustoms) {
        if ("NOTICE".equals(eventCustoms.getTag())) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(int pos, int card_type, int quesId, String lable, String text) {
        this.lable = lable;
        this.card_type = card_type;
        this.quesId = quesId;

        // Both branches take the same steps, so quesId 7 and 34 behave like any other id. Card
        // type 9999 clears isNewLable, which sends the question reply to an answer screen; any
        // other card type sets it and sends the reply to a popup.
        if (quesId == 7 || quesId == 34) {
            if (card_type == 9999) {
                isNewLable = false;
                getUserInfo(quesId);
            } else {
                isNewLable = true;
                getUserInfo(quesId);
            }
        } else {
            if (card_type == 9999) {
                isNewLable = false;
                getUserInfo(quesId);
            } else {
                isNewLable = true;
                getUserInfo(quesId);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is made visible again on every return to this screen.
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    private void GetWorkCenter() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);

        // The reply comes back through sendSuccessResultCallback with this code, because this
        // activity is passed as the RequestSuccess callback.
        Post(Const.Url.GetWorkCenter, GetWorkCenter, map, PersonalInfoWorkActivity.this);
    }

    private void getUserInfo(int quesId) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        // The id goes as text, e.g. 12 becomes "12".
        map.put("questionId", quesId + "");

        Post(Const.Url.GetOneWorkQuestion, GetOneWorkQuestion, map, PersonalInfoWorkActivity.this);
    }

    @OnClick({R.id.iv_back, R.id.imgFanhui})
    public void onViewClicked(View view) {
        // Both the back arrow and imgFanhui close the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.imgFanhui:
                finish();
                break;
        }
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String json) {
        Gson gson = new Gson();
        switch (requestCode) {
            case GetWorkCenter:
                GetWorkCenterBean data = gson.fromJson(json, GetWorkCenterBean.class);
                // A reply with no data or no question list leaves the current adapter in place.
                if (data != null) {
                    if (data.getData() != null && data.getData().getQuestion() != null) {
                        // A new adapter is built for each list reply; this activity is passed both
                        // as the item-click listener and as the context.
                        infoAdapter = new InfoWorkAdapter(data.getData().getQuestion(), this, PersonalInfoWorkActivity.this);
                        mRecyclerView.setAdapter(infoAdapter);
                        infoAdapter.notifyDataSetChanged();
                    }
                }
                break;

            case GetOneWorkQuestion:
                QuesBean quesBean = gson.fromJson(json, QuesBean.class);
                if (quesBean != null && quesBean.getData() != null) {
                    // A reply without data is ignored, like the list reply above.
                    min = quesBean.getData().getMin();
                    max = quesBean.getData().getMax();
                    avg = quesBean.getData().getAvg();
                    unit = quesBean.getData().getUnit();
                    content = quesBean.getData().getContent();
                    question = quesBean.getData().getQuestion();
                    type = quesBean.getData().getType();

                    // Popup path: the choice of popup depends on card_type, which onItemClick
                    // stored from the tapped item.
                    if (isNewLable) {
                        int intType = quesBean.getData().getType();
                        // The range popup needs both values to be 3; type 3 with card 2, for
                        // example, goes to fillScroll instead.
                        if (3 == intType && 3 == card_type) {
                            //区间
                            range(min, max, avg, unit, question);
                        } else {
                            int card = card_type;
                            if (1 == card) {
                                fillIn(question, content);
                            } else if (2 == card) {
                                fillScroll(min, max, avg, unit, question, content);
                            } else if (4 == card) {
                                // Card 4 with no options, and any card other than 1, 2 or 4 that
                                // misses the range case, shows nothing.
                                if (!StringUtils.isEmpty(quesBean.getData().getOption())) {
                                    //年薪
                                    buttonOnlick(question, quesBean.getData().getOption());
                                }
                            }
                        }
                    } else {
                        //兴趣值单独出
                        if (!TextUtils.isEmpty(quesBean.getData().getQuestion())) {
                            Intent intent;
                            // A question whose text is exactly "兴趣" opens the interest picker
                            // whatever its type.
                            if (quesBean.getData().getQuestion().equals("兴趣")) {
                                intent = new Intent(PersonalInfoWorkActivity.this, MultipleSelectInterestWorkActivity.class);
                                intent.putExtra("question", question);
                                intent.putExtra("quesId", quesId + "");
                                startActivityForResult(intent, 200);
                            } else {
                                // Types 1 and 3 open the same screen with the same extras; any
                                // other type opens nothing.
                                switch (type) {
                                    case 1:
                                        intent = new Intent(PersonalInfoWorkActivity.this, PulleyRadioWorkActivity.class);
                                        intent.putExtra("min", min);
                                        intent.putExtra("max", max);
                                        intent.putExtra("unit", unit);
                                        intent.putExtra("question", question);
                                        intent.putExtra("quesId", quesId + "");
                                        if (!StringUtils.isEmpty(quesBean.getData().getOption())) {
                                            // The cast lets the list travel as a Serializable
                                            // extra, and it throws ClassCastException if getOption
                                            // returns a List of another class.
                                            option = (ArrayList) quesBean.getData().getOption();
                                            intent.putExtra("option", option);
                                        }
                                        startActivityForResult(intent, 200);
                                        break;
                                    case 2:
                                        //多选
                                        intent = new Intent(PersonalInfoWorkActivity.this, MultipleSelectWorkActivity.class);
                                        intent.putExtra("question", question);
                                        intent.putExtra("quesId", quesId + "");
                                        startActivityForResult(intent, 200);
                                        break;
                                    case 3:
                                        //下拉选择框
                                        intent = new Intent(PersonalInfoWorkActivity.this, PulleyRadioWorkActivity.class);
                                        intent.putExtra("min", min);
                                        intent.putExtra("max", max);
                                        intent.putExtra("unit", unit);
                                        intent.putExtra("question", question);
                                        intent.putExtra("quesId", quesId + "");

                                        if (!StringUtils.isEmpty(quesBean.getData().getOption())) {
                                            option = (ArrayList) quesBean.getData().getOption();
                                            intent.putExtra("option", option);
                                        }
                                        startActivityForResult(intent, 200);
                                        break;
                                    case 4:
                                        intent = new Intent(PersonalInfoWorkActivity.this, SuibiEditWorkActivity.class);
                                        intent.putExtra("question", question);
                                        intent.putExtra("quesId", quesId + "");
                                        startActivityForResult(intent, 200);
                                        break;
                                }
                            }
                        }
                    }

                }
                break;

            case ReplyWork:
                //提交成功再次调用
                mRecyclerView.setVisibility(View.VISIBLE);
                GetWorkCenter();
                break;

        }
    }


    private void range(String min, String max, String avg, String unit, String question) {
        //区间
        heightPopWindow = new HeightPopWindow(PersonalInfoWorkActivity.this, min, max, avg, unit, question);
        heightPopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        heightPopWindow.setDetermineListen(new HeightPopWindow.determineListen() {
            @Override
            public void onItemClick(String str) {
                Map<String, String> map = new HashMap<>();
                map.put("memberId", "" + memberId);
                map.put("questionId", quesId + "");
                map.put("optionId", str);

                Post(Const.Url.ReplyWork, ReplyWork, map, PersonalInfoWorkActivity.this);
            }
        });
    }


    private void fillScroll(String min, String max, String avg, String unit, String question, String content) {
        //学历
        eduPopWindow = new EduPopWindow(PersonalInfoWorkActivity.this, min, max, avg, unit, question, content);
        eduPopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        eduPopWindow.setDetermineListen(new EduPopWindow.determineListen() {
            @Override
            public void onItemClick(String answer, String text) {
                // The answer and the text are joined with "#$#", so "a" and "b" are sent as
                // "a#$#b".
                String str = answer + "#$#" + text;

                //用户修改了答案
                Map<String, String> map = new HashMap<>();
                map.put("memberId", "" + memberId);
                map.put("questionId", quesId + "");
                map.put("optionId", str);
                Post(Const.Url.ReplyWork, ReplyWork, map, PersonalInfoWorkActivity.this);
            }
        });
    }

    private void fillIn(String question, String content) {
        // Posts the same "#$#"-joined answer as fillScroll.
        workPopWindow = new WorkPopWindow(PersonalInfoWorkActivity.this, question, content);
        workPopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        workPopWindow.setDetermineListen(new WorkPopWindow.determineListen() {
            @Override
            public void onItemClick(String answer, String text) {
                String str = answer + "#$#" + text;

                Map<String, String> map = new HashMap<>();
                map.put("memberId", "" + memberId);
                map.put("questionId", quesId + "");
                map.put("optionId", str);

                Post(Const.Url.ReplyWork, ReplyWork, map, PersonalInfoWorkActivity.this);
            }
        });
    }


    private void buttonOnlick(String question, List<QuesBean.DataBean.OptionBean> option) {
        annualSaPopWindow = new AnnualSaPopWindow(PersonalInfoWorkActivity.this, question, option);
        annualSaPopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        annualSaPopWindow.setDetermineListen(new AnnualSaPopWindow.determineListen() {
            @Override
            public void onItemClick(int text) {
                Map<String, String> map = new HashMap<>();
                map.put("memberId", "" + memberId);
                map.put("questionId", "" + quesId);
                // The chosen int is sent as text, e.g. 3 becomes "3".
                map.put("optionId", "" + text);

                Post(Const.Url.ReplyWork, ReplyWork, map, PersonalInfoWorkActivity.this);
            }
        });
    }


    private void weight() {
        // Created on the first call and reused after that; the listener is set again on every
        // call.
        if (weightPopWindow == null) {
            weightPopWindow = new WeightPopWindow(PersonalInfoWorkActivity.this);
        }
        weightPopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        weightPopWindow.setDetermineListen(new WeightPopWindow.determineListen() {
            @Override
            public void onItemClick(String text) {

            }
        });
    }

    private void datingPurpose() {
        // Like weight, the popup is created once and its listener is replaced on each call.
        if (purposePopWindow == null) {
            purposePopWindow = new DatPurposePopWindow(PersonalInfoWorkActivity.this);
        }
        purposePopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        purposePopWindow.setDetermineListen(new DatPurposePopWindow.determineListen() {
            @Override
            public void onItemClick(String answer, String text) {

            }
        });
    }

    private void marriageInfo() {
        if (marriagePopWindow == null) {
            marriagePopWindow = new MarriagePopWindow(PersonalInfoWorkActivity.this);
        }
        marriagePopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        marriagePopWindow.setDetermineListen(new MarriagePopWindow.determineListen() {
            @Override
            public void onItemClick(String answer, String text) {

            }
        });
    }

    private void liveInfo() {
        if (livePopWindow == null) {
            livePopWindow = new LivePopWindow(PersonalInfoWorkActivity.this);
        }
        livePopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        livePopWindow.setDetermineListen(new LivePopWindow.determineListen() {
            @Override
            public void onItemClick(String answer, String text) {

            }
        });
    }
}
