/*
 * Shows recommended profiles as a stack of cards in a RecyclerView backed by lovelist, and handles
 * dislike, like and super-like actions, a filter bottom sheet, an avatar-check failure dialog and
 * the purchase dialogs. Most requests go through the base class's Post with a numeric request
 * code, and their replies come back into sendSuccessResultCallback, which switches on that code.
 * initView binds the adapter to lovelist and starts the first load and the price lookup. Reply
 * 1002 replaces the cards, 1003 appends more, and 1017 and 1010 keep isVip and surplusNum current
 * for the adapter. The filter sheet keeps its choices in the fields ending in 4 until Go sends
 * them, and that reply reloads the cards.
 */
package com.ixvafen.gugu.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.BuyVipActivity;
import com.ixvafen.gugu.activity.CenterLocationActivity;
import com.ixvafen.gugu.activity.EditImageNewActivity;
import com.ixvafen.gugu.activity.FaceShibieActivity;
import com.ixvafen.gugu.activity.NewPairActivity;
import com.ixvafen.gugu.activity.StartLoginActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.CheckImAdapter;
import com.ixvafen.gugu.adapter.MainLoveRecommendAdapter2;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.base.Config;
import com.ixvafen.gugu.bean.BuyBean;
import com.ixvafen.gugu.bean.CheckFailBean;
import com.ixvafen.gugu.bean.ClearLabelDataBean;
import com.ixvafen.gugu.bean.GetUserSearchSettingsBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.LikePeopleBean;
import com.ixvafen.gugu.bean.MainScreenBean;
import com.ixvafen.gugu.bean.MyAddressBean;
import com.ixvafen.gugu.bean.SetUserSearchSettingsBean;
import com.ixvafen.gugu.bean.ShareBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.constant.Const.Url;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.manager.mainloverecommend2.MainLoveRecommend2LayoutManger;
import com.ixvafen.gugu.presenter.network.BaseMap;
import com.ixvafen.gugu.presenter.network.Net;
import com.ixvafen.gugu.presenter.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.LogUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.ApplyBottomView;
import com.ixvafen.gugu.view.PopTipView;
import com.ixvafen.gugu.view.XDialog;
import com.ixvafen.gugu.view.XHorizontalListView;
import com.ixvafen.gugu.view.customView.CustomerFlowLayout;
import com.ixvafen.gugu.view.customView.CustomerFlowLayout5;
import com.ixvafen.gugu.widget.dialog.SuperLikeNoVipDialog;
import com.ixvafen.gugu.widget.dialog.SuperLikeNumDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 首页推荐
 */
public class MainLoveRecommendFragment2 extends BaseFragment implements BaseFragment.RequestSuccess {

    /**
     * Card stack view. Like, dislike and super-like handlers scroll it back to position 0 when
     * four or fewer cards remain, before they remove a card.
     */
    @BindView(R.id.list_vertical)
    RecyclerView listVertical;

    /**
     * A MainLoveRecommend2LayoutManger built in initView, which arranges the cards on screen.
     */
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Gets the click callbacks that drive all the card actions, and gets setShengyuNum each time
     * surplusNum or isVip changes.
     */
    private MainLoveRecommendAdapter2 adapter;
    /**
     * The list the adapter shows, shared with it by reference. Reply 1002 clears and refills it,
     * 1003 appends to it, and card actions remove from it. Every removal is followed by
     * notifyItemRemoved at the same index so the adapter stays in step.
     */
    private List<IndexBean2.DataBean.UserBean> lovelist = new ArrayList<>();
    /**
     * Read from SPUtils in initView and sent with every Post request here. It is an empty string
     * when nothing is stored.
     */
    private String memberId;
    /**
     * Parsed from memberId in initView. It is set to 0 when memberId is empty, and it keeps its
     * old value when parsing fails.
     */
    private int myId;
    /**
     * Set from reply 1017. A right swipe with no likes left opens BuyVipActivity only when it is
     * 0. A 400 super-like error shows the pack dialog when it is 1, and the VIP plan dialog for
     * any other value.
     */
    private int isVip;
    /**
     * Remaining like count, taken from replies 1017 and 1010. A right swipe sends a like while it
     * is above 0.
     */
    private int surplusNum;
    /**
     * "2" when the stored language is zh-CN or zh-TW, otherwise "1". It is sent as languageId with
     * both card loads.
     */
    private String yuyanType;
    /**
     * Longitude string from SPUtils, "0.00" when none is stored. It is sent as lng.
     */
    private String myLon;
    /**
     * Latitude string from SPUtils, "0.00" when none is stored. It is sent as lat.
     */
    private String myLat;
    /**
     * Created the first time checkImFailDialog runs and reused after that. Reply 1025 dismisses it
     * when the check no longer fails.
     */
    private XDialog CheckImFailDlg;

    @BindView(R.id.img_shaixuan)
    ImageView imgShaixuan;

    /**
     * Set each time the filter sheet opens: the system navigation_bar_height dimension when the
     * device has a navigation bar, otherwise 0.
     */
    int NavHeight;
    /**
     * The views from 119 to 122 are cached from CheckImFailDlg.getViews(), whose indexes follow
     * the id array passed to XDialog: 0 xhlv, 1 tv_lable, 2 tv_content, 4 img_bg.
     */
    TextView tv_lable;
    TextView tv_content;
    XHorizontalListView xlv;
    ImageView img_bg;
    /**
     * VIP plans from reply 1026. The non-VIP super-like dialog reads entries 0 to 2 of it.
     */
    private List<BuyBean.DataBean.MembertypeBean> buyviplist = new ArrayList<>();
    /**
     * Super-like packs, taken from the content of the first content entry of reply 1026. The VIP
     * super-like dialog reads entries 0 to 2 of it.
     */
    private List<BuyBean.DataBean.ContentBeanX.ContentBean> superlist = new ArrayList<>();
    /**
     * Product id chosen in either purchase dialog and handed to ApplyBottomView. When at least
     * three options are loaded, a dialog presets it to the middle option (index 1). Otherwise it
     * keeps whatever an earlier dialog left, and while it is null, Go only shows the selection
     * tip.
     */
    private String appleId;
    /**
     * Data from the most recent reply 1025. It holds the result code and the content list for the
     * failure dialog.
     */
    private CheckFailBean.DataBean checkFailBeanData;
    /**
     * Overlay image that plays the super-like animation. It is hidden again 300 ms after the
     * animation ends.
     */
    @BindView(R.id.center_super_like)
    ImageView center_super_like;
    /**
     * Static, so every instance shares one value. getSuperLikeCount overwrites it with the num of
     * the first BuyCount content entry. A super-like success lowers it by one only when the
     * returned count is 0 or less.
     */
    public static int superLikeNum;
    /**
     * Kept as a field so that the PayCallBack created with it can dismiss it after a successful
     * payment.
     */
    private ApplyBottomView bottomView;
    private String vibra;

    /**
     * Reply 1026 fills buyviplist and superlist, which the super-like purchase dialogs need.
     * initView calls it once, so prices are ready before any 400 error.
     */
    private void BuyCount() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Url.BuyCount, 1026, map, this);
    }

    /**
     * @Description: 一键清空筛选
     */
    private void ClearLabelData() {
        // Sends only memberId. Reply 1027 reloads the cards through getFirst whatever the reply
        // contains.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Url.ClearLabelData, 1027, map, this);
    }

    /**
     * @Description: 获取社交、判断信息
     */
    private void GetShare() {
        // Reply 1017 stores isLeave, may pass hotNum to Utils.setStartNum, and refreshes isVip and
        // surplusNum. onResume calls it each time the fragment resumes.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Url.GetShare, 1017, map, this);
    }

    /**
     * @Description: 查看条件筛选
     */
    private void GetUserSearchSettings() {
        // Asks for type 2 settings, page 1 with 30 entries. Reply 1030 opens the filter sheet only
        // when its data is not null.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("type", "2");
        map.put("p", "1");
        map.put("num", "30");
        Post(Url.GetUserSearchSettings, 1030, map, this);
    }

    /**
     * @Description: 设置条件筛选
     */
    private void SetUserSearchSettings(int addressId,
                                       int mode,
                                       int sex,
                                       int minAge,
                                       int maxAge,
                                       int type,
                                       int languageId,
                                       String profession) {
        // Each int is sent as its decimal string, for example minAge 18 as "18". Reply 1031
        // reloads the cards through getFirst.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("addressId", addressId + "");
        map.put("mode", mode + "");
        map.put("sex", sex + "");
        map.put("minage", minAge + "");
        map.put("maxage", maxAge + "");
        map.put("type", type + "");
        map.put("languageId", languageId + "");
        // Comma-separated option ids built by the sheet's Go button, for example "3,7". It is an
        // empty string when no tag is selected.
        map.put("profession", profession);

        Post(Url.SetUserSearchSettings, 1031, map, this);
    }

    /**
     * Reply 1025 either shows checkImFailDialog or dismisses it. selectLike calls this on every
     * like or dislike, so the check runs again after each swipe.
     */
    private void checkIm() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Url.CHECK_IM, 1025, map, this);
    }

    /**
     * Builds the dialog and caches its views on the first call, then fills them and shows it. If
     * the dialog is already showing, the call returns before any view is refilled, so the content
     * of a later failure is not shown until it is closed.
     */
    private void checkImFailDialog(List<CheckFailBean.DataBean.ContentBean> content) {
        // The id array sets the order of getViews(), and the fixed indexes used below depend on
        // that order.
        if (CheckImFailDlg == null) {
            CheckImFailDlg = new XDialog(getActivity(), R.layout.layout_check_fail, new int[]{R.id.xhlv, R.id.tv_lable, R.id.tv_content, R.id.tv_change_im, R.id.img_bg}, 0, false, true, Gravity.CENTER);
        }
        // A second 1025 failure while the dialog is open changes nothing.
        if (CheckImFailDlg.isShowing()) {
            return;
        }
        // Outside touches are turned off once it shows. Together with the back-key listener below,
        // this leaves only the change button or a passing 1025 reply to close it.
        CheckImFailDlg.show();
        CheckImFailDlg.setCanceledOnTouchOutside(false);
        // The dialog is built only once, so views cached on the first call stay valid on later
        // calls.
        if (xlv == null) {
            xlv = (XHorizontalListView) CheckImFailDlg.getViews().get(0);
        }
        if (tv_lable == null) {
            tv_lable = (TextView) CheckImFailDlg.getViews().get(1);
        }
        if (tv_content == null) {
            tv_content = (TextView) CheckImFailDlg.getViews().get(2);
        }
        if (img_bg == null) {
            img_bg = (ImageView) CheckImFailDlg.getViews().get(4);
        }
        // Defaults to "en". zh-CN and zh-TW pick the Chinese failure image and any other non-empty
        // value picks the English one. An empty stored value leaves the image as it was.
        String language = (String) SPUtils.get(getActivity(), "str_language", "en");
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh-CN") || language.equals("zh-TW")) {
                img_bg.setImageResource(R.mipmap.airenzhengshibai_zh);
            } else {
                img_bg.setImageResource(R.mipmap.airenzhengshibai_en);
            }
        }
        // Builds a two-colour label: the upload prompt in #000014, followed by the highlighted
        // phrase in #FEA213.
        String s2 = "<font color=\"#000014\">" + getResources().getString(R.string.Please_upload) + "</font>" + "<font color=\"#FEA213\">" + getResources().getString(R.string.Real_avatar);
        tv_lable.setText(Html.fromHtml(s2));

        // Two lines in #5B5B7F, separated by a br tag.
        String s1 = "<font color=\"#5B5B7F\">" + getResources().getString(R.string.shield) + "</font>" + "<br/><font color=\"#5B5B7F\">" + getResources().getString(R.string.Unable_paired) + "</font>";
        tv_content.setText(Html.fromHtml(s1));
        // The adapter is attached 200 ms later through the list's own message queue, after the
        // dialog has been shown. The runnable uses the content list passed to this call.
        xlv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Built with the application context, not the activity.
                CheckImAdapter imAdapter = new CheckImAdapter(BaseApp.getAppContext(), content);
                xlv.setAdapter(imAdapter);
            }
        }, 200);

        // Replaced on every call. Among the clickable views, only tv_change_im has an action here:
        // it closes the dialog and opens EditImageNewActivity.
        CheckImFailDlg.setOnDialogItemClickListener(new XDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(XDialog dialog, View view) {
                if (view.getId() == R.id.tv_change_im) {
                    CheckImFailDlg.dismiss();
                    openActivity(EditImageNewActivity.class);
                }
            }
        });
        // Returning true for KEYCODE_BACK consumes the key, so back cannot close the dialog. Every
        // other key returns false and is handled as usual.
        CheckImFailDlg.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
    }

    /**
     * Created once and reused. Each call to customDialog4 sets a newly inflated content view on
     * it.
     */
    private BottomSheetDialog customdialog4 = null;
    /**
     * Kept as a field so onActivityResult can write the picked roaming address into the open
     * sheet.
     */
    private TextView txt_qitachengshi4;

    /**
     * Profession options shown as tags. They are rebuilt only when the settings reply carries a
     * non-empty profession list.
     */
    List<MainScreenBean> tags4 = new ArrayList<>();
    /**
     * Snapshot of the tags in tags4 whose isSelect is true, taken on each tag click. It is cleared
     * every time the sheet opens, so Go only sees tags tapped during this opening.
     */
    List<MainScreenBean> selectTags4 = new ArrayList<>();

    /**
     * Copies the saved filter from data into the fields ending in 4, marks the matching choices,
     * wires handlers that change those fields, and on Go sends them through SetUserSearchSettings.
     * All wiring and the show call sit inside the getEstate() null check, so when estate is null
     * the sheet is not shown.
     */
    @SuppressLint("SetTextI18n")
    private void customDialog4(GetUserSearchSettingsBean.DataBean data) {
        //判断是否显示底部虚拟按键
        if (Utils.checkDeviceHasNavigationBar(getActivity())) {
            // Looks up the system navigation_bar_height dimension by name in the android package.
            Resources resources = getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            NavHeight = resources.getDimensionPixelSize(resourceId);
        } else {
            NavHeight = 0;
        }
        if (customdialog4 == null) {
            customdialog4 = new BottomSheetDialog(getActivity(), R.style.NormalDialogStyle);
        }
        // A new view is inflated on every opening, so its listeners capture this call's data and
        // views.
        View view = View.inflate(getActivity(), R.layout.dialog_main_shaixuan, null);
        ImageView img_fanhui = view.findViewById(R.id.img_fanhui);
        LinearLayout llwodedingwei = view.findViewById(R.id.llwodedingwei);
        TextView txt_Myaddress = view.findViewById(R.id.txt_Myaddress);
        ImageView img_UpdataMap = view.findViewById(R.id.img_UpdataMap);
        LinearLayout llManyouweizhi = view.findViewById(R.id.llManyouweizhi);
        txt_qitachengshi4 = view.findViewById(R.id.txt_qitachengshi);
        ImageView img_go = view.findViewById(R.id.img_goaddress);
        TextView txtJuliyouxian = view.findViewById(R.id.txtJuliyouxian);
        TextView txtShijianyouxian = view.findViewById(R.id.txtShijianyouxian);
        TextView txtnan = view.findViewById(R.id.txtnan);
        TextView txtnv = view.findViewById(R.id.txtnv);
        TextView txtZhongwen;
        TextView txtYingyu;
        TextView txtquanbu = view.findViewById(R.id.txtquanbu);
        TextView tv_age = view.findViewById(R.id.tv_age);
        RangeSeekBar mSbAge = view.findViewById(R.id.sb_age4);
        txtZhongwen = view.findViewById(R.id.txtZhongwen);
        txtYingyu = view.findViewById(R.id.txtYingyu);
        CustomerFlowLayout5 custom_biaoqian = view.findViewById(R.id.custom_biaoqian);
        TextView txt_Chongzhi = view.findViewById(R.id.txt_Chongzhi);
        TextView txtGo = view.findViewById(R.id.txtGo);


        // The sheet closes on an outside touch, unlike the check-failure dialog.
        customdialog4.setContentView(view);
        customdialog4.setCanceledOnTouchOutside(true);
        // 触摸外部是否取消
        Window window = customdialog4.getWindow();
        // Full width, height wrapped to the content, anchored at the bottom of the window.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        //我的位置
        myAddress4 = (String) SPUtils.get(getActivity(), "province", "") + "," + (String) SPUtils.get(getActivity(), "city", "");
        // myAddress4 is "province,city" from SPUtils. With nothing stored it is just ",".
        txt_Myaddress.setText(myAddress4);
        // A non-empty saved address highlights the roaming row and shows that address. Otherwise
        // addrid4 is set to 0 and the my-location row is highlighted. Either way, the estate block
        // below then sets addrid4 to the estate's addrid.
        if (!TextUtils.isEmpty(data.getAddress())) {
            txt_qitachengshi4.setText(data.getAddress());
            llwodedingwei.setBackgroundResource(R.drawable.border_white_6dp);
            llManyouweizhi.setBackgroundResource(R.mipmap.manyou_bg_select);
        } else {
            addrid4 = 0;
            llwodedingwei.setBackgroundResource(R.mipmap.manyou_bg_select);
            llManyouweizhi.setBackgroundResource(R.drawable.border_white_6dp);
        }


        // Without estate, only the two location rows are set up and the sheet stays hidden.
        if (data.getEstate() != null) {
            //位置
            addrid4 = data.getEstate().getAddrid();
            //排序
            paixuType4 = data.getEstate().getMode();
            // Mode 1 highlights txtJuliyouxian and mode 2 highlights txtShijianyouxian. Any other
            // mode shows both as unselected, and paixuType4 still holds that value for Go.
            if (paixuType4 == 1) {
                txtJuliyouxian.setBackgroundResource(R.drawable.border_red_15dp);
                txtJuliyouxian.setTextColor(getResources().getColor(R.color.white));
                txtShijianyouxian.setTextColor(getResources().getColor(R.color.c666666));
                txtShijianyouxian.setBackgroundResource(R.drawable.border_white_15dp);
            } else if (paixuType4 == 2) {
                txtShijianyouxian.setBackgroundResource(R.drawable.border_red_15dp);
                txtShijianyouxian.setTextColor(getResources().getColor(R.color.white));
                txtJuliyouxian.setTextColor(getResources().getColor(R.color.c666666));
                txtJuliyouxian.setBackgroundResource(R.drawable.border_white_15dp);
            } else {
                txtJuliyouxian.setBackgroundResource(R.drawable.border_white_15dp);
                txtJuliyouxian.setTextColor(getResources().getColor(R.color.c666666));
                txtShijianyouxian.setTextColor(getResources().getColor(R.color.c666666));
                txtShijianyouxian.setBackgroundResource(R.drawable.border_white_15dp);
            }
            //性別
            sexType4 = data.getEstate().getSex();
            // Sex 0 highlights txtquanbu, 1 highlights txtnan and 2 highlights txtnv. Other values
            // leave the three views as the layout draws them.
            if (sexType4 == 0) {
                txtnan.setBackgroundResource(R.drawable.border_white_15dp);
                txtnan.setTextColor(getResources().getColor(R.color.c666666));
                txtnv.setBackgroundResource(R.drawable.border_white_15dp);
                txtnv.setTextColor(getResources().getColor(R.color.c666666));
                txtquanbu.setBackgroundResource(R.drawable.border_red_15dp);
                txtquanbu.setTextColor(getResources().getColor(R.color.white));
            } else if (sexType4 == 1) {
                txtnan.setBackgroundResource(R.drawable.border_red_15dp);
                txtnan.setTextColor(getResources().getColor(R.color.white));
                txtnv.setBackgroundResource(R.drawable.border_white_15dp);
                txtnv.setTextColor(getResources().getColor(R.color.c666666));
                txtquanbu.setBackgroundResource(R.drawable.border_white_15dp);
                txtquanbu.setTextColor(getResources().getColor(R.color.c666666));
            } else if (sexType4 == 2) {
                txtnan.setBackgroundResource(R.drawable.border_white_15dp);
                txtnan.setTextColor(getResources().getColor(R.color.c666666));
                txtnv.setBackgroundResource(R.drawable.border_red_15dp);
                txtnv.setTextColor(getResources().getColor(R.color.white));
                txtquanbu.setBackgroundResource(R.drawable.border_white_15dp);
                txtquanbu.setTextColor(getResources().getColor(R.color.c666666));
            }
            //语言
            yuyanType4 = data.getEstate().getLanguageId();
            // Language 1 highlights txtYingyu and 2 highlights txtZhongwen. Any other value shows
            // both as unselected.
            if (yuyanType4 == 1) {
                txtYingyu.setBackgroundResource(R.drawable.border_red_15dp);
                txtYingyu.setTextColor(getResources().getColor(R.color.white));
                txtZhongwen.setBackgroundResource(R.drawable.border_white_15dp);
                txtZhongwen.setTextColor(getResources().getColor(R.color.c666666));
            } else if (yuyanType4 == 2) {
                txtZhongwen.setBackgroundResource(R.drawable.border_red_15dp);
                txtZhongwen.setTextColor(getResources().getColor(R.color.white));
                txtYingyu.setBackgroundResource(R.drawable.border_white_15dp);
                txtYingyu.setTextColor(getResources().getColor(R.color.c666666));
            } else {
                txtZhongwen.setBackgroundResource(R.drawable.border_white_15dp);
                txtZhongwen.setTextColor(getResources().getColor(R.color.c666666));
                txtYingyu.setTextColor(getResources().getColor(R.color.c666666));
                txtYingyu.setBackgroundResource(R.drawable.border_white_15dp);
            }
            //年龄
            minage4 = data.getEstate().getMinage();
            maxage4 = data.getEstate().getMaxage();
            // When both ages are 0, the label reads "18" and the range bar keeps its layout
            // position.
            if (minage4 == 0 && maxage4 == 0) {
                tv_age.setText("18");
            } else {
                try {
                    String sMinAge = String.valueOf(minage4);
                    String sMaxAge = String.valueOf(maxage4);
                    // String.valueOf of an int always gives digits, so this branch parses them
                    // back as floats. For example, 22 and 35 give the label "22 - 35" and thumbs
                    // at 22.0 and 35.0. An exception from setProgress is caught and ignored.
                    if (!TextUtils.isEmpty(sMinAge) && !TextUtils.isEmpty(sMaxAge)) {
                        float minAge = Float.parseFloat(sMinAge);
                        float maxAge = Float.parseFloat(sMaxAge);
                        tv_age.setText(minage4 + " - " + maxage4);
                        mSbAge.setProgress(minAge, maxAge);
                    } else {
                        tv_age.setText(minage4 + " - " + maxage4);
                        mSbAge.setProgress(minage4, maxage4);
                    }
                } catch (Exception e) {
                }
            }
            // The label follows the thumbs with values truncated to int. A right value of 50 shows
            // "50+", so 25.6 and 50.0 display as "25 - 50+".
            mSbAge.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                    int rightCurrentValueInt = (int) rightValue;
                    int leftCurrentValueInt = (int) leftValue;
                    if (rightCurrentValueInt == 50) {
                        tv_age.setText(leftCurrentValueInt + " - " + 50 + "+");
                    } else {
                        tv_age.setText(leftCurrentValueInt + " - " + rightCurrentValueInt);
                    }
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
            selectTags4.clear();
            // Each tag tap rebuilds selectTags4 from the isSelect flags in tags4. Tags that are
            // preselected but never tapped stay out of selectTags4.
            custom_biaoqian.setOnTagItemClickListener(new CustomerFlowLayout.OnTagItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    selectTags4.clear();
                    for (int i = 0; i < tags4.size(); i++) {
                        if (tags4.get(i).isSelect()) {
                            selectTags4.add(tags4.get(i));
                        }
                    }
                }
            });
            // With an empty or null profession list, tags4 keeps the entries from the previous
            // opening and no tags are set on the new view.
            if (data.getProfession() != null && data.getProfession().size() > 0) {
                tags4.clear();
                for (int i = 0; i < data.getProfession().size(); i++) {
                    MainScreenBean mainScreenBean = new MainScreenBean();
                    mainScreenBean.setOptionId(data.getProfession().get(i).getProfessionId());
                    if (!TextUtils.isEmpty(data.getProfession().get(i).getName())) {
                        mainScreenBean.setName(data.getProfession().get(i).getName());
                    }
                    mainScreenBean.setNum(data.getProfession().get(i).getNum());
                    tags4.add(mainScreenBean);
                }
                custom_biaoqian.setTags(tags4);
            }


            img_fanhui.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    customdialog4.dismiss();
                }
            });
            // Choosing my location sends addrid4 0.
            llwodedingwei.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    addrid4 = 0;
                    llwodedingwei.setBackgroundResource(R.mipmap.manyou_bg_select);
                    llManyouweizhi.setBackgroundResource(R.drawable.border_white_6dp);
                }
            });
            // Choosing roaming restores the estate's addrid, which replaces any id picked through
            // the location screen during this opening.
            llManyouweizhi.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    addrid4 = data.getEstate().getAddrid();
                    llManyouweizhi.setBackgroundResource(R.mipmap.manyou_bg_select);
                    llwodedingwei.setBackgroundResource(R.drawable.border_white_6dp);
                }
            });
            // Starts CenterLocationActivity with request code 300, passing myAddress4 as
            // "address". When myAddress4 is empty, "" is passed.
            img_go.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(myAddress4)) {
                        bundle.putString("address", myAddress4);
                    } else {
                        bundle.putString("address", "");
                    }
                    Intent intent = new Intent(getActivity(), CenterLocationActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 300);
                }
            });
            // Refreshes only the label from the stored province and city. It does not change
            // myAddress4 or addrid4.
            img_UpdataMap.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String province = (String) SPUtils.get(getActivity(), "province", "");
                    String city = (String) SPUtils.get(getActivity(), "city", "");
                    txt_Myaddress.setText(province + "," + city);
                }
            });
            txtJuliyouxian.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    paixuType4 = 1;
                    txtJuliyouxian.setBackgroundResource(R.drawable.border_red_15dp);
                    txtJuliyouxian.setTextColor(getResources().getColor(R.color.white));
                    txtShijianyouxian.setTextColor(getResources().getColor(R.color.c666666));
                    txtShijianyouxian.setBackgroundResource(R.drawable.border_white_15dp);
                }
            });
            txtShijianyouxian.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    paixuType4 = 2;
                    txtShijianyouxian.setBackgroundResource(R.drawable.border_red_15dp);
                    txtShijianyouxian.setTextColor(getResources().getColor(R.color.white));
                    txtJuliyouxian.setTextColor(getResources().getColor(R.color.c666666));
                    txtJuliyouxian.setBackgroundResource(R.drawable.border_white_15dp);
                }
            });
            txtnan.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    sexType4 = 1;
                    txtnan.setBackgroundResource(R.drawable.border_red_15dp);
                    txtnan.setTextColor(getResources().getColor(R.color.white));
                    txtnv.setBackgroundResource(R.drawable.border_white_15dp);
                    txtnv.setTextColor(getResources().getColor(R.color.c666666));
                    txtquanbu.setBackgroundResource(R.drawable.border_white_15dp);
                    txtquanbu.setTextColor(getResources().getColor(R.color.c666666));
                }
            });
            txtnv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    sexType4 = 2;
                    txtnv.setBackgroundResource(R.drawable.border_red_15dp);
                    txtnv.setTextColor(getResources().getColor(R.color.white));
                    txtnan.setBackgroundResource(R.drawable.border_white_15dp);
                    txtnan.setTextColor(getResources().getColor(R.color.c666666));
                    txtquanbu.setBackgroundResource(R.drawable.border_white_15dp);
                    txtquanbu.setTextColor(getResources().getColor(R.color.c666666));
                }
            });
            txtquanbu.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    sexType4 = 0;
                    txtquanbu.setBackgroundResource(R.drawable.border_red_15dp);
                    txtquanbu.setTextColor(getResources().getColor(R.color.white));
                    txtnan.setBackgroundResource(R.drawable.border_white_15dp);
                    txtnan.setTextColor(getResources().getColor(R.color.c666666));
                    txtnv.setBackgroundResource(R.drawable.border_white_15dp);
                    txtnv.setTextColor(getResources().getColor(R.color.c666666));
                }
            });
            txtZhongwen.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    yuyanType4 = 2;
                    txtZhongwen.setBackgroundResource(R.drawable.border_red_15dp);
                    txtZhongwen.setTextColor(getResources().getColor(R.color.white));
                    txtYingyu.setBackgroundResource(R.drawable.border_white_15dp);
                    txtYingyu.setTextColor(getResources().getColor(R.color.c666666));
                }
            });
            txtYingyu.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    yuyanType4 = 1;
                    txtYingyu.setBackgroundResource(R.drawable.border_red_15dp);
                    txtYingyu.setTextColor(getResources().getColor(R.color.white));
                    txtZhongwen.setBackgroundResource(R.drawable.border_white_15dp);
                    txtZhongwen.setTextColor(getResources().getColor(R.color.c666666));
                }
            });
            // Reset clears the server-side filter and closes the sheet. Choices made in the sheet
            // are dropped, and reply 1027 reloads the cards.
            txt_Chongzhi.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClearLabelData();
                    customdialog4.dismiss();
                }
            });
            // Go joins the ids of selected tags with commas. Option ids 3 then 7 give "3,7", and a
            // single id 5 gives "5".
            txtGo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selString4 = "";
                    for (MainScreenBean bean : selectTags4) {
                        if (bean.isSelect()) {
                            if (!TextUtils.isEmpty(selString4)) {
                                selString4 = selString4 + "," + bean.getOptionId();
                            } else {
                                selString4 = "" + bean.getOptionId();
                            }
                        }
                    }
                    // The ages are read from the thumbs at send time and truncated to int, so 24.8
                    // is sent as 24.
                    minage4 = (int) mSbAge.getLeftSeekBar().getProgress();
                    maxage4 = (int) mSbAge.getRightSeekBar().getProgress();
                    // The type argument is always 2 here, matching the type that
                    // GetUserSearchSettings asks for.
                    SetUserSearchSettings(addrid4, paixuType4, sexType4, minage4, maxage4, 2, yuyanType4, selString4);
                    customdialog4.dismiss();
                }
            });
            // Shown only after every listener is wired, all inside the estate branch.
            customdialog4.show();
        }
    }

    /**
     * The fields from 612 to 619 hold the sheet's choices from the moment it opens until Go sends
     * them. onActivityResult also writes addrid4 with the picked address id.
     */
    private int minage4;
    private int maxage4;
    private int sexType4;
    private int paixuType4;
    private int addrid4;
    private int yuyanType4;
    private String selString4;
    private String myAddress4;

    /**
     * An empty public constructor, as the framework needs to recreate the fragment.
     */
    public MainLoveRecommendFragment2() {
    }

    /**
     * Returns at once when Utils.checkLogin() fails. Reply 1002 replaces lovelist with the
     * returned users.
     */
    private void getFirst() {
        if (!Utils.checkLogin()) {
            return;
        }
        // If the stored language is an empty string, yuyanType keeps its previous value, which is
        // null before the first load.
        String language = (String) SPUtils.get(getActivity(), "str_language", "en");
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh-CN") || language.equals("zh-TW")) {
                yuyanType = "2";
            } else {
                yuyanType = "1";
            }
        }
        // Location is read again on each call, so a changed stored location is used on the next
        // load.
        myLon = (String) SPUtils.get(getActivity(), "lon", "0.00");
        myLat = (String) SPUtils.get(getActivity(), "lat", "0.00");
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("languageId", yuyanType);
        map.put("lng", myLon);
        map.put("lat", myLat);
        // Sends the same parameters as getSencont. Only the request code differs, and that code
        // decides whether the reply replaces the cards or adds to them.
        Post(Url.GET_INDEX, 1002, map, this);
    }

    /**
     * Loads more cards with request code 1003, whose reply appends to lovelist without scrolling.
     * Reply 1010 calls it while fewer than 8 cards remain.
     */
    private void getSencont() {
        if (!Utils.checkLogin()) {
            return;
        }
        String language = (String) SPUtils.get(getActivity(), "str_language", "en");
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh-CN") || language.equals("zh-TW")) {
                yuyanType = "2";
            } else {
                yuyanType = "1";
            }
        }
        myLon = (String) SPUtils.get(getActivity(), "lon", "0.00");
        myLat = (String) SPUtils.get(getActivity(), "lat", "0.00");

        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("languageId", yuyanType);
        map.put("lng", myLon);
        map.put("lat", myLat);
        Post(Url.GET_INDEX, 1003, map, this);
    }

    /**
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainLoveRecommendFragment2.
     */
    public static MainLoveRecommendFragment2 newInstance(String param1, String param2) {
        // Stores the two strings in the arguments Bundle under "ARG_PARAM1" and "ARG_PARAM2".
        MainLoveRecommendFragment2 fragment = new MainLoveRecommendFragment2();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM1", param1);
        args.putString("ARG_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @Description: 喜欢不喜欢
     */
    private void selectLike(String type, String fid) {
        // Does nothing for a logged-out user: no check and no request.
        if (!Utils.checkLogin()) {
            return;
        }
        // The avatar check is posted before the like, so both replies arrive separately in
        // sendSuccessResultCallback.
        checkIm();
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("fid", fid);
        map.put("type", type);
        map.put("index", "1");
        // Type "1" comes from a right swipe and "2" from a left swipe. index is fixed at "1".
        // Callers remove the card locally without waiting for this reply.
        Post(Url.LIKE, 1010, map, this);
    }

    /**
     * Sends type "3" through Net rather than Post, so the reply is handled here and not in
     * sendSuccessResultCallback. The card is captured at tap time and removed after the animation
     * plus 300 ms, if it is still in the list by then.
     */
    private void superLike(String fid, int position) {
        final IndexBean2.DataBean.UserBean superUser = lovelist.get(position);
        // Goes through Net with an ApiCallBack instead of Post. The fragment's memberId is not
        // added here.
        Net.POST("user/Enjoy")
                .params("fid", fid + "")
                .params("type", "3")
                .params("index", "1")
                .execute(new ApiCallBack<LikePeopleBean.DataBean>(this) {
                    @Override
                    public void onError(int errorCode, String msg) {
                        // Only error code 400 opens a purchase dialog. Any other error is ignored.
                        if (errorCode == 400) {
                            if (isVip == 1) {
                                SuperLikeNumDialog view = new SuperLikeNumDialog(getActivity());
                                // Labels are filled only when at least three packs are loaded.
                                // Each price is shown as "CN ¥ " followed by the value, and
                                // appleId is preset to the middle pack.
                                if (superlist != null && superlist.size() > 2) {
                                    view.txt_yue1_txt1.setText("" + superlist.get(0).getNum());
                                    view.txt_yue1_txt2.setText("CN ¥ " + superlist.get(0).getMoneys() + "");
                                    view.txt_yue2_txt1.setText("" + superlist.get(1).getNum());
                                    view.txt_yue2_txt2.setText("CN ¥ " + superlist.get(1).getMoneys() + "");
                                    view.txt_yue3_txt1.setText("" + superlist.get(2).getNum());
                                    view.txt_yue3_txt2.setText("CN ¥ " + superlist.get(2).getMoneys() + "");
                                    appleId = superlist.get(1).getAppleid();
                                }
                                // Each option handler sets appleId from its own index and
                                // highlights only its own row. It does nothing while fewer than
                                // three packs are loaded.
                                view.ll_yue1.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (superlist.size() < 3) return;
                                        appleId = superlist.get(0).getAppleid();
                                        view.ll_yue1.setBackground(getResources().getDrawable(R.drawable.border_superlike_8dp));
                                        view.txt_yue1_txt1.setTextColor(getResources().getColor(R.color.white));
                                        view.txt_yue1_txt2.setTextColor(getResources().getColor(R.color.white));
                                        view.ll_yue2.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        view.txt_yue2_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        view.txt_yue2_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                        view.ll_yue3.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        view.txt_yue3_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        view.txt_yue3_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                    }
                                });
                                view.ll_yue2.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (superlist.size() < 3) return;
                                        appleId = superlist.get(1).getAppleid();
                                        view.ll_yue1.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        view.txt_yue1_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        view.txt_yue1_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                        view.ll_yue2.setBackground(getResources().getDrawable(R.drawable.border_superlike_8dp));
                                        view.txt_yue2_txt1.setTextColor(getResources().getColor(R.color.white));
                                        view.txt_yue2_txt2.setTextColor(getResources().getColor(R.color.white));
                                        view.ll_yue3.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        view.txt_yue3_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        view.txt_yue3_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                    }
                                });
                                view.ll_yue3.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (superlist.size() < 3) return;
                                        appleId = superlist.get(2).getAppleid();
                                        view.ll_yue1.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        view.txt_yue1_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        view.txt_yue1_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                        view.ll_yue2.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        view.txt_yue2_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        view.txt_yue2_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                        view.ll_yue3.setBackground(getResources().getDrawable(R.drawable.border_superlike_8dp));
                                        view.txt_yue3_txt1.setTextColor(getResources().getColor(R.color.white));
                                        view.txt_yue3_txt2.setTextColor(getResources().getColor(R.color.white));
                                    }
                                });
                                view.txt_go.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Without a chosen id, it only shows the selection tip and
                                        // the dialog stays open.
                                        if (appleId == null) {
                                            toastShow(getString(R.string.VIP_SV_Select_Tips));
                                        } else {
                                            view.dismiss();
                                            // The second argument is "0" for a super-like pack
                                            // here and "1" for a VIP plan in the other dialog. A
                                            // successful payment refreshes superLikeNum through
                                            // getSuperLikeCount.
                                            bottomView = new ApplyBottomView(getActivity(), appleId, "0", false, new ApplyBottomView.PayCallBack() {
                                                @Override
                                                public void onSuccess(ApplyBottomView.ApplyType type) {
                                                    getSuperLikeCount();
                                                    bottomView.dismiss();
                                                }

                                                @Override
                                                public void onCancle() {
                                                    T.showShort(getContext(), getContext().getString(R.string.canclePay));
                                                }
                                            });
                                            // The builder registers bottomView as a custom popup
                                            // before bottomView.show() is called.
                                            XPopup.Builder builder = new XPopup.Builder(getContext());
                                            builder.asCustom(bottomView);
                                            bottomView.show();
                                        }
                                    }
                                });

                                view.show();
                            } else {
                                // Same flow as the pack dialog, but it reads buyviplist and shows
                                // each plan's month count and money.
                                SuperLikeNoVipDialog view = new SuperLikeNoVipDialog(getActivity());
                                // Labels are filled only when at least three plans are loaded.
                                // appleId is preset to the middle plan's id.
                                if (buyviplist != null && buyviplist.size() > 2) {
                                    view.txt_yue1_txt1.setText("" + buyviplist.get(0).getMonth());
                                    view.txt_yue1_txt2.setText("CN ¥ " + buyviplist.get(0).getMoney() + "");
                                    view.txt_yue2_txt1.setText("" + buyviplist.get(1).getMonth());
                                    view.txt_yue2_txt2.setText("CN ¥ " + buyviplist.get(1).getMoney() + "");
                                    view.txt_yue3_txt1.setText("" + buyviplist.get(2).getMonth());
                                    view.txt_yue3_txt2.setText("CN ¥ " + buyviplist.get(2).getMoney() + "");
                                    appleId = buyviplist.get(1).getApple_id();
                                }
                                view.ll_yue1.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (buyviplist.size() < 3) return;
                                        appleId = buyviplist.get(0).getApple_id();
                                        view.ll_yue1.setBackground(getResources().getDrawable(R.drawable.border_superlike_8dp));
                                        view.txt_yue1_txt1.setTextColor(getResources().getColor(R.color.white));
                                        view.txt_yue1_txt2.setTextColor(getResources().getColor(R.color.white));
                                        view.ll_yue2.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        view.txt_yue2_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        view.txt_yue2_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                        view.ll_yue3.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        view.txt_yue3_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        view.txt_yue3_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                    }
                                });
                                view.ll_yue2.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (buyviplist.size() < 3) return;
                                        appleId = buyviplist.get(1).getApple_id();
                                        view.ll_yue1.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        view.txt_yue1_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        view.txt_yue1_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                        view.ll_yue2.setBackground(getResources().getDrawable(R.drawable.border_superlike_8dp));
                                        view.txt_yue2_txt1.setTextColor(getResources().getColor(R.color.white));
                                        view.txt_yue2_txt2.setTextColor(getResources().getColor(R.color.white));
                                        view.ll_yue3.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        view.txt_yue3_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        view.txt_yue3_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                    }
                                });
                                view.ll_yue3.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (buyviplist.size() < 3) return;
                                        appleId = buyviplist.get(2).getApple_id();
                                        view.ll_yue1.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        view.txt_yue1_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        view.txt_yue1_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                        view.ll_yue2.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        view.txt_yue2_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        view.txt_yue2_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                        view.ll_yue3.setBackground(getResources().getDrawable(R.drawable.border_superlike_8dp));
                                        view.txt_yue3_txt1.setTextColor(getResources().getColor(R.color.white));
                                        view.txt_yue3_txt2.setTextColor(getResources().getColor(R.color.white));
                                    }
                                });
                                view.txt_go.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (appleId == null) {
                                            toastShow(getString(R.string.VIP_SV_Select_Tips));
                                        } else {
                                            view.dismiss();
                                            bottomView = new ApplyBottomView(getActivity(), appleId, "1", false, new ApplyBottomView.PayCallBack() {
                                                @Override
                                                public void onSuccess(ApplyBottomView.ApplyType type) {
                                                    getSuperLikeCount();
                                                    bottomView.dismiss();
                                                }

                                                @Override
                                                public void onCancle() {
                                                    T.showShort(getContext(), getContext().getString(R.string.canclePay));
                                                }
                                            });
                                            XPopup.Builder builder = new XPopup.Builder(getContext());
                                            builder.asCustom(bottomView);
                                            bottomView.show();
                                        }
                                    }
                                });
                                view.show();

                            }
                        }
                    }

                    @Override
                    public void onSuccess(LikePeopleBean.DataBean data) {
                        // The count drops by one only when the reply's count is 0 or less. A
                        // positive count leaves it unchanged.
                        if (data.getCount() <= 0) {
                            superLikeNum--;
                        }
                        // Plays the super-like sound at half volume, 0.5, with looping off.
                        SoundUtils.playRawAudio(R.raw.gugu_superlike, false, 0.5f);
                        // Loaded from getViewContext(). clearAnimation removes any unfinished
                        // earlier run before the new animation is set.
                        Animation animation = AnimationUtils.loadAnimation(getViewContext(), R.anim.superlike_animation);
                        center_super_like.setVisibility(View.VISIBLE);
                        center_super_like.clearAnimation();
                        center_super_like.setAnimation(animation);
                        animation.start();
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The card is removed 300 ms after the animation ends. The null
                                // check skips the removal once the bound view is gone.
                                center_super_like.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (center_super_like != null) {
                                            center_super_like.setVisibility(View.GONE);
                                            // With four or fewer cards left, the list scrolls to
                                            // the top before the removal, the same as the swipe
                                            // handlers do.
                                            if (lovelist.size() <= 4) {
                                                listVertical.scrollToPosition(0);
                                            }
                                            // Found by indexOf, which uses the bean's equals. If a
                                            // reload has replaced the list in the meantime, the
                                            // captured bean is absent and nothing is removed.
                                            int index = lovelist.indexOf(superUser);
                                            if (index >= 0) {
                                                lovelist.remove(index);
                                                adapter.notifyItemRemoved(index);
                                            }
                                        }
                                    }
                                }, 300);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                });
    }

    /**
     * Fetches the super-like count and sets it into the static superLikeNum. It returns without a
     * request when the user is not logged in or there is no network, and a failed request leaves
     * the count unchanged.
     */
    public void getSuperLikeCount() {
        if (!Utils.checkLogin()) {
            return;
        }
        // The request body is a single "args" form field that holds an encrypted empty BaseMap.
        // tokenMap() supplies the headers.
        String args = GeneralUtil.encryptParams(new BaseMap());
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            return;
        }
        // Uses the same URL as BuyCount, but the reply is parsed here and does not change
        // buyviplist or superlist.
        String url = Const.Url.BuyCount;
        ((PostFormBuilder) (OkHttpUtils.post().url(url))).headers(tokenMap()).addParams("args", args).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Reads num from the first content entry only, for example "5" sets superLikeNum
                // to 5. A reply with no content changes nothing.
                BuyBean bean = JsonUtils.GsonToBean(response, BuyBean.class);
                if (bean != null && bean.getData() != null && bean.getData().getContent() != null && bean.getData().getContent().size() > 0) {
                    superLikeNum = Integer.parseInt(bean.getData().getContent().get(0).getNum());
                }
            }
        });
    }

    @Override
    public void initView() {

        // memberId is assigned inside the condition, so it holds the stored value, or "", even
        // when the else branch runs.
        if (!TextUtils.isEmpty(memberId = (String) SPUtils.get(getActivity(), "memberId", ""))) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        // The two values are passed straight to MainLoveRecommend2LayoutManger's constructor, and
        // the manager must be set before the adapter.
        mLayoutManager = new MainLoveRecommend2LayoutManger(2, 0.8f);
        listVertical.setLayoutManager(mLayoutManager);
        // The adapter is given lovelist itself, so later changes to lovelist show up after the
        // matching notify call.
        adapter = new MainLoveRecommendAdapter2(getActivity(), lovelist);
        listVertical.setAdapter(adapter);

        // Every handler checks position >= 0 and then reads lovelist at that position, so
        // positions must stay in step with the list.
        adapter.setOnPlayClickListener(new MainLoveRecommendAdapter2.OnPlayClickListener() {
            @Override
            public void onLeftClick(int position) {
                if (position >= 0) {
                    selectLike("2", lovelist.get(position).getMemberId() + "");
                    if (lovelist.size() <= 4) {
                        listVertical.scrollToPosition(0);
                    }
                    // A dislike removes the card at once. The "2" request is already sent, and its
                    // reply only updates counts.
                    lovelist.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            }

            @Override
            public void onRightClick(int position) {
                if (position >= 0) {
                    // A like goes ahead while likes remain, or for any isVip other than 0. A
                    // non-VIP user with none left is sent to BuyVipActivity and the card stays.
                    if (surplusNum > 0) {
                        selectLike("1", lovelist.get(position).getMemberId() + "");
                        if (lovelist.size() <= 4) {
                            listVertical.scrollToPosition(0);
                        }
                        lovelist.remove(position);
                        adapter.notifyItemRemoved(position);
                    } else {
                        if (isVip == 0) {
                            openActivity(BuyVipActivity.class);
                        } else {
                            selectLike("1", lovelist.get(position).getMemberId() + "");
                            if (lovelist.size() <= 4) {
                                listVertical.scrollToPosition(0);
                            }
                            lovelist.remove(position);
                            adapter.notifyItemRemoved(position);
                        }
                    }
                }
            }

            @Override
            public void onSuperlikeClick(int position) {
                // A logged-out user gets the login tip instead of a super-like.
                if (position >= 0) {
                    if (Utils.checkLogin()) {
                        superLike(lovelist.get(position).getMemberId() + "", position);
                    } else {
                        showTipDialog();
                    }
                }
            }

            @Override
            public void onIntoDetailClick(int position) {
                // Opens the profile with memberId and the card position. The position comes back
                // under request 10066 so that card can be removed.
                Intent intent = new Intent(getActivity(), UserDelctivity.class);
                intent.putExtra("memberId", lovelist.get(position).getMemberId() + "");
                intent.putExtra("positionId", position);
                intent.putExtra("intentNum", 10066);
                startActivityForResult(intent, 10066);
            }
        });
        // First card load, followed by the price lookup that the purchase dialogs depend on.
        getFirst();
        BuyCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The position defaults to 0 when the extra is missing. A removal that fails, such as an
        // index past the end, is caught and ignored, so the list and adapter stay as they were.
        if (requestCode == 10066 && resultCode == Activity.RESULT_OK) {
            int positionId = data.getIntExtra("positionId", 0);
            if (lovelist != null && lovelist.size() > 0) {
                try {
                    lovelist.remove(positionId);
                    adapter.notifyItemRemoved(positionId);
                } catch (Exception e) {

                }
            }
        } else if (requestCode == 300 && resultCode == 1021 && data != null) {
            // The location picker answers with result 1021 and the picked address under "bean": its id
            // is what the sheet's Go sends, its text the roaming label.
            MyAddressBean.DataBean.AddressesBean bean = (MyAddressBean.DataBean.AddressesBean) data.getSerializableExtra("bean");
            if (bean != null) {
                addrid4 = bean.getId();
                txt_qitachengshi4.setText(bean.getAddress());
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class builds the view, and ButterKnife then binds the annotated fields and the
        // img_shaixuan click to it. Those fields are null before this runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Each resume refreshes isVip, surplusNum and superLikeNum, which may have changed in
        // other screens such as after a purchase.
        super.onResume();
        GetShare();
        getSuperLikeCount();
    }

    @OnClick(R.id.img_shaixuan)
    public void onViewClicked(View view) {
        // Only img_shaixuan is bound. Its click asks for the saved settings, and the sheet opens
        // when reply 1030 arrives.
        switch (view.getId()) {
            case R.id.img_shaixuan:
                GetUserSearchSettings();
                break;
        }
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String json) {

        // A new Gson is created on each call. Each case parses json into its own bean type.
        Gson gson = new Gson();
        switch (requestCode) {
            case 1002:
                IndexBean2 indexBean1 = gson.fromJson(json, IndexBean2.class);
                if (indexBean1 != null) {
                    try {
                        if (indexBean1.getData() != null) {
                            // An empty or null user list leaves the current cards untouched.
                            if (indexBean1.getData().getUser() != null && indexBean1.getData().getUser().size() > 0) {
                                lovelist.clear();
                                lovelist.addAll(indexBean1.getData().getUser());
                                adapter.notifyDataSetChanged();
                                // After replacing the list, more than 6 cards scroll to position
                                // 3, so 10 cards start at index 3. Six or fewer start at 0.
                                if (lovelist.size() > 6) {
                                    listVertical.scrollToPosition(3);
                                } else {
                                    listVertical.scrollToPosition(0);
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1003:
                IndexBean2 indexBean2 = gson.fromJson(json, IndexBean2.class);
                if (indexBean2 != null) {
                    try {
                        if (indexBean2.getData() != null) {
                            if (indexBean2.getData().getUser() != null && indexBean2.getData().getUser().size() > 0) {
                                // Appends without clearing, so a card already in the list can
                                // appear again if the server returns it again.
                                lovelist.addAll(indexBean2.getData().getUser());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1010:
                LikePeopleBean upData = gson.fromJson(json, LikePeopleBean.class);
                if (upData != null) {
                    try {
                        if (upData.getData() != null) {
                            try {
                                // Once fewer than 8 cards remain, each like reply asks for more
                                // with request 1003.
                                if (lovelist.size() < 8) {
                                    getSencont();
                                }
                            } catch (Exception e) {

                            }
                            // The remaining count and isVip are passed to the adapter on every
                            // like reply.
                            surplusNum = upData.getData().getRemainCount();
                            adapter.setShengyuNum(surplusNum, isVip);
                            if (1 == upData.getData().getIspair()) {
                                // A match needs at least two pair entries. Index 0 supplies the
                                // user's own image and index 1 the other person's image, name and
                                // id.
                                if (!StringUtils.isEmpty(upData.getData().getPairs())) {
                                    String myImg = upData.getData().getPairs().get(0).getImg();
                                    String otherImg = upData.getData().getPairs().get(1).getImg();
                                    String name = upData.getData().getPairs().get(1).getUserName();
                                    String fid = upData.getData().getPairs().get(1).getMemberId() + "";
                                    Bundle mBundle = new Bundle();
                                    mBundle.putString("myIm", myImg);
                                    mBundle.putString("otherIm", otherImg);
                                    mBundle.putString("name", name);
                                    mBundle.putString("fid", fid);
                                    // The result screen opens with the act_open_dyn enter
                                    // animation and no exit animation.
                                    openActivity(NewPairActivity.class, mBundle);//成功弹出匹配结果
                                    this.getActivity().overridePendingTransition(R.anim.act_open_dyn, 0);
                                }
                            }
                            // seniorVerify 1 takes priority over isverify 1. Both branches start
                            // FaceShibieActivity with the same extras except seniorVerify, set to
                            // 1 or 0, after initializing FaceSDKManager with the Config license.
                            if (upData.getData().getSeniorVerify() == 1) {
                                // The SDK is initialized and the activity started on a new
                                // background thread, not the main thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                        int verifyNum = upData.getData().getVerify();
                                        Intent faceShibieIntent = new Intent(getActivity(), FaceShibieActivity.class);
                                        faceShibieIntent.putExtra("toor", 0);
                                        faceShibieIntent.putExtra("Verify", verifyNum);
                                        faceShibieIntent.putExtra("fanhui", 0);
                                        faceShibieIntent.putExtra("seniorVerify", 1);
                                        startActivity(faceShibieIntent);
                                    }
                                }).start();
                            } else if (1 == upData.getData().getIsverify()) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                        int verifyNum = upData.getData().getVerify();
                                        Intent faceShibieIntent = new Intent(getActivity(), FaceShibieActivity.class);
                                        faceShibieIntent.putExtra("toor", 0);
                                        faceShibieIntent.putExtra("Verify", verifyNum);
                                        faceShibieIntent.putExtra("fanhui", 0);
                                        faceShibieIntent.putExtra("seniorVerify", 0);
                                        startActivity(faceShibieIntent);
                                    }
                                }).start();
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1017:
                ShareBean sBean = gson.fromJson(json, ShareBean.class);
                if (sBean != null) {
                    try {
                        if (sBean.getData() != null) {
                            // Stores leave under "isLeave". hotNum is forwarded as a string only
                            // when it is above 0.
                            SPUtils.put(getActivity(), "isLeave", sBean.getData().getLeave());
                            if (sBean.getData().getHotNum() > 0) {
                                Utils.setStartNum(sBean.getData().getHotNum() + "");
                            }
                            // Updates the VIP state and remaining likes that the swipe handlers
                            // and the adapter depend on.
                            isVip = sBean.getData().getIsVip();
                            surplusNum = sBean.getData().getRemainCount();
                            adapter.setShengyuNum(surplusNum, isVip);
                        }
                    } catch (Exception e) {

                    }
                }

                break;
            case 1025://判斷是否過審
                // When the stored tel equals this fixed value, the reply is ignored and the
                // failure dialog is neither shown nor dismissed.
                if (SPUtils.get(getContext(), "tel", "").equals("13000000000")) {
                    return;
                }
                CheckFailBean checkFailBean = gson.fromJson(json, CheckFailBean.class);
                if (checkFailBean != null) {
                    checkFailBeanData = checkFailBean.getData();
                    List<CheckFailBean.DataBean.ContentBean> content = checkFailBeanData != null ? checkFailBeanData.getContent() : null;
                    LogUtil.log(">>>>type", (checkFailBeanData != null ? checkFailBeanData.getResult() : "") + "和" + (content != null ? content.size() : 0));
                    // Result 2 with a non-empty content list opens the failure dialog. Any other
                    // outcome closes it if it is showing.
                    if (checkFailBeanData != null && 2 == checkFailBeanData.getResult() && !StringUtils.isEmpty(content)) {
                        checkImFailDialog(checkFailBeanData.getContent());
                    } else {
                        if (CheckImFailDlg != null && CheckImFailDlg.isShowing()) {
                            CheckImFailDlg.dismiss();
                        }
                    }

                }
                break;
            case 1026:
                BuyBean buyBean = gson.fromJson(json, BuyBean.class);
                if (buyBean != null) {
                    try {
                        if (buyBean.getData() != null) {
                            // Each list is replaced only when the reply has entries, so an empty
                            // section keeps the earlier prices.
                            if (buyBean.getData().getMembertype() != null && buyBean.getData().getMembertype().size() > 0) {
                                buyviplist.clear();
                                buyviplist.addAll(buyBean.getData().getMembertype());
                            }
                            // superlist takes the nested content of the first content entry only.
                            if (buyBean.getData().getContent() != null && buyBean.getData().getContent().size() > 0) {
                                superlist.clear();
                                superlist.addAll(buyBean.getData().getContent().get(0).getContent());
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1027:
                ClearLabelDataBean clearLabelDataBean = gson.fromJson(json, ClearLabelDataBean.class);
                // Any reply that parses reloads the cards through getFirst. Its content is not
                // checked.
                if (clearLabelDataBean != null) {
                    getFirst();
                }
                break;
            case 1030:
                GetUserSearchSettingsBean settingsBean = gson.fromJson(json, GetUserSearchSettingsBean.class);
                // Parsing or dialog errors are caught, so a bad reply opens no sheet.
                if (settingsBean != null) {
                    try {
                        if (settingsBean.getData() != null) {
                            customDialog4(settingsBean.getData());
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1031:
                SetUserSearchSettingsBean setSettingsBean = gson.fromJson(json, SetUserSearchSettingsBean.class);
                // After the new filter is saved, the cards are reloaded from the first page with
                // getFirst.
                if (setSettingsBean != null) {
                    getFirst();
                }

                break;
        }
    }

    @Override
    public int getLayoutId() {
        // The base class inflates this layout, and onCreateView binds it with ButterKnife.
        return R.layout.fragment_main_love_recommend2;
    }

    public void showTipDialog() {
        // Login prompt used when a logged-out user tries to super-like.
        PopTipView view = new PopTipView(getActivity(), getString(R.string.login_tip));
        view.setOnTipClick(new PopTipView.OnTipClick() {
            @Override
            public void onConfirm() {
                openActivity(StartLoginActivity.class);
                // Confirming opens StartLoginActivity and finishes the host activity. Cancel does
                // nothing and the prompt closes.
                getActivity().finish();
            }

            @Override
            public void onCancle() {
            }
        });
        XPopup.Builder builder = new XPopup.Builder(getActivity());
        // Back and outside touches cannot close the prompt, so a choice is needed.
        builder.dismissOnBackPressed(false);
        builder.dismissOnTouchOutside(false);
        builder.asCustom(view);
        view.show();
    }
}
