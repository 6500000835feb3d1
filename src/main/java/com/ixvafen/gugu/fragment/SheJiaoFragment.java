/*
 * Shows one of three member lists (type 1, 2 or 3, passed in the arguments) in a two-column
 * swipe-refresh grid, and adapts the screen to the member's VIP status. initAllMembersView reads
 * the type, passes it to the presenter, registers for EventBus notices and runs IsVIP. IsVIP saves
 * the server's flag under "IsVip" in SPUtils and requests the first page. It then hides the tvLook
 * prompt, or shows it with a type-specific header. onResume runs the lighter IsVIP2, and a notice
 * of type 22 reruns IsVIP. Photo taps read the saved flag to choose between the member detail
 * screen and the VIP purchase screen.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.BuyVipActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.SheJiaoAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.SheJiaoBean;
import com.ixvafen.gugu.bean.VipBean;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.mybase.SwipeRefreshFragment;
import com.ixvafen.gugu.presenter.SheJiaoPresenter;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SheJiaoFragment extends SwipeRefreshFragment<SheJiaoPresenter, SheJiaoAdapter, SheJiaoBean> {
    /**
     * Starts at 1 and is replaced by the "type" argument in initAllMembersView. The IsVIP callback
     * reads it to pick the header texts, so values other than 1–3 leave both texts unset.
     */
    public int type = 1;

    @Override
    public SheJiaoPresenter createPresenter() {
        return new SheJiaoPresenter();
    }


    /**
     * The type travels in the arguments under "type". provideAdapter and initAllMembersView both
     * read it back from there, so instances built without this factory have no arguments to read.
     */
    public static SheJiaoFragment newInstance(int type) {
        SheJiaoFragment fragment = new SheJiaoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends the stored memberId to the VIP endpoint and saves the returned isVIP in SPUtils, where
     * the click handler reads it. On success it also requests page 1 with 20 items. If isVIP is 1,
     * the prompt is hidden; for any other value, the prompt and a freshly inflated header get
     * type-specific texts.
     */
    public void IsVIP() {
        HashMap map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<VipBean>(Net.getService().IsVIP(HttpUtils.getMap(map))) {
            @Override
            public void onSuccess(VipBean bean) {
                SPUtils.put(getContext(), "IsVip", bean.isVIP);
                // Puts the inherited page counter back to 1 to match the first-page request on the
                // next line.
                page = 1;
                presenter.getList(1, 20);
                if (bean.isVIP == 1) {
                    tvLook.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    getView();

                    View headview = View.inflate(BaseApp.getContext(), R.layout.ui_head_shejiao, null);
                    TextView tvContent = headview.findViewById(R.id.tv_content);
                    tvLook.setVisibility(View.VISIBLE);
                    if (type == 1) {
                        tvLook.setText(getString(R.string.chakanxihuannideren));
                        tvContent.setText(getString(R.string.laikankanxihuannideren));
                    } else if (type == 2) {
                        tvLook.setText(getString(R.string.chakannixihuanguoderen));
                        tvContent.setText(getString(R.string.kankannizanguoshui));
                    } else if (type == 3) {
                        tvLook.setText(getString(R.string.chakanzuijiajingxuan));
                        tvContent.setText(getString(R.string.yihuodegengduozuijiajingxuan));
                    }

                    // Clearing the old header first keeps the list at a single header when IsVIP
                    // runs again after a type-22 notice.
                    adapter.removeAllHeaderView();
                    adapter.addHeaderView(headview);
                }
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * Sends the same request as IsVIP, but only updates the saved flag and, for VIP members, hides
     * the prompt. It neither reloads the list nor touches the header, so a non-VIP answer leaves
     * the screen as it is.
     */
    public void IsVIP2() {
        HashMap map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<VipBean>(Net.getService().IsVIP(HttpUtils.getMap(map))) {
            @Override
            public void onSuccess(VipBean bean) {
                SPUtils.put(getContext(), "IsVip", bean.isVIP);
                if (bean.isVIP == 1) {
                    tvLook.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void completeDialog() {

            }
        };
    }


    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_shejiao;
    }

    @Override
    protected SheJiaoAdapter provideAdapter() {
        // Reads the type from the arguments, not from the type field, so it does not depend on
        // initAllMembersView having run first.
        return new SheJiaoAdapter(getArguments().getInt("type"));
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // The type must be set before presenter.setType and before IsVIP, because the IsVIP
        // callback reads it to choose the header texts.
        type = getArguments().getInt("type");
        presenter.setType(type);
        EventBus.getDefault().register(this);
        IsVIP();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.im_photo) {
                   // The saved flag defaults to 0, so until an IsVIP call has succeeded, a photo
                   // tap opens the purchase screen.
                   if( (int)SPUtils.get(getContext(), "IsVip", 0)==1){
                       // memberId is turned into a String by concatenation before it is passed as
                       // the extra.
                       startActivity(new Intent(getContext(), UserDelctivity.class).putExtra("memberId",""+((SheJiaoAdapter) SheJiaoFragment.this.adapter).getData().get(position).memberId));
                   }else {
                       startActivity(BuyVipActivity.class);
                   }
                } else if (view.getId() == R.id.v_bc) {
                       // A tap on v_bc opens the purchase screen whatever the VIP status.
                       startActivity(BuyVipActivity.class);
                }
            }
        });

    }

    @BindView(R.id.tv_look)
    TextView tvLook;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initAllMembersView, so a rebuilt view does not leave an
        // extra subscription behind.
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    public void onEventMainThread(BaseNoticeBean bean) {
        // Only notices of type 22 matter here; they rerun the full check, which also reloads the
        // list and rebuilds the header.
        if (bean.type == 22) {
            IsVIP();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks again on every resume, so a change in VIP status hides the prompt without
        // reloading the list.
        IsVIP2();
    }

    @OnClick(R.id.tv_look)
    public void onViewClicked() {
        startActivity(BuyVipActivity.class);
    }

}
