/*
 * Shows a notice list with an ll_kefu row and an unread badge on top, backed by the Livehelp
 * support library. initAllMembersView sets up Livehelp and passes it the language and the stored
 * user name, avatar and member id. It then shows the ll_kefu row, asks the presenter for the first
 * page, and opens a bot conversation when the row is tapped. Each onResume asks Livehelp for the
 * unread count and posts it as message 17 to a handler that shows or hides the badge.
 */
package com.ixvafen.gugu.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.livehelp.ErrorRecord;
import com.livehelp.LivehelpSupport;
import com.livehelp.UserInterface;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.NoticeAdapter;
import com.ixvafen.gugu.bean.NoticeBean;
import com.ixvafen.gugu.mybase.SwipeRefreshFragment;
import com.ixvafen.gugu.presenter.NoticePreseter;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ToolsUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public class NoticeFragment extends SwipeRefreshFragment<NoticePreseter, NoticeAdapter, NoticeBean> {
    @BindView(R.id.ll_kefu)
    LinearLayout ll_kefu;
    @BindView(R.id.unread_num)
    TextView unread_num;

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public NoticePreseter createPresenter() {
        return new NoticePreseter();
    }

    @Override
    protected NoticeAdapter provideAdapter() {
        return new NoticeAdapter();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_list;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Language comes from ToolsUtils.getLanguage() both here and in setLanguage below, so the
        // two calls stay in step.
        LivehelpSupport.init(getContext(), 80900014,"YOUR_LIVEHELP_APP_KEY","YOUR_LIVEHELP_APP_NAME", ToolsUtils.getLanguage());
        LivehelpSupport.setErrorRecord(new ErrorRecord() {
            @Override
            public void recordError(String yaYunError) {
                String textDesc = "云上曲率错误反馈：" + yaYunError;
            }
        });
        LivehelpSupport.setLanguage(ToolsUtils.getLanguage(),new UserInterface.IUserCallback(){
            @Override
            public void onResult(String s) {
                String result = "设置语言成功"+ToolsUtils.getLanguage();
            }
        });
        // SPUtils.get returns the given default when the key is absent, and its result is cast to
        // String.
        String userName= (String) SPUtils.get(getContext(),"userName","");
        String imagUrl= (String) SPUtils.get(getContext(),"img1","");
        HashMap hashMap = new HashMap<>();
        // Member id is turned into text by string concatenation; the tag list carries a fixed
        // label plus the device locale, e.g. en_US.
        LivehelpSupport.setUserInfo(SPUtils.getMemberId()+"",
                userName,imagUrl,"",Arrays.asList("VIP1", Locale.getDefault().toString()), hashMap,
                "", new UserInterface.IUserCallback(){
                    @Override
                    public void onResult(String s) {
                        String result = "设置用户信息结果："+s;
                    }
                });
        ll_kefu.setVisibility(View.VISIBLE);

        // First page is requested with the inherited page and count values.
        presenter.getList(page, count);
        ll_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the Livehelp conversation in bot mode on the hosting activity.
                LivehelpSupport.showConversation(getActivity(), UserInterface.ConversationType.BOT);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the conversation refreshes the badge.
        LivehelpSupport.unreadMessage(new UserInterface.IUnreadCallback() {
            @Override
            public void getMsg(String result, int num) {
                Bundle bundle = new Bundle();
                bundle.putInt("msg",num);
                // Message.obtain reuses a pooled Message; the count travels in the bundle under
                // "msg", and what = 17 marks it for the handler below.
                Message msg = Message.obtain();
                msg.setData(bundle);
                msg.what = 17;
                handler.sendMessage(msg);
            }
        });
    }
    /**
     * Built with the no-argument constructor, so it is tied to the Looper of the thread that
     * constructs the fragment, and handleMessage (which touches the TextView) runs there.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 17) {
                Bundle b = msg.getData();
                int num = b.getInt("msg",0);

                // Zero hides the badge; any other count, e.g. 3, shows it with the text "3".
                if (num == 0) {
                    unread_num.setVisibility(View.GONE);
                } else {
                    unread_num.setVisibility(View.VISIBLE);
                    unread_num.setText(""+num);
                }
            }
        }
    };
}
