package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class ConversationActivity$$ViewBinder<T extends ConversationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the layout lacks the id.
        view = finder.findRequiredView(source, R.id.txtChangjianwenti, "field 'txtChangjianwenti' and method 'onViewClicked'");
        target.txtChangjianwenti = finder.castView(view, R.id.txtChangjianwenti, "field 'txtChangjianwenti'");
        // The click is debounced, so a rapid double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.txtShipinjieshao, "field 'txtShipinjieshao' and method 'onViewClicked'");
        target.txtShipinjieshao = finder.castView(view, R.id.txtShipinjieshao, "field 'txtShipinjieshao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llKefuTop = finder.castView(finder.findRequiredView(source, R.id.llKefuTop, "field 'llKefuTop'"), R.id.llKefuTop, "field 'llKefuTop'");
        target.view1 = finder.castView(finder.findRequiredView(source, R.id.view1, "field 'view1'"), R.id.view1, "field 'view1'");
    }

    @Override
    public void unbind(T target) {
        target.txtChangjianwenti = null;
        target.txtShipinjieshao = null;
        target.llKefuTop = null;
        target.view1 = null;
    }
}
