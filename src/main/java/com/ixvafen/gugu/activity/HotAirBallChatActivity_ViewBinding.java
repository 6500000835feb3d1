/*
 * Binds the chat screen's views from a layout into the fields of a HotAirBallChatActivity and
 * sends taps on many of them to the activity's single onViewClicked handler. The constructor looks
 * up each id through the Finder and casts it to the field's type. For clickable ids it also keeps
 * the view in a private field and attaches a debouncing listener. unbind reverses all of this: it
 * clears every bound field on the target, detaches each stored listener and drops the target, so
 * it can succeed only once after construction. Every tap, whichever view it came from, reaches the
 * same onViewClicked(View), which must tell views apart by their id.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.green.hand.library.widget.EmojiBoard;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.AudioRecorderButton;
import com.ixvafen.gugu.view.customView.MySurfaceView;
import com.ixvafen.gugu.widget.MoveFrameLayout;

public class HotAirBallChatActivity_ViewBinding<T extends HotAirBallChatActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Each ...ClickView field keeps a view that was given a click listener, so unbind can remove the
   * listener later; some of these ids, such as ll_zhadan or iv_liwu, are never stored on the
   * target, so this field is the only reference kept.
   */
  private View fanhuiChatClickView;

  private View recyclerviewQiqiuClickView;

  private View yuyinClickView;

  private View etContentClickView;

  private View biaoqingClickView;

  private View addClickView;

  private View sendClickView;

  private View tvSendClickView;

  private View chongzhiClickView;

  private View sendLikeClickView;

  private View jiayouClickView;

  private View viewBgClickView;

  private View zhadanClickView;

  private View jiayouLlClickView;

  private View addOneClickView;

  private View drlZhadanClickView;

  private View gengduoClickView;

  private View liwuClickView;

  /**
   * All binding happens here, in layout order; each findRequired... call fails if the id is absent
   * from source, and the quoted description names the field or method in the error, so a layout
   * missing any of these ids stops binding rather than leaving a null field.
   */
  public HotAirBallChatActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call; it is used where the view
    // only needs a field and no listener.
    target.reAllQipao = finder.findRequiredViewAsType(source, R.id.re_all_qipao, "field 'reAllQipao'", RelativeLayout.class);
    // Reused local holding the latest looked-up view, so the same instance can be cast into the
    // field, remembered for unbind and given a listener.
    View view;
    // Clickable ids are looked up once as a plain View and cast in a separate step, so the field
    // and the listener share one instance.
    view = finder.findRequiredView(source, R.id.img_fanhui_chat, "field 'imgFanhuiChat' and method 'onViewClicked'");
    target.imgFanhuiChat = finder.castView(view, R.id.img_fanhui_chat, "field 'imgFanhuiChat'", ImageView.class);
    fanhuiChatClickView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtNameChat = finder.findRequiredViewAsType(source, R.id.txt_name_chat, "field 'txtNameChat'", TextView.class);
    view = finder.findRequiredView(source, R.id.recyclerview_qiqiu_chat, "field 'recyclerviewQiqiuChat' and method 'onViewClicked'");
    target.recyclerviewQiqiuChat = finder.castView(view, R.id.recyclerview_qiqiu_chat, "field 'recyclerviewQiqiuChat'", SwipeRecyclerView.class);
    recyclerviewQiqiuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeRefreshLayoutQiqiuChat = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout_qiqiu_chat, "field 'swipeRefreshLayoutQiqiuChat'", SwipeRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.imgYuyin, "field 'imgYuyin' and method 'onViewClicked'");
    target.imgYuyin = finder.castView(view, R.id.imgYuyin, "field 'imgYuyin'", ImageView.class);
    yuyinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.idRecorderButton = finder.findRequiredViewAsType(source, R.id.id_recorder_button, "field 'idRecorderButton'", AudioRecorderButton.class);
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onViewClicked'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    etContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imgBiaoqing, "field 'imgBiaoqing' and method 'onViewClicked'");
    target.imgBiaoqing = finder.castView(view, R.id.imgBiaoqing, "field 'imgBiaoqing'", ImageView.class);
    biaoqingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imgAdd, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = finder.castView(view, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imgSend, "field 'imgSend' and method 'onViewClicked'");
    target.imgSend = finder.castView(view, R.id.imgSend, "field 'imgSend'", ImageView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llDibu through viewpager are field-only bindings: no listener is attached here and none is
    // removed in unbind.
    target.llDibu = finder.findRequiredViewAsType(source, R.id.ll_dibu, "field 'llDibu'", LinearLayout.class);
    target.emoji_B = finder.findRequiredViewAsType(source, R.id.emoji_B, "field 'emoji_B'", EmojiBoard.class);
    target.mySurface = finder.findRequiredViewAsType(source, R.id.my_surface, "field 'mySurface'", MySurfaceView.class);
    target.toolboxLayoutFace1 = finder.findRequiredViewAsType(source, R.id.toolbox_layout_face1, "field 'toolboxLayoutFace1'", RelativeLayout.class);
    target.flLiwu = finder.findRequiredViewAsType(source, R.id.fl_liwu, "field 'flLiwu'", FrameLayout.class);
    target.tvGittTitle = finder.findRequiredViewAsType(source, R.id.tv_gitt_title, "field 'tvGittTitle'", TextView.class);
    target.tvGugubi = finder.findRequiredViewAsType(source, R.id.tv_gugubi, "field 'tvGugubi'", TextView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_chongzhi, "field 'llChongzhi' and method 'onViewClicked'");
    target.llChongzhi = finder.castView(view, R.id.ll_chongzhi, "field 'llChongzhi'", LinearLayout.class);
    chongzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.send_like, "field 'sendLike' and method 'onViewClicked'");
    target.sendLike = finder.castView(view, R.id.send_like, "field 'sendLike'", LinearLayout.class);
    sendLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // drl_jiayou is both stored on the target as a MoveFrameLayout and clickable; its listener
    // view is kept in jiayouClickView, while the id ll_jiayou further down uses jiayouLlClickView.
    view = finder.findRequiredView(source, R.id.drl_jiayou, "field 'drl_jiayou' and method 'onViewClicked'");
    target.drl_jiayou = finder.castView(view, R.id.drl_jiayou, "field 'drl_jiayou'", MoveFrameLayout.class);
    jiayouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_over_time = finder.findRequiredViewAsType(source, R.id.tv_over_time, "field 'tv_over_time'", TextView.class);
    // view_bg is stored as a plain View with no cast, so any view type in the layout is accepted
    // for this id.
    view = finder.findRequiredView(source, R.id.view_bg, "field 'view_bg' and method 'onViewClicked'");
    target.view_bg = view;
    viewBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_add = finder.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    // From here on the ids are bound for clicks only: the descriptions name no field, nothing is
    // assigned on target, and the ClickView field alone holds the view.
    view = finder.findRequiredView(source, R.id.ll_zhadan, "method 'onViewClicked'");
    zhadanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jiayou, "method 'onViewClicked'");
    jiayouLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_add_1, "method 'onViewClicked'");
    addOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.drl_zhadan, "method 'onViewClicked'");
    drlZhadanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_gengduo, "method 'onViewClicked'");
    gengduoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_liwu, "method 'onViewClicked'");
    liwuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * target is checked first, so a second call throws IllegalStateException instead of reaching the
   * ClickView fields, which have already been nulled.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor assigned on the target, so the activity no longer holds
    // the views after unbinding.
    target.reAllQipao = null;
    target.imgFanhuiChat = null;
    target.txtNameChat = null;
    target.recyclerviewQiqiuChat = null;
    target.swipeRefreshLayoutQiqiuChat = null;
    target.imgYuyin = null;
    target.idRecorderButton = null;
    target.etContent = null;
    target.imgBiaoqing = null;
    target.imgAdd = null;
    target.imgSend = null;
    target.llDibu = null;
    target.emoji_B = null;
    target.mySurface = null;
    target.toolboxLayoutFace1 = null;
    target.flLiwu = null;
    target.tvGittTitle = null;
    target.tvGugubi = null;
    target.viewpager = null;
    target.tvSend = null;
    target.llChongzhi = null;
    target.sendLike = null;
    target.drl_jiayou = null;
    target.tv_over_time = null;
    target.view_bg = null;
    target.ll_add = null;

    // Each pair first detaches the listener, which removes the anonymous listener's reference to
    // target from the view, and then releases the view from this binding; there is one pair for
    // each ClickView field.
    fanhuiChatClickView.setOnClickListener(null);
    fanhuiChatClickView = null;
    recyclerviewQiqiuClickView.setOnClickListener(null);
    recyclerviewQiqiuClickView = null;
    yuyinClickView.setOnClickListener(null);
    yuyinClickView = null;
    etContentClickView.setOnClickListener(null);
    etContentClickView = null;
    biaoqingClickView.setOnClickListener(null);
    biaoqingClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
    chongzhiClickView.setOnClickListener(null);
    chongzhiClickView = null;
    sendLikeClickView.setOnClickListener(null);
    sendLikeClickView = null;
    jiayouClickView.setOnClickListener(null);
    jiayouClickView = null;
    viewBgClickView.setOnClickListener(null);
    viewBgClickView = null;
    zhadanClickView.setOnClickListener(null);
    zhadanClickView = null;
    jiayouLlClickView.setOnClickListener(null);
    jiayouLlClickView = null;
    addOneClickView.setOnClickListener(null);
    addOneClickView = null;
    drlZhadanClickView.setOnClickListener(null);
    drlZhadanClickView = null;
    gengduoClickView.setOnClickListener(null);
    gengduoClickView = null;
    liwuClickView.setOnClickListener(null);
    liwuClickView = null;
    // Clearing target last marks the binding as used, which the null check at the top relies on.
    this.target = null;
  }
}
