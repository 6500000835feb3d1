package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds nine views of the fragment and routes clicks on five of them to onViewClicked.
 */
public class RadarFragment_ViewBinding<T extends RadarFragment> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the fragment's
     * fields are set to null.
     */
    private View ivSoundClickable;
    private View imgMyImgClickable;
    private View reLianaiyuehuiClickable;
    private View reGuangchangdongtaiClickable;
    private View reWenhuachuanboClickable;

    public RadarFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tvPNum = finder.findRequiredViewAsType(source, R.id.tv_p_num, "field 'tvPNum'", TextView.class);
        // The view is looked up untyped first, because it is both cast into the field and given a
        // listener.
        view = finder.findRequiredView(source, R.id.iv_sound, "field 'ivSound' and method 'onViewClicked'");
        target.ivSound = finder.castView(view, R.id.iv_sound, "field 'ivSound'", ImageView.class);
        ivSoundClickable = view;
        // The debouncing listener suppresses repeated clicks in quick succession, so one rapid
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgMyImg, "field 'imgMyImg' and method 'onViewClicked'");
        target.imgMyImg = finder.castView(view, R.id.imgMyImg, "field 'imgMyImg'", ImageView.class);
        imgMyImgClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtShuzi1 = finder.findRequiredViewAsType(source, R.id.txtShuzi1, "field 'txtShuzi1'", TextView.class);
        view = finder.findRequiredView(source, R.id.reLianaiyuehui, "field 'reLianaiyuehui' and method 'onViewClicked'");
        target.reLianaiyuehui = finder.castView(view, R.id.reLianaiyuehui, "field 'reLianaiyuehui'", RelativeLayout.class);
        reLianaiyuehuiClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtShuzi2 = finder.findRequiredViewAsType(source, R.id.txtShuzi2, "field 'txtShuzi2'", TextView.class);
        view = finder.findRequiredView(source, R.id.reGuangchangdongtai, "field 'reGuangchangdongtai' and method 'onViewClicked'");
        target.reGuangchangdongtai = finder.castView(view, R.id.reGuangchangdongtai, "field 'reGuangchangdongtai'", RelativeLayout.class);
        reGuangchangdongtaiClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtShuzi3 = finder.findRequiredViewAsType(source, R.id.txtShuzi3, "field 'txtShuzi3'", TextView.class);
        view = finder.findRequiredView(source, R.id.reWenhuachuanbo, "field 'reWenhuachuanbo' and method 'onViewClicked'");
        target.reWenhuachuanbo = finder.castView(view, R.id.reWenhuachuanbo, "field 'reWenhuachuanbo'", RelativeLayout.class);
        reWenhuachuanboClickable = view;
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
        // Unbinding twice throws, because target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvPNum = null;
        target.ivSound = null;
        target.imgMyImg = null;
        target.txtShuzi1 = null;
        target.reLianaiyuehui = null;
        target.txtShuzi2 = null;
        target.reGuangchangdongtai = null;
        target.txtShuzi3 = null;
        target.reWenhuachuanbo = null;

        // Removing the listeners stops the views from holding the fragment through their click
        // callbacks.
        ivSoundClickable.setOnClickListener(null);
        ivSoundClickable = null;
        imgMyImgClickable.setOnClickListener(null);
        imgMyImgClickable = null;
        reLianaiyuehuiClickable.setOnClickListener(null);
        reLianaiyuehuiClickable = null;
        reGuangchangdongtaiClickable.setOnClickListener(null);
        reGuangchangdongtaiClickable = null;
        reWenhuachuanboClickable.setOnClickListener(null);
        reWenhuachuanboClickable = null;

        this.target = null;
    }
}
