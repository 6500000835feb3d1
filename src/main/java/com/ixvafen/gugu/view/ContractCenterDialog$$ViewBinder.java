/*
 * Wires ContractCenterDialog's views for ButterKnife. bind looks up four views by id in the given
 * source and casts them into the target's fields. It also routes clicks on the add and cancel
 * views to the target's onViewClicked, and unbind drops the field references afterwards.
 */
package com.ixvafen.gugu.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class ContractCenterDialog$$ViewBinder<T extends ContractCenterDialog> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivTitle = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle'"), R.id.iv_title, "field 'ivTitle'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.et = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et, "field 'et'"), R.id.et, "field 'et'");
        View view;
        // The add view is fetched once and serves as both the tvAdd field and the click source, so
        // its description names both uses in the error raised when the id is absent.
        view = (View) finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = (TextView) finder.castView(view, R.id.tv_add, "field 'tvAdd'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The cancel view gets a click listener but no field, which is why unbind has nothing of
        // it to clear.
        view = (View) finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ivTitle = null;
        target.tvName = null;
        target.et = null;
        target.tvAdd = null;
    }
}
