/*
 * Loads one work question and lets the user pick options shown by a LabelsView. initView reads
 * memberId. When both extras are present, it titles the screen with the please_choose string plus
 * the question and requests the question with code 1001. The parsed options replace the options
 * list and fill the LabelsView. The select-change listener keeps selectedIds and optionId in step
 * and tints each changed label by a running counter. Go posts optionId with code 1002 once any
 * change has happened. Success for 1002 sets RESULT_OK and finishes.
 */
package com.ixvafen.gugu.activity;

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
import com.ixvafen.gugu.bean.QuesBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.LabelsView;
import com.ixvafen.gugu.view.XCircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one work question's options in a LabelsView and posts the currently selected option ids
 * as one optionId string.
 */
public class MultipleSelectWorkActivity extends BasesActivity implements BasesActivity.RequestSuccess {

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

  private String quesId;
  private String question;
  private String memberId;
  private int pos;
  /**
   * Indexed by the position LabelsView reports, so it must be the list last passed to setLabels;
   * each 1001 response replaces it.
   */
  private List<QuesBean.DataBean.OptionBean> options = new ArrayList<>();
  /**
   * Set true on the first select-change event, whether select or deselect; the go button checks
   * only this flag.
   */
  private boolean isOnlick = false;
  private String optionId;
  private StringBuffer stringBuffer;
  /**
   * Selected ids in the order first selected, without duplicates; a deselect removes its id.
   */
  private List<String> selectedIds = new ArrayList<>();
  /**
   * Counts select-change events for the life of the activity and is never reset; only counts 1 to
   * 4 choose a background.
   */
  int num = 0;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_multiple_select_work;
  }

  //    添加标签
  private void getLableData() {
    lableview.setLabels(options, new LabelsView.LabelTextProvider<QuesBean.DataBean.OptionBean>() {
      @Override
      public CharSequence getLabelText(TextView label, int position, QuesBean.DataBean.OptionBean data) {
        return data.getName();
      }
    });


    lableview.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
      @Override
      public void onLabelSelectChange(TextView label, Object majorBean, boolean isSelect, int position) {
        isOnlick = true;
        // Pre-increment, so the first event sees 1 and gets shape_select_one, and the second gets
        // shape_select_two. From the fifth event on no branch matches, and the label keeps
        // whatever background it had.
        if (1 == ++num) {
          label.setBackground(getResources().getDrawable(R.drawable.shape_select_one));
        }
        if (2 == num) {
          label.setBackground(getResources().getDrawable(R.drawable.shape_select_two));
        }
        if (3 == num) {
          label.setBackground(getResources().getDrawable(R.drawable.shape_select_three));
        }
        if (4 == num) {
          label.setBackground(getResources().getDrawable(R.drawable.shape_select_four));
        }

        // Appending "" yields a String, so contains and remove compare ids as text.
        String id = options.get(position).getOptionId() + "";
        if (isSelect) {
          if (!selectedIds.contains(id)) {
            selectedIds.add(id);
          }
        } else {
          // Removes the first equal id; it does nothing when the id was never added.
          selectedIds.remove(id);
        }
        // Rebuilt from the selected ids, each followed by a comma, e.g. ids 3 then 7 give "3,7,".
        stringBuffer = new StringBuffer();
        for (String selectedId : selectedIds) {
          stringBuffer.append(selectedId + ",");
        }
        optionId = stringBuffer.toString();
      }
    });
  }


  //  获取单个问题
  private void getMoreQues() {
    // The response comes back with request code 1001, the case that loads the options.
    Map params = new HashMap<>();
    params.put("memberId", memberId + "");
    params.put("questionId", quesId);
    Post(Const.Url.GetOneWorkQuestion, 1001, params, this);
  }

  //  回复答案问题
  private void replyMoreQues() {
    Map params = new HashMap<>();
    params.put("memberId", memberId + "");
    params.put("questionId", quesId + "");
    // optionId carries the trailing comma added by the listener, e.g. "3,7,".
    params.put("optionId", optionId);
    Post(Const.Url.ReplyWork, 1002, params, this);
  }


  @Override
  protected void initView() {

    pbProgressbar.setProgress(50);
    com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF6E24B), true);
    memberId = (String) SPUtils.get(this, "memberId", "");


    // Both extras are required; otherwise nothing is requested and the label view stays empty.
    if (getIntent().hasExtra("question") && getIntent().hasExtra("quesId")) {
      question = getIntent().getStringExtra("question");
      quesId = getIntent().getStringExtra("quesId");
      tvTitle.setText(getResources().getString(R.string.please_choose) + question);
      tvCom.setText(getResources().getString(R.string.Most_choice) + "4个");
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
        // Enabled by any earlier select-change event, even if every label was later deselected.
        if (isOnlick) {
          replyMoreQues();
        } else {
          showToast(getResources().getString(R.string.Please_select_job));
        }
        break;
    }
  }

  @Override
  public void sendSuccessResultCallback(int code, String result) {
    Gson gson = new Gson();
    switch (code) {
      case 1001: //获取单个问题
        QuesBean quesBean = gson.fromJson(result, QuesBean.class);
        if (quesBean != null) {
          if (quesBean.getData() != null && !StringUtils.isEmpty(quesBean.getData().getOption())) {
            // options is replaced before getLableData, so later label positions index the new
            // list.
            options = quesBean.getData().getOption();
            getLableData();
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
