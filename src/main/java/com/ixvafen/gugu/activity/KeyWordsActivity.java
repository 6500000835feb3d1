/*
 * Loads the member's keywords from the server into a grid, lets the user mark one of them, and
 * hands that keyword's id back to the screen that started this one. initView builds the adapter
 * over the keywords list, wires the single-choice clicks and posts request 1001 with the stored
 * memberId. onResult refills that same list when the reply parses. The submit click scans the list
 * for the marked entry, sets the result if it finds one, and always finishes.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.KeyWordsAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.KeywordBeans;
import com.ixvafen.gugu.util.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The full keyword list of the mode screen: one keyword is picked in the grid and the submit image
 * returns its id to ModeActivity as "keywordsId".
 */
public class KeyWordsActivity extends BasesActivity implements BasesActivity.ResultListener {

    @BindView(R.id.gv_keyword)
    GridView gvKeyword;
    @BindView(R.id.im_sumit)
    ImageView imSumit;

    /**
     * Shared by the adapter, the click handler, onResult and submit; it is refilled in place, so
     * the adapter keeps the same list reference.
     */
    private List<KeywordBeans.DataBean.KeywordBean> keywords = new ArrayList<>();
    private KeyWordsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_key_words;
    }

    @Override
    protected void initView() {
        adapter = new KeyWordsAdapter(this, keywords);
        gvKeyword.setAdapter(adapter);
        gvKeyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every flag before setting the tapped one keeps at most one keyword
                // selected.
                for (KeywordBeans.DataBean.KeywordBean keyword : keywords) {
                    keyword.setSelect(false);
                }
                keywords.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });
        // With no stored memberId the request sends an empty string.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", (String) SpUtils.getValue(this, "memberId", ""));
        postRequest(ApiConfig.ApiPaths.keywordsUrl, 1001, map, this);
    }

    @Override
    public void onResult(int requestId, String data) {
        KeywordBeans keywordBeans = new Gson().fromJson(data, KeywordBeans.class);
        // A reply without data or keyword leaves the current list and grid as they were.
        if (keywordBeans != null && keywordBeans.getData() != null && keywordBeans.getData().getKeyword() != null) {
            keywords.clear();
            keywords.addAll(keywordBeans.getData().getKeyword());
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.im_sumit)
    public void onViewClicked() {
        for (KeywordBeans.DataBean.KeywordBean keyword : keywords) {
            // Only the first selected keyword is returned; with none selected setResult is never
            // called, so the caller sees Android's default cancelled result.
            if (keyword.isSelect) {
                Intent intent = new Intent();
                // The id is sent as a String extra; concatenating "" converts whatever type
                // getKeywordsId returns.
                intent.putExtra("keywordsId", keyword.getKeywordsId() + "");
                setResult(RESULT_OK, intent);
                break;
            }
        }
        finish();
    }
}
