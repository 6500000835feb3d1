/*
 * Connects a ModeLoveFragment to its inflated layout with Butter Knife. The constructor looks up
 * fifteen views by resource id and stores them in the fragment's fields. It also attaches click
 * listeners to eight views, and every one of them forwards to the fragment's single onViewClicked
 * method. Those eight views are also kept here so that unbind can later detach their listeners.
 * unbind undoes the constructor, nulling every field and listener it set, and may run only once
 * per binding, since a second call throws.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ModeLoveFragment_ViewBinding<T extends ModeLoveFragment> implements Unbinder {
    /**
     * The fragment being bound. It is non-null from construction until unbind, which uses null as
     * its sign that clearing has already happened.
     */
    protected T target;

    /**
     * Each of these holds a view whose listener this class set, so that unbind can remove it. For
     * the view behind ruheClickView this is the only reference, because no fragment field receives
     * it.
     */
    private View nicknameClickView;
    private View aboutMeClickView;
    private View addAudioClickView;
    private View delAudioClickView;
    private View haveAudioClickView;
    private View onClickView;
    private View offClickView;
    private View ruheClickView;

    /**
     * target is final because every anonymous listener below captures it. source is the object the
     * finder searches, and each required lookup makes binding fail when its id is not in the
     * layout.
     */
    public ModeLoveFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.revIm = finder.findRequiredViewAsType(source, R.id.rev_im, "field 'revIm'", SwipeRecyclerView.class);
        View view;
        // The view is looked up once, then cast to TextView for the field, and the same instance
        // gets the click handler. The description string only labels the error raised when the
        // view is missing.
        view = finder.findRequiredView(source, R.id.txt_nickname, "field 'txt_nickname' and method 'onViewClicked'");
        target.txt_nickname = finder.castView(view, R.id.txt_nickname, "field 'txt_nickname'", TextView.class);
        nicknameClickView = view;
        // The debouncing listener filters out rapid repeat clicks before calling doClick. doClick
        // passes the view on, so onViewClicked must tell the eight sources apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtZishuxianzhi = finder.findRequiredViewAsType(source, R.id.txtZishuxianzhi, "field 'txtZishuxianzhi'", TextView.class);
        view = finder.findRequiredView(source, R.id.txt_about_me, "field 'txt_about_me' and method 'onViewClicked'");
        target.txt_about_me = finder.castView(view, R.id.txt_about_me, "field 'txt_about_me'", TextView.class);
        aboutMeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtzishuZiwojieshao = finder.findRequiredViewAsType(source, R.id.txtzishu_ziwojieshao, "field 'txtzishuZiwojieshao'", TextView.class);
        target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = finder.findRequiredView(source, R.id.ll_add_audio, "field 'llAddAudio' and method 'onViewClicked'");
        target.llAddAudio = finder.castView(view, R.id.ll_add_audio, "field 'llAddAudio'", LinearLayout.class);
        addAudioClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.iv_video = finder.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
        view = finder.findRequiredView(source, R.id.iv_del_audio, "field 'ivDelAudio' and method 'onViewClicked'");
        target.ivDelAudio = finder.castView(view, R.id.iv_del_audio, "field 'ivDelAudio'", ImageView.class);
        delAudioClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_have_audio, "field 'llHaveAudio' and method 'onViewClicked'");
        target.llHaveAudio = finder.castView(view, R.id.ll_have_audio, "field 'llHaveAudio'", LinearLayout.class);
        haveAudioClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_on, "field 'tvOn' and method 'onViewClicked'");
        target.tvOn = finder.castView(view, R.id.tv_on, "field 'tvOn'", TextView.class);
        onClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_off, "field 'tvOff' and method 'onViewClicked'");
        target.tvOff = finder.castView(view, R.id.tv_off, "field 'tvOff'", TextView.class);
        offClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is bound only for its click. No field is assigned, so the description names
        // just the method.
        view = finder.findRequiredView(source, R.id.ll_ruhetuoyingerchu, "method 'onViewClicked'");
        ruheClickView = view;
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
        // A second unbind finds target already null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the fields stops the fragment from holding these views after unbinding. Any
        // later use of them then fails with a null reference instead of reaching an old view.
        target.scrollView = null;
        target.revIm = null;
        target.txt_nickname = null;
        target.txtZishuxianzhi = null;
        target.txt_about_me = null;
        target.txtzishuZiwojieshao = null;
        target.root = null;
        target.mRecyclerView = null;
        target.llAddAudio = null;
        target.tvTime = null;
        target.iv_video = null;
        target.ivDelAudio = null;
        target.llHaveAudio = null;
        target.tvOn = null;
        target.tvOff = null;

        // Each listener captures target, so removing it drops the view's path back to the
        // fragment. The stored view is then cleared as well.
        nicknameClickView.setOnClickListener(null);
        nicknameClickView = null;
        aboutMeClickView.setOnClickListener(null);
        aboutMeClickView = null;
        addAudioClickView.setOnClickListener(null);
        addAudioClickView = null;
        delAudioClickView.setOnClickListener(null);
        delAudioClickView = null;
        haveAudioClickView.setOnClickListener(null);
        haveAudioClickView = null;
        onClickView.setOnClickListener(null);
        onClickView = null;
        offClickView.setOnClickListener(null);
        offClickView = null;
        ruheClickView.setOnClickListener(null);
        ruheClickView = null;
        // Cleared last, so if a step above throws, target stays set and the binding still counts
        // as active.
        this.target = null;
    }
}
