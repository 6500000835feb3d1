/*
 * A centered popup where the user picks one super-like package from a grid and pays for it with
 * coins. onCreate binds the views and sets up a three-column grid adapter. It then starts two
 * requests: one loads the packages and takes as good_id the entry the server marks select==1, and
 * the other shows the coin balance. Tapping a cell moves the single selection there and updates
 * good_id. The buy button sends good_id in a pay request only when it is non-empty; on success a
 * toast is shown and the popup closes.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.BuyVipActivity;
import com.ixvafen.gugu.activity.RedBagWalletActivity;
import com.ixvafen.gugu.adapter.CoinBuySuperAdapter;
import com.ixvafen.gugu.bean.CoinSuperNumBean;
import com.ixvafen.gugu.bean.MyAccountBean;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CoinBuySuperNumPop  extends CenterPopupView {

    /**
     * Created in onCreate. The load callbacks write into it, so they must only run after onCreate,
     * which is where they are started.
     */
    public CoinBuySuperAdapter coinBuySuperAdapter;
    /**
     * Id of the chosen package, posted by CoinSuperLikePay. It is set from the server's default on
     * load and from grid taps, and stays null until one of those happens.
     */
    public String good_id;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_gugubi)
    TextView tvGugubi;
    SearchPop.OnConfirmListener onConfirmListener;

    public interface OnConfirmListener {
        void onClickfirm(int Num);
    }

    public CoinBuySuperNumPop(Context context) {
        super(context);
    }

    /**
     * Posts memberId and good_id. Nothing keeps the SubscriberRes object, so the outcome comes
     * back only through the two overridden callbacks.
     */
    public void CoinSuperLikePay(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("good_id",good_id);
        new SubscriberRes<String>(Net.getService().CoinSuperLikePay(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {
                // Sends the user to the wallet screen. This callback does not call dismiss, so the
                // popup stays open underneath.
                getContext().startActivity(new Intent( getContext(),RedBagWalletActivity.class));
            }

            @Override
            public void onSuccess(String bean) {
                ToolsUtils.toast(getContext(),getContext().getString(R.string.chenggong));
                // The popup closes only after a successful payment; otherwise it stays open and
                // buy can be pressed again.
                dismiss();
            }
        };
    }

    public void GetGuguCoinSuperlikeMeals(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId",SPUtils.getMemberId());
        new SubscriberRes<ArrayList<CoinSuperNumBean>>(Net.getService().GetGuguCoinSuperlikeMeals(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ArrayList<CoinSuperNumBean> bean) {
                // If several entries have select==1, the last one wins. If none do, good_id keeps
                // its previous value. Example: flags 0,1,0 make good_id the second entry's id.
                for (int i=0;i< bean.size();i++){
                    if (bean.get(i).select==1){
                        good_id=bean.get(i).good_id;
                    }
                }
                // addData appends to the existing list, so this load is meant to run once per
                // popup.
                coinBuySuperAdapter.addData(bean);
            }
        };
    }

    public void GetMyCoinDetail(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId",SPUtils.getMemberId());
        new SubscriberRes<MyAccountBean>(Net.getService().GetMyCoinDetail(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(MyAccountBean bean) {
                // Concatenating with an empty string turns remain_coin into text, so the value is
                // not treated as a string resource id by setText.
                tvGugubi.setText(bean.remain_coin+"");
            }
        };
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before any use of recycleView or tvGugubi below.
        ButterKnife.bind(this);


        GridLayoutManager layoutManager=new GridLayoutManager(getContext(),3);
        recycleView.setLayoutManager(layoutManager);
        coinBuySuperAdapter=new CoinBuySuperAdapter();
        recycleView.setAdapter(coinBuySuperAdapter);
        coinBuySuperAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag first, so exactly one cell is selected after a tap.
                // notifyDataSetChanged redraws all cells because both the old and the new
                // selection change.
                for (int i=0;i<coinBuySuperAdapter.getData().size();i++){
                    coinBuySuperAdapter.getData().get(i).select=0;
                }
                coinBuySuperAdapter.getData().get(position).select=1;
                good_id=coinBuySuperAdapter.getData().get(position).good_id;
                coinBuySuperAdapter.notifyDataSetChanged();
            }
        });


        // Both loads start only after the adapter and views exist, because their success callbacks
        // write into them.
        GetGuguCoinSuperlikeMeals();
        GetMyCoinDetail();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_buy_super_like;
    }


    @OnClick({R.id.tv_buy, R.id.ll_open, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ll_open:
                // Opens the VIP purchase screen and closes this popup.
                getContext().startActivity(new Intent(getContext(), BuyVipActivity.class));
                dismiss();
                break;
            case R.id.tv_buy:
                // Payment starts only once a package is chosen, from the server default or a tap;
                // otherwise a prompt toast is shown.
                if (!StringUtils.isEmpty(good_id)) {
                    CoinSuperLikePay();
                }else {
                    ToolsUtils.toast(getContext(),getContext().getString(R.string.qingxuanzetaocan));
                }
                break;
        }
    }
}
