/*
 * Binds a DeleteAccountctivity to its layout. Six views go into activity fields, and four views
 * (back, submit, stop and tv_miss) get click listeners that all call the activity's onViewClicked.
 * tv_miss is the only clickable view with no field on the activity, so the activity reaches it
 * only through the click argument. unbind nulls the six fields, removes the four listeners and
 * clears target, so a second call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;

public class DeleteAccountctivity_ViewBinding<T extends DeleteAccountctivity> implements Unbinder {
    protected T target;

    /**
     * Clickable views are kept here only for unbind, and the fourth belongs to tv_miss, which has
     * no field on the activity.
     */
    private View view2131297404;

    private View view2131299299;

    private View view2131299294;

    private View view2131299204;

    public DeleteAccountctivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etText = finder.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
        // xhv is cast to the project's HeaderRecyclerView, so the layout must use that class for
        // this id or binding throws.
        target.xhv = finder.findRequiredViewAsType(source, R.id.xhv, "field 'xhv'", HeaderRecyclerView.class);
        view = finder.findRequiredView(source, R.id.tv_sumit, "field 'tvSumit' and method 'onViewClicked'");
        target.tvSumit = finder.castView(view, R.id.tv_sumit, "field 'tvSumit'", TextView.class);
        view2131299299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
        target.tvStop = finder.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
        view2131299294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description names only the method, so a failed lookup reports a missing view for
        // onViewClicked instead of for a field.
        view = finder.findRequiredView(source, R.id.tv_miss, "method 'onViewClicked'");
        view2131299204 = view;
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
        // target is read into a local first so the null check and the field clearing work on the
        // same reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.etText = null;
        target.xhv = null;
        target.tvSumit = null;
        target.tvStop = null;

        view2131297404.setOnClickListener(null);
        view2131297404 = null;
        view2131299299.setOnClickListener(null);
        view2131299299 = null;
        view2131299294.setOnClickListener(null);
        view2131299294 = null;
        // The tv_miss listener is cleared here too, even though unbind nulls no field for it.
        view2131299204.setOnClickListener(null);
        view2131299204 = null;

        this.target = null;
    }
}
