/*
 * Connects a SquareCommentBottomListViewStory to its layout. The constructor looks up the close
 * button, header image and comment list, stores them in the target's fields, and sends clicks on
 * the close button and the comment entry area to onViewClicked. unbind clears the fields and both
 * listeners. It can run only once, because a second call finds target null and throws.
 */
package com.ixvafen.gugu.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class SquareCommentBottomListViewStory_ViewBinding<T extends SquareCommentBottomListViewStory> implements Unbinder {
    protected T target;
    /**
     * Both clickable views are kept so that unbind can remove their listeners; the comment entry
     * area has no field in the target.
     */
    private View ivCloseView;
    private View layoutPinglunView;

    public SquareCommentBottomListViewStory_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // A missing id makes the lookup fail; the text names the field and the method, for the
        // error message.
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        this.ivCloseView = view;
        // Clicks pass through ButterKnife's debouncing listener before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivHeader = finder.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.expandListView = finder.findRequiredViewAsType(source, R.id.expand_listView, "field 'expandListView'", RecyclerView.class);
        view = finder.findRequiredView(source, R.id.layout_pinglun, "method 'onViewClicked'");
        this.layoutPinglunView = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivClose = null;
        target.ivHeader = null;
        target.expandListView = null;

        // Removing the listeners stops these views from calling into a target whose fields are now
        // null.
        this.ivCloseView.setOnClickListener(null);
        this.ivCloseView = null;
        this.layoutPinglunView.setOnClickListener(null);
        this.layoutPinglunView = null;

        this.target = null;
    }
}
