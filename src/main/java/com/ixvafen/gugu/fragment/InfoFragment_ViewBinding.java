package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;

/**
 * Binds the views of an InfoFragment's layout to the fragment's fields and routes every clickable
 * view to the fragment's onViewClicked(View). One instance covers one binding. unbind() undoes it
 * and may run only once.
 */
public class InfoFragment_ViewBinding<T extends InfoFragment> implements Unbinder {
    /**
     * Holds a value from construction until unbind(); null afterwards marks the binding as
     * cleared.
     */
    protected T target;

    /**
     * Each of these fields keeps a view that was given a click listener, so unbind() can detach it
     * later. A view that gets a listener in the constructor needs a field here and a matching
     * clear in unbind(). Without that, its listener keeps the fragment reachable after unbinding.
     */
    private View view2131297706;
    private View view2131297699;
    private View view2131297339;
    private View view2131297337;
    private View view2131297764;
    private View view2131297250;
    private View view2131297315;
    private View view2131297825;
    private View view2131299733;
    private View view2131297338;
    private View view2131299539;
    private View view2131298593;
    private View view2131299536;
    private View view2131299518;
    private View view2131298671;
    private View view2131297241;
    private View view2131297087;
    private View view2131297027;
    private View view2131297097;
    private View view2131297093;
    private View view2131297788;
    private View view2131297870;
    private View view2131297860;
    private View view2131297308;
    private View view2131297309;
    private View view2131297767;
    private View view2131297225;
    private View view2131297226;
    private View view2131299510;
    private View view2131297240;

    /**
     * Every lookup is required. A view missing from source, or of another class than the one asked
     * for, throws. Construction then stops at that point: the fields and listeners set before it
     * stay in place, and no Unbinder is returned to undo them. source must therefore hold the
     * whole layout.
     */
    public InfoFragment_ViewBinding(final T target, Finder finder, Object source) {
        // The listeners below capture the final parameter, not this field. Nulling this field
        // alone therefore does not release the fragment; unbind() also has to remove the
        // listeners.
        this.target = target;

        // The quoted text only names the field in the error raised when the lookup fails; it does
        // not affect which view is found.
        target.ll_All = finder.findRequiredViewAsType(source, R.id.ll_All, "field 'll_All'", LinearLayout.class);
        // The field name and the id are spelled differently (reLove_Mode and re_Love_Mode); the
        // same holds for reWork_Mode. A rename has to keep each pair together.
        target.reLove_Mode = finder.findRequiredViewAsType(source, R.id.re_Love_Mode, "field 'reLove_Mode'", RelativeLayout.class);
        target.reWork_Mode = finder.findRequiredViewAsType(source, R.id.re_Work_Mode, "field 'reWork_Mode'", RelativeLayout.class);
        // For clickable views the plain View is fetched and kept in this class's own field first,
        // then cast for the fragment's field. The listener and its later removal both go through
        // the kept view, whatever happens to the fragment's field.
        view2131297706 = finder.findRequiredView(source, R.id.ll_WorkMode, "field 'llWorkMode' and method 'onViewClicked'");
        target.llWorkMode = finder.castView(view2131297706, R.id.ll_WorkMode, "field 'llWorkMode'", LinearLayout.class);
        ((View) view2131297706).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener ignores further clicks until its reset is posted back to
            // the main thread, so a fast double tap reaches onViewClicked once. The flag it checks
            // is shared by all such listeners, so a tap on one view also briefly blocks taps on
            // every other view bound here.
            @Override
            public void doClick(View view) {
                // Every clickable view shares this one entry point. The view is passed on so
                // onViewClicked can tell the sources apart by id.
                target.onViewClicked(view);
            }
        });
        view2131297699 = finder.findRequiredView(source, R.id.ll_LoveMode, "field 'llLoveMode' and method 'onViewClicked'");
        target.llLoveMode = finder.castView(view2131297699, R.id.ll_LoveMode, "field 'llLoveMode'", LinearLayout.class);
        ((View) view2131297699).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view2131297339 = finder.findRequiredView(source, R.id.img_work_sousuo, "field 'imgWorkSousuo' and method 'onViewClicked'");
        target.imgWorkSousuo = finder.castView(view2131297339, R.id.img_work_sousuo, "field 'imgWorkSousuo'", ImageView.class);
        ((View) view2131297339).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view2131297337 = finder.findRequiredView(source, R.id.img_work_friend_list, "field 'imgWorkFriendList' and method 'onViewClicked'");
        target.imgWorkFriendList = finder.castView(view2131297337, R.id.img_work_friend_list, "field 'imgWorkFriendList'", ImageView.class);
        ((View) view2131297337).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view2131297764 = finder.findRequiredView(source, R.id.ll_haoyouqingqiu, "field 'llHaoyouqingqiu' and method 'onViewClicked'");
        target.llHaoyouqingqiu = finder.castView(view2131297764, R.id.ll_haoyouqingqiu, "field 'llHaoyouqingqiu'", LinearLayout.class);
        ((View) view2131297764).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.txtQingqiuShuzi = finder.findRequiredViewAsType(source, R.id.txt_qingqiu_shuzi, "field 'txtQingqiuShuzi'", TextView.class);
        target.llZanwuhaoyouqingqiu = finder.findRequiredViewAsType(source, R.id.ll_zanwuhaoyouqingqiu, "field 'llZanwuhaoyouqingqiu'", LinearLayout.class);
        target.imgHaoyou1Touxiang = finder.findRequiredViewAsType(source, R.id.img_haoyou1_touxiang, "field 'imgHaoyou1Touxiang'", ImageView.class);
        target.txtTuijian_name = finder.findRequiredViewAsType(source, R.id.txt_tuijian_name, "field 'txtTuijian_name'", TextView.class);
        target.txtName2 = finder.findRequiredViewAsType(source, R.id.txt_name2, "field 'txtName2'", TextView.class);
        target.txtName3 = finder.findRequiredViewAsType(source, R.id.txt_name3, "field 'txtName3'", TextView.class);
        view2131297250 = finder.findRequiredView(source, R.id.img_jujue, "field 'imgJujue' and method 'onViewClicked'");
        target.imgJujue = finder.castView(view2131297250, R.id.img_jujue, "field 'imgJujue'", ImageView.class);
        ((View) view2131297250).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view2131297315 = finder.findRequiredView(source, R.id.img_tongguo, "field 'imgTongguo' and method 'onViewClicked'");
        target.imgTongguo = finder.castView(view2131297315, R.id.img_tongguo, "field 'imgTongguo'", ImageView.class);
        ((View) view2131297315).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llHaoyou1 = finder.findRequiredViewAsType(source, R.id.ll_haoyou1, "field 'llHaoyou1'", LinearLayout.class);
        target.llWork_wulist = finder.findRequiredViewAsType(source, R.id.ll_work_wulist, "field 'llWork_wulist'", LinearLayout.class);
        view2131297825 = finder.findRequiredView(source, R.id.ll_pos_pao, "field 'llPos_pao' and method 'onViewClicked'");
        target.llPos_pao = finder.castView(view2131297825, R.id.ll_pos_pao, "field 'llPos_pao'", LinearLayout.class);
        ((View) view2131297825).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view2131299733 = finder.findRequiredView(source, R.id.txt_work_wulist, "field 'txtWork_wulist' and method 'onViewClicked'");
        target.txtWork_wulist = finder.castView(view2131299733, R.id.txt_work_wulist, "field 'txtWork_wulist'", TextView.class);
        ((View) view2131299733).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.reList2 = finder.findRequiredViewAsType(source, R.id.re_list2, "field 'reList2'", RelativeLayout.class);
        target.listHorizontal2 = finder.findRequiredViewAsType(source, R.id.list_horizontal2, "field 'listHorizontal2'", RecyclerView.class);
        target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", RelativeLayout.class);
        target.listHorizontal = finder.findRequiredViewAsType(source, R.id.list_horizontal, "field 'listHorizontal'", RecyclerView.class);
        view2131297338 = finder.findRequiredView(source, R.id.img_work_shuaxin, "field 'imgWorkShuaxin' and method 'onViewClicked'");
        target.imgWorkShuaxin = finder.castView(view2131297338, R.id.img_work_shuaxin, "field 'imgWorkShuaxin'", ImageView.class);
        ((View) view2131297338).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.imgWork_touxiang_xiao = finder.findRequiredViewAsType(source, R.id.img_work_touxiang_xiao, "field 'imgWork_touxiang_xiao'", ImageView.class);
        target.txtWork_nicheng_xiao = finder.findRequiredViewAsType(source, R.id.txt_work_nicheng_xiao, "field 'txtWork_nicheng_xiao'", TextView.class);
        target.txtWork_time_xiao = finder.findRequiredViewAsType(source, R.id.txt_work_time_xiao, "field 'txtWork_time_xiao'", TextView.class);
        target.txtWork_content_xiao = finder.findRequiredViewAsType(source, R.id.txt_work_content_xiao, "field 'txtWork_content_xiao'", TextView.class);
        view2131299539 = finder.findRequiredView(source, R.id.txt_dianjihuifu, "field 'txtDianjihuifu' and method 'onViewClicked'");
        target.txtDianjihuifu = finder.castView(view2131299539, R.id.txt_dianjihuifu, "field 'txtDianjihuifu'", TextView.class);
        ((View) view2131299539).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view2131298593 = finder.findRequiredView(source, R.id.re_menu_bg, "field 'reMenu_bg' and method 'onViewClicked'");
        target.reMenu_bg = finder.castView(view2131298593, R.id.re_menu_bg, "field 'reMenu_bg'", RelativeLayout.class);
        ((View) view2131298593).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.imgMenu_touxiang = finder.findRequiredViewAsType(source, R.id.img_menu_touxiang, "field 'imgMenu_touxiang'", ImageView.class);
        view2131299536 = finder.findRequiredView(source, R.id.txt_delfriend, "field 'txt_delfriend' and method 'onViewClicked'");
        target.txt_delfriend = finder.castView(view2131299536, R.id.txt_delfriend, "field 'txt_delfriend'", TextView.class);
        ((View) view2131299536).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view2131299518 = finder.findRequiredView(source, R.id.txt_clearchat, "field 'txt_clearchat' and method 'onViewClicked'");
        target.txt_clearchat = finder.castView(view2131299518, R.id.txt_clearchat, "field 'txt_clearchat'", TextView.class);
        ((View) view2131299518).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view2131298671 = finder.findRequiredView(source, R.id.rel_friends, "field 'relFriends' and method 'onViewClicked'");
        target.relFriends = finder.castView(view2131298671, R.id.rel_friends, "field 'relFriends'", RelativeLayout.class);
        ((View) view2131298671).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The field rvDynamic is bound to the id xhv_dyn. The names do not match, so trace this
        // view by its id. Renaming either side must keep the pairing.
        target.rvDynamic = finder.findRequiredViewAsType(source, R.id.xhv_dyn, "field 'rvDynamic'", HeaderRecyclerView.class);
        // The class check fails if the layout declares a plain RecyclerView here, since the field
        // needs a SwipeRecyclerView.
        target.lv_chat = finder.findRequiredViewAsType(source, R.id.lv_chat, "field 'lv_chat'", SwipeRecyclerView.class);
        target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view2131297241 = finder.findRequiredView(source, R.id.img_info_zhankai, "field 'img_info_zhankai' and method 'onViewClicked'");
        target.img_info_zhankai = finder.castView(view2131297241, R.id.img_info_zhankai, "field 'img_info_zhankai'", ImageView.class);
        ((View) view2131297241).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.re_info_title = finder.findRequiredViewAsType(source, R.id.re_info_title, "field 're_info_title'", RelativeLayout.class);
        target.imgShaixuan = finder.findRequiredViewAsType(source, R.id.imgShaixuan, "field 'imgShaixuan'", ImageView.class);
        target.etSousuo = finder.findRequiredViewAsType(source, R.id.etSousuo, "field 'etSousuo'", EditText.class);
        view2131297087 = finder.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'onViewClicked'");
        target.imgClear = finder.castView(view2131297087, R.id.imgClear, "field 'imgClear'", ImageView.class);
        ((View) view2131297087).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llSousuo = finder.findRequiredViewAsType(source, R.id.llSousuo, "field 'llSousuo'", LinearLayout.class);
        target.fm_content = finder.findRequiredViewAsType(source, R.id.fm_content, "field 'fm_content'", FrameLayout.class);
        view2131297027 = finder.findRequiredView(source, R.id.im_info7, "field 'imInfo7' and method 'onViewClicked'");
        target.imInfo7 = finder.castView(view2131297027, R.id.im_info7, "field 'imInfo7'", ImageView.class);
        ((View) view2131297027).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // This lookup has no cast and no class check, so view_tongzhi accepts whatever View type
        // the layout holds.
        target.view_tongzhi = finder.findRequiredView(source, R.id.view_tongzhi, "field 'view_tongzhi'");
        view2131297097 = finder.findRequiredView(source, R.id.imgMap, "field 'imgMap' and method 'onViewClicked'");
        target.imgMap = finder.castView(view2131297097, R.id.imgMap, "field 'imgMap'", ImageView.class);
        ((View) view2131297097).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llTitle = finder.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
        view2131297093 = finder.findRequiredView(source, R.id.imgGuguWaiter, "field 'imgGuguWaiter' and method 'onViewClicked'");
        target.imgGuguWaiter = finder.castView(view2131297093, R.id.imgGuguWaiter, "field 'imgGuguWaiter'", ImageView.class);
        ((View) view2131297093).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llTop6 = finder.findRequiredViewAsType(source, R.id.ll_Top6, "field 'llTop6'", LinearLayout.class);
        view2131297788 = finder.findRequiredView(source, R.id.ll_liaotian, "field 'll_liaotian' and method 'onViewClicked'");
        target.ll_liaotian = finder.castView(view2131297788, R.id.ll_liaotian, "field 'll_liaotian'", LinearLayout.class);
        ((View) view2131297788).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.img_liaotian = finder.findRequiredViewAsType(source, R.id.img_liaotian, "field 'img_liaotian'", ImageView.class);
        target.txt_liaotian = finder.findRequiredViewAsType(source, R.id.txt_liaotian, "field 'txt_liaotian'", TextView.class);
        view2131297870 = finder.findRequiredView(source, R.id.ll_tongxun, "field 'll_tongxun' and method 'onViewClicked'");
        target.ll_tongxun = finder.castView(view2131297870, R.id.ll_tongxun, "field 'll_tongxun'", LinearLayout.class);
        ((View) view2131297870).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.img_tongxun = finder.findRequiredViewAsType(source, R.id.img_tongxun, "field 'img_tongxun'", ImageView.class);
        target.txt_tongxun = finder.findRequiredViewAsType(source, R.id.txt_tongxun, "field 'txt_tongxun'", TextView.class);
        view2131297860 = finder.findRequiredView(source, R.id.ll_superlike, "field 'llSuperlike' and method 'onViewClicked'");
        target.llSuperlike = finder.castView(view2131297860, R.id.ll_superlike, "field 'llSuperlike'", LinearLayout.class);
        ((View) view2131297860).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.imgSuperlike_touxiang = finder.findRequiredViewAsType(source, R.id.img_superlike_touxiang, "field 'imgSuperlike_touxiang'", ImageView.class);
        target.txtSuperlike_name = finder.findRequiredViewAsType(source, R.id.txt_superlike_name, "field 'txtSuperlike_name'", TextView.class);
        view2131297308 = finder.findRequiredView(source, R.id.img_superlike_chaohao, "field 'imgSuperlike_chaohao' and method 'onViewClicked'");
        target.imgSuperlike_chaohao = finder.castView(view2131297308, R.id.img_superlike_chaohao, "field 'imgSuperlike_chaohao'", ImageView.class);
        ((View) view2131297308).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view2131297309 = finder.findRequiredView(source, R.id.img_superlike_duihao, "field 'imgSuperlike_duihao' and method 'onViewClicked'");
        target.imgSuperlike_duihao = finder.castView(view2131297309, R.id.img_superlike_duihao, "field 'imgSuperlike_duihao'", ImageView.class);
        ((View) view2131297309).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view2131297767 = finder.findRequiredView(source, R.id.ll_hi, "field 'll_hi' and method 'onViewClicked'");
        target.ll_hi = finder.castView(view2131297767, R.id.ll_hi, "field 'll_hi'", LinearLayout.class);
        ((View) view2131297767).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.img_hi_touxiang = finder.findRequiredViewAsType(source, R.id.img_hi_touxiang, "field 'img_hi_touxiang'", ImageView.class);
        target.txt_hi_name = finder.findRequiredViewAsType(source, R.id.txt_hi_name, "field 'txt_hi_name'", TextView.class);
        target.txt_hi_content = finder.findRequiredViewAsType(source, R.id.txt_hi_content, "field 'txt_hi_content'", TextView.class);
        view2131297225 = finder.findRequiredView(source, R.id.img_hi_chaohao, "field 'img_hi_chaohao' and method 'onViewClicked'");
        target.img_hi_chaohao = finder.castView(view2131297225, R.id.img_hi_chaohao, "field 'img_hi_chaohao'", ImageView.class);
        ((View) view2131297225).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view2131297226 = finder.findRequiredView(source, R.id.img_hi_duihao, "field 'img_hi_duihao' and method 'onViewClicked'");
        target.img_hi_duihao = finder.castView(view2131297226, R.id.img_hi_duihao, "field 'img_hi_duihao'", ImageView.class);
        ((View) view2131297226).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.img_likeme = finder.findRequiredViewAsType(source, R.id.img_likeme, "field 'img_likeme'", ImageView.class);
        view2131299510 = finder.findRequiredView(source, R.id.txt_chakan, "field 'txt_chakan' and method 'onViewClicked'");
        target.txt_chakan = finder.castView(view2131299510, R.id.txt_chakan, "field 'txt_chakan'", TextView.class);
        ((View) view2131299510).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // img_info_chahao only gets a click handler; the fragment has no field for it. unbind()
        // therefore clears nothing on the target for it but still removes its listener.
        view2131297240 = finder.findRequiredView(source, R.id.img_info_chahao, "method 'onViewClicked'");
        view2131297240.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Clears every fragment field set in the constructor, then detaches all listeners, then drops
     * the fragment. Fields and listeners are independent lists, so a view bound in the constructor
     * must appear in each list that applies to it.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws instead of returning quietly, so a caller must unbind once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the fragment no longer holds the old view tree through these fields. Any
        // fragment code that reads them after unbind() sees null.
        target.ll_All = null;
        target.reLove_Mode = null;
        target.reWork_Mode = null;
        target.llWorkMode = null;
        target.llLoveMode = null;
        target.imgWorkSousuo = null;
        target.imgWorkFriendList = null;
        target.llHaoyouqingqiu = null;
        target.txtQingqiuShuzi = null;
        target.llZanwuhaoyouqingqiu = null;
        target.imgHaoyou1Touxiang = null;
        target.txtTuijian_name = null;
        target.txtName2 = null;
        target.txtName3 = null;
        target.imgJujue = null;
        target.imgTongguo = null;
        target.llHaoyou1 = null;
        target.llWork_wulist = null;
        target.llPos_pao = null;
        target.txtWork_wulist = null;
        target.reList2 = null;
        target.listHorizontal2 = null;
        target.reList = null;
        target.listHorizontal = null;
        target.imgWorkShuaxin = null;
        target.imgWork_touxiang_xiao = null;
        target.txtWork_nicheng_xiao = null;
        target.txtWork_time_xiao = null;
        target.txtWork_content_xiao = null;
        target.txtDianjihuifu = null;
        target.reMenu_bg = null;
        target.imgMenu_touxiang = null;
        target.txt_delfriend = null;
        target.txt_clearchat = null;
        target.relFriends = null;
        target.rvDynamic = null;
        target.lv_chat = null;
        target.swipeRefreshLayout = null;
        target.img_info_zhankai = null;
        target.re_info_title = null;
        target.imgShaixuan = null;
        target.etSousuo = null;
        target.imgClear = null;
        target.llSousuo = null;
        target.fm_content = null;
        target.imInfo7 = null;
        target.view_tongzhi = null;
        target.imgMap = null;
        target.llTitle = null;
        target.imgGuguWaiter = null;
        target.llTop6 = null;
        target.ll_liaotian = null;
        target.img_liaotian = null;
        target.txt_liaotian = null;
        target.ll_tongxun = null;
        target.img_tongxun = null;
        target.txt_tongxun = null;
        target.llSuperlike = null;
        target.imgSuperlike_touxiang = null;
        target.txtSuperlike_name = null;
        target.imgSuperlike_chaohao = null;
        target.imgSuperlike_duihao = null;
        target.ll_hi = null;
        target.img_hi_touxiang = null;
        target.txt_hi_name = null;
        target.txt_hi_content = null;
        target.img_hi_chaohao = null;
        target.img_hi_duihao = null;
        target.img_likeme = null;
        target.txt_chakan = null;

        // Removing each listener breaks the link from the views back to the fragment, because
        // every listener captured target. Nulling the fragment's fields alone would leave the
        // fragment reachable through any view that outlives it. Each field is used without a null
        // check; they are all set, because the constructor either assigned every one or threw.
        view2131297706.setOnClickListener(null);
        view2131297706 = null;
        view2131297699.setOnClickListener(null);
        view2131297699 = null;
        view2131297339.setOnClickListener(null);
        view2131297339 = null;
        view2131297337.setOnClickListener(null);
        view2131297337 = null;
        view2131297764.setOnClickListener(null);
        view2131297764 = null;
        view2131297250.setOnClickListener(null);
        view2131297250 = null;
        view2131297315.setOnClickListener(null);
        view2131297315 = null;
        view2131297825.setOnClickListener(null);
        view2131297825 = null;
        view2131299733.setOnClickListener(null);
        view2131299733 = null;
        view2131297338.setOnClickListener(null);
        view2131297338 = null;
        view2131299539.setOnClickListener(null);
        view2131299539 = null;
        view2131298593.setOnClickListener(null);
        view2131298593 = null;
        view2131299536.setOnClickListener(null);
        view2131299536 = null;
        view2131299518.setOnClickListener(null);
        view2131299518 = null;
        view2131298671.setOnClickListener(null);
        view2131298671 = null;
        view2131297241.setOnClickListener(null);
        view2131297241 = null;
        view2131297087.setOnClickListener(null);
        view2131297087 = null;
        view2131297027.setOnClickListener(null);
        view2131297027 = null;
        view2131297097.setOnClickListener(null);
        view2131297097 = null;
        view2131297093.setOnClickListener(null);
        view2131297093 = null;
        view2131297788.setOnClickListener(null);
        view2131297788 = null;
        view2131297870.setOnClickListener(null);
        view2131297870 = null;
        view2131297860.setOnClickListener(null);
        view2131297860 = null;
        view2131297308.setOnClickListener(null);
        view2131297308 = null;
        view2131297309.setOnClickListener(null);
        view2131297309 = null;
        view2131297767.setOnClickListener(null);
        view2131297767 = null;
        view2131297225.setOnClickListener(null);
        view2131297225 = null;
        view2131297226.setOnClickListener(null);
        view2131297226 = null;
        view2131299510.setOnClickListener(null);
        view2131299510 = null;
        view2131297240.setOnClickListener(null);
        view2131297240 = null;

        // Must stay the last step, since the null check on entry reads this field to detect a
        // repeated unbind().
        this.target = null;
    }
}
