/*
 * Shows a ranking list in a swipe-to-refresh RecyclerView, with a header above the rows that
 * highlights up to three top entries. initAllMembersView builds that header, wires its clicks,
 * registers with the default EventBus and asks ZhouBangPresenter for the first page. The header is
 * filled only when an ArrayBean of type 0 arrives on the bus, and that event's top list is kept in
 * topList for the header clicks to read. Header and row clicks lead to one of two actions: posting
 * a WaitSendBean with the entry's member_id, or opening UserDelctivity with that id as the string
 * extra "memberId".
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.ZhouBangAdapter;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BangBean;
import com.ixvafen.gugu.bean.WaitSendBean;
import com.ixvafen.gugu.mybase.SwipeRefreshFragment;
import com.ixvafen.gugu.presenter.ZhouBangPresenter;
import com.ixvafen.gugu.util.TextUtil;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ZhouBangFragment extends SwipeRefreshFragment<ZhouBangPresenter, ZhouBangAdapter, BangBean> {


    /**
     * Header views for the three highlighted slots; the "one", "two" and "three" views show
     * topList entries 0, 1 and 2.
     */
    TextView tv_name_one,tv_name_two,tv_name_three,tv_money_one,tv_money_two,tv_money_three;
    /**
     * iv_bang_* show each entry's image and open its user page, and iv_libao_* post a WaitSendBean
     * for that entry.
     */
    ImageView iv_bang_one,iv_bang_two, iv_bang_three, iv_libao_one,iv_libao_two, iv_libao_three;
    View header;
    LinearLayout ll_one,ll_two, ll_three;
    /**
     * Stays null until the first type-0 ArrayBean arrives, and every header click listener checks
     * for that before reading it.
     */
    private ArrayList<BangBean> topList;

    /**
     * Receives every ArrayBean posted to the default bus while this fragment is registered; the
     * type check makes this list act only on type 0.
     */
    @Subscriber
    public void onEventMainThread(ArrayBean bean){
        if (bean.type==0){
            this.topList=bean.top;
            // INVISIBLE keeps the hidden slots' space in the layout, so the header keeps its size
            // when the list is empty.
            if (topList.size()==0){
                ll_one.setVisibility(View.INVISIBLE);
                ll_two.setVisibility(View.INVISIBLE);
                ll_three.setVisibility(View.INVISIBLE);
            }else if (topList.size()==1){
                ll_one.setVisibility(View.VISIBLE);
                ll_two.setVisibility(View.INVISIBLE);
                ll_three.setVisibility(View.INVISIBLE);
                TextUtil.getImagePath(getContext(),topList.get(0).img,iv_bang_one,1);
                TextUtil.setText(tv_name_one,topList.get(0).member_name);
                // Appending "" turns num into a String for setText.
                TextUtil.setText(tv_money_one,topList.get(0).num+"");
            }else if (topList.size()==2){
                ll_one.setVisibility(View.VISIBLE);
                ll_two.setVisibility(View.VISIBLE);
                ll_three.setVisibility(View.INVISIBLE);
                TextUtil.getImagePath(getContext(),topList.get(0).img,iv_bang_one,1);
                TextUtil.setText(tv_name_one,topList.get(0).member_name);
                TextUtil.setText(tv_money_one,topList.get(0).num+"");
                TextUtil.getImagePath(getContext(),topList.get(1).img,iv_bang_two,1);
                TextUtil.setText(tv_name_two,topList.get(1).member_name);
                TextUtil.setText(tv_money_two,topList.get(1).num+"");
            }else if (topList.size()==3){
                ll_one.setVisibility(View.VISIBLE);
                ll_two.setVisibility(View.VISIBLE);
                ll_three.setVisibility(View.VISIBLE);
                TextUtil.getImagePath(getContext(),topList.get(0).img,iv_bang_one,1);
                TextUtil.setText(tv_name_one,topList.get(0).member_name);
                TextUtil.setText(tv_money_one,topList.get(0).num+"");
                TextUtil.getImagePath(getContext(),topList.get(1).img,iv_bang_two,1);
                TextUtil.setText(tv_name_two,topList.get(1).member_name);
                TextUtil.setText(tv_money_two,topList.get(1).num+"");
                TextUtil.getImagePath(getContext(),topList.get(2).img,iv_bang_three,1);
                TextUtil.setText(tv_name_three,topList.get(2).member_name);
                TextUtil.setText(tv_money_three,topList.get(2).num+"");
            }else {
                ll_one.setVisibility(View.VISIBLE);
                ll_two.setVisibility(View.VISIBLE);
                ll_three.setVisibility(View.VISIBLE);
                TextUtil.getImagePath(getContext(),topList.get(0).img,iv_bang_one,1);
                TextUtil.setText(tv_name_one,topList.get(0).member_name);
                TextUtil.setText(tv_money_one,topList.get(0).num+"");
                TextUtil.getImagePath(getContext(),topList.get(1).img,iv_bang_two,1);
                TextUtil.setText(tv_name_two,topList.get(1).member_name);
                TextUtil.setText(tv_money_two,topList.get(1).num+"");
                TextUtil.getImagePath(getContext(),topList.get(2).img,iv_bang_three,1);
                TextUtil.setText(tv_name_three,topList.get(2).member_name);
                TextUtil.setText(tv_money_three,topList.get(2).num+"");
            }
        }
    }


    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Registers before any data is requested, so an ArrayBean that arrives after the request
        // can still reach the header; onDestroy undoes this.
        EventBus.getDefault().register(this);
        // Inflated without a parent because the adapter attaches it as a header view further down.
        header = View.inflate(getContext(), R.layout.ui_head_bang, null);
        iv_bang_one = header.findViewById(R.id.iv_bang_one);
        iv_bang_two = header.findViewById(R.id.iv_bang_two);
        iv_bang_three = header.findViewById(R.id.iv_bang_three);
        tv_name_one = header.findViewById(R.id.tv_name_one);
        tv_name_two = header.findViewById(R.id.tv_name_two);
        tv_name_three = header.findViewById(R.id.tv_name_three);
        tv_money_one = header.findViewById(R.id.tv_money_one);
        tv_money_two = header.findViewById(R.id.tv_money_two);
        tv_money_three = header.findViewById(R.id.tv_money_three);
        iv_libao_one = header.findViewById(R.id.iv_libao_one);
        iv_libao_two = header.findViewById(R.id.iv_libao_two);
        iv_libao_three = header.findViewById(R.id.iv_libao_three);
        ll_one = header.findViewById(R.id.ll_one);
         ll_two = header.findViewById(R.id.ll_two);
        ll_three = header.findViewById(R.id.ll_three);
        iv_libao_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaitSendBean bean=new WaitSendBean();
                // Before the first type-0 event there is no top list, so the tap does nothing.
                if (topList == null) return;
                bean.memberId=topList.get(0).member_id;
                EventBus.getDefault().post(bean);
            }
        });
        iv_libao_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaitSendBean bean=new WaitSendBean();
                if (topList == null) return;
                bean.memberId=topList.get(1).member_id;
                EventBus.getDefault().post(bean);
            }
        });
        iv_libao_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaitSendBean bean=new WaitSendBean();
                if (topList == null) return;
                bean.memberId=topList.get(2).member_id;
                EventBus.getDefault().post(bean);
            }
        });
        iv_bang_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(), UserDelctivity.class);
                if (topList == null) return;
                // member_id is appended to "" so the extra is stored as a String, not as a number.
                intent.putExtra("memberId",topList.get(0).member_id+"");
                startActivity(intent);
            }
        });
        iv_bang_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(), UserDelctivity.class);
                if (topList == null) return;
                intent.putExtra("memberId",topList.get(1).member_id+"");
                startActivity(intent);
            }
        });
        iv_bang_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(), UserDelctivity.class);
                if (topList == null) return;
                intent.putExtra("memberId",topList.get(2).member_id+"");
                startActivity(intent);
            }
        });
        // The header must exist and be wired before the first page loads, so it appears above the
        // rows as soon as data arrives.
        adapter.addHeaderView(header);
        // Requests the first page using the page and count the base fragment supplies.
        presenter.getList(page, count);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_libao) {
                    WaitSendBean waitSendBean=new WaitSendBean();
                    // The callback's own adapter parameter is a raw BaseQuickAdapter and hides the
                    // field, so the fragment's typed adapter is reached through
                    // ZhouBangFragment.this; position is then used directly as an index into
                    // getData().
                    waitSendBean.memberId=((ZhouBangAdapter)ZhouBangFragment.this.adapter).getData().get(position).member_id;
                    EventBus.getDefault().post(waitSendBean);
                }else if (view.getId()==R.id.iv_head){
                    Intent intent=new Intent(getContext(), UserDelctivity.class);
                    intent.putExtra("memberId",((ZhouBangAdapter)ZhouBangFragment.this.adapter).getData().get(position).member_id+"");
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initAllMembersView so that later ArrayBean events do not
        // reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public ZhouBangPresenter createPresenter() {
        return new ZhouBangPresenter();
    }

    @Override
    protected ZhouBangAdapter provideAdapter() {
        return new ZhouBangAdapter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_list;
    }
}
