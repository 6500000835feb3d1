/*
 * Binds the views of a MainInfoFragment layout to the fragment's fields and routes their clicks to
 * its single onViewClicked handler, and later undoes that binding. The constructor looks up every
 * view by resource id against the supplied source through a ButterKnife Finder. It assigns plain
 * views straight to the target's fields and fits the clickable ones with debouncing click
 * listeners. The private View fields keep each view that got a listener, so that unbind can detach
 * all of them. unbind then clears the target's fields and listeners and marks the binding spent,
 * so it can be called only once per instance.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;
import com.ixvafen.gugu.view.customView.ScaleImageView;
import com.ixvafen.gugu.widget.DragPointView;

/**
 * T is any MainInfoFragment or subclass, so the same binding code can write the view fields
 * declared on MainInfoFragment into a subclass instance.
 */
public class MainInfoFragment_ViewBinding<T extends MainInfoFragment> implements Unbinder {
    /**
     * Holds the bound fragment until unbind sets it to null. unbind checks this field to tell a
     * live binding from one already cleared.
     */
    protected T target;

    /**
     * Each of these 24 fields keeps a view that had a click listener attached in the constructor.
     * They exist so unbind can remove exactly those listeners. Several of them, such as
     * ivSearchView and txtYuehuikaView, hold views that are not stored on the target at all, so
     * this is the only reference to them.
     */
    private View imgWorkFriendListView;
    private View llHaoyouqingqiuView;
    private View imgJujueView;
    private View imgTongguoView;
    private View txtWorkWulistView;
    private View imgGuguWaiterView;
    private View imInfo7View;
    private View imgInfoZhankaiView;
    private View imgLiaotianView;
    private View txtLiaotianView;
    private View txtTongxunView;
    private View imgInfoChahaoView;
    private View imgSuperlikeChaohaoView;
    private View imgSuperlikeDuihaoView;
    private View llSuperlikeView;
    private View imgHiChaohaoView;
    private View imgHiDuihaoView;
    private View llHiView;
    private View imgReqiqiuJoinView;
    private View ivSearchView;
    private View ivMapView;
    private View rlLikemeView;
    private View txtRenmaikaView;
    private View txtYuehuikaView;

    /**
     * Runs every lookup eagerly, in order. The Finder resolves each id against source and reports
     * a missing view or one of the wrong type using the description string. If one lookup fails,
     * the fields bound before it stay assigned and no later listener is set. The target parameter
     * is final so the anonymous click listeners below can capture it.
     */
    public MainInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType finds and casts in one call. It is used for every view that only
        // needs a field and no click listener.
        target.imgWorkSousuo = finder.findRequiredViewAsType(source, R.id.img_work_sousuo, "field 'imgWorkSousuo'", ImageView.class);
        // One local variable is reused for each view that needs both a field and a listener. It
        // holds the uncast View long enough to cast it, keep it in a private field and attach the
        // listener.
        View view;
        // The description names both the field and the method, so an error for a missing view
        // points at both bindings that depend on this id.
        view = finder.findRequiredView(source, R.id.img_work_friend_list, "field 'imgWorkFriendList' and method 'onViewClicked'");
        // castView checks the found view against the requested class separately from the lookup,
        // so the raw View kept below and the typed field refer to the same object.
        target.imgWorkFriendList = finder.castView(view, R.id.img_work_friend_list, "field 'imgWorkFriendList'", ImageView.class);
        imgWorkFriendListView = view;
        // DebouncingOnClickListener drops a click that arrives in the same frame as an earlier
        // accepted click. Its re-enable flag is shared by all its instances, so a fast tap on one
        // of these views also blocks a tap on another until the next frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor forwards to this same method with the clicked
                // view. onViewClicked must therefore branch on the view's id to tell the 24
                // clickable views apart.
                target.onViewClicked(p0);
            }
        });
        // A view with no click binding is only assigned to the field, so no private copy is kept
        // and unbind has no listener to remove for it.
        target.txtQingqiuShuzi = finder.findRequiredViewAsType(source, R.id.txt_qingqiu_shuzi, "field 'txtQingqiuShuzi'", TextView.class);
        view = finder.findRequiredView(source, R.id.ll_haoyouqingqiu, "field 'llHaoyouqingqiu' and method 'onViewClicked'");
        // The view is cast to TextView, so whatever the layout declares for ll_haoyouqingqiu must
        // be a TextView or a subclass, or the cast check fails.
        target.llHaoyouqingqiu = finder.castView(view, R.id.ll_haoyouqingqiu, "field 'llHaoyouqingqiu'", TextView.class);
        llHaoyouqingqiuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgHaoyou1Touxiang = finder.findRequiredViewAsType(source, R.id.img_haoyou1_touxiang, "field 'imgHaoyou1Touxiang'", ImageView.class);
        target.txtTuijianName = finder.findRequiredViewAsType(source, R.id.txt_tuijian_name, "field 'txtTuijianName'", TextView.class);
        target.txtName2 =  finder.findRequiredViewAsType(source, R.id.txt_name2, "field 'txtName2'", TextView.class);
        target.txtName3 = finder.findRequiredViewAsType(source, R.id.txt_name3, "field 'txtName3'", TextView.class);
        view = finder.findRequiredView(source, R.id.img_jujue, "field 'imgJujue' and method 'onViewClicked'");
        target.imgJujue = finder.castView(view, R.id.img_jujue, "field 'imgJujue'", ImageView.class);
        imgJujueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_tongguo, "field 'imgTongguo' and method 'onViewClicked'");
        target.imgTongguo = finder.castView(view, R.id.img_tongguo, "field 'imgTongguo'", ImageView.class);
        imgTongguoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llHaoyou1 = finder.findRequiredViewAsType(source, R.id.ll_haoyou1, "field 'llHaoyou1'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.txt_work_wulist, "field 'txtWorkWulist' and method 'onViewClicked'");
        target.txtWorkWulist = finder.castView(view, R.id.txt_work_wulist, "field 'txtWorkWulist'", TextView.class);
        txtWorkWulistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llWorkWulist = finder.findRequiredViewAsType(source, R.id.ll_work_wulist, "field 'llWorkWulist'", LinearLayout.class);
        // The id swipe_refresh_layout_work and the field name differ in form. The link between
        // them lives only in this call, so renaming either one means editing this line.
        target.swipeRefreshLayout_work = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout_work,
                "field 'swipeRefreshLayout_work'", SwipeRefreshLayout.class);
        // The field list_vertical is bound to id list_vertical_work, not to a same-named id. This
        // is the work-mode list, distinct from lvChat below.
        target.list_vertical = finder.findRequiredViewAsType(source, R.id.list_vertical_work, "field 'list_vertical'",
                SwipeRecyclerView.class);
        target.reWorkMode = finder.findRequiredViewAsType(source, R.id.re_Work_Mode, "field 'reWorkMode'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.imgGuguWaiter, "field 'imgGuguWaiter' and method 'onViewClicked'");
        target.imgGuguWaiter = finder.castView(view, R.id.imgGuguWaiter, "field 'imgGuguWaiter'", ImageView.class);
        imgGuguWaiterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.im_info7, "field 'imInfo7' and method 'onViewClicked'");
        // Both imInfo7 and imgMap are cast to ScaleImageView, so those layout entries must use
        // that custom view type.
        target.imInfo7 = finder.castView(view, R.id.im_info7, "field 'imInfo7'", ScaleImageView.class);
        imInfo7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgMap = finder.findRequiredViewAsType(source, R.id.imgMap, "field 'imgMap'", ScaleImageView.class);
        // ll_topp is looked up with no type, so the field receives a plain View and no cast check
        // is made.
        target.ll_topp = finder.findRequiredView(source, R.id.ll_topp, "field 'll_topp'");
        // The dynamic list is a HeaderRecyclerView, separate from the two SwipeRecyclerView lists
        // bound elsewhere in this constructor.
        target.xhvDyn = finder.findRequiredViewAsType(source, R.id.xhv_dyn, "field 'xhvDyn'", HeaderRecyclerView.class);
        view = finder.findRequiredView(source, R.id.img_info_zhankai, "field 'imgInfoZhankai' and method 'onViewClicked'");
        target.imgInfoZhankai = finder.castView(view, R.id.img_info_zhankai, "field 'imgInfoZhankai'", ImageView.class);
        imgInfoZhankaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_liaotian, "field 'imgLiaotian' and method 'onViewClicked'");
        target.imgLiaotian = finder.castView(view, R.id.img_liaotian, "field 'imgLiaotian'", ImageView.class);
        imgLiaotianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_liaotian, "field 'txtLiaotian' and method 'onViewClicked'");
        target.txtLiaotian = finder.castView(view, R.id.txt_liaotian, "field 'txtLiaotian'", TextView.class);
        txtLiaotianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgTongxun = finder.findRequiredViewAsType(source, R.id.img_tongxun, "field 'imgTongxun'", ImageView.class);
        view = finder.findRequiredView(source, R.id.txt_tongxun, "field 'txtTongxun' and method 'onViewClicked'");
        target.txtTongxun = finder.castView(view, R.id.txt_tongxun, "field 'txtTongxun'", TextView.class);
        txtTongxunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgShaixuan = finder.findRequiredViewAsType(source, R.id.imgShaixuan, "field 'imgShaixuan'", ImageView.class);
        view = finder.findRequiredView(source, R.id.img_info_chahao, "field 'imgInfoChahao' and method 'onViewClicked'");
        target.imgInfoChahao = finder.castView(view, R.id.img_info_chahao, "field 'imgInfoChahao'", ImageView.class);
        imgInfoChahaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.reInfoTitle = finder.findRequiredViewAsType(source, R.id.re_info_title, "field 'reInfoTitle'", RelativeLayout.class);
        target.fmContent = finder.findRequiredViewAsType(source, R.id.fm_content, "field 'fmContent'", FrameLayout.class);
        target.imgLikeme = finder.findRequiredViewAsType(source, R.id.img_likeme, "field 'imgLikeme'", ImageView.class);
        target.txtLikeme1 = finder.findRequiredViewAsType(source, R.id.txt_likeme_1, "field 'txtLikeme1'", TextView.class);
        target.txtChakan = finder.findRequiredViewAsType(source, R.id.txt_chakan, "field 'txtChakan'", TextView.class);
        target.imgSuperlikeTouxiang = finder.findRequiredViewAsType(source, R.id.img_superlike_touxiang, "field 'imgSuperlikeTouxiang'", ImageView.class);
        target.txtSuperlikeName = finder.findRequiredViewAsType(source, R.id.txt_superlike_name, "field 'txtSuperlikeName'", TextView.class);
        view = finder.findRequiredView(source, R.id.img_superlike_chaohao, "field 'imgSuperlikeChaohao' and method 'onViewClicked'");
        target.imgSuperlikeChaohao = finder.castView(view, R.id.img_superlike_chaohao, "field 'imgSuperlikeChaohao'", ImageView.class);
        imgSuperlikeChaohaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_superlike_duihao, "field 'imgSuperlikeDuihao' and method 'onViewClicked'");
        target.imgSuperlikeDuihao = finder.castView(view, R.id.img_superlike_duihao, "field 'imgSuperlikeDuihao'", ImageView.class);
        imgSuperlikeDuihaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_superlike, "field 'llSuperlike' and method 'onViewClicked'");
        // llSuperlike and llHi are cast to RelativeLayout and also get click listeners. A tap
        // anywhere on the row reaches onViewClicked, as do taps on the separate accept and reject
        // icons inside it.
        target.llSuperlike = finder.castView(view, R.id.ll_superlike, "field 'llSuperlike'", RelativeLayout.class);
        llSuperlikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgHiTouxiang = finder.findRequiredViewAsType(source, R.id.img_hi_touxiang, "field 'imgHiTouxiang'", ImageView.class);
        target.txtHiName = finder.findRequiredViewAsType(source, R.id.txt_hi_name, "field 'txtHiName'", TextView.class);
        target.txtHiContent = finder.findRequiredViewAsType(source, R.id.txt_hi_content, "field 'txtHiContent'", TextView.class);
        view = finder.findRequiredView(source, R.id.img_hi_chaohao, "field 'imgHiChaohao' and method 'onViewClicked'");
        target.imgHiChaohao = finder.castView(view, R.id.img_hi_chaohao, "field 'imgHiChaohao'", ImageView.class);
        imgHiChaohaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_hi_duihao, "field 'imgHiDuihao' and method 'onViewClicked'");
        target.imgHiDuihao = finder.castView(view, R.id.img_hi_duihao, "field 'imgHiDuihao'", ImageView.class);
        imgHiDuihaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_hi, "field 'llHi' and method 'onViewClicked'");
        target.llHi = finder.castView(view, R.id.ll_hi, "field 'llHi'", RelativeLayout.class);
        llHiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvChat = finder.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", SwipeRecyclerView.class);
        // This field is bound to swipe_refresh_layout, while swipeRefreshLayout_work above is
        // bound to swipe_refresh_layout_work. The two refresh containers are separate views.
        target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'",
                SwipeRefreshLayout.class);
        target.reLoveMode = finder.findRequiredViewAsType(source, R.id.re_Love_Mode, "field 'reLoveMode'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.img_reqiqiu_join, "field 'img_reqiqiu_join' and method 'onViewClicked'");
        target.img_reqiqiu_join = finder.castView(view, R.id.img_reqiqiu_join, "field 'img_reqiqiu_join'", ImageView.class);
        imgReqiqiuJoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are fetched untyped, the same as ll_topp, and assigned as plain View
        // fields.
        target.viewChatLove = finder.findRequiredView(source, R.id.view_chat_love, "field 'viewChatLove'");
        target.viewChatWork = finder.findRequiredView(source, R.id.view_chat_work, "field 'viewChatWork'");
        target.viewChatQiqiu = finder.findRequiredView(source, R.id.view_chat_qiqiu, "field 'viewChatQiqiu'");
        target.re_reqiqiu = finder.findRequiredViewAsType(source, R.id.re_reqiqiu, "field 're_reqiqiu'", RelativeLayout.class);
        // The unread counter's field name differs from its id seal_num. It is cast to
        // DragPointView, so the layout must use that type there.
        target.mUnreadNumView = finder.findRequiredViewAsType(source, R.id.seal_num, "field 'mUnreadNumView'", DragPointView.class);
        target.ll_message = finder.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
        // From here on, each view is bound only for its click method, so the description mentions
        // no field and the target never stores the view.
        view = finder.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_map, "method 'onViewClicked'");
        ivMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_likeme gets a click listener while img_likeme, txt_likeme_1 and txt_chakan above were
        // bound as fields only. Clicks in that area therefore reach onViewClicked through this
        // container.
        view = finder.findRequiredView(source, R.id.rl_likeme, "method 'onViewClicked'");
        rlLikemeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_renmaika, "method 'onViewClicked'");
        txtRenmaikaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last binding. After the constructor returns, all 24 clickable views route to
        // onViewClicked and all private View fields are non-null.
        view = finder.findRequiredView(source, R.id.txt_yuehuika, "method 'onViewClicked'");
        txtYuehuikaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Can succeed only once. A second call finds this.target null and throws IllegalStateException
     * instead of clearing the fields again.
     */
    @Override
    public void unbind() {
        // The local copy keeps the field clearing below working on the bound fragment while
        // this.target is still set. It is cleared only at the very end.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Each view field the constructor set on the target is nulled, in the same order it
            // was bound, so the fragment no longer references these views after unbinding. A field
            // added to the constructor must also be cleared here.
            target.imgWorkSousuo = null;
            target.imgWorkFriendList = null;
            target.txtQingqiuShuzi = null;
            target.llHaoyouqingqiu = null;
            target.imgHaoyou1Touxiang = null;
            target.txtTuijianName = null;
            target.txtName2 = null;
            target.txtName3 = null;
            target.imgJujue = null;
            target.imgTongguo = null;
            target.llHaoyou1 = null;
            target.txtWorkWulist = null;
            target.llWorkWulist = null;
            target.swipeRefreshLayout_work = null;
            target.list_vertical = null;
            target.reWorkMode = null;
            target.imgGuguWaiter = null;
            target.imInfo7 = null;
            target.imgMap = null;
            target.ll_topp = null;
            target.xhvDyn = null;
            target.imgInfoZhankai = null;
            target.imgLiaotian = null;
            target.txtLiaotian = null;
            target.imgTongxun = null;
            target.txtTongxun = null;
            target.imgShaixuan = null;
            target.imgInfoChahao = null;
            target.reInfoTitle = null;
            target.fmContent = null;
            target.imgLikeme = null;
            target.txtLikeme1 = null;
            target.txtChakan = null;
            target.imgSuperlikeTouxiang = null;
            target.txtSuperlikeName = null;
            target.imgSuperlikeChaohao = null;
            target.imgSuperlikeDuihao = null;
            target.llSuperlike = null;
            target.imgHiTouxiang = null;
            target.txtHiName = null;
            target.txtHiContent = null;
            target.imgHiChaohao = null;
            target.imgHiDuihao = null;
            target.llHi = null;
            target.lvChat = null;
            target.swipeRefreshLayout = null;
            target.reLoveMode = null;
            target.img_reqiqiu_join = null;
            target.viewChatLove = null;
            target.viewChatWork = null;
            target.viewChatQiqiu = null;
            target.re_reqiqiu = null;
            target.mUnreadNumView = null;
            target.ll_message = null;

            // Each listener is removed before the stored view is dropped. A listener captured the
            // target, so leaving it attached would keep the fragment reachable from the view. The
            // calls cannot hit null here, because the constructor either set all 24 fields or
            // threw.
            imgWorkFriendListView.setOnClickListener(null);
            imgWorkFriendListView = null;
            llHaoyouqingqiuView.setOnClickListener(null);
            llHaoyouqingqiuView = null;
            imgJujueView.setOnClickListener(null);
            imgJujueView = null;
            imgTongguoView.setOnClickListener(null);
            imgTongguoView = null;
            txtWorkWulistView.setOnClickListener(null);
            txtWorkWulistView = null;
            imgGuguWaiterView.setOnClickListener(null);
            imgGuguWaiterView = null;
            imInfo7View.setOnClickListener(null);
            imInfo7View = null;
            imgInfoZhankaiView.setOnClickListener(null);
            imgInfoZhankaiView = null;
            imgLiaotianView.setOnClickListener(null);
            imgLiaotianView = null;
            txtLiaotianView.setOnClickListener(null);
            txtLiaotianView = null;
            txtTongxunView.setOnClickListener(null);
            txtTongxunView = null;
            imgInfoChahaoView.setOnClickListener(null);
            imgInfoChahaoView = null;
            imgSuperlikeChaohaoView.setOnClickListener(null);
            imgSuperlikeChaohaoView = null;
            imgSuperlikeDuihaoView.setOnClickListener(null);
            imgSuperlikeDuihaoView = null;
            llSuperlikeView.setOnClickListener(null);
            llSuperlikeView = null;
            imgHiChaohaoView.setOnClickListener(null);
            imgHiChaohaoView = null;
            imgHiDuihaoView.setOnClickListener(null);
            imgHiDuihaoView = null;
            llHiView.setOnClickListener(null);
            llHiView = null;
            imgReqiqiuJoinView.setOnClickListener(null);
            imgReqiqiuJoinView = null;
            // These five views exist only in this binding's private fields, so this is the only
            // place their listeners can be detached.
            ivSearchView.setOnClickListener(null);
            ivSearchView = null;
            ivMapView.setOnClickListener(null);
            ivMapView = null;
            rlLikemeView.setOnClickListener(null);
            rlLikemeView = null;
            txtRenmaikaView.setOnClickListener(null);
            txtRenmaikaView = null;
            txtYuehuikaView.setOnClickListener(null);
            txtYuehuikaView = null;
            // Cleared last. Any later unbind call then fails the check at its start, which marks
            // the binding as spent.
            this.target = null;
        }
    }
}
