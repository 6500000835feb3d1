/*
 * Shows a second ranking list in a swipe-to-refresh RecyclerView, driven by ZongBangPresenter but
 * using the same ZhouBangAdapter rows and the same ui_head_bang header of three top slots.
 * initAllMembersView inflates the header, hooks up its clicks, registers on the default EventBus
 * and requests the first page. The header is filled only from ArrayBean events of type 1, whose
 * top list is kept in topList for later clicks. Each click either posts a WaitSendBean with the
 * chosen member_id or opens UserDelctivity with that id as the String extra "memberId". The bus
 * registration made in initAllMembersView is removed in onDestroy.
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
import com.ixvafen.gugu.presenter.ZongBangPresenter;
import com.ixvafen.gugu.util.TextUtil;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ZongBangFragment extends SwipeRefreshFragment<ZongBangPresenter, ZhouBangAdapter, BangBean> {


    /**
     * Slot views indexed "one" to "three" correspond to topList positions 0 to 2.
     */
    TextView tv_name_one, tv_name_two, tv_name_three, tv_money_one, tv_money_two, tv_money_three;
    /**
     * iv_bang_* open the entry's user page, and iv_libao_* post a WaitSendBean for that entry.
     */
    ImageView iv_bang_one, iv_bang_two, iv_bang_three, iv_libao_one, iv_libao_two, iv_libao_three;
    View header;
    LinearLayout ll_one, ll_two, ll_three;
    /**
     * Null until the first type-1 ArrayBean arrives, and each header click listener returns early
     * while it is null.
     */
    private ArrayList<BangBean> topList;

    /**
     * Every ArrayBean posted on the default bus is delivered here while the fragment is
     * registered; only type 1 belongs to this list, and all other types are ignored.
     */
    @Subscriber
    public void onEventMainThread(ArrayBean bean){
        if (bean.type==1){
            this.topList=bean.top;
            // An empty top list hides all three slots; INVISIBLE rather than GONE keeps their
            // space, so the header height stays the same.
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
                // num + "" converts the number to text for display.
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
        // Registration happens before the first page is requested, so a type-1 ArrayBean that
        // arrives afterwards can fill the header; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Inflated with no parent because addHeaderView attaches it to the list later in this
        // method.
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
                // The null check comes first, so no WaitSendBean is built when the top list has
                // not arrived yet.
                if (topList == null) return;
                WaitSendBean bean=new WaitSendBean();
                bean.memberId=topList.get(0).member_id;
                EventBus.getDefault().post(bean);
            }
        });
        iv_libao_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topList == null) return;
                WaitSendBean bean=new WaitSendBean();
                bean.memberId=topList.get(1).member_id;
                EventBus.getDefault().post(bean);
            }
        });
        iv_libao_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topList == null) return;
                WaitSendBean bean=new WaitSendBean();
                bean.memberId=topList.get(2).member_id;
                EventBus.getDefault().post(bean);
            }
        });
        iv_bang_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topList == null) return;
                Intent intent=new Intent(getContext(), UserDelctivity.class);
                // Appending "" stores member_id as a String extra under "memberId".
                intent.putExtra("memberId",topList.get(0).member_id+"");
                startActivity(intent);
            }
        });
        iv_bang_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topList == null) return;
                Intent intent=new Intent(getContext(), UserDelctivity.class);
                intent.putExtra("memberId",topList.get(1).member_id+"");
                startActivity(intent);
            }
        });
        iv_bang_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topList == null) return;
                Intent intent=new Intent(getContext(), UserDelctivity.class);
                intent.putExtra("memberId",topList.get(2).member_id+"");
                startActivity(intent);
            }
        });
        // Adding the header before the first request keeps it above the rows once data arrives.
        adapter.addHeaderView(header);
        // Loads the first page with the page and count provided by the base fragment.
        presenter.getList(page, count);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_libao) {
                    WaitSendBean waitSendBean=new WaitSendBean();
                    // The listener's adapter parameter is untyped and hides the field, so the
                    // typed adapter is read through ZongBangFragment.this and cast; position
                    // indexes getData() directly.
                    waitSendBean.memberId=((ZhouBangAdapter)ZongBangFragment.this.adapter).getData().get(position).member_id;
                    EventBus.getDefault().post(waitSendBean);
                }else if (view.getId()==R.id.iv_head){
                    Intent intent=new Intent(getContext(), UserDelctivity.class);
                    intent.putExtra("memberId",((ZhouBangAdapter)ZongBangFragment.this.adapter).getData().get(position).member_id+"");
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register call from initAllMembersView so that events posted after destruction
        // are not delivered to this fragment.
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
    public ZongBangPresenter createPresenter() {
        return new ZongBangPresenter();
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
