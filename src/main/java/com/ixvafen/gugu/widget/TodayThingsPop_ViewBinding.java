/*
 * Binds a TodayThingsPop's views from a layout source. The constructor looks up two text views,
 * two SwipeRecyclerViews and one image by id and stores them in the target's fields. It sends
 * clicks on the add image and the close view to target.onViewClicked through debouncing listeners.
 * It keeps both clicked views so that unbind can detach their listeners. unbind may run only once,
 * and afterwards the target's fields are null.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;

public class TodayThingsPop_ViewBinding<T extends TodayThingsPop> implements Unbinder {
    protected T target;

    /**
     * Holds the img_add_zilv view so that unbind can remove its click listener.
     */
    private View view2131297156;

    private View view2131297426;

    public TodayThingsPop_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.txtJinrishi = finder.findRequiredViewAsType(source, R.id.txt_jinrishi, "field 'txtJinrishi'", TextView.class);
        target.recyclerviewRili = finder.findRequiredViewAsType(source, R.id.recyclerview_rili, "field 'recyclerviewRili'", SwipeRecyclerView.class);
        target.txtKong = finder.findRequiredViewAsType(source, R.id.txt_kong, "field 'txtKong'", TextView.class);
        target.recyclerviewThing = finder.findRequiredViewAsType(source, R.id.recyclerview_thing, "field 'recyclerviewThing'", SwipeRecyclerView.class);
        // Fetched as a plain View first because the same view fills the typed field and also gets
        // the listener; the description text names both uses in the lookup's error.
        view = finder.findRequiredView(source, R.id.img_add_zilv, "field 'imgAddZilv' and method 'onViewClicked'");
        target.imgAddZilv = finder.castView(view, R.id.img_add_zilv, "field 'imgAddZilv'", ImageView.class);
        view2131297156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_close has no field on the target; only its click listener is bound and its view kept
        // for unbind.
        view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131297426 = view;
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
        // A second unbind call fails here instead of acting on cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txtJinrishi = null;
        target.recyclerviewRili = null;
        target.txtKong = null;
        target.recyclerviewThing = null;
        target.imgAddZilv = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // listeners that capture the target.
        view2131297156.setOnClickListener(null);
        view2131297156 = null;
        view2131297426.setOnClickListener(null);
        view2131297426 = null;

        this.target = null;
    }
}
