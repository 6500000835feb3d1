/*
 * Lets the member write a greeting to another user and send it, while showing a count fetched from
 * NewBuyCount. initView reads memberId from SPUtils and fid from the intent, then posts the count
 * request (1006) and the saved-greeting request (1004), which fills the text box. Sending (1002)
 * needs non-empty text. A code-200 reply finishes the screen, and any other code opens
 * CoinBuySuperNumPop. All replies arrive in sendSuccessResultCallback keyed by request id, and
 * exceptions while reading them are caught and ignored.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.BuyBean;
import com.ixvafen.gugu.bean.GetGreetWordBean;
import com.ixvafen.gugu.bean.SayHiBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.widget.CoinBuySuperNumPop;

import java.util.HashMap;
import java.util.Map;

/**
 * 打招呼的页面
 */

public class SayHiActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    //内容
    @BindView(R.id.et_content)
    EditText etContent;
    //发送
    @BindView(R.id.txt_fasong)
    TextView txtFasong;
    //取消
    @BindView(R.id.txt_quxiao)
    TextView txtQuxiao;
    //对方的uid
    private String fid;
    /**
     * Read once in initView and sent with every request; it is an empty string when nothing is
     * stored.
     */
    private String memberId;
    //打招呼花的区富
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.ll_bo)
    LinearLayout llBo;
    //点击关闭页面
    @BindView(R.id.re_all)
    RelativeLayout reAll;

    @Override
    protected void initView() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cb3000000),true);//设置状态栏的颜色

        memberId = (String) SPUtils.get(this, "memberId", "");
        fid = getIntent().getStringExtra("fid");
        //获取区钻余额
        GetBuyInfo();
        GetGreetWord();
    }

    /**
     * Cancel and re_all only finish without calling setResult, so the caller receives
     * RESULT_CANCELED.
     */
    @OnClick({R.id.txt_fasong, R.id.txt_quxiao,R.id.re_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Whitespace-only text passes this emptiness check and is sent; only a completely
            // empty box shows the toast.
            case R.id.txt_fasong:
                //发送
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    showToast(getResources().getString(R.string.qingshurudazhaohuneirong));//请输入大招呼内容
                    return;
                }
                //发送大招呼内容
                NewSayHi();
                break;
            case R.id.txt_quxiao:
                //取消操作
                finish();
                break;
            case R.id.re_all:
                //关闭页面
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_say_hi;
    }


    @Override
    public void sendSuccessResultCallback(int requestId, String json) {
        Gson gson = new Gson();
        switch (requestId) {
            // A reply with code 200 always finishes the screen. RESULT_OK with ishi set to "1" is
            // set only when msg equals that exact success text, so a 200 with any other msg
            // finishes with the default result.
            case 1002:
                //发送大招呼
                SayHiBean commBean = gson.fromJson(json, SayHiBean.class);
                if (commBean != null) {
                    try {
                        if (commBean.getCode() == 200) {
                          if("成功".equals(commBean.getMsg())){
                              showToast(getResources().getString(R.string.chenggong));//成功
                              Intent i = new Intent();
                              i.putExtra("ishi","1");
                              setResult(RESULT_OK,i);
                          }
                            finish();
                        }else {
                            //发送失败时弹出购买弹窗
                            com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(SayHiActivity.this);
                            // Any non-200 code opens the popup, which ignores touches outside it
                            // but closes on back.
                            builder.hasShadowBg(true);
                            // Width is capped 30 short of ToolsUtils.M_SCREEN_WIDTH; for example,
                            // a width of 1080 gives 1050.
                            builder.maxWidth(ToolsUtils.M_SCREEN_WIDTH - 30);
                            builder.dismissOnTouchOutside(false);
                            builder.dismissOnBackPressed(true);
                            BasePopupView basePopupView = new CoinBuySuperNumPop(SayHiActivity.this);
                            builder.asCustom(basePopupView);
                            basePopupView.show();

                        }
                    } catch (Exception e) {

                    }
                }
                break;
            // The text box is overwritten only when a non-empty greeting name comes back; a
            // missing or empty one leaves the box as it is.
            case 1004:
                //获取大招呼内容
                GetGreetWordBean bean1 = gson.fromJson(json, GetGreetWordBean.class);
                if (bean1 != null) {
                    try {
                        if (bean1.getData() != null) {
                            if(bean1.getData().getGreetWord()!=null){
                                if(!TextUtils.isEmpty(bean1.getData().getGreetWord().getName())){
                                    etContent.setText(bean1.getData().getGreetWord().getName());
                                }
                            }

                        }
                    } catch (Exception e) {

                    }
                }
                break;

            // Shows num from the first content entry, so a num of 5 displays as "5". Null content
            // or an empty list throws inside the try and leaves tv_num unchanged.
            case 1006:
                //获取区钻余额
                BuyBean bean = gson.fromJson(json, BuyBean.class);
                if (bean != null) {
                    try {
                        if (bean.getData() != null) {
                            tv_num.setText("" + bean.getData().getContent().get(0).getNum());
                        }
                    } catch (Exception e) {

                    }
                }
                break;
        }
    }


    //获取大招呼内容
    private void GetGreetWord() {
        // The reply comes back as request 1004 and may prefill etContent.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);//用户id
        Post(Const.Url.GetGreetWord, 1004, map, this);
    }

    //保存大招呼内容
    private void SaveGreetWord(String label) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);//用户id
        map.put("label", label);//大招呼内容
        Post(Const.Url.SaveGreetWord, 1005, map, this);
    }

    //发送大招呼
    private void NewSayHi() {
        // content is read at send time, after the emptiness check in onViewClicked; fid is null if
        // the intent had no fid extra.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);//用户id
        map.put("fid", fid);//被搭讪用户id
        map.put("content", etContent.getText().toString());//打招呼内容
        Post(Const.Url.NewSayHi, 1002, map, this);
    }

    //获取区钻余额
    private void GetBuyInfo() {
        // The reply arrives as 1006 and updates tv_num.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);//用户id
        Post(Const.Url.NewBuyCount, 1006, map, this);
    }

}
