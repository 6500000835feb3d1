/*
 * Centred popup for writing a greeting topic and sending it. Views are bound in onCreate, so they
 * are null before that. Tapping a suggested FlyTopicBean row copies its topic into the text box. A
 * text watcher starts the ripple when the text is non-empty and stops it when the text is empty.
 * The send button relies on that ripple state to decide whether to pass the text to
 * OnConfirmListener.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.skyfishjy.library.RippleBackground;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.HuaTiAdapter;
import com.ixvafen.gugu.bean.FlyTopicBean;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;

import java.util.ArrayList;

public class EarthSendPop extends CenterPopupView {


    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.fillRipple)
    RippleBackground fillRipple;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    OnConfirmListener onConfirmListener;
    HuaTiAdapter huaTiAdapter;
    /**
     * The empty default is replaced by the constructor's list, and the adapter receives that same
     * list in onCreate.
     */
    ArrayList<FlyTopicBean> list = new ArrayList<>();

    public EarthSendPop(Context context, ArrayList<FlyTopicBean> list, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
        this.list = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to happen before any of the three bound views is used below.
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        huaTiAdapter = new HuaTiAdapter();
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(huaTiAdapter);
        huaTiAdapter.addData(list);
        huaTiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Replaces the whole text with the tapped row's topic. This goes through
                // afterTextChanged, so a non-empty topic also starts the ripple.
                etContent.setText(((FlyTopicBean) huaTiAdapter.getData().get(position)).topic);
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The ripple state doubles as the "has content" flag that onViewClicked checks
                // before sending.
                if (StringUtils.isEmpty(s.toString())) {
                    fillRipple.stopRippleAnimation();
                } else {
                    fillRipple.startRippleAnimation();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_earth_send;
    }



    public interface OnConfirmListener {
        /**
         * Receives the EditText content exactly as typed, with no trimming.
         */
        void onClickfirm(String content);
    }

    @OnClick(R.id.iv_send)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_send:
                // Sending depends on fillRipple.isRippleAnimationRunning(), not on reading the text again; when it is
                // false, a toast asks for a topic.
                if (fillRipple.isRippleAnimationRunning()) {
                    // The popup is dismissed before the callback runs, so the listener acts with
                    // the popup already closed.
                    dismiss();
                    onConfirmListener.onClickfirm(etContent.getText().toString());
                } else {
                    ToolsUtils.toast(getContext(), "请输入打招呼的话题");
                }
                break;
        }
    }
}
