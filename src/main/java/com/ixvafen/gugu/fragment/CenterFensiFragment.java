/*
 * Shows a paged list of fans in a pull-to-refresh, load-more RecyclerView, and lets the user
 * follow or unfollow each listed member. The launching intent's isme extra picks the source: 1
 * loads the user's own list, any other value loads another member's list. initView reads the
 * intent extras and the stored member id, wires the refresh and load-more listeners and fetches
 * page 1. Every list fetch posts with request code 1002 and every follow toggle with 1003, and
 * both replies come back through sendSuccessResultCallback. The shared pageNo field tells that
 * callback whether to replace or append to the shared list, which the inner adapter renders
 * directly.
 */
package com.ixvafen.gugu.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.TopicsSquareActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.CenterGuanzhuFensiBean;
import com.ixvafen.gugu.bean.MainGuanzhuBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes itself as the RequestSuccess receiver to each Post2 call, so all server replies arrive in
 * sendSuccessResultCallback, told apart by request code.
 */
public class CenterFensiFragment extends BaseFragment implements BaseFragment.RequestSuccess {

    @BindView(R.id.llKongkongruye)
    LinearLayout llKongkongruye;
    @BindView(R.id.txtFensi)
    TextView txtFensi;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    @BindView(R.id.txtGoTopic)
    TextView txtGoTopic;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Page most recently requested: starts at 1, is reset to 1 on refresh, is incremented on
     * load-more, and is rolled back when a later page's reply fails to parse.
     */
    private int pageNo = 1;
    /**
     * Page size sent as num with each list request.
     */
    private int num = 15;
    /**
     * Member whose fans are listed when isme is not 1; falls back to myId2 when the intent carries
     * no memberId and so yields 0.
     */
    private int miId;
    /**
     * Logged-in member id as stored in preferences; myId2 below holds its parsed int value, or 0
     * when it is empty.
     */
    private String myId;
    private int myId2;
    private int page;
    /**
     * 1, the default when the extra is absent, selects the own-list endpoint and the own-profile
     * wording; any other value selects the other-member variants.
     */
    private int isme;
    /**
     * Backing data shared by reference with the adapter; replies change it in place and then call
     * notifyDataSetChanged.
     */
    private List<CenterGuanzhuFensiBean.DataBean.ListBean> list = new ArrayList<CenterGuanzhuFensiBean.DataBean.ListBean>();
    private CenterFensiAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_center_fensi;
    }

    @Override
    public void initView() {
        page = getActivity().getIntent().getIntExtra("page", 0);
        isme = getActivity().getIntent().getIntExtra("isme", 1);
        miId = getActivity().getIntent().getIntExtra("memberId", 0);
        myId = (String) SPUtils.get(getActivity(), "memberId", "");
        // Example: a stored "42" gives myId2 = 42 and an empty value gives 0; a non-numeric value
        // is caught, so myId2 keeps its current value.
        if (myId != null && !TextUtils.isEmpty(myId)) {
            try {
                myId2 = Integer.parseInt(myId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId2 = 0;
        }

        // Example: when the fragment is opened without memberId, miId becomes the user's own id,
        // so the other-member request returns the user's own fans.
        if (miId == 0) {
            miId = myId2;
        }

        //初始化RecyclerView
        if (adapter == null) {
            // The adapter is created only once, so a repeated initView keeps the existing adapter
            // bound to the same list.
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter = new CenterFensiAdapter(getActivity(), list);
            recyclerview.setAdapter(adapter);
        }

        swipeRefreshLayout.setColorSchemeResources(Utils.getModeColor());
        //刷新事件
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 so that the reply replaces the list instead of
                // appending to it.
                pageNo = 1;
                if (isme == 1) {
                    GetAttention(pageNo);
                } else {
                    GetAttention2(pageNo);
                }
            }
        });
        //加载更多回调
        SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageNo is advanced before the request is sent; the reply handler then appends
                // because pageNo is above 1, and it steps pageNo back if parsing fails.
                pageNo++;
                if (isme == 1) {
                    GetAttention(pageNo);
                } else {
                    GetAttention2(pageNo);
                }
            }
        };
        // useDefaultLoadMore installs the library's footer, whose state the loadMoreFinish calls
        // in sendSuccessResultCallback update.
        recyclerview.useDefaultLoadMore();
        recyclerview.setLoadMoreListener(loadMoreListener);//监听
        pageNo = 1;
        if (isme == 1) {
            GetAttention(pageNo);
        } else {
            GetAttention2(pageNo);
        }
    }

    /**
     * Requests one page of the own list: memberId is the logged-in id, kid is fixed at 2, p is the
     * page number and num the page size; the reply arrives under code 1002.
     */
    private void GetAttention(int pageNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId2);
        params.put("kid", 2);
        params.put("p", pageNo);
        params.put("num", num);
        Post2(Const.Url.myattention, 1002, params, this);
    }

    /**
     * Same as GetAttention but uses the other-member endpoint and adds fid = miId to name the
     * member whose list is wanted.
     */
    private void GetAttention2(int pageNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId2);
        params.put("fid", miId);
        params.put("kid", 2);
        params.put("p", pageNo);
        params.put("num", num);
        Post2(Const.Url.youattention, 1002, params, this);
    }

    /**
     * Sends a follow change for memberId with the given kid (the adapter passes 1 to follow and 0
     * to unfollow). The reply, code 1003, only shows a toast, because the adapter has already
     * updated the row before it arrives.
     */
    private void clickGuanzhu(int memberId, int kid) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId2);
        params.put("fid", memberId);
        params.put("kid", kid);
        Post2(Const.Url.attention, 1003, params, this);

    }

    /**
     * Opens the topic square with extra tiao = 1; this button sits in the empty-list view and is
     * shown only in own mode.
     */
    @OnClick(R.id.txtGoTopic)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), TopicsSquareActivity.class);
        intent.putExtra("tiao", 1);
        startActivity(intent);
    }

    /**
     * Handles server replies by request code: 1002 carries a list page and 1003 a follow result.
     * Replies with any other code are ignored.
     */
    @Override
    public void sendSuccessResultCallback(int what, String s) {
        Gson gson = new Gson();
        if (what == 1002) {
            try {
                // The refresh spinner is stopped before parsing, so it also stops when parsing
                // throws.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                CenterGuanzhuFensiBean centerGuanzhuFensiBean = gson.fromJson(s, CenterGuanzhuFensiBean.class);
                if (centerGuanzhuFensiBean != null && centerGuanzhuFensiBean.getData() != null) {
                    if (isme == 1) {
                        // The header count comes from attcount, with own or other-member wording
                        // chosen by isme.
                        txtFensi.setText("\u6211\u62e5\u6709" + centerGuanzhuFensiBean.getData().getAttcount() + "\u4e2a\u7c89\u4e1d");
                    } else {
                        txtFensi.setText("TA\u62e5\u6709" + centerGuanzhuFensiBean.getData().getAttcount() + "\u4e2a\u7c89\u4e1d");
                    }

                    // A non-empty page shows the list. Page 1 replaces the contents, later pages
                    // append, and the footer is told that more pages may follow.
                    if (centerGuanzhuFensiBean.getData().getList() != null && centerGuanzhuFensiBean.getData().getList().size() > 0) {
                        llKongkongruye.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                        if (pageNo == 1) {
                            list.clear();
                            list.addAll(centerGuanzhuFensiBean.getData().getList());
                            adapter.notifyDataSetChanged();

                        } else {
                            list.addAll(centerGuanzhuFensiBean.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                        recyclerview.loadMoreFinish(false, true);//数据不为空、还有更多数据。
                    } else {//为空
                        // An empty first page hides the list and shows the empty view, whose text
                        // and topic link appear only in own mode. An empty later page tells the
                        // footer that there is no more data.
                        if (pageNo == 1) {
                            recyclerview.setVisibility(View.GONE);
                            if (isme == 1) {
                                txt1.setVisibility(View.VISIBLE);
                                txtGoTopic.setVisibility(View.VISIBLE);
                            } else {
                                txt1.setVisibility(View.GONE);
                                txtGoTopic.setVisibility(View.GONE);
                            }
                            llKongkongruye.setVisibility(View.VISIBLE);
                        } else {
                            recyclerview.loadMoreFinish(false, false);//显示没有更多数据。
                        }
                    }
                }
            } catch (Exception e) {
                // On any exception, a failed later page undoes the pageNo increment so the next
                // load-more asks for the same page again. A failed page 1 only leaves the spinner
                // stopped.
                if (pageNo > 1) {
                    pageNo--;
                    if (recyclerview != null) {
                        recyclerview.loadMoreFinish(false, true);
                    }
                }
            }
        } else if (what == 1003) {
            MainGuanzhuBean mainGuanzhuBean = gson.fromJson(s, MainGuanzhuBean.class);
            if (mainGuanzhuBean != null && mainGuanzhuBean.getData() != null) {
                // Status 0, 1 and 2 each show their own string resource and any other status shows
                // guanzhu4; a null body or null data shows nothing.
                if (mainGuanzhuBean.getData().getStatus() == 0) {
                    T.showShort(getActivity(), getResources().getString(R.string.guanzhu1));
                } else if (mainGuanzhuBean.getData().getStatus() == 1) {
                    T.showShort(getActivity(), getResources().getString(R.string.guanzhu2));
                } else if (mainGuanzhuBean.getData().getStatus() == 2) {
                    T.showShort(getActivity(), getResources().getString(R.string.guanzhu3));
                } else {
                    T.showShort(getActivity(), getResources().getString(R.string.guanzhu4));
                }
            }
        }
    }

    /**
     * Renders each member row with avatar, name, intro or fallback text, and a follow button whose
     * label and style follow the item's pato and att_zt values.
     */
    public class CenterFensiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        LayoutInflater mInflater;
        List<CenterGuanzhuFensiBean.DataBean.ListBean> mDatas;
        private Context context;

        /**
         * Keeps the passed list by reference, so the fragment's changes to list are what this
         * adapter displays.
         */
        public CenterFensiAdapter(Context context, List<CenterGuanzhuFensiBean.DataBean.ListBean> mDatas) {
            this.context = context;
            mInflater = LayoutInflater.from(context);
            this.mDatas = mDatas;
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * 判断当前的Item属于哪一种布局的类型
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);

        }

        /**
         * Binds one row and installs new click listeners that capture this row's item and
         * position.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            if (holder instanceof ItemViewHolder) {
                final CenterGuanzhuFensiBean.DataBean.ListBean item = list.get(position);
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // Name and avatar are set only when the item has them; an empty intro is replaced
                // by a fixed fallback text.
                if (!TextUtils.isEmpty(item.getUsername())) {
                    itemViewHolder.txtName.setText(item.getUsername());
                }
                if (!TextUtils.isEmpty(item.getIntro())) {
                    itemViewHolder.txtContent.setText(item.getIntro());
                } else {
                    itemViewHolder.txtContent.setText("\u8fd9\u4e2a\u4eba\u5f88\u61d2\uff0c\u4ec0\u4e48\u4e5f\u6ca1\u7559\u4e0b");
                }

                if (!TextUtils.isEmpty(item.getImg())) {
                    // The avatar is loaded with Glide and cropped to a circle.
                    Glide.with(context).load(item.getImg()).apply(RequestOptions.circleCropTransform()).into(itemViewHolder.imgTouxiang);
                }

                // On the user's own row the follow button is made invisible but still takes its
                // space.
                if (item.getMemberId() == myId2) {
                    itemViewHolder.txtGuanzhu.setVisibility(View.INVISIBLE);
                } else {
                    itemViewHolder.txtGuanzhu.setVisibility(View.VISIBLE);
                }


                // pato 1 takes priority. With pato 0, att_zt 1 gives the followed style; otherwise
                // the label is white on the highlight background, with wording chosen by isme. Any
                // other pato value leaves the button's text and style as they were.
                if (item.getPato() == 1) {//互关注
                    itemViewHolder.txtGuanzhu.setText("\u4e92\u76f8\u5173\u6ce8");
                    itemViewHolder.txtGuanzhu.setTextColor(getResources().getColor(R.color.c302F36));
                    itemViewHolder.txtGuanzhu.setBackgroundResource(R.drawable.item_guanzhu_bg);
                } else if (item.getPato() == 0) {
                    if (item.getAtt_zt() == 1) {//已关注
                        itemViewHolder.txtGuanzhu.setText("\u5df2\u5173\u6ce8");
                        itemViewHolder.txtGuanzhu.setTextColor(getResources().getColor(R.color.c302F36));
                        itemViewHolder.txtGuanzhu.setBackgroundResource(R.drawable.item_guanzhu_bg);
                    } else {
                        if (isme == 1) {
                            itemViewHolder.txtGuanzhu.setText("\u56de\u7c89");
                            itemViewHolder.txtGuanzhu.setTextColor(getResources().getColor(R.color.white));
                            itemViewHolder.txtGuanzhu.setBackgroundResource(R.drawable.huifen_bg);
                        } else {
                            itemViewHolder.txtGuanzhu.setText("\u5173\u6ce8");
                            itemViewHolder.txtGuanzhu.setTextColor(getResources().getColor(R.color.white));
                            itemViewHolder.txtGuanzhu.setBackgroundResource(R.drawable.huifen_bg);
                        }

                    }
                }


                // Tapping the row opens the member's profile, passing memberId as a string.
                itemViewHolder.llAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, UserDelctivity.class);
                        intent.putExtra("memberId", item.getMemberId() + "");
                        startActivity(intent);
                    }
                });
                itemViewHolder.txtGuanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles on att_zt and updates the row without waiting for the server.
                        // Example: a row with att_zt 1 and pato 1 sends kid 0, both fields become
                        // 0, and after the redraw the button shows the not-followed label.
                        if (item.getAtt_zt() == 1) {//已关注，点击后变成未关注
                            clickGuanzhu(item.getMemberId(), 0);
                            mDatas.get(position).setAtt_zt(0);
                            mDatas.get(position).setPato(0);
                            adapter.notifyDataSetChanged();
                        } else {//未关注。点击后变成关注
                            clickGuanzhu(item.getMemberId(), 1);
                            mDatas.get(position).setAtt_zt(1);
                            mDatas.get(position).setPato(1);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        }

        /**
         * Every row inflates the same item layout, which matches the single view type.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = mInflater.inflate(R.layout.item_fragment_fensi, parent, false);
            return new ItemViewHolder(view);
        }

        /**
         * Holds a row's views, looked up once when the view is inflated.
         */
        private class ItemViewHolder extends RecyclerView.ViewHolder {
            private ImageView imgTouxiang;
            private LinearLayout llAll;
            private TextView txtName;
            private TextView txtContent;
            private TextView txtGuanzhu;

            public ItemViewHolder(View itemView) {
                super(itemView);
                llAll = (LinearLayout) itemView.findViewById(R.id.llAll);
                imgTouxiang = (ImageView) itemView.findViewById(R.id.imgTouxiang);
                txtName = (TextView) itemView.findViewById(R.id.txtName);
                txtContent = (TextView) itemView.findViewById(R.id.txtContent);
                txtGuanzhu = (TextView) itemView.findViewById(R.id.txtGuanzhu);

                initListener(itemView);
            }

            private void initListener(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

        }

    }
}
