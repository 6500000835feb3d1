/*
 * Shows a paged list of members that a user follows, either the signed-in user or another member
 * passed in the launching intent, and lets each row be followed or unfollowed. initView resolves
 * the ids, wires pull-to-refresh and scroll-to-end paging, and sends the first request. Every list
 * request and every follow toggle goes through Post2 with this fragment as the callback, tagged
 * 1002 or 1003. sendSuccessResultCallback parses each reply by its tag: it fills the shared list
 * that the inner adapter renders, or shows a toast for a follow result. pageNo is shared state:
 * callers set it before requesting, and the callback reads it to decide between replacing and
 * appending.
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

public class WorkGuanzhuFragment extends BaseFragment implements BaseFragment.RequestSuccess {


    @BindView(R.id.llKongkongruye)
    LinearLayout llKongkongruye;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txtGoTopic)
    TextView txtGoTopic;
    @BindView(R.id.txtGuanzhu)
    TextView txtGuanzhu;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Page to request next. Refresh and first load reset it to 1, each load-more raises it by one,
     * and the 1002 callback reads it to choose between replacing and appending.
     */
    private int pageNo = 1;
    /**
     * Page size sent as num. It is also the minimum item count before scroll paging is allowed, so
     * a first page shorter than 15 rows never triggers a load-more.
     */
    private int num = 15;

    private WorkGuanzhuAdapter adapter;
    /**
     * Backing rows for the adapter. The adapter holds this same list object, so clearing or
     * appending here followed by notifyDataSetChanged updates the screen.
     */
    private List<CenterGuanzhuFensiBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Member whose follow list is shown. It falls back to the signed-in member when the intent
     * carries no memberId and the default 0 is read.
     */
    private int miId;
    private String myId;
    /**
     * Signed-in member id as an int. It is sent as memberId on every request and compared with
     * each row's fid to hide the follow button on the user's own row.
     */
    private int myId2;
    /**
     * 1 means the list is the signed-in user's own, which is also the default when the extra is
     * missing. Any other value queries miId's list instead and changes the header text and the
     * empty-state view.
     */
    private int isme;
    private int page;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_guanzhu;
    }

    /**
     * Requests a page of the signed-in member's follows; the reply arrives in
     * sendSuccessResultCallback under tag 1002.
     */
    private void GetAttention(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId2);
        map.put("kid", 1);
        map.put("p", pageNo);
        map.put("num", num);
        Post2(Const.Url.myattention, 1002, map, this);
    }

    /**
     * Same as GetAttention but adds fid so the server returns miId's follows. It shares tag 1002,
     * so the callback cannot tell the two replies apart and relies on isme instead.
     */
    private void GetAttention2(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId2);
        map.put("fid", miId);
        map.put("kid", 1);
        map.put("p", pageNo);
        map.put("num", num);
        Post2(Const.Url.youattention, 1002, map, this);
    }


    //点击关注
    private void clickGuanzhu(int fid, int kid) {
        // kid 1 follows fid and kid 0 unfollows, as the button handler passes them. The reply
        // comes back under tag 1003 and only produces a toast.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId2);
        map.put("fid", fid);
        map.put("kid", kid);
        Post2(Const.Url.attention, 1003, map, this);
    }


    @Override
    public void initView() {
        page = getActivity().getIntent().getIntExtra("page", 0);
        // Both extras have defaults so the fragment works without them: isme becomes 1 (own list)
        // and memberId becomes 0, which is replaced below.
        isme = getActivity().getIntent().getIntExtra("isme", 1);
        miId = getActivity().getIntent().getIntExtra("memberId", 0);

        // The stored member id is kept as a String; an empty value means no signed-in member and
        // yields id 0.
        myId = (String) SPUtils.get(BaseApp.getAppContext(), "memberId", "");

        if (!TextUtils.isEmpty(myId)) {
            // If the stored text is not a number, the exception is printed and myId2 keeps its
            // previous value, which is 0 on first init.
            try {
                myId2 = Integer.parseInt(myId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId2 = 0;
        }


        // Example: opened with no memberId extra and a stored id of "42", miId becomes 42, so both
        // request variants target the same member.
        if (miId == 0) {
            miId = myId2;
        }

        // The adapter is created only once; if initView runs again, the existing adapter and its
        // list are kept.
        if (adapter == null) {
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            adapter = new WorkGuanzhuAdapter(getActivity(), list);
            recyclerview.setAdapter(adapter);
        }

        //刷新
        swipeRefreshLayout.setColorSchemeResources(Utils.getModeColor());

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1, so the callback clears the list before adding
                // the new rows.
                pageNo = 1;

                if (isme == 1){
                    GetAttention(pageNo);
                }else {
                    GetAttention2(pageNo);
                }
            }
        });


        //加载更多
        recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll so the idle check below sees the last row position currently
            // on screen.
            private int lastVisibleItem;


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads more only when scrolling has stopped at the very last row and the list
                // holds at least a full page. Example: with 15 rows and last visible position 14,
                // 14 + 1 == 15 and 15 >= 15, so page 2 is requested after the delay.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && adapter.getItemCount() >= num) {
                    //上拉加载
                    new Handler().postDelayed(new Runnable() {
                        // pageNo is raised only when this task runs 2000 ms later, and each
                        // qualifying idle event posts its own task.
                        public void run() {
                            //执行
                            pageNo++;

                            if (isme == 1){
                                GetAttention(pageNo);
                            }else {
                                GetAttention2(pageNo);
                            }
                        }

                    }, 2000);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        // First load mirrors a refresh: page 1, from the list that isme selects.
        pageNo = 1;
        if (isme == 1){
            GetAttention(1);
        }else {
            GetAttention2(1);
        }
    }


    /**
     * Renders rows of the fragment's list with a single view type. Follow changes are written to
     * the row beans and redrawn at once.
     */
    public class WorkGuanzhuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<CenterGuanzhuFensiBean.DataBean.ListBean> mDatas;
        LayoutInflater mInflater;
        private Context context;

        public WorkGuanzhuAdapter(Context context, List<CenterGuanzhuFensiBean.DataBean.ListBean> mDatas) {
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
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {

                // Reads the row from the fragment's list, which is the same object as mDatas when
                // the adapter is built by initView.
                final CenterGuanzhuFensiBean.DataBean.ListBean listBean = list.get(position);

                if (!TextUtils.isEmpty(listBean.getUsername())) {
                    ((ItemViewHolder) holder).txtName.setText(listBean.getUsername());
                } else {
                    ((ItemViewHolder) holder).txtName.setText("");
                }

                if (!TextUtils.isEmpty(listBean.getIntro())) {
                    ((ItemViewHolder) holder).txtContent.setText(listBean.getIntro());
                } else {
                    ((ItemViewHolder) holder).txtContent.setText("这个人很懒，什么也没留下");
                }

                if (!TextUtils.isEmpty(listBean.getImg())) {
                    Glide.with(context).load(listBean.getImg()).apply(RequestOptions.circleCropTransform()).into(((ItemViewHolder) holder).imgTouxiang);
                }

                // On the user's own row the follow button is made INVISIBLE rather than GONE, so
                // the row layout keeps its space.
                if (listBean.getFid() == myId2) {
                    ((ItemViewHolder) holder).txtGuanzhu.setVisibility(View.INVISIBLE);
                } else {
                    ((ItemViewHolder) holder).txtGuanzhu.setVisibility(View.VISIBLE);
                }

                // pato 1 shows the mutual label whatever att_zt holds. With pato 0, the att_zt
                // flag picks between the followed style and the white-text follow style. Any other
                // pato value leaves the button as it was.
                if (listBean.getPato() == 1) {
                    ((ItemViewHolder) holder).txtGuanzhu.setText("互相关注");
                    ((ItemViewHolder) holder).txtGuanzhu.setTextColor(getResources().getColor(R.color.c302F36));
                    ((ItemViewHolder) holder).txtGuanzhu.setBackgroundResource(R.drawable.item_guanzhu_bg);
                } else if (listBean.getPato() == 0) {
                    if (listBean.getAtt_zt() == 1) {
                        ((ItemViewHolder) holder).txtGuanzhu.setText("已关注");
                        ((ItemViewHolder) holder).txtGuanzhu.setTextColor(getResources().getColor(R.color.c302F36));
                        ((ItemViewHolder) holder).txtGuanzhu.setBackgroundResource(R.drawable.item_guanzhu_bg);
                    } else {
                        ((ItemViewHolder) holder).txtGuanzhu.setText("关注");
                        ((ItemViewHolder) holder).txtGuanzhu.setTextColor(getResources().getColor(R.color.white));
                        ((ItemViewHolder) holder).txtGuanzhu.setBackgroundResource(R.drawable.huifen_bg);
                    }
                }

                //进入个人页
                ((ItemViewHolder) holder).llAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is passed here as a String extra, while this fragment itself
                        // reads memberId as an int extra.
                        Intent intent = new Intent(context, UserDelctivity.class);
                        intent.putExtra("memberId", listBean.getFid() + "");
                        startActivity(intent);
                    }
                });

                //点击关注
                ((ItemViewHolder) holder).txtGuanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The row is updated locally right after the request is sent, without
                        // waiting for the reply. Unfollowing also clears pato so the mutual label
                        // is dropped, and the redraw notifies every row through the fragment's
                        // adapter field.
                        if (listBean.getAtt_zt() == 1) {
                           //取消关注
                            clickGuanzhu(listBean.getFid(), 0);

                            mDatas.get(position).setAtt_zt(0);
                            mDatas.get(position).setPato(0);
                            adapter.notifyDataSetChanged();

                        } else {
                            //没关注
                            clickGuanzhu(listBean.getFid(), 1);
                            mDatas.get(position).setAtt_zt(1);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            // Inflated with attachToRoot false because the RecyclerView attaches the item view
            // itself.
            view = mInflater.inflate(R.layout.item_fragment_guanzhu, parent, false);
            return new ItemViewHolder(view);
        }

        /**
         * Looks up the row's child views once so binding does not search the view tree for every
         * row.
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

            private void initListener(View b) {
                b.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
    }


    /**
     * Bound to txtGoTopic, which is shown only in the own-list empty state. NEW_TASK with
     * CLEAR_TOP brings an existing MainActivity forward and finishes the activities above it.
     */
    @OnClick(R.id.txtGoTopic)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Single entry point for all Post2 replies; the what tag chooses how the JSON response is
     * parsed.
     */
    @Override
    public void sendSuccessResultCallback(int what, String response) {
        Gson gson = new Gson();
        switch (what) {
            case 1002:
                // The refresh spinner stops for every 1002 reply, including ones with no data.
                swipeRefreshLayout.setRefreshing(false);
                CenterGuanzhuFensiBean centerGuanzhuFensiBean = gson.fromJson(response, CenterGuanzhuFensiBean.class);
                if (centerGuanzhuFensiBean != null) {
                    if (centerGuanzhuFensiBean.getData() != null) {

                        // The header count comes from attcount, independent of how many rows this
                        // page carries.
                        if (isme == 1){
                            txtGuanzhu.setText("我关注了" + centerGuanzhuFensiBean.getData().getAttcount() + "人");
                        }else {
                            txtGuanzhu.setText("TA关注了" + centerGuanzhuFensiBean.getData().getAttcount() + "人");
                        }

                        if (centerGuanzhuFensiBean.getData().getList() != null && centerGuanzhuFensiBean.getData().getList().size() > 0) {
                            llKongkongruye.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);

                            // Page 1 replaces the rows; later pages append to them.
                            if (pageNo == 1) {
                                list.clear();
                            }

                            list.addAll(centerGuanzhuFensiBean.getData().getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty page 1 shows the empty view, with its prompt and go button
                            // only for the own list. An empty later page only shows a no-more-data
                            // toast and keeps the rows already shown.
                            if (pageNo == 1) {
                                recyclerview.setVisibility(View.GONE);

                                if (isme != 1) {
                                    txt1.setVisibility(View.GONE);
                                    txtGoTopic.setVisibility(View.GONE);
                                } else {
                                    txt1.setVisibility(View.VISIBLE);
                                    txtGoTopic.setVisibility(View.VISIBLE);
                                }

                                llKongkongruye.setVisibility(View.VISIBLE);
                            } else {
                                T.showShort(getActivity(), getResources().getString(R.string.meiyougengduoshujule));
                            }
                        }
                    }
                }
                break;


            case 1003:
                MainGuanzhuBean mainGuanzhuBean = gson.fromJson(response, MainGuanzhuBean.class);
                if (mainGuanzhuBean != null) {
                    if (mainGuanzhuBean.getData() != null) {

                        // Status 0, 1 and 2 each map to their own message, and any other status
                        // maps to a fourth.
                        int sta = mainGuanzhuBean.getData().getStatus();
                        if (sta == 0){
                            T.showShort(getActivity(), getResources().getString(R.string.guanzhu1));
                        }else if (sta == 1){
                            T.showShort(getActivity(), getResources().getString(R.string.guanzhu2));
                        }else if (sta == 2){
                            T.showShort(getActivity(), getResources().getString(R.string.guanzhu3));
                        }else {
                            T.showShort(getActivity(),getResources().getString(R.string.guanzhu4));
                        }
                    }
                }
                break;
        }
    }
}
