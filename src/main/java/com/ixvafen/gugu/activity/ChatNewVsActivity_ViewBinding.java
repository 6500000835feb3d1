/*
 * Binds the views of a ChatNewVsActivity screen onto that activity's fields and sends taps on 29
 * views to its single onViewClicked handler. The constructor looks up each id under source through
 * the Finder, casts the view to the field's declared type and stores it in the activity. For each
 * clickable view it also keeps its own reference, which unbind later uses to detach the listener.
 * unbind nulls the activity's fields, detaches every listener and then drops target, so it works
 * once per binding, and a second call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.green.hand.library.widget.EmojiBoard;
import com.shehuan.niv.NiceImageView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.AudioRecorderButton;
import com.ixvafen.gugu.view.customView.Love;
import com.ixvafen.gugu.view.customView.RainView;

/**
 * The type parameter lets the binding accept ChatNewVsActivity or any subclass, so fields declared
 * on the base activity are filled the same way for all of them.
 */
public class ChatNewVsActivity_ViewBinding<T extends ChatNewVsActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared as the last step of unbind; unbind checks it for null to
   * refuse a second unbind.
   */
  protected T target;

  /**
   * This and the following View fields exist only so unbind can remove click listeners. Ten of
   * them, from drlZhadanView onward, back views that have no matching field on the activity, so
   * the activity's fields cannot stand in for them.
   */
  private View imgPingjiaView;

  private View imgOurStoryView;

  private View imgTouxiangView;

  private View imgMapChatvsView;

  private View imgVsLeftImgView;

  private View imgVsRightImgView;

  private View imgYuyinView;

  private View etContentView;

  private View imgBiaoqingView;

  private View imgAddView;

  private View imgSendView;

  private View llAdd1View;

  private View imgZanView;

  private View imgWeixinJiaohuanView;

  private View txtShipinjieshaoView;

  private View imgChangyongyuView;

  private View viewBgView;

  private View tvSendView;

  private View llChongzhiView;

  private View drlZhadanView;

  private View drlJiayouView;

  private View ivBackView;

  private View llAdd2View;

  private View llAdd3View;

  private View llAdd4View;

  private View llAdd5View;

  private View titleView;

  private View txtAirezhengTaView;

  private View txtAirenzhengMeView;

  /**
   * source is the root handed to the Finder, and each id is searched under it. Every lookup is
   * required, so a missing id or a view of the wrong class throws at that point and stops the
   * constructor. Fields assigned before the failure stay assigned, and their listeners stay
   * attached. The description strings only make that error readable.
   */
  public ChatNewVsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // only need a field and take no click listener. llBg must be the project's Love view, or the
    // cast fails.
    target.llBg = finder.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", Love.class);
    target.re_hudong_shou = finder.findRequiredViewAsType(source, R.id.re_hudong_shou, "field 're_hudong_shou'", RelativeLayout.class);
    target.txt_hudong_shou = finder.findRequiredViewAsType(source, R.id.txt_hudong_shou, "field 'txt_hudong_shou'", TextView.class);
    // Clickable views are fetched first as a plain View, because the listener and the stored
    // reference need that handle. They are then cast separately for the typed field. The
    // description names both the field and the method, so a failure points at either use.
    View imgPingjiaView = finder.findRequiredView(source, R.id.img_Pingjia, "field 'imgPingjia' and method 'onViewClicked'");
    target.imgPingjia = finder.castView(imgPingjiaView, R.id.img_Pingjia, "field 'imgPingjia'", ImageView.class);
    // Kept so unbind can call setOnClickListener(null) on this exact view; the activity's
    // imgPingjia field is cleared separately.
    this.imgPingjiaView = imgPingjiaView;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs its
    // pending re-enable. This applies to this and every other such listener, so a quick double
    // tap, or two buttons tapped in the same frame, reaches the handler once.
    imgPingjiaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every listener in this class calls the same method with the tapped view, so
        // onViewClicked must tell them apart, for example by view.getId(). A new clickable id also
        // needs handling there, or its taps do nothing useful.
        target.onViewClicked(view);
      }
    });
    // Same pattern as imgPingjia: find, cast to ImageView, remember, then route clicks to
    // onViewClicked.
    View imgOurStoryView = finder.findRequiredView(source, R.id.img_our_story, "field 'imgOur_story' and method 'onViewClicked'");
    target.imgOur_story = finder.castView(imgOurStoryView, R.id.img_our_story, "field 'imgOur_story'", ImageView.class);
    this.imgOurStoryView = imgOurStoryView;
    imgOurStoryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View imgTouxiangView = finder.findRequiredView(source, R.id.imgTouxiang, "field 'imgTouxiang' and method 'onViewClicked'");
    target.imgTouxiang = finder.castView(imgTouxiangView, R.id.imgTouxiang, "field 'imgTouxiang'", ImageView.class);
    this.imgTouxiangView = imgTouxiangView;
    imgTouxiangView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Display-only image: bound to a field but given no listener, so it needs no entry among the
    // stored View fields.
    target.img_miandarao2 = finder.findRequiredViewAsType(source, R.id.img_miandarao2, "field 'img_miandarao2'", ImageView.class);
    // The map image keeps both a typed field and a click listener, so it appears in both halves of
    // unbind.
    View imgMapChatvsView = finder.findRequiredView(source, R.id.imgMap_chatvs, "field 'imgMap_chatvs' and method 'onViewClicked'");
    target.imgMap_chatvs = finder.castView(imgMapChatvsView, R.id.imgMap_chatvs, "field 'imgMap_chatvs'", ImageView.class);
    this.imgMapChatvsView = imgMapChatvsView;
    imgMapChatvsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Plain RelativeLayout container; only its field is set and no click is routed for it.
    target.llTwoImg = finder.findRequiredViewAsType(source, R.id.llTwoImg, "field 'llTwoImg'", RelativeLayout.class);
    View imgVsLeftImgView = finder.findRequiredView(source, R.id.img_vs_left_img, "field 'imgVs_left_img' and method 'onViewClicked'");
    target.imgVs_left_img = finder.castView(imgVsLeftImgView, R.id.img_vs_left_img, "field 'imgVs_left_img'", ImageView.class);
    this.imgVsLeftImgView = imgVsLeftImgView;
    imgVsLeftImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View imgVsRightImgView = finder.findRequiredView(source, R.id.img_vs_right_img, "field 'imgVs_right_img' and method 'onViewClicked'");
    target.imgVs_right_img = finder.castView(imgVsRightImgView, R.id.img_vs_right_img, "field 'imgVs_right_img'", ImageView.class);
    this.imgVsRightImgView = imgVsRightImgView;
    imgVsRightImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The next five views are display-only bindings, so unbind clears their fields but has no
    // listener to remove.
    target.img_gugu = finder.findRequiredViewAsType(source, R.id.img_gugu, "field 'img_gugu'", ImageView.class);
    target.fragmentChat = finder.findRequiredViewAsType(source, R.id.fragment_chat, "field 'fragmentChat'", RelativeLayout.class);
    target.tvAddTime = finder.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    target.swipe_refresh_layout_chat = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout_chat, "field 'swipe_refresh_layout_chat'", SwipeRefreshLayout.class);
    // The field name and the layout id differ: listview is filled from R.id.listview_vs. Only the
    // id decides which view is found, and the field name appears only in the error text.
    target.listview = finder.findRequiredViewAsType(source, R.id.listview_vs, "field 'listview'", RecyclerView.class);
    // Voice toggle image; its clicks go to onViewClicked like the others.
    View imgYuyinView = finder.findRequiredView(source, R.id.imgYuyin, "field 'imgYuyin' and method 'onViewClicked'");
    target.imgYuyin = finder.castView(imgYuyinView, R.id.imgYuyin, "field 'imgYuyin'", ImageView.class);
    this.imgYuyinView = imgYuyinView;
    imgYuyinView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The recorder button is a project custom view; binding only assigns it, and any touch
    // handling it has is its own, not routed through onViewClicked.
    target.id_recorder_button = finder.findRequiredViewAsType(source, R.id.id_recorder_button, "field 'id_recorder_button'", AudioRecorderButton.class);
    // The text input also gets a click listener, so a tap on the EditText reaches onViewClicked as
    // well. That tap is subject to the same shared debounce as the buttons.
    View etContentView = finder.findRequiredView(source, R.id.etContent, "field 'etContent' and method 'onViewClicked'");
    target.etContent = finder.castView(etContentView, R.id.etContent, "field 'etContent'", EditText.class);
    this.etContentView = etContentView;
    etContentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View imgBiaoqingView = finder.findRequiredView(source, R.id.imgBiaoqing, "field 'imgBiaoqing' and method 'onViewClicked'");
    target.imgBiaoqing = finder.castView(imgBiaoqingView, R.id.imgBiaoqing, "field 'imgBiaoqing'", ImageView.class);
    this.imgBiaoqingView = imgBiaoqingView;
    imgBiaoqingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // EmojiBoard comes from an imported library widget and is only assigned here.
    target.emojiB = finder.findRequiredViewAsType(source, R.id.emoji_B, "field 'emojiB'", EmojiBoard.class);
    // The add and send images follow the find, cast, remember and listen pattern, one after the
    // other.
    View imgAddView = finder.findRequiredView(source, R.id.imgAdd, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = finder.castView(imgAddView, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
    this.imgAddView = imgAddView;
    imgAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View imgSendView = finder.findRequiredView(source, R.id.imgSend, "field 'imgSend' and method 'onViewClicked'");
    target.imgSend = finder.castView(imgSendView, R.id.imgSend, "field 'imgSend'", ImageView.class);
    this.imgSendView = imgSendView;
    imgSendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The following long run is field-only bindings with no listeners. Adding a click here would
    // also need a stored View field and matching lines in unbind.
    target.llAnniu = finder.findRequiredViewAsType(source, R.id.llAnniu, "field 'llAnniu'", LinearLayout.class);
    target.txtAnzhushuohua = finder.findRequiredViewAsType(source, R.id.txtAnzhushuohua, "field 'txtAnzhushuohua'", TextView.class);
    // imgSendvioce is a NiceImageView from an imported library, not a plain ImageView, so the
    // layout must declare that class or the cast throws.
    target.imgSendvioce = finder.findRequiredViewAsType(source, R.id.imgSendvioce, "field 'imgSendvioce'", NiceImageView.class);
    target.txtBiansheng = finder.findRequiredViewAsType(source, R.id.txtBiansheng, "field 'txtBiansheng'", TextView.class);
    target.txtYuyin = finder.findRequiredViewAsType(source, R.id.txtYuyin, "field 'txtYuyin'", TextView.class);
    target.txtLuyin = finder.findRequiredViewAsType(source, R.id.txtLuyin, "field 'txtLuyin'", TextView.class);
    target.llYuyin = finder.findRequiredViewAsType(source, R.id.llYuyin, "field 'llYuyin'", LinearLayout.class);
    target.llDibu = finder.findRequiredViewAsType(source, R.id.llDibu, "field 'llDibu'", LinearLayout.class);
    // layoutTX is bound from R.id.layout_tonxunlu and txRecyclerview from R.id.rv_tongxunlu. As
    // with listview, the id and not the field name controls the lookup.
    target.layoutTX = finder.findRequiredViewAsType(source, R.id.layout_tonxunlu, "field 'layoutTX'", LinearLayout.class);
    target.txRecyclerview = finder.findRequiredViewAsType(source, R.id.rv_tongxunlu, "field 'txRecyclerview'", RecyclerView.class);
    target.layoutMusic = finder.findRequiredViewAsType(source, R.id.layout_music, "field 'layoutMusic'", LinearLayout.class);
    target.musicRecyclerview = finder.findRequiredViewAsType(source, R.id.music_recyclerview, "field 'musicRecyclerview'", RecyclerView.class);
    target.layoutLW = finder.findRequiredViewAsType(source, R.id.layout_liwu, "field 'layoutLW'", LinearLayout.class);
    target.txtLiwu = finder.findRequiredViewAsType(source, R.id.txtLiwu, "field 'txtLiwu'", TextView.class);
    target.gridView = finder.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.imgDongtu = finder.findRequiredViewAsType(source, R.id.imgDongtu, "field 'imgDongtu'", ImageView.class);
    target.llJianli = finder.findRequiredViewAsType(source, R.id.llJianli, "field 'llJianli'", LinearLayout.class);
    target.txtFajianli = finder.findRequiredViewAsType(source, R.id.txtFajianli, "field 'txtFajianli'", TextView.class);
    target.txtQiujianli = finder.findRequiredViewAsType(source, R.id.txtQiujianli, "field 'txtQiujianli'", TextView.class);
    target.txtHuati = finder.findRequiredViewAsType(source, R.id.txtHuati, "field 'txtHuati'", TextView.class);
    target.re_Pikaqiu1 = finder.findRequiredViewAsType(source, R.id.re_Pikaqiu1, "field 're_Pikaqiu1'", RelativeLayout.class);
    target.imgPikaqiu = finder.findRequiredViewAsType(source, R.id.imgPikaqiu, "field 'imgPikaqiu'", ImageView.class);
    // reBiaoqing1 is filled from R.id.toolbox_layout_face1; the field and id names do not match.
    target.reBiaoqing1 = finder.findRequiredViewAsType(source, R.id.toolbox_layout_face1, "field 'reBiaoqing1'", RelativeLayout.class);
    target.llAdd = finder.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    // llAdd1 is the only one of the ll_add_1 to ll_add_5 rows that also gets an activity field.
    // Rows 2 to 5 are click-only, further down.
    View llAdd1View = finder.findRequiredView(source, R.id.ll_add_1, "field 'llAdd1' and method 'onViewClicked'");
    target.llAdd1 = finder.castView(llAdd1View, R.id.ll_add_1, "field 'llAdd1'", LinearLayout.class);
    this.llAdd1View = llAdd1View;
    llAdd1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ll_wancheng_AI = finder.findRequiredViewAsType(source, R.id.ll_wancheng_AI, "field 'll_wancheng_AI'", LinearLayout.class);
    target.ll_yaoqingduifang_Ai = finder.findRequiredViewAsType(source, R.id.ll_yaoqingduifang_Ai, "field 'll_yaoqingduifang_Ai'", LinearLayout.class);
    target.img_lvsedunpai = finder.findRequiredViewAsType(source, R.id.img_lvsedunpai, "field 'img_lvsedunpai'", ImageView.class);
    // Like image: typed field plus click routing.
    View imgZanView = finder.findRequiredView(source, R.id.img_zan, "field 'img_zan' and method 'onViewClicked'");
    target.img_zan = finder.castView(imgZanView, R.id.img_zan, "field 'img_zan'", ImageView.class);
    this.imgZanView = imgZanView;
    imgZanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.re_jiaohuanweixin = finder.findRequiredViewAsType(source, R.id.re_jiaohuanweixin, "field 're_jiaohuanweixin'", RelativeLayout.class);
    // Image inside the container bound just above; it has its own listener, while the container
    // has none.
    View imgWeixinJiaohuanView = finder.findRequiredView(source, R.id.img_weixin_jiaohuan, "field 'img_weixin_jiaohuan' and method 'onViewClicked'");
    target.img_weixin_jiaohuan = finder.castView(imgWeixinJiaohuanView, R.id.img_weixin_jiaohuan, "field 'img_weixin_jiaohuan'", ImageView.class);
    this.imgWeixinJiaohuanView = imgWeixinJiaohuanView;
    imgWeixinJiaohuanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // TabLayout and ViewPager come from AndroidX and Material. Only the references are set here;
    // any pairing of tabs with pages is left to the activity.
    target.tabLayoutChatvs = finder.findRequiredViewAsType(source, R.id.tab_layout_chatvs, "field 'tabLayoutChatvs'", TabLayout.class);
    target.re_kefuwenti = finder.findRequiredViewAsType(source, R.id.re_kefuwenti, "field 're_kefuwenti'", RelativeLayout.class);
    target.viewpagerChatvs = finder.findRequiredViewAsType(source, R.id.viewpager_chatvs, "field 'viewpagerChatvs'", ViewPager.class);
    // A TextView made clickable by this listener, handled by the same onViewClicked.
    View txtShipinjieshaoView = finder.findRequiredView(source, R.id.txtShipinjieshao, "field 'txtShipinjieshao' and method 'onViewClicked'");
    target.txtShipinjieshao = finder.castView(txtShipinjieshaoView, R.id.txtShipinjieshao, "field 'txtShipinjieshao'", TextView.class);
    this.txtShipinjieshaoView = txtShipinjieshaoView;
    txtShipinjieshaoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View imgChangyongyuView = finder.findRequiredView(source, R.id.img_changyongyu, "field 'img_changyongyu' and method 'onViewClicked'");
    target.img_changyongyu = finder.castView(imgChangyongyuView, R.id.img_changyongyu, "field 'img_changyongyu'", ImageView.class);
    this.imgChangyongyuView = imgChangyongyuView;
    imgChangyongyuView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // List container and its RecyclerView are field-only, while the image bound just before them
    // receives the click.
    target.ll_changyongyu = finder.findRequiredViewAsType(source, R.id.ll_changyongyu, "field 'll_changyongyu'", LinearLayout.class);
    target.recyclerview_changyongyu = finder.findRequiredViewAsType(source, R.id.recyclerview_changyongyu, "field 'recyclerview_changyongyu'", RecyclerView.class);
    // RainView is a project custom view and is only assigned here.
    target.rainHongbao = finder.findRequiredViewAsType(source, R.id.rain_hongbao, "field 'rainHongbao'", RainView.class);
    // view_bg is declared as a plain View, so no castView call is needed and the found view is
    // assigned directly.
    View viewBgView = finder.findRequiredView(source, R.id.view_bg, "field 'view_bg' and method 'onViewClicked'");
    target.view_bg = viewBgView;
    this.viewBgView = viewBgView;
    viewBgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The block from flLiwu to viewpager is field-only; viewpager is a second ViewPager, separate
    // from viewpagerChatvs.
    target.flLiwu = finder.findRequiredViewAsType(source, R.id.fl_liwu, "field 'flLiwu'", FrameLayout.class);
    target.tvGittTitle = finder.findRequiredViewAsType(source, R.id.tv_gitt_title, "field 'tvGittTitle'", TextView.class);
    target.tvGugubi = finder.findRequiredViewAsType(source, R.id.tv_gugubi, "field 'tvGugubi'", TextView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Text-based send control, separate from the imgSend image; both call the same handler, so
    // onViewClicked distinguishes them by view.
    View tvSendView = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = finder.castView(tvSendView, R.id.tv_send, "field 'tvSend'", TextView.class);
    this.tvSendView = tvSendView;
    tvSendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // LinearLayout row used as a click target; its field and its listener are both cleared in
    // unbind.
    View llChongzhiView = finder.findRequiredView(source, R.id.ll_chongzhi, "field 'llChongzhi' and method 'onViewClicked'");
    target.llChongzhi = finder.castView(llChongzhiView, R.id.ll_chongzhi, "field 'llChongzhi'", LinearLayout.class);
    this.llChongzhiView = llChongzhiView;
    llChongzhiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // From here to the end, views get a listener but no activity field, so the description names
    // only the method. The stored View field is the only reference unbind can use to detach them.
    View drlZhadanView = finder.findRequiredView(source, R.id.drl_zhadan, "method 'onViewClicked'");
    this.drlZhadanView = drlZhadanView;
    drlZhadanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View drlJiayouView = finder.findRequiredView(source, R.id.drl_jiayou, "method 'onViewClicked'");
    this.drlJiayouView = drlJiayouView;
    drlJiayouView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // iv_back is required like every other id, so the layout must contain it even though the
    // activity never sees it as a field.
    View ivBackView = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    this.ivBackView = ivBackView;
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // ll_add_2 through ll_add_5 repeat the click-only pattern. Each needs its own stored field
    // because unbind detaches listeners one by one.
    View llAdd2View = finder.findRequiredView(source, R.id.ll_add_2, "method 'onViewClicked'");
    this.llAdd2View = llAdd2View;
    llAdd2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View llAdd3View = finder.findRequiredView(source, R.id.ll_add_3, "method 'onViewClicked'");
    this.llAdd3View = llAdd3View;
    llAdd3View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View llAdd4View = finder.findRequiredView(source, R.id.ll_add_4, "method 'onViewClicked'");
    this.llAdd4View = llAdd4View;
    llAdd4View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View llAdd5View = finder.findRequiredView(source, R.id.ll_add_5, "method 'onViewClicked'");
    this.llAdd5View = llAdd5View;
    llAdd5View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // R.id.title is click-only here; its taps reach onViewClicked with this view.
    View titleView = finder.findRequiredView(source, R.id.title, "method 'onViewClicked'");
    this.titleView = titleView;
    titleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The last two text views, ta and me, are click-only as well and are both routed to
    // onViewClicked.
    View txtAirezhengTaView = finder.findRequiredView(source, R.id.txt_airezheng_ta, "method 'onViewClicked'");
    this.txtAirezhengTaView = txtAirezhengTaView;
    txtAirezhengTaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The final lookup; reaching the end of the constructor means all required ids were found and
    // cast.
    View txtAirenzhengMeView = finder.findRequiredView(source, R.id.txt_airenzheng_me, "method 'onViewClicked'");
    this.txtAirenzhengMeView = txtAirenzhengMeView;
    txtAirenzhengMeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Called when the views should no longer be used. It must follow a completed constructor,
   * because it dereferences every stored View field without a null check.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled as the last step, so a second unbind call hits this check and throws
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor assigned on the activity, so the activity stops holding
    // views. Any field added to the constructor needs a matching line here.
    target.llBg = null;
    target.re_hudong_shou = null;
    target.txt_hudong_shou = null;
    target.imgPingjia = null;
    target.imgOur_story = null;
    target.imgTouxiang = null;
    target.img_miandarao2 = null;
    target.imgMap_chatvs = null;
    target.llTwoImg = null;
    target.imgVs_left_img = null;
    target.imgVs_right_img = null;
    target.img_gugu = null;
    target.fragmentChat = null;
    target.tvAddTime = null;
    target.swipe_refresh_layout_chat = null;
    target.listview = null;
    target.imgYuyin = null;
    target.id_recorder_button = null;
    target.etContent = null;
    target.imgBiaoqing = null;
    target.emojiB = null;
    target.imgAdd = null;
    target.imgSend = null;
    target.llAnniu = null;
    target.txtAnzhushuohua = null;
    target.imgSendvioce = null;
    target.txtBiansheng = null;
    target.txtYuyin = null;
    target.txtLuyin = null;
    target.llYuyin = null;
    target.llDibu = null;
    target.layoutTX = null;
    target.txRecyclerview = null;
    target.layoutMusic = null;
    target.musicRecyclerview = null;
    target.layoutLW = null;
    target.txtLiwu = null;
    target.gridView = null;
    target.imgDongtu = null;
    target.llJianli = null;
    target.txtFajianli = null;
    target.txtQiujianli = null;
    target.txtHuati = null;
    target.re_Pikaqiu1 = null;
    target.imgPikaqiu = null;
    target.reBiaoqing1 = null;
    target.llAdd = null;
    target.llAdd1 = null;
    target.ll_wancheng_AI = null;
    target.ll_yaoqingduifang_Ai = null;
    target.img_lvsedunpai = null;
    target.img_zan = null;
    target.re_jiaohuanweixin = null;
    target.img_weixin_jiaohuan = null;
    target.tabLayoutChatvs = null;
    target.re_kefuwenti = null;
    target.viewpagerChatvs = null;
    target.txtShipinjieshao = null;
    target.img_changyongyu = null;
    target.ll_changyongyu = null;
    target.recyclerview_changyongyu = null;
    target.rainHongbao = null;
    target.view_bg = null;
    target.flLiwu = null;
    target.tvGittTitle = null;
    target.tvGugubi = null;
    target.viewpager = null;
    target.tvSend = null;
    target.llChongzhi = null;

    // Each listener is an anonymous class that captured the final target parameter. While a view
    // keeps its listener, it keeps the activity reachable, so each listener is removed before the
    // stored reference is dropped.
    this.imgPingjiaView.setOnClickListener(null);
    this.imgPingjiaView = null;
    this.imgOurStoryView.setOnClickListener(null);
    this.imgOurStoryView = null;
    this.imgTouxiangView.setOnClickListener(null);
    this.imgTouxiangView = null;
    this.imgMapChatvsView.setOnClickListener(null);
    this.imgMapChatvsView = null;
    this.imgVsLeftImgView.setOnClickListener(null);
    this.imgVsLeftImgView = null;
    this.imgVsRightImgView.setOnClickListener(null);
    this.imgVsRightImgView = null;
    this.imgYuyinView.setOnClickListener(null);
    this.imgYuyinView = null;
    this.etContentView.setOnClickListener(null);
    this.etContentView = null;
    this.imgBiaoqingView.setOnClickListener(null);
    this.imgBiaoqingView = null;
    this.imgAddView.setOnClickListener(null);
    this.imgAddView = null;
    this.imgSendView.setOnClickListener(null);
    this.imgSendView = null;
    this.llAdd1View.setOnClickListener(null);
    this.llAdd1View = null;
    this.imgZanView.setOnClickListener(null);
    this.imgZanView = null;
    this.imgWeixinJiaohuanView.setOnClickListener(null);
    this.imgWeixinJiaohuanView = null;
    this.txtShipinjieshaoView.setOnClickListener(null);
    this.txtShipinjieshaoView = null;
    this.imgChangyongyuView.setOnClickListener(null);
    this.imgChangyongyuView = null;
    this.viewBgView.setOnClickListener(null);
    this.viewBgView = null;
    this.tvSendView.setOnClickListener(null);
    this.tvSendView = null;
    this.llChongzhiView.setOnClickListener(null);
    this.llChongzhiView = null;
    // The click-only views are detached the same way; they have no activity field, so these lines
    // are their entire cleanup.
    this.drlZhadanView.setOnClickListener(null);
    this.drlZhadanView = null;
    this.drlJiayouView.setOnClickListener(null);
    this.drlJiayouView = null;
    this.ivBackView.setOnClickListener(null);
    this.ivBackView = null;
    this.llAdd2View.setOnClickListener(null);
    this.llAdd2View = null;
    this.llAdd3View.setOnClickListener(null);
    this.llAdd3View = null;
    this.llAdd4View.setOnClickListener(null);
    this.llAdd4View = null;
    this.llAdd5View.setOnClickListener(null);
    this.llAdd5View = null;
    this.titleView.setOnClickListener(null);
    this.titleView = null;
    this.txtAirezhengTaView.setOnClickListener(null);
    this.txtAirezhengTaView = null;
    this.txtAirenzhengMeView.setOnClickListener(null);
    this.txtAirenzhengMeView = null;

    // Cleared last so the guard above sees null only after all fields and listeners are released.
    this.target = null;
  }
}
