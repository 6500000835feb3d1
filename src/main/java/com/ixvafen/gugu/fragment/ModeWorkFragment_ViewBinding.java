/*
 * Connects a ModeWorkFragment to its layout with Butter Knife. The constructor fills sixteen view
 * fields by resource id. It also gives four views click listeners that all call the fragment's
 * onViewClicked, and keeps those four views so unbind can detach them. unbind nulls every field
 * and listener set here, and it throws if called again after clearing.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ModeWorkFragment_ViewBinding<T extends ModeWorkFragment> implements Unbinder {
    protected T target;

    /**
     * Views whose listeners this class set. addEduBgClickView is the only reference to its view,
     * since no fragment field receives it.
     */
    private View openClickView;
    private View wanchengClickView;
    private View addWorkPosClickView;
    private View  addEduBgClickView;

    /**
     * target is final because the anonymous listeners capture it. Each required lookup makes
     * binding fail when its id is missing from the layout.
     */
    public ModeWorkFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        View view;
        // The view is looked up once, then cast for the field and given the listener, so the field
        // and the listener share one instance.
        view = finder.findRequiredView(source, R.id.txtOpen, "field 'txtOpen' and method 'onViewClicked'");
        target.txtOpen = finder.castView(view, R.id.txtOpen, "field 'txtOpen'", TextView.class);
        openClickView = view;
        // The debouncing listener filters out rapid repeat clicks before doClick forwards the
        // view. The view's id tells onViewClicked which control was pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llOpen = finder.findRequiredViewAsType(source, R.id.llOpen, "field 'llOpen'", LinearLayout.class);
        target.txtTittle = finder.findRequiredViewAsType(source, R.id.txt_tittle, "field 'txtTittle'", TextView.class);
        view = finder.findRequiredView(source, R.id.txt_wancheng, "field 'txtWancheng' and method 'onViewClicked'");
        target.txtWancheng = finder.castView(view, R.id.txt_wancheng, "field 'txtWancheng'", TextView.class);
        wanchengClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.revIm = finder.findRequiredViewAsType(source, R.id.rev_im, "field 'revIm'", SwipeRecyclerView.class);
        target.etNickname = finder.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
        target.txtZishuxianzhi = finder.findRequiredViewAsType(source, R.id.txtZishuxianzhi, "field 'txtZishuxianzhi'", TextView.class);
        view = finder.findRequiredView(source, R.id.re_AddWorkPos, "field 'reAddWorkPos' and method 'onViewClicked'");
        target.reAddWorkPos = finder.castView(view, R.id.re_AddWorkPos, "field 'reAddWorkPos'", RelativeLayout.class);
        addWorkPosClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtAddWorkPos = finder.findRequiredViewAsType(source, R.id.txt_AddWorkPos, "field 'txtAddWorkPos'", TextView.class);
        // etEduBg is bound as a TextView, so the view under this id only has to be a TextView or a
        // subclass of it.
        target.etEduBg = finder.findRequiredViewAsType(source, R.id.et_EduBg, "field 'etEduBg'", TextView.class);
        target.etAboutMe = finder.findRequiredViewAsType(source, R.id.et_about_me, "field 'etAboutMe'", EditText.class);
        target.txtzishuZiwojieshao = finder.findRequiredViewAsType(source, R.id.txtzishu_ziwojieshao, "field 'txtzishuZiwojieshao'", TextView.class);
        target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.txtxingxiangzhao1 = finder.findRequiredViewAsType(source, R.id.txtxingxiangzhao1, "field 'txtxingxiangzhao1'", TextView.class);
        // This view is bound only for its click. No field is assigned, so the description names
        // just the method.
        view = finder.findRequiredView(source, R.id.re_AddEduBg, "method 'onViewClicked'");
        addEduBgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling the fields keeps the fragment from holding these views after unbinding.
        target.scrollView = null;
        target.txtOpen = null;
        target.llOpen = null;
        target.txtTittle = null;
        target.txtWancheng = null;
        target.revIm = null;
        target.etNickname = null;
        target.txtZishuxianzhi = null;
        target.reAddWorkPos = null;
        target.txtAddWorkPos = null;
        target.etEduBg = null;
        target.etAboutMe = null;
        target.txtzishuZiwojieshao = null;
        target.root = null;
        target.mRecyclerView = null;
        target.txtxingxiangzhao1 = null;


        // Each listener captures target, so detaching it drops the view's reference back to the
        // fragment.
        openClickView.setOnClickListener(null);
        openClickView = null;
        wanchengClickView.setOnClickListener(null);
        wanchengClickView = null;
        addWorkPosClickView.setOnClickListener(null);
        addWorkPosClickView = null;
        addEduBgClickView.setOnClickListener(null);
        addEduBgClickView = null;
        // Cleared last, so the null check above only trips once every step here has finished.
        this.target = null;
    }
}
