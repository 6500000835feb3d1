package com.ixvafen.gugu.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class UpActivity$$ViewBinder<T extends UpActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
        target.mTvEdit = (TextView) finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
        // tv_edit is both a field and a click target, so one lookup serves both. The debouncing
        // listener collapses repeated taps that land in the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
        target.mEtContent = (EditText) finder.castView(view, R.id.et_content, "field 'mEtContent'");

        view = (View) finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
        target.mTvLocation = (TextView) finder.castView(view, R.id.tv_location, "field 'mTvLocation'");

        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");

        // ll_location has no field. Only its click is wired.
        view = (View) finder.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared. Listeners set in bind stay on the views.
        target.mTvEdit = null;
        target.mEtContent = null;
        target.mTvLocation = null;
        target.mRecyclerView = null;
    }
}
