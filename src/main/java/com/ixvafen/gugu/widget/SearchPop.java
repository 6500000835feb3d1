/*
 * Bottom popup that searches users by name as the user types and hands the chosen member's id to a
 * listener. onCreate binds the views, sizes the panel and installs a text watcher. Each non-empty
 * edit calls SearchUser, and a reply replaces the list only if the box still holds the query it
 * was sent for. Clearing the box hides the delete icon and empties the list. Tapping a row reports
 * its memberId and dismisses the popup.
 */
package com.ixvafen.gugu.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.PeopleAdapter;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.PeopleBean;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;

import java.util.HashMap;

@SuppressLint("ViewConstructor")
public class SearchPop extends BottomPopupView {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created in onCreate, so it is null until the popup has been created; SearchUser replies
     * write into it.
     */
    public PeopleAdapter peopleAdapter;
    /**
     * Called without a null check when a row is tapped, so the caller must pass a non-null
     * listener.
     */
    OnConfirmListener onConfirmListener;
    @BindView(R.id.ll_item)
    LinearLayout llItem;

    /**
     * Callback that receives the memberId of the row the user tapped.
     */
    public interface OnConfirmListener {
        public void onClickfirm(int id);
    }

    public SearchPop(@NonNull Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;

    }

    /**
     * Asks for the first page of at most 100 users whose name matches data. One request goes out
     * per text change, and the replies can come back in any order.
     */
    public void SearchUser(String data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("userName", data);
        map.put("p", 1);
        map.put("num", 100);
        // Captured so the reply can be compared with what the box holds when it arrives.
        final String query = data;

        new SubscriberRes<ArrayBean<PeopleBean>>(Net.getService().SearchUser(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {
            }

            @Override
            public void onSuccess(ArrayBean<PeopleBean> data) {
                // Drops stale replies. Typing "ab" sends "a" and then "ab"; if the reply for "a"
                // lands last, it no longer matches the box and is ignored.
                if (!query.equals(etContent.getText().toString())) {
                    return;
                }
                // replaceData swaps the whole list, so rows from an earlier query do not remain.
                peopleAdapter.replaceData(data.user);
            }
        };
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before any bound field below is used, or those fields are still null.
        ButterKnife.bind(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llItem.getLayoutParams();
        // Panel height is six sevenths of the stored screen height, with the integer division done
        // first: a height of 1920 gives 1920 / 7 = 274, and 274 * 6 = 1644.
        layoutParams.height = ToolsUtils.M_SCREEN_HEIGHT / 7 * 6;
        llItem.setLayoutParams(layoutParams);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        peopleAdapter = new PeopleAdapter();
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(peopleAdapter);
        peopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the most recent accepted
                // result.
                onConfirmListener.onClickfirm(peopleAdapter.getData().get(position).memberId);
                dismiss();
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
                // An empty box sends no request and clears the list in place.
                if (StringUtils.isEmpty(s.toString())) {
                    ivDelete.setVisibility(View.GONE);
                    peopleAdapter.getData().clear();
                    peopleAdapter.notifyDataSetChanged();
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    SearchUser(s.toString());
                }
            }
        });
    }

    @OnClick({R.id.iv_delete, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Setting empty text fires afterTextChanged, which hides this icon and clears the
                // results.
                etContent.setText("");
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_search;
    }
}
