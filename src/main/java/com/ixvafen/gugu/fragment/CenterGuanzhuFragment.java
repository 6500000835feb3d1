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
import com.ixvafen.gugu.activity.MainActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.base.BaseApp;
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
 * Lists the users someone follows: the signed-in user when isme == 1, otherwise the member miId.
 * It supports pull-to-refresh and paged load-more. Both list requests use request code 1002, so
 * one callback branch handles either.
 */
public class CenterGuanzhuFragment extends BaseFragment implements BaseFragment.RequestSuccess {
    @BindView(R.id.llKongkongruye)
    LinearLayout llKongkongruye;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txtGoTopic)
    TextView txtGoTopic;
    @BindView(R.id.txtGuanzhu)
    TextView txtGuanzhu;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;


    private CenterGuanzhuAdapter adapter;
    /**
     * Page being requested. It starts at 1, is reset to 1 on refresh and goes up by one on each
     * load-more. The response checks p == 1 to decide between replacing and appending rows.
     */
    private int p = 1;
    private int num = 15;
    private List<CenterGuanzhuFensiBean.DataBean.ListBean> list = new ArrayList<>();
    private int page;
    private String myId;//我的id
    private int myId2;//我的id

    /**
     * Requests page p of the signed-in user's followings, 15 rows per page. The reply arrives in
     * sendSuccessResultCallback under code 1002.
     */
    private void GetAttention(int p) {//我的关注
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId2);
        map.put("kid", 1);
        map.put("p", p);
        map.put("num", 15);
        Post2(Const.Url.myattention, 1002, map, this);
    }
    /**
     * Requests page p of member miId's followings, with the signed-in user sent as memberId. It
     * shares code 1002 with GetAttention, so the callback tells the two apart only through isme.
     */
    private void GetAttention2(int p) {//他的关注
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId2);
        map.put("fid", miId);
        map.put("kid", 1);
        map.put("p", p);
        map.put("num", 15);
        Post2(Const.Url.youattention, 1002, map, this);
    }
    private int isme;//是否是我自己
    private int miId;

    //请求关注
    private void clickGuanzhu(int fId, int attType) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId",myId2);
        params.put("fid", fId);
        params.put("kid", attType);
        Post2(Const.Url.attention, 1003, params, this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_center_guanzhu;
    }

    @Override
    public void initView() {
        // isme defaults to 1, so a launch without that extra shows the signed-in user's own list.
        // memberId defaults to 0.
        page = getActivity().getIntent().getIntExtra("page", 0);
        isme = getActivity().getIntent().getIntExtra("isme", 1);
        miId = getActivity().getIntent().getIntExtra("memberId", 0);
        // The stored member id is a string. If parsing fails, myId2 keeps its previous value,
        // which is 0 unless it was set earlier.
        myId = (String) SPUtils.get(BaseApp.getAppContext(), "memberId", "");

        if (!TextUtils.isEmpty(myId)) {
            try {
                myId2 = Integer.parseInt(myId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId2 = 0;
        }
        // A missing memberId extra (0) falls back to the signed-in user's id.
        if (miId == 0) {
            miId = myId2;
        }
        // The adapter is built once around this same list instance, so list.clear and addAll are
        // visible to it without setting a new adapter.
        if (adapter == null) {
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter = new CenterGuanzhuAdapter(getActivity(), list);
            recyclerview.setAdapter(adapter);
        }
        swipeRefreshLayout.setColorSchemeResources(Utils.getModeColor());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1, so the response replaces the rows instead of
                // appending.
                p = 1;
                if (isme == 1) {
                    GetAttention(p);
                } else {
                    GetAttention2(p);
                }
            }
        });
        SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // p is advanced before the request, so the response sees p != 1 and appends.
                p += 1;
                if (isme == 1) {
                    GetAttention(p);
                } else {
                    GetAttention2(p);
                }
            }
        };
        recyclerview.useDefaultLoadMore();
        recyclerview.setLoadMoreListener(loadMoreListener);

        // The first load always starts at page 1.
        p = 1;
        if (isme == 1) {
            GetAttention(p);
        } else {
            GetAttention2(p);
        }
    }



    @Override
    @SuppressLint("StringFormatInvalid")
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1002:
                try {
                    // The spinner is stopped before parsing, so it also stops when parsing throws.
                    // The null check covers a reply that arrives after the views were unbound.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    CenterGuanzhuFensiBean myGuanzhuFensiBean = gson.fromJson(result, CenterGuanzhuFensiBean.class);
                    if (myGuanzhuFensiBean != null) {
                        if (myGuanzhuFensiBean.getData() != null) {
                            if (isme == 1) {
                                // The header count is taken from getAttcount() on every page, so a
                                // load-more also rewrites it.
                                String s=String.format(getResources().getString(R.string.woguanzhuleduoshaoren),""+myGuanzhuFensiBean.getData().getAttcount());
                                txtGuanzhu.setText(s);
                            } else {
                                String s=String.format(getResources().getString(R.string.taguanzhuleduoshaoren),""+myGuanzhuFensiBean.getData().getAttcount());
                                txtGuanzhu.setText(s);
                            }
                            if (myGuanzhuFensiBean.getData().getList() != null && myGuanzhuFensiBean.getData().getList().size() > 0) {
                                llKongkongruye.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.VISIBLE);
                                // Page 1 replaces the rows; any later page is appended.
                                if (p == 1) {
                                    list.clear();
                                }
                                list.addAll(myGuanzhuFensiBean.getData().getList());
                                adapter.notifyDataSetChanged();
                                // Any non-empty page keeps load-more enabled, even one shorter
                                // than 15 rows. Only an empty page ends paging.
                                recyclerview.loadMoreFinish(false, true);
                            } else {
                                // An empty first page hides the list and shows the empty view. The
                                // prompt and the button to the main screen appear only on the
                                // user's own list. An empty later page only ends paging.
                                if (p == 1) {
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
                                    recyclerview.loadMoreFinish(false, false);
                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    if (p > 1) {
                        p -= 1;
                        if (recyclerview != null) {
                            recyclerview.loadMoreFinish(false, true);
                        }
                    }
                }
                break;
            case 1003:
                // The server status selects one of four toast texts. Every value other than 0, 1
                // and 2 shares the last text.
                MainGuanzhuBean guanzhuBean = gson.fromJson(result, MainGuanzhuBean.class);
                if (guanzhuBean != null) {
                    if (guanzhuBean.getData() != null) {
                        int status = guanzhuBean.getData().getStatus();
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
                }
                break;
        }
    }


    /**
     * Binds each followed user's name, intro, avatar and follow button. All rows use the single
     * ItemViewHolder type.
     */
    public class CenterGuanzhuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        LayoutInflater mInflater;
        List<CenterGuanzhuFensiBean.DataBean.ListBean> mDatas;
        private Context context;

        public CenterGuanzhuAdapter(Context context, List<CenterGuanzhuFensiBean.DataBean.ListBean> list) {
            this.context = context;
            mInflater = LayoutInflater.from(context);
            mDatas = list;
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public int getItemViewType(int position){
            switch(position){
                default:
                    return super.getItemViewType(position);
            }
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            if (holder instanceof ItemViewHolder) {
                // list and mDatas are the same object, because the adapter was constructed with
                // list.
                CenterGuanzhuFensiBean.DataBean.ListBean item = list.get(position);
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                if (!TextUtils.isEmpty(item.getUsername())) {
                    itemHolder.txtName.setText(item.getUsername());
                } else {
                    itemHolder.txtName.setText("");
                }
                if (!TextUtils.isEmpty(item.getIntro())) {
                    itemHolder.txtContent.setText(item.getIntro());
                } else {
                    itemHolder.txtContent.setText("这个人很懒，什么也没留下");
                }
                if (!TextUtils.isEmpty(item.getImg())) {
                    Glide.with(context).load(item.getImg()).apply(RequestOptions.circleCropTransform())
                            .into(itemHolder.imgTouxiang);
                } else {
                    Glide.with(context).clear(itemHolder.imgTouxiang);
                }
                // The button is hidden on the signed-in user's own row. INVISIBLE keeps its space,
                // so that row's layout does not shift.
                if (item.getFid() == myId2) {//如果是我自己
                    itemHolder.txtGuanzhu.setVisibility(View.INVISIBLE);
                } else {
                    itemHolder.txtGuanzhu.setVisibility(View.VISIBLE);
                }
                // pato 1 shows mutual follow. pato 0 with att_zt 1 shows followed, otherwise a
                // follow button with the highlighted background. Any other pato value leaves the
                // button's text and style untouched.
                if (item.getPato() == 1) {//1是互粉
                    itemHolder.txtGuanzhu.setText("互相关注");
                    itemHolder.txtGuanzhu.setTextColor(getResources().getColor(R.color.c302F36));
                    itemHolder.txtGuanzhu.setBackgroundResource(R.drawable.item_guanzhu_bg);
                } else if (item.getPato() == 0) {//0是不是互粉
                    if (item.getAtt_zt() == 1) {//如果关注了他
                        itemHolder.txtGuanzhu.setText("已关注");
                        itemHolder.txtGuanzhu.setTextColor(getResources().getColor(R.color.c302F36));
                        itemHolder.txtGuanzhu.setBackgroundResource(R.drawable.item_guanzhu_bg);
                    } else {
                        itemHolder.txtGuanzhu.setText("关注");
                        itemHolder.txtGuanzhu.setTextColor(getResources().getColor(R.color.white));
                        itemHolder.txtGuanzhu.setBackgroundResource(R.drawable.huifen_bg);
                    }
                }
                itemHolder.llAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, UserDelctivity.class);
                        // The member id goes to the detail screen as a string extra.
                        intent.putExtra("memberId", item.getFid() + "");
                        startActivity(intent);
                    }
                });
                // The row is updated at once, without waiting for the 1003 reply. Unfollow clears
                // both att_zt and pato; follow sets only att_zt, so the row cannot show mutual
                // follow until the list reloads.
                itemHolder.txtGuanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(item.getAtt_zt()==1){//取消关注
                            clickGuanzhu(item.getFid(),0);
                            mDatas.get(position).setAtt_zt(0);
                            mDatas.get(position).setPato(0);
                            adapter.notifyDataSetChanged();
                        }else{//关注
                            clickGuanzhu(item.getFid(),1);
                            mDatas.get(position).setAtt_zt(1);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType) {
            View view;
            RecyclerView.ViewHolder holder;
            view = mInflater.inflate(R.layout.item_fragment_guanzhu, viewgroup, false);
            holder = new ItemViewHolder(view);
            return holder;
        }

        /**
         * Looks up the row's views once per inflated row.
         */
        private class ItemViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout llAll;
            private ImageView imgTouxiang;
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
    /**
     * Clears the task and starts MainActivity fresh, so Back from there does not come back to this
     * screen.
     */
    @OnClick(R.id.txtGoTopic)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
