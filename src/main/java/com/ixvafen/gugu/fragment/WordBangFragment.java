/*
 * Shows a paged list of WordBangBean rows under an inflated header that features up to three
 * entries from a separate top list, in one of two modes chosen by isSend. The base
 * SwipeRefreshFragment supplies presenter, adapter, page and count, and initAllMembersView wires
 * the header and then asks the presenter for the first page. The top entries arrive on their own
 * as an ArrayBean of type 2 on the EventBus. They are kept in topList and drive both the header
 * display and the header click handlers. Gift taps post a WaitSendBean carrying a memberId, and
 * avatar taps open UserDelctivity with that memberId as a String extra.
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
import com.ixvafen.gugu.adapter.WordBangAdapter;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.WaitSendBean;
import com.ixvafen.gugu.bean.WordBangBean;
import com.ixvafen.gugu.mybase.SwipeRefreshFragment;
import com.ixvafen.gugu.presenter.WordBangPresenter;
import com.ixvafen.gugu.util.TextUtil;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WordBangFragment extends SwipeRefreshFragment<WordBangPresenter, WordBangAdapter, WordBangBean> {
    /**
     * Mode flag shared with presenter, adapter and header: true shows each entry's consume amount,
     * false (the default) shows getCoin. The fragment pushes every change to both presenter and
     * adapter so the three stay in step.
     */
    public boolean isSend;
    /**
     * Containers for the first, second and third header entries; their visibility is set from the
     * size of topList.
     */
    LinearLayout ll_one;
    LinearLayout ll_two;
    LinearLayout ll_three;
    LinearLayout ll_change;

    ImageView iv_bang_one;
    ImageView iv_bang_two;
    ImageView iv_bang_three;
    TextView tv_name_one;
    TextView tv_name_two;
    TextView tv_name_three;
    TextView tv_money_one;
    TextView tv_money_two;
    TextView tv_money_three;
    ImageView iv_libao_one;
    ImageView iv_libao_two;
    ImageView iv_libao_three;
    TextView tv_type;


    /**
     * Header inflated once during setup and added above the adapter's rows; every header view
     * below is looked up inside it, not in the fragment's own layout.
     */
    View header;
    /**
     * Setup order matters here: the EventBus registration, header views and click handlers all
     * exist before the first getList request, so a type-2 event arriving with the first page has
     * views to fill.
     */
    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Paired with the unregister in onDestroy, so ArrayBean events reach onEventMainThread for
        // the rest of the fragment's life.
        EventBus.getDefault().register(this);
        header = View.inflate(getContext(), R.layout.ui_head_bang_two, null);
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
        ll_change = header.findViewById(R.id.ll_change);
        tv_type = header.findViewById(R.id.tv_type);
        // The adapter gets the starting mode before any data is loaded.
        adapter.setSend(isSend);
        // Each gift icon posts a WaitSendBean for its matching topList index (0, 1, 2); the header
        // entries and topList share the same order.
        iv_libao_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaitSendBean bean = new WaitSendBean();
                bean.memberId = topList.get(0).memberId;
                EventBus.getDefault().post(bean);
            }
        });
        iv_libao_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaitSendBean bean = new WaitSendBean();
                bean.memberId = topList.get(1).memberId;
                EventBus.getDefault().post(bean);

            }
        });
        iv_libao_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaitSendBean bean = new WaitSendBean();
                bean.memberId = topList.get(2).memberId;
                EventBus.getDefault().post(bean);

            }
        });
        // Avatar taps open UserDelctivity; memberId is concatenated with an empty string so the
        // extra is stored as a String.
        iv_bang_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), UserDelctivity.class);
                intent.putExtra("memberId", topList.get(0).memberId + "");
                startActivity(intent);
            }
        });
        iv_bang_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), UserDelctivity.class);
                intent.putExtra("memberId", topList.get(1).memberId + "");
                startActivity(intent);
            }
        });
        iv_bang_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), UserDelctivity.class);
                intent.putExtra("memberId", topList.get(2).memberId + "");
                startActivity(intent);
            }
        });
        ll_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling flips the mode and reloads from page 1 as pull-to-refresh does, so the
                // new mode's rows replace the old mode's.
                isSend = !isSend;

                // Both branches do the same work apart from the label text; presenter and adapter
                // get the new mode before onRefresh is called.
                if (isSend) {
                    tv_type.setText(getString(R.string.word_send));
                    presenter.setSend(isSend);
                    adapter.setSend(isSend);
                    onRefresh();

                } else {
                    tv_type.setText(getString(R.string.word_shoudao));
                    presenter.setSend(isSend);
                    adapter.setSend(isSend);
                    onRefresh();

                }

            }
        });
        // The header is attached before the first request, and setSend precedes getList so the
        // first page is requested in the current mode, using the base class's page and count.
        adapter.addHeaderView(header);
        presenter.setSend(isSend);
        presenter.getList(page, count);
        // Row clicks are told apart by child view id: the gift icon posts a WaitSendBean and the
        // avatar opens UserDelctivity, both reading memberId from the adapter's data list at the
        // given position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.iv_libao) {
                    WaitSendBean bean = new WaitSendBean();
                    bean.memberId = ((WordBangAdapter) WordBangFragment.this.adapter).getData().get(position).memberId;
                    EventBus.getDefault().post(bean);
                }else if(view.getId()==R.id.iv_head){
                    Intent intent = new Intent(getContext(), UserDelctivity.class);
                    intent.putExtra("memberId", ((WordBangAdapter) WordBangFragment.this.adapter).getData().get(position).memberId + "");
                    startActivity(intent);

                }
            }
        });

    }

    /**
     * Set only by onEventMainThread; the header click handlers read indices 0 to 2, so it must
     * hold at least as many entries as the header shows when one is tapped.
     */
    private ArrayList<WordBangBean> topList;

    /**
     * Unregistering from the EventBus here balances the registration made in initAllMembersView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A vertical list with one row per WordBangBean.
     */
    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Only ArrayBean events of type 2 are handled; others are ignored. Each branch shows as many
     * header entries as topList holds, up to three, and hides the rest with INVISIBLE so the
     * header keeps its layout space. For example, a list of 2 fills entries one and two and hides
     * three, while a list of 5 falls to the last branch and uses only indices 0 to 2.
     */
    @Subscriber
    public void onEventMainThread(ArrayBean bean) {
        if (bean.type == 2) {
             topList = bean.top;
            if (topList.size() == 0) {
                ll_one.setVisibility(View.INVISIBLE);
                ll_two.setVisibility(View.INVISIBLE);
                ll_three.setVisibility(View.INVISIBLE);
            } else if (topList.size() == 1) {
                ll_one.setVisibility(View.VISIBLE);
                ll_two.setVisibility(View.INVISIBLE);
                ll_three.setVisibility(View.INVISIBLE);
                TextUtil.getImagePath(getContext(), topList.get(0).img, iv_bang_one, 1);
                TextUtil.setText(tv_name_one, topList.get(0).userName);
                // The amount shown depends on isSend when the event is handled; toggling the mode
                // leaves the header amounts as they are until another type-2 event arrives.
                if (isSend) {
                    TextUtil.setText(tv_money_one, topList.get(0).consume + "");
                } else {
                    TextUtil.setText(tv_money_one, topList.get(0).getCoin + "");
                }

            } else if (topList.size() == 2) {
                ll_one.setVisibility(View.VISIBLE);
                ll_two.setVisibility(View.VISIBLE);
                ll_three.setVisibility(View.INVISIBLE);
                TextUtil.getImagePath(getContext(), topList.get(0).img, iv_bang_one, 1);
                TextUtil.setText(tv_name_one, topList.get(0).userName);
                TextUtil.getImagePath(getContext(), topList.get(1).img, iv_bang_two, 1);
                TextUtil.setText(tv_name_two, topList.get(1).userName);
                if (isSend) {
                    TextUtil.setText(tv_money_one, topList.get(0).consume + "");
                    TextUtil.setText(tv_money_two, topList.get(1).consume + "");
                } else {
                    TextUtil.setText(tv_money_one, topList.get(0).getCoin + "");
                    TextUtil.setText(tv_money_two, topList.get(1).getCoin + "");
                }
            } else if (topList.size() == 3) {
                ll_one.setVisibility(View.VISIBLE);
                ll_two.setVisibility(View.VISIBLE);
                ll_three.setVisibility(View.VISIBLE);
                TextUtil.getImagePath(getContext(), topList.get(0).img, iv_bang_one, 1);
                TextUtil.setText(tv_name_one, topList.get(0).userName);
                TextUtil.getImagePath(getContext(), topList.get(1).img, iv_bang_two, 1);
                TextUtil.setText(tv_name_two, topList.get(1).userName);
                TextUtil.getImagePath(getContext(), topList.get(2).img, iv_bang_three, 1);
                TextUtil.setText(tv_name_three, topList.get(2).userName);
                if (isSend) {
                    TextUtil.setText(tv_money_one, topList.get(0).consume + "");
                    TextUtil.setText(tv_money_two, topList.get(1).consume + "");
                    TextUtil.setText(tv_money_three, topList.get(2).consume + "");
                } else {
                    TextUtil.setText(tv_money_one, topList.get(0).getCoin + "");
                    TextUtil.setText(tv_money_two, topList.get(1).getCoin + "");
                    TextUtil.setText(tv_money_three, topList.get(2).getCoin + "");
                }



            } else {
                ll_one.setVisibility(View.VISIBLE);
                ll_two.setVisibility(View.VISIBLE);
                ll_three.setVisibility(View.VISIBLE);
                TextUtil.getImagePath(getContext(), topList.get(0).img, iv_bang_one, 1);
                TextUtil.setText(tv_name_one, topList.get(0).userName);
                TextUtil.getImagePath(getContext(), topList.get(1).img, iv_bang_two, 1);
                TextUtil.setText(tv_name_two, topList.get(1).userName);
                TextUtil.getImagePath(getContext(), topList.get(2).img, iv_bang_three, 1);
                TextUtil.setText(tv_name_three, topList.get(2).userName);
                if (isSend) {
                    TextUtil.setText(tv_money_one, topList.get(0).consume + "");
                    TextUtil.setText(tv_money_two, topList.get(1).consume + "");
                    TextUtil.setText(tv_money_three, topList.get(2).consume + "");
                } else {
                    TextUtil.setText(tv_money_one, topList.get(0).getCoin + "");
                    TextUtil.setText(tv_money_two, topList.get(1).getCoin + "");
                    TextUtil.setText(tv_money_three, topList.get(2).getCoin + "");
                }


            }
        }
    }

    /**
     * The base class gets its presenter from here; initAllMembersView later calls setSend and
     * getList on it.
     */
    @Override
    public WordBangPresenter createPresenter() {
        return new WordBangPresenter();
    }


    /**
     * Returns null, so the base class is given no title.
     */
    @Override
    protected String provideTitle() {
        return null;
    }

    /**
     * Content layout for the fragment; the header comes from a separate layout inflated in
     * initAllMembersView.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_list;
    }

    /**
     * A fresh adapter per call; its mode is set later, in initAllMembersView, before any rows
     * arrive.
     */
    @Override
    protected WordBangAdapter provideAdapter() {
        return new WordBangAdapter();
    }

}
