/*
 * Bottom popup that shows one user's photo view under a spacer the height of the status bar, with
 * a footer that breaks down the user's star ratings. onCreate binds the views, sizes the spacer,
 * passes the user and index to HomePhotoView, and then adds the footer to the photo view's inner
 * recycler. A pull-down on the photo view dismisses the popup. The footer's buttons open the
 * comment and comment-list screens for the member id. loadRatings posts the encrypted member id to
 * the credit score endpoint and fills in the average and per-star bars from the response.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.CommentActivity;
import com.ixvafen.gugu.activity.CommentListActivity;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.VerbBean;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;
import com.ixvafen.gugu.view.HomePhotoView;

import java.math.BigDecimal;

import okhttp3.Call;

public class ConverBottom extends BottomPopupView {

    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.photo_image)
    HomePhotoView photoImage;
    // Bound by the binder; not used by this popup.
    ImageView ivBack;
    ImageView ivLogo;
    /**
     * Set once by the constructor and read in onCreate and setupFooter.
     */
    private IndexBean2.DataBean.UserBean user;
    private int index;

    public ConverBottom(Context context, IndexBean2.DataBean.UserBean user,int index) {
        super(context);
        this.user = user;
        this.index = index;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_convert_bottom;
    }

    /**
     * Looks up the platform's "status_bar_height" dimen by name and returns its size in pixels.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen","android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public void setupFooter(HeaderRecyclerView recyclerView) {//添加FooterView
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_verb, null);
        footerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        recyclerView.addFooterView(footerView);
        // The member id is turned into a String by concatenation before it is sent.
        loadRatings(user.getMemberId() + "",footerView);
    }

    /**
     * The buttons are wired before the network check, so they work offline. With no network the
     * method shows a toast and sends no request.
     */
    public void loadRatings(String uid,View v){//加载评分
        //进度条
        ProgressBar progress5 = v.findViewById(R.id.progress1);
        ProgressBar progress4 = v.findViewById(R.id.progress2);
        ProgressBar progress3 = v.findViewById(R.id.progress3);
        ProgressBar progress2 = v.findViewById(R.id.progress4);
        ProgressBar progress1 = v.findViewById(R.id.progress5);
        TextView tv_total = v.findViewById(R.id.tv_total);

        //点评和查看全部按钮事件
        v.findViewById(R.id.tv_add_verb).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CommentActivity.class);
                intent.putExtra("memberId",uid+"");
                getContext().startActivity(intent);
            }
        });
        v.findViewById(R.id.tv_look_all).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CommentListActivity.class);
                intent.putExtra("memberId",uid+"");
                getContext().startActivity(intent);
            }
        });

        //网络请求
        BaseMap map = new BaseMap();
        map.put("memberId", uid);
        // The map is encrypted into one string that is sent as the single "args" form parameter.
        String s = TextUtil.buildEncryptedArgs(map);
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.creditScoreUrl;
        // The POST carries headers from NetworkUtils and is tagged with this popup.
        OkHttpUtils.post().url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args",s)
                .tag(this)
                .build().
                execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                parseRatings(response,id);
            }

            public void parseRatings(String responseStr, int requestID) {
                VerbBean responseBean = GsonUtils.fromJson(responseStr, VerbBean.class);
                // A null response or missing data leaves the footer unchanged.
                if (responseBean == null || responseBean.getData() == null) return;
                VerbBean.DataBean userInfo = responseBean.getData();
                int oneStar = userInfo.getOnestar();
                int twoStar = userInfo.getTwotar();
                int threeStar = userInfo.getThreestar();
                int fourStar = userInfo.getFourstar();
                int fiveStar = userInfo.getFivestar();
                // The average is the star-weighted score divided by the count. For example, one
                // 3-star, one 4-star and two 5-star ratings give sum 4 and score 17, which is
                // 4.25.
                int sum = fiveStar + fourStar + threeStar + twoStar + oneStar;
                int score = 1 * oneStar + 2 * twoStar + 3 * threeStar + 4 * fourStar + 5 * fiveStar;
                // A count of zero returns before any division and leaves the text and bars
                // unchanged.
                if (sum == 0) return;
                double sc = (double) score / sum;
                BigDecimal bg = new BigDecimal(sc);
                // Rounds half up to one decimal, so 4.25 is shown as 4.3.
                sc = bg.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                tv_total.setText(sc + "");
                // Integer division truncates, so the bars can add up to less than 100; three
                // single ratings in different tiers give 33 each.
                progress5.setProgress(fiveStar*100/sum);
                progress4.setProgress(fourStar*100/sum);
                progress3.setProgress(threeStar*100/sum);
                progress2.setProgress(twoStar*100/sum);
                progress1.setProgress(oneStar*100/sum);
            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come first because the next lines use viewBar and photoImage.
        ButterKnife.bind(this);
        int statusBarHeight = getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        viewBar.setLayoutParams(layoutParams);
        photoImage.setData(user,index, 2);
        // The rating footer goes at the end of the photo view's inner recycler.
        setupFooter(photoImage.getRvSub());
        photoImage.setPullToDownListener(new HomePhotoView.PullListener() {
            @Override
            public void onPullToDown() {
                dismiss();
            }
        });
    }

}
