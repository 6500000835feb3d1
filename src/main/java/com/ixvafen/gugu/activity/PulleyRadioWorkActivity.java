/*
 * Asks one question with a wheel picker and posts the chosen answer. initView fills rang in one of
 * two ways: with the serialized option list, it adds one name per option; without it, it adds the
 * whole numbers between the min and max extras and passes unit to setData. isHaveOption records
 * which mode was used. The confirm text shows a popup first for quesId "34" or "7" and saves
 * directly otherwise. saveData posts under code 1001, and any success reply returns RESULT_OK and
 * closes the screen.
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
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.QuesBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.PopTipView;
import com.ixvafen.gugu.view.XCircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PulleyRadioWorkActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.im_head)
    XCircleImageView imHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_lable)
    TextView tv_lable;
    @BindView(R.id.wp_language)
    WheelPicker wheelPicker;
    @BindView(R.id.tv_determine)
    TextView tv_determine;
    /**
     * option holds the server choices in option mode. rang holds the strings the picker shows, and
     * in that mode each entry lines up index for index with option.
     */
    private ArrayList<QuesBean.DataBean.OptionBean> option=new ArrayList<>();
    private String question;
    private String quesId;
    private String memberId;
    private ArrayList<String> rang=new ArrayList<>();
    /**
     * These are the numeric bounds parsed from min and max; both stay 0 when any of the five
     * extras is missing.
     */
    private int min_u;
    private int max_u;
    private String unit;
    private String min;
    private String max;
    private boolean isHaveOption=false;

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF6E24B), true);
        pbProgressbar.setProgress(50);
        memberId = (String) SPUtils.get(this, "memberId", "");

        option=(ArrayList<QuesBean.DataBean.OptionBean>)getIntent().getSerializableExtra("option");
        if(!StringUtils.isEmpty(option)){
            isHaveOption=true;
            question = getIntent().getStringExtra("question");
            quesId = getIntent().getStringExtra("quesId");
            tvTitle.setText(question);
            tv_lable.setText(question);
            // rang gets one name per option in the same order, so picker position i maps back to
            // option.get(i).
            for(int i=0;i<option.size();i++){
                rang.add(""+option.get(i).getName());
            }
            wheelPicker.setData(rang,"");
        }else {
            isHaveOption=false;
            // All five extras must be present; otherwise the fields stay unset and the loop below
            // adds only "0".
            if( getIntent().hasExtra("question")&&getIntent().hasExtra("unit")
                    &&getIntent().hasExtra("quesId")&&getIntent().hasExtra("min")&&getIntent().hasExtra("max")){
                question = getIntent().getStringExtra("question");
                quesId = getIntent().getStringExtra("quesId");
                tvTitle.setText(question);
                tv_lable.setText(question);
                unit=getIntent().getStringExtra("unit");
                min=getIntent().getStringExtra("min");
                max=getIntent().getStringExtra("max");
                // Integer.parseInt throws on non-numeric text, for example a blank min.
                min_u=Integer.parseInt(min);
                max_u=Integer.parseInt(max);
            }
            // The bounds are inclusive, so min "18" and max "20" give "18", "19" and "20".
            for (int i=min_u;i<=max_u;i++){
                rang.add(""+i);
            }
            if( "7".equals(quesId)){
                wheelPicker.setSelectedItemPosition(27);
            }
            wheelPicker.setData(rang,unit);
        }






    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pulley_radio_work;
    }

    @OnClick({R.id.iv_back, R.id.tv_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_determine:
                // Only questions "34" and "7" go through the popup; every other id saves
                // immediately.
                if("34".equals(quesId)){
                    showTipAndSave(getString(R.string.sex_tip));
                }else if( "7".equals(quesId)){
                    showTipAndSave(getString(R.string.nianling_tip));
                }else {
                    saveData();
                }


                break;
        }
    }
    public  void  saveData(){
        if(isHaveOption){
            // The picker position indexes option, so position 2 sends that option's optionId, not
            // its name.
            int optionId=option.get(wheelPicker.getCurrentItemPosition()).getOptionId();
            Map<String, Object> map = new HashMap<>();
            map.put("memberId", ""+memberId);
            map.put("questionId", "" + quesId);
            map.put("optionId", "" + optionId);
            Post(Const.Url.ReplyWork, 1001, map, this);
        }else {
            // In range mode the answer sent is the shown number itself, for example "19".
            String optionId=(String)wheelPicker.getData().get(wheelPicker.getCurrentItemPosition());
            Map<String, Object> map = new HashMap<>();
            map.put("memberId", ""+memberId);
            map.put("questionId", "" + quesId);
            map.put("optionId", optionId);
            Post(Const.Url.ReplyWork, 1001, map, this);
        }

    }
    @Override
    public void sendSuccessResultCallback(int reqCode, String result) {
        // Neither reqCode nor result is read: any success callback sets RESULT_OK and finishes.
        setResult(RESULT_OK);
        finish();
    }


    public  void  showTipAndSave(final String contentTip){

        PopTipView popTipView=new PopTipView(this,contentTip);
        popTipView.setOnTipClick(new PopTipView.TipClickListener() {
            // Cancelling the popup closes the screen without posting an answer.
            @Override
            public void onCancel() {
                finish();

            }

            @Override
            public void onConfirm() {
                saveData();

            }
        });
        new XPopup.Builder(this).asCustom(popTipView);
        popTipView.show();

    }
}
