/*
 * Lets the user search paired users by keyword, loads the results ten per page into a list, and
 * opens a private chat when a row is tapped. search() stores the keyword, clears the list and asks
 * for page 1, and the adapter's load-more listener asks for the page after the last one applied.
 * Each request remembers the keyword it was sent with, and its callbacks do nothing once the
 * keyword has changed, so a slow reply from an earlier search cannot overwrite a newer one. Each
 * row shows the latest message of that user's private conversation, read from the IM client while
 * the row is bound.
 */
package com.ixvafen.gugu.ui.like;

import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.PareLikeMeBean;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.ImageLoader2;

import io.rong.common.RLog;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Locale;

public class LikemeSearchFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView, so search() checks it for null in case it is called before the view is
     * set up.
     */
    private BaseAdapter<PareLikeMeBean.UserBean> adapter;

    /**
     * Last page whose response was applied. It only changes in showSearchResult, so after a failed
     * load-more the next attempt asks for the same page again.
     */
    private int page=1;
    /**
     * Current search term, starting empty; every request and both callbacks read it.
     */
    private String keyword ="";

    public void searchUsers( final int pageNum){
        // Snapshot of the keyword for this request. For example, if the user searches "a" and then
        // "ab", the late reply for "a" carries requestKey "a", which no longer equals "ab", so it
        // is dropped.
        final String requestKey = keyword;
        Net.POST("user/SearchPairUser")
                .params("key",keyword)
                .params("p",pageNum+"")
                .params("num","10")
                .execute(new ApiCallBack<PareLikeMeBean>(this) {
                    @Override
                    public void onSuccess(PareLikeMeBean result) {
                        if (!TextUtils.equals(requestKey, keyword)) return;
                        showSearchResult(result);
                    }

                    @Override
                    public void onError(int status, String msg) {
                        // A failure for an outdated keyword is ignored too, so it cannot mark the
                        // current search's load-more as failed.
                        if (!TextUtils.equals(requestKey, keyword)) return;
                        adapter.loadMoreFail();
                    }

                    // Page 1 replaces the list, or shows the empty view when there are no users. A
                    // later page appends its users, and an empty later page ends load-more.
                    public void showSearchResult(PareLikeMeBean result){
                        // The page is recorded before the data is applied, so the next load-more
                        // asks for pageNum + 1.
                        page=pageNum;
                        adapter.loadMoreComplete();
                        if(page==1){
                            if(result.getUser().isEmpty()){
                                adapter.setEmptyView(0);
                            }else{
                                adapter.setNewData(result.getUser());
                            }
                        }else{
                            if(result.getUser().isEmpty()){
                                adapter.loadMoreEnd(true);
                            }else{
                                adapter.addData(result.getUser());
                            }
                        }
                    }
                });
    }
    public void openChat(PareLikeMeBean.UserBean item){
        // Built by string concatenation, so it is never null and the emptiness check below is the
        // only guard.
        String targetId= ""+item.getMemberId();
        SendUtils.sendTop(targetId);
        // Puts the target's name and avatar into the IM user-info cache before the conversation
        // opens.
        UserInfo userInfo=new UserInfo(targetId,item.getUserName(), Uri.parse(item.getImg()));
        RongIM.getInstance().refreshUserInfoCache(userInfo);
        if (!TextUtils.isEmpty(targetId)) {
            // Conversation URI on this app's package with the private conversation type,
            // lower-cased with Locale.US. The query parameters carry the row's fields to the chat
            // screen, each turned into a string by concatenation.
            Uri uri = Uri.parse("rong://" + getViewContext().getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversation")
                    .appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US))
                    .appendQueryParameter("targetId", targetId)
                    .appendQueryParameter("title", item.getUserName())
                    .appendQueryParameter("isHideMap", "" + item.getMap())
                    .appendQueryParameter("isForever", "" + item.getIsForever())
                    .appendQueryParameter("lastTime", "" + item.getLastTime())
                    .appendQueryParameter("addTime", "" + item.getAddtime())
                    .appendQueryParameter("image_head", "" + item.getImg())
                    .appendQueryParameter("sex", "" + item.getSex())
                    .build();

            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else {
            RLog.e("Rong", "startPrivateChat. context or targetUserId can not be empty!!!");
        }
        RongIM.getInstance().setMessageAttachedUserInfo(true);
    }

    /**
     * Starts a new search: it stores the keyword, empties the current list and requests page 1.
     */
    public void search(String keyword) {
        this.keyword=keyword;
        if(adapter!=null){
            // Clearing first stops the previous results from staying on screen while the new
            // request is pending.
            adapter.setNewData(null);
        }
        searchUsers(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_likeme_search;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        adapter=new BaseAdapter<PareLikeMeBean.UserBean>(R.layout.item_pari_search) {

            @Override
            protected void convert(BaseViewHolder helper, PareLikeMeBean.UserBean item) {
                // A pairtype of 1 gives the avatar the friend background, and any other value
                // gives the love background. tv_msg below is coloured by the same test.
                helper.setBackgroundRes(R.id.im_head,1==item.getPairtype() ? R.drawable.shape_chat_friend:R.drawable.shape_chat_love);

                ImageLoader2.getInstance().loadUrlImage(helper.itemView.getContext(),item.getImg(),(ImageView) helper.getView(R.id.im_head),1);
                helper.setText(R.id.tv_name,item.getUserName());
                helper.setTextColor(R.id.tv_msg,item.getPairtype()==1? getResources().getColor(R.color.c18CCC7):getResources().getColor(R.color.cE92F2F));
                // Reads at most one message, the latest, for this member's private conversation.
                // The call runs on every bind.
                List<Message> messageList = RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, "" + item.getMemberId(), 1);
                if (messageList != null&&!messageList.isEmpty()){
                    MessageContent messageContent=messageList.get(0).getContent();
                    String msg="";
                    // Custom message types 0 to 5 each map to a string resource. Any other type
                    // leaves msg empty.
                    if (messageContent instanceof GGMessage) {
                        switch (((GGMessage) messageContent).getType()) {
                            case 0:
                                msg= getString(R.string.Greet);
                                break;
                            case 1:
                                msg= getString(R.string.Like);
                                break;
                            case 2:
                                msg= getString(R.string.Heart);
                                break;
                            case 3:
                                msg= getString(R.string.Friends_hello);
                                break;
                            case 4:
                                msg= getString(R.string.gif);
                                break;
                            case 5:
                                msg= getString(R.string.yinyue);
                                break;
                        }
                    } else if (messageContent instanceof TextMessage) {
                        // Plain text messages show their own text as the preview.
                        msg = ((TextMessage) messageContent).getContent();
                    } else if (messageContent instanceof ImageMessage) {
                        // Image messages reuse the same label as custom type 4.
                        msg= getString(R.string.gif);
                    }
                    helper.setText(R.id.tv_msg,msg);
                }else{
                    // Cleared explicitly because row views are recycled and could otherwise keep
                    // an older preview.
                    helper.setText(R.id.tv_msg,"");
                }
            }
        };

        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page after the last one applied. The keyword check inside
                // searchUsers keeps it tied to the current search.
                searchUsers(page+1);
            }
        },recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the typed item from the fragment's adapter field rather than from the
                // callback's raw adapter parameter.
                openChat(LikemeSearchFragment.this.adapter.getItem(position));
            }
        });

    }
}
