/*
 * Shows one step of a profile questionnaire. getNewFragment packs a MyQuestionBean and an integer
 * type into the arguments, and initView reads them back. initView switches on the type to reveal
 * one input panel (option list, wheel picker, free text, place picker, voice recorder or Weibo
 * link) and wires listeners that store the user's choice in fields such as answerPosition,
 * selectPosion, wheelcontenth, eduId and the address text views. The next button switches on the
 * type, validates those fields and sends the answer through IndexReply, or uploads the recording
 * with CommonUpload and then IndexReply2; both reply methods post a BaseNoticeBean of type 23 on
 * success. Recording and playback share one CountDownTimer and the count, count2 and videocount
 * fields, while the place dialog and the search response handler share addresslist. onDestroyView
 * stops the timer and any active recorder or player.
 */
package com.ixvafen.gugu.fragment;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.itheima.wheelpicker.WheelPicker;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;
import com.xuexiang.xui.widget.progress.CircleProgressView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.DialogCdialogAddressAdapter;
import com.ixvafen.gugu.adapter.OptionsAdapter;
import com.ixvafen.gugu.adapter.SubtitleAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.MatchDistrictsBean;
import com.ixvafen.gugu.bean.MyQuestionBean;
import com.ixvafen.gugu.bean.OptionBean;
import com.ixvafen.gugu.bean.VoiceBean;
import com.ixvafen.gugu.bean.WeiBoBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.AudioRecord;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.util.UserUtil;
import com.ixvafen.gugu.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Implements RequestSuccess so that the place search sent through Post2 with tag 1004 returns to
 * sendSuccessResultCallback in this fragment.
 */
public class MyQuestionFragment extends BaseFragment implements BaseFragment.RequestSuccess {
    /**
     * Replaced each time customDialog runs, so sendSuccessResultCallback refreshes whichever
     * adapter was built last; every adapter wraps the same addresslist instance.
     */
    private DialogCdialogAddressAdapter dialogCdialogAddressAdapter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.recycle_view1)
    RecyclerView recycleView1;
    @BindView(R.id.ll_target)
    LinearLayout llTarget;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.tv_on_off)
    TextView tvOnOff;
    @BindView(R.id.recycle_view_audio)
    RecyclerView recycleViewAudio;
    @BindView(R.id.tv_now_address)
    TextView tvNowAddress;
    @BindView(R.id.tv_old_address)
    TextView tvOldAddress;
    @BindView(R.id.ll_weibo)
    LinearLayout llWeibo;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.tv_audio_title)
    TextView tvAudioTitle;
    @BindView(R.id.iv_btn)
    ImageView ivBtn;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_audio)
    LinearLayout llAudio;
    @BindView(R.id.btn_text)
    TextView btnText;
    @BindView(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.et_zhiwei)
    EditText etZhiwei;
    @BindView(R.id.ll_zhiye)
    LinearLayout llZhiye;
    @BindView(R.id.ll_where)
    LinearLayout llWhere;
    @BindView(R.id.ll_juzhu)
    LinearLayout llJuzhu;
    @BindView(R.id.ll_jiaxiang)
    LinearLayout llJiaxiang;
    @BindView(R.id.tv_juzhu)
    TextView tvJuzhu;
    @BindView(R.id.tv_jiaxiang)
    TextView tvJiaxiang;
    @BindView(R.id.wheel_edu)
    WheelPicker wheel_edu;
    @BindView(R.id.ll_edu)
    LinearLayout llEdu;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.recycle_view_other)
    RecyclerView recycleViewOther;
    @BindView(R.id.iv_bofang)
    ImageView iv_bofang;
    @BindView(R.id.tv_xueli)
    TextView tvXueli;
    @BindView(R.id.progressView_circle_small)
    CircleProgressView progressViewCircleSmall;
    @BindView(R.id.et_company)
    EditText etCompany;

    /**
     * Set inside customDialog from the system dimension navigation_bar_height when Utils reports a
     * navigation bar, and set to 0 otherwise.
     */
    int NavHeight;
    @BindView(R.id.wheel_wh)
    WheelPicker wheel_wh;
    @BindView(R.id.ll_hw)
    RelativeLayout ll_hw;
    @BindView(R.id.ll_picker)
    RelativeLayout llPicker;
    /**
     * Read from the arguments in initView; it picks the visible panel there and the validation and
     * submit branch in onViewClicked.
     */
    public int type;
    public MyQuestionBean myQuestionBean;
    /**
     * Index into myQuestionBean.options of the tapped option in a list panel; -1 means nothing has
     * been tapped yet, and the list-based submit branches refuse to send in that case.
     */
    public int answerPosition = -1;
    /**
     * Set by onStopRecorder to the finished recording and cleared to null by the delete button;
     * submit branch 2 refuses to upload while it is null.
     */
    public File myfile;
    /**
     * Timer ticks since the current recording or playback started, one per second; the recorder
     * and play handlers reset it to 0 before starting the timer.
     */
    private int count = 0;
    /**
     * Tick counter shown while playing back; it is reset with count when playback starts and the
     * timer cancels itself once it reaches videocount.
     */
    private int count2 = 0;
    /**
     * Driven only by the player callbacks in initData; the play button uses it to choose between
     * stopping and starting playback.
     */
    private boolean isplay = false;
    /**
     * True between onStartRecorder and the stop, cancel or failure callback, so onDestroyView
     * knows whether it must stop the recorder.
     */
    private boolean isrecord = false;
    /**
     * Read once, when countDownTimer is constructed, so the timer runs for at most 60000 / 1000 =
     * 60 ticks; later writes here do not change the timer that already exists.
     */
    public int alltime = 60000;
    /**
     * Chooses which counter onTick shows: false while the record button is touched (count), true
     * after the play button is clicked (count2).
     */
    public boolean isBofang;
    /**
     * Captured from count when the finger leaves the record button; submit needs at least 3, the
     * value is sent as duration, and playback stops counting when count2 reaches it.
     */
    public int videocount = 0;
    /**
     * Default sent by submit branch 7 until the height wheel reports a selection; it equals the
     * option that initView tries to preselect.
     */
    public String wheelcontenth = "170";
    /**
     * Default sent by submit branch 8 until the weight wheel reports a selection; it equals the
     * option that initView tries to preselect.
     */
    public String wheelcontentw = "60";
    /**
     * Option id sent by submit branch 3; it keeps 321 until the education wheel reports a
     * selection and then holds that option's id.
     */
    public int eduId = 321;
    /**
     * Index of the wheel option used by submit branches 9 to 11; it starts at 1 to match the
     * wheel's initial position, so those branches need at least two options.
     */
    public int selectPosion = 1;
    public String Option;
    /**
     * Bottom dialog for picking a place; each customDialog call builds a new one, and its click
     * handlers dismiss it.
     */
    private Dialog customdialog = null;
    private String addressed;
    private String myAddress;
    /**
     * Created in initData, which initView calls before wiring the record, play and delete controls
     * that use it.
     */
    public AudioRecord audioRecord;
    /**
     * Stores the panel type and the question bean in the arguments so initView can rebuild them;
     * the bean must be Serializable for Bundle.putSerializable.
     */
    public static MyQuestionFragment getNewFragment(int type, MyQuestionBean myQuestionBean) {
        MyQuestionFragment fragment = new MyQuestionFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putSerializable("myQuestionBean", myQuestionBean);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Single click handler for the place rows, delete, Weibo link, next and picker views. Both
     * place rows ask for location permissions first and open the dialog only when they are
     * granted; a denial does nothing.
     */
    public
    @OnClick({R.id.ll_juzhu, R.id.ll_jiaxiang, R.id.iv_del, R.id.tv_on_off, R.id.tv_next, R.id.ll_picker})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_juzhu:
                // Dialog mode 0 writes into tvNowAddress; the home-place row below uses mode 1,
                // which writes into tvOldAddress.
                PermissionCompat.Builder builder = PermissionCompat.create(getContext());
                builder.permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
                builder.retry(true);
                builder.callBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        customDialog(0);
                    }

                    @Override
                    public void onDenied(String permission, boolean ever) {


                    }
                });
                builder.build().request();

                break;
            case R.id.ll_jiaxiang:
                PermissionCompat.Builder builder1 = PermissionCompat.create(getContext());
                builder1.permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
                builder1.retry(true);
                builder1.callBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        customDialog(1);
                    }

                    @Override
                    public void onDenied(String permission, boolean ever) {


                    }
                });
                builder1.build().request();

                break;
            // Returns the audio panel to its unrecorded state: hides play and delete, shows the
            // record button, stops any playback, clears myfile and zeroes all counters so the next
            // submit needs a new recording.
            case R.id.iv_del:
                iv_bofang.setVisibility(View.GONE);
                ivBtn.setVisibility(View.VISIBLE);
                btnText.setText(getResources().getString(R.string.str_recorder_normal));
                ivDel.setVisibility(View.GONE);
                myfile=null;
                count=0;
                count2=0;
                videocount=0;
                audioRecord.OnPlayer(false);
                alltime =  60000;
                tvTime.setText(count + "s");
                // Cancelling the timer here stops a playback count that is still running; the
                // progress ring is then reset with count, which is already 0.
                countDownTimer.cancel();
                progressViewCircleSmall.setProgress(count);
                break;
            case R.id.tv_on_off:

                // Binds a Sina Weibo account through ShareSDK. Only a completion with action code
                // 8 forwards the platform DB's user id, token, name and icon to SaveWeiBoAuth;
                // errors are only printed and a cancel does nothing.
                Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);

                ShareSDK.setActivity(getActivity());
               /*设置监听**/

                sina.setPlatformActionListener(new PlatformActionListener() {
                                                   @Override

                                                   public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                                       //第三方登录成功，8为获取用户信息操作
                                                       if (i == 8) {
                                                           PlatformDb platDB = platform.getDb();//获取平台数据DB
                                                           String image = platDB.getUserIcon();
                                                           String name = platDB.getUserName();
                                                           String token = platDB.getToken();
                                                           String Id = platDB.getUserId();

                                                           SaveWeiBoAuth(Id, token, name, image);

                                                       }
                                                   }

                                                   @Override
                                                   public void onError(Platform platform, int i, Throwable throwable) {
                                                       throwable.printStackTrace();
                                                   }

                                                   @Override
                                                   public void onCancel(Platform platform, int i) {

                                                   }
                                               }
                );
                // Passing null asks ShareSDK for the user info of the account on this platform;
                // the listener set just above receives the result.
                sina.showUser(null);

                break;
            case R.id.tv_next:
                // Validates and submits the current answer. A branch that fails validation shows a
                // toast and returns before any request; the question id always comes from
                // myQuestionBean.
                switch (type) {
                    case 0:
                        // -1 means no option was tapped; otherwise the tapped option's id is sent
                        // as optionId with no answer list.
                        if (answerPosition == -1) {
                            ToolsUtils.toast(getContext(), getString(R.string.qingxuanzejiaoyoumudi));
                            return;
                        }
                        IndexReply(myQuestionBean.questionId, myQuestionBean.options.get(answerPosition).id, null);

                        break;
                    case 1:
                        // Both text views are filled by the place dialog; the two entries go into
                        // the answer list in order, current place first and home place second,
                        // with optionId 0 so none is sent.
                        String workAddress = tvNowAddress.getText().toString();
                        String homeAddress = tvOldAddress.getText().toString();
                        if (StringUtils.isEmpty(workAddress)) {
                            ToolsUtils.toast(getContext(), getString(R.string.pleaseselectworkplace));
                            return;
                        }
                        if (StringUtils.isEmpty(homeAddress)) {
                            ToolsUtils.toast(getContext(), getString(R.string.pleaseselecthomeplace));
                            return;
                        }
                        HashMap add1 = new HashMap<>();
                        add1.put("content", workAddress);
                        HashMap add2 = new HashMap<>();
                        add2.put("content", homeAddress);
                        ArrayList<HashMap> addarray = new ArrayList<>();
                        addarray.add(add1);
                        addarray.add(add2);
                        IndexReply(myQuestionBean.questionId, 0, addarray);
                        break;
                    case 2:
                        // Needs a saved file and at least 3 recorded ticks. For example, a 2-tick
                        // recording leaves videocount at 2 and gets the too-short toast, while a
                        // 5-tick one uploads with duration 5.
                        if (myfile == null) {
                            ToolsUtils.toast(getContext(), getResources().getString(R.string.qinganzhuluyin));
                            return;
                        } else {
                            if (videocount < 3) {
                                ToolsUtils.toast(getContext(), getResources().getString(R.string.luyinshijianguoduan));
                                return;
                            } else {
                                CommonUpload(myQuestionBean.questionId, myfile, videocount);
                            }
                        }
                        break;
                    case 3:
                        // The typed school name is sent as the single answer entry, together with
                        // eduId as the optionId.
                        String school = etSchool.getText().toString();
                        if (StringUtils.isEmpty(school)) {
                            ToolsUtils.toast(getContext(), getString(R.string.qingshuruxuexiaomingcheng));
                            return;
                        }
                        HashMap add3 = new HashMap<>();
                        add3.put("content", school);

                        ArrayList<HashMap> addarray3 = new ArrayList<>();
                        addarray3.add(add3);
                        IndexReply(myQuestionBean.questionId, eduId, addarray3);
                        break;
                    case 4:
                        // Job title and company are both required and are sent as two answer
                        // entries, title first.
                        String zhiye = etZhiwei.getText().toString();
                        String company = etCompany.getText().toString();
                        if (StringUtils.isEmpty(zhiye)) {
                            ToolsUtils.toast(getContext(), getString(R.string.qingshuruzhiwei));
                            return;
                        }
                        if (StringUtils.isEmpty(company)) {
                            ToolsUtils.toast(getContext(), getString(R.string.qingshurugongsi));
                            return;
                        }
                        HashMap add4 = new HashMap<>();
                        add4.put("content", zhiye);
                        HashMap add5 = new HashMap<>();
                        add5.put("content", company);

                        ArrayList<HashMap> addarray4 = new ArrayList<>();
                        addarray4.add(add4);
                        addarray4.add(add5);
                        IndexReply(myQuestionBean.questionId, 0, addarray4);
                        break;
                    case 5:
                        if (answerPosition == -1) {
                            ToolsUtils.toast(getContext(), getString(R.string.qingxuanzejuzhuqingkuang));
                            return;
                        }
                        IndexReply(myQuestionBean.questionId, myQuestionBean.options.get(answerPosition).id, null);

                        break;
                    case 6:
                        if (answerPosition == -1) {
                            ToolsUtils.toast(getContext(), getString(R.string.qingxuanzeganqingzhuangkuang));
                            return;
                        }
                        IndexReply(myQuestionBean.questionId, myQuestionBean.options.get(answerPosition).id, null);

                        break;
                    // The chosen height text such as "170" is sent as a single answer entry; the
                    // local string h is built but not sent.
                    case 7:
                        String h = "身高=====" + wheelcontenth;
                        HashMap hei = new HashMap<>();
                        hei.put("content", wheelcontenth);

                        ArrayList<HashMap> addarray7 = new ArrayList<>();
                        addarray7.add(hei);
                        IndexReply(myQuestionBean.questionId, 0, addarray7);
                        break;
                    // Sends the weight text from wheelcontentw as a single answer entry.
                    case 8:
                        String w = "体重=====" + wheelcontentw;
                        HashMap we = new HashMap<>();
                        we.put("content", wheelcontentw);

                        ArrayList<HashMap> addarray8 = new ArrayList<>();
                        addarray8.add(we);
                        IndexReply(myQuestionBean.questionId, 0, addarray8);
                        break;
                    // Branches 9 to 11 send the id of the option at selectPosion, which the
                    // generic wheels update; no emptiness check is done here.
                    case 9:
                        IndexReply(myQuestionBean.questionId, myQuestionBean.options.get(selectPosion).id, null);

                        break;
                    case 10:
                        IndexReply(myQuestionBean.questionId, myQuestionBean.options.get(selectPosion).id, null);

                        break;
                    case 11:
                        IndexReply(myQuestionBean.questionId, myQuestionBean.options.get(selectPosion).id, null);

                        break;
                    // Branches 12 to 15 all read etContent, require non-empty text and send it as
                    // one answer entry with no optionId.
                    case 12:
                        String verter = etContent.getText().toString();
                        if (StringUtils.isEmpty(verter)) {
                            ToolsUtils.toast(getContext(), getString(R.string.enter_content));
                            return;
                        }
                        HashMap about12 = new HashMap<>();
                        about12.put("content", verter);
                        ArrayList<HashMap> about12array = new ArrayList<>();
                        about12array.add(about12);
                        IndexReply(myQuestionBean.questionId, 0, about12array);
                        break;
                    case 13:
                        String nian = etContent.getText().toString();
                        if (StringUtils.isEmpty(nian)) {
                            ToolsUtils.toast(getContext(), getString(R.string.enter_content));
                            return;
                        }
                        HashMap about13 = new HashMap<>();
                        about13.put("content", nian);
                        ArrayList<HashMap> about13array = new ArrayList<>();
                        about13array.add(about13);
                        IndexReply(myQuestionBean.questionId, 0, about13array);
                        break;
                    case 14:
                        String hun = etContent.getText().toString();
                        if (StringUtils.isEmpty(hun)) {
                            ToolsUtils.toast(getContext(), getString(R.string.enter_content));
                            return;
                        }
                        HashMap about14 = new HashMap<>();
                        about14.put("content", hun);
                        ArrayList<HashMap> about14array = new ArrayList<>();
                        about14array.add(about14);
                        IndexReply(myQuestionBean.questionId, 0, about14array);
                        break;
                    case 15:
                        String kou = etContent.getText().toString();
                        if (StringUtils.isEmpty(kou)) {
                            ToolsUtils.toast(getContext(), getString(R.string.enter_content));
                            return;
                        }
                        HashMap about15 = new HashMap<>();
                        about15.put("content", kou);
                        ArrayList<HashMap> about15array = new ArrayList<>();
                        about15array.add(about15);
                        IndexReply(myQuestionBean.questionId, 0, about15array);
                        break;
                    // Posts the same type-23 notice that a successful reply posts, without sending
                    // anything to the server.
                    case 16:
                        BaseNoticeBean noticeBean = new BaseNoticeBean();
                        noticeBean.type = 23;
                        EventBus.getDefault().post(noticeBean);

                        break;

                }
                break;
        }
    }

    /**
     * Reads the arguments, sets the title, creates the recorder, wires the record and play
     * controls, then switches on type to show one panel and fill it from the bean's options,
     * subtitle or place_holder lists.
     */
    @Override
    public void initView() {
        myQuestionBean = (MyQuestionBean) getArguments().getSerializable("myQuestionBean");
        type = getArguments().getInt("type", 0);
        tvTitle.setText(myQuestionBean.title);
        // initData must run before the listeners below, which call audioRecord without checking it
        // for null.
        initData();
        ivBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Any touch on the record button switches the timer display back to the recording
                // counter.
                isBofang = false;
                final int touchAction = event.getAction();
                PermissionCompat.Builder builder = PermissionCompat.create(getContext());
                builder.permissions("android.permission.RECORD_AUDIO");
                builder.retry(true);
                builder.callBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        int action = touchAction;
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                audioRecord.OnRecorder(true);
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                // videocount takes the tick count at release. The play and delete
                                // buttons appear only after more than 2 ticks, matching the
                                // minimum of 3 that submit branch 2 requires.
                                videocount = count;
                                if (count > 2) {
                                    iv_bofang.setVisibility(View.VISIBLE);
                                    ivBtn.setVisibility(View.GONE);
                                    btnText.setText(getResources().getString(R.string.dianjibofang));
                                    ivDel.setVisibility(View.VISIBLE);

                                }
                                audioRecord.OnRecorder(false);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onDenied(String permission, boolean ever) {

                    }
                });
                builder.build().request();

                // Returning true consumes the whole gesture, so ACTION_UP and ACTION_CANCEL also
                // reach this listener. The permission callback runs for every touch event, and the
                // action is read before the request is made.
                return true;
            }
        });
        // Toggles playback. If the player reports it is playing, it stops the player and the
        // count; otherwise it resets both counters to 0, shows 0s, and starts the timer before the
        // player.
        iv_bofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBofang = true;
                if (audioRecord != null) {
                    if (isplay) {
                        audioRecord.OnPlayer(false);
                        countDownTimer.cancel();
                    } else {
                        count = 0;
                        count2 = 0;
                        tvTime.setText(count2 + "s");
                        progressViewCircleSmall.setProgress(count2);
                        countDownTimer.start();
                        audioRecord.OnPlayer(true);


                    }

                }
            }
        });

        // Only the case matching type is set up; any other value leaves every optional panel
        // hidden.
        switch (type) {
            // Height wheel. It preselects the option whose content is "170", falling back to index
            // 5 when none matches, so it needs at least six options in that case; the selected
            // content is shown with a " cm" suffix.
            case 2:
                ll_hw.setVisibility(View.VISIBLE);
                ArrayList<String> s = new ArrayList<String>();
                int x = 5;
                for (int i = 0; i < myQuestionBean.options.size(); i++) {
                    s.add(myQuestionBean.options.get(i).content);
                    if (myQuestionBean.options.get(i).content.equals("170")) {
                        x = i;
                    }
                }
                wheel_wh.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {

                    @Override
                    public void onWheelSelected(int position) {
                        wheelcontenth = myQuestionBean.options.get(position).content;
                    }

                    @Override
                    public void onWheelScrollStateChanged(int state) {

                    }

                    @Override
                    public void onWheelScrolled(int offset) {

                    }
                });
                wheel_wh.setSelectedItemTextColor(R.color.white);
                wheel_wh.setData(s, " cm");
                wheel_wh.setSelectedItemPosition(x);
                break;
            case 10:
                llZhiye.setVisibility(View.VISIBLE);
                tvZhiwei.setText(myQuestionBean.place_holder.get(0));
                tvCompany.setText(myQuestionBean.place_holder.get(1));


                break;
            // Weight wheel built like the height wheel but searching for "60" and showing " kg";
            // its listener is attached after the initial position is set.
            case 17:
                ll_hw.setVisibility(View.VISIBLE);
                ArrayList<String> s17 = new ArrayList<String>();
                int x17 = 5;
                for (int i = 0; i < myQuestionBean.options.size(); i++) {
                    s17.add(myQuestionBean.options.get(i).content);
                    if (myQuestionBean.options.get(i).content.equals("60")) {
                        x17 = i;
                    }
                }

                wheel_wh.setSelectedItemTextColor(R.color.white);
                wheel_wh.setData(s17, " kg");
                wheel_wh.setSelectedItemPosition(x17);
                wheel_wh.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
                    @Override
                    public void onWheelSelected(int position) {
                        wheelcontentw = myQuestionBean.options.get(position).content;
                    }

                    @Override
                    public void onWheelScrollStateChanged(int state) {

                    }

                    @Override
                    public void onWheelScrolled(int offset) {

                    }
                });

                break;
            // Generic wheel: it shows each option's content and records only the selected index in
            // selectPosion, starting at index 1.
            case 28:
                ll_hw.setVisibility(View.VISIBLE);
                ArrayList<String> ss = new ArrayList<String>();

                for (int i = 0; i < myQuestionBean.options.size(); i++) {
                    ss.add(myQuestionBean.options.get(i).content);


                }
                wheel_wh.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {

                    @Override
                    public void onWheelSelected(int position) {

                        selectPosion = position;
                    }

                    @Override
                    public void onWheelScrollStateChanged(int state) {

                    }

                    @Override
                    public void onWheelScrolled(int offset) {

                    }
                });
                wheel_wh.setSelectedItemTextColor(R.color.white);
                wheel_wh.setData(ss, "");
                wheel_wh.setSelectedItemPosition(1);

                break;
            // Single-choice list. Tapping clears isSelect on every option, marks the tapped one,
            // stores its index in answerPosition and redraws the whole list.
            case 23:
            case 25:
                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext());
                OptionsAdapter optionsAdapter3 = new OptionsAdapter();
                llOther.setVisibility(View.VISIBLE);
                recycleViewOther.setLayoutManager(linearLayoutManager3);
                recycleViewOther.setAdapter(optionsAdapter3);
                optionsAdapter3.addData(myQuestionBean.options);
                optionsAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        for (int i = 0; i < optionsAdapter3.getData().size(); i++) {
                            ((OptionBean) optionsAdapter3.getData().get(i)).isSelect = false;
                        }
                        answerPosition = position;
                        ((OptionBean) optionsAdapter3.getData().get(position)).isSelect = true;
                        optionsAdapter3.notifyDataSetChanged();


                    }
                });
                break;
            // Same single-choice list in the target panel; subtitle[0] labels it, so the bean must
            // carry at least one subtitle.
            case 37:
                LinearLayoutManager linearLayoutManager37 = new LinearLayoutManager(getContext());
                OptionsAdapter optionsAdapter37 = new OptionsAdapter();
                llTarget.setVisibility(View.VISIBLE);
                tvSubtitle.setText(myQuestionBean.subtitle.get(0));
                recycleView1.setLayoutManager(linearLayoutManager37);
                recycleView1.setAdapter(optionsAdapter37);
                optionsAdapter37.addData(myQuestionBean.options);
                optionsAdapter37.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        for (int i = 0; i < optionsAdapter37.getData().size(); i++) {
                            ((OptionBean) optionsAdapter37.getData().get(i)).isSelect = false;
                        }
                        answerPosition = position;
                        ((OptionBean) optionsAdapter37.getData().get(position)).isSelect = true;
                        optionsAdapter37.notifyDataSetChanged();

                    }
                });
                break;
            // Free-text panels; the first subtitle becomes the hint only when the list is
            // non-empty.
            case 41:
                llEdit.setVisibility(View.VISIBLE);
                if (myQuestionBean.subtitle.size() != 0)
                    etContent.setHint(myQuestionBean.subtitle.get(0));
                break;
            case 44:
                llEdit.setVisibility(View.VISIBLE);
                if (myQuestionBean.subtitle.size() != 0)
                    etContent.setHint(myQuestionBean.subtitle.get(0));
                break;
            case 45:
                llEdit.setVisibility(View.VISIBLE);
                if (myQuestionBean.subtitle.size() != 0)
                    etContent.setHint(myQuestionBean.subtitle.get(0));
                break;
            // Audio panel. subtitle[0] becomes its heading and the remaining subtitles, from index
            // 1 on, fill the list, so a single subtitle gives an empty list.
            case 49:
                llAudio.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager49 = new LinearLayoutManager(getContext());
                SubtitleAdapter subtitleAdapter = new SubtitleAdapter();
                recycleViewAudio.setLayoutManager(linearLayoutManager49);
                recycleViewAudio.setAdapter(subtitleAdapter);

                tvAudioTitle.setText(myQuestionBean.subtitle.get(0));
                ArrayList<String> subtitle = new ArrayList<>();
                for (int i = 1; i < myQuestionBean.subtitle.size(); i++) {
                    subtitle.add(myQuestionBean.subtitle.get(i));
                }
                // place_holder entries 0 and 1 label the job-title and company fields for case 10,
                // so that list needs at least two items.
                subtitleAdapter.addData(subtitle);


                break;
            case 50:
                llEdit.setVisibility(View.VISIBLE);
                if (myQuestionBean.subtitle.size() != 0)
                    etContent.setHint(myQuestionBean.subtitle.get(0));
                break;
            case 51:
                // The two place rows take subtitles 0 and 1 as labels only when there are at least
                // two subtitles.
                llWhere.setVisibility(View.VISIBLE);
                if (myQuestionBean.subtitle.size() > 1) {
                    tvJuzhu.setText(myQuestionBean.subtitle.get(0));
                    tvJiaxiang.setText(myQuestionBean.subtitle.get(1));
                }
                break;
            case 52:
                llWeibo.setVisibility(View.VISIBLE);
                break;
            // Education wheel. The selected option's id, not its index, is kept in eduId, and the
            // wheel starts at index 1.
            case 48:
                llEdu.setVisibility(View.VISIBLE);
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (int i = 0; i < myQuestionBean.options.size(); i++) {
                    stringArrayList.add(myQuestionBean.options.get(i).content);
                }
                wheel_edu.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {

                    @Override
                    public void onWheelSelected(int position) {
                        eduId = myQuestionBean.options.get(position).id;
                    }

                    @Override
                    public void onWheelScrollStateChanged(int state) {

                    }

                    @Override
                    public void onWheelScrolled(int offset) {

                    }
                });
                wheel_edu.setSelectedItemTextColor(R.color.white);
                wheel_edu.setData(stringArrayList, "");
                wheel_edu.setSelectedItemPosition(1);
                break;
            // Cases 20 and 21 build the same generic wheel as case 28, storing the selected index
            // in selectPosion.
            case 20:
                ArrayList<String> ss1 = new ArrayList<String>();
                for (int i = 0; i < myQuestionBean.options.size(); i++) {
                    ss1.add(myQuestionBean.options.get(i).content);
                }
                ll_hw.setVisibility(View.VISIBLE);
                wheel_wh.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {

                    @Override
                    public void onWheelSelected(int position) {
                        selectPosion = position;
                    }

                    @Override
                    public void onWheelScrollStateChanged(int state) {

                    }

                    @Override
                    public void onWheelScrolled(int offset) {

                    }
                });
                wheel_wh.setSelectedItemTextColor(R.color.white);
                wheel_wh.setData(ss1, "");
                wheel_wh.setSelectedItemPosition(1);
                break;
            case 21:

                ArrayList<String> ss2 = new ArrayList<String>();
                for (int i = 0; i < myQuestionBean.options.size(); i++) {
                    ss2.add(myQuestionBean.options.get(i).content);
                }
                ll_hw.setVisibility(View.VISIBLE);
                wheel_wh.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {

                    @Override
                    public void onWheelSelected(int position) {
                        selectPosion = position;
                    }

                    @Override
                    public void onWheelScrollStateChanged(int state) {

                    }

                    @Override
                    public void onWheelScrolled(int offset) {

                    }
                });
                wheel_wh.setSelectedItemTextColor(R.color.white);
                wheel_wh.setData(ss2, "");
                wheel_wh.setSelectedItemPosition(1);

                break;
        }
    }

    /**
     * One timer serves both recording and playback: every 1000 ms tick advances count and count2,
     * and isBofang decides which one is shown. Its total length is fixed here from alltime's
     * initial value.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(alltime, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            count = count + 1;
            count2 = count2 + 1;
            if (isBofang) {
                tvTime.setText(count2 + "s");
                progressViewCircleSmall.setProgress(count2);
                // During playback the timer stops itself once the shown count equals the recorded
                // length. For example, with videocount 5 the display runs 1s to 5s and then stops.
                if (count2 == videocount) {
                    cancel();

                }

            } else {
                tvTime.setText(count + "s");
                progressViewCircleSmall.setProgress(count);

            }
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Creates the recorder and maps its callbacks onto the shared state: recording callbacks drive
     * count, the timer, myfile and isrecord, and player callbacks drive isplay.
     */
    private void initData() {
        audioRecord = new AudioRecord();
        audioRecord.setOnRecorderListener(new AudioRecord.OnRecorderListener() {
            @Override
            public void onStartRecorder() {
                // Each recording restarts the count from 0 so videocount measures only this take.
                count = 0;
                countDownTimer.start();

                isrecord = true;
            }

            @Override
            public void onStopRecorder(File file) {
                // Calling onFinish directly runs only the empty method above; cancel is what stops
                // the ticks. After this, alltime holds the tick count until the delete button
                // restores 60000.
                countDownTimer.onFinish();
                countDownTimer.cancel();
                myfile = file;
                isrecord = false;
                alltime = count;

            }

            // A cancelled recording only clears isrecord and calls createFileName(false); myfile
            // and the counters keep their values.
            @Override
            public void onCanceRecorderl() {
                if (audioRecord != null) {
                    audioRecord.createFileName(false);
                }
                isrecord = false;
            }

            // A recorder failure calls onCancelRecorder on the recorder and clears isrecord.
            @Override
            public void onFailureRecorder() {
                if (audioRecord != null)
                    audioRecord.onCancelRecorder();
                isrecord = false;
            }

            /**
             * 开始播放
             */
            @Override
            public void onStartPlayer() {
                // isplay mirrors the player: start sets it and stop, finish and failure clear it,
                // which lets the play button toggle correctly.
                isplay = true;

            }

            /**
             * 停止播放
             */
            @Override
            public void onStopPlayer() {
                isplay = false;


            }

            /**
             * 播放完成
             */
            @Override
            public void onFinishPlayer() {
                isplay = false;
            }

            /**
             * 播放失败
             */
            @Override
            public void onFailurePlayer() {
                isplay = false;
            }
        });
    }


    /*--------------------------以下为添加接口--------------------------*/

    private void getSousuo(String values) {
        // language is 2 when ToolsUtils reports "206" or "202" and 1 otherwise; the value is
        // stored in the field and sent with the search.
        if (ToolsUtils.getLanguageNum().equals("206") || ToolsUtils.getLanguageNum().equals("202")) {
            language = 2;
        } else {
            language = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("values", values);
        map.put("language", language);
        // Tag 1004 routes the response to the branch in sendSuccessResultCallback that refills
        // addresslist.
        Post2(Const.Url.matchDistricts, 1004, map, this);
    }

    //提交问题答案
    public void IndexReply(int questionId, int optionId, ArrayList<HashMap> array) {
        // Builds the reply body: memberId and questionId always, optionId only when it is not 0,
        // and the answer list only when it is not null. For example, submit branch 1 with places A
        // and B sends answer [{content:A},{content:B}] and no optionId.
        HashMap map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("questionId", questionId);
        if (optionId != 0) map.put("optionId", optionId);
        if (array != null) map.put("answer", array);
        // No progress dialog is shown for this request; success posts the type-23 notice on
        // EventBus, and failures produce no notice.
        new SubscriberRes<String>(Net.getService().IndexReply(HttpUtils.getMap(map))) {
            @Override
            public void onSuccess(String petition) {
                BaseNoticeBean noticeBean = new BaseNoticeBean();
                noticeBean.type = 23;
                EventBus.getDefault().post(noticeBean);
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    //上传音频文件

    public void CommonUpload(int questionId, File uploadFile, int duration) {

        // Uploads the voice file as part of a body that also carries memberId; on success it
        // passes the returned voice_url and the recorded duration to IndexReply2.
        HashMap pa = new HashMap<>();
        pa.put("memberId", SPUtils.getMemberId());
        HashMap map = (HashMap) HttpUtils.getBodyMap(pa);
        // The key closes the quoted part name and appends a filename attribute, so if the key is
        // placed inside a quoted form-data name the part carries the file's own name, for example
        // name="file"; filename="rec.aac".
        map.put("file" + "\"; filename=\"" + uploadFile.getName(), ToolsUtils.getBody(uploadFile));
        // The dialog is shown before the request starts and hidden in completeDialog; IndexReply2
        // hides it again when the reply succeeds.
        showDialog(getString(R.string.yuyinfabuzhong));
        new SubscriberRes<VoiceBean>(Net.getService().CommonUpload(map)) {
            @Override
            public void onSuccess(VoiceBean petition) {

                // Sent under "extra" with optionId 0, so the reply has no optionId; duration is
                // the tick count captured at release.
                HashMap hashMap1 = new HashMap<>();
                hashMap1.put("questionId", questionId);
                hashMap1.put("voice_url", petition.voice_url);
                hashMap1.put("duration", duration);


                IndexReply2(questionId, 0, hashMap1);


            }

            @Override
            public void completeDialog() {
                hideDialog();
            }
        };
    }

    public void IndexReply2(int questionId, int optionId, HashMap map1) {
        // Works like IndexReply but places the given map under "extra" instead of an "answer"
        // list, and it also hides the progress dialog opened by CommonUpload.
        HashMap map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("questionId", questionId);
        if (optionId != 0) map.put("optionId", optionId);
        if (map1 != null) map.put("extra", map1);
        new SubscriberRes<String>(Net.getService().IndexReply(HttpUtils.getMap(map))) {
            @Override
            public void onSuccess(String petition) {
                hideDialog();
                BaseNoticeBean noticeBean = new BaseNoticeBean();
                noticeBean.type = 23;
                EventBus.getDefault().post(noticeBean);
            }

            @Override
            public void completeDialog() {
                hideDialog();
            }
        };
    }


    //请求微博uuid
    public void GetWeiBoUid() {
        // Fetches the member's Weibo binding and stores the returned bean with UserUtil; it is
        // called after SaveWeiBoAuth succeeds.
        HashMap map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<WeiBoBean>(Net.getService().GetWeiBoUid(HttpUtils.getMap(map))) {


            @Override
            public void onSuccess(WeiBoBean petition) {
                UserUtil.putWeiBoBean(petition);
            }

            @Override
            public void completeDialog() {

            }


        };
    }

    //obtain weibo login url
    public void GetWeiBoUrl() {
        HashMap map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<WeiBoBean>(Net.getService().GetWeiBoUrl(HttpUtils.getMap(map))) {


            @Override
            public void onSuccess(WeiBoBean petition) {

            }

            @Override
            public void completeDialog() {

            }


        };
    }


    //上传微博 UID token name img
    public void SaveWeiBoAuth(String uuid, String token, String name, String img) {
        // Sends the Weibo uid, token, name and icon for the current member. Only after the server
        // accepts them does it mark the link text as connected and refresh the stored binding
        // through GetWeiBoUid.
        HashMap map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());

        map.put("uid", uuid);
        map.put("token", token);
        map.put("name", name);
        map.put("img", img);
        new SubscriberRes<String>(Net.getService().SaveWeiBoAuth(HttpUtils.getMap(map))) {
            @Override
            public void onSuccess(String petition) {
                tvOnOff.setText(R.string.yilianjie);
                GetWeiBoUid();

            }

            @Override
            public void completeDialog() {

            }
        };


    }

    /* 获取地址信息 */
    private int language = 2;

    /* 地址相关 */
    private String country1, city1, province1;
    /**
     * Home-place parts from the last pick; tvOldAddress shows province followed by city, and the
     * typed-text path sets only city.
     */
    private String city, province;//老家

    /**
     * Search results shown by every place dialog; sendSuccessResultCallback replaces the contents
     * and the item click reads them by position.
     */
    private List<MatchDistrictsBean.DataBean.ListBean> addresslist = new ArrayList<>();

    /**
     * Builds a bottom-anchored, full-width place dialog. The parameter shadows the type field: 0
     * writes the result into tvNowAddress and 1 into tvOldAddress. A pick can come from search
     * results, from the stored location, or from the typed text.
     */
    private void customDialog(final int type) {
        // The height is looked up by resource name in the android package and kept in NavHeight.
        if (Utils.checkDeviceHasNavigationBar(getContext())) {
            // 获取NavigationBar的高度
            Resources resources = getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            NavHeight = resources.getDimensionPixelSize(resourceId);
        } else {
            NavHeight = 0;
        }

        customdialog = new Dialog(getContext(), R.style.NormalDialogStyle);
        View view = View.inflate(getContext(), R.layout.dialog_cdialog_address, null);

        ImageView img_off = (ImageView) view.findViewById(R.id.img_off);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        TextView txt_address = (TextView) view.findViewById(R.id.txt_address);
        TextView txt_queding = (TextView) view.findViewById(R.id.txt_queding);
        TextView txt_queding2 = (TextView) view.findViewById(R.id.txt_queding2);
        EditText et_contact = (EditText) view.findViewById(R.id.et_contact);
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        TextView txt_baocun = (TextView) view.findViewById(R.id.txt_baocun);


        customdialog.setContentView(view);
        customdialog.setCanceledOnTouchOutside(true);
        Window window = customdialog.getWindow();

        // The window is stretched to full width and anchored to the bottom after setContentView,
        // once the dialog has its window.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);


        /* 地址相关 */
        country1 = (String) SPUtils.get(getContext(), "country", "");
        province1 = (String) SPUtils.get(getContext(), "province", "");
        city1 = (String) SPUtils.get(getContext(), "city", "");

        // The stored location shown in the dialog is country·city with no province, for example
        // "N·C".
        myAddress = country1 + "·" + city1;
        txt_address.setText(myAddress);

        //标题信息
        if (type == 0) {
            txt_title.setText(getResources().getString(R.string.wozhuzainali));
        } else if (type == 1) {
            txt_title.setText(getResources().getString(R.string.wolaizinali));
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        dialogCdialogAddressAdapter = new DialogCdialogAddressAdapter(getContext(), addresslist);
        recyclerview.setAdapter(dialogCdialogAddressAdapter);
        dialogCdialogAddressAdapter.setOnPlayClickListener(new DialogCdialogAddressAdapter.OnPlayClickListener() {
            @Override
            public void onItemClick(int currentPos) {

                try {
                    // A position outside the current list skips the update but still dismisses the
                    // dialog.
                    if (null != addresslist && addresslist.size() > 0 && currentPos < addresslist.size()) {
                        // Joins the two most specific non-empty parts. For example, N, P, C gives
                        // "PC", N, empty, C gives "NC", N, P, empty gives "NP", and all empty
                        // gives "".
                        if (type == 0) {
                            if (!TextUtils.isEmpty(addresslist.get(currentPos).getCountry())) {
                                if (!TextUtils.isEmpty(addresslist.get(currentPos).getProvince())) {
                                    if (!TextUtils.isEmpty(addresslist.get(currentPos).getCity())) {
                                        addressed = addresslist.get(currentPos).getProvince() + addresslist.get(currentPos).getCity();
                                    } else {
                                        addressed = addresslist.get(currentPos).getCountry() + addresslist.get(currentPos).getProvince();
                                    }

                                } else {
                                    if (!TextUtils.isEmpty(addresslist.get(currentPos).getCity())) {
                                        addressed = addresslist.get(currentPos).getCountry() + addresslist.get(currentPos).getCity();
                                    } else {
                                        addressed = addresslist.get(currentPos).getCountry();
                                    }

                                }
                            } else {
                                if (!TextUtils.isEmpty(addresslist.get(currentPos).getProvince())) {
                                    if (!TextUtils.isEmpty(addresslist.get(currentPos).getCity())) {
                                        addressed = addresslist.get(currentPos).getProvince() + addresslist.get(currentPos).getCity();
                                    } else {
                                        addressed = addresslist.get(currentPos).getProvince();
                                    }

                                } else {
                                    if (!TextUtils.isEmpty(addresslist.get(currentPos).getCity())) {
                                        addressed = addresslist.get(currentPos).getCity();
                                    } else {
                                        addressed = "";
                                    }

                                }
                            }
                            //Location位置信息显示
                            tvNowAddress.setText(addressed);
                        } else if (type == 1) {
                            // city takes the most specific non-empty part and province the next
                            // one up. For example, C with country N and no province gives province
                            // "N" and city "C", shown as "NC"; an empty city with P and N gives
                            // "NP".
                            if (!TextUtils.isEmpty(addresslist.get(currentPos).getCity())) {
                                city = addresslist.get(currentPos).getCity();
                                if (!TextUtils.isEmpty(addresslist.get(currentPos).getProvince())) {
                                    province = addresslist.get(currentPos).getProvince();
                                } else if (!TextUtils.isEmpty(addresslist.get(currentPos).getCountry())) {
                                    province = addresslist.get(currentPos).getCountry();
                                } else {
                                    province = "";
                                }
                            } else if (!TextUtils.isEmpty(addresslist.get(currentPos).getProvince())) {
                                city = addresslist.get(currentPos).getProvince();
                                if (!TextUtils.isEmpty(addresslist.get(currentPos).getCountry())) {
                                    province = addresslist.get(currentPos).getCountry();
                                } else {
                                    province = "";
                                }
                            } else if (!TextUtils.isEmpty(addresslist.get(currentPos).getCountry())) {
                                city = addresslist.get(currentPos).getCountry();
                                province = "";
                            } else {
                                city = "";
                                province = "";
                            }
                            //老家信息显示
                            tvOldAddress.setText(province + city);
                        }
                    }

                    // The dismissal is inside the try, so an exception while building the text
                    // leaves the dialog open.
                    customdialog.dismiss();
                } catch (Exception e) {

                }
            }
        });
        //搜索框实时监听
        et_contact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit sends a new search and shows the use-typed-text button;
                // clearing the box hides that button but keeps the previous results.
                if (s != null && s.length() > 0) {
                    getSousuo(s.toString());
                    txt_queding2.setVisibility(View.VISIBLE);
                } else {
                    txt_queding2.setVisibility(View.GONE);
                }
            }
        });

        /* 搜索框实时监听结束*/


        img_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customdialog.dismiss();
            }
        });
        //定位
        txt_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            /* 地址相关 */
                country1 = (String) SPUtils.get(getContext(), "country", "");
                province1 = (String) SPUtils.get(getContext(), "province", "");
                city1 = (String) SPUtils.get(getContext(), "city", "");


                // Re-reads the stored location. Mode 0 shows province plus city, or country plus
                // city when the province is empty; mode 1 copies province and city and shows them
                // joined.
                if (type == 0) {
                    if (!TextUtils.isEmpty(province1)) {
                        addressed = province1 + city1;
                    } else {
                        addressed = country1 + city1;
                    }
                    tvNowAddress.setText(addressed);

                } else if (type == 1) {
                    province = province1;
                    city = city1;
                    tvOldAddress.setText(province + city);
                }
                customdialog.dismiss();
            }
        });
        txt_queding2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the search text verbatim. In mode 1 only city changes, and tvOldAddress
                // shows just that text while province keeps its earlier value.
                if (type == 0) {
                    //Location位置信息显示
                    addressed = et_contact.getText().toString();
                    tvNowAddress.setText(addressed);
                } else if (type == 1) {
                    //老家信息显示
                    city = et_contact.getText().toString();
                    tvOldAddress.setText(city);
                }

                customdialog.dismiss();
            }
        });
        //保存
        txt_baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The save button only closes the dialog; the displayed place has already been set
                // by the other buttons.
                customdialog.dismiss();
            }
        });

        customdialog.show();
    }

    /**
     * Only tag 1004 is handled. A parsed non-empty list replaces addresslist and refreshes the
     * latest adapter; a null or empty list leaves the earlier results, and any exception while
     * reading the bean is caught and ignored.
     */
    @Override
    public void sendSuccessResultCallback(int requestTag, String response) {
        Gson gson = new Gson();
        if (requestTag == 1004) {  //获取地址

            MatchDistrictsBean bean = gson.fromJson(response, MatchDistrictsBean.class);
            if (null != bean) {
                try {
                    if (null != bean.getData() && null != bean.getData().getList()) {
                        if (bean.getData().getList().size() > 0) {
                            addresslist.clear();
                            addresslist.addAll(bean.getData().getList());
                            dialogCdialogAddressAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Stops the timer so no tick updates views after they are released, stops the recorder or
     * player only if its flag says it is active, and calls super last.
     */
    @Override
    public void onDestroyView() {
        countDownTimer.cancel();
        if (audioRecord != null) {
            if (isrecord) audioRecord.OnRecorder(false);
            if (isplay) audioRecord.OnPlayer(false);
        }
        super.onDestroyView();
    }

    /**
     * Layout inflated by BaseFragment; it holds every panel that initView may reveal.
     */
    @Override
    public int getLayoutId() {
        return R.layout.ui_add_info;
    }
}
