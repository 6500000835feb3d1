/*
 * Shows one story's comments in a pull-to-refresh list and lets the user post, reply to or delete
 * a comment. initAllMembersView reads the story id from the intent, passes it to the presenter and
 * loads page 1. The keyboard action on the input box sends a new comment, or a reply when
 * myStoryBean was set by a long press on a row. myStoryBean is shared by the long-press listener
 * and the editor action, and is cleared once a reply is sent. Each of the three requests reloads
 * the list from page 1 on success, so the change shows at once.
 */
package com.ixvafen.gugu.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.CommentAdapter;
import com.ixvafen.gugu.bean.StoryCommentBean;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.mybase.SwipeRefreshActivity;
import com.ixvafen.gugu.presenter.AllConmentPresenter;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;

import java.util.HashMap;

public class AllConmentActivity extends SwipeRefreshActivity<AllConmentPresenter, CommentAdapter, StoryCommentBean> {
    @BindView(R.id.iv_my_head)
    ImageView ivMyHead;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Story whose comments are shown. It is read once from the "story_id" extra, defaulting to 0
     * when absent, and is reused by every add, reply and delete request.
     */
    public int story_id;
    /**
     * Comment picked as the reply target by a long press. While it is null, the next send posts a
     * new comment instead of a reply.
     */
    public  StoryCommentBean myStoryBean;

    @Override
    protected void initAllMembersView() {
        // presenter, adapter, page and count used below are not declared here; they come from
        // SwipeRefreshActivity.
        super.initAllMembersView();
        story_id = getIntent().getIntExtra("story_id", 0);
        // Loads the image path saved under the preference key "img1" into ivMyHead; if the key is
        // missing, the default passed is an empty string.
        TextUtil.getImagePath(getContext(), (String) SPUtils.get(getContext(), "img1", ""), ivMyHead, 1);
        presenter.setStory_id(story_id);
        // Paging is reset so the first load and later load-more calls start from page 1.
        page = 1;
        presenter.getList(page, count);
        // Runs for any keyboard action on the input box. Both branches return true, so the action
        // is always consumed.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // With empty text only a toast is shown. Nothing is sent, and a reply target
                // chosen earlier stays set for the next attempt.
                if (StringUtils.isEmpty(etContent.getText().toString())) {
                    ToolsUtils.toast(getContext(), getContext().getResources().getString(R.string.enter_content));
                    return true;
                } else {
                    // The choice between a new comment and a reply rests only on whether a row was
                    // long-pressed since the last reply.
                    if (myStoryBean==null){
                        //添加评论
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(etContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // The text is read before the field is cleared two lines below, so the
                        // request carries what the user typed.
                        addComment(story_id, etContent.getText().toString());
                        etContent.setText("");
                        etContent.setHint(R.string.input_hint);
                    }else {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(etContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // The reply sends the target row's id as the comment being answered and
                        // its uid as the user being answered.
                        replyComment(story_id, etContent.getText().toString(), myStoryBean.id,myStoryBean.uid);
                        // Cleared so the next send is a plain comment unless another row is
                        // long-pressed first.
                        myStoryBean = null;
                        etContent.setText("");
                        etContent.setHint(R.string.input_hint);
                    }

                    return true;
                }

            }
        });
        // A long press only records the row's bean as the reply target. Returning false leaves the
        // long click unconsumed.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                myStoryBean = AllConmentActivity.this.adapter.getData().get(position);
                return false;
            }
        });
        // The avatar opens that row's user page. The delete view sends a delete request for that
        // row's comment id right away.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_head:
                        // The row's fid is passed as the "memberId" extra.
                        getContext().startActivity(new Intent(getContext(), UserDelctivity.class).putExtra("memberId", AllConmentActivity.this.adapter.getData().get(position).fid));
                        break;
                    case R.id.tv_delete:
                        delComment(story_id, AllConmentActivity.this.adapter.getData().get(position).id);
                        break;
                }
            }
        });
    }

    @Override
    public AllConmentPresenter createPresenter() {
        return new AllConmentPresenter();
    }

    @Override
    protected CommentAdapter provideAdapter() {
        return new CommentAdapter();
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_pop_comment;
    }


    @OnClick({R.id.iv_my_head, R.id.iv_more_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_my_head:
                startActivity(EditImageNewActivity.class);
                break;
            case R.id.iv_more_comment:
                // The slide-out animation pair is set and then the screen closes, so
                // iv_more_comment acts as a dismiss button.
                overridePendingTransition(R.anim.bottom_in,
                        R.anim.bottom_out);
                finishActivity();
                break;
        }
    }

    //添加评论
    public void addComment(int story_id, String content) {
        // The request body is the JSON of this map. uid is the stored member id, and the same map
        // shape is used by replyComment and delComment.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("story_id", story_id);
        map.put("content", content);
        // The request is wrapped in a SubscriberRes. On success it resets page to 1 and reloads
        // the first 20 items, so the new comment appears.
        new SubscriberRes<String>(Net.getServices().addComment(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String bean) {
                page = 1;
                presenter.getList(1, 20);
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    //回复评论
    public void replyComment(int story_id, String content, int reply_comment_id,int fid) {
        // Same fields as addComment, plus reply_comment_id and fid to identify the comment and
        // user being answered.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("story_id", story_id);
        map.put("content", content);	//评论内容
        map.put("reply_comment_id",reply_comment_id);//被回复的评论id
        map.put("fid",fid);//被回复的用户uid
        new SubscriberRes<String>(Net.getServices().replyComment(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String bean) {
                // On success the list is reloaded from page 1, the same way as after adding a
                // comment.
                page = 1;
                presenter.getList(1, 20);
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * 删除评论
     */
    public void delComment(int story_id, int commont_id) {
        // Sends the comment id under the key "comment_id", together with the member id and the
        // story id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("story_id", story_id);
        map.put("comment_id", commont_id);
        new SubscriberRes<String>(Net.getServices().delComment(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String bean) {
                // On success page 1 is reloaded, so the deleted row disappears from the list.
                page = 1;
                presenter.getList(1, 20);
            }

            @Override
            public void completeDialog() {

            }
        };
    }

}
