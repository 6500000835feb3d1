/*
 * Shows one membership tier's purchase page: a tier-specific header, a horizontal list of priced
 * packages to choose from, and a button that opens a payment sheet for the chosen package.
 * newInstance stores a 1-based tier number and the tier data in the arguments, and initView reads
 * them back and styles the header. The package list is built only when a BuyBean.DataBean arrives
 * through the EventBus subscriber setData. The list's click listener and the buy button share the
 * chosen package's appleId and money. After a successful payment the fragment refetches the
 * remaining count, shows a success dialog and posts a CheckFakeBean event.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.PrivilegeActivity;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.BuyBean;
import com.ixvafen.gugu.bean.CheckFakeBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.ContractResUtils;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.view.ApplyBottomView;
import com.ixvafen.gugu.view.CenterInfo;
import com.ixvafen.gugu.manager.ToastUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class BuyFragment extends BaseFragment {
    /**
     * 1-based tier number. Every lookup into dataBean's content uses position - 1, and the tier's
     * resource names end with this number.
     */
    private int position;
    private BuyBean.DataBean dataBean;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.layout_bg)
    LinearLayout layoutBg;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.tv_buy_des)
    TextView tvBuyDes;

    /**
     * The tier data must be Serializable to go into the Bundle. When initView reads pos back, it
     * defaults to 1.
     */
    public static BuyFragment newInstance(int pos, BuyBean.DataBean data) {
        BuyFragment F = new BuyFragment();
        Bundle b = new Bundle();
        b.putInt("pos", pos);
        b.putSerializable("data", data);
        F.setArguments(b);
        return F;
    }

    /**
     * Builds this tier's package list and preselects its second package (index 1), so the tier's
     * group must hold at least two packages. The preselection also fills appleId and money, so the
     * buy button works without a tap on the list.
     */
    private void setupAdapter() {
        adapter = new BaseAdapter<BuyBean.DataBean.ContentBeanX.ContentBean>(R.layout.item_buy) {

            protected void convertContent(BaseViewHolder holder, BuyBean.DataBean.ContentBeanX.ContentBean beanX) {
                int pos = holder.getLayoutPosition();
                // Header images cycle through four drawables by row: row 0 gives icon_bg1, row 3
                // gives icon_bg4 and row 5 gives icon_bg2.
                holder.setImageResource(R.id.iv_headPic, ContractResUtils.getImageId(BuyFragment.this.getContext(), "icon_bg" + (((pos % 4) + 1))));
                holder.setText(R.id.tv_num, beanX.getNum());
                holder.setText(R.id.tv_money, "=CN ¥" + beanX.getMoneys());
                // A background colour of 0 is fully transparent, so only the selected package
                // shows the highlight.
                holder.setBackgroundColor(R.id.layout_iv, beanX.isSelect() ? getResources().getColor(R.color.cE92F2F) : 0);
            }

            @Override
            protected void convert(BaseViewHolder helper, BuyBean.DataBean.ContentBeanX.ContentBean item) {
                convertContent(helper, item);
            }

        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter.bindToRecyclerView(recyclerView);
        // For tier 2 this marks content[1].content[1] as selected.
        dataBean.getContent().get(position - 1).getContent().get(1).setSelect(true);
        appleId = dataBean.getContent().get(position - 1).getContent().get(1).getAppleid();
        money = dataBean.getContent().get(position - 1).getContent().get(1).getMoneys();
        adapter.setNewData(dataBean.getContent().get(position - 1).getContent());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every selection first, so exactly one package stays highlighted. Here
                // position is the listener's parameter, the tapped row, and shadows the tier
                // field.
                for (int i = 0; i < BuyFragment.this.adapter.getData().size(); i++) {
                    BuyFragment.this.adapter.getItem(i).setSelect(false);
                }
                BuyFragment.this.adapter.getItem(position).setSelect(true);
                appleId = BuyFragment.this.adapter.getItem(position).getAppleid();
                money = BuyFragment.this.adapter.getItem(position).getMoneys();
                // Rebinds all rows so both the old and the new selection colours update.
                adapter.notifyDataSetChanged();
            }
        });

    }

    private BaseAdapter<BuyBean.DataBean.ContentBeanX.ContentBean> adapter;

    /**
     * Resolves resources by name from the tier number. For tier 3 the header image is
     * four_icon_hy3 and the title is the string fragment_buy_3, so each named resource must exist
     * for every tier in use.
     */
    public void refreshViews() {
        layoutBg.setBackgroundResource(ContractResUtils.getDrawableId(getContext(), "shape_rounded_rectangle_buy_20_" + position));
        ivTitle.setImageResource(ContractResUtils.getImageId(getContext(), "four_icon_hy" + position));
        tvTitle.setText(ContractResUtils.getString(getContext(), "fragment_buy_" + position));
        tvDes.setText(ContractResUtils.getString(getContext(), "fragment_buy_des" + position));
        tvBuyDes.setText(ContractResUtils.getString(getContext(), "fragment_buy_get_des" + position));
        button.setBackgroundResource(ContractResUtils.getDrawableId(getContext(), "shape_fragment_button_" + position));
    }

    /**
     * Refetches the tier counts with request code 1001 and copies only this tier's num into
     * dataBean. The list and the current selection are left unchanged.
     */
    public void loadData() {
        BaseMap params = new BaseMap();
        Post(Const.buyCountUrl, 1001, params, (code, result) -> {
            String currentBuyNum = GsonUtils.fromJson(result, BuyBean.class).getData().getContent().get(position - 1).getNum();
            dataBean.getContent().get(position - 1).setNum(currentBuyNum);
            refreshBuyDes();
        });
    }

    /**
     * num must be a decimal integer string or parseInt throws. A positive count is formatted into
     * privilege_left; zero or less shows priUse.
     */
    public void refreshBuyDes() {
        String buyNum = dataBean.getContent().get(position - 1).getNum();
        if (Integer.parseInt(buyNum) > 0) {
            String content = String.format(getResources().getString(R.string.privilege_left), buyNum);
            tvBuyDes.setText(content);
        } else {
            tvBuyDes.setText(getString(R.string.priUse));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy;
    }

    @Override
    public void initView() {
        // Must come before refreshViews, which reads position.
        position = getArguments().getInt("pos", 1);
        dataBean = (BuyBean.DataBean) getArguments().getSerializable("data");
        refreshViews();
    }

    private String appleId = null;
    private String money = null;

    @OnClick({R.id.btn_invite, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_invite:
                startActivity(new Intent(getContext(), PrivilegeActivity.class));
                break;
            case R.id.button:
                // appleId stays null until setupAdapter has run, that is, until setData has
                // received the tier data.
                if (appleId == null)
                    toastShow(getString(R.string.VIP_SV_Select_Tips));
                else {
                    // The sheet is kept in a field so the success callback can dismiss it.
                    bottomView = new ApplyBottomView(getActivity(), appleId, new ApplyBottomView.ApplyCallback() {
                        @Override
                        public void onFailed() {
                            ToastUtil.showToast(getContext(), getContext().getString(R.string.canclePay));
                        }

                        @Override
                        public void onSuccess(ApplyBottomView.ApplyType applyType) {
                            loadData();
                            bottomView.dismiss();
                            // Posts the success dialog on the button's handler 100 ms later, after
                            // the sheet has been dismissed.
                            button.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    new XPopup.Builder(getContext())
                                            .asCustom(new CenterInfo(getContext(), getString(R.string.successPay))).show();
                                }
                            }, 100);
                            EventBus.getDefault().post(new CheckFakeBean());
                        }
                    });
                    new XPopup.Builder(getContext())
                            .asCustom(bottomView).show();
                }
                break;
        }
    }

    private ApplyBottomView bottomView;

    /**
     * Receives tier data posted on the default EventBus. It replaces dataBean, refreshes the count
     * text and rebuilds the list, which resets the selection to the second package.
     */
    @Subscriber
    public void setData(BuyBean.DataBean data) {
        dataBean = data;
        refreshBuyDes();
        setupAdapter();
    }
}
