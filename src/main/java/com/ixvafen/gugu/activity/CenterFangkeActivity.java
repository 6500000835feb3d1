/*
 * Lists the entries returned by the PEEK_ME request for the stored memberId, 15 per page, with a
 * total count above the list, pull-to-refresh and SwipeRecyclerView load-more. initView parses
 * memberId, then initRv shows the list cached in SharedPreferences before page 1 is fetched, so
 * earlier results appear until the reply arrives. Every page request goes through getPeekMe. Its
 * callback records the requested page in replyPage before handing the reply to
 * sendSuccessResultCallback, which merges the page into list, re-caches the whole list and tells
 * the load-more footer whether more pages exist. PAIR_NOTICE events offer to open a chat, and
 * attention requests use code 1003.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.MainGuanzhuBean;
import com.ixvafen.gugu.bean.PeekMeBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.EventCustom;
import com.ixvafen.gugu.widget.PopUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class CenterFangkeActivity extends BasesActivity implements BasesActivity.RequestSuccess, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_logo)
    TextView ivLogo;
    @BindView(R.id.im_info)
    ImageView imInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtFangke)
    TextView txtFangke;
    @BindView(R.id.llKongkongruye)
    LinearLayout llKongkongruye;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private CenterFangkeAdapter adapter;

    /**
     * The highest page requested so far. Load-more increments it, and refresh and initView reset
     * it to 1.
     */
    private int p = 1;
    /**
     * Shared with the adapter by reference. initRv may replace it with the cached list, which is
     * why the adapter is built after that step.
     */
    private List<PeekMeBean.DataBean.MyloveBean> list = new ArrayList<>();
    /**
     * SharedPreferences key under which the merged list is stored as JSON.
     */
    private static final String KEY_Fangke_List ="key_fangke_list";
    private String memberId;

    /**
     * Empties the list at once and requests page 1. A reply for an older, higher page then arrives
     * with replyPage above p and is dropped.
     */
    @Override
    public void onRefresh() {
        if (!StringUtils.isEmpty(list)) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        p = 1;
        getPeekMe(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_center_fangke;
    }

    /**
     * Every parameter is sent as a string: page p, 15 entries and type 0. The anonymous callback
     * captures this call's p, so replyPage names the page the reply belongs to even if the field p
     * has moved on since.
     */
    private void getPeekMe(int p) {
        Map map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("p", p + "");
        map.put("num", 15 + "");
        map.put("type", 0 + "");
        Post(Const.Url.PEEK_ME, 1001, map, new BasesActivity.RequestSuccess() {
            @Override
            public void sendSuccessResultCallback(int i, String json) {
                replyPage = p;
                CenterFangkeActivity.this.sendSuccessResultCallback(i, json);
            }
        });
    }

    /**
     * The page of the reply being processed, set just before sendSuccessResultCallback runs for
     * code 1001.
     */
    private int replyPage = 1;

    /**
     * Parsed memberId, used by clickGuanzhu. It stays 0 when memberId is empty or not numeric.
     */
    private int miId;

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cffffff), true);
        memberId = (String) SPUtils.get(getViewContext(), "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                miId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            miId = 0;
        }

        //获取缓存数据
        initRv();
        // The cached entries are already on screen. This fetch replaces them once page 1 arrives,
        // because replyPage 1 clears the list.
        p = 1;
        getPeekMe(1);


    }

    @Subscriber
    public void onEventMainThread(EventCustom custom) {
        if ("PAIR_NOTICE".equals(custom.getTag())) {
            PopUtil popUtil = PopUtil.get(CenterFangkeActivity.this);
            final String otherIm = custom.getContent1();
            final String   fid = custom.getContent2();
            final String name = custom.getContent3();

            popUtil.showHasButton(otherIm, new PopUtil.PopOnCall() {
                @Override
                public void onClick(View view) {
                    // Dismisses the popup and starts ChatNewVsActivity for result with request
                    // code 100. It passes a freshly constructed UserBean under "bean" and empty
                    // isHideMap and isnew extras.
                    popUtil.dismiss();
                    IndexBean2.DataBean.UserBean userBean = new IndexBean2.DataBean.UserBean();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", userBean);
                    Intent intent = new Intent(CenterFangkeActivity.this, ChatNewVsActivity.class);
                    intent.putExtra("fid", fid);
                    intent.putExtra("img", otherIm);
                    intent.putExtra("title", name);
                    intent.putExtra("isHideMap", "");
                    intent.putExtra("isnew", "");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 100);
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * Restores the cache before creating the adapter. Gson returns a new list object, so an
     * adapter built first would keep holding the old, empty one.
     */
    private void initRv() {
        SharedPreferences preferences = getSharedPreferences("str_fangke_list", Context.MODE_PRIVATE);
        String projectJSON = preferences.getString(KEY_Fangke_List, "");
        if (!TextUtils.isEmpty(projectJSON)) {
            Gson gson = new Gson();
            list.clear();
            list = gson.fromJson(projectJSON, new TypeToken<List<PeekMeBean.DataBean.MyloveBean>>() {
            }.getType());
        }

        if (adapter == null) {
            recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new CenterFangkeAdapter(this, list);
            recyclerview.setAdapter(adapter);
        }

        // Pull-to-refresh calls onRefresh. Reaching the end calls the load-more listener, which
        // advances p and requests that page.
        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(this);
        SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                p++;
                getPeekMe(p);
            }
        };
        recyclerview.useDefaultLoadMore();
        recyclerview.setLoadMoreListener(loadMoreListener); // 加载更多的监听。
    }

    /**
     * Sends this activity's miId as memberId, this method's memberId argument as fid and its fid
     * argument as kid. The reply arrives under code 1003.
     */
    private void clickGuanzhu(int memberId, int fid) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", miId);
        map.put("fid", memberId);
        map.put("kid", fid);
        Post2(Const.Url.attention, 1003, map, this);
    }

    @Override
    public void sendSuccessResultCallback(int i, String json) {
        Gson gson = new Gson();
        switch (i) {
            case 1001:
                // Drops replies for pages beyond the current p, e.g. page 3 arriving after a
                // refresh has set p back to 1.
                if (replyPage > p) {
                    break;
                }
                try {
                    swipeRefreshLayout.setRefreshing(false);
                    PeekMeBean peekMeBean = gson.fromJson(json, PeekMeBean.class);
                    if (peekMeBean != null && peekMeBean.getData() != null) {
                        // The count shown is the reply's total field, not the size of list.
                        txtFangke.setText(getResources().getString(R.string.jinsantianfangwen) + " " + peekMeBean.getData().getTotal() + " "+getResources().getString(R.string.GUGU_Peoples));
                        if (peekMeBean.getData().getMylove() != null && peekMeBean.getData().getMylove().size() > 0) {
                            llKongkongruye.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                            // Page 1 replaces the whole list, cached entries included; later pages
                            // append.
                            if (replyPage == 1) {
                                list.clear();
                            }
                            list.addAll(peekMeBean.getData().getMylove());
                            //缓存最新的新的数据
                            SharedPreferences preferences = getSharedPreferences("str_fangke_list", Context.MODE_PRIVATE);
                            // Rewrites the cache with every entry loaded so far, so after several
                            // pages the next launch first shows all of them.
                            String projectJSON = new Gson().toJson(list);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString(KEY_Fangke_List, projectJSON);
                            editor.apply();
                            adapter.notifyDataSetChanged();
                            // Reports the data as not empty and more pages as available after any
                            // non-empty page. The footer stops only when a later page comes back
                            // empty.
                            recyclerview.loadMoreFinish(false, true);
                        } else {
                            // An empty first page shows the llKongkongruye layout in place of the
                            // list; an empty later page reports that no more data exists.
                            if (replyPage == 1) {
                                recyclerview.setVisibility(View.GONE);
                                llKongkongruye.setVisibility(View.VISIBLE);
                            }else {
                                recyclerview.loadMoreFinish(false, false);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On an exception, releases the footer as if more data remained, so load-more
                    // stays available.
                    recyclerview.loadMoreFinish(false, true);
                }


                break;
            case 1003:
                // Calls T.showShort only when the reply has data; otherwise nothing happens.
                MainGuanzhuBean guanzhuBean = gson.fromJson(json, MainGuanzhuBean.class);
                if (guanzhuBean != null && guanzhuBean.getData() != null) {
                    T.showShort(this, "成功");
                }

                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.im_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.im_info:
                openActivity(NewsListActivity.class);
                break;
        }
    }

    /**
     * Uses a single row type, since getItemViewType keeps the default, so every row inflates
     * item_center_fangke.
     */
    public class CenterFangkeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<PeekMeBean.DataBean.MyloveBean> mDatas;
        LayoutInflater mInflater;
        private Context context;

        public CenterFangkeAdapter(Context context, List<PeekMeBean.DataBean.MyloveBean> mDatas) {
            this.context = context;
            this.mInflater = LayoutInflater.from(context);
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

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ItemViewHolder) {
                // Reads the outer list rather than mDatas. Both refer to the same object, because
                // the adapter is created with list after initRv has finished reassigning it.
                PeekMeBean.DataBean.MyloveBean bean = list.get(position);
                ItemViewHolder holder1 = (ItemViewHolder) holder;
                if (!TextUtils.isEmpty(bean.getUserName())) {
                    holder1.txtName.setText(bean.getUserName());
                }

                // City falls back to a fixed placeholder text when empty. The avatar is loaded
                // circle-cropped with Glide only when an image URL is present.
                if (!TextUtils.isEmpty(bean.getCity())) {
                    holder1.txtContent.setText(bean.getCity());
                } else {
                    holder1.txtContent.setText("这个人很懒，什么也没留下");
                }

                if (!TextUtils.isEmpty(bean.getImg())) {
                    Glide.with(context).load(bean.getImg()).apply(RequestOptions.circleCropTransform()).into(holder1.imgTouxiang);
                }

                holder1.txtGuanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // Opens UserDelctivity for the tapped entry, passing its memberId as a string. The
                // position used is the one captured when the row was bound.
                holder1.llAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, UserDelctivity.class);
                        intent.putExtra("memberId", list.get(position).getMemberId() + "");
                        startActivity(intent);
                    }
                });
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

            View view = mInflater.inflate(R.layout.item_center_fangke, parent, false);

            return new ItemViewHolder(view);

        }

        /**
         * Looks up the row's child views by id once, so binding reuses them instead of repeating
         * the lookups.
         */
        private class ItemViewHolder extends RecyclerView.ViewHolder {

            private LinearLayout llAll;
            private ImageView imgTouxiang;
            private TextView txtName;
            private TextView txtContent;
            private TextView txtGuanzhu;


            public ItemViewHolder(View itemView) {
                super(itemView);
                llAll = itemView.findViewById(R.id.llAll);
                imgTouxiang = itemView.findViewById(R.id.imgTouxiang);
                txtName = itemView.findViewById(R.id.txtName);
                txtContent = itemView.findViewById(R.id.txtContent);
                txtGuanzhu = itemView.findViewById(R.id.txtGuanzhu);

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
