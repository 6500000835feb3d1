/*
 * Shows one story in detail: the author header, an image banner with a time and address for each
 * image, a row of likers, and a comment list with an input box for new comments and replies. The
 * activity asks the presenter for the story and loads comments itself. model(), the EntityView
 * callback, stores the story and fills the screen. Comment and like requests go through
 * SubscriberRes, and each success reloads the affected list. myStoryBean stays null until model()
 * runs. storyCommentBean holds the comment that a long press picked as the reply target until the
 * reply is sent.
 */
package com.ixvafen.gugu.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.CommentAdapter;
import com.ixvafen.gugu.adapter.ZanListAdapter;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.MyStoryBean;
import com.ixvafen.gugu.bean.StoryCommentBean;
import com.ixvafen.gugu.bean.ZanBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.mybase.ToolBarActivity;
import com.ixvafen.gugu.presenter.StoryDegitalPresenter;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.TimeTrans;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.view.EntityView;
import com.ixvafen.gugu.view.JubaoCenter;
import com.ixvafen.gugu.view.SquareStoryDelBottom;
import com.ixvafen.gugu.view.timeView.TimeUtil;
import com.ixvafen.gugu.widget.MyFragment;
import com.ixvafen.gugu.widget.RadiusImageBanner;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The type argument sets the base activity's presenter field to a StoryDegitalPresenter.
 * Implementing EntityView<MyStoryBean> makes model() the place where the loaded story arrives.
 */
public class StoryDegitalActivity extends ToolBarActivity<StoryDegitalPresenter> implements EntityView<MyStoryBean> {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.sib_simple_usage)
    RadiusImageBanner sibSimpleUsage;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_top)
    MyFragment llTop;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.iv_more_comment)
    ImageView ivMoreComment;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.iv_my_head)
    ImageView ivMyHead;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycle_view_comment)
    RecyclerView recycleViewComment;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.vBgLike)
    View vBgLike;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Null until model() runs. Like taps and the comment panel toggle change its is_likes,
     * num_like and isMore fields in place.
     */
    public MyStoryBean myStoryBean;
    public ZanListAdapter zanListAdapter;
    public CommentAdapter adapter;
    /**
     * The story being shown. It comes from the "storyId" intent extra and is sent with every
     * request this screen makes.
     */
    public int storyId;
    /**
     * The reply target. While it is non-null, the editor action sends replyComment instead of
     * addComment, and it is reset to null after the reply is sent.
     */
    public StoryCommentBean storyCommentBean;

    @Override
    protected String provideTitle() {
        return getString(R.string.gushixiangqing);
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_ativity_story_degital;
    }

    @Override
    public StoryDegitalPresenter createPresenter() {
        return new StoryDegitalPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to the views in this
        // activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Falls back to 1 when the intent carries no "storyId" extra.
        storyId = getIntent().getIntExtra("storyId", 1);
        // iv_col belongs to the base toolbar. It is shown here with a "more" icon, and
        // onViewClicked handles its click through the iv_col case.
        iv_col.setVisibility(View.VISIBLE);
        iv_col.setImageResource(R.mipmap.black_gengduo);

        // The likers appear in a horizontal strip. Tapping any item opens AllZanActivity for the
        // whole story, and the tapped position is ignored.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        zanListAdapter = new ZanListAdapter();
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(zanListAdapter);
        zanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // AllZanActivity gets the id under the key "story_id", not the "storyId" key this
                // activity reads.
                startActivity(new Intent(getContext(), AllZanActivity.class).putExtra("story_id", storyId));
            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        adapter = new CommentAdapter();
        recycleViewComment.setLayoutManager(linearLayoutManager2);
        recycleViewComment.setAdapter(adapter);
        // Both requests go out independently with no fixed order between them. commentlist needs
        // only storyId, while likeList waits until model() has the story.
        presenter.storyDetail(storyId);
        commentlist(storyId);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // An avatar tap opens that commenter's page with the uid as a string, and a delete
                // tap sends the comment's id to delComment.
                if (view.getId() == R.id.iv_head) {
                    getContext().startActivity(new Intent(getContext(), UserDelctivity.class).putExtra("memberId", "" + StoryDegitalActivity.this.adapter.getData().get(position).uid));
                } else if (view.getId() == R.id.tv_delete) {
                    delComment(storyId, StoryDegitalActivity.this.adapter.getData().get(position).id);
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press stores the pressed comment as the reply target and puts its
                // author's name in the input hint. Returning false leaves the event unconsumed.
                storyCommentBean = StoryDegitalActivity.this.adapter.getData().get(position);
                etContent.setHint("回复：" + storyCommentBean.name);
                return false;
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // "speektime" holds the end of a comment ban, 0 when there is none
                long times = Long.parseLong((String) SPUtils.get(getContext(), "speektime", "0"));
                // A stored value of 0 skips the ban check and goes straight to the else branch.
                // Otherwise, if the stored time is 5000 and the current time is 4000, sending is
                // refused and a toast shows when the ban ends. Once the current time passes the
                // stored value, the same send logic as the else branch runs.
                if (times != 0) {
                    if (new Date().getTime() < times) {
                        ToolsUtils.toast(getContext(), getContext().getResources().getString(R.string.jinyandao) + DateUtils.getDateTime(times) + ""+"，"+getContext().getResources().getString(R.string.pinglunbeijinyong));
                    } else {
                        // Empty input only shows a toast. The field, the hint and any reply target
                        // stay as they are.
                        if (StringUtils.isEmpty(etContent.getText().toString())) {
                            ToolsUtils.toast(getContext(),getContext().getResources().getString(R.string.enter_content));
                        } else {
                            // No reply target means a top-level comment. addComment receives the
                            // text before the field is cleared, so the clear cannot empty what is
                            // sent.
                            if (storyCommentBean == null) {
                                ((InputMethodManager)
                                        getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                addComment(storyId, etContent.getText().toString());
                                etContent.setText("");
                                etContent.setHint(R.string.input_hint);
                            } else {
                                // A reply sends the target comment's id and its author's uid as
                                // fid. Clearing the target afterwards makes the next send a
                                // top-level comment again.
                                replyComment(storyId, etContent.getText().toString(), storyCommentBean.id, storyCommentBean.uid);
                                etContent.setText("");
                                etContent.setHint(R.string.input_hint);
                                storyCommentBean = null;
                            }
                        }
                    }
                }else {
                    // This duplicates the send logic of the expired-ban branch above, so a change
                    // to one must be mirrored in the other.
                    if (StringUtils.isEmpty(etContent.getText().toString())) {
                        ToolsUtils.toast(getContext(),getContext().getResources().getString(R.string.enter_content));
                    } else {
                        if (storyCommentBean == null) {
                            ((InputMethodManager)
                                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            addComment(storyId, etContent.getText().toString());
                            etContent.setText("");
                            etContent.setHint(R.string.input_hint);
                        } else {
                            replyComment(storyId, etContent.getText().toString(), storyCommentBean.id, storyCommentBean.uid);
                            etContent.setText("");
                            etContent.setHint(R.string.input_hint);
                            storyCommentBean = null;
                        }
                    }
                }
                // Returning true consumes every editor action, including the banned and
                // empty-input cases.
                return true;
            }
        });
    }

    /**
     * Sends uid, story_id and comment_id as JSON built by HttpUtil.getJson. A success reloads the
     * first page of comments so the deleted row disappears. completeDialog is overridden with an
     * empty body.
     */
    public void delComment(int storyId, int comment_id) {
        HashMap hashMap = new HashMap();
        hashMap.put("uid", SPUtils.getMemberId());
        hashMap.put("story_id", storyId);
        hashMap.put("comment_id", comment_id);
        new SubscriberRes<String>(Net.getServices().delComment(HttpUtil.getJson(hashMap))) {
            @Override
            public void onSuccess(String bean) {
                commentlist(storyId);
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Requests the first 20 likers and replaces the strip's data wholesale, so the strip never
     * holds more than one page.
     */
    public void likeList(int storyId) {
        HashMap hashMap = new HashMap();
        hashMap.put("uid", SPUtils.getMemberId());
        hashMap.put("story_id", storyId);
        hashMap.put("pagesize", 20);
        hashMap.put("curpage", 1);
        new SubscriberRes<ArrayBean<ZanBean>>(Net.getServices().likeList(HttpUtil.getJson(hashMap))) {
            @Override
            public void onSuccess(ArrayBean<ZanBean> bean) {
                zanListAdapter.replaceData(bean.list);
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Posts a top-level comment as the current member. A success reloads the comment list, which
     * also refreshes the comment count.
     */
    public void addComment(int storyId, String content) {
        HashMap hashMap = new HashMap();
        hashMap.put("uid", SPUtils.getMemberId());
        hashMap.put("story_id", storyId);
        hashMap.put("content", content);
        new SubscriberRes<String>(Net.getServices().addComment(HttpUtil.getJson(hashMap))) {
            @Override
            public void onSuccess(String bean) {
                commentlist(storyId);
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * reply_comment_id is the comment being answered, and fid is that comment's author uid. A
     * success reloads the comment list like addComment does.
     */
    public void replyComment(int storyId, String content, int reply_comment_id, int fid) {
        HashMap hashMap = new HashMap();
        hashMap.put("uid", SPUtils.getMemberId());
        hashMap.put("story_id", storyId);
        hashMap.put("content", content);
        hashMap.put("reply_comment_id", reply_comment_id);
        hashMap.put("fid", fid);
        new SubscriberRes<String>(Net.getServices().replyComment(HttpUtil.getJson(hashMap))) {
            @Override
            public void onSuccess(String bean) {
                commentlist(storyId);
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Always asks for page 1 with 20 items. The count label comes from page.total_count, not from
     * the list size, so a total_count of 35 shows "35" while only 20 rows are listed.
     */
    public void commentlist(int storyId) {
        HashMap hashMap = new HashMap();
        hashMap.put("uid", SPUtils.getMemberId());
        hashMap.put("story_id", storyId);
        hashMap.put("pagesize", 20);
        hashMap.put("curpage", 1);
        new SubscriberRes<ArrayBean<StoryCommentBean>>(Net.getServices().commentlist(HttpUtil.getJson(hashMap))) {
            @Override
            public void onSuccess(ArrayBean<StoryCommentBean> bean) {
                adapter.replaceData(bean.list);
                tvCommentNum.setText(bean.page.total_count + "");
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * types is 1 for a like and 2 for an unlike, as onViewClicked passes them. The server's
     * response string is ignored. On success the counter shows myStoryBean.num_like, which
     * onViewClicked has already changed, and the liker strip is reloaded.
     */
    public void likedo(int storyId, int type) {
        HashMap hashMap = new HashMap();
        hashMap.put("uid", SPUtils.getMemberId());
        hashMap.put("story_id", storyId);
        hashMap.put("types", type);
        new SubscriberRes<String>(Net.getServices().likedo(HttpUtil.getJson(hashMap))) {
            @Override
            public void onSuccess(String bean) {
                // Unlike restores the plain theme_all_alpha background, and like sets the red
                // rounded drawable, matching the two states model() draws.
                if (type == 2) {
                    tvZanNum.setText(myStoryBean.num_like + "");
                    llZan.setBackgroundResource(R.color.theme_all_alpha);
                } else {
                    tvZanNum.setText(myStoryBean.num_like + "");
                    llZan.setBackground(getContext().getResources().getDrawable(R.drawable.radius_solid_red20));
                }
                likeList(storyId);
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Every case except iv_my_head and tv_add_comment reads myStoryBean, so they do nothing until
     * model() has run.
     */
    @OnClick({R.id.iv_col, R.id.iv_more_comment, R.id.iv_my_head, R.id.tv_add_comment, R.id.ll_zan, R.id.iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zan:
                if (myStoryBean == null) {
                    break;
                }
                // If num_like is 7 and is_likes is 0, a tap sets is_likes to 1 and num_like to 8,
                // plays the like animation, and sends likedo(…, 1), whose success shows "8". The
                // next tap returns both fields to 0 and 7 and sends type 2 without an animation.
                if (myStoryBean.is_likes == 0) {
                    myStoryBean.is_likes = 1;
                    myStoryBean.num_like++;
                    animatePhotoLike();
                    likedo(storyId, 1);
                } else {
                    myStoryBean.is_likes = 0;
                    myStoryBean.num_like--;
                    likedo(storyId, 2);
                }
                break;
            case R.id.iv_head:
                if (myStoryBean == null) {
                    break;
                }
                // Opens the story author's page, passing the uid as a string as the comment
                // avatars do.
                startActivity(new Intent(getContext(), UserDelctivity.class).putExtra("memberId", "" + myStoryBean.user.uid));
                break;
            case R.id.iv_my_head:
                // The current member's own avatar opens EditImageNewActivity, so this case needs
                // no story data.
                getContext().startActivity(new Intent(getContext(), EditImageNewActivity.class));
                break;
            case R.id.iv_col:
                if (myStoryBean == null) {
                    break;
                }
                // The owner check compares the author uid as text with SPUtils.getMemberId(). The
                // owner gets SquareStoryDelBottom, whose onYincang callback closes this activity,
                // and anyone else gets jubao().
                if (String.valueOf(myStoryBean.user.uid).equals(SPUtils.getMemberId())) {
                    SquareStoryDelBottom delBottom = new SquareStoryDelBottom(StoryDegitalActivity.this, storyId, 0);
                    delBottom.setSquareInter(new SquareStoryDelBottom.SquareInter() {
                        @Override
                        public void onYincang(int phoneId) {
                            finish();
                        }
                    });
                    // The builder configures the popup, and show() is then called on the popup
                    // itself.
                    new XPopup.Builder(getContext())
                            .asCustom(delBottom);
                    delBottom.show();
                } else {
                    jubao();
                }
                break;
            case R.id.iv_more_comment:
                if (myStoryBean == null) {
                    break;
                }
                // The cast requires llBottom's parent to give it FrameLayout layout params.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llBottom.getLayoutParams();
                // toggles between the expanded and the collapsed comment panel
                if (myStoryBean.isMore = !myStoryBean.isMore) {
                    // If isMore was false, the assignment makes it true and the top margin becomes
                    // 50dp, raising the panel over the banner. The next tap makes it false and
                    // restores 460dp, the same height model() uses for the banner.
                    layoutParams.setMargins(0, ToolsUtils.dp2px(getContext(), 50), 0, 0);
                } else {
                    layoutParams.setMargins(0, ToolsUtils.dp2px(getContext(), 460), 0, 0);
                }
                llBottom.setLayoutParams(layoutParams);
                break;
            case R.id.tv_add_comment:
                break;
        }
    }

    /**
     * Reports the story with the type chosen in JubaoCenter. The parameters go encrypted as a
     * single "args" field; an error shows a toast and any response shows the success toast.
     */
    public void jubao() {
        JubaoCenter center = new JubaoCenter(this);
        center.setOnJubaoCallback(new JubaoCenter.OnJubaoCallback() {

            @Override
            public void onJubao(int type) {
                Map<String, Object> params = new HashMap<>();
                params.put("memberId", SPUtils.getMemberId());
                params.put("storyId", storyId);
                params.put("type", type);
                String finalParams = GeneralUtil.encryptParams(params);
                String url = Const.Url.addStoryComplaints;
                // The encrypted payload is the only form field, and the headers come from
                // NetworkUtils. tag(this) tags the request with the anonymous OnJubaoCallback, not
                // the activity.
                OkHttpUtils.post()
                        .url(url)
                        .headers(NetworkUtils.getHeaders())
                        .addParams("args", finalParams)
                        .tag(this)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToolsUtils.toast(getContext(), getResources().getString(R.string.fasongshibaiqingjianchawangluo));
                            }

                            @Override
                            public void onResponse(String data, int id) {
                                ToolsUtils.toast(getContext(), getResources().getString(R.string.chenggong));
                            }
                        });
            }
        });
        // Same pattern as the iv_col case: the builder sets up the popup, then show() displays it.
        new XPopup.Builder(this).asCustom(center);
        center.show();
    }

    @Override
    public void model(MyStoryBean data) {
        // Stored first so that the click handlers and likedo can use the story from here on.
        this.myStoryBean = data;
        // The first image drives the initial time and address. times may be empty, which hides the
        // label; numeric seconds, so "1600000000" becomes 1600000000000 ms before formatting; or
        // any other text, which is shown as is.
        if (StringUtils.isEmpty(data.imgs.get(0).times)) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            if (TextUtil.isNumeric(data.imgs.get(0).times)) {
                tvTime.setText(DateUtils.getDateTime(Long.parseLong(data.imgs.get(0).times) * 1000));
            } else {
                tvTime.setText(data.imgs.get(0).times);
            }
        }
        tvAddress.setText(data.imgs.get(0).addr);
        tvZanNum.setText("" + data.num_like);
        tvCommentNum.setText("" + data.num_comments);
        tvName.setText(data.user.user_name);
        // An empty machine value hides the whole phone row.
        if (StringUtils.isEmpty(data.user.machine)) {
            ll_phone.setVisibility(View.GONE);
        } else {
            ll_phone.setVisibility(View.VISIBLE);
            tv_phone.setText(data.user.machine);
        }
        TextUtil.getImagePath(getContext(), data.user.img, ivHead, 1);
        // data.times is in seconds. It is turned into milliseconds, formatted by TimeUtil, then
        // converted by TimeTrans into an interval label. A ParseException leaves the label empty.
        String string = TimeUtil.getTimeString(data.times * 1000L);
        String timeInterval = "";
        try {
            timeInterval = TimeTrans.getTimeInterval(string, getContext());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvAddTime.setText(timeInterval);
        // Draws the initial like state with the same two backgrounds likedo uses after a toggle.
        if (data.is_likes == 0) {
            llZan.setBackgroundResource(R.color.theme_all_alpha);
        } else {
            llZan.setBackground(getContext().getResources().getDrawable(R.drawable.radius_solid_red20));
        }
        // The input row's avatar comes from the "img1" preference, with an empty string as the
        // default.
        TextUtil.getImagePath(getContext(), (String) SPUtils.get(getContext(), "img1", ""), ivMyHead, 1);
        // The likers load only once the story has arrived.
        likeList(storyId);
        List<BannerItem> list = new ArrayList<>();
        // Builds the banner items in the same order as data.imgs, so banner page i matches
        // data.imgs index i in the page listener.
        for (int i = 0; i < data.imgs.size(); i++) {
            BannerItem item = new BannerItem();
            item.setImgUrl(data.imgs.get(i).img);
            list.add(item);
        }
        double screenWidth = ToolsUtils.M_SCREEN_WIDTH;
        // The banner's height-to-width ratio is 460dp in pixels divided by the screen width. At
        // density 3, that gives 1380 px / 1080 px ≈ 1.28.
        double scale = ToolsUtils.dp2px(getContext(), 460) / screenWidth;
        sibSimpleUsage.setScale(scale);
        // Auto scroll, the indicator and single-page looping are all turned off, so pages change
        // only when the user swipes.
        sibSimpleUsage.setSource(list).setAutoScrollEnable(false).setIndicatorShow(false).setIsOnePageLoop(false).startScroll();
        sibSimpleUsage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Repeats the empty, numeric and text handling of times for the selected image,
                // then shows that image's address.
                if (StringUtils.isEmpty(data.imgs.get(i).times)) {
                    tvTime.setVisibility(View.GONE);
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                    if (TextUtil.isNumeric(data.imgs.get(i).times)) {
                        tvTime.setText(DateUtils.getDateTime(Long.parseLong(data.imgs.get(i).times) * 1000));
                    } else {
                        tvTime.setText(data.imgs.get(i).times);
                    }
                }
                tvAddress.setText(data.imgs.get(i).addr);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    private final int MIN_CLICK_DELAY_TIME = 1000;
    private final int DOUBLE_CLICK_DELAY_TIME = 200;
    private long lastClickTime = 0l;
    private final int SINGLE_CLICK_MESSAGE = 1;
    /**
     * The interpolators are shared statically by every like animation.
     */
    private static final DecelerateInterpolator DECCELERATE_INTERPOLATOR = new DecelerateInterpolator();
    private static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();

    /**
     * Plays a burst over the banner. The background circle grows from 0.1 to full size in 200 ms
     * while it fades from 150 ms to 350 ms. The heart grows for 300 ms, then shrinks to zero for
     * 300 ms, about 600 ms in all. Both views stay VISIBLE afterwards but end at scale 0 or alpha
     * 0.
     */
    private void animatePhotoLike() {
        vBgLike.setVisibility(View.VISIBLE);
        ivLike.setVisibility(View.VISIBLE);
        // The start values are reset on every call so that a repeated like replays from the small
        // state.
        vBgLike.setScaleY(0.1f);
        vBgLike.setScaleX(0.1f);
        vBgLike.setAlpha(1f);
        ivLike.setScaleY(0.1f);
        ivLike.setScaleX(0.1f);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator bgScaleYAnim = ObjectAnimator.ofFloat(vBgLike, "scaleY", 0.1f, 1f);
        bgScaleYAnim.setDuration(200);
        bgScaleYAnim.setInterpolator(DECCELERATE_INTERPOLATOR);
        ObjectAnimator bgScaleXAnim = ObjectAnimator.ofFloat(vBgLike, "scaleX", 0.1f, 1f);
        bgScaleXAnim.setDuration(200);
        bgScaleXAnim.setInterpolator(DECCELERATE_INTERPOLATOR);
        ObjectAnimator bgAlphaAnim = ObjectAnimator.ofFloat(vBgLike, "alpha", 1f, 0f);
        bgAlphaAnim.setDuration(200);
        bgAlphaAnim.setStartDelay(150);
        bgAlphaAnim.setInterpolator(DECCELERATE_INTERPOLATOR);
        ObjectAnimator imgScaleUpYAnim = ObjectAnimator.ofFloat(ivLike, "scaleY", 0.1f, 1f);
        imgScaleUpYAnim.setDuration(300);
        imgScaleUpYAnim.setInterpolator(DECCELERATE_INTERPOLATOR);
        ObjectAnimator imgScaleUpXAnim = ObjectAnimator.ofFloat(ivLike, "scaleX", 0.1f, 1f);
        imgScaleUpXAnim.setDuration(300);
        imgScaleUpXAnim.setInterpolator(DECCELERATE_INTERPOLATOR);
        ObjectAnimator imgScaleDownYAnim = ObjectAnimator.ofFloat(ivLike, "scaleY", 1f, 0f);
        imgScaleDownYAnim.setDuration(300);
        imgScaleDownYAnim.setInterpolator(ACCELERATE_INTERPOLATOR);
        ObjectAnimator imgScaleDownXAnim = ObjectAnimator.ofFloat(ivLike, "scaleX", 1f, 0f);
        imgScaleDownXAnim.setDuration(300);
        imgScaleDownXAnim.setInterpolator(ACCELERATE_INTERPOLATOR);
        animatorSet.playTogether(bgScaleYAnim, bgScaleXAnim, bgAlphaAnim,
                imgScaleUpYAnim, imgScaleUpXAnim);
        // The shrink pair is chained after imgScaleUpYAnim, so it starts only once the heart has
        // reached full size.
        animatorSet.play(imgScaleDownYAnim).with(imgScaleDownXAnim).after(imgScaleUpYAnim);
        animatorSet.start();
    }
}
