/*
 * Looks up each view of a SuibiEditActivity by id and stores it in the activity's matching field.
 * Clicks on the back and go views are routed to onViewClicked. The findRequired lookups take a
 * description naming the field, and for the clickable views also the method. unbind nulls every
 * field, removes both click listeners and drops the target.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XCircleImageView;

public class SuibiEditActivity_ViewBinding<T extends SuibiEditActivity> implements Unbinder {
    protected T target;

    /**
     * These two views are kept so that unbind can detach the listeners set on them.
     */
    private View ivBackView;
    private View ivGoView;

    public SuibiEditActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debounced listener passes on the clicked view, and onViewClicked tells back from go
        // by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pbProgressbar = finder.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
        target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", XCircleImageView.class);
        target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etContent = finder.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        view = finder.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'onViewClicked'");
        target.ivGo = finder.castView(view, R.id.iv_go, "field 'ivGo'", TextView.class);
        ivGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.pbProgressbar = null;
        target.imHead = null;
        target.lin = null;
        target.tvTitle = null;
        target.etContent = null;
        target.ivGo = null;

        // Listeners are removed before the references are dropped, so these views stop calling
        // into the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivGoView.setOnClickListener(null);
        ivGoView = null;

        this.target = null;
    }
}
