/*
 * Looks up each view of a StoryTableActivity by id and stores it in the activity's matching field.
 * Clicks on the cancel and create views are routed to onViewClicked. The findRequired lookups take
 * a description naming the field, and for the clickable views also the method. castView gives
 * those two views their TextView type. unbind reverses all of this: it nulls the fields, detaches
 * the two click listeners and drops the target.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class StoryTableActivity_ViewBinding<T extends StoryTableActivity> implements Unbinder {
    protected T target;

    /**
     * These two views are kept so that unbind can remove the click listeners set on them.
     */
    private View txtCancleView;
    private View txtCreateTableView;

    public StoryTableActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.imgBG = finder.findRequiredViewAsType(source, R.id.img_BG, "field 'imgBG'", ImageView.class);
        target.etContact = finder.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
        view = finder.findRequiredView(source, R.id.txt_cancle, "field 'txtCancle' and method 'onViewClicked'");
        target.txtCancle = finder.castView(view, R.id.txt_cancle, "field 'txtCancle'", TextView.class);
        txtCancleView = view;
        // The debounced listener passes on the clicked view, and onViewClicked switches on that
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerviewLeft = finder.findRequiredViewAsType(source, R.id.recyclerview_left, "field 'recyclerviewLeft'", RecyclerView.class);
        target.recyclerviewRight = finder.findRequiredViewAsType(source, R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
        target.recyclerviewSousuo = finder.findRequiredViewAsType(source, R.id.recyclerview_sousuo, "field 'recyclerviewSousuo'", RecyclerView.class);
        target.txtNewTable = finder.findRequiredViewAsType(source, R.id.txt_new_table, "field 'txtNewTable'", TextView.class);
        view = finder.findRequiredView(source, R.id.txt_create_table, "field 'txtCreateTable' and method 'onViewClicked'");
        target.txtCreateTable = finder.castView(view, R.id.txt_create_table, "field 'txtCreateTable'", TextView.class);
        txtCreateTableView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llNewTable = finder.findRequiredViewAsType(source, R.id.ll_new_table, "field 'llNewTable'", LinearLayout.class);
        target.llLiebiao = finder.findRequiredViewAsType(source, R.id.ll_liebiao, "field 'llLiebiao'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgBG = null;
        target.etContact = null;
        target.txtCancle = null;
        target.recyclerviewLeft = null;
        target.recyclerviewRight = null;
        target.recyclerviewSousuo = null;
        target.txtNewTable = null;
        target.txtCreateTable = null;
        target.llNewTable = null;
        target.llLiebiao = null;

        // Listeners are cleared before the view references are dropped, so these views stop
        // calling into the activity.
        txtCancleView.setOnClickListener(null);
        txtCancleView = null;
        txtCreateTableView.setOnClickListener(null);
        txtCreateTableView = null;

        this.target = null;
    }
}
