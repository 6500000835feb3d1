/*
 * Connects PinSendMsgActivity's layout to its fields and click handler, and undoes that on unbind.
 * The constructor looks up the edit box and both buttons in source, stores them on target, and
 * routes both button clicks to target.onViewClicked. It keeps its own references to the two
 * buttons so unbind can detach their listeners after clearing the target's fields.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class PinSendMsgActivity_ViewBinding<T extends PinSendMsgActivity> implements Unbinder {
    protected T target;

    private View viewTxtQuxiao;

    private View viewTxtFasong;

    public PinSendMsgActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        View view;
        // A missing view makes findRequiredView throw, and this description, which names the field
        // and the method, goes into the error message.
        view = finder.findRequiredView(source, R.id.txt_quxiao, "field 'txtQuxiao' and method 'onViewClicked'");
        target.txtQuxiao = finder.castView(view, R.id.txt_quxiao, "field 'txtQuxiao'", TextView.class);
        viewTxtQuxiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_fasong, "field 'txtFasong' and method 'onViewClicked'");
        target.txtFasong = finder.castView(view, R.id.txt_fasong, "field 'txtFasong'", TextView.class);
        viewTxtFasong = view;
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
        // A second unbind fails here, since target is nulled at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.etContent = null;
        target.txtQuxiao = null;
        target.txtFasong = null;

        viewTxtQuxiao.setOnClickListener(null);
        viewTxtQuxiao = null;
        viewTxtFasong.setOnClickListener(null);
        viewTxtFasong = null;

        this.target = null;
    }
}
