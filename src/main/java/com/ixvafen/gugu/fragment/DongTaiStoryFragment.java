/*
 * Shows one story: the author's avatar, name, post time and optional device text, a paged image
 * viewer with dot indicators, and the like and comment counts. All data comes from a MyStoryBean
 * that newInstance serializes into the arguments and initAllMembersView reads back into item.
 * Every bound click goes through onViewClicked. The arrow views step through images using the
 * shared index currentItem. The like button calls likedo, which writes the new state into item and
 * the views only after the server succeeds. The more button opens a hide/delete sheet for the
 * story's owner and a report dialog for anyone else.
 */
package com.ixvafen.gugu.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.AllConmentActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.CommentAdapter;
import com.ixvafen.gugu.adapter.ShufflingPyqAdapter;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.MyStoryBean;
import com.ixvafen.gugu.bean.StoryCommentBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.mybase.BaseFragment;
import com.ixvafen.gugu.mybase.BasePresenter;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.GlideLoadUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.view.JubaoCenter;
import com.ixvafen.gugu.view.SquareStoryDelBottom;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.widget.NoSwipeViewPager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

/**
 * The mutable state is item, which holds the story and its like fields, and currentItem, the image
 * index that the arrow clicks use.
 */
public class DongTaiStoryFragment extends BaseFragment
{

    @BindView(R.id.img_touxiang)
    XCircleImageView imgTouxiang;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.tv_add_time)
    TextView txtTime;
    @BindView(R.id.img_gengduo)
    ImageView imgGengduo;
    @BindView(R.id.shuffling)
    NoSwipeViewPager shuffling;
    @BindView(R.id.points)
    LinearLayout points;
    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.view_right)
    View viewRight;
    @BindView(R.id.view_color)
    CardView viewColor;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.vBgLike)
    View vBgLike;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    /**
     * Created fresh in every initAllMembersView call and fed item.imgs; it is public, so outside
     * code can reach the pager data.
     */
    public ShufflingPyqAdapter shufflingAdapter;

    @Override
    public BasePresenter createPresenter()
    {
        // No presenter is used; the comment list, like and report calls go straight to
        // SubscriberRes or OkHttpUtils.
        return null;
    }

    @Override
    protected int provideContentViewId()
    {
        return R.layout.ui_item_dongtai_story;
    }

    @Override
    protected String provideTitle()
    {
        return null;
    }

    /**
     * Only the arrow clicks in onViewClicked change this; onPageSelected only recolours the dots
     * and never writes it back.
     */
    public int currentItem = 0;

    /**
     * Read from the arguments in initAllMembersView; likedo's onSuccess later overwrites is_likes
     * and num_like.
     */
    public MyStoryBean item;
    /**
     * Pops the like overlay. The background grows from 0.1 to full size in 200 ms and fades from
     * alpha 1 to 0 between 150 and 350 ms. The heart grows over 0 to 300 ms and shrinks to 0 over
     * 300 to 600 ms. Both views stay VISIBLE afterwards, but at scale 0 or alpha 0.
     */
    private void animatePhotoLike() {
        vBgLike.setVisibility(View.VISIBLE);
        ivLike.setVisibility(View.VISIBLE);

        // Scales and alpha are reset first, so a second tap restarts the animation from the small
        // state rather than from where the last run ended.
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

        animatorSet.playTogether(bgScaleYAnim, bgScaleXAnim, bgAlphaAnim, imgScaleUpYAnim, imgScaleUpXAnim);
        // The shrink is chained after imgScaleUpYAnim, which ends at 300 ms, so the heart shrinks
        // only once it has fully grown.
        animatorSet.play(imgScaleDownYAnim).with(imgScaleDownXAnim).after(imgScaleUpYAnim);

        animatorSet.start();
    }

    /**
     * Field initializers run at construction, so these are set before animatePhotoLike can use
     * them, even though they are declared after it.
     */
    private final DecelerateInterpolator DECCELERATE_INTERPOLATOR = new DecelerateInterpolator();
    private final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();

    public static DongTaiStoryFragment newInstance(MyStoryBean data)
    {
        DongTaiStoryFragment fragment = new DongTaiStoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initAllMembersView(View view)
    {
        // Requires that the fragment was built through newInstance; the arguments and the bean are
        // used without a null check.
        item = (MyStoryBean) getArguments().getSerializable("data");
        tvZanNum.setText(item.num_like + "");
        tvCommentNum.setText(item.num_comments + "");
        // An is_likes value of 0 means not liked; any other value is drawn as liked.
        if (item.is_likes == 0)
        {
            llZan.setBackgroundResource(R.color.theme_all_alpha);
        }
        else
        {
            llZan.setBackground(getResources().getDrawable(R.drawable.radius_solid_red20));
        }
        GlideLoadUtils.getInstance().glideLoad(getContext(), item.user.img, imgTouxiang, 1);
        txtName.setText(item.user.user_name);
        // times is in seconds. The 1000L keeps the product in long, because in int any value above
        // 2,147,483 seconds would overflow once multiplied to milliseconds.
        txtTime.setText(DateUtils.getDateTime(item.times * 1000L));

        // The device row is hidden when machine is empty and otherwise shows the text as given.
        if (StringUtils.isEmpty(item.user.machine))
        {
            ll_phone.setVisibility(View.GONE);
        }
        else
        {
            ll_phone.setVisibility(View.VISIBLE);
            tv_phone.setText(item.user.machine);
        }
        viewColor.setVisibility(View.GONE);
        shufflingAdapter = new ShufflingPyqAdapter(getContext());
        shuffling.setAdapter(shufflingAdapter);

        // On each page change, the dot whose index equals the page position gets the selected
        // drawable and all other dots get the unselected one.
        shuffling.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                for (int j = 0; j < points.getChildCount(); j++)
                {
                    View view = points.getChildAt(j);
                    if (j == position)
                    {
                        view.setBackgroundResource(R.drawable.viewpager_sel_point);
                    }
                    else
                    {
                        view.setBackgroundResource(R.drawable.viewpager_nosel_point);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }
        });
        shufflingAdapter.setData(item.imgs);
        // Old dots are cleared before rebuilding, so each dot matches one entry of
        // getDataRealSize, and the first dot starts selected.
        points.removeAllViews();
        for (int i = 0; i < shufflingAdapter.getDataRealSize(); i++)
        {
            View pointView = new View(getContext());
            if (i == 0)
            {
                pointView.setBackgroundResource(R.drawable.viewpager_sel_point);
            }
            else
            {
                pointView.setBackgroundResource(R.drawable.viewpager_nosel_point);
            }
            // These LayoutParams values are raw pixels, not dp: each dot is 68 by 8 px with a 28
            // px gap to its left.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(68, 8);
            params.leftMargin = 28;
            pointView.setLayoutParams(params);
            points.addView(pointView);
        }
        // Starts on the first image, which matches currentItem's initial 0 and the first dot being
        // selected.
        shuffling.setCurrentItem(0, true);
    }

    @OnClick({R.id.img_guanbi, R.id.img_touxiang, R.id.img_gengduo, R.id.view_left, R.id.view_right, R.id.ll_zan, R.id.ll_comment})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.img_guanbi:
                finishActivity();
                break;
            case R.id.img_touxiang:
                startActivity(new Intent(getContext(), UserDelctivity.class).putExtra("memberId", item.user.memberId + ""));
                break;
            case R.id.img_gengduo:
                // The story's uid, as a string, is compared with the stored member id. If they
                // match, the owner's hide/delete sheet opens; otherwise the report dialog opens.
                if(String.valueOf(item.user.uid).equals(SPUtils.getMemberId())){
                    SquareStoryDelBottom squareDelBottom = new SquareStoryDelBottom(getActivity(), item.storyId,0);
                    squareDelBottom.setSquareInter(new SquareStoryDelBottom.SquareInter()
                    {
                        @Override
                        public void onYincang(int type)
                        {


                            // The hide/delete result is broadcast as a BaseNoticeBean with type
                            // 18, and the sheet's chosen type goes in position; listeners
                            // elsewhere act on it.
                            BaseNoticeBean baseBean = new BaseNoticeBean();
                            baseBean.type = 18;
                            baseBean.position = type;
                            EventBus.getDefault().post(baseBean);
                        }
                    });
                    new XPopup.Builder(getContext())
                            .asCustom(squareDelBottom);
                    squareDelBottom.show();
                }else {
                    jubao(item.storyId);
                }
                break;
            case R.id.view_left:
                // Left arrow wraps around. With 3 images, index 0 becomes 2 and index 2 becomes 1.
                // With an empty list the index stays 0.
                if (currentItem == 0)
                {
                    if (item.imgs.size() >= 1)
                    {
                        currentItem = item.imgs.size() - 1;
                    }
                    else
                    {
                        currentItem = 0;
                    }
                }
                else
                {
                    currentItem = currentItem - 1;
                }


                shuffling.setCurrentItem(currentItem, true);
                break;
            case R.id.view_right:
                // Right arrow wraps from the last image to 0. With 3 images, index 2 becomes 0.
                // With 0 or 1 image the index is always 0.
                if (item.imgs.size() > 1)
                {
                    if (currentItem == item.imgs.size() - 1)
                    {
                        currentItem = 0;
                    }
                    else
                    {
                        currentItem = currentItem + 1;
                    }
                }
                else
                {
                    currentItem = 0;
                }
                shuffling.setCurrentItem(currentItem, true);
                break;
            case R.id.ll_zan:
                // The bean, label and background change only in likedo's onSuccess.
                if (item.is_likes == 0)
                    //点赞
                {
                    // The overlay animation plays right away, only when liking, and does not wait
                    // for the server reply.
                    animatePhotoLike();
                    // types 1 likes and types 2 unlikes; the count is worked out here and applied
                    // only if the request succeeds.
                    likedo(item.storyId, 1, item.num_like + 1);
                }
                else
                //取消
                {
                    likedo(item.storyId, 2, item.num_like - 1);
                }
                break;
            case R.id.ll_comment:
                // Opens the full comment list for this story id, with the slide-up transition from
                // startActivityForAnim.
                startActivityForAnim(new Intent(getContext(), AllConmentActivity.class).putExtra("story_id", item.storyId));
                break;
        }
    }

    /**
     * Loads the first page of 20 comments and replaces the adapter's data with them. It shows
     * total_count minus one, so a total of 5 shows "4" and a total of 0 shows "0". The adapter and
     * label come in as parameters rather than from this fragment's fields.
     */
    public void commentlist(int storyId, CommentAdapter commentAdapter, TextView tvCommentNum)
    {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("story_id", storyId);
        map.put("pagesize", 20);
        map.put("curpage", 1);
        new SubscriberRes<ArrayBean<StoryCommentBean>>(Net.getServices().commentlist(HttpUtil.getJson(map)))
        {
            @Override
            public void onSuccess(ArrayBean<StoryCommentBean> reply)
            {
                commentAdapter.replaceData(reply.list);
                if(reply.page.total_count == 0){
                    tvCommentNum.setText("0");
                }else {
                    tvCommentNum.setText(""+(reply.page.total_count-1));
                }
            }

            @Override
            public void completeDialog()
            {

            }
        };
    }

    /**
     * Opens the report dialog. Choosing a reason posts the member id, story id and reason type to
     * the complaints URL.
     */
    public void jubao(int  squareId){
        JubaoCenter cannotClickCenter = new JubaoCenter(getActivity());
        cannotClickCenter.setOnJubaoCallback(new JubaoCenter.OnJubaoCallback() {
            @Override
            public void onJubao(int complaints_type) {
                Map<String, Object> map = new HashMap<>();
                map.put("memberId", SPUtils.getMemberId());
                map.put("storyId", squareId);
                map.put("type", complaints_type);
                // The whole map is packed into one encrypted string and sent as the single form
                // field "args".
                String params = GeneralUtil.encryptParams(map);
                String url = Const.Url.addStoryComplaints;

                OkHttpUtils
                        .post().url(url)
                        .headers(NetworkUtils.getHeaders())
                        .addParams("args", params)
                        .tag(this)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A network or HTTP failure shows the "send failed, check the network"
                        // toast.
                        ToolsUtils.toast(getContext(), getResources().getString(R.string.fasongshibaiqingjianchawangluo));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // Any HTTP response shows the success toast whatever the body says; an
                        // error shows the sending-failed toast.
                        ToolsUtils.toast(getContext(), getResources().getString(R.string.chenggong));
                    }
                });

            }
        });
        new XPopup.Builder(getActivity())
                .asCustom(cannotClickCenter);
        cannotClickCenter.show();
    }

    /**
     * num_likes is the count as changed by the caller, stored in item and shown only once the
     * server succeeds.
     */
    public void likedo(int storyId, int types, int num_likes)
    {
        // The request body is this map turned into JSON by HttpUtil.getJson, with uid taken from
        // the stored member id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("story_id", storyId);
        map.put("types", types);
        new SubscriberRes<String>(Net.getServices().likedo(HttpUtil.getJson(map)))
        {
            @Override
            public void onSuccess(String reply)
            {
                // types 2 leaves the story not liked and any other types leaves it liked; item is
                // updated so the next tap sends the opposite request.
                item.is_likes = types == 2 ? 0 : 1;
                item.num_like = num_likes;
                // Both branches set the same count text; only the background differs. The
                // transparent colour means not liked and the red rounded drawable means liked.
                if (types == 2)
                {
                    tvZanNum.setText(num_likes + "");
                    llZan.setBackgroundResource(R.color.theme_all_alpha);
                }
                else
                {
                    tvZanNum.setText(num_likes + "");
                    llZan.setBackgroundResource(R.drawable.radius_solid_red20);
                }
            }

            @Override
            public void completeDialog()
            {

            }
        };
    }

    /**
     * overridePendingTransition must come right after startActivity so the bottom-in and
     * bottom-out animations apply to this transition.
     */
    private void startActivityForAnim(Intent intent)
    {
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

}
