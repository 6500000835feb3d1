/*
 * Shows one post's detail screen, with the network work delegated to DetailPresenter. initView
 * reads the bbsId extra and packs it into a single "args" parameter. It then asks the presenter to
 * request detailMyBbsUrl. The presenter answers through the DetailView callbacks, each of which
 * casts its result to a JSON string and passes it to the matching show method. showDetail checks
 * the reply's code before parsing the full DetailBean.
 */
package com.ixvafen.gugu.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseBean;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.DetailModel;
import com.ixvafen.gugu.base.DetailPresenter;
import com.ixvafen.gugu.base.DetailView;
import com.ixvafen.gugu.bean.DetailBean;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.widget.CommentListView;
import com.ixvafen.gugu.widget.ExpandTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing DetailView is what lets the presenter call back into this screen.
 */
public class DynamicDetailActivity extends BasesActivity implements DetailView {


    @BindView(R.id.viewStub)
    ViewStub mViewStub;
    @BindView(R.id.contentTv)
    ExpandTextView mContentTv;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.timeTv)
    TextView mTimeTv;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.deleteBtn)
    TextView mDeleteBtn;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.tv_like)
    TextView mTvLike;
    @BindView(R.id.snsBtn)
    ImageView mSnsBtn;
    @BindView(R.id.tv_sns)
    TextView mTvSns;
    @BindView(R.id.rv_praise)
    RecyclerView mRvPraise;
    @BindView(R.id.ll_praise)
    LinearLayout mLlPraise;
    @BindView(R.id.commentList)
    CommentListView mCommentList;
    @BindView(R.id.ll_comment)
    LinearLayout mLlComment;
    @BindView(R.id.digCommentBody)
    LinearLayout mDigCommentBody;

    /**
     * Created in initView; it is null before that runs.
     */
    private DetailPresenter presenter;

    @Override
    public void onDetailResult(Object result) {
        // Assumes the presenter delivers a String; any other result type throws ClassCastException
        // here.
        String s = (String) result;
        showDetail(s);
    }

    public void showDetail(String json) {
        // The JSON is parsed twice: first as BaseBean for code and error, and then, only on 200,
        // as DetailBean.
        BaseBean baseBean = GsonUtils.fromJson(json, BaseBean.class);
        if (baseBean.code == 200) {
            DetailBean detailBean = GsonUtils.fromJson(json, DetailBean.class);
        } else {
            // On a non-200 reply the server's error text is shown as a toast.
            showToast(baseBean.error);
        }
    }

    @Override
    public void onLikeResult(Object result) {
        String s = (String) result;
        showLike(s);
    }

    public void showLike(String json) {
    }

    @Override
    public void onCommentResult(Object result) {
        String s = (String) result;
        showComments(s);
    }

    public void showComments(String json) {
    }

    @Override
    public void onPraiseResult(Object result) {
        String s = (String) result;
        showPraise(s);
    }

    public void showPraise(String json) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void initView() {
        // Requires the intent to carry extras; if bbsId is absent, null is put into the map.
        String bbsId = getIntent().getExtras().getString("bbsId");
        presenter = new DetailPresenter(this, new DetailModel());
        // The praise list is laid out as a grid three columns wide.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRvPraise.setLayoutManager(layoutManager);
        Map<String, String> map = new HashMap<>();
        map.put("bbsId", bbsId);
        // The whole map is turned into one string and sent as the sole "args" parameter.
        String paras = TextUtil.buildEncryptedArgs(map);
        // httpParams is an inherited shared field, so clearing it drops values left over from
        // earlier requests.
        httpParams.clear();
        // The empty boolean array passes no replace flag, so the parameter class's default
        // applies.
        httpParams.put("args", paras, new boolean[0]);
        presenter.requestData(ApiConfig.ApiPaths.detailMyBbsUrl, httpParams, 0);
    }
}
