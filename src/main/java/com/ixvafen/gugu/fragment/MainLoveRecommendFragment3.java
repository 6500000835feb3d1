/*
 * Shows a stack of recommended user cards and turns the user's taps on them into server requests.
 * Cards are loaded into lovelist and shown through MainLoveRecommendAdapter3. Its four callbacks
 * read a card, send the choice, then remove the card from lovelist and notify the adapter at the
 * same index. Requests sent through the base Post helper carry a request id, and their responses
 * come back to sendSuccessResultCallback under that id, which updates shared state such as
 * surplusNum, isVip, the purchase lists and the card list. Super-like uses a separate Net call
 * whose 400 error opens a purchase dialog filled from lists loaded earlier by BuyCount. The filter
 * icon fetches the saved search settings, shows them in a bottom sheet, and saves them back, which
 * reloads the first page of cards.
 */
package com.ixvafen.gugu.fragment;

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
import com.ixvafen.gugu.adapter.MainLoveRecommendAdapter3;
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
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.manager.mainloverecommend3.MainLoveRecommend3LayoutManger;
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
 * Implements the base fragment's RequestSuccess interface, so requests posted with `this` as the
 * callback deliver their raw JSON to sendSuccessResultCallback.
 */
public class MainLoveRecommendFragment3 extends BaseFragment implements BaseFragment.RequestSuccess {

    private RecyclerView.LayoutManager mLayoutManager;
    private MainLoveRecommendAdapter3 adapter;
    /**
     * The card list handed to the adapter in initView. The fragment adds and removes entries
     * itself and then tells the adapter what changed, so every removal must be followed by
     * notifyItemRemoved at the same index.
     */
    private List<IndexBean2.DataBean.UserBean> lovelist = new ArrayList<>();
    /**
     * Read from preferences in initView and sent as the memberId parameter of most requests. It
     * may be empty when no member id has been stored.
     */
    private String memberId;
    /**
     * The member id parsed to an int, or 0 when the stored string is empty. If parsing fails it
     * keeps its previous value, which is 0 on first use.
     */
    private int myId;
    /**
     * Remaining like count reported by the server in the 1010 and 1017 responses. A right tap
     * while it is 0 or below goes through only when isVip is not 0.
     */
    private int surplusNum;
    /**
     * VIP flag from the 1017 response. The value 1 selects the super-like package dialog on a 400
     * error, and any other value selects the VIP purchase dialog.
     */
    private int isVip;
    private String vibra;
    /**
     * Language code sent as languageId: "2" when the stored language is zh-CN or zh-TW, "1" for
     * any other non-empty value.
     */
    private String yuyanType;
    /**
     * Longitude string from preferences, defaulting to "0.00", sent with both card requests. myLat
     * below works the same way for latitude.
     */
    private String myLon;
    int NavHeight;
    private int fidId;

    /**
     * Static, so its value is shared by all instances. getSuperLikeCount sets it from the
     * purchase-count endpoint, and a successful super-like lowers it by one when the server's
     * count is 0 or less.
     */
    public static int superLikeNum;//超级喜欢剩余次数
    /**
     * VIP packages from the 1026 response. The non-VIP super-like dialog reads its entries 0 to 2
     * for month, price and apple id.
     */
    private List<BuyBean.DataBean.MembertypeBean> buyviplist = new ArrayList<>();
    /**
     * Super-like packages from the inner content of the first content group in the 1026 response.
     * The VIP super-like dialog reads its entries 0 to 2.
     */
    private List<BuyBean.DataBean.ContentBeanX.ContentBean> superlist = new ArrayList<>();
    private String myLat;
    /**
     * The most recently created payment sheet. Its success callback dismisses it through this
     * field.
     */
    private ApplyBottomView bottomView;
    /**
     * Image-check failure dialog, created on first need and reused. The 1025 handler dismisses it
     * once the check no longer reports a failure.
     */
    private XDialog CheckImFailDlg;
    /**
     * Views from the failure dialog, taken from its view list the first time it is shown and
     * cached here.
     */
    TextView tv_lable, tv_content;
    ImageView img_bg;
    XHorizontalListView xlv;
    private CheckFailBean.DataBean checkFailBeanData;
    private String selString4;
    /**
     * Tags the user selected in the filter sheet. It is cleared when the sheet opens and read by
     * the Go button.
     */
    List<MainScreenBean> selectTags4 = new ArrayList<>();
    /**
     * Bottom sheet created once and reused. Each opening gives it a newly inflated content view.
     */
    private BottomSheetDialog customdialog4 = null;
    /**
     * Kept as a field so onActivityResult can write the address returned by the location picker
     * into the sheet that is showing.
     */
    private TextView txt_qitachengshi4;
    /**
     * Address id sent as addressId; 0 means the current location. It is set from the saved
     * settings, reset by the my-location row, and replaced by the picker result.
     */
    private int addrid4;
    /**
     * "province,city" built from preferences when the sheet opens. With both values empty it
     * becomes ",".
     */
    private String myAddress4;
    /**
     * Product id of the package chosen in a super-like purchase dialog. The Go button refuses
     * while it is null. Because it is a field, a value chosen in an earlier dialog stays set when
     * a later dialog opens.
     */
    private String appleId;

    /**
     * Stores the two strings in the fragment's arguments under ARG_PARAM1 and ARG_PARAM2.
     */
    public static MainLoveRecommendFragment3 newInstance(String param1, String param2) {
        MainLoveRecommendFragment3 fragment = new MainLoveRecommendFragment3();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM1", param1);
        args.putString("ARG_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_love_recommend3;
    }

    /**
     * ButterKnife fills these three views when onCreateView calls ButterKnife.bind.
     */
    @BindView(R.id.list_vertical)
    RecyclerView listVertical;
    @BindView(R.id.img_shaixuan)
    ImageView imgShaixuan;
    @BindView(R.id.center_super_like)
    ImageView center_super_like;

    /**
     * Reads the member id, installs the custom layout manager and the adapter with its tap
     * callbacks, then requests the first page of cards and the purchase lists. The purchase lists
     * fill buyviplist and superlist for the super-like dialogs.
     */
    @Override
    public void initView() {
        //得到当前用户的memberId
        memberId = (String) SPUtils.get(getActivity(), "memberId", "");
        // An empty id skips parsing. A non-numeric id throws NumberFormatException, which is
        // printed and otherwise ignored.
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }

        mLayoutManager = new MainLoveRecommend3LayoutManger(getActivity());
        listVertical.setLayoutManager(mLayoutManager);

        adapter = new MainLoveRecommendAdapter3(getActivity(), lovelist);
        listVertical.setAdapter(adapter);
        // All four callbacks receive the adapter position of the tapped card and index lovelist
        // with it directly.
        adapter.setOnPlayClickListener(new MainLoveRecommendAdapter3.OnPlayClickListener() {
            @Override
            public void onLeftClick(int position) {
                // Negative positions, such as RecyclerView.NO_POSITION (-1), are ignored. The
                // member id is read before the card is removed, because afterwards the same
                // position refers to the next card.
                if (position >= 0) {
                    selectLike("2", lovelist.get(position).getMemberId() + "");
                    // The size is checked before the removal, so with 4 cards the list scrolls to
                    // the top and 3 remain.
                    if (lovelist.size() <= 4) {
                        listVertical.scrollToPosition(0);
                    }
                    lovelist.remove(position);
                    adapter.notifyItemRemoved(position);

                }
            }

            @Override
            public void onRightClick(int position) {
                if (position >= 0) {
                    // surplusNum is not lowered here; it changes only when the 1010 response
                    // reports a new remaining count. With no likes left, a non-VIP user (isVip 0)
                    // is sent to BuyVipActivity and the card stays, while any other isVip value
                    // sends the like anyway.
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
                if (position >= 0) {
                    // Super-like needs a login; without one the login prompt is shown instead and
                    // the card stays. The card is removed later, in superLike's success path,
                    // after the animation.
                    if (Utils.checkLogin()) {
                        superLike(lovelist.get(position).getMemberId() + "", position);
                    } else {
                        showTipDialog();
                    }
                }
            }

            @Override
            public void onIntoDetailClick(int position) {//点击进入用户详情界面
                Intent intent = new Intent(getActivity(), UserDelctivity.class);
                intent.putExtra("memberId", lovelist.get(position).getMemberId() + "");
                intent.putExtra("positionId", position);
                intent.putExtra("intentNum", 10066);
                startActivityForResult(intent, 10066);
            }
        });

        // getFirst returns early without a login, so the list stays empty for guests. BuyCount
        // posts regardless of login.
        getFirst();

        BuyCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, then ButterKnife binds the @BindView fields and the
        // @OnClick handler onto that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requests 10066 and 300 are handled here. The 10066 branch reads data without a null
        // check, while the 300 branch checks for it.
        if (requestCode == 10066 && resultCode == Activity.RESULT_OK) {
            // A missing extra defaults to 0, so the first card would be removed.
            int positionId = data.getIntExtra("positionId", 0);
            if (lovelist != null && lovelist.size() > 0) {
                // An out-of-range position throws IndexOutOfBoundsException, which is swallowed,
                // and the list and adapter are left unchanged.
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

    /**
     * Runs on every return to this screen: it refreshes the VIP flag and remaining likes (request
     * 1017) and the super-like count, so purchases made elsewhere show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        GetShare();
        getSuperLikeCount();
    }

    /**
     * 发送请求获取首页数据
     */
    private void getFirst() {
        // Without a login no request is sent and the current cards stay.
        if (!Utils.checkLogin()) {
            return;
        }
        // The preference is read with a default of "en". If the stored value is empty, yuyanType
        // keeps its previous value, which is null before the first assignment.
        if (!TextUtils.isEmpty((String) SPUtils.get(getActivity(), "str_language", "en"))) {
            if ((((String) SPUtils.get(getActivity(), "str_language", "en")).equals("zh-CN")
            ) || (((String) SPUtils.get(getActivity(), "str_language", "en")).equals("zh-TW")
            )) {
                yuyanType = "2";//中文
            } else {
                yuyanType = "1";//英文

            }
        }
        myLon = (String) SPUtils.get(getActivity(), "lon", "0.00");
        myLat = (String) SPUtils.get(getActivity(), "lat", "0.00");

        Map<String, String> map = new HashMap<String, String>();
        map.put("memberId", memberId);
        map.put("languageId", yuyanType);
        map.put("lng", myLon);
        map.put("lat", myLat);
        // Request 1002 replaces the whole card list when the response holds any users.
        Post(Const.Url.GET_INDEX, 1002, map, this);
    }

    /**
     * 发送请求获取首页后续数据
     */
    private void getSencont() {
        if (!Utils.checkLogin()) {
            return;
        }
        if (!TextUtils.isEmpty((String) SPUtils.get(getActivity(), "str_language", "en"))) {
            if ((((String) SPUtils.get(getActivity(), "str_language", "en")).equals("zh-CN")
            ) || (((String) SPUtils.get(getActivity(), "str_language", "en")).equals("zh-TW")
            )) {
                yuyanType = "2";//中文
            } else {
                yuyanType = "1";//英文

            }
        }
        myLon = (String) SPUtils.get(getActivity(), "lon", "0.00");
        myLat = (String) SPUtils.get(getActivity(), "lat", "0.00");

        Map<String, String> map = new HashMap<String, String>();
        map.put("memberId", memberId);
        map.put("languageId", yuyanType);
        map.put("lng", myLon);
        map.put("lat", myLat);
        Post(Const.Url.GET_INDEX, 1003, map, this);
    }


    /**
     * 发送请求喜欢或者不喜欢
     */
    private void selectLike(String type, String fid) {
        if (!Utils.checkLogin()) {
            return;
        }
        checkIm();
        Map<String, String> map = new HashMap<String, String>();
        map.put("memberId", memberId + "");
        map.put("fid", fid + "");
        map.put("type", type);
        map.put("index", "1");
        Post(Const.Url.LIKE, 1010, map, this);
    }

    /**
     * super Like
     */
    private void superLike(String fid, int position) {
        // The card object is captured now, before the request is sent.
        final IndexBean2.DataBean.UserBean superUser = lovelist.get(position);
        Net.POST("user/Enjoy")
                .params("fid", fid + "")
                .params("type", "3")
                .params("index", "1")
                .execute(new ApiCallBack<LikePeopleBean.DataBean>(MainLoveRecommendFragment3.this) {
                    @Override
                    public void onError(int code, String msg) {
                       // Only error code 400 opens a purchase dialog; any other error code does
                       // nothing and the card stays.
                       if (code == 400) {
                            if (isVip == 1) {
                                SuperLikeNumDialog superLikeNumDialog = new SuperLikeNumDialog(getActivity());
                                // Fills the three tiles with entries 0, 1 and 2 and preselects
                                // entry 1's product id, so pressing Go without tapping a tile buys
                                // the middle package. When superlist is empty the tiles keep their
                                // layout text and appleId keeps its previous value.
                                if (superlist != null && superlist.size() > 0) {
                                    superLikeNumDialog.txt_yue1_txt1.setText(superlist.get(0).getNum() + "");
                                    superLikeNumDialog.txt_yue1_txt2.setText("CN \u00a5 " + superlist.get(0).getMoneys());
                                    superLikeNumDialog.txt_yue2_txt1.setText(superlist.get(1).getNum() + "");
                                    superLikeNumDialog.txt_yue2_txt2.setText("CN \u00a5 " + superlist.get(1).getMoneys());
                                    superLikeNumDialog.txt_yue3_txt1.setText(superlist.get(2).getNum() + "");
                                    superLikeNumDialog.txt_yue3_txt2.setText("CN \u00a5 " + superlist.get(2).getMoneys());
                                    appleId = superlist.get(1).getAppleid();
                                }
                                // Each of the three tile listeners selects its own index's product
                                // id, highlights its own tile and greys the other two. Each
                                // listener first checks the list size; with 2 packages, for
                                // example, the third tile's guard `size <= 2` returns and nothing
                                // changes.
                                superLikeNumDialog.ll_yue1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (superlist.size() <= 0) return;
                                        appleId = superlist.get(0).getAppleid();
                                        superLikeNumDialog.ll_yue1.setBackground(getResources().getDrawable(R.drawable.border_superlike_8dp));
                                        superLikeNumDialog.txt_yue1_txt1.setTextColor(getResources().getColor(R.color.white));
                                        superLikeNumDialog.txt_yue1_txt2.setTextColor(getResources().getColor(R.color.white));
                                        superLikeNumDialog.ll_yue2.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        superLikeNumDialog.txt_yue2_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNumDialog.txt_yue2_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNumDialog.ll_yue3.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        superLikeNumDialog.txt_yue3_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNumDialog.txt_yue3_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                    }
                                });
                                superLikeNumDialog.ll_yue2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (superlist.size() <= 1) return;
                                        appleId = superlist.get(1).getAppleid();
                                        superLikeNumDialog.ll_yue1.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        superLikeNumDialog.txt_yue1_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNumDialog.txt_yue1_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNumDialog.ll_yue2.setBackground(getResources().getDrawable(R.drawable.border_superlike_8dp));
                                        superLikeNumDialog.txt_yue2_txt1.setTextColor(getResources().getColor(R.color.white));
                                        superLikeNumDialog.txt_yue2_txt2.setTextColor(getResources().getColor(R.color.white));
                                        superLikeNumDialog.ll_yue3.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        superLikeNumDialog.txt_yue3_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNumDialog.txt_yue3_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                    }
                                });
                                superLikeNumDialog.ll_yue3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (superlist.size() <= 2) return;
                                        appleId = superlist.get(2).getAppleid();
                                        superLikeNumDialog.ll_yue1.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        superLikeNumDialog.txt_yue1_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNumDialog.txt_yue1_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNumDialog.ll_yue2.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        superLikeNumDialog.txt_yue2_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNumDialog.txt_yue2_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNumDialog.ll_yue3.setBackground(getResources().getDrawable(R.drawable.border_superlike_8dp));
                                        superLikeNumDialog.txt_yue3_txt1.setTextColor(getResources().getColor(R.color.white));
                                        superLikeNumDialog.txt_yue3_txt2.setTextColor(getResources().getColor(R.color.white));
                                    }
                                });
                                // With no package chosen, a tip is shown and the dialog stays
                                // open. Otherwise the dialog closes and a payment sheet opens for
                                // appleId with the argument "0". This branch passes "0" and the
                                // non-VIP branch passes "1".
                                superLikeNumDialog.txt_go.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if(appleId == null){
                                            toastShow(getString(R.string.VIP_SV_Select_Tips));
                                        }else{
                                            superLikeNumDialog.dismiss();
                                            //支付接口
                                            bottomView = new ApplyBottomView(getActivity(), appleId, "0", false, new ApplyBottomView.PayCallBack() {
                                                @Override
                                                public void onSuccess(ApplyBottomView.ApplyType type) {
                                                    // After payment the super-like count is fetched
                                                    // again so superLikeNum reflects the purchase.
                                                    getSuperLikeCount();
                                                    bottomView.dismiss();
                                                }

                                                @Override
                                                public void onCancle() {
                                                    T.showShort(getContext(), getContext().getString(R.string.canclePay));
                                                }
                                            });
                                            // The sheet is registered with an XPopup builder
                                            // through asCustom before show is called on the sheet
                                            // itself.
                                            XPopup.Builder builder = new XPopup.Builder(getContext());
                                            builder.asCustom(bottomView);
                                            bottomView.show();
                                        }
                                    }
                                });
                                superLikeNumDialog.show();

                            } else {
                                // The non-VIP dialog has the same three-tile layout, filled from
                                // buyviplist with month counts and VIP prices instead of
                                // super-like packages. Entry 1's apple id is preselected when the
                                // list is non-empty.
                                SuperLikeNoVipDialog superLikeNoVipDialog = new SuperLikeNoVipDialog(getActivity());
                                if (buyviplist != null && buyviplist.size() > 0) {
                                    superLikeNoVipDialog.txt_yue1_txt1.setText(buyviplist.get(0).getMonth() + "");
                                    superLikeNoVipDialog.txt_yue1_txt2.setText("CN \u00a5 " + buyviplist.get(0).getMoney());
                                    superLikeNoVipDialog.txt_yue2_txt1.setText(buyviplist.get(1).getMonth() + "");
                                    superLikeNoVipDialog.txt_yue2_txt2.setText("CN \u00a5 " + buyviplist.get(1).getMoney());
                                    superLikeNoVipDialog.txt_yue3_txt1.setText(buyviplist.get(2).getMonth() + "");
                                    superLikeNoVipDialog.txt_yue3_txt2.setText("CN \u00a5 " + buyviplist.get(2).getMoney());
                                    appleId = buyviplist.get(1).getApple_id();
                                }
                                superLikeNoVipDialog.ll_yue1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (buyviplist.size() <= 0) return;
                                        appleId = buyviplist.get(0).getApple_id();
                                        superLikeNoVipDialog.ll_yue1.setBackground(getResources().getDrawable(R.drawable.border_superlike_8dp));
                                        superLikeNoVipDialog.txt_yue1_txt1.setTextColor(getResources().getColor(R.color.white));
                                        superLikeNoVipDialog.txt_yue1_txt2.setTextColor(getResources().getColor(R.color.white));
                                        superLikeNoVipDialog.ll_yue2.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        superLikeNoVipDialog.txt_yue2_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNoVipDialog.txt_yue2_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNoVipDialog.ll_yue3.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        superLikeNoVipDialog.txt_yue3_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNoVipDialog.txt_yue3_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                    }
                                });
                                superLikeNoVipDialog.ll_yue2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (buyviplist.size() <= 1) return;
                                        appleId = buyviplist.get(1).getApple_id();
                                        superLikeNoVipDialog.ll_yue1.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        superLikeNoVipDialog.txt_yue1_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNoVipDialog.txt_yue1_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNoVipDialog.ll_yue2.setBackground(getResources().getDrawable(R.drawable.border_superlike_8dp));
                                        superLikeNoVipDialog.txt_yue2_txt1.setTextColor(getResources().getColor(R.color.white));
                                        superLikeNoVipDialog.txt_yue2_txt2.setTextColor(getResources().getColor(R.color.white));
                                        superLikeNoVipDialog.ll_yue3.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        superLikeNoVipDialog.txt_yue3_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNoVipDialog.txt_yue3_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                    }
                                });
                                superLikeNoVipDialog.ll_yue3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (buyviplist.size() <= 2) return;
                                        appleId = buyviplist.get(2).getApple_id();
                                        superLikeNoVipDialog.ll_yue1.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        superLikeNoVipDialog.txt_yue1_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNoVipDialog.txt_yue1_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNoVipDialog.ll_yue2.setBackground(getResources().getDrawable(R.drawable.border_gray_8dp_2));
                                        superLikeNoVipDialog.txt_yue2_txt1.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNoVipDialog.txt_yue2_txt2.setTextColor(getResources().getColor(R.color.c333333));
                                        superLikeNoVipDialog.ll_yue3.setBackground(getResources().getDrawable(R.drawable.border_superlike_8dp));
                                        superLikeNoVipDialog.txt_yue3_txt1.setTextColor(getResources().getColor(R.color.white));
                                        superLikeNoVipDialog.txt_yue3_txt2.setTextColor(getResources().getColor(R.color.white));
                                    }
                                });
                                // Same flow as the VIP branch's Go button, except the payment
                                // sheet receives "1", and success again refreshes the super-like
                                // count.
                                superLikeNoVipDialog.txt_go.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if(appleId == null){
                                            toastShow(getString(R.string.VIP_SV_Select_Tips));
                                        }else{
                                            superLikeNoVipDialog.dismiss();
                                            //支付接口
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
                                superLikeNoVipDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(LikePeopleBean.DataBean data) {
                        // The local counter drops only when the server reports a count of 0 or
                        // below. For example, a count of 2 leaves superLikeNum unchanged, while a
                        // count of 0 lowers it by one.
                        if (data.getCount() <= 0) {
                            superLikeNum--;
                        }
                        SoundUtils.playRawAudio(R.raw.gugu_superlike, false, 0.5f);

                        // The overlay image is shown and any earlier animation on it is cleared,
                        // so a second super-like restarts the animation from the beginning.
                        Animation animation = AnimationUtils.loadAnimation(getViewContext(), R.anim.superlike_animation);
                        center_super_like.setVisibility(View.VISIBLE);
                        center_super_like.clearAnimation();
                        center_super_like.setAnimation(animation);
                        animation.start();
                        // The listener is attached in the same main-thread pass as start(), before
                        // the next frame draws the animation, so onAnimationEnd still fires.
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // center_super_like is checked for null because the delayed
                                // runnable can run after the view field is no longer set. The
                                // overlay is hidden before the card is removed.
                                center_super_like.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (center_super_like != null) {
                                            center_super_like.setVisibility(View.GONE);
                                            if (lovelist.size() <= 4) {
                                                listVertical.scrollToPosition(0);
                                            }
                                            // The card is removed only once the animation has
                                            // ended and a further 300 ms have passed, using the
                                            // card captured when the super-like button was
                                            // tapped, looked up again so removals in between
                                            // do not shift it.
                                            int index = lovelist.indexOf(superUser);
                                            // A result of -1 means the card has already left the
                                            // list, for example after the detail screen removed
                                            // it, so nothing is removed.
                                            if (index >= 0) {
                                                lovelist.remove(index);
                                                adapter.notifyItemRemoved(index);
                                            }
                                        }
                                    }
                                }, 300);
                            }
                        });
                    }
                });
    }

    /**
     * 所剩superlike数量
     */
    public void getSuperLikeCount() {
        if (!Utils.checkLogin()) {
            return;
        }
        BaseMap baseMap = new BaseMap();
        String params = GeneralUtil.encryptParams(baseMap);
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            return;
        }
        String url = Const.Url.BuyCount;

        OkHttpUtils.post().url(url)
                .headers(tokenMap())
                .addParams("args", params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    // Parses content[0].num of the response as the new super-like count. Any
                    // missing field or non-numeric value throws, which is swallowed, so
                    // superLikeNum keeps its previous value. Request errors are ignored as well.
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            BuyBean buyBean = JsonUtils.GsonToBean(response, BuyBean.class);
                            BuyBean.DataBean bean = buyBean.getData();
                            superLikeNum = Integer.parseInt(bean.getContent().get(0).getNum());
                        } catch (Exception e) {

                        }
                    }
                });
    }


    /**
     * Dispatches on the request id given to Post. A fresh Gson parses result into the bean type
     * for that id. Ids not listed here are ignored.
     */
    @Override
    public void sendSuccessResultCallback(int requestId, String result) {
        Gson gson = new Gson();
        switch (requestId) {
            case 1002:
                IndexBean2 bean = gson.fromJson(result, IndexBean2.class);
                // An empty or missing user list leaves the current cards in place. Only a
                // non-empty list clears and replaces them.
                if (bean != null) {
                    try {
                        if (bean.getData() != null && bean.getData().getUser() != null && bean.getData().getUser().size() > 0) {
                            lovelist.clear();
                            lovelist.addAll(bean.getData().getUser());
                            adapter.notifyDataSetChanged();
                            // After the data change, more than 6 cards scrolls to position 3 and 6
                            // or fewer to position 0. For example, 10 cards land on position 3 and
                            // 5 cards on position 0.
                            if (lovelist.size() > 6) {
                                listVertical.scrollToPosition(3);
                            } else {
                                listVertical.scrollToPosition(0);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1003:
                IndexBean2 bean2 = gson.fromJson(result, IndexBean2.class);
                if (bean2 != null) {
                    try {
                        // Appends the new users after the remaining cards and refreshes the whole
                        // adapter.
                        if (bean2.getData() != null && bean2.getData().getUser() != null && bean2.getData().getUser().size() > 0) {
                            lovelist.addAll(bean2.getData().getUser());
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1010:
                final LikePeopleBean likePeopleBean = gson.fromJson(result, LikePeopleBean.class);
                if (likePeopleBean != null) {
                    try {
                        if (likePeopleBean.getData() != null) {
                            try {
                                // This runs after a like response, while the tapped card has
                                // already been removed locally. With 7 cards left, for example,
                                // getSencont is called and its 1003 response appends more.
                                if (lovelist.size() < 8) {//点赞完成后，判断一下列表里面的数据总量有没有小于8个，
                                    getSencont();//如果数量小于8个请求数据，好做第二次的刷新
                                }
                            } catch (Exception e) {

                            }
                            // The new remaining count and the current isVip are both passed to the
                            // adapter together.
                            surplusNum = likePeopleBean.getData().getRemainCount();
                            adapter.setShengyuNum(surplusNum, isVip);//剩余次数
                            //ispair 是否匹配成功1是0否
                            if (1 == likePeopleBean.getData().getIspair() && !StringUtils.isEmpty(likePeopleBean.getData().getPairs())) {
                                String myIm = likePeopleBean.getData().getPairs().get(0).getImg();
                                String otherIm = likePeopleBean.getData().getPairs().get(1).getImg();
                                String name = likePeopleBean.getData().getPairs().get(1).getUserName();
                                String fid = likePeopleBean.getData().getPairs().get(1).getMemberId() + "";
                                Bundle bundle = new Bundle();
                                bundle.putString("myIm", myIm);
                                bundle.putString("otherIm", otherIm);
                                bundle.putString("name", name);
                                bundle.putString("fid", fid);
                                openActivity(NewPairActivity.class, bundle);
                                // Sets the enter animation for the match screen and no exit
                                // animation for the screen it replaces.
                                getActivity().overridePendingTransition(R.anim.act_open_dyn, 0);
                            }
                            // seniorVerify equal to 1 takes priority over isverify. Either way the
                            // face SDK is initialized on a new thread, which then starts
                            // FaceShibieActivity. The two branches differ only in the seniorVerify
                            // extra, 1 or 0.
                            if (likePeopleBean.getData().getSeniorVerify() == 1) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID,
                                                Config.licenseFileName);
                                        int mIsVerify = likePeopleBean.getData().getVerify();
                                        Intent intent = new Intent(getActivity(), FaceShibieActivity.class);//人脸识别界面
                                        intent.putExtra("toor", 0);
                                        intent.putExtra("Verify", mIsVerify);
                                        intent.putExtra("fanhui", 0);
                                        intent.putExtra("seniorVerify", 1);
                                        startActivity(intent);
                                    }
                                }).start();
                            } else if (likePeopleBean.getData().getIsverify() == 1) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID,
                                                Config.licenseFileName);
                                        int mIsVerify = likePeopleBean.getData().getVerify();
                                        Intent intent = new Intent(getActivity(), FaceShibieActivity.class);//人脸识别界面
                                        intent.putExtra("toor", 0);
                                        intent.putExtra("Verify", mIsVerify);
                                        intent.putExtra("fanhui", 0);
                                        intent.putExtra("seniorVerify", 0);
                                        startActivity(intent);
                                    }
                                }).start();
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1017://获取分享和当前用户状态
                final ShareBean shareBean = gson.fromJson(result, ShareBean.class);
                if (shareBean != null) {
                    try {
                        if (shareBean.getData() != null) {
                            // Saves the leave value to preferences, and passes hotNum on only when
                            // it is positive. It then replaces isVip and surplusNum and pushes
                            // both to the adapter.
                            SPUtils.put(getActivity(), "isLeave", shareBean.getData().getLeave());
                            if (shareBean.getData().getHotNum() > 0) {
                                Utils.setStartNum(shareBean.getData().getHotNum() + "");
                            }
                            isVip = shareBean.getData().getIsVip();
                            surplusNum = shareBean.getData().getRemainCount();
                            adapter.setShengyuNum(surplusNum, isVip);//剩余次数
                        }
                    } catch (Exception e) {

                    }
                }

                break;
            case 1025:
                // For one fixed stored phone value the check result is ignored. The return exits
                // the whole callback, not just this case.
                if (SPUtils.get(getContext(), "tel", "").equals("13000000000")) return;

                CheckFailBean checkFailBean = gson.fromJson(result, CheckFailBean.class);
                if (checkFailBean != null && checkFailBean.getData() != null) {
                    checkFailBeanData = checkFailBean.getData();
                    List<CheckFailBean.DataBean.ContentBean> content = checkFailBeanData.getContent();
                    LogUtil.log(">>>>type", checkFailBeanData.getResult() + "" + "和" + (content == null ? 0 : content.size()));

                    // Only a result of 2 with a non-empty content list shows the failure dialog.
                    // Any other result closes the dialog if it is open, so a later passing check
                    // dismisses it.
                    if (2 == checkFailBeanData.getResult()
                            && !StringUtils.isEmpty(content)) {
                        checkImFailDialog(checkFailBeanData.getContent());
                    } else {
                        if (CheckImFailDlg != null && CheckImFailDlg.isShowing()) {
                            CheckImFailDlg.dismiss();
                        }
                    }
                }
                break;
            case 1026://获取查看购买会员列表
                BuyBean buyBean = gson.fromJson(result, BuyBean.class);
                if (buyBean != null) {
                    try {
                        if (buyBean.getData() != null) {
                            // Each list is replaced only when the response carries a non-empty
                            // list for it. Otherwise the previous entries stay.
                            if (buyBean.getData().getMembertype() != null && buyBean.getData().getMembertype().size() > 0) {
                                buyviplist.clear();
                                buyviplist.addAll(buyBean.getData().getMembertype());
                            }
                            if (buyBean.getData().getContent() != null && buyBean.getData().getContent().size() > 0) {
                                superlist.clear();
                                // Only the first content group's inner packages are kept, which
                                // matches what getSuperLikeCount reads for the count.
                                superlist.addAll(buyBean.getData().getContent().get(0).getContent());
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1027:
                ClearLabelDataBean clearLabelDataBean = gson.fromJson(result, ClearLabelDataBean.class);
                // Any non-null parsed response reloads the first page. No success field is
                // checked; 1031 below works the same way after settings are saved.
                if (clearLabelDataBean != null) {
                    getFirst();
                }
                break;
            case 1030:
                GetUserSearchSettingsBean getUserSearchSettingsBean = gson.fromJson(result, GetUserSearchSettingsBean.class);
                if (getUserSearchSettingsBean != null) {
                    try {
                        if (getUserSearchSettingsBean.getData() != null) {
                            // The sheet opens only when the settings response carries data.
                            customDialog4(getUserSearchSettingsBean.getData());
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1031:
                SetUserSearchSettingsBean setUserSearchSettingsBean = gson.fromJson(result, SetUserSearchSettingsBean.class);
                if (setUserSearchSettingsBean != null) {
                    getFirst();
                }
                break;
        }
    }

    /**
     * 获取我查看购买的会员列表
     */
    private void BuyCount() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("memberId", memberId);
        Post(Const.Url.BuyCount, 1026, map, this);
    }

    /**
     * 发送请求获取分享和当前用户状态
     */
    private void GetShare() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("memberId", memberId);
        Post(Const.Url.GetShare, 1017, map, this);
    }


    /**
     * 发送请求清空主界面筛选标签接口
     */
    private void ClearLabelData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("memberId", memberId);
        Post(Const.Url.ClearLabelData, 1027, map, this);
    }

    /**
     * 发送请求判断自己信息有没有不合法数据接口
     */
    private void checkIm() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("memberId", memberId);
        Post(Const.Url.CHECK_IM, 1025, map, this);
    }

    /**
     * 如果有不合法数据，就弹窗进行提示
     */
    private void checkImFailDialog(final List<CheckFailBean.DataBean.ContentBean> content) {
        if (CheckImFailDlg == null) {
            CheckImFailDlg = new XDialog(getActivity(), R.layout.layout_check_fail,
                    new int[]{R.id.xhlv, R.id.tv_lable, R.id.tv_content, R.id.tv_change_im, R.id.img_bg}, 0, false, true, Gravity.CENTER);
        }

        // Returns while the dialog is already showing, so repeated 1025 failures do not rebuild it
        // or reset its list.
        if (CheckImFailDlg.isShowing()) {
            return;
        }
        CheckImFailDlg.show();
        CheckImFailDlg.setCanceledOnTouchOutside(false);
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

        // Chooses the Chinese background image for zh-CN or zh-TW and the English one otherwise.
        // An empty stored language leaves the image unchanged.
        if (!TextUtils.isEmpty((String) SPUtils.get(getActivity(), "str_language", "en"))) {
            if (((String) SPUtils.get(getActivity(), "str_language", "en")).equals("zh-CN")
                    || ((String) SPUtils.get(getActivity(), "str_language", "en")).equals("zh-TW")) {
                img_bg.setImageResource(R.mipmap.airenzhengshibai_zh);
            } else {
                img_bg.setImageResource(R.mipmap.airenzhengshibai_en);
            }
        }

        // The prompt is built from two font-coloured HTML spans and rendered through
        // Html.fromHtml, so the label shows two colours.
        String Labletrxt = "<font color=\"#000014\">" + getResources().getString(R.string.Please_upload) +
                "</font><font color=\"#FEA213\">" + getResources().getString(R.string.Real_avatar);
        tv_lable.setText(Html.fromHtml(Labletrxt));

        String contentTxt = "<font color=\"#5B5B7F\">" + getResources().getString(R.string.shield) + "</font><br/>"
                + "<font color=\"#5B5B7F\">" + getResources().getString(R.string.Unable_paired) + "</font>";
        tv_content.setText(Html.fromHtml(contentTxt));
        // Sets the adapter 200 ms after the dialog is shown. Each show builds a new CheckImAdapter
        // from the content list passed in.
        xlv.postDelayed(new Runnable() {
            @Override
            public void run() {
                CheckImAdapter adapter = new CheckImAdapter(BaseApp.getAppContext(), content);
                xlv.setAdapter(adapter);
            }
        }, 200);
        // Only the change button reacts: it closes the dialog and opens the image editor. The
        // other registered views do nothing when clicked.
        CheckImFailDlg.setOnDialogItemClickListener(new XDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(XDialog xDialog, View v) {
                switch (v.getId()) {
                    case R.id.tv_change_im:
                        CheckImFailDlg.dismiss();
                        openActivity(EditImageNewActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });

        // Consumes the back key for both key down and key up. Together with
        // setCanceledOnTouchOutside(false), this leaves the change button and a later passing
        // check as the only ways to close the dialog.
        CheckImFailDlg.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    /**
     * The filter icon only fetches the settings. The sheet opens in the 1030 response.
     */
    @OnClick(R.id.img_shaixuan)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_shaixuan://筛选
                GetUserSearchSettings();
                break;
        }
    }

    /**
     * 发送请求获取筛选项
     */
    private void GetUserSearchSettings() {
        // Requests type 2 settings, page 1, 30 entries per page. The 1030 response passes the data
        // to customDialog4.
        Map<String, String> map = new HashMap<String, String>();
        map.put("memberId", memberId);
        map.put("type", "2");
        map.put("p", "1");
        map.put("num", "30");
        Post(Const.Url.GetUserSearchSettings, 1030, map, this);
    }

    //筛选
    private int minage4;
    private int maxage4;
    List<MainScreenBean> tags4 = new ArrayList<>();
    private int paixuType4;
    private int sexType4;
    private int yuyanType4;

    /**
     * Fills a newly inflated filter sheet from the saved settings and wires its buttons to the
     * filter fields. Go sends the fields through SetUserSearchSettings, and reset clears them
     * through ClearLabelData. Both responses reload the first page.
     */
    private void customDialog4(GetUserSearchSettingsBean.DataBean data) {
        // Reads the system navigation_bar_height dimension when the device has a navigation bar,
        // and uses 0 otherwise. The value is stored in NavHeight.
        if (Utils.checkDeviceHasNavigationBar(getActivity())) {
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
        // A new view is inflated on every opening, so the listeners attached to the previous
        // opening's views go away with them.
        View view = View.inflate(getActivity(), R.layout.dialog_main_shaixuan, null);
        ImageView img_fanhui_back = view.findViewById(R.id.img_fanhui);//返回
        LinearLayout ll_wodedingwei = view.findViewById(R.id.llwodedingwei);//我的地址
        TextView txt_Myaddress = view.findViewById(R.id.txt_Myaddress);//我的位置的具体地址 陕西西安
        ImageView img_UpdataMap = view.findViewById(R.id.img_UpdataMap);//更新地址的定位
        LinearLayout ll_Manyouweizhi = view.findViewById(R.id.llManyouweizhi);//漫游位置布局按钮
        txt_qitachengshi4 = view.findViewById(R.id.txt_qitachengshi);//漫游位置按钮里面的地址 陕西,西安
        ImageView img_goaddress = view.findViewById(R.id.img_goaddress);//箭头按钮 去选择地址
        TextView txtJuliyouxian = view.findViewById(R.id.txtJuliyouxian);//距离优先
        TextView txtShijianyouxian = view.findViewById(R.id.txtShijianyouxian);//时间优先
        TextView txt_nan = view.findViewById(R.id.txtnan);//男
        TextView txt_nv = view.findViewById(R.id.txtnv);//女
        TextView txt_quanbu = view.findViewById(R.id.txtquanbu);//全部

        TextView tv_age = view.findViewById(R.id.tv_age);//年龄范围
        RangeSeekBar mSbAge = view.findViewById(R.id.sb_age4);//年龄范围控制
        TextView txtZhongwen4 = view.findViewById(R.id.txtZhongwen);//中文
        TextView txtYingyu4 = view.findViewById(R.id.txtYingyu);//英语

        CustomerFlowLayout5 customerFlowLayout5 = view.findViewById(R.id.custom_biaoqian);//第5个标签布局
        TextView txt_Chongzhi = view.findViewById(R.id.txt_Chongzhi);//清空
        TextView txtGo = view.findViewById(R.id.txtGo);//完成


        customdialog4.setContentView(view);
        customdialog4.setCanceledOnTouchOutside(true); // 外部点击取消
        // 设置宽度为屏宽、靠近屏幕底部。
        Window window = customdialog4.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        myAddress4 = (String) SPUtils.get(getActivity(), "province", "")
                + "," + (String) SPUtils.get(getActivity(), "city", "");
        txt_Myaddress.setText(myAddress4);//我的位置

        // A non-empty saved address highlights the roaming row and shows that address. Otherwise
        // addrid4 is reset to 0 and the my-location row is highlighted. addrid4 can still be
        // overwritten from estate just below.
        if (!TextUtils.isEmpty(data.getAddress())) {
            txt_qitachengshi4.setText(data.getAddress());
            ll_wodedingwei.setBackgroundResource(R.drawable.border_white_6dp);
            ll_Manyouweizhi.setBackgroundResource(R.mipmap.manyou_bg_select);
        } else {
            addrid4 = 0;
            ll_wodedingwei.setBackgroundResource(R.mipmap.manyou_bg_select);
            ll_Manyouweizhi.setBackgroundResource(R.drawable.border_white_6dp);
        }

        // All remaining setup, including show(), is inside this check, so a response with a null
        // estate shows no sheet.
        if (data.getEstate() != null) {

            addrid4 = data.getEstate().getAddrid();
            paixuType4 = data.getEstate().getMode();
            // A mode of 1 highlights distance and 2 highlights time. Any other value highlights
            // neither, but the value is still sent as is if neither button is tapped.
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
            //性别：1男2女
            sexType4 = data.getEstate().getSex();
            // Sex 0 highlights All, 1 and 2 highlight the matching button. Any other value leaves
            // the three buttons as inflated.
            if (sexType4 == 0) {
                txt_nan.setBackgroundResource(R.drawable.border_white_15dp);
                txt_nan.setTextColor(getResources().getColor(R.color.c666666));
                txt_nv.setBackgroundResource(R.drawable.border_white_15dp);
                txt_nv.setTextColor(getResources().getColor(R.color.c666666));
                txt_quanbu.setBackgroundResource(R.drawable.border_red_15dp);
                txt_quanbu.setTextColor(getResources().getColor(R.color.white));
            } else if (sexType4 == 1) {
                txt_nan.setBackgroundResource(R.drawable.border_red_15dp);
                txt_nan.setTextColor(getResources().getColor(R.color.white));
                txt_nv.setBackgroundResource(R.drawable.border_white_15dp);
                txt_nv.setTextColor(getResources().getColor(R.color.c666666));
                txt_quanbu.setBackgroundResource(R.drawable.border_white_15dp);
                txt_quanbu.setTextColor(getResources().getColor(R.color.c666666));
            } else if (sexType4 == 2) {
                txt_nan.setBackgroundResource(R.drawable.border_white_15dp);
                txt_nan.setTextColor(getResources().getColor(R.color.c666666));
                txt_nv.setBackgroundResource(R.drawable.border_red_15dp);
                txt_nv.setTextColor(getResources().getColor(R.color.white));
                txt_quanbu.setBackgroundResource(R.drawable.border_white_15dp);
                txt_quanbu.setTextColor(getResources().getColor(R.color.c666666));
            }

            // 1英文 2中文
            yuyanType4 = data.getEstate().getLanguageId();
            if (yuyanType4 == 1) {
                txtYingyu4.setBackgroundResource(R.drawable.border_red_15dp);
                txtYingyu4.setTextColor(getResources().getColor(R.color.white));
                txtZhongwen4.setBackgroundResource(R.drawable.border_white_15dp);
                txtZhongwen4.setTextColor(getResources().getColor(R.color.c666666));
            } else if (yuyanType4 == 2) {
                txtZhongwen4.setBackgroundResource(R.drawable.border_red_15dp);
                txtZhongwen4.setTextColor(getResources().getColor(R.color.white));
                txtYingyu4.setBackgroundResource(R.drawable.border_white_15dp);
                txtYingyu4.setTextColor(getResources().getColor(R.color.c666666));
            } else {
                txtZhongwen4.setBackgroundResource(R.drawable.border_white_15dp);
                txtZhongwen4.setTextColor(getResources().getColor(R.color.c666666));
                txtYingyu4.setTextColor(getResources().getColor(R.color.c666666));
                txtYingyu4.setBackgroundResource(R.drawable.border_white_15dp);
            }


            minage4 = data.getEstate().getMinage();
            maxage4 = data.getEstate().getMaxage();
            try {
                // When both ages are 0 the label shows "18" and the seek bar keeps its layout
                // position. Otherwise, for example, 20 and 35 show "20 - 35" and move the two
                // thumbs to 20 and 35.
                if (minage4 == 0 && maxage4 == 0) {
                    tv_age.setText("18");
                } else {
                    String Strminage = String.valueOf(minage4);
                    String Strmaxage = String.valueOf(maxage4);

                    if (!TextUtils.isEmpty(Strminage) && !TextUtils.isEmpty(Strmaxage)) {
                        float fminage = Float.parseFloat(Strminage);
                        float fmaxage = Float.parseFloat(Strmaxage);
                        tv_age.setText(minage4 + " - " + maxage4);
                        mSbAge.setProgress(fminage, fmaxage);
                    } else {
                        tv_age.setText(minage4 + " - " + maxage4);
                        mSbAge.setProgress(minage4, maxage4);
                    }
                }
            } catch (Exception ex) {

            }

            mSbAge.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                    // Thumb values are truncated to ints for the label, and a right value of 50 is
                    // shown as "50+". For example, 22.7 and 50.0 display "22 - 50+".
                    int leftnum = (int) leftValue;
                    int rightnum = (int) rightValue;
                    if (rightnum == 50) {
                        tv_age.setText(leftnum + " - " + 50 + "+");
                    } else {
                        tv_age.setText(leftnum + " - " + rightnum);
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
            customerFlowLayout5.setOnTagItemClickListener(new CustomerFlowLayout.OnTagItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // selectTags4 is rebuilt from the select flags in tags4 on every tag tap, so
                    // without a tap it stays empty for this dialog.
                    selectTags4.clear();
                    for (int i = 0; i < tags4.size(); i++) {
                        if (tags4.get(i).isSelect()) {
                            selectTags4.add(tags4.get(i));
                        }
                    }
                }
            });

            // Tags are rebuilt only when the response lists professions, and the option id, name
            // and count are copied for each one. An empty name is not copied onto the tag.
            if (data.getProfession() != null && data.getProfession().size() > 0) {
                tags4.clear();
                for (int i = 0; i < data.getProfession().size(); i++) {
                    MainScreenBean mainScreen = new MainScreenBean();
                    mainScreen.setOptionId(data.getProfession().get(i).getProfessionId());
                    if (!TextUtils.isEmpty(data.getProfession().get(i).getName())) {
                        mainScreen.setName(data.getProfession().get(i).getName());
                    }
                    mainScreen.setNum(data.getProfession().get(i).getNum());
                    tags4.add(mainScreen);
                }
                customerFlowLayout5.setTags(tags4);
            }

            img_fanhui_back.setOnClickListener(new View.OnClickListener() {//返回按钮 关闭
                @Override
                public void onClick(View view) {
                    customdialog4.dismiss();
                }
            });
            // Choosing my location resets addrid4 to 0. The roaming row below only changes the
            // highlight; the roaming address id is set when the picker returns.
            ll_wodedingwei.setOnClickListener(new View.OnClickListener() {//点击我的位置
                @Override
                public void onClick(View view) {
                    addrid4 = 0;
                    view.setBackgroundResource(R.mipmap.manyou_bg_select);
                    ll_Manyouweizhi.setBackgroundResource(R.drawable.border_white_6dp);
                }
            });

            ll_Manyouweizhi.setOnClickListener(new View.OnClickListener() {//点击漫游位置按钮
                @Override
                public void onClick(View view) {
                    view.setBackgroundResource(R.mipmap.manyou_bg_select);
                    ll_wodedingwei.setBackgroundResource(R.drawable.border_white_6dp);

                }
            });

            // Opens the location picker with request code 300. Its result arrives in
            // onActivityResult, which updates addrid4 and the roaming label.
            img_goaddress.setOnClickListener(new View.OnClickListener() {//点击进入到地址选择界面
                @Override
                public void onClick(View view) {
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
            // Rereads province and city from preferences into the label only. myAddress4 and
            // addrid4 stay as they are.
            img_UpdataMap.setOnClickListener(new View.OnClickListener() {//更新定位地址
                @Override
                public void onClick(View view) {
                    String province = (String) SPUtils.get(getActivity(), "province", "");
                    String city = (String) SPUtils.get(getActivity(), "city", "");
                    txt_Myaddress.setText(province + "," + city);
                }
            });

            txtJuliyouxian.setOnClickListener(new View.OnClickListener() {//距离优先的点击事件
                @Override
                public void onClick(View view) {//mode 排序优先类型 1距离2时间
                    // mode 1 is distance first. The time button below sets 2.
                    paixuType4 = 1;
                    view.setBackgroundResource(R.drawable.border_red_15dp);
                    txtJuliyouxian.setTextColor(getResources().getColor(R.color.white));
                    txtShijianyouxian.setTextColor(getResources().getColor(R.color.c666666));
                    txtShijianyouxian.setBackgroundResource(R.drawable.border_white_15dp);
                }
            });

            txtShijianyouxian.setOnClickListener(new View.OnClickListener() {//时间优先的点击事件
                @Override
                public void onClick(View view) {
                    paixuType4 = 2;
                    view.setBackgroundResource(R.drawable.border_red_15dp);
                    txtShijianyouxian.setTextColor(getResources().getColor(R.color.white));
                    txtJuliyouxian.setTextColor(getResources().getColor(R.color.c666666));
                    txtJuliyouxian.setBackgroundResource(R.drawable.border_white_15dp);
                }
            });

            txt_nan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//1男2女
                    sexType4 = 1;
                    view.setBackgroundResource(R.drawable.border_red_15dp);
                    txt_nan.setTextColor(getResources().getColor(R.color.white));
                    txt_nv.setBackgroundResource(R.drawable.border_white_15dp);
                    txt_nv.setTextColor(getResources().getColor(R.color.c666666));
                    txt_quanbu.setBackgroundResource(R.drawable.border_white_15dp);
                    txt_quanbu.setTextColor(getResources().getColor(R.color.c666666));
                }
            });

            txt_nv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sexType4 = 2;
                    view.setBackgroundResource(R.drawable.border_red_15dp);
                    txt_nv.setTextColor(getResources().getColor(R.color.white));
                    txt_nan.setBackgroundResource(R.drawable.border_white_15dp);
                    txt_nan.setTextColor(getResources().getColor(R.color.c666666));
                    txt_quanbu.setBackgroundResource(R.drawable.border_white_15dp);
                    txt_quanbu.setTextColor(getResources().getColor(R.color.c666666));
                }
            });

            txt_quanbu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sexType4 = 0;
                    view.setBackgroundResource(R.drawable.border_red_15dp);
                    txt_quanbu.setTextColor(getResources().getColor(R.color.white));
                    txt_nan.setBackgroundResource(R.drawable.border_white_15dp);
                    txt_nan.setTextColor(getResources().getColor(R.color.c666666));
                    txt_nv.setBackgroundResource(R.drawable.border_white_15dp);
                    txt_nv.setTextColor(getResources().getColor(R.color.c666666));
                }
            });

            txtZhongwen4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yuyanType4 = 2;
                    v.setBackgroundResource(R.drawable.border_red_15dp);
                    txtZhongwen4.setTextColor(getResources().getColor(R.color.white));
                    txtYingyu4.setBackgroundResource(R.drawable.border_white_15dp);
                    txtYingyu4.setTextColor(getResources().getColor(R.color.c666666));
                }
            });
            txtYingyu4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yuyanType4 = 1;
                    v.setBackgroundResource(R.drawable.border_red_15dp);
                    txtYingyu4.setTextColor(getResources().getColor(R.color.white));
                    txtZhongwen4.setBackgroundResource(R.drawable.border_white_15dp);
                    txtZhongwen4.setTextColor(getResources().getColor(R.color.c666666));
                }
            });
            // Reset sends ClearLabelData (request 1027), whose response reloads the first page,
            // and closes the sheet without saving the current choices.
            txt_Chongzhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClearLabelData();//清空发送请求
                    customdialog4.dismiss();//关闭弹窗
                }
            });
            txtGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Joins the option ids of the selected tags with commas. For example, tags
                    // with ids 3 and 7 give "3,7", and no selection gives an empty string.
                    selString4 = "";
                    for (MainScreenBean bean : selectTags4) {
                        if (bean.isSelect()) {
                            if (!TextUtils.isEmpty(selString4)) {
                                selString4 += "," + bean.getOptionId();
                            } else {
                                selString4 += bean.getOptionId();
                            }
                        }
                    }
                    // Ages are read from the two thumbs and truncated to ints, so these values
                    // replace whatever the sheet was opened with.
                    minage4 = (int) mSbAge.getLeftSeekBar().getProgress();
                    maxage4 = (int) mSbAge.getRightSeekBar().getProgress();
                    // Sends type 2, which matches the type used to fetch the settings. The 1031
                    // response reloads the first page with the new filter.
                    SetUserSearchSettings(addrid4, paixuType4, sexType4, minage4, maxage4, 2, yuyanType4, selString4);
                    customdialog4.dismiss();//关闭弹窗
                }
            });
            customdialog4.show();
        }
    }

    /**
     * 发送请求编辑修改筛选标签接口
     */
    private void SetUserSearchSettings(int addrid, int mode, int sex, int minage, int maxage, int type, int yuyanType, String selString) {
        // Posts the filter under request 1031. Every value is sent as a string, and profession is
        // the comma-joined id list built by the Go button.
        Map<String, String> map = new HashMap<String, String>();
        map.put("memberId", memberId);
        map.put("addressId", addrid + "");//查询地址ID，0为当前地址
        map.put("mode", mode + "");//排序优先类型 1距离2时间
        map.put("sex", sex + "");//性别显示类型 1男2女0都可以
        map.put("minage", minage + "");
        map.put("maxage", maxage + "");
        map.put("type", type + "");
        map.put("languageId", yuyanType + "");//语言优先 1英文2中文
        map.put("profession", selString);
        Post(Const.Url.SetUserSearchSettings, 1031, map, this);
    }

    /**
     * 未登录时提示去登录的弹窗
     */
    public void showTipDialog() {
        PopTipView popTipView = new PopTipView(getActivity(), getString(R.string.login_tip));
        popTipView.setOnTipClick(new PopTipView.OnTipClick() {
            @Override
            public void onConfirm() {
                //去登录界面
                openActivity(StartLoginActivity.class);
                getActivity().finish();
            }

            @Override
            public void onCancle() {

            }
        });
        XPopup.Builder builder = new XPopup.Builder(getActivity());
        // Both the back key and outside taps are set not to dismiss the prompt, so the user must
        // choose one of its two buttons.
        Boolean dismiss = Boolean.FALSE;
        builder.dismissOnBackPressed(dismiss);
        builder.dismissOnTouchOutside(dismiss);
        builder.asCustom(popTipView);
        popTipView.show();
    }


}
