/*
 * Wires HomePhotoView to its layout: the constructor looks up eleven views in source by id and
 * stores them in the target's fields. Three of them, im_super_like, img_back and reChatup, also
 * get one shared click listener that forwards to target.onViewClicked. Those three are kept in
 * private fields so unbind() can detach their listeners later. unbind() must come after
 * construction and may run only once.
 */
package com.ixvafen.gugu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;

/**
 * Butter Knife binding for HomePhotoView: the fields HomePhotoView declares with @BindView and the
 * clicks of its @OnClick method. unbind() undoes both.
 */
public class HomePhotoView_ViewBinding<T extends HomePhotoView> implements Unbinder {
    protected T target;

    /**
     * These are kept apart from the target's fields because unbind() nulls those fields before it
     * detaches the listeners.
     */
    private View im_super_likeView;
    private View img_backView;
    private View reChatupView;

    public HomePhotoView_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.rvSub = finder.findRequiredViewAsType(source, R.id.rv_sub, "field 'rvSub'", HeaderRecyclerView.class);
        target.rvscroll = finder.findRequiredViewAsType(source, R.id.rvscroll, "field 'rvscroll'", RVScrollLayout.class);
        target.forceGround = finder.findRequiredView(source, R.id.forceGround, "field 'forceGround'");
        target.ivLike = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
        target.ivDislike = finder.findRequiredView(source, R.id.iv_dislike, "field 'ivDislike'");
        // One debounced listener serves all three clickable views; onViewClicked receives the
        // tapped view as p0, so it can tell them apart by id.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        // findRequiredView throws if the id is absent from source, and the description string
        // names the field and method in that error; castView then checks that the view is an
        // ImageView before it is stored.
        view = finder.findRequiredView(source, R.id.im_super_like, "field 'im_super_like' and method 'onViewClicked'");
        target.im_super_like = finder.castView(view, R.id.im_super_like, "field 'im_super_like'", ImageView.class);
        im_super_likeView = view;
        view.setOnClickListener(click);
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        img_backView = view;
        view.setOnClickListener(click);
        target.ll_right = finder.findRequiredView(source, R.id.ll_right, "field 'll_right'");
        view = finder.findRequiredView(source, R.id.reChatup, "field 'reChatup' and method 'onViewClicked'");
        target.reChatup = finder.castView(view, R.id.reChatup, "field 'reChatup'", RelativeLayout.class);
        reChatupView = view;
        view.setOnClickListener(click);
        target.scrollBar = finder.findRequiredView(source, R.id.scrollBar, "field 'scrollBar'");
        target.lvRightPhoto = finder.findRequiredViewAsType(source, R.id.lv_right_photo, "field 'lvRightPhoto'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the check and the clearing act on one reference; a second unbind()
        // finds this.target null and throws.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvSub = null;
        target.rvscroll = null;
        target.forceGround = null;
        target.ivLike = null;
        target.ivDislike = null;
        target.im_super_like = null;
        target.img_back = null;
        target.ll_right = null;
        target.reChatup = null;
        target.scrollBar = null;
        target.lvRightPhoto = null;

        // The listeners must be detached because each captures target; left in place, the views
        // would keep the target reachable after unbind.
        im_super_likeView.setOnClickListener(null);
        im_super_likeView = null;
        img_backView.setOnClickListener(null);
        img_backView = null;
        reChatupView.setOnClickListener(null);
        reChatupView = null;

        this.target = null;
    }
}
