package com.ixvafen.gugu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;
import com.ixvafen.gugu.view.customView.ScaleImageView;

/**
 * Butter Knife binding for HomePhotoView. The constructor looks up every bound view in source and
 * wires its clicks, and unbind() undoes both. Each field name and type used here must match the
 * one declared on HomePhotoView.
 */
public class HomePhotoView_ViewBinding<T extends HomePhotoView> implements Unbinder {
    protected T target;

    /**
     * Only views that get a click listener are kept here, so unbind() can detach it. Plain field
     * bindings need no such reference.
     */
    private View im_xialajiantouView;
    private View im_tingshuView;
    private View im_super_likeView;
    private View img_backView;
    private View txtMain_hiView;
    private View llShaixuanView;
    private View ll_tuoyingerchuView;
    private View main_card_dislikeView;
    private View main_card_likeView;
    private View ll_bangView;
    private View iv_giftView;
    private View iv_super_likeView;
    private View iv_shanyigeView;

    /**
     * Each findRequired call throws if its id is absent from source, so the layout must contain
     * every id used below. The quoted description appears only in that error message.
     */
    public HomePhotoView_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // view is reused for every clickable lookup. Its reference must be saved to the matching
        // field before the next lookup overwrites it.
        View view;
        target.reXiao = finder.findRequiredViewAsType(source, R.id.reXiao, "field 'reXiao'", GeneralRoundFrameLayout.class);
        target.imgXiaoxin1 = finder.findRequiredViewAsType(source, R.id.imgXiaoxin1, "field 'imgXiaoxin1'", ImageView.class);
        target.imgXiaoxin2 = finder.findRequiredViewAsType(source, R.id.imgXiaoxin2, "field 'imgXiaoxin2'", ImageView.class);
        target.fAll = finder.findRequiredViewAsType(source, R.id.fAll, "field 'fAll'", GeneralRoundFrameLayout.class);
        target.rvSub = finder.findRequiredViewAsType(source, R.id.rv_sub, "field 'rvSub'", HeaderRecyclerView.class);
        target.rvscroll = finder.findRequiredViewAsType(source, R.id.rvscroll, "field 'rvscroll'", RVScrollLayout.class);
        // ivLike and ivDislike are bound as plain View, so no type check is made on them.
        target.ivLike = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
        target.ivDislike = finder.findRequiredView(source, R.id.iv_dislike, "field 'ivDislike'");
        view = finder.findRequiredView(source, R.id.im_xialajiantou, "field 'im_xialajiantou' and method 'onViewClicked'");
        // castView throws if the view is not an ImageView. Changing the field's type on
        // HomePhotoView without changing it here fails at bind time.
        target.im_xialajiantou = finder.castView(view, R.id.im_xialajiantou, "field 'im_xialajiantou'", ImageView.class);
        im_xialajiantouView = view;
        // Butter Knife's debouncing listener ignores a click that arrives before the previous one
        // has been handled. All clickable views share onViewClicked, which must tell them apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.im_tingshu, "field 'im_tingshu' and method 'onViewClicked'");
        target.im_tingshu = finder.castView(view, R.id.im_tingshu, "field 'im_tingshu'", ImageView.class);
        im_tingshuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.im_super_like, "field 'im_super_like' and method 'onViewClicked'");
        target.im_super_like = finder.castView(view, R.id.im_super_like, "field 'im_super_like'", ImageView.class);
        im_super_likeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        img_backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgShaixuan = finder.findRequiredViewAsType(source, R.id.imgShaixuan, "field 'imgShaixuan'", ImageView.class);
        target.lvRightPhoto = finder.findRequiredViewAsType(source, R.id.lv_right_photo, "field 'lvRightPhoto'", RecyclerView.class);
        target.scrollBar = finder.findRequiredView(source, R.id.scrollBar, "field 'scrollBar'");
        target.ll_right = finder.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
        target.forceGround = finder.findRequiredView(source, R.id.forceGround, "field 'forceGround'");
        view = finder.findRequiredView(source, R.id.txtMain_hi, "field 'txtMain_hi' and method 'onViewClicked'");
        target.txtMain_hi = finder.castView(view, R.id.txtMain_hi, "field 'txtMain_hi'", ImageView.class);
        txtMain_hiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtJianshen = finder.findRequiredViewAsType(source, R.id.txt_Jianshen, "field 'txtJianshen'", TextView.class);
        target.txtMoren = finder.findRequiredViewAsType(source, R.id.txt_Moren, "field 'txtMoren'", TextView.class);
        view = finder.findRequiredView(source, R.id.ll_Shaixuan, "field 'llShaixuan' and method 'onViewClicked'");
        target.llShaixuan = finder.castView(view, R.id.ll_Shaixuan, "field 'llShaixuan'", LinearLayout.class);
        llShaixuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_tuoyingerchu, "field 'llTuoyingerchu' and method 'onViewClicked'");
        // This view is cast to TextView, so the layout must use a TextView or a subclass for this
        // id.
        target.llTuoyingerchu = finder.castView(view, R.id.ll_tuoyingerchu, "field 'llTuoyingerchu'", TextView.class);
        ll_tuoyingerchuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.main_card_dislike, "field 'mainCardDislike' and method 'onViewClicked'");
        target.mainCardDislike = finder.castView(view, R.id.main_card_dislike, "field 'mainCardDislike'", ImageView.class);
        main_card_dislikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.main_card_like, "field 'mainCardLike' and method 'onViewClicked'");
        target.mainCardLike = finder.castView(view, R.id.main_card_like, "field 'mainCardLike'", ImageView.class);
        main_card_likeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_bang, "field 'll_bang' and method 'onViewClicked'");
        target.ll_bang = finder.castView(view, R.id.ll_bang, "field 'll_bang'", LinearLayout.class);
        ll_bangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_bottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.iv_bang_one = finder.findRequiredViewAsType(source, R.id.iv_bang_one, "field 'iv_bang_one'", ImageView.class);
        target.iv_bang_two = finder.findRequiredViewAsType(source, R.id.iv_bang_two, "field 'iv_bang_two'", ImageView.class);
        target.iv_bang_three = finder.findRequiredViewAsType(source, R.id.iv_bang_three, "field 'iv_bang_three'", ImageView.class);
        view = finder.findRequiredView(source, R.id.iv_gift, "field 'iv_gift' and method 'onViewClicked'");
        // iv_gift and iv_super_like are cast to ScaleImageView, so the layout must use that class
        // for both ids.
        target.iv_gift = finder.castView(view, R.id.iv_gift, "field 'iv_gift'", ScaleImageView.class);
        iv_giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_super_like, "field 'iv_super_like' and method 'onViewClicked'");
        target.iv_super_like = finder.castView(view, R.id.iv_super_like, "field 'iv_super_like'", ScaleImageView.class);
        iv_super_likeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_shanyige gets only a click listener. No field on target is set for it, and unbind()
        // only detaches the listener.
        view = finder.findRequiredView(source, R.id.iv_shanyige, "method 'onViewClicked'");
        iv_shanyigeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * unbind() may run once. A second call throws, because target is cleared at the end.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops target's references to these views, so they are not kept alive
        // through target.
        target.reXiao = null;
        target.imgXiaoxin1 = null;
        target.imgXiaoxin2 = null;
        target.fAll = null;
        target.rvSub = null;
        target.rvscroll = null;
        target.ivLike = null;
        target.ivDislike = null;
        target.im_xialajiantou = null;
        target.im_tingshu = null;
        target.im_super_like = null;
        target.img_back = null;
        target.imgShaixuan = null;
        target.lvRightPhoto = null;
        target.scrollBar = null;
        target.ll_right = null;
        target.forceGround = null;
        target.txtMain_hi = null;
        target.txtJianshen = null;
        target.txtMoren = null;
        target.llShaixuan = null;
        target.llTuoyingerchu = null;
        target.mainCardDislike = null;
        target.mainCardLike = null;
        target.ll_bang = null;
        target.ll_bottom = null;
        target.iv_bang_one = null;
        target.iv_bang_two = null;
        target.iv_bang_three = null;
        target.iv_gift = null;
        target.iv_super_like = null;

        // Each anonymous listener captures target. Removing the listeners keeps the views from
        // holding target after unbinding.
        im_xialajiantouView.setOnClickListener(null);
        im_xialajiantouView = null;
        im_tingshuView.setOnClickListener(null);
        im_tingshuView = null;
        im_super_likeView.setOnClickListener(null);
        im_super_likeView = null;
        img_backView.setOnClickListener(null);
        img_backView = null;
        txtMain_hiView.setOnClickListener(null);
        txtMain_hiView = null;
        llShaixuanView.setOnClickListener(null);
        llShaixuanView = null;
        ll_tuoyingerchuView.setOnClickListener(null);
        ll_tuoyingerchuView = null;
        main_card_dislikeView.setOnClickListener(null);
        main_card_dislikeView = null;
        main_card_likeView.setOnClickListener(null);
        main_card_likeView = null;
        ll_bangView.setOnClickListener(null);
        ll_bangView = null;
        iv_giftView.setOnClickListener(null);
        iv_giftView = null;
        iv_super_likeView.setOnClickListener(null);
        iv_super_likeView = null;
        iv_shanyigeView.setOnClickListener(null);
        iv_shanyigeView = null;

        // Cleared last. A null target marks this binding as spent for the check at the top.
        this.target = null;
    }
}
