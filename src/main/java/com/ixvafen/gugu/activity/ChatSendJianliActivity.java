/*
 * Lets the user review résumé questions in a list, answer them, and send the answered ones to a
 * chat partner as one custom chat message. initView reads the user's own id and the intent extras,
 * fires the pair-status (tag 1003) and profile (tag 1001) requests through the base Post, and
 * loads the question list with getInfo. A row tap reaches onItemClick, which stores card_type and
 * quesId; getUserInfo then fetches that question's details and opens either a popup or an answer
 * screen. Each popup answer is posted to REPLY_SINGLE and the list is reloaded, and answer screens
 * return with request code 200, which also reloads it. The send button turns the list into JSON in
 * changeArrayDateToJson, while direction and isAi, filled by sendSuccessResultCallback, gate
 * sending and face verification.
 */
package com.ixvafen.gugu.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.ChatResumeAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.Config;
import com.ixvafen.gugu.bean.ChatJianliStatePal;
import com.ixvafen.gugu.bean.FriendUnpairBean;
import com.ixvafen.gugu.bean.QuesBean;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.bean.UserBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.presenter.network.BaseMap;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.EventCustom;
import com.ixvafen.gugu.view.PopIknowView;
import com.ixvafen.gugu.view.customView.RoundRelativeLayout;
import com.ixvafen.gugu.widget.AnnualSaPopWindow;
import com.ixvafen.gugu.widget.EduPopWindow;
import com.ixvafen.gugu.widget.HeightPopWindow;
import com.ixvafen.gugu.widget.WorkPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Implements RequestSuccess so the results of base Post calls come back to
 * sendSuccessResultCallback under their tags, and LableListen so row taps in ChatResumeAdapter
 * reach onItemClick.
 */
public class ChatSendJianliActivity extends BasesActivity implements BasesActivity.RequestSuccess, ChatResumeAdapter.LableListen {
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtClear)
    TextView txtClear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtSend)
    TextView txtSend;
    @BindView(R.id.reAll)
    RelativeLayout reAll;
    /**
     * Scratch holders for changeArrayDateToJson, rebuilt from scratch on every call.
     */
    private JSONArray jsonArray;
    private  JSONObject object;
    private JSONObject object2;
    private String jsonString;

    private ChatResumeAdapter resumeAdapter;
    private String lable;
    /**
     * card_type and quesId are set by onItemClick and read later by the getUserInfo callback and
     * by every popup listener, so the answer goes to whichever row was tapped last.
     */
    private int card_type;
    private int quesId;
    private WorkPopWindow workPopWindow;
    private EduPopWindow eduPopWindow;
    private HeightPopWindow heightPopWindow;
    private AnnualSaPopWindow annualSaPopWindow;
    /**
     * msgId and targetId come from the intent and are only used to record send state and to notify
     * the chat page.
     */
    private int msgId;
    /**
     * The chat partner's id from the intent: it receives the message and is the fid in getUnpair.
     */
    private String memberId;
    private String targetId;
    @BindView(R.id.txtQurenzheng)
    TextView txtQurenzheng;
    @BindView(R.id.reThree)
    RoundRelativeLayout reThree;
    /**
     * Stays 0 until the pair-status reply arrives; any nonzero value blocks both sending and face
     * verification.
     */
    private int direction;
    private String content;
    private String question;
    private int type;
    private ArrayList<QuesBean.DataBean.OptionBean> option = new ArrayList<>();
    private String min;
    private String max;
    private String avg;
    private String unit;
    /**
     * The user's own id, read from preferences and sent as memberId in every request.
     */
    private String myId;
    /**
     * The same list instance is handed to ChatResumeAdapter, so clear/addAll followed by
     * notifyDataSetChanged updates the rows.
     */
    private List<UserBean.DataBean.QuestionBean> list = new ArrayList<>();
    /**
     * Set from the tag 1001 reply; 1 adds a face-verification entry to the sent JSON and hides the
     * verify button.
     */
    private int isAi;
    /**
     * 2 when the stored language is zh-CN or zh-TW, 1 for any other non-empty value, and 0 when
     * the stored value is empty; it picks the badge image.
     */
    private int yuyanType;
    @BindView(R.id.imgAIbiaoqian)
    ImageView imgAIbiaoqian;
    /**
     * True when the tapped card_type is not 9999; getUserInfo then answers through a popup instead
     * of a full-screen activity.
     */
    private boolean isNewLable = false;

    /**
     * Shows a single-choice popup for card_type 4; the chosen option id is posted as optionId, and
     * a reply of any content reloads the list, while errors leave it unchanged.
     */
    private void buttonOnlick(String question, List<QuesBean.DataBean.OptionBean> option){
         annualSaPopWindow = new AnnualSaPopWindow(ChatSendJianliActivity.this, question,option);
        annualSaPopWindow.showAtLocation(reAll, Gravity.CENTER, 0,0);
        annualSaPopWindow.setDetermineListen(new AnnualSaPopWindow.determineListen(){
            @Override
            public void onItemClick(int optionid) {
                HashMap<String, String> map = new BaseMap();
                map.put("memberId", myId);
                map.put("questionId", quesId+"");
                map.put("optionId", optionid+"");
                // Each direct request sends its parameters only as one encrypted "args" field, the
                // same pattern used in every method below.
                String args = GeneralUtil.encryptParams(map);
                String url = Const.Url.REPLY_SINGLE;
                OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders()).addParams("args", args).tag(this).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        getInfo();
                    }
                });
            }
        });
    }

    /**
     * Builds {"data":[...]} where each entry holds questionId, question, answer and isVerfiedType.
     * It then sends the JSON, records the send state, notifies the chat page and closes this
     * screen.
     */
    private void changeArrayDateToJson() {
        jsonArray = null;
        object = null;
        jsonArray = new JSONArray();
        object = new JSONObject();
        // With isAi 1 a fixed first entry is added with questionId "0" and isVerfiedType 1, so the
        // receiver sees the verification before the answers.
        if(isAi == 1){
            object2 = new JSONObject();
            try {
                object2.put("questionId", "0");
                object2.put("question", "人脸认证");
                object2.put("answer", "人脸认证");
                object2.put("isVerfiedType",isAi);
            } catch (JSONException e) {

                e.printStackTrace();
            }
            jsonArray.put(object2);
        }
        // Multi-part answers are joined with commas, e.g. ["A","B"] becomes "A,B"; questions with
        // a null or empty answer list keep answer null.
        for (int i = 0; i < list.size(); i++) {
            object2 = new JSONObject();
            try {
                object2.put("questionId", list.get(i).getQuestionId());
                object2.put("question", list.get(i).getQuestion());
                String answer = null;
                if (list.get(i).getAnswer() != null && list.get(i).getAnswer().size() > 0) {
                    for (int j = 0; j < list.get(i).getAnswer().size(); j++) {
                        if (j == 0) {
                            answer = list.get(i).getAnswer().get(j);
                        } else {
                            answer = answer + "," + list.get(i).getAnswer().get(j);

                        }

                    }
                    if (!TextUtils.isEmpty(answer)) {
                        object2.put("answer", answer);
                    } else {
                       object2.put("answer","");
                    }
                } else {
                    object2.put("answer", "");
                }
                //人脸认证或者简历
                object2.put("isVerfiedType",0);
                // Only entries with a non-empty joined answer go into the array, so with no
                // answered questions and isAi not 1 the message carries {"data":[]}.
                if (!TextUtils.isEmpty(answer)&&answer!=null ){
                    jsonArray.put(object2);
                }

            } catch (JSONException e) {

                e.printStackTrace();
            }

        }

        try {
            object.put("data", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonString = null;
        jsonString= object.toString();
        String log="转换成json字符串: "+jsonString;

            // The payload travels in extra with empty content as message type 12, addressed to
            // memberId.
            GGMessage message = GGMessage.obtain("");
            message.setContent("");
            message.setExtra(jsonString);
            message.setType(12);
            SendUtils.sendCustomMessage(message, memberId);
        // A state row (state 1 for this msgId) is stored only when a targetId was passed in.
        if (!TextUtils.isEmpty(targetId)){
            ChatJianliStatePal  pal = new ChatJianliStatePal();
            pal.setMsgId(msgId);
            pal.setTargetId(targetId);
            pal.setSendId(memberId);
            pal.setState(1);
            pal.save();
        }
        // An EventBus event tagged "GetChatPage" and a broadcast carrying sendmsgId both carry
        // targetId so chat screens can refresh before finish() closes this one.
        EventCustom eventCustom = new EventCustom();
        eventCustom.setTag("GetChatPage");
        eventCustom.setContent4(targetId);
        EventBus.getDefault().post(eventCustom);
        Intent intent = new Intent("com.example.gugu.chatnewvs");
        intent.putExtra("sendmsgId",targetId);
        sendBroadcast(intent);
        finish();
    }

    /**
     * Popup for card_type 1 showing the question and its current content; the listener's key and
     * value are joined with "#$#", e.g. key "a", value "b" gives optionId "a#$#b".
     */
    private void fillIn(String question, String content) {

        workPopWindow = new WorkPopWindow(this,question,content);
        workPopWindow.showAtLocation(reAll, Gravity.CENTER, 0, 0);
        workPopWindow.setDetermineListen(new WorkPopWindow.determineListen(){

            @Override
            public void onItemClick(String key, String value) {
                String a = key+"#$#"+value;
                HashMap<String, String> map = new BaseMap();
                map.put("memberId", myId);
                map.put("questionId", quesId+"");
                map.put("optionId", a);
                String args = GeneralUtil.encryptParams(map);
                String url = Const.Url.REPLY_SINGLE;
                OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders()).addParams("args", args).tag(this).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        getInfo();
                    }
                });
            }
        });
    }

    /**
     * Popup for card_type 2 built from the question's min, max, avg and unit; the answer uses the
     * same key#$#value format as fillIn.
     */
    private void fillScroll(String min, String max, String avg, String unit, String question, String content) {
        eduPopWindow = new EduPopWindow(this,min, max, avg, unit,question,content);
        eduPopWindow.showAtLocation(reAll, Gravity.CENTER, 0, 0);
        eduPopWindow.setDetermineListen(new EduPopWindow.determineListen(){

            @Override
            public void onItemClick(String key, String value) {
                String a = key+"#$#"+value;
                HashMap<String, String> map = new BaseMap();
                map.put("memberId", myId);
                map.put("questionId", quesId+"");
                map.put("optionId", a);
                String args = GeneralUtil.encryptParams(map);
                String url = Const.Url.REPLY_SINGLE;
                OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders()).addParams("args", args).tag(this).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        getInfo();
                    }
                });
            }
        });
    }

    /**
     * Requests the user's own profile (memberId and fid both myId) under tag 1001;
     * sendSuccessResultCallback reads isAi from it.
     */
    private void getIndex() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + myId);
        map.put("fid", "" + myId);
        Post(Const.Url.GET_INFO, 1001, map, this);
    }

    /**
     * Reloads the question list for myId; offline it shows a toast and returns without a request.
     */
    private void getInfo() {
        HashMap<String, String> map = new BaseMap();
        map.put("memberId", myId);
        String args = GeneralUtil.encryptParams(map);

        if (!NetworkUtils.isNetworkConnected(ChatSendJianliActivity.this)) {
            T.showShort(ChatSendJianliActivity.this, getResources().getString(R.string.Please_connect_network));
            return;
        }
        String url = Const.Url.USER_INFO;
        OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders()).addParams("args", args).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                UserBean userBean = JsonUtils.GsonToBean(response, UserBean.class);
                if (userBean != null) {
                    if (userBean != null && userBean.getData() != null) {
                        // The list is replaced only when the reply has at least one question, so
                        // an empty or failed reply leaves the current rows shown.
                        if (userBean.getData().getQuestion() != null && userBean.getData().getQuestion().size() > 0) {
                            list.clear();
                            list.addAll(userBean.getData().getQuestion());
                            resumeAdapter.notifyDataSetChanged();

                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the details of one question and routes to its answer UI; it returns silently when
     * not logged in or offline.
     */
    private void getUserInfo(int quesId) {
        if (!Utils.checkLogin()) return;
        HashMap<String, String> map = new BaseMap();
        map.put("memberId", myId);
        map.put("questionId", quesId+"");
        String args = GeneralUtil.encryptParams(map);

        if (!NetworkUtils.isNetworkConnected(ChatSendJianliActivity.this)) {
            T.showShort(ChatSendJianliActivity.this, getResources().getString(R.string.Please_connect_network));
            return;
        }
        String url = Const.Url.ORDER_QUES;
        OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders()).addParams("args", args).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                QuesBean userBean = JsonUtils.GsonToBean(response, QuesBean.class);
                if (userBean != null && userBean.getData() != null) {
                   // The reply is copied into fields that the popup and intent builders below
                   // read.
                   min = userBean.getData().getMin();
                   max = userBean.getData().getMax();
                   avg = userBean.getData().getAvg();
                   unit = userBean.getData().getUnit();
                    content = userBean.getData().getContent();
                    question = userBean.getData().getQuestion();
                   type = userBean.getData().getType();
                   // New-label path: card_type 3 opens the range popup only if type is also 3,
                   // card_type 4 needs a non-empty option list, and any other card_type opens
                   // nothing.
                   if (isNewLable){
                       if (3==type && 3==card_type){
                           range(min,max,avg,unit,question);
                       } else if (1==card_type){
                           fillIn(question, content);
                       } else if (2==card_type){
                           fillScroll(min, max, avg, unit, question,content);
                       }else if (4==card_type){
                           if (!StringUtils.isEmpty(userBean.getData().getOption())){
                               buttonOnlick(question,userBean.getData().getOption());
                           }
                       }
                   }else {
                       // Old-label path: a question text equal to "兴趣" opens the interest
                       // multi-select; otherwise type 1 and 3 share PulleyRadioActivity, 2 opens
                       // MultipleSelectActivity, 4 opens SuibiEditActivity, and other types do
                       // nothing.
                       if (!TextUtils.isEmpty(userBean.getData().getQuestion())){
                           if (userBean.getData().getQuestion().equals("兴趣")){
                               Intent intent=new Intent(ChatSendJianliActivity.this, MultipleSelectInterestActivity.class);
                               intent.putExtra("question",question);
                               intent.putExtra("quesId",ChatSendJianliActivity.this.quesId+"");
                               // Every answer screen uses request code 200, so onActivityResult
                               // reloads the list when it returns.
                               startActivityForResult(intent, 200);
                           }else {
                               switch (type){
                                   case 3:
                                   case 1:
                                       Intent intent=new Intent(ChatSendJianliActivity.this, PulleyRadioActivity.class);
                                       intent.putExtra("min",min);
                                       intent.putExtra("max",max);
                                       intent.putExtra("unit",unit);
                                       intent.putExtra("question",question);
                                       intent.putExtra("quesId",ChatSendJianliActivity.this.quesId+"");
                                       // Options are added to the intent only when present, and
                                       // they also overwrite the option field.
                                       if (!StringUtils.isEmpty(userBean.getData().getOption())){
                                           option = userBean.getData().getOption();
                                           intent.putExtra("option",option);
                                       }
                                       startActivityForResult(intent, 200);
                                       break;
                                   case 2:
                                       Intent intent2=new Intent(ChatSendJianliActivity.this, MultipleSelectActivity.class);
                                       intent2.putExtra("question",question);
                                       intent2.putExtra("quesId",ChatSendJianliActivity.this.quesId+"");
                                       startActivityForResult(intent2, 200);
                                       break;
                                   case 4:
                                       Intent intent4=new Intent(ChatSendJianliActivity.this, SuibiEditActivity.class);
                                       intent4.putExtra("question",question);
                                       intent4.putExtra("quesId",ChatSendJianliActivity.this.quesId+"");
                                       startActivityForResult(intent4, 200);
                                       break;
                               }
                           }
                       }
                   }
                }
            }
        });
    }

    /**
     * Popup for card_type 3 with type 3; unlike the other popups, the returned key is sent as
     * optionId unchanged.
     */
    private void range(String min, String max, String avg, String unit, String question) {

        heightPopWindow = new HeightPopWindow(this,min,max,avg,unit,question);
        heightPopWindow.showAtLocation(reAll, Gravity.CENTER, 0, 0);
        heightPopWindow.setDetermineListen(new HeightPopWindow.determineListen(){
            @Override
            public void onItemClick(String key) {
                HashMap<String, String> map = new BaseMap();
                map.put("memberId", myId);
                map.put("questionId", quesId+"");
                map.put("optionId", key);
                String args = GeneralUtil.encryptParams(map);
                String url = Const.Url.REPLY_SINGLE;
                OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders()).addParams("args", args).tag(this).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        getInfo();
                    }
                });
            }
        });
    }

    /**
     * Asks for the pair status between myId and the chat partner under tag 1003; the reply sets
     * direction.
     */
    public void getUnpair() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + myId);
        map.put("fid", "" + memberId);
        Post(Const.Url.GetPairStatus, 1003, map, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_send_jianli;
    }

    /**
     * Stretches the window to match the parent in both directions so the screen covers the whole
     * display.
     */
    @Override
    protected void initView() {
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.height= ViewGroup.LayoutParams.MATCH_PARENT;
        p.width= ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);
        try {
            myId = (String) SPUtils.get(ChatSendJianliActivity.this, "memberId", "");
            memberId = getIntent().getStringExtra("memberId");
             msgId = getIntent().getIntExtra("msgId",0);
            targetId = getIntent().getStringExtra("targetId");
            // Defaults to "en" when nothing is stored, which gives yuyanType 1.
            String strLanguage = (String) SPUtils.get(this, "str_language", "en");
            if(!TextUtils.isEmpty(strLanguage)){
                if(strLanguage.equals("zh-CN") || strLanguage.equals("zh-TW")){
                    yuyanType = 2;
                }else{
                    yuyanType = 1;
                }
            }
            // The three requests are started before the adapter is created; getInfo's reply fills
            // the list that the adapter receives here and then calls notifyDataSetChanged on it.
            getUnpair();
            getIndex();
            getInfo();
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            resumeAdapter = new ChatResumeAdapter(list,ChatSendJianliActivity.this,this);
            recyclerView.setAdapter(resumeAdapter);
        } catch (Exception e) {

        }
    }

    /**
     * Request 200 reloads the list whatever the result code; request 1001 comes from face
     * verification and re-runs getIndex only on RESULT_OK with success "1", so isAi and the badge
     * refresh.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 200:
                getInfo();
                break;
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    String success = data.getStringExtra("success");
                    if (!TextUtils.isEmpty(success)) {
                        if (success.equals("1")) {
                            getIndex();                     
                        }
                    }
                }
                break;

        }
    }

    /**
     * Stores the tapped row's card_type, quesId and label, then loads the question; card_type 9999
     * selects the old-label path.
     */
    @Override
    public void onItemClick(int position, int card_type, int quesId, String lable, List<String> labelList,int question_status) {
        this.lable = lable;
        this.card_type = card_type;
        this.quesId = quesId;
        // Questions 7 and 34 can be opened only while question_status is 0; otherwise a notice
        // dialog from a string resource is shown and nothing is loaded.
        if (quesId == 7 || quesId == 34){
            if (question_status == 0){
                if (card_type==9999){
                    isNewLable = false;
                    getUserInfo(quesId);
                }else {
                    isNewLable = true;
                    getUserInfo(quesId);
                }
            }else {
              PopIknowView v = new PopIknowView(this, getResources().getString(R.string.gaixiangmuzhinengxiugaiyici));
              v.setOnTipClick(new PopIknowView.OnTipClick() {
                  @Override
                  public void onCancle() {

                  }
              });
              // The builder result is not kept; the dialog is shown by the following v.show().
              new com.lxj.xpopup.XPopup.Builder(this).asCustom(v);
              v.show();
            }
        }else {
            if (card_type==9999){
                isNewLable = false;
                getUserInfo(quesId);
            }else {
                isNewLable = true;
                getUserInfo(quesId);
            }
        }

    }
    /**
     * Close and background taps finish the screen; send and verify first check direction and show
     * a toast instead when it is nonzero.
     */
    @OnClick({R.id.txtClear, R.id.reAll, R.id.txtSend, R.id.txtQurenzheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtClear:
            case R.id.reAll:
                finish();
                break;
            case R.id.txtSend:
                if (direction != 0) {
                    T.showShort(ChatSendJianliActivity.this, "对方已经跟您解除好友关系");
                    return;
                }
                changeArrayDateToJson();
                break;
            case R.id.txtQurenzheng:
                if (direction != 0) {
                    T.showShort(ChatSendJianliActivity.this, "对方已经跟您解除好友关系");
                    return;
                }
                try {
                    // The face SDK is initialized with the configured license on a new thread,
                    // then FaceShibieActivity is started with request code 1001, whose result
                    // returns to onActivityResult.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            FaceSDKManager.getInstance().initialize(getApplicationContext(), Config.licenseID, Config.licenseFileName);
                            Intent intent = new Intent(ChatSendJianliActivity.this, FaceShibieActivity.class);
                            intent.putExtra("toor", 1);
                            intent.putExtra("Verify", 0);
                            intent.putExtra("fanhui", 2);
                            intent.putExtra("seniorVerify",1);
                            startActivityForResult(intent, 1001);
                        }
                    }).start();

                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * Handles base Post replies: tag 1001 sets isAi and the badge, and tag 1003 sets direction.
     */
    @Override
    public void sendSuccessResultCallback(int tag, String result) {
        Gson gson = new Gson();
        switch (tag) {
            case 1001:
                RongYunInfoBean rongYunBean = gson.fromJson(result, RongYunInfoBean.class);
                if (rongYunBean != null && rongYunBean.getData() != null ) {
                    isAi = rongYunBean.getData().getIsAi();
                    // With isAi 1 the verify button is hidden, and for yuyanType 1 and 2 alike the
                    // badge is the zh image when getLanguageNum returns "206" or "202" and the en
                    // image otherwise.
                    if(isAi == 1){
                        txtQurenzheng.setVisibility(View.GONE);
                        if(yuyanType == 2){
                            //是中英文
                            if(ToolsUtils.getLanguageNum().equals("206") || ToolsUtils.getLanguageNum().equals("202")){
                                imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_zh);
                            }else{
                                imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_en);
                            }
                        }else if(yuyanType == 1){
                            if(ToolsUtils.getLanguageNum().equals("206") || ToolsUtils.getLanguageNum().equals("202")){
                                imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_zh);
                            }else{
                                imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_en);
                            }
                        }else{
                            // yuyanType 0 (an empty stored language) hides the badge while keeping
                            // its space.
                            imgAIbiaoqian.setVisibility(View.INVISIBLE);
                        }
                    }else{
                        // Without isAi 1 the verify button is shown, and the "no" badge follows
                        // yuyanType: zh for 2, en for 1, hidden for 0.
                        txtQurenzheng.setVisibility(View.VISIBLE);
                        if(yuyanType == 2){
                            imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_no_zh);
                        }else if(yuyanType == 1){
                            imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_no_en);
                        }else{
                            imgAIbiaoqian.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                break;
            case 1003:
                FriendUnpairBean friendUnpairBean = gson.fromJson(result, FriendUnpairBean.class);
                if (friendUnpairBean != null && friendUnpairBean.getData()!=null){
                    // A null reply or missing data leaves direction at its previous value, 0 at
                    // first, so sending stays allowed.
                    direction = friendUnpairBean.getData().getDirection();
                }
                break;
        }
    }
}
