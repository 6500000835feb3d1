package com.ixvafen.gugu.view.ladiesBottom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

/**
 * Binds tvTime, tvCoin and ivHeader and sends fl_confirm clicks to onViewClicked.
 */
public class CenterLadyView$$ViewBinder<T extends CenterLadyView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each of these ids must exist in center_laydy, or binding fails.
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_coin, "field 'tvCoin'");
        target.tvCoin = finder.castView(view, R.id.tv_coin, "field 'tvCoin'");
        view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
        target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
        view = finder.findRequiredView(source, R.id.fl_confirm, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the three fields are cleared; the confirm listener stays on its view.
        target.tvTime = null;
        target.tvCoin = null;
        target.ivHeader = null;
    }
}
