/*
 * Shows another user's profile card as a centred popup: name with age, area, an optional flag
 * image, the avatar and a work line. On creation it asks the server for the logged-in member's
 * status. That answer decides whether the shown user's job is displayed or replaced by a prompt,
 * in which case the industry list is fetched into shared lists. Tapping the work line checks the
 * status again and, if the member has no job, opens a two-step picker: an industry, then one of
 * its sub-categories. Confirming the second step posts both labels as one answer. The picker
 * callbacks and requests share the list and selection fields, so the industry list must be loaded
 * before the first picker has anything to show.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.FlyUserBean;
import com.ixvafen.gugu.bean.HangYeBean;
import com.ixvafen.gugu.bean.StatusBean;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowInfoPop extends CenterPopupView {
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_flag)
    ImageView tvFlag;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.iv_head)
    ImageView ivHead;

    /**
     * True selects each bean's `names` label and false its `name` label; onCreate sets it before
     * any list is filled, so both pickers compare and show the same kind of label.
     */
    private boolean langeage;
    /**
     * Label of the industry chosen in the first picker. It selects the sub-categories, heads the
     * second picker and forms the first half of the submitted answer.
     */
    private String positions;
    /**
     * Label of the sub-category chosen in the second picker, used as the second half of the
     * submitted answer.
     */
    private String positions1;
    private OptionsPickerView info_hangye1;
    private OptionsPickerView info_hangye2;
    /**
     * hangyelist1 holds one label per entry of hangyelist at the same index; hangyelist2 holds the
     * sub-category labels of the current first-level choice.
     */
    private List<String> hangyelist1 = new ArrayList<>();
    private List<String> hangyelist2 = new ArrayList<>();
    private ArrayList<HangYeBean> hangyelist = new ArrayList<>();
    /**
     * The profile being shown; onCreate and the click handlers read its fields directly.
     */
    public FlyUserBean flyUserBean;
    OnConfirmListener  onConfirmListener;
    public ShowInfoPop(Context context, FlyUserBean flyUserBean, OnConfirmListener  onConfirmListener) {
        super(context);
        this.flyUserBean = flyUserBean;
        this.onConfirmListener = onConfirmListener;
    }
    /**
     * Builds and shows the first-level picker over hangyelist1. Its custom layout's confirm text
     * calls returnData, which hands the wheel's current index to the select listener; the close
     * icon only dismisses it.
     */
    private void cdialog_info_hangye1() {
        info_hangye1 =
                new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                        // With an empty list (industries not loaded yet), index 0 is not below
                        // size 0, so the picker just closes instead of failing on get.
                        if (options1 >= hangyelist1.size()) {
                            info_hangye1.dismiss();
                            return;
                        }
                        positions = hangyelist1.get(options1);

                        // Closes the first picker before the second opens, so only one is on
                        // screen.
                        info_hangye1.dismiss();

                        cdialog_info_hangye2();
                    }
                })
                        .setBgColor(getResources().getColor(R.color.cF5F8F8))
                        .setTextColorCenter(getResources().getColor(R.color.c23D1D1))
                        .setLayoutRes(
                                R.layout.cdialog_info_hangye1,
                                new com.bigkoo.pickerview.listener.CustomListener() {
                                    // Wires the custom layout's own controls, because the picker's
                                    // default buttons are replaced by this layout.
                                    @Override // 自定义控件监听事件
                                    public void customLayout(View v) {
                                        TextView txt_baocun = (TextView) v.findViewById(R.id.txt_baocun);

                                        ImageView img_off = (ImageView) v.findViewById(R.id.img_off);

                                        txt_baocun.setText(
                                                getResources().getString(R.string.GUGU_Determine));

                                        txt_baocun.setOnClickListener(
                                                new OnClickListener() {
                                                    public void onClick(View v) {
                                                        info_hangye1.returnData();
                                                    }
                                                });

                                        img_off.setOnClickListener(
                                                new OnClickListener() {
                                                    public void onClick(View v) {
                                                        info_hangye1.dismiss();
                                                    }
                                                });
                                    }
                                })
                        .setContentTextSize(20)
                        .setLineSpacingMultiplier(1.8f)
                        .setOutSideCancelable(false)
                        .setDividerColor(Color.WHITE)
                        .build();

        // The wheel shows whatever hangyelist1 holds at this moment, filled earlier by
        // GetIndustry.
        info_hangye1.setPicker(hangyelist1);

        info_hangye1.show();
    }

    /**
     * Rebuilds hangyelist2 from the workCategory of every industry whose label equals positions,
     * then shows the second picker. Example: if the chosen label matches an industry with three
     * categories, the wheel offers those three; if two industries share the label, both sets are
     * appended.
     */
    private void cdialog_info_hangye2() {
        // Cleared on each call, because this runs every time the first picker confirms; otherwise
        // earlier sub-categories would pile up.
        hangyelist2.clear();

        if (langeage) {
            for (int i = 0; i < hangyelist.size(); i++) {
                if (positions.equals(hangyelist.get(i).names)) {
                    for (int j = 0; j < hangyelist.get(i).workCategory.size(); j++) {
                        hangyelist2.add(hangyelist.get(i).workCategory.get(j).names);
                    }
                }
            }
        } else {
            for (int i = 0; i < hangyelist.size(); i++) {
                if (positions.equals(hangyelist.get(i).name)) {
                    for (int j = 0; j < hangyelist.get(i).workCategory.size(); j++) {
                        hangyelist2.add(hangyelist.get(i).workCategory.get(j).name);
                    }
                }
            }
        }
        info_hangye2 =
                new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Stores the chosen label first. If the login check fails, nothing is
                        // submitted and this picker is not dismissed here.
                        positions1 = hangyelist2.get(options1);
                        if(!Utils.checkLogin()) return;
                        orderReply();
                    }
                })
                        .setBgColor(getResources().getColor(R.color.cF5F8F8))
                        .setTextColorCenter(getResources().getColor(R.color.c23D1D1))
                        .setLayoutRes(
                                R.layout.cdialog_info_hangye2,
                                new com.bigkoo.pickerview.listener.CustomListener() {
                                    @Override // 自定义控件监听事件
                                    public void customLayout(View v) {
                                        TextView txt_baocun = (TextView) v.findViewById(R.id.txt_baocun);
                                        TextView txt_hangye = (TextView) v.findViewById(R.id.txt_hangye);
                                        ImageView img_off = (ImageView) v.findViewById(R.id.img_off);

                                        // Heads the second picker with the industry chosen in the
                                        // first.
                                        txt_hangye.setText(positions);

                                        txt_baocun.setOnClickListener(
                                                new OnClickListener() {
                                                    public void onClick(View v) {
                                                        info_hangye2.returnData();
                                                    }
                                                });

                                        img_off.setOnClickListener(
                                                new OnClickListener() {
                                                    public void onClick(View v) {
                                                        info_hangye2.dismiss();
                                                    }
                                                });
                                    }
                                })
                        .setContentTextSize(20)
                        .setLineSpacingMultiplier(1.8f)
                        .setOutSideCancelable(false)
                        .setDividerColor(Color.WHITE)
                        .build();

        info_hangye2.setPicker(hangyelist2);

        info_hangye2.show();
    }

    // 获取行业

    public void GetIndustry() {
        // Loads the industry tree for the current member. On success it replaces hangyelist and
        // rebuilds hangyelist1 index for index, taking `names` or `name` according to langeage.
        HashMap<String, Object> maps = new HashMap<>();

        maps.put("memberId", SPUtils.getMemberId() + "");

        SubscriberRes<ArrayBean<HangYeBean>> doctor =
                new SubscriberRes<ArrayBean<HangYeBean>>(
                        Net.getService().GetIndustry(HttpUtils.getMap(maps))) {
                    @Override
                    public void onSuccess(ArrayBean<HangYeBean> registerBean) {
                        hangyelist.clear();
                        hangyelist.addAll(registerBean.category);
                        int nums = hangyelist.size();
                        hangyelist1.clear();
                        for (int i = 0; i < nums; i++) {
                            if (langeage) {
                                hangyelist1.add(hangyelist.get(i).names);
                            } else {
                                hangyelist1.add(hangyelist.get(i).name);
                            }
                        }
                    }

                    @Override
                    public void completeDialog() {
                    }
                };
    }
    /**
     * Binds the views, picks the label language, fills the static fields and starts the status
     * request whose reply fills the work line.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first: the view fields stay null until it runs.
        ButterKnife.bind(this);
        // Two specific language numbers select `name` labels; every other value selects `names`.
        if (ToolsUtils.getLanguageNum().equals("202") || ToolsUtils.getLanguageNum().equals("206")) {
            langeage = false;
        } else {
            langeage = true;
        }
        // Name and age are joined by a comma, e.g. nick_name "a" and age 30 give "a,30".
        tvName.setText(flyUserBean.nick_name+","+flyUserBean.age);
        tvArea.setText(flyUserBean.area);
        HashMap<String, Object> map = new HashMap<>();
        // The status is requested for the logged-in member, not for the shown user.
        map.put("uid",SPUtils.getMemberId());
        new SubscriberRes<StatusBean>(Net.getServices().getUserStatus(HttpUtil.getJson(map))) {

            @Override
            public void onSuccess(StatusBean statusBean) {
                // When the member has a job, the shown user's job is displayed. Otherwise a
                // non-empty job is replaced by a prompt and the industry list is loaded for the
                // picker. An empty job hides the line either way, keeping its space.
                if (statusBean.hasJob==1){
                    if (!StringUtils.isEmpty(flyUserBean.job)){
                        tvWork.setText(flyUserBean.job);
                    }else {
                        tvWork.setVisibility(View.INVISIBLE);
                    }
                }else {
                    if (!StringUtils.isEmpty(flyUserBean.job)){
                        tvWork.setText(ShowInfoPop.this.getContext().getString(R.string.chakanzhiye));
                        // This is the only place industries are loaded, so the first picker has
                        // entries only after this branch has run and its request has succeeded.
                        GetIndustry();
                    }else {
                        tvWork.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void completeDialog() {
            }
        };
        // A missing flag is GONE, freeing its space, unlike the work line, which stays INVISIBLE.
        if(StringUtils.isEmpty(flyUserBean.flag)){
            tvFlag.setVisibility(View.GONE);
        }else {
            TextUtil.getImagePath(getContext(),flyUserBean.flag,tvFlag,2);
        }
        TextUtil.getImagePath(getContext(),flyUserBean.avatar,ivHead,1);

    }

    /**
     * Close and chat tell the listener and then dismiss. The avatar opens the user detail screen
     * with fid as a string "memberId" extra and leaves the popup open. The work line asks for the
     * status again on each tap, so a job saved since the popup opened shows the text rather than
     * the picker.
     */
    @OnClick({R.id.iv_close, R.id.tv_chat_now,R.id.iv_head,R.id.tv_work})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onConfirmListener.onClickClose();
                dismiss();
                break;
            case R.id.tv_chat_now:
                onConfirmListener.onClickfirm();
                dismiss();
                break;
            case R.id.iv_head:
                Intent intent = new Intent(getContext(), UserDelctivity.class);
                intent.putExtra("memberId", flyUserBean.fid + "");
                getContext().startActivity(intent);
                break;
            case R.id.tv_work:
                HashMap<String, Object> map = new HashMap<>();
                map.put("uid",SPUtils.getMemberId());
                new SubscriberRes<StatusBean>(Net.getServices().getUserStatus(HttpUtil.getJson(map))) {

                    @Override
                    public void onSuccess(StatusBean statusBean) {
                        if (statusBean.hasJob==1){
                            tvWork.setText(flyUserBean.job);
                        }else {
                            cdialog_info_hangye1();
                        }
                    }

                    @Override
                    public void completeDialog() {
                    }
                };
                break;
        }
    }
    /**
     * Callbacks to the popup's creator; each runs just before the popup dismisses itself.
     */
    public interface OnConfirmListener {
        void onClickfirm();
        void onClickClose();
    }

    // 提交职业信息
    public void orderReply() {
        // Submits the two chosen labels for the current member as a single answer to a fixed
        // question id.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("memberId", SPUtils.getMemberId() + "");
        maps.put("questionId", "42");
        // Both labels are joined with " · ", e.g. "A" and "B" become "A · B".
        maps.put("optionId", positions + " · " + positions1);
        SubscriberRes<String> doctor =
                new SubscriberRes<String>(Net.getService().orderReply(HttpUtils.getMap(maps))) {
                    @Override
                    public void onSuccess(String coupon) {
                        // After a successful submit the work line shows the shown user's job field
                        // and the second picker is closed.
                        tvWork.setText(flyUserBean.job);
                        info_hangye2.dismiss();
                    }

                    @Override
                    public void completeDialog() {
                    }
                };
    }
        /**
         * Layout the popup base inflates; the ids bound in onCreate must exist in it.
         */
        @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_show_info;
    }


}
