/*
 * ButterKnife binding for GetTopicPop. The constructor looks up each required view by resource id,
 * casts it and stores it in the target's fields. Clickable views are also kept in private fields
 * and get a DebouncingOnClickListener that passes every click to target.onViewClicked together
 * with the tapped view. unbind nulls the target's fields, removes those click listeners and drops
 * the target reference, so calling it a second time throws. The source given to the constructor
 * must contain every listed id.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.CircleProgressViews;

public class GetTopicPop_ViewBinding<T extends GetTopicPop> implements Unbinder {
    /**
     * The bound target; unbind sets it to null, and that null is what marks the binding as already
     * cleared.
     */
    protected T target;

    /**
     * Each of these fields holds one view that received a click listener, kept only so unbind can
     * detach that listener again.
     */
    private View view2131297544;
    private View view2131297471;
    private View view2131296871;
    private View view2131299203;
    private View view2131297778;
    private View view2131297426;
    private View view2131299084;
    private View view2131299226;
    private View view2131299163;
    private View view2131299162;
    private View view2131299282;
    private View view2131296874;
    private View view2131296873;
    private View view2131297735;
    private View view2131299344;
    private View view2131297448;

    /**
     * T may be GetTopicPop or a subclass; the final target parameter is captured by every click
     * listener created below.
     */
    public GetTopicPop_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType finds the view under source by id and casts it to the given
        // class; it throws IllegalStateException, with the quoted description in the message, when
        // the view is missing or has the wrong class.
        target.ll_pop = finder.findRequiredViewAsType(source, R.id.ll_pop, "field 'll_pop'", RelativeLayout.class);
        target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_flag = finder.findRequiredViewAsType(source, R.id.iv_flag, "field 'iv_flag'", ImageView.class);
        target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.progressViewCircleMain = finder.findRequiredViewAsType(source, R.id.progressView_circle_main, "field 'progressViewCircleMain'", CircleProgressViews.class);
        target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // Reused for each clickable view: findRequiredView fetches it untyped, castView types it
        // for the target field, and the same reference goes into a listener field.
        View view;
        view = finder.findRequiredView(source, R.id.iv_zhadan, "field 'ivZhadan' and method 'onViewClicked'");
        // castView checks the fetched view against ImageView before it is stored in ivZhadan.
        target.ivZhadan = finder.castView(view, R.id.iv_zhadan, "field 'ivZhadan'", ImageView.class);
        view2131297544 = view;
        // Debouncing drops rapid repeat clicks; each click that gets through hands the tapped view
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All clicks land in one onViewClicked method, with the tapped view as the only
                // argument.
                target.onViewClicked(p0);
            }
        });
        // Views without a click method are only looked up and cast, and they get no listener
        // field.
        target.ivZhizhen = finder.findRequiredViewAsType(source, R.id.iv_zhizhen, "field 'ivZhizhen'", ImageView.class);
        view = finder.findRequiredView(source, R.id.iv_jiayouzhan, "field 'ivJiayouzhan' and method 'onViewClicked'");
        target.ivJiayouzhan = finder.castView(view, R.id.iv_jiayouzhan, "field 'ivJiayouzhan'", ImageView.class);
        view2131297471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The class passed to castView has to match the declared type of the target field, here
        // FrameLayout for flUser.
        view = finder.findRequiredView(source, R.id.fl_user, "field 'flUser' and method 'onViewClicked'");
        target.flUser = finder.castView(view, R.id.fl_user, "field 'flUser'", FrameLayout.class);
        view2131296871 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_mingxi, "field 'tvMingxi' and method 'onViewClicked'");
        target.tvMingxi = finder.castView(view, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
        view2131299203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGugubi = finder.findRequiredViewAsType(source, R.id.tv_gugubi, "field 'tvGugubi'", TextView.class);
        view = finder.findRequiredView(source, R.id.ll_jinbi, "field 'llJinbi' and method 'onViewClicked'");
        target.llJinbi = finder.castView(view, R.id.ll_jinbi, "field 'llJinbi'", LinearLayout.class);
        view2131297778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view2131297426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
        target.tvChat = finder.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
        view2131299084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        view2131299226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llFly and tvTextContent are display-only lookups with no listener.
        target.llFly = finder.findRequiredViewAsType(source, R.id.ll_fly, "field 'llFly'", LinearLayout.class);
        target.tvTextContent = finder.findRequiredViewAsType(source, R.id.tv_text_content, "field 'tvTextContent'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_jian, "field 'tvJian' and method 'onViewClicked'");
        target.tvJian = finder.castView(view, R.id.tv_jian, "field 'tvJian'", TextView.class);
        view2131299163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_jia, "field 'tvJia' and method 'onViewClicked'");
        target.tvJia = finder.castView(view, R.id.tv_jia, "field 'tvJia'", TextView.class);
        view2131299162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_send_now, "field 'tvSendNow' and method 'onViewClicked'");
        target.tvSendNow = finder.castView(view, R.id.tv_send_now, "field 'tvSendNow'", TextView.class);
        view2131299282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llRengzhadan and tvZhaNum are lookups only; the click is bound on flZha below.
        target.llRengzhadan = finder.findRequiredViewAsType(source, R.id.ll_rengzhadan, "field 'llRengzhadan'", LinearLayout.class);
        target.tvZhaNum = finder.findRequiredViewAsType(source, R.id.tv_zha_num, "field 'tvZhaNum'", TextView.class);
        view = finder.findRequiredView(source, R.id.fl_zha, "field 'flZha' and method 'onViewClicked'");
        target.flZha = finder.castView(view, R.id.fl_zha, "field 'flZha'", FrameLayout.class);
        view2131296874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvYouNum = finder.findRequiredViewAsType(source, R.id.tv_you_num, "field 'tvYouNum'", TextView.class);
        target.tvYouText = finder.findRequiredViewAsType(source, R.id.tv_you_text, "field 'tvYouText'", TextView.class);
        target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        view = finder.findRequiredView(source, R.id.fl_you, "field 'flYou' and method 'onViewClicked'");
        target.flYou = finder.castView(view, R.id.fl_you, "field 'flYou'", FrameLayout.class);
        view2131296873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here to ll2, every view except ll_chongzhi is a plain lookup without a listener.
        target.flZhaYou = finder.findRequiredViewAsType(source, R.id.fl_zha_you, "field 'flZhaYou'", FrameLayout.class);
        target.iv_zhadandonghua = finder.findRequiredViewAsType(source, R.id.iv_zhadandonghua, "field 'iv_zhadandonghua'", ImageView.class);
        target.iv_jiayoudonghua = finder.findRequiredViewAsType(source, R.id.iv_jiayoudonghua, "field 'iv_jiayoudonghua'", ImageView.class);
        target.iv_sex = finder.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
        target.ll1 = finder.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        target.ll2 = finder.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.ll_chongzhi, "field 'll_chongzhi' and method 'onViewClicked'");
        target.ll_chongzhi = finder.castView(view, R.id.ll_chongzhi, "field 'll_chongzhi'", LinearLayout.class);
        view2131297735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_beijingdonghua = finder.findRequiredViewAsType(source, R.id.iv_beijingdonghua, "field 'iv_beijingdonghua'", ImageView.class);
        target.iv_beijingdonghua2 = finder.findRequiredViewAsType(source, R.id.iv_beijingdonghua2, "field 'iv_beijingdonghua2'", ImageView.class);
        view = finder.findRequiredView(source, R.id.tv_work, "field 'tv_work' and method 'onViewClicked'");
        target.tv_work = finder.castView(view, R.id.tv_work, "field 'tv_work'", TextView.class);
        view2131299344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_gengduo is bound only for its click method: there is no target field for it, just the
        // listener field, so unbind can still detach it.
        view = finder.findRequiredView(source, R.id.iv_gengduo, "method 'onViewClicked'");
        view2131297448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local so the null check and all the clears use the same reference.
        T target = this.target;
        // unbind may run only once per binding; a second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling every bound field lets the target drop its view references after unbinding.
        target.ll_pop = null;
        target.tv_name = null;
        target.iv_flag = null;
        target.tv_area = null;
        target.ivHead = null;
        target.progressViewCircleMain = null;
        target.tvContent = null;
        target.ivZhadan = null;
        target.ivZhizhen = null;
        target.ivJiayouzhan = null;
        target.flUser = null;
        target.tvMingxi = null;
        target.tvGugubi = null;
        target.llJinbi = null;
        target.ivClose = null;
        target.tvChat = null;
        target.tvNext = null;
        target.llFly = null;
        target.tvTextContent = null;
        target.tvJian = null;
        target.tvNum = null;
        target.tvJia = null;
        target.tvSendNow = null;
        target.llRengzhadan = null;
        target.tvZhaNum = null;
        target.flZha = null;
        target.tvYouNum = null;
        target.tvYouText = null;
        target.tv_type = null;
        target.flYou = null;
        target.flZhaYou = null;
        target.iv_zhadandonghua = null;
        target.iv_jiayoudonghua = null;
        target.iv_sex = null;
        target.ll1 = null;
        target.ll2 = null;
        target.ll_chongzhi = null;
        target.iv_beijingdonghua = null;
        target.iv_beijingdonghua2 = null;
        target.tv_work = null;

        // Listeners are removed before the fields are nulled, because these fields are the only
        // way to reach those views here; this also stops clicks from reaching a target that has
        // been unbound.
        view2131297544.setOnClickListener(null);
        view2131297544 = null;
        view2131297471.setOnClickListener(null);
        view2131297471 = null;
        view2131296871.setOnClickListener(null);
        view2131296871 = null;
        view2131299203.setOnClickListener(null);
        view2131299203 = null;
        view2131297778.setOnClickListener(null);
        view2131297778 = null;
        view2131297426.setOnClickListener(null);
        view2131297426 = null;
        view2131299084.setOnClickListener(null);
        view2131299084 = null;
        view2131299226.setOnClickListener(null);
        view2131299226 = null;
        view2131299163.setOnClickListener(null);
        view2131299163 = null;
        view2131299162.setOnClickListener(null);
        view2131299162 = null;
        view2131299282.setOnClickListener(null);
        view2131299282 = null;
        view2131296874.setOnClickListener(null);
        view2131296874 = null;
        view2131296873.setOnClickListener(null);
        view2131296873 = null;
        view2131297735.setOnClickListener(null);
        view2131297735 = null;
        view2131299344.setOnClickListener(null);
        view2131299344 = null;
        view2131297448.setOnClickListener(null);
        view2131297448 = null;

        // Nulling target last marks the binding as cleared for the check at the top of unbind.
        this.target = null;
    }
}
