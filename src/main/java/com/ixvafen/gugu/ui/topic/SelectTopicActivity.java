/*
 * Lets the user search square topics by text and hand one back to the calling screen, either an
 * existing topic tapped in the list or a new one created from the typed text. initView builds the
 * list, runs a first search with whatever is in the field, then reruns searchTopics after every
 * edit. A reply is dropped unless its search key still matches the field. A row tap or a
 * successful create puts the topic under "data" with result code 2001 and finishes.
 */
package com.ixvafen.gugu.ui.topic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.CreateTopicBean;
import com.ixvafen.gugu.bean.TopicBean;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;

import java.io.Serializable;

public class SelectTopicActivity extends BasesActivity {

    @BindView(R.id.et_topic)
    EditText etTopic;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    /**
     * Holds the search results; the row-click listener reads the tapped topic back from it by
     * position.
     */
    private BaseAdapter<TopicBean.Topic> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_topic;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseAdapter<TopicBean.Topic>(R.layout.item_topic_tag) {

            protected void bindTopicItem(BaseViewHolder holder, TopicBean.Topic item) {
                holder.setText(R.id.tv_title, item.getTitle());
                // Shows the join count followed by the topic_num string, e.g. a join of 12 gives
                // "12" plus that label.
                holder.setText(R.id.tv_num, item.getJoin() + getString(R.string.topic_num));
            }

            @Override
            protected void convert(BaseViewHolder holder, TopicBean.Topic item) {
                bindTopicItem(holder, item);
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        // The lambda parameter named adapter hides the field, so this.adapter is used to read the
        // tapped item. The cast picks the Serializable overload of putExtra.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("data", (Serializable) this.adapter.getItem(position));
            // Both picking and creating return result code 2001 with the topic under "data".
            setResult(2001, intent);
            finish();
        });
        // Called before the watcher is attached, so the first load does not depend on a text
        // change.
        searchTopics();
        etTopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a new request, and only the response for the current text
                // replaces the list.
                searchTopics();
            }
        });
    }

    /**
     * Sends the field text as key and asks for page 1 with up to 1000 results, so this screen does
     * no paging. Each call captures its own key, which lets the reply check whether it is still
     * current.
     */
    public void searchTopics() {
        String key = etTopic.getText().toString();
        Net.POST("order/GetSquareTopicSearchList").params("p", "1").params("num", "1000").params("key", key).execute(new ApiCallBack<TopicBean>(this) {
            @Override
            public void onSuccess(TopicBean root) {
                onTopicsLoaded(root);
            }

            @Override
            public void onError(int code, String msg) {

            }

            public void onTopicsLoaded(TopicBean root) {
                // Drops stale replies. If the user types "ab" and then "abc", the reply for "ab"
                // arrives with key "ab" while the field reads "abc", so it returns here and never
                // touches the list.
                if (!key.equals(etTopic.getText().toString())) {
                    return;
                }
                // With no match, the create button appears labelled with create_topic and the
                // field text between # signs, e.g. " #cats#". Any match hides it.
                if (root.getTopic() == null || root.getTopic().isEmpty()) {
                    tvCreate.setVisibility(View.VISIBLE);
                    tvCreate.setText(getString(R.string.create_topic) + " #" + etTopic.getText() + "#");
                } else {
                    tvCreate.setVisibility(View.GONE);
                }
                // Replaces the previous results even when no topic matched.
                adapter.setNewData(root.getTopic());
            }


        });
    }

    /**
     * Creates a topic titled with the field text and returns a Topic holding only the server's id
     * and that title; no other field is set here.
     */
    public void createTopic() {
        // The title is taken at tap time, so edits made while the request is pending do not change
        // it.
        String key = etTopic.getText().toString();
        Net.POST("order/CreateSquareTopic").params("title", key).execute(new ApiCallBack<CreateTopicBean>(this) {
            @Override
            public void onSuccess(CreateTopicBean root) {
                onTopicCreated(root);
            }

            @Override
            public void onError(int code, String msg) {

            }

            public void onTopicCreated(CreateTopicBean root) {
                TopicBean.Topic topic = new TopicBean.Topic();
                topic.setTopicId(root.getTopicId());
                topic.setTitle(key);
                Intent intent = new Intent();
                intent.putExtra("data", topic);
                setResult(2001, intent);
                finish();
            }


        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * One handler for both buttons, reached through the binder's debounced listeners and
     * dispatched by view id.
     */
    @OnClick({R.id.tv_create, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_create:
                createTopic();
                break;
        }
    }
}
