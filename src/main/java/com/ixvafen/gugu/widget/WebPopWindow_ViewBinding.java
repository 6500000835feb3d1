/*
 * Binds a WebPopWindow's views. The constructor stores the recyclerView as colorRecyclerView and
 * sends clicks on the white and black views to target.onViewClicked through debouncing listeners.
 * Neither clicked view becomes a target field; they are kept here only so unbind can detach their
 * listeners. unbind may run once and then leaves colorRecyclerView null.
 */
package com.ixvafen.gugu.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class WebPopWindow_ViewBinding<T extends WebPopWindow> implements Unbinder {
    protected T target;

    private View view2131297539;
    private View view2131297415;

    public WebPopWindow_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.colorRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'colorRecyclerView'", RecyclerView.class);
        view = finder.findRequiredView(source, R.id.iv_white, "method 'onViewClicked'");
        // Kept only so unbind can clear the iv_white listener.
        view2131297539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_black, "method 'onViewClicked'");
        view2131297415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws instead of touching cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.colorRecyclerView = null;

        // Listeners are detached before the references are dropped, so the views no longer capture
        // the target.
        view2131297539.setOnClickListener(null);
        view2131297539 = null;
        view2131297415.setOnClickListener(null);
        view2131297415 = null;

        this.target = null;
    }
}
