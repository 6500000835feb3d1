/*
 * Connects a chat message popup's views to its fields and routes eleven clickable views to one
 * onViewClicked handler, then clears it all on unbind. Every lookup is required, so the layout
 * must contain each listed id with the expected type, or binding fails at once. Some views are
 * both stored on the target and clickable; two are clickable only and are held here just so unbind
 * can remove their listeners. unbind nulls every target field, detaches each listener, and can run
 * only once.
 */
package com.ixvafen.gugu.widget;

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

public class ChatMessagePop_ViewBinding<T extends ChatMessagePop> implements Unbinder {
  protected T target;

  /**
   * There is one retained reference per clickable view, in wiring order, and unbind walks the same
   * set to detach the listeners.
   */
  private View view2131299870;

  private View view2131297129;

  private View view2131297486;

  private View view2131297083;

  private View view2131297075;

  private View view2131297113;

  private View view2131297815;

  private View view2131296871;

  private View view2131297426;

  private View view2131297544;

  private View view2131297471;

  /**
   * Lookups run in a fixed sequence. The first missing or mistyped view throws and leaves the
   * fields assigned before it set on the target.
   */
  public ChatMessagePop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.recyclerviewQiqiuChat = finder.findRequiredViewAsType(source, R.id.recyclerview_qiqiu_chat, "field 'recyclerviewQiqiuChat'", SwipeRecyclerView.class);
    target.swipeRefreshLayoutQiqiuChat = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout_qiqiu_chat, "field 'swipeRefreshLayoutQiqiuChat'", SwipeRefreshLayout.class);
    // viewBg is stored as a plain View, so it needs no cast. The image views below are found once
    // and then cast, so a single lookup serves both the field and the listener.
    view = finder.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = view;
    view2131299870 = view;
    // Each debouncing listener ignores further clicks until the current one has been handled, so
    // fast repeated taps produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imgYuyin, "field 'imgYuyin' and method 'onViewClicked'");
    target.imgYuyin = finder.castView(view, R.id.imgYuyin, "field 'imgYuyin'", ImageView.class);
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler, such as the recorder button and the text input, are assigned
    // directly through a typed lookup.
    target.idRecorderButton = finder.findRequiredViewAsType(source, R.id.id_recorder_button, "field 'idRecorderButton'", AudioRecorderButton.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_liwu, "field 'ivLiwu' and method 'onViewClicked'");
    target.ivLiwu = finder.castView(view, R.id.iv_liwu, "field 'ivLiwu'", ImageView.class);
    view2131297486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imgBiaoqing, "field 'imgBiaoqing' and method 'onViewClicked'");
    target.imgBiaoqing = finder.castView(view, R.id.imgBiaoqing, "field 'imgBiaoqing'", ImageView.class);
    view2131297083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imgAdd, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = finder.castView(view, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imgSend, "field 'imgSend' and method 'onViewClicked'");
    target.imgSend = finder.castView(view, R.id.imgSend, "field 'imgSend'", ImageView.class);
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The containers and text views from here through ivHead are plain typed lookups with no
    // listener, so unbind only has to null them.
    target.llDibu = finder.findRequiredViewAsType(source, R.id.ll_dibu, "field 'llDibu'", LinearLayout.class);
    target.emojiB = finder.findRequiredViewAsType(source, R.id.emoji_B, "field 'emojiB'", EmojiBoard.class);
    target.toolboxLayoutFace1 = finder.findRequiredViewAsType(source, R.id.toolbox_layout_face1, "field 'toolboxLayoutFace1'", RelativeLayout.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.reAllQipao = finder.findRequiredViewAsType(source, R.id.re_all_qipao, "field 'reAllQipao'", RelativeLayout.class);
    target.ll_screen = finder.findRequiredViewAsType(source, R.id.ll_screen, "field 'll_screen'", LinearLayout.class);
    target.llAdd1 = finder.findRequiredViewAsType(source, R.id.ll_add_1, "field 'llAdd1'", LinearLayout.class);
    target.llAdd2 = finder.findRequiredViewAsType(source, R.id.ll_add_2, "field 'llAdd2'", LinearLayout.class);
    target.llAdd3 = finder.findRequiredViewAsType(source, R.id.ll_add_3, "field 'llAdd3'", LinearLayout.class);
    target.llAdd5 = finder.findRequiredViewAsType(source, R.id.ll_add_5, "field 'llAdd5'", LinearLayout.class);
    target.llAdd4 = finder.findRequiredViewAsType(source, R.id.ll_add_4, "field 'llAdd4'", LinearLayout.class);
    target.llAdd = finder.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.tvOverTime = finder.findRequiredViewAsType(source, R.id.tv_over_time, "field 'tvOverTime'", TextView.class);
    // The over-time row is both a field and a click target, while the text view just above it is
    // only stored.
    view = finder.findRequiredView(source, R.id.ll_over_time, "field 'llOverTime' and method 'onViewClicked'");
    target.llOverTime = finder.castView(view, R.id.ll_over_time, "field 'llOverTime'", LinearLayout.class);
    view2131297815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sendLike = finder.findRequiredViewAsType(source, R.id.send_like, "field 'sendLike'", LinearLayout.class);
    target.flLiwu = finder.findRequiredViewAsType(source, R.id.fl_liwu, "field 'flLiwu'", RelativeLayout.class);
    target.tvGittTitle = finder.findRequiredViewAsType(source, R.id.tv_gitt_title, "field 'tvGittTitle'", TextView.class);
    target.tvGugubi = finder.findRequiredViewAsType(source, R.id.tv_gugubi, "field 'tvGugubi'", TextView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvSend = finder.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.llChongzhi = finder.findRequiredViewAsType(source, R.id.ll_chongzhi, "field 'llChongzhi'", LinearLayout.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // fl_user is cast to FrameLayout. If the layout uses another type for this id, binding fails
    // here with an error that names the field.
    view = finder.findRequiredView(source, R.id.fl_user, "field 'fl_user' and method 'onViewClicked'");
    target.fl_user = finder.castView(view, R.id.fl_user, "field 'fl_user'", FrameLayout.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike in ChatListPop, where the same id is click-only, iv_close is also stored on the
    // target here.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
    target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view2131297426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two controls are click-only, since no target field holds them. These retained
    // references are the only handle unbind has to detach their listeners.
    view = finder.findRequiredView(source, R.id.iv_zhadan, "method 'onViewClicked'");
    view2131297544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_jiayouzhan, "method 'onViewClicked'");
    view2131297471 = view;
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
    // A null target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned is cleared, so the popup holds no bound view references
    // afterward, and reading any of them yields null.
    target.recyclerviewQiqiuChat = null;
    target.swipeRefreshLayoutQiqiuChat = null;
    target.viewBg = null;
    target.imgYuyin = null;
    target.idRecorderButton = null;
    target.etContent = null;
    target.ivLiwu = null;
    target.imgBiaoqing = null;
    target.imgAdd = null;
    target.imgSend = null;
    target.llDibu = null;
    target.emojiB = null;
    target.toolboxLayoutFace1 = null;
    target.llBottom = null;
    target.reAllQipao = null;
    target.ll_screen = null;
    target.llAdd1 = null;
    target.llAdd2 = null;
    target.llAdd3 = null;
    target.llAdd5 = null;
    target.llAdd4 = null;
    target.llAdd = null;
    target.tvOverTime = null;
    target.llOverTime = null;
    target.sendLike = null;
    target.flLiwu = null;
    target.tvGittTitle = null;
    target.tvGugubi = null;
    target.viewpager = null;
    target.tvSend = null;
    target.llChongzhi = null;
    target.ivHead = null;
    target.fl_user = null;
    target.iv_close = null;

    // Each listener is removed before its reference is dropped, so a click on a view that is still
    // attached no longer reaches the popup.
    view2131299870.setOnClickListener(null);
    view2131299870 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131297083.setOnClickListener(null);
    view2131297083 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131297815.setOnClickListener(null);
    view2131297815 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
    view2131297471.setOnClickListener(null);
    view2131297471 = null;

    // Nulling the target last marks the binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
