/*
 * Wires PulleyRadioActivity's back button, progress bar, head image, title and label texts, wheel
 * picker and confirm text to its fields. Clicks on the back button and the confirm text go to
 * target.onViewClicked. The constructor keeps the two clickable views in its own fields. unbind
 * nulls all seven target fields, detaches both listeners and then drops target.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.itheima.wheelpicker.WheelPicker;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XCircleImageView;

public class PulleyRadioActivity_ViewBinding<T extends PulleyRadioActivity> implements Unbinder {
    protected T target;

    private View viewIvBack;

    private View viewTvDetermine;

    public PulleyRadioActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Using findRequiredView and then castView stores ivBack and also keeps the raw view for
        // the listener; a missing-view error reports this description string.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pbProgressbar = finder.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
        target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", XCircleImageView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_lable = finder.findRequiredViewAsType(source, R.id.tv_lable, "field 'tv_lable'", TextView.class);
        // This picker field is bound to the wp_language id, not to an id named after wheelPicker.
        target.wheelPicker = finder.findRequiredViewAsType(source, R.id.wp_language, "field 'wheelPicker'", WheelPicker.class);
        view = finder.findRequiredView(source, R.id.tv_determine, "field 'tv_determine' and method 'onViewClicked'");
        target.tv_determine = finder.castView(view, R.id.tv_determine, "field 'tv_determine'", TextView.class);
        viewTvDetermine = view;
        // The debouncing listener drops a repeat click that arrives before its posted re-enable
        // runs, so one tap gives one onViewClicked call.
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
        // A repeated unbind throws here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.ivBack = null;
        target.pbProgressbar = null;
        target.imHead = null;
        target.tvTitle = null;
        target.tv_lable = null;
        target.wheelPicker = null;
        target.tv_determine = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvDetermine.setOnClickListener(null);
        viewTvDetermine = null;

        this.target = null;
    }
}
