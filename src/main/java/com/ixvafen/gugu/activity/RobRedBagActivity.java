/*
 * Opens a red packet for the current member and shows it as a single swipeable card. initView
 * reads the member id from SPUtils and the friend's id, name and image from the intent. It then
 * posts either a single-packet open (request 1003), when a non-zero redPacketId extra is given, or
 * a paired open (request 1002). sendSuccessResultCallback parses the reply, takes the amount and
 * fills cardsRob with one RobRedBagItem through a fresh WebCardAdapter, registering this activity
 * as swipe listener. A dismissal reported as 1 or 2 closes the screen, and the card's button opens
 * RedBagSendActivity.
 */
package com.ixvafen.gugu.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.beyondsw.lib.widget.StackCardsView;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.RobRedBagItem;
import com.ixvafen.gugu.adapter.WebCardAdapter;
import com.ixvafen.gugu.base.BaseCardItem;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.OpenPairRedPacketBean;
import com.ixvafen.gugu.bean.OpenSingleRedPacketBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RobRedBagActivity extends BasesActivity implements BasesActivity.RequestSuccess, StackCardsView.CardSwipedListener {

    @BindView(R.id.cards_rob)
    StackCardsView cardsRob;
    /**
     * Raw id string from SPUtils; myId holds its int form for the request maps.
     */
    private String memberId;//我的memberid
    /**
     * Stays 0 when the stored id is empty or not a number; a parse failure is only printed.
     */
    private int myId;
    private WebCardAdapter webAdapter;
    private String fid;
    private String fname;
    private String fimg;

    //用户红包金额
    private String jine;

    /**
     * A non-zero value selects the single-packet request in initView. A value of 0, which is also
     * the default when the extra is absent, selects the paired request.
     */
    public int redPacketId;

    //抢红包
    private void QiangRedBag(){
        // The map is Object-valued for Post2, so myId and redPacketId go in as Integer values
        // rather than strings.
        Map<String,Object> map = new HashMap<>();
        map.put("memberId",myId);
        map.put("redPacketId",redPacketId);
        Post2(Const.Url.openSingleRedPacket, 1003,map, this);
    }

    /**
     * Builds the one-item list shown in cardsRob, passing img, name and money straight to
     * RobRedBagItem.
     */
    private List<BaseCardItem> loadWebData(String img,String name ,String money) {
        List<BaseCardItem> lst = new ArrayList<>();
        RobRedBagItem item = new RobRedBagItem(this,img,name,money);
        item.setOnPlayClickListener(new RobRedBagItem.OnPlayClickListener() {
            @Override
            public void onSelClick() {
                // finish runs before openActivity, so this screen does not stay underneath
                // RedBagSendActivity.
                finish();
                openActivity(RedBagSendActivity.class);
            }
        });
        item.dismissDir = 11;
        // Fast dismissal of the card is switched off.
        item.fastDismissAllowed = false;
        lst.add(item);
        return lst;
    }

    //拆开组队红包
    private void openPairRedPacket(){
        // Request 1002; fid is left out when the intent carries no "fid" extra.
        Map<String,Object> map = new HashMap<>();
        map.put("memberId",myId);
        map.put("fid",fid);
        Post2(Const.Url.openPairRedPacket, 1002,map, this);
    }
    @Override
    protected void initView() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cb3000000), true);
        memberId = (String) SPUtils.get(this,"memberId","");
        if (!TextUtils.isEmpty(memberId)){
            try {
                myId = Integer.parseInt(memberId);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }else {
            myId = 0;
        }
        // These extras may be null. fid goes into the paired request, while fname and fimg go into
        // the card item.
        fid = getIntent().getStringExtra("fid");
        fname = getIntent().getStringExtra("fname");
        fimg = getIntent().getStringExtra("fimg");

        redPacketId = getIntent().getIntExtra("redPacketId",0);
        // Only one request is sent per launch, and the card is built only once its reply arrives.
        if(redPacketId != 0){
            QiangRedBag();
        }else{
            openPairRedPacket();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rob_red_bag;
    }

    @Override
    public void onCardDismiss(int i) {
        // Only dismissals reported as 1 or 2 close the screen. overridePendingTransition then uses
        // no enter animation and pair_close as the exit.
        if (i==1||i==2){
            finish();
            overridePendingTransition(0,R.anim.pair_close);
        }
    }

    @Override
    public void onCardScrolled(View view, float v, int i) {

    }

    @Override
    public void sendSuccessResultCallback(int requestId, String json) {
        Gson gson = new Gson();
        switch (requestId){
            // Paired reply: the card is built only when data and a non-empty money value are
            // present. Any exception while reading the reply is caught and ignored, leaving no
            // card.
            case 1002:{
                OpenPairRedPacketBean bean = gson.fromJson(json,OpenPairRedPacketBean.class);
                if (bean!=null){
                    try {
                        if(bean.getData()!=null ){
                            if(!TextUtils.isEmpty(bean.getData().getMoney())){
                                jine = bean.getData().getMoney();
                                //开始载入动画
                                cardsRob.addOnCardSwipedListener(this);
                                webAdapter = new WebCardAdapter();
                                cardsRob.setAdapter(webAdapter);
                                webAdapter.appendItems(loadWebData(fimg,fname,jine));
                            }

                        }
                    }catch (Exception e){

                    }
                }
            }break;
            // Single reply: unlike 1002, a missing or empty money value still shows the card, with
            // the amount falling back to "3.00".
            case 1003:{
                OpenSingleRedPacketBean bean = gson.fromJson(json,OpenSingleRedPacketBean.class);
                if (bean!=null){
                    try {
                        if(bean.getData()!=null ){
                            if(!TextUtils.isEmpty(bean.getData().getMoney())){
                                jine = bean.getData().getMoney();
                            }else{
                                jine = "3.00";
                            }

                            //开始载入动画
                            cardsRob.addOnCardSwipedListener(this);
                            // A new adapter is made for this reply and given exactly one item from
                            // loadWebData.
                            webAdapter = new WebCardAdapter();
                            cardsRob.setAdapter(webAdapter);
                            webAdapter.appendItems(loadWebData(fimg,fname,jine));

                        }
                    }catch (Exception e){

                    }
                }
            }break;
        }
    }
}
