package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.SuibiEditActivity;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.ChatJianliBean;
import com.ixvafen.gugu.bean.ChatVsMessgeBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.MainMusicPalyerBean;
import com.ixvafen.gugu.bean.QuestionBean;
import com.ixvafen.gugu.bean.SendDayWishBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.service.FloatingMusicService;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.view.OnkeyLoginDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class HotAirBallChatAdapter extends RecyclerView.Adapter<HotAirBallChatAdapter.ViewHolder> {


    private List<ChatJianliBean.JianliBean> list = new ArrayList<>();

    private LayoutInflater mInflater;
    private Context context;
    private List<ChatVsMessgeBean> datas;
    private int mMinItemWidth;
    private int mMaxIItemWidth;
    private String mode;

    public interface OnPlayClickListener {
        void onClickMingXi(boolean isFriend);
        void onCreateTask();//定制任务
        void onQurenzheng();//去认证
        void  onJietuJubao();//截图举报
        void onBlack();//拉黑
        void onCopyWechatID(String wechatID);//复制微信号
        void onClick1(View view, int i);

        void onHeadLeftClick();//头像点击
        void onHeadRightClick();//头像点击
        void onGiftClick(GGMessage message);//礼物点击
        void onLongClick(View view, int position);
        void onItemClick(long i,boolean ISRIGHT,MotionEvent event);
        void onRedPackageLeft(GGMessage message);//左侧红包点击
        void onRedPackageRight(GGMessage message);//右侧红包点击
        void onQiangRedBag(String bagId);
        void onGentieClick(int hd, int jingxuan, int linghuo, int biaoyu, String createTime);
        void onLookStory(String dynamicId);
    }
    OnPlayClickListener onItemPlayClick;
    private int yuyanType = 0;
   public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }
    MotionEvent event1;
    public boolean isHead =  false;
    public int fid;
    private Gson gson = new Gson();
    public List<IndexBean2.DataBean.UserBean> user;
    public UserDelCardAdapter userDelCardAdapter;
    public SendDayWishBean wishBean;
    public SendDayWishBean dayBean;

    public HotAirBallChatAdapter(Context context, List<ChatVsMessgeBean> datas,boolean ISREAL,int fid) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.datas = datas;
        this.isHead =ISREAL;
        this.fid =fid;
        // mode is read only once, so later changes to the stored value do not reach this adapter.
        mode = (String) SPUtils.get(context, "mode", "");
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // Bubble width bounds come from the screen width when the adapter is built. A 1080 px
        // screen gives a maximum of 648 and a minimum of 162.
        mMaxIItemWidth = (int) (width * 0.6f);
        mMinItemWidth = (int) (width * 0.15f);
    }


    //设置文字颜色 d将32位的hexColor转成int型
    private int StringtoColor(String str) {
            //                字符串转换成int，
            if (TextUtils.isEmpty(str)){
                return     (Integer.parseInt(str.substring(1), 16)|0xff000000);
            }else{
                if (str.length()>7){
                    return                    (Integer.parseInt(str.substring(1), 16)|0x00000000);
                }else{
                    return                    (Integer.parseInt(str.substring(1), 16)|0xff000000);
                }
            }

    }

    /**
     * 请求用户卡片列表
     */
    private void getIndex(String memberId) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("languageId", ToolsUtils.getLanguageNum());
        map.put("getmyinfo", "1");
        // The result is handled in Post under flag 1001, which replaces the card list.
        Post(Const.Url.FastCoverAround, 1001, map);
    }
    private OnkeyLoginDialog onkeyLoginDialog;
    public void showLoading( String s) {
        // An existing dialog is reused, so the text s only takes effect when the dialog is first
        // built.
        if (onkeyLoginDialog == null) {
            onkeyLoginDialog = new OnkeyLoginDialog(context, R.style.CustomDialog, s);
        }
        onkeyLoginDialog.show();
    }

    public void hideLoading() {
        if (onkeyLoginDialog != null && onkeyLoginDialog.isShowing()) {
            onkeyLoginDialog.dismiss();
            // Dropping the reference makes the next showLoading build a fresh dialog with its own
            // text.
            onkeyLoginDialog = null;
        }
    }

    /**
     * 获取问题并打开编辑页
     * @param type  1或2，决定使用哪个问题
     */
    public void GetDayInfoQuestion(int type){
        HashMap map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<ArrayBean<QuestionBean>>(Net.getService().GetDayInfoQuestion(HttpUtils.getMap(map))) {

            @Override
            public void onSuccess(ArrayBean<QuestionBean> data) {
                // Type 1 opens the first returned question and type 2 the third, so type 2 needs
                // at least three questions in the list. Any other type does nothing.
                if (type==1){
                   Intent intent = new Intent(context, SuibiEditActivity.class);
                    intent.putExtra("question",data.question.get(0).question);
                    intent.putExtra("quesId",data.question.get(0).questionId+"");
                    context.startActivity(intent);
                }else if(type==2){
                    Intent intent = new Intent(context, SuibiEditActivity.class);
                    intent.putExtra("question",data.question.get(2).question);
                    intent.putExtra("quesId",data.question.get(2).questionId+"");
                    context.startActivity(intent);
                }
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * The caller's map is changed in place: the common() keys are added to it and overwrite any
     * keys of the same name. All parameters then go out encrypted as a single "args" field.
     */
    public void Post(String url, int flag, Map<String, String> map2) {
        map2.putAll(common());
        String args = GeneralUtil.encryptParams(map2);
        OkHttpUtils.post()
                .url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", args)
                .id(flag)
                .tag(this)//标记
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String tag, int id) {
                        // Every response is parsed as IndexBean2 whatever the flag was, so this
                        // path only suits the card-list request.
                        IndexBean2 indexBean = gson.fromJson(tag, IndexBean2.class);
                        if (indexBean == null) {
                            return;
                        }
                        if (!StringUtils.isEmpty(indexBean.getData().getUser())) {
                            user = indexBean.getData().getUser();
                            // userDelCardAdapter must be assigned before a non-empty response
                            // arrives.
                            userDelCardAdapter.setNewData(user);
                        }
                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    private boolean hasOverlayPermission(Context context) {
        // Before API 23, overlay permission is granted at install and there is nothing to check at
        // runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }


    /**
     * 播放音乐
     */
    public void bofang(MainMusicPalyerBean bean){
        int sdk = Build.VERSION.SDK_INT;
        // While the service is running, a broadcast updates the current song instead of starting a
        // second service.
        if (FloatingMusicService.isStarted){
            //更新FloatingMusicService里面的内容
            Intent intent= new Intent("com.example.gugu3");
            intent.putExtra("bofang","1");
            intent.putExtra("songId",bean.getSongId());
            intent.putExtra("songName",bean.getSongName());
            intent.putExtra("songer",bean.getSonger());
            intent.putExtra("imgPath",bean.getImgpath());
            context.sendBroadcast(intent);

        }else {
            //开启FloatingMusicService播放音乐
            if (!hasOverlayPermission(context)) {
                if (sdk>=23){
                    new XPopup.Builder(context).asConfirm(null,context.getString(R.string.xuanfu),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // This only opens the system settings page; playback does not
                                    // start, so the user has to try again after granting.
                                    Uri uri = Uri.parse("package:" + context.getPackageName());
                                    context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri));
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            }).show();
                }
            } else {
                Intent intent = new Intent(context, FloatingMusicService.class);
                intent.putExtra("songId",bean.getSongId());
                intent.putExtra("songName",bean.getSongName());
                intent.putExtra("songer",bean.getSonger());
                intent.putExtra("imgPath",bean.getImgpath());
                // From API 26, background apps may not call startService, so a foreground start is
                // used. The service must then go to the foreground promptly.
                if (sdk>=26){
                    context.startForegroundService(intent);
                }else{
                    context.startService(intent);
                }
            }
        }
    }
    public Map<String, String> common() {
        Map<String, String> map = new HashMap<>();
        map.put("lang", ToolsUtils.getLanguageNum());
        // Time is in seconds, not milliseconds: 1700000000123 ms gives "1700000000".
        map.put("timestamp", (System.currentTimeMillis() / 1000L) + "");
        map.put("platform", "android");
        map.put("version", "4.1.9");
        return map;
    }
    @Override
    public int getItemCount() {
        // datas must not be null, as it is used directly here.
        return datas.size();
    }
    public String  targetLan;

    public void setTargetLan(String targetLan) {
        this.targetLan = targetLan;
    }

}
