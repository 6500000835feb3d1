/*
 * Binds PulleyRadioActivity's views to its fields through ButterKnife's ViewBinder contract and
 * forwards clicks from the back and confirm views to its onViewClicked method. bind finds each
 * required view by id, casts it to the field's declared type and stores it on the target. unbind
 * nulls all seven fields again.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.itheima.wheelpicker.WheelPicker;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XCircleImageView;

public
class PulleyRadioActivity$$ViewBinder<T extends PulleyRadioActivity>
        implements ButterKnife.ViewBinder<T>
{
    @Override
    public
    void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // The back view is needed both as a field and as a click source. The looked-up view is
        // therefore kept in a local and reused for the cast and the listener instead of being
        // found twice.
        View view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public
            void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
        target.pbProgressbar = (ProgressBar) finder.castView(finder.findRequiredView(source, R.id.pb_progressbar, "field 'pbProgressbar'"), R.id.pb_progressbar, "field 'pbProgressbar'");
        target.imHead = (XCircleImageView) finder.castView(finder.findRequiredView(source, R.id.im_head, "field 'imHead'"), R.id.im_head, "field 'imHead'");
        target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tv_lable = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_lable, "field 'tv_lable'"), R.id.tv_lable, "field 'tv_lable'");
        // This field is bound to the wp_language id, which differs from the field name.
        target.wheelPicker = (WheelPicker) finder.castView(finder.findRequiredView(source, R.id.wp_language, "field 'wheelPicker'"), R.id.wp_language, "field 'wheelPicker'");
        // The local is reused for the confirm view. The back view's listener is already attached,
        // so reassigning the local does not affect it.
        view = (View) finder.findRequiredView(source, R.id.tv_determine, "field 'tv_determine' and method 'onViewClicked'");
        target.tv_determine = (TextView) finder.castView(view, R.id.tv_determine, "field 'tv_determine'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public
            void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public
    void unbind(T target)
    {
        // Clearing the fields does not remove the click listeners set in bind.
        target.ivBack = null;
        target.pbProgressbar = null;
        target.imHead = null;
        target.tvTitle = null;
        target.tv_lable = null;
        target.wheelPicker = null;
        target.tv_determine = null;
    }

}
