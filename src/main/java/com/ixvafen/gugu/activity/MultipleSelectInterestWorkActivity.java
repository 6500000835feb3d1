/*
 * Shows one work question's options as tags in a CustomerFlowLayout2 and posts back the ids the
 * user picked. initView reads memberId from SPUtils. When both the "question" and "quesId" extras
 * are present, it requests the question with request code 1001. The JSON response is parsed with
 * Gson into a QuesBean, and its options become MainScreenBean tags. Each tag click rebuilds
 * selectTags from the beans flagged as selected. The go button joins their option ids with commas
 * and posts them with code 1002. Success for 1002 sets RESULT_OK and closes the screen.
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
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.view.customView.CustomerFlowLayout2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultipleSelectInterestWorkActivity extends BasesActivity implements BasesActivity.RequestSuccess {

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
  /**
   * Question id from the quesId extra, sent as questionId in both requests; it stays null when the
   * extras are missing.
   */
  private String quesId;
  private String question;
  private String memberId;
  private int pos;
  private boolean isOnlick = false;
  /**
   * Comma-joined option ids built by the go button, e.g. "3,7", with no trailing comma.
   */
  private String optionId;
  private StringBuffer stringBuffer;
  /**
   * One MainScreenBean per fetched option, in response order; handed to the flow layout and
   * rescanned for isSelect on every tag click.
   */
  List<MainScreenBean> tags = new ArrayList<>();
  /**
   * Selected subset of tags, rebuilt from scratch on each tag click.
   */
  List<MainScreenBean> selectTags = new ArrayList<>();


  @Override
  protected int getLayoutId() {
    return R.layout.activity_multiple_select_interest_work;
  }

  //    添加标签
  private void getLableData(final List<QuesBean.DataBean.OptionBean> options) {
    tags.clear();

    for (int i = 0; i < options.size(); i++) {
      MainScreenBean bean=new MainScreenBean();
      bean.setOptionId(options.get(i).getOptionId());
      bean.setName(options.get(i).getName());
      tags.add(bean);
    }
    custom_biaoqian2.setTags(tags);

  }


  //  获取单个问题
  private void getMoreQues() {
    Map params=new HashMap<>();
    params.put("memberId",memberId+"");
    params.put("questionId",quesId);
    // Request code 1001 routes the response to the first case of sendSuccessResultCallback.
    Post(Const.Url.GetOneWorkQuestion, 1001, params, this);
  }

  //  回复答案问题
  private void replyMoreQues(String optionId) {
    Map params=new HashMap<>();
    params.put("memberId",memberId+"");
    params.put("questionId",quesId+"");
    params.put("optionId",optionId);
    Post(Const.Url.ReplyWork, 1002, params, this);
  }

  @Override
  protected void initView() {

    pbProgressbar.setProgress(50);
    com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF6E24B), true);
    memberId = (String) SPUtils.get(this, "memberId", "");
    // Selection comes from each bean's isSelect flag. The whole list is therefore rescanned, and a
    // tag deselected since the last click drops out.
    custom_biaoqian2.setOnTagItemClickListener(new CustomerFlowLayout2.OnTagItemClickListener() {
      @Override
      public void onClick(View tag, int position) {
        selectTags.clear();
        for (int i = 0; i < tags.size(); i++) {
          if (tags.get(i).isSelect()){
            selectTags.add(tags.get(i));
          }

        }
      }
    });
    // Both extras are required; with either one missing nothing is requested and the tag layout
    // stays empty.
    if (getIntent().hasExtra("question") && getIntent().hasExtra("quesId")) {
      question = getIntent().getStringExtra("question");
      quesId = getIntent().getStringExtra("quesId");
      tvTitle.setText(getResources().getString(R.string.wodebiaoqian));
      tvCom.setText(getResources().getString(R.string.Most_choice) + "10" + getResources().getString(R.string.xiang));
      getMoreQues();
    }
  }

  @OnClick({R.id.iv_back, R.id.iv_go})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_go:
        if (selectTags!=null&&selectTags.size()>0) {
          optionId = "";
          // These beans are the same objects as in tags, so isSelect shows the current state. Ids
          // join as "3", then "3,7", with a comma only before the second and later ids.
          for (MainScreenBean bean : selectTags) {
            if (bean.isSelect()){
              if (!TextUtils.isEmpty(optionId)) {
                optionId = optionId + "," + bean.getOptionId();
              } else {
                optionId = "" + bean.getOptionId();
              }
            }

          }
          replyMoreQues(optionId);
        }else {
          // Reached when no tag click has yet found a selected bean.
          showToast(getResources().getString(R.string.Please_select_job));
        }
        break;
    }
  }

  @Override
  public void sendSuccessResultCallback(int code, String result) {
    Gson gson=new Gson();
    switch (code){
      case 1001: //获取单个问题
        QuesBean quesBean = gson.fromJson(result, QuesBean.class);
        if (quesBean!=null){
          if (quesBean.getData() != null && !StringUtils.isEmpty(quesBean.getData().getOption())) {
            getLableData(quesBean.getData().getOption());
          }
          return;
        }
        break;
      case 1002://提交答案
        break;
      default:
        return;
    }
    setResult(RESULT_OK);
    finish();
  }

}
