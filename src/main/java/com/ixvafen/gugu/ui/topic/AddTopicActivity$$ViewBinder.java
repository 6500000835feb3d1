/*
 * Connects the views of AddTopicActivity's layout to its fields and click handling. bind looks up
 * each required view in the source, casts it to the field's type and assigns it, then attaches
 * debounced click listeners that forward to target.onViewClicked. unbind later clears the same
 * fields. The description string passed with each lookup names the field or method that the view
 * serves.
 */
package com.ixvafen.gugu.ui.topic;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.ui.topic.topic_view.edit.MentionEditText;

public class AddTopicActivity$$ViewBinder<T extends AddTopicActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is followed by castView, so the view is assigned with the field's declared
        // type, such as RecyclerView or MentionEditText.
        view = finder.findRequiredView(source, R.id.recyclerView_h, "field 'recyclerViewH'");
        target.recyclerViewH = finder.castView(view, R.id.recyclerView_h, "field 'recyclerViewH'");
        view = finder.findRequiredView(source, R.id.recyclerView_g, "field 'recyclerViewG'");
        target.recyclerViewG = finder.castView(view, R.id.recyclerView_g, "field 'recyclerViewG'");
        view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
        target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
        view = finder.findRequiredView(source, R.id.fl_top, "field 'fl_top'");
        target.fl_top = finder.castView(view, R.id.fl_top, "field 'fl_top'");
        view = finder.findRequiredView(source, R.id.edittext, "field 'edittext'");
        target.edittext = finder.castView(view, R.id.edittext, "field 'edittext'");
        view = finder.findRequiredView(source, R.id.tv_tip, "field 'tv_tip'");
        target.tv_tip = finder.castView(view, R.id.tv_tip, "field 'tv_tip'");
        // fl_fabu is declared as a plain View, so it is assigned without a cast. Its listener and
        // the two below all forward to the same onViewClicked, which switches on the view id.
        view = finder.findRequiredView(source, R.id.fl_fabu, "field 'fl_fabu' and method 'onViewClicked'");
        target.fl_fabu = view;
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // iv_back and iv_select_topic only receive click listeners; the activity has no fields for
        // them.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_select_topic, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the seven fields set in bind are cleared; the click listeners stay attached to
        // their views.
        target.recyclerViewH = null;
        target.recyclerViewG = null;
        target.ivBg = null;
        target.fl_top = null;
        target.edittext = null;
        target.tv_tip = null;
        target.fl_fabu = null;
    }
}
