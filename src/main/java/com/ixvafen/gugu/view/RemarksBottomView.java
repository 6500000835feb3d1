/*
 * Shows a bottom popup that lists remarks fetched from the server and hands the text of a tapped
 * remark to a RemarkSelectListener. onCreate binds the views, builds the list adapter and then
 * starts the request, whose response replaces the adapter's data. Tapping a row while a listener
 * is set reports its content and dismisses the popup; the tv_not_intrest button only dismisses.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.bean.RemarksBean;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.TextUtil;

import java.util.List;

import okhttp3.Call;

public class RemarksBottomView extends BottomPopupView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in setupRecyclerView, so both getaData's callback and onShow need onCreate to have
     * run first.
     */
    private BaseAdapter<RemarksBean.DataBean.ResultBean> adapter;
    private RemarkSelectListener listener;

    public RemarksBottomView(Context context) {
        super(context);
    }

    public void setupRecyclerView () {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseAdapter<RemarksBean.DataBean.ResultBean>(R.layout.item_remarks) {
            @Override
            protected void convert(BaseViewHolder helper, RemarksBean.DataBean.ResultBean item) {
                helper.setText(R.id.tv_text, item.getContent());
            }
        };
        // bindToRecyclerView also installs this adapter on the recycler view, so no separate
        // setAdapter call is needed.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a listener, a tap does nothing and dismiss() is not called.
                if (listener != null) {
                    // The outer field is named here because the callback's adapter parameter
                    // shadows it. The position indexes the list last passed to setNewData.
                    RemarksBean.DataBean.ResultBean item = RemarksBottomView.this.adapter.getItem(position);
                    listener.onRemarkSelected(item.getContent());
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_remarks;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before setupRecyclerView, which uses recyclerView. setupRecyclerView
        // in turn must come before getaData, whose callback writes to adapter.
        ButterKnife.bind(this);

        setupRecyclerView();
        getaData();
    }

    /**
     * Calls dismiss() without notifying the listener.
     */
    @OnClick({R.id.tv_not_intrest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_not_intrest:
                dismiss();
                break;
        }
    }

    public void getaData (){
        BaseMap map = new BaseMap();
        // No entries are added to the map here. Its encrypted form is sent as the single form
        // field args.
        String s = TextUtil.buildEncryptedArgs(map);
        String url = ApiConfig.ApiPaths.prologuesDataUrl;
        com.zhy.http.okhttp.OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders()).addParams("args", s).tag(this).build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                parseResponse(response, id);
            }

            public void parseResponse(String response, int id) {
                RemarksBean remarksBean = GsonUtils.fromJson(response, RemarksBean.class);
                // The parsed data/result list replaces the adapter's contents wholesale through
                // setNewData.
                List<RemarksBean.DataBean.ResultBean> result = remarksBean.getData().getResult();
                adapter.setNewData(result);
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Redraws the rows from the list already held each time the popup appears; no new request
        // is made.
        adapter.notifyDataSetChanged();
    }

    public void setListener(RemarkSelectListener listener) {
        this.listener = listener;
    }

    public interface RemarkSelectListener {
        void onRemarkSelected(String remark);
    }
}
