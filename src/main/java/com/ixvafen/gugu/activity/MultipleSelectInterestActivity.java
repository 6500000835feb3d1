/*
 * Shows the options of one question as selectable tags and posts the chosen option ids as the
 * answer. initView reads memberId. When the intent carries both question and quesId, it requests
 * the question as 1001, and that reply fills tags through getLableData. Each tag click rebuilds
 * selectTags from the tags' selection flags. The go button joins the selected ids and posts them
 * as 1002, whose reply returns RESULT_OK and closes the screen.
 */
package com.ixvafen.gugu.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.MainScreenBean;
import com.ixvafen.gugu.bean.QuesBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.view.customView.CustomerFlowLayout2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultipleSelectInterestActivity extends BasesActivity implements BasesActivity.RequestSuccess {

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
    @BindView(R.id.custom_biaoqian2)
    CustomerFlowLayout2 custom_biaoqian2;
    @BindView(R.id.iv_go)
    ImageView ivGo;


    private boolean isOnlick = false;//标签点击状态
    private StringBuffer stringBuffer;

    /**
     * tags holds every option shown. selectTags is the subset found selected at the last tag
     * click.
     */
    List<MainScreenBean> tags = new ArrayList<>();
    List<MainScreenBean> selectTags = new ArrayList<>();
    private String memberId, question, quesId, optionId;
    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multiple_select_interest;
    }

    @Override
    protected void initView() {
        // The progress bar is fixed at 50 for this step.
        pbProgressbar.setProgress(50);
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF6E24B), true);
        memberId = (String) SPUtils.get(this, "memberId", "");
        custom_biaoqian2.setOnTagItemClickListener(new CustomerFlowLayout2.OnTagItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Rebuilt from scratch from the isSelect flags of tags whenever a tag is clicked;
                // the position argument is not used.
                selectTags.clear();
                for (int i = 0; i < tags.size(); i++) {
                    if (tags.get(i).isSelect()) {
                        selectTags.add(tags.get(i));
                    }
                }
            }
        });
        // Both extras are required. Without them no request is made, no tags appear, and go only
        // shows the toast.
        if (getIntent().hasExtra("question") && getIntent().hasExtra("quesId")) {
            question = getIntent().getStringExtra("question");
            quesId = getIntent().getStringExtra("quesId");
            tvTitle.setText(getResources().getString(R.string.wodebiaoqian));
            tvCom.setText(getResources().getString(R.string.Most_choice) + "10" + getResources().getString(R.string.xiang));
            getMoreQues();
        }
    }

    /**
     * 多选 标签数据
     */
    private void getLableData(List<QuesBean.DataBean.OptionBean> data) {
        // Cleared first so a repeated reply replaces the tags instead of appending to them.
        tags.clear();
        for (int i = 0; i < data.size(); i++) {
            MainScreenBean mainScreenBean = new MainScreenBean();
            mainScreenBean.setOptionId(data.get(i).getOptionId());
            mainScreenBean.setName(data.get(i).getName());
            tags.add(mainScreenBean);
        }
        // The same bean objects are passed to the flow layout, so their selection flags are what
        // the click listener and the go button read.
        custom_biaoqian2.setTags(tags);
    }


    private void getMoreQues() {
        // Returns without a request when Utils.checkLogin reports false.
        if (!Utils.checkLogin()) return;
        Map map = new HashMap();
        map.put("memberId", "" + memberId);
        map.put("questionId", quesId);
        Post(Const.Url.ORDER_QUES, 1001, map, this);
    }

    /**
     * memberId( 会员id) questionId (问题id) optionId(选项id)
     */
    private void replyMoreQues(String optionId) {
        if (!Utils.checkLogin()) return;
        Map map = new HashMap();
        map.put("memberId", "" + memberId);
        map.put("questionId", "" + quesId);
        map.put("optionId", optionId);
        Post(Const.Url.REPLY_SINGLE, 1002, map, this);
    }


    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001:
                QuesBean quesBean = gson.fromJson(result, QuesBean.class);
                if (quesBean != null) {
                    // Tags are built only when the option list passes StringUtils.isEmpty as
                    // non-empty.
                    if (!StringUtils.isEmpty(quesBean.getData().getOption()))
                        getLableData(quesBean.getData().getOption());
                }
                break;
            case 1002:
                // RESULT_OK tells the caller the answer was saved before this screen closes.
                setResult(RESULT_OK);
                finish();  //需要回传 返回上一页
                break;

        }
    }

    @OnClick({R.id.iv_back,R.id.iv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_go:
                // Only beans still flagged selected are joined, comma-separated. For example,
                // selected ids 3 and 7 give "3,7".
                if (selectTags != null && selectTags.size() > 0) {
                    optionId = "";
                    for (MainScreenBean bean : selectTags) {
                        if (bean.isSelect()) {
                            if (!TextUtils.isEmpty(optionId)) {
                                optionId += "," + bean.getOptionId();
                            } else {
                                optionId = "" + bean.getOptionId();
                            }
                        }
                    }
                    replyMoreQues(optionId);
                } else
                    showToast(getResources().getString(R.string.Please_select_job));
                break;
        }
    }

}
