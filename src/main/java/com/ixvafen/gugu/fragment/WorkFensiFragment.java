/*
 * Shows a paged list of a member's fans, either the user's own (isme == 1) or another member's.
 * initView reads the intent extras and the stored member id, then sets up the list,
 * pull-to-refresh and scroll-to-end paging, and requests page 1. Both list requests use key 1002.
 * sendSuccessResultCallback parses the JSON, updates the fan-count text, and then replaces or
 * appends rows depending on p, or shows the empty view. The inner adapter binds each fan row; its
 * follow button posts key 1003 and flips the row's flags locally without waiting for the reply.
 */
package com.ixvafen.gugu.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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

public class WorkFensiFragment extends BaseFragment implements BaseFragment.RequestSuccess {


    @BindView(R.id.txtFensi)
    TextView txtFensi;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txtGoTopic)
    TextView txtGoTopic;

    @BindView(R.id.llKongkongruye)
    LinearLayout llKongkongruye;//空空如也界面

    private WorkFensiAdapter adapter;
    private List<CenterGuanzhuFensiBean.DataBean.ListBean> list = new ArrayList<>();
    private int page;

    /**
     * Current 1-based page: reset to 1 on first load and on refresh, incremented by the delayed
     * load-more, and read by sendSuccessResultCallback to choose between replacing and appending.
     */
    private int p = 1;
    /**
     * Page size sent with every list request; also the minimum row count before scroll-to-end
     * paging is allowed.
     */
    private int num = 15;
    private String myId;
    /**
     * Parsed form of myId; stays 0 when the stored id is empty or not a number.
     */
    private int myId2;
    /**
     * Member whose fans are listed; falls back to myId2 when the intent carries no memberId.
     */
    private int miId;

    private int isme; //是否是查询自己的粉丝

    /**
     * Holds the pending delayed load-more; it is cleared before a refresh and before scheduling
     * another, so at most one is queued.
     */
    private final Handler loadHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_fensi;
    }


    /**
     * 查询自己的粉丝
     */
    private void GetAttention(int i) {
        // Listing one's own fans needs no fid because memberId already names the list owner.
        Map<String, Object> v = new HashMap<>();
        v.put("memberId", myId2);
        v.put("kid", 2);
        v.put("p", i);
        v.put("num", num);
        Post2(Const.Url.myattention, 1002, v, this);
    }

    /**
     * 查询别人的粉丝
     */
    private void GetAttention2(int i) {
        Map<String, Object> v = new HashMap<>();
        v.put("memberId", myId2);
        // fid carries miId, the member whose fans are shown, while memberId stays the viewer's own
        // id.
        v.put("fid", miId);
        v.put("kid", 2);
        v.put("p", i);
        v.put("num", num);
        Post2(Const.Url.youattention, 1002, v, this);
    }

    /**
     * Posts a follow change for the given member under key 1003. The reply only produces a toast;
     * the list is not reloaded.
     */
    private void clickGuanzhu(int id, int type) {
        Map<String, Object> v = new HashMap<>();
        v.put("memberId", myId2);
        v.put("fid", id);
        v.put("kid", type);  //	0 ：取消    1：关注
        Post2(Const.Url.attention, 1003, v, this);
    }

    @Override
    public void initView() {
        page = getActivity().getIntent().getIntExtra("page", 0);
        // A missing isme extra defaults to 1, so the fragment lists the user's own fans.
        isme = getActivity().getIntent().getIntExtra("isme", 1);
        miId = getActivity().getIntent().getIntExtra("memberId", 0);
        myId = (String) SPUtils.get(getActivity(), "memberId", "");
        // A non-numeric stored id is caught and only logged, which leaves myId2 at its earlier
        // value (0 on first use).
        if (!TextUtils.isEmpty(myId)) {
            try {
                myId2 = Integer.parseInt(myId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId2 = 0;
        }

        if (miId == 0) {
            miId = myId2;
        }


        // The adapter is built once around this same list instance, so the later clear and addAll
        // calls followed by notifyDataSetChanged are all it needs.
        if (adapter == null) {
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter = new WorkFensiAdapter(getActivity(), list);
            recyclerview.setAdapter(adapter);
        }

        swipeRefreshLayout.setColorSchemeResources(Utils.getModeColor());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Drops any queued load-more so that a delayed p + 1 request cannot run after p
                // has been reset to 1.
                loadHandler.removeCallbacksAndMessages(null);
                p = 1;
                if (isme == 1) {
                    GetAttention(p);
                } else {
                    GetAttention2(p);
                }
            }
        });
        recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only once scrolling stops on the last row and at least num rows
                // exist. Example: with 15 rows and lastVisibleItem 14, 14 + 1 == 15 and 15 >= 15,
                // so two seconds later p goes from 1 to 2. A first page shorter than 15 rows never
                // pages.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()
                        && adapter.getItemCount() >= num) {
                    loadHandler.removeCallbacksAndMessages(null);
                    loadHandler.postDelayed(new Runnable() {
                        public void run() {
                            // p is raised before the request is sent, so the response sees p > 1
                            // and appends instead of replacing.
                            p = p + 1;
                            if (isme == 1) {
                                GetAttention(p);
                            } else {
                                GetAttention2(p);
                            }
                        }
                    }, 2000);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Records the last visible index on every scroll so it is ready when the scroll
                // state turns idle; the cast relies on the LinearLayoutManager set in initView.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

        p = 1;
        if (isme == 1) {
            GetAttention(1);
        } else {
            GetAttention2(1);
        }

    }

    @OnClick(R.id.txtGoTopic)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), TopicsSquareActivity.class);
        intent.putExtra("tiao", 1);
        startActivity(intent);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void sendSuccessResultCallback(int key, String value) {
        String s = "";
        MainGuanzhuBean signBean = null;
        CenterGuanzhuFensiBean signBean1 = null;
        Gson gson = new Gson();
        switch (key) {
            case 1002://粉丝列表

                // Stops the refresh spinner for every list response, including appended pages.
                swipeRefreshLayout.setRefreshing(false);
                signBean1 = gson.fromJson(value, CenterGuanzhuFensiBean.class);

                // When the parse gives no data object, the count, the rows and the empty view all
                // stay as they were.
                if (signBean1 != null && signBean1.getData() != null) {
                    if (isme == 1){
                        // The fan count is turned into a string and placed into a different format
                        // resource for one's own list and for another member's list.
                        s = String.format(getResources().getString(R.string.woyongyouduoshaofensi), signBean1.getData().getAttcount() + "");
                        txtFensi.setText(s);
                    }else{
                        s = String.format(getResources().getString(R.string.tayongyouduoshaofensi), signBean1.getData().getAttcount() + "");
                        txtFensi.setText(s);
                    }

                    if (signBean1.getData().getList() != null && signBean1.getData().getList().size() > 0) {
                        llKongkongruye.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                        // Page 1 replaces the rows, which is how a refresh discards the old list;
                        // any later page is appended.
                        if (p == 1){
                            list.clear();
                            list.addAll(signBean1.getData().getList());
                            adapter.notifyDataSetChanged();
                        }else{
                            list.addAll(signBean1.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty page 1 shows the empty view, and only one's own list shows txt1
                        // and the topic link. An empty later page keeps the existing rows and
                        // shows a toast.
                        if (p == 1){
                            recyclerview.setVisibility(View.GONE);
                            if (isme != 1){
                                txt1.setVisibility(View.GONE);
                                txtGoTopic.setVisibility(View.GONE);
                            }else{
                                txt1.setVisibility(View.VISIBLE);
                                txtGoTopic.setVisibility(View.VISIBLE);
                            }
                            llKongkongruye.setVisibility(View.VISIBLE);
                        }else {
                            T.showShort(getActivity(), "没有更多数据了");
                        }

                    }

                }
                break;
            case 1003: // 关注别人

                signBean = gson.fromJson(value, MainGuanzhuBean.class);

                if (signBean != null && signBean.getData() != null) {
                    // Each of the statuses 0, 1 and 2 picks its own message; any other value falls
                    // through to guanzhu4.
                    int status = signBean.getData().getStatus();
                    if (status == 0) {
                        T.showShort(getActivity(), getResources().getString(R.string.guanzhu1));
                    } else if (status == 1) {
                        T.showShort(getActivity(), getResources().getString(R.string.guanzhu2));
                    } else if (status == 2) {
                        T.showShort(getActivity(), getResources().getString(R.string.guanzhu3));
                    } else {
                        T.showShort(getActivity(), getResources().getString(R.string.guanzhu4));
                    }
                }
                break;
        }

    }

    /**
     * Binds one fan row per entry. mDatas is the fragment's own list, so both names refer to the
     * same rows.
     */
    public class WorkFensiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        LayoutInflater mInflater;
        List<CenterGuanzhuFensiBean.DataBean.ListBean> mDatas;

        public WorkFensiAdapter(Context context, List<CenterGuanzhuFensiBean.DataBean.ListBean> mDatas) {
            this.context = context;
            mInflater = LayoutInflater.from(context);
            this.mDatas = mDatas;

        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            if (holder instanceof ItemViewHolder) {
                // Reads the outer list, which is the same object as mDatas.
                final CenterGuanzhuFensiBean.DataBean.ListBean item = list.get(position);
                ItemViewHolder itemHolder = (ItemViewHolder) holder;

                if (!TextUtils.isEmpty(item.getUsername())) {
                    itemHolder.txtName.setText(item.getUsername());
                }

                if (!TextUtils.isEmpty(item.getIntro())) {
                    itemHolder.txtContent.setText(item.getIntro());
                } else {
                    itemHolder.txtContent.setText("这个人很懒，什么也没留下");
                }

                // With no image URL, the pending Glide request is cleared so a recycled row cannot
                // later receive another fan's avatar; the drawable is then emptied.
                if (!TextUtils.isEmpty(item.getImg())) {
                    Glide.with(context).load(item.getImg())
                            .apply(RequestOptions.circleCropTransform()).into(itemHolder.imgTouxiang);
                } else {
                    Glide.with(context).clear(itemHolder.imgTouxiang);
                    itemHolder.imgTouxiang.setImageDrawable(null);
                }

                // The viewer's own row hides the button with INVISIBLE, which keeps its layout
                // space.
                if (item.getMemberId() == myId2){
                    //自己
                    itemHolder.txtGuanzhu.setVisibility(View.INVISIBLE);
                } else {
                    itemHolder.txtGuanzhu.setVisibility(View.VISIBLE);
                }
                // Button label: pato 1 shows mutual follow; pato 0 with att_zt 1 shows followed;
                // otherwise own lists get the follow-back style and other lists get plain follow.
                // Any other pato value leaves the text and style untouched.
                if (item.getPato() == 1) {
                    //互相关注
                    itemHolder.txtGuanzhu.setText("互相关注");
                    itemHolder.txtGuanzhu.setTextColor(getResources().getColor(R.color.c302F36));
                    itemHolder.txtGuanzhu.setBackgroundResource(R.drawable.item_guanzhu_bg);
                } else if (item.getPato() == 0) {
                    if (item.getAtt_zt() == 1) {
                        //已关注
                        itemHolder.txtGuanzhu.setText("已关注");
                        itemHolder.txtGuanzhu.setTextColor(getResources().getColor(R.color.c302F36));
                        itemHolder.txtGuanzhu.setBackgroundResource(R.drawable.item_guanzhu_bg);
                    } else {
                        if (isme ==1){
                            itemHolder.txtGuanzhu.setText("回粉");
                            itemHolder.txtGuanzhu.setTextColor(getResources().getColor(R.color.white));
                            itemHolder.txtGuanzhu.setBackgroundResource(R.drawable.huifen_bg);
                        }else {
                            itemHolder.txtGuanzhu.setText("关注");
                            itemHolder.txtGuanzhu.setTextColor(getResources().getColor(R.color.white));
                            itemHolder.txtGuanzhu.setBackgroundResource(R.drawable.huifen_bg);
                        }

                    }
                }

                // Tapping the row opens the member's profile, with the id passed as a string
                // extra.
                itemHolder.llAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, UserDelctivity.class);
                        intent.putExtra("memberId",""+item.getMemberId());
                        startActivity(intent);
                    }
                });

                // Toggles on att_zt. A value of 1 sends a cancel (type 0) and zeroes both flags.
                // Anything else sends a follow (type 1) and sets both flags to 1, so the row is
                // redrawn as a mutual follow. The position used is the one captured at bind time.
                itemHolder.txtGuanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getAtt_zt() == 1) {
                            clickGuanzhu(item.getMemberId(), 0);
                            mDatas.get(position).setAtt_zt(0);
                            mDatas.get(position).setPato(0);
                            adapter.notifyDataSetChanged();
                        } else {
                            clickGuanzhu(item.getMemberId(), 1);
                            mDatas.get(position).setAtt_zt(1);
                            mDatas.get(position).setPato(1);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same layout and holder, since getItemViewType returns the default
            // type.
            View view = mInflater.inflate(R.layout.item_fragment_fensi, parent, false);
            return new ItemViewHolder(view);
        }


        private class ItemViewHolder extends RecyclerView.ViewHolder {

            private LinearLayout llAll;
            private ImageView imgTouxiang;
            private TextView txtName;
            private TextView txtGuanzhu;
            private TextView txtContent;

            public ItemViewHolder(View view) {
                super(view);
                llAll = view.findViewById(R.id.llAll);
                imgTouxiang = view.findViewById(R.id.imgTouxiang);
                txtName = view.findViewById(R.id.txtName);
                txtContent = view.findViewById(R.id.txtContent);
                txtGuanzhu = view.findViewById(R.id.txtGuanzhu);
                initListener(view);
            }


            private void initListener(View view) {

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        }

    }
}
