/*
 * Shows the member's own profile preview and a rating summary. initView reads the saved member id
 * and maps the saved language code to a numeric id. Once getLayoutId has marked the fragment
 * prepared, each visible hint makes getIndex post a profile request. Its reply, under request code
 * 1001, reaches sendSuccessResultCallback and fills the photo view. initFootView adds a rating
 * footer to a list, and getPinfen wires the footer's buttons and fetches star counts, turning them
 * into an average and five percentage bars.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.CommentActivity;
import com.ixvafen.gugu.activity.CommentListMyActivity;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.VerbBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.presenter.network.BaseMap;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.HomePhotoView;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ModeLovePreviewFragment extends BaseFragment implements BaseFragment.RequestSuccess {
    @BindView(R.id.photo_image)
    HomePhotoView photoImage;


    private String memberId;
    private int IsVip;
    private String language;
    /**
     * isPrepared is set in getLayoutId and gates the request in setUserVisibleHint. isFirst makes
     * getRvSub run only on the first profile reply.
     */
    private boolean isPrepared;
    private boolean isFirst;
    private IndexBean2.DataBean.UserBean userBean;


    /**
     * Returns without a request when the user is not logged in. The map is posted with request
     * code 1001, the only code sendSuccessResultCallback handles, and this fragment is passed as
     * the callback.
     */
    private void getIndex() {
        if (!Utils.checkLogin()) return;
        Map map = new HashMap();
        map.put("memberId", memberId + "");
        map.put("languageId", language + "");
        map.put("getmyinfo", "1");// 当通过获取个人其他信息时，“1”获取自己信息
        super.Post(Const.Url.GET_INDEX, 1001, map, this);
    }


    /**
     * 获取ModeLovePreviewFragment实例
     */
    public static ModeLovePreviewFragment newInstance(String param1, String param2) {
        // Both values go into the fragment's arguments under fixed keys, so they stay with the
        // fragment when the system recreates it.
        ModeLovePreviewFragment fragment = new ModeLovePreviewFragment();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM1", param1);
        args.putString("ARG_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Marks the fragment prepared once its layout id has been asked for. Visibility hints that
        // arrive before this do not start a request.
        isPrepared = true;
        return R.layout.fragment_mode_love_preview;
    }

    /**
     * Here memberId is the parameter, not the field, and both click listeners below capture it.
     * The view must contain the five progress bars, the total text and both buttons, as the footer
     * built by initFootView does.
     */
    public void getPinfen(String memberId, View view) {
        ProgressBar progress1;
        ProgressBar progress2;
        ProgressBar progress3;
        ProgressBar progress4;
        ProgressBar progress5;
        TextView tvTotal;
        progress1 = view.findViewById(R.id.progress1);
        progress2 = view.findViewById(R.id.progress2);
        progress3 = view.findViewById(R.id.progress3);
        progress4 = view.findViewById(R.id.progress4);
        progress5 = view.findViewById(R.id.progress5);
        tvTotal = view.findViewById(R.id.tv_total);

        view.findViewById(R.id.tv_add_verb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //评论
                Intent intent = new Intent(getContext(), CommentActivity.class);
                intent.putExtra("memberId", memberId + "");
                intent.putExtra("type", "");
                getContext().startActivity(intent);
            }
        });
        view.findViewById(R.id.tv_look_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看全部评论
                Intent intent = new Intent(getContext(), CommentListMyActivity.class);
                intent.putExtra("memberId", memberId + "");
                getContext().startActivity(intent);
            }
        });


        // The member id is encrypted into a single args parameter. This happens after the button
        // listeners are attached, so they stay in place even when the network check below sends no
        // request.
        HashMap<String, String> e = new BaseMap();
        e.put("memberId", memberId);
        String c = GeneralUtil.encryptParams(e);
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            T.showShort(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }

        String url = (Const.Url.CreditScore);
        PostFormBuilder builder = OkHttpUtils.post().url(url);
        builder.headers(tokenMap())
                .addParams("args", c)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        VerbBean verbBean = JsonUtils.GsonToBean(response, VerbBean.class);
                        if (verbBean == null || verbBean.getData() == null) return;
                        VerbBean.DataBean data = verbBean.getData();

                        int onestar = data.getOnestar();
                        int twotar = data.getTwotar();
                        int threestar = data.getThreestar();
                        int fourstar = data.getFourstar();
                        int fivestar = data.getFivestar();

                        // total counts the ratings and totalScore sums their stars. For example,
                        // threestar 3 and fourstar 1 give a total of 4 and a totalScore of 13.
                        int total = onestar + twotar + threestar + fourstar + fivestar;
                        int totalScore = onestar * 1 + twotar * 2 + threestar * 3 + fourstar * 4 + fivestar * 5;


                        // With no ratings the footer is left as inflated, and this return keeps
                        // the divisions below from dividing by zero.
                        if (total == 0) return;


                        // The mean is rounded half up to one decimal, so 13 / 4 = 3.25 shows as
                        // 3.3.
                        double doublePing = (double) totalScore / total;
                        BigDecimal bg = new BigDecimal(doublePing);
                        double v1 = bg.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();


                        tvTotal.setText(v1 + "");
                        // The bars run from five stars down to one, so progress1 shows the
                        // five-star share. Integer division truncates each percentage: 3 of 4
                        // gives 75, and 1 of 3 gives 33, so the bars may not add up to 100.
                        progress1.setProgress(fivestar * 100 / total);
                        progress2.setProgress(fourstar * 100 / total);
                        progress3.setProgress(threestar * 100 / total);
                        progress4.setProgress(twotar * 100 / total);
                        progress5.setProgress(onestar * 100 / total);


                    }
                });
    }


    public void initFootView(HeaderRecyclerView recyclerView) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with no parent drops the root's layout parameters, so full width and wrapped
        // height are set here before the footer is added.
        View footview = inflater.inflate(R.layout.footer_verb, null);
        footview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        recyclerView.addFooterView(footview);

        // This uses the field memberId, so initView must have run first.
        getPinfen(memberId, footview);
    }

    @Override
    public void initView() {
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
        memberId = (String) SPUtils.get(getActivity(), "memberId", "");
        String str_language = (String) SPUtils.get(getActivity(), "str_language", "en");


        // zh-CN and zh-TW map to language id 2, and every other stored code maps to 1. An empty
        // stored value leaves language unchanged, and it stays null until it is first set.
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {
                language = "2";
            } else {
                language = "1";
            }
        }


    }

    @Override
    public void sendSuccessResultCallback(int what, String result) {
        Gson gson = new Gson();
        switch (what) {
            case 1001:
                //获取信息
                IndexBean2 bean = gson.fromJson(result, IndexBean2.class);
                // Stops when the reply does not parse or its user list is reported empty.
                // Otherwise the first user is shown with fixed display arguments.
                if (bean == null || StringUtils.isEmpty(bean.getData().getUser())) return;
                userBean = bean.getData().getUser().get(0);
                IsVip = userBean.getIsvip();

                photoImage.setData(userBean, 0, 2, false);


                // getIndex runs on every visible hint, but getRvSub is called only after the first
                // reply this instance handles.
                if (!isFirst) {
                    isFirst = true;
                    photoImage.getRvSub();
                }

                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requests fresh profile data every time the fragment becomes visible after it is
        // prepared. Hints that arrive before then are ignored.
        if (isPrepared && isVisibleToUser) {
            getIndex();
        }
    }
}
