/*
 * Connects the views of a NewChatFragment's layout to the fragment's fields and its click handler,
 * and undoes that wiring on request. The constructor finds each view in source through the
 * ButterKnife Finder and stores it on the target. For clickable views it also installs a
 * debouncing listener that forwards to target.onViewClicked, and keeps its own reference to that
 * view in one of the view-numbered fields. unbind must follow construction and can succeed only
 * once: it nulls the fragment's view fields, detaches every listener through those kept
 * references, and then drops target.
 */
package com.ixvafen.gugu.fragment;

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

import com.green.hand.library.widget.EmojiBoard;
import com.opensource.svgaplayer.SVGAImageView;
import com.shehuan.niv.NiceImageView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.AudioRecorderButton;
import com.ixvafen.gugu.view.customView.Love;
import com.ixvafen.gugu.view.customView.RainView;
import com.ixvafen.gugu.widget.PoolBallView;

/**
 * Generic over T so the same binding also serves a subclass of NewChatFragment; the fields it
 * assigns must be visible from this package, since it writes them directly.
 */
public class NewChatFragment_ViewBinding<T extends NewChatFragment> implements Unbinder {
    /**
     * Set by the constructor and cleared last in unbind; a null here is how unbind recognises that
     * it has already run.
     */
    protected T target;

    /**
     * Each of these fields keeps one clickable view found by the constructor, whether or not the
     * fragment also has a field for it, so unbind can remove its listener without going through
     * the target; there are 22, one per listener installed below.
     */
    private View view2131297330;

    private View view2131297331;

    private View view2131297129;

    private View view2131296763;

    private View view2131297083;

    private View view2131297075;

    private View view2131297113;

    private View view2131297710;

    private View view2131297351;

    private View view2131297334;

    private View view2131297172;

    private View view2131299870;

    private View view2131299279;

    private View view2131297735;

    private View view2131297918;

    private View view2131297776;

    private View view2131297711;

    private View view2131297712;

    private View view2131297713;

    private View view2131297714;

    private View view2131299496;

    private View view2131299494;

    /**
     * The target parameter is final because the anonymous listeners capture it directly, so they
     * would keep calling this fragment even after this.target is cleared; that is why unbind
     * removes the listeners rather than relying on dropping target.
     */
    public NewChatFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType looks the id up and casts it in one step; ButterKnife throws
        // IllegalStateException, quoting the description string, when the view is absent or not of
        // the given class, so a layout lacking any of these ids fails here rather than later with
        // a null field.
        target.llBg = finder.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", Love.class);
        target.re_hudong_shou = finder.findRequiredViewAsType(source, R.id.re_hudong_shou, "field 're_hudong_shou'", RelativeLayout.class);
        target.txt_hudong_shou = finder.findRequiredViewAsType(source, R.id.txt_hudong_shou, "field 'txt_hudong_shou'", TextView.class);
        target.llTwoImg = finder.findRequiredViewAsType(source, R.id.llTwoImg, "field 'llTwoImg'", RelativeLayout.class);
        // Views that are both fields and click targets take two steps: findRequiredView fetches
        // the untyped view so it can be cast into the field and also kept for the listener. The
        // local view is reused for every such view below.
        View view = finder.findRequiredView(source, R.id.img_vs_left_img, "field 'imgVs_left_img' and method 'onViewClicked'");
        target.imgVs_left_img = finder.castView(view, R.id.img_vs_left_img, "field 'imgVs_left_img'", ImageView.class);
        // Kept here rather than read back from target.imgVs_left_img, because unbind nulls the
        // fragment fields before it detaches listeners.
        view2131297330 = view;
        // ButterKnife's debounce flag is shared by all DebouncingOnClickListeners: after one click
        // it ignores further clicks, on this or any other bound view, until it re-enables itself
        // on the main thread, so a quick double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All 22 listeners forward to the same handler with the clicked view, so
                // onViewClicked can only tell the sources apart through v; a new clickable view
                // needs a matching case there as well as a block here.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_vs_right_img, "field 'imgVs_right_img' and method 'onViewClicked'");
        target.imgVs_right_img = finder.castView(view, R.id.img_vs_right_img, "field 'imgVs_right_img'", ImageView.class);
        view2131297331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Statement order has no effect on the result because each lookup is independent, but the
        // first missing or mistyped view throws and leaves the fragment partly filled, with later
        // fields still unset and no further listeners installed.
        target.img_gugu = finder.findRequiredViewAsType(source, R.id.img_gugu, "field 'img_gugu'", ImageView.class);
        target.fragmentChat = finder.findRequiredViewAsType(source, R.id.fragment_chat, "field 'fragmentChat'", RelativeLayout.class);
        target.tvAddTime = finder.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
        target.swipe_refresh_layout_chat = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout_chat, "field 'swipe_refresh_layout_chat'", SwipeRefreshLayout.class);
        // Field name and id differ here (listview is bound from listview_vs), as they do for
        // layoutTX, txRecyclerview and reBiaoqing1, so renaming a layout id means editing the R.id
        // argument, not the field.
        target.listview = finder.findRequiredViewAsType(source, R.id.listview_vs, "field 'listview'", RecyclerView.class);
        view = finder.findRequiredView(source, R.id.imgYuyin, "field 'imgYuyin' and method 'onViewClicked'");
        target.imgYuyin = finder.castView(view, R.id.imgYuyin, "field 'imgYuyin'", ImageView.class);
        view2131297129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.id_recorder_button = finder.findRequiredViewAsType(source, R.id.id_recorder_button, "field 'id_recorder_button'", AudioRecorderButton.class);
        // The text input gets a click listener as well as its field, so taps on it reach
        // onViewClicked the same way the image buttons do.
        view = finder.findRequiredView(source, R.id.etContent, "field 'etContent' and method 'onViewClicked'");
        target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'", EditText.class);
        view2131296763 = view;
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
        // Library and app classes such as EmojiBoard are bound like platform views; the class
        // argument only has to match what the layout actually inflates for that id.
        target.emojiB = finder.findRequiredViewAsType(source, R.id.emoji_B, "field 'emojiB'", EmojiBoard.class);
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
        target.llAnniu = finder.findRequiredViewAsType(source, R.id.llAnniu, "field 'llAnniu'", LinearLayout.class);
        target.txtAnzhushuohua = finder.findRequiredViewAsType(source, R.id.txtAnzhushuohua, "field 'txtAnzhushuohua'", TextView.class);
        target.imgSendvioce = finder.findRequiredViewAsType(source, R.id.imgSendvioce, "field 'imgSendvioce'", NiceImageView.class);
        target.txtBiansheng = finder.findRequiredViewAsType(source, R.id.txtBiansheng, "field 'txtBiansheng'", TextView.class);
        target.txtYuyin = finder.findRequiredViewAsType(source, R.id.txtYuyin, "field 'txtYuyin'", TextView.class);
        target.txtLuyin = finder.findRequiredViewAsType(source, R.id.txtLuyin, "field 'txtLuyin'", TextView.class);
        target.llYuyin = finder.findRequiredViewAsType(source, R.id.llYuyin, "field 'llYuyin'", LinearLayout.class);
        target.llDibu = finder.findRequiredViewAsType(source, R.id.llDibu, "field 'llDibu'", LinearLayout.class);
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
        target.reBiaoqing1 = finder.findRequiredViewAsType(source, R.id.toolbox_layout_face1, "field 'reBiaoqing1'", RelativeLayout.class);
        target.llAdd = finder.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        // llAdd1 is both a field and a click target, while ll_add_2 to ll_add_5 further down get
        // listeners only.
        view = finder.findRequiredView(source, R.id.ll_add_1, "field 'llAdd1' and method 'onViewClicked'");
        target.llAdd1 = finder.castView(view, R.id.ll_add_1, "field 'llAdd1'", LinearLayout.class);
        view2131297710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_wancheng_AI = finder.findRequiredViewAsType(source, R.id.ll_wancheng_AI, "field 'll_wancheng_AI'", LinearLayout.class);
        target.ll_yaoqingduifang_Ai = finder.findRequiredViewAsType(source, R.id.ll_yaoqingduifang_Ai, "field 'll_yaoqingduifang_Ai'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.img_zan, "field 'img_zan' and method 'onViewClicked'");
        target.img_zan = finder.castView(view, R.id.img_zan, "field 'img_zan'", ImageView.class);
        view2131297351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.re_jiaohuanweixin = finder.findRequiredViewAsType(source, R.id.re_jiaohuanweixin, "field 're_jiaohuanweixin'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.img_weixin_jiaohuan, "field 'img_weixin_jiaohuan' and method 'onViewClicked'");
        target.img_weixin_jiaohuan = finder.castView(view, R.id.img_weixin_jiaohuan, "field 'img_weixin_jiaohuan'", ImageView.class);
        view2131297334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_changyongyu, "field 'img_changyongyu' and method 'onViewClicked'");
        target.img_changyongyu = finder.castView(view, R.id.img_changyongyu, "field 'img_changyongyu'", ImageView.class);
        view2131297172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_changyongyu = finder.findRequiredViewAsType(source, R.id.ll_changyongyu, "field 'll_changyongyu'", LinearLayout.class);
        target.recyclerview_changyongyu = finder.findRequiredViewAsType(source, R.id.recyclerview_changyongyu, "field 'recyclerview_changyongyu'", RecyclerView.class);
        target.rainHongbao = finder.findRequiredViewAsType(source, R.id.rain_hongbao, "field 'rainHongbao'", RainView.class);
        // view_bg is stored as a plain View, so no castView step is needed; the lookup itself
        // still throws if the id is absent.
        view = finder.findRequiredView(source, R.id.view_bg, "field 'view_bg' and method 'onViewClicked'");
        target.view_bg = view;
        view2131299870 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSvga = finder.findRequiredViewAsType(source, R.id.iv_svga, "field 'ivSvga'", SVGAImageView.class);
        // The field name poolBall and the id pool_bal_c differ, so the description string quotes
        // the field, and any error about it will name poolBall.
        target.poolBall = finder.findRequiredViewAsType(source, R.id.pool_bal_c, "field 'poolBall'", PoolBallView.class);
        target.flLiwu = finder.findRequiredViewAsType(source, R.id.fl_liwu, "field 'flLiwu'", FrameLayout.class);
        target.tvGittTitle = finder.findRequiredViewAsType(source, R.id.tv_gitt_title, "field 'tvGittTitle'", TextView.class);
        target.tvGugubi = finder.findRequiredViewAsType(source, R.id.tv_gugubi, "field 'tvGugubi'", TextView.class);
        target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        view2131299279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_chongzhi, "field 'llChongzhi' and method 'onViewClicked'");
        target.llChongzhi = finder.castView(view, R.id.ll_chongzhi, "field 'llChongzhi'", LinearLayout.class);
        view2131297735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views are click targets only: the fragment has no field for them, so
        // the description names just the method, and the kept field below is the only reference
        // this class holds to each of these eight views.
        view = finder.findRequiredView(source, R.id.ll_zhadan, "method 'onViewClicked'");
        view2131297918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_jiayou, "method 'onViewClicked'");
        view2131297776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_add_2, "method 'onViewClicked'");
        view2131297711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_add_3, "method 'onViewClicked'");
        view2131297712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_add_4, "method 'onViewClicked'");
        view2131297713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_add_5, "method 'onViewClicked'");
        view2131297714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_airezheng_ta, "method 'onViewClicked'");
        view2131299496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last binding; when the constructor returns, 61 fragment fields are set and 22 listeners
        // are installed.
        view = finder.findRequiredView(source, R.id.txt_airenzheng_me, "method 'onViewClicked'");
        view2131299494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Meant to run once per binding; a second call finds target null and throws instead of
     * touching views again.
     */
    @Override
    public void unbind() {
        // Copied into a local because this.target is cleared only at the very end, after the
        // fields below have been reset through it.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls each view field the constructor set, in the same order, so the fragment stops
        // holding views once this runs; fragment code that runs afterwards must cope with these
        // fields being null.
        target.llBg = null;
        target.re_hudong_shou = null;
        target.txt_hudong_shou = null;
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
        target.img_zan = null;
        target.re_jiaohuanweixin = null;
        target.img_weixin_jiaohuan = null;
        target.img_changyongyu = null;
        target.ll_changyongyu = null;
        target.recyclerview_changyongyu = null;
        target.rainHongbao = null;
        target.view_bg = null;
        target.ivSvga = null;
        target.poolBall = null;
        target.flLiwu = null;
        target.tvGittTitle = null;
        target.tvGugubi = null;
        target.viewpager = null;
        target.tvSend = null;
        target.llChongzhi = null;

        // Listener removal goes through the kept references, which also reach the click-only views
        // the fragment has no fields for; each view is detached before its reference is dropped,
        // since calling setOnClickListener through an already-nulled field would throw
        // NullPointerException.
        view2131297330.setOnClickListener(null);
        view2131297330 = null;
        view2131297331.setOnClickListener(null);
        view2131297331 = null;
        view2131297129.setOnClickListener(null);
        view2131297129 = null;
        view2131296763.setOnClickListener(null);
        view2131296763 = null;
        view2131297083.setOnClickListener(null);
        view2131297083 = null;
        view2131297075.setOnClickListener(null);
        view2131297075 = null;
        view2131297113.setOnClickListener(null);
        view2131297113 = null;
        view2131297710.setOnClickListener(null);
        view2131297710 = null;
        view2131297351.setOnClickListener(null);
        view2131297351 = null;
        view2131297334.setOnClickListener(null);
        view2131297334 = null;
        view2131297172.setOnClickListener(null);
        view2131297172 = null;
        view2131299870.setOnClickListener(null);
        view2131299870 = null;
        view2131299279.setOnClickListener(null);
        view2131299279 = null;
        view2131297735.setOnClickListener(null);
        view2131297735 = null;
        // The click-only views start here; without this step they would keep listeners that still
        // call into the fragment through the captured target.
        view2131297918.setOnClickListener(null);
        view2131297918 = null;
        view2131297776.setOnClickListener(null);
        view2131297776 = null;
        view2131297711.setOnClickListener(null);
        view2131297711 = null;
        view2131297712.setOnClickListener(null);
        view2131297712 = null;
        view2131297713.setOnClickListener(null);
        view2131297713 = null;
        view2131297714.setOnClickListener(null);
        view2131297714 = null;
        view2131299496.setOnClickListener(null);
        view2131299496 = null;
        view2131299494.setOnClickListener(null);
        view2131299494 = null;

        // Cleared last so the null check at the top rejects any later call; if anything above
        // threw, target would stay set and a retry would pass that check.
        this.target = null;
    }
}
