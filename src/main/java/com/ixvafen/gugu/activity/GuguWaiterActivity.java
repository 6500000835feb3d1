package com.ixvafen.gugu.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.presenter.network.BaseMap;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Extends FragmentActivity directly, so it binds its own views in onCreate.
 */
public class GuguWaiterActivity extends FragmentActivity {

    @BindView(R.id.imgFanhui)
    ImageView imgFanhui;

    /**
     * fid, img and title come from the caller; isHideMap and isnew are always empty strings, and
     * the attached bundle carries a null "bean" entry. img is null when the info request failed.
     */
    public void goChat(String finalFid, String img, String title) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",null);
        Intent service=new Intent(GuguWaiterActivity.this,ChatNewVsActivity.class);
        service.putExtra("fid",finalFid);
        service.putExtra("img",img);
        service.putExtra("title",title);
        service.putExtra("isHideMap","");
        service.putExtra("isnew","");
        service.putExtras(bundle);
        startActivityForResult(service,100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result from the chat that goChat started reaches the data_return
        // lookup.
        if (requestCode == 100){
            if (resultCode == RESULT_OK){
                String msg = data.getStringExtra("data_return");
                if (TextUtils.isEmpty(msg)){
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gugu_waiter);
        // Binding has to follow setContentView, because the views it looks up come from that
        // layout.
        ButterKnife.bind(this);
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this,this.getResources().getColor(R.color.cFF7567),true);
        ConversationListFragment listFragment = new ConversationListFragment();
        // The URI names five conversation types. SYSTEM carries "true" and the other four carry
        // "false", and the fragment receives these flags through setUri below.
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //会话类型
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")
                .build();
        listFragment.setUri(uri);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace puts the list into the conversationlist container and removes any fragment
        // already there.
        fragmentTransaction.replace(R.id.conversationlist, listFragment);
        fragmentTransaction.commit();
        // The listener is set globally on RongIM and captures this activity through goChat, which
        // is why onDestroy clears it.
        RongIM.setConversationListBehaviorListener(new RongIM.ConversationListBehaviorListener() {
            @Override
            public boolean onConversationClick(Context context, View view, final UIConversation conversation) {
                Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                final String fid = conversation.getConversationTargetId();
                final String title = conversation.getUIConversationTitle();
                // The request body is the BaseMap plus fid, encrypted by GeneralUtil into a single
                // args parameter.
                final HashMap<String, String> baseMap = new BaseMap();
                baseMap.put("fid", fid);
                String args = GeneralUtil.encryptParams(baseMap);
                String url = Const.Url.GET_INFO;
                OkHttpUtils.post()
                        .url(url)//
                        .headers(NetworkUtils.getHeaders())//
                        .addParams("args", args).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a request failure the chat still opens, with no image and with the
                        // conversation's own title.
                        goChat(fid,null,title);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        RongYunInfoBean rongYunInfoBean= JsonUtils.GsonToBean(response, RongYunInfoBean.class);
                        // If the response does not parse or carries no data, no chat opens for this tap.
                        if (rongYunInfoBean!=null && rongYunInfoBean.getData()!=null){
                            // On success the server's image and user name are used, with the name
                            // in place of the conversation title.
                            goChat(fid,rongYunInfoBean.getData().getImg(),rongYunInfoBean.getData().getUserName());
                        }
                    }
                });

                // Returning true reports the tap as handled; the chat opens only later, through
                // goChat, once the request completes.
                return true;
            }


            @Override
            public boolean onConversationLongClick(Context context, View view, UIConversation conversation) {

                // Long presses are not claimed.
                return false;
            }

            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String userId) {
                // Portrait taps are claimed with true and do nothing here.
                return true;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clearing the global listener before super.onDestroy stops later list taps from reaching
        // this finished activity.
        RongIM.setConversationListBehaviorListener(null);
        super.onDestroy();
    }

    @OnClick(R.id.imgFanhui)
    public void onViewClicked() {
        finish();
    }
}
