/*
 * Binds a YouZhaPop's views. The constructor stores the tab layout, the view pager and two image
 * views in the target's fields and sends clicks on the close view to target.onViewClicked with no
 * argument, through a debouncing listener. The close view is not a target field; it is kept only
 * so unbind can detach its listener. unbind may run once and then leaves all four fields null.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.ixvafen.gugu.R;

public class YouZhaPop_ViewBinding<T extends YouZhaPop> implements Unbinder {
    protected T target;

    /**
     * Holds the iv_close view so that unbind can remove its click listener.
     */
    private View view2131297426;

    public YouZhaPop_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tabLayoutq = finder.findRequiredViewAsType(source, R.id.tabLayoutq, "field 'tabLayoutq'", TabLayout.class);
        target.myViewpageq = finder.findRequiredViewAsType(source, R.id.my_viewpageq, "field 'myViewpageq'", ViewPager.class);
        target.iv_zhadandonghua = finder.findRequiredViewAsType(source, R.id.iv_zhadandonghua, "field 'iv_zhadandonghua'", ImageView.class);
        target.iv_jiayoudonghua = finder.findRequiredViewAsType(source, R.id.iv_jiayoudonghua, "field 'iv_jiayoudonghua'", ImageView.class);
        view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131297426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This target's handler takes no View, so the clicked view is not forwarded.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of acting on cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tabLayoutq = null;
        target.myViewpageq = null;
        target.iv_zhadandonghua = null;
        target.iv_jiayoudonghua = null;

        // The listener is detached before the reference is dropped, so the close view no longer
        // captures the target.
        view2131297426.setOnClickListener(null);
        view2131297426 = null;

        this.target = null;
    }
}
