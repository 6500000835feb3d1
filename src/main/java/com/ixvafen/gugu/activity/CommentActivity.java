/*
 * Lets the user rate another member with a star score, one tag chosen from a flow layout and free
 * text. initView reads the target's memberId from the Intent and builds the tag list. Tapping
 * tv_edit first asks the server whether a comment is allowed, and only a positive reply leads to
 * submitComment posting the rating. A successful submit opens CommentListActivity for the same
 * member and finishes this screen.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.CommentCountBean;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.GsonUtils;

import java.util.Arrays;
import java.util.Iterator;

/**
 * 用户评价page
 */
public class CommentActivity extends BasesActivity {

    /**
     * These three views are assigned by CommentActivity$$ViewBinder.bind and set to null by its
     * unbind.
     */
    @BindView(R.id.simpleRatingBar)
    ScaleRatingBar simpleRatingBar;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.et_comment)
    EditText etComment;
    /**
     * Index 0 holds an empty string whose tag view is hidden; the other indices match the flow
     * layout positions that submitComment maps back to a title.
     */
    private String[] tagTitles;
    /**
     * Taken from the "memberId" Intent extra and sent as "fid" in both requests.
     */
    private String targetMemberId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.white),true);
        targetMemberId = getIntent().getStringExtra("memberId");
        initTagFlow();
    }

    // 初始化标签
    public void initTagFlow() {
        // 19 entries: the hidden empty one followed by 18 string resources.
        tagTitles = new String[]{"", getString(R.string.Score_Super_Good), getString(R.string.Score_General), getString(R.string.Score_Kind), getString(R.string.Score_Very_Good),
                getString(R.string.Score_5), getString(R.string.Score_6), getString(R.string.Score_7), getString(R.string.Score_8), getString(R.string.Score_9),
                getString(R.string.Score_10), getString(R.string.Score_11), getString(R.string.Score_12), getString(R.string.Score_13), getString(R.string.Score_14),
                getString(R.string.Score_15), getString(R.string.Score_16), getString(R.string.Score_17), getString(R.string.Score_18)};

        TagAdapter tagAdapter = new TagAdapter<String>(Arrays.asList(tagTitles)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(CommentActivity.this).inflate(R.layout.item_comment_tag, parent, false);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                // An empty title hides its view, so slot 0 takes no visible space but still exists
                // as position 0.
                if (!TextUtils.isEmpty(s)) {
                    tv.setText(s);
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setText(s);
                    tv.setVisibility(View.GONE);
                }
                // Every inflated tag view is marked selected; colours and backgrounds are then
                // applied by onSelected and unSelected below.
                view.setSelected(true);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv = ((TextView) view.findViewById(R.id.tv));
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.shape_comment_tag_select);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = ((TextView) view.findViewById(R.id.tv));
                tv.setTextColor(Color.parseColor("#B9B5B5"));
                tv.setBackgroundResource(R.drawable.shape_comment_tag_normal);
            }
        };
        idFlowlayout.setAdapter(tagAdapter);
        // Preselects position 0, the hidden empty tag.
        tagAdapter.setSelectedList(new int[]{0});
        tagAdapter.notifyDataChanged();
    }

    @OnClick({R.id.tv_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_edit:
                checkCanComment();
                break;
        }
    }

    /**
     * Posts fid and reads count and status from the reply. For example, count 2 with status 1
     * submits, count 2 with status 0 shows canNotComment, and count 0 shows canComment and submits
     * nothing.
     */
    public void checkCanComment(){
        BaseMap baseMap = new BaseMap();
        baseMap.put("fid",targetMemberId);

        postRequest(ApiConfig.ApiPaths.canNotCommentUrl, 1001, baseMap,
                new ResultListener() {
                    @Override
                    public void onResult(int tag, String result) {
                        CommentCountBean commentCountBean = GsonUtils.fromJson(result,CommentCountBean.class);
                        if (commentCountBean.getData().getCount()>0){
                            if (commentCountBean.getData().getStatus()==1){
                                submitComment();
                            }else {
                                showToast(CommentActivity.this.getString(R.string.canNotComment));
                            }
                        }else {
                            showToast(CommentActivity.this.getString(R.string.canComment));
                        }
                    }
                });
    }

    // 提交评价
    public void submitComment(){
        // The cast truncates a fractional rating, so 3.5 stars is sent as 3.
        int rating = (int) simpleRatingBar.getRating();
        Iterator<Integer> iterator = idFlowlayout.getSelectedList().iterator();
        // Uses the first position the selected set's iterator yields, or 0 when none is selected;
        // position 0 maps to the empty title.
        Integer selected = iterator.hasNext() ? iterator.next() : Integer.valueOf(0);
        String title = tagTitles[selected];
        BaseMap baseMap = new BaseMap();
        baseMap.put("fid", targetMemberId);
        baseMap.put("star", rating + "");
        baseMap.put("title", title + "");
        String content = etComment.getText().toString();
        // Every comment from this screen is sent with type fixed at "2".
        baseMap.put("type", "2");
        baseMap.put("content", content + "");
        // Tag 1001 is reused here, but each request carries its own listener, so the two replies
        // are not confused.
        postRequest(ApiConfig.ApiPaths.creditSubmitUrl, 1001, baseMap,
                new ResultListener() {
                    @Override
                    public void onResult(int tag, String result) {
                        // The reply body is not parsed. Finishing after starting the list means
                        // Back from that list does not return to this form.
                        Log.e("comment", "评价成功");
                        Intent intent = new Intent(CommentActivity.this,CommentListActivity.class);
                        intent.putExtra("memberId",targetMemberId);
                        startActivity(intent);
                        finish();
                    }
                });
    }

}
