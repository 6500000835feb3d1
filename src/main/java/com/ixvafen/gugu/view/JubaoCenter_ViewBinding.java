/*
 * Attaches click handling for JubaoCenter: the constructor finds six views (tv_1 to tv_5 and
 * tv_cancel) in source. Each gets its own debounced listener that calls target.onViewClicked with
 * the tapped view. No view is stored on the target; the views are kept only in private fields so
 * unbind() can remove the listeners. unbind() must follow construction and can run once.
 */
package com.ixvafen.gugu.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class JubaoCenter_ViewBinding<T extends JubaoCenter> implements Unbinder {
    protected T target;

    /**
     * References kept only for unbind(); the target has no field for these views.
     */
    private View tv_1View;
    private View tv_2View;
    private View tv_3View;
    private View tv_4View;
    private View tv_5View;
    private View tv_cancelView;

    public JubaoCenter_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Throws if tv_1 is missing from source, and the description string names onViewClicked in
        // the message. Every later lookup behaves the same way, so a layout lacking any of the six
        // ids fails construction.
        view = finder.findRequiredView(source, R.id.tv_1, "method 'onViewClicked'");
        tv_1View = view;
        // Each listener captures the final target, so a tap on any of the six views reaches the
        // same onViewClicked, and the view passed in lets it branch on id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_2, "method 'onViewClicked'");
        tv_2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_3, "method 'onViewClicked'");
        tv_3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_4, "method 'onViewClicked'");
        tv_4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_5, "method 'onViewClicked'");
        tv_5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tv_cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // this.target is null only after an earlier unbind(), so a second call throws instead of
        // dereferencing the already nulled view fields.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        tv_1View.setOnClickListener(null);
        tv_1View = null;
        tv_2View.setOnClickListener(null);
        tv_2View = null;
        tv_3View.setOnClickListener(null);
        tv_3View = null;
        tv_4View.setOnClickListener(null);
        tv_4View = null;
        tv_5View.setOnClickListener(null);
        tv_5View = null;
        tv_cancelView.setOnClickListener(null);
        tv_cancelView = null;

        // Cleared last, which is what lets the check above catch a repeated call.
        this.target = null;
    }
}
