/*
 * Resolves the fragment's views from a source through ButterKnife's Finder, stores 60 of them on
 * fragment fields, and attaches debounced click listeners to 26 views. Every listener forwards the
 * clicked view to the fragment's single onViewClicked callback. All lookups run eagerly in the
 * constructor, so the layout behind the source must contain every id used here with a matching
 * type. unbind undoes the work in a fixed order: it drops the fragment reference, nulls the 60
 * fields, then detaches and forgets each of the 26 listener views. It can run only once per
 * binding.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.view.CircleProgressView;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.widget.PoolBallView;
import com.ixvafen.gugu.R;

/**
 * Binds the views MainCenterFragment declares with @BindView and routes its @OnClick views (ButterKnife 8.2.1 form).
 */
public class MainCenterFragment_ViewBinding<T extends MainCenterFragment> implements Unbinder {
  /**
   * The bound fragment. unbind also uses it as a one-shot flag: once it is null, further unbind
   * calls fail.
   */
  protected T target;

  /**
   * Each view* field keeps the exact View a listener was attached to, so unbind can detach it
   * later without a second lookup.
   */
  private View viewTvBeizan;

  private View viewTvZanguo;

  private View viewTvFangke;

  private View viewTvGuanzhu;

  private View viewRlPersonal;

  private View viewIvHeadPic;

  private View viewImAddHead;

  private View viewLlWoxihuan;

  private View viewLlXihuanwo;

  private View viewImgSetting;

  private View viewTvOpen;

  private View viewTvFensi;

  /**
   * From here down, the 14 views get a listener but no fragment field. This reference is the only
   * one the binding holds, and the fragment sees them only as the View argument of onViewClicked.
   */
  private View viewIvMore;

  private View viewIvNoGiftAdd;

  private View viewLlAnquanyujiankang;

  private View viewLlYaoqingmiyou;

  private View viewTvBangMore;

  private View viewTvGiftMore;

  private View viewReZilv;

  private View viewRlBuy;

  private View viewRlWallet;

  private View viewLlQushangchuan;

  private View viewIvAddGushi;

  private View viewIvLeft;

  private View viewIvRight;

  private View viewTxtQushangchuan;

  /**
   * source is handed to the Finder unchanged on every lookup; the Finder decides how to search it.
   * Lookups run in the order written. The first missing id or wrong type throws an exception that
   * quotes the description string, and the constructor never completes. Fields and listeners set
   * before that point stay on the fragment.
   */
  public MainCenterFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A clickable view that also has a field takes two steps. findRequiredView fetches the raw
    // View once, and castView checks and narrows it for the field. The same object then gets the
    // listener, so the field and the click source are always one instance.
    viewTvBeizan = finder.findRequiredView(source, R.id.tv_beizan, "field 'tvBeizan' and method 'onViewClicked'");
    target.tvBeizan = finder.castView(viewTvBeizan, R.id.tv_beizan, "field 'tvBeizan'", TextView.class);
    // The anonymous listener captures the final parameter target, not this.target, so the fragment
    // stays reachable from the view until unbind removes the listener; nulling this.target alone
    // would not release it. In ButterKnife, DebouncingOnClickListener keeps its enabled flag
    // static. A click on any debounced view therefore blocks all of them until the main thread
    // re-enables the flag on a later pass.
    viewTvBeizan.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the clicked view. For example, a tap on
        // tv_zanguo arrives as onViewClicked(v) with v.getId() equal to R.id.tv_zanguo, and that
        // view is all the callback has to tell sources apart.
        target.onViewClicked(v);
      }
    });
    viewTvZanguo = finder.findRequiredView(source, R.id.tv_zanguo, "field 'tvZanguo' and method 'onViewClicked'");
    target.tvZanguo = finder.castView(viewTvZanguo, R.id.tv_zanguo, "field 'tvZanguo'", TextView.class);
    viewTvZanguo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewTvFangke = finder.findRequiredView(source, R.id.tv_fangke, "field 'tvFangke' and method 'onViewClicked'");
    target.tvFangke = finder.castView(viewTvFangke, R.id.tv_fangke, "field 'tvFangke'", TextView.class);
    viewTvFangke.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call for views that need only a field.
    // Nothing is kept in the binding, because there is no listener to remove later.
    target.llFangke = finder.findRequiredViewAsType(source, R.id.llFangke, "field 'llFangke'", LinearLayout.class);
    viewTvGuanzhu = finder.findRequiredView(source, R.id.tv_guanzhu, "field 'tv_guanzhu' and method 'onViewClicked'");
    target.tv_guanzhu = finder.castView(viewTvGuanzhu, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    viewTvGuanzhu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llGuanzhu = finder.findRequiredViewAsType(source, R.id.llGuanzhu, "field 'llGuanzhu'", LinearLayout.class);
    // The field is typed through RelativeLayout here, so the element at rl_personal must be a
    // RelativeLayout or a subclass; otherwise the castView step throws.
    viewRlPersonal = finder.findRequiredView(source, R.id.rl_personal, "field 'rlPersonal' and method 'onViewClicked'");
    target.rlPersonal = finder.castView(viewRlPersonal, R.id.rl_personal, "field 'rlPersonal'", RelativeLayout.class);
    viewRlPersonal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field names and ids do not always match in spelling, as with view_pager here and rel2 from
    // rel_2 below. Each line, not the name, decides which id fills which field.
    target.view_pager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.txtName = finder.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    // The cast target is the project's own XCircleImageView, so the layout element at iv_headPic
    // must be that class or a subclass of it.
    viewIvHeadPic = finder.findRequiredView(source, R.id.iv_headPic, "field 'ivHeadPic' and method 'onViewClicked'");
    target.ivHeadPic = finder.castView(viewIvHeadPic, R.id.iv_headPic, "field 'ivHeadPic'", XCircleImageView.class);
    viewIvHeadPic.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewImAddHead = finder.findRequiredView(source, R.id.im_add_head, "field 'imAddHead' and method 'onViewClicked'");
    target.imAddHead = finder.castView(viewImAddHead, R.id.im_add_head, "field 'imAddHead'", ImageView.class);
    viewImAddHead.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvUser and rel get no listener, so unbind only nulls their fields.
    target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.rel = finder.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    viewLlWoxihuan = finder.findRequiredView(source, R.id.llWoxihuan, "field 'llWoxihuan' and method 'onViewClicked'");
    target.llWoxihuan = finder.castView(viewLlWoxihuan, R.id.llWoxihuan, "field 'llWoxihuan'", LinearLayout.class);
    viewLlWoxihuan.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFensi = finder.findRequiredViewAsType(source, R.id.llFensi, "field 'llFensi'", LinearLayout.class);
    target.rel2 = finder.findRequiredViewAsType(source, R.id.rel_2, "field 'rel2'", RelativeLayout.class);
    viewLlXihuanwo = finder.findRequiredView(source, R.id.llXihuanwo, "field 'llXihuanwo' and method 'onViewClicked'");
    // llXihuanwo is filled through a RelativeLayout cast, so the element at this id must be a
    // RelativeLayout or subclass, whatever its prefix suggests.
    target.llXihuanwo = finder.castView(viewLlXihuanwo, R.id.llXihuanwo, "field 'llXihuanwo'", RelativeLayout.class);
    viewLlXihuanwo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewImgSetting = finder.findRequiredView(source, R.id.img_Setting, "field 'img_Setting' and method 'onViewClicked'");
    target.img_Setting = finder.castView(viewImgSetting, R.id.img_Setting, "field 'img_Setting'", ImageView.class);
    viewImgSetting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A long run of field-only lookups follows. Each is independent, so one missing id stops
    // binding at that point, and the fields after it stay unassigned.
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.imgVip = finder.findRequiredViewAsType(source, R.id.imgVip, "field 'imgVip'", ImageView.class);
    target.llShuzi = finder.findRequiredViewAsType(source, R.id.llShuzi, "field 'llShuzi'", LinearLayout.class);
    // The five txtShuzi fields map one-to-one to ids txtShuzi1 through txtShuzi5; the fragment
    // receives five separate TextViews.
    target.txtShuzi1 = finder.findRequiredViewAsType(source, R.id.txtShuzi1, "field 'txtShuzi1'", TextView.class);
    target.txtShuzi2 = finder.findRequiredViewAsType(source, R.id.txtShuzi2, "field 'txtShuzi2'", TextView.class);
    target.txtShuzi3 = finder.findRequiredViewAsType(source, R.id.txtShuzi3, "field 'txtShuzi3'", TextView.class);
    target.txtShuzi4 = finder.findRequiredViewAsType(source, R.id.txtShuzi4, "field 'txtShuzi4'", TextView.class);
    target.txtShuzi5 = finder.findRequiredViewAsType(source, R.id.txtShuzi5, "field 'txtShuzi5'", TextView.class);
    target.txtDengji_c = finder.findRequiredViewAsType(source, R.id.txtDengji_c, "field 'txtDengji_c'", TextView.class);
    // The field circle is bound from id circle_0. The field name and the id differ, so renaming
    // either one means changing this line as well.
    target.circle = finder.findRequiredViewAsType(source, R.id.circle_0, "field 'circle'", CircleProgressView.class);
    target.reShenhezhong = finder.findRequiredViewAsType(source, R.id.re_shenhezhong, "field 'reShenhezhong'", RelativeLayout.class);
    target.txtShenhezhong = finder.findRequiredViewAsType(source, R.id.txt_shenhezhong, "field 'txtShenhezhong'", TextView.class);
    target.ll_bang = finder.findRequiredViewAsType(source, R.id.ll_bang, "field 'll_bang'", LinearLayout.class);
    // Three parallel groups follow, each with an ImageView and two TextViews for one, two and
    // three. The third number field is tvNunmThree from id tv_nunm_three, spelled as the fragment
    // declares it.
    target.ivBangOne = finder.findRequiredViewAsType(source, R.id.iv_bang_one, "field 'ivBangOne'", ImageView.class);
    target.tvNameOne = finder.findRequiredViewAsType(source, R.id.tv_name_one, "field 'tvNameOne'", TextView.class);
    target.tvNumOne = finder.findRequiredViewAsType(source, R.id.tv_num_one, "field 'tvNumOne'", TextView.class);
    target.ivBangTwo = finder.findRequiredViewAsType(source, R.id.iv_bang_two, "field 'ivBangTwo'", ImageView.class);
    target.tvNameTwo = finder.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNameTwo'", TextView.class);
    target.tvNumTwo = finder.findRequiredViewAsType(source, R.id.tv_num_two, "field 'tvNumTwo'", TextView.class);
    target.ivBangThree = finder.findRequiredViewAsType(source, R.id.iv_bang_three, "field 'ivBangThree'", ImageView.class);
    target.tvNameThree = finder.findRequiredViewAsType(source, R.id.tv_name_three, "field 'tvNameThree'", TextView.class);
    target.tvNunmThree = finder.findRequiredViewAsType(source, R.id.tv_nunm_three, "field 'tvNunmThree'", TextView.class);
    // ll_buy_center is cast to HorizontalScrollView, so the element at this id must be a
    // HorizontalScrollView despite the ll prefix.
    target.ll_buy_center = finder.findRequiredViewAsType(source, R.id.ll_buy_center, "field 'll_buy_center'", HorizontalScrollView.class);
    target.ll_vip_info = finder.findRequiredViewAsType(source, R.id.ll_vip_info, "field 'll_vip_info'", LinearLayout.class);
    viewTvOpen = finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = finder.castView(viewTvOpen, R.id.tv_open, "field 'tvOpen'", TextView.class);
    viewTvOpen.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four PoolBallView fields come from four separate ids. A layout that lacks
    // pool_bal_center3 fails after centers 1 and 2 are already assigned.
    target.pool_bal_center1 = finder.findRequiredViewAsType(source, R.id.pool_bal_center1, "field 'pool_bal_center1'", PoolBallView.class);
    target.pool_bal_center2 = finder.findRequiredViewAsType(source, R.id.pool_bal_center2, "field 'pool_bal_center2'", PoolBallView.class);
    target.pool_bal_center3 = finder.findRequiredViewAsType(source, R.id.pool_bal_center3, "field 'pool_bal_center3'", PoolBallView.class);
    target.pool_bal_center4 = finder.findRequiredViewAsType(source, R.id.pool_bal_center4, "field 'pool_bal_center4'", PoolBallView.class);
    target.llOne = finder.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llThree = finder.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.llTwo = finder.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llNoFensi = finder.findRequiredViewAsType(source, R.id.ll_no_fensi, "field 'llNoFensi'", LinearLayout.class);
    target.llHaveGift = finder.findRequiredViewAsType(source, R.id.ll_have_gift, "field 'llHaveGift'", LinearLayout.class);
    // recycle_gushi is only bound here; this binding sets no adapter or layout manager on it.
    target.recycle_gushi = finder.findRequiredViewAsType(source, R.id.recycle_gushi, "field 'recycle_gushi'", RecyclerView.class);
    viewTvFensi = finder.findRequiredView(source, R.id.tv_fensi, "field 'tv_fensi' and method 'onViewClicked'");
    target.tv_fensi = finder.castView(viewTvFensi, R.id.tv_fensi, "field 'tv_fensi'", TextView.class);
    viewTvFensi.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two use findRequiredView with no cast, so any View at these ids is accepted and
    // assigned without a type check.
    target.view_gerenxinxi = finder.findRequiredView(source, R.id.view_gerenxinxi, "field 'view_gerenxinxi'");
    target.view_xihuanwo = finder.findRequiredView(source, R.id.view_xihuanwo, "field 'view_xihuanwo'");
    // This field comes from id ll_qushangchuan. The click listener further down sits on the
    // different id llQushangchuan, so the view in this field does not receive that listener.
    target.llQushangchuan = finder.findRequiredViewAsType(source, R.id.ll_qushangchuan, "field 'llQushangchuan'", LinearLayout.class);
    target.ll_gift = finder.findRequiredViewAsType(source, R.id.ll_gift, "field 'll_gift'", LinearLayout.class);
    target.ll_my_gift = finder.findRequiredViewAsType(source, R.id.ll_my_gift, "field 'll_my_gift'", LinearLayout.class);
    // mUnreadCount1 is the last field-only lookup; after it, every remaining lookup exists only to
    // attach a listener.
    target.mUnreadCount1 = finder.findRequiredViewAsType(source, R.id.mUnreadCount1, "field 'mUnreadCount1'", TextView.class);
    // Click-only lookups: the description names only the method, and the result goes into the
    // view* field alone, with no cast because only View methods are used.
    viewIvMore = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    viewIvMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewIvNoGiftAdd = finder.findRequiredView(source, R.id.iv_no_gift_add, "method 'onViewClicked'");
    viewIvNoGiftAdd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewLlAnquanyujiankang = finder.findRequiredView(source, R.id.ll_anquanyujiankang, "method 'onViewClicked'");
    viewLlAnquanyujiankang.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewLlYaoqingmiyou = finder.findRequiredView(source, R.id.ll_yaoqingmiyou, "method 'onViewClicked'");
    viewLlYaoqingmiyou.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_bang_more and tv_gift_more are separate ids from ll_bang and ll_gift above; the clickable
    // views here are not the bound layouts.
    viewTvBangMore = finder.findRequiredView(source, R.id.tv_bang_more, "method 'onViewClicked'");
    viewTvBangMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewTvGiftMore = finder.findRequiredView(source, R.id.tv_gift_more, "method 'onViewClicked'");
    viewTvGiftMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // re_zilv is clickable but has no field, so the fragment can reach it only when it is clicked.
    viewReZilv = finder.findRequiredView(source, R.id.re_zilv, "method 'onViewClicked'");
    viewReZilv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewRlBuy = finder.findRequiredView(source, R.id.rl_buy, "method 'onViewClicked'");
    viewRlBuy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewRlWallet = finder.findRequiredView(source, R.id.rl_wallet, "method 'onViewClicked'");
    viewRlWallet.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id here is llQushangchuan, not ll_qushangchuan as used for the field. The listener view
    // and the fragment's llQushangchuan field are found separately.
    viewLlQushangchuan = finder.findRequiredView(source, R.id.llQushangchuan, "method 'onViewClicked'");
    viewLlQushangchuan.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewIvAddGushi = finder.findRequiredView(source, R.id.iv_add_gushi, "method 'onViewClicked'");
    viewIvAddGushi.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_left and iv_right share the callback like everything else; onViewClicked must tell them
    // apart from the view it receives.
    viewIvLeft = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewIvRight = finder.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    viewIvRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. Once the constructor returns, every id in this class has been found and
    // type-checked, and all 26 listeners are live.
    viewTxtQushangchuan = finder.findRequiredView(source, R.id.txt_qushangchuan, "method 'onViewClicked'");
    viewTxtQushangchuan.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases in a fixed order: this.target is cleared first, then the fragment's fields, then the
   * listeners. Afterwards the fragment holds no bound views, and no bound view holds a listener
   * that captures the fragment.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call stops here, before the view* fields. Those are already null by then, and
    // setOnClickListener on them would throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other cleanup, so a failure later in this method still leaves the binding
    // marked as spent.
    this.target = null;

    // Only fields set in the constructor are nulled here. The click-only views never had fields,
    // so they appear only in the listener section below.
    target.tvBeizan = null;
    target.tvZanguo = null;
    target.tvFangke = null;
    target.llFangke = null;
    target.tv_guanzhu = null;
    target.llGuanzhu = null;
    target.rlPersonal = null;
    target.view_pager = null;
    target.txtName = null;
    // ivHeadPic and imAddHead are nulled here, but their listeners stay attached until the second
    // section runs.
    target.ivHeadPic = null;
    target.imAddHead = null;
    target.tvUser = null;
    target.rel = null;
    target.llWoxihuan = null;
    target.llFensi = null;
    target.rel2 = null;
    target.llXihuanwo = null;
    target.img_Setting = null;
    target.lin = null;
    target.imgVip = null;
    target.llShuzi = null;
    target.txtShuzi1 = null;
    target.txtShuzi2 = null;
    target.txtShuzi3 = null;
    target.txtShuzi4 = null;
    target.txtShuzi5 = null;
    target.txtDengji_c = null;
    target.circle = null;
    target.reShenhezhong = null;
    target.txtShenhezhong = null;
    target.ll_bang = null;
    target.ivBangOne = null;
    target.tvNameOne = null;
    target.tvNumOne = null;
    target.ivBangTwo = null;
    target.tvNameTwo = null;
    target.tvNumTwo = null;
    target.ivBangThree = null;
    target.tvNameThree = null;
    target.tvNunmThree = null;
    target.ll_buy_center = null;
    target.ll_vip_info = null;
    target.tvOpen = null;
    // The four pool ball fields are nulled like the rest; this binding does nothing else to those
    // views on unbind.
    target.pool_bal_center1 = null;
    target.pool_bal_center2 = null;
    target.pool_bal_center3 = null;
    target.pool_bal_center4 = null;
    target.llOne = null;
    target.llThree = null;
    target.llTwo = null;
    target.llNoFensi = null;
    target.llHaveGift = null;
    target.recycle_gushi = null;
    target.tv_fensi = null;
    // The two plain-View fields are nulled the same way as the typed ones.
    target.view_gerenxinxi = null;
    target.view_xihuanwo = null;
    target.llQushangchuan = null;
    target.ll_gift = null;
    target.ll_my_gift = null;
    target.mUnreadCount1 = null;

    // Removing each listener breaks the link from the view to the fragment held through the
    // captured target. The view* reference is then dropped, so the binding keeps no views either.
    viewTvBeizan.setOnClickListener(null);
    viewTvBeizan = null;
    viewTvZanguo.setOnClickListener(null);
    viewTvZanguo = null;
    viewTvFangke.setOnClickListener(null);
    viewTvFangke = null;
    viewTvGuanzhu.setOnClickListener(null);
    viewTvGuanzhu = null;
    // Each pair touches only its own view, so the order between pairs does not matter. What
    // matters is that each of the 26 appears, or that view's listener keeps the fragment
    // reachable.
    viewRlPersonal.setOnClickListener(null);
    viewRlPersonal = null;
    viewIvHeadPic.setOnClickListener(null);
    viewIvHeadPic = null;
    viewImAddHead.setOnClickListener(null);
    viewImAddHead = null;
    viewLlWoxihuan.setOnClickListener(null);
    viewLlWoxihuan = null;
    viewLlXihuanwo.setOnClickListener(null);
    viewLlXihuanwo = null;
    viewImgSetting.setOnClickListener(null);
    viewImgSetting = null;
    viewTvOpen.setOnClickListener(null);
    viewTvOpen = null;
    viewTvFensi.setOnClickListener(null);
    viewTvFensi = null;
    // The 14 click-only views start here. Detaching the listener is the only cleanup they need,
    // since the fragment never held them in fields.
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewIvNoGiftAdd.setOnClickListener(null);
    viewIvNoGiftAdd = null;
    viewLlAnquanyujiankang.setOnClickListener(null);
    viewLlAnquanyujiankang = null;
    viewLlYaoqingmiyou.setOnClickListener(null);
    viewLlYaoqingmiyou = null;
    viewTvBangMore.setOnClickListener(null);
    viewTvBangMore = null;
    viewTvGiftMore.setOnClickListener(null);
    viewTvGiftMore = null;
    viewReZilv.setOnClickListener(null);
    viewReZilv = null;
    // rl_buy and rl_wallet are detached like the rest; after unbind, taps on them no longer reach
    // the fragment.
    viewRlBuy.setOnClickListener(null);
    viewRlBuy = null;
    viewRlWallet.setOnClickListener(null);
    viewRlWallet = null;
    viewLlQushangchuan.setOnClickListener(null);
    viewLlQushangchuan = null;
    viewIvAddGushi.setOnClickListener(null);
    viewIvAddGushi = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    // Last pair. After this line all 26 view* fields are null, matching the cleared target.
    viewTxtQushangchuan.setOnClickListener(null);
    viewTxtQushangchuan = null;
  }
}
