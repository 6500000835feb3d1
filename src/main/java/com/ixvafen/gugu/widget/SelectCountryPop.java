/*
 * Bottom popup that lists the countries passed in, filters them as the user types, and reports the
 * tapped country to a listener before it dismisses. The full set stays in list and is only read.
 * The adapter holds the filtered copy currently on screen, which is rebuilt from list on every
 * text change.
 */
package com.ixvafen.gugu.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.CountryAdapter;
import com.ixvafen.gugu.bean.CountryBean;
import com.ixvafen.gugu.util.StringUtils;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class SelectCountryPop extends BottomPopupView {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Unfiltered source for every search. It must be non-null by onCreate, because addData and the
     * filter loop both read it.
     */
    public ArrayList<CountryBean> list;
    public CountryAdapter countryAdapter;
    OnConfirmListener onConfirmListener;

    /**
     * Callback that receives the country the user tapped.
     */
    public interface OnConfirmListener {
        public void onClickfirm(CountryBean countryBean);
    }

    public SelectCountryPop(@NonNull Context context, ArrayList<CountryBean> data, OnConfirmListener onConfirmListener) {
        super(context);
        this.list = data;
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(linearLayoutManager);
        countryAdapter = new CountryAdapter();
        recyclerview.setAdapter(countryAdapter);
        // Shows every country before any text has been typed.
        countryAdapter.addData(list);
        countryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the filtered data, so the country reported is the one shown in
                // that row.
                onConfirmListener.onClickfirm(countryAdapter.getData().get(position));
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
                String key = s.toString();
                // The adapter data is cleared first, so each edit filters the full list again
                // instead of narrowing the previous result.
                countryAdapter.getData().clear();
                if (StringUtils.isEmpty(key)) {
                    countryAdapter.addData(list);
                    countryAdapter.notifyDataSetChanged();
                } else {
                    ArrayList<CountryBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        // Case-sensitive substring match on cname: "an" keeps "Japan" but "AN"
                        // does not. Every cname must be non-null for this call.
                        if (list.get(i).cname.contains(key)) {
                            arrayList.add(list.get(i));
                        }
                    }
                    countryAdapter.addData(arrayList);
                    countryAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_select_country;
    }
}
