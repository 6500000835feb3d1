/*
 * Runs the work-mode profile editor. When a member id is stored, it loads the member's work center
 * (nickname, intro, photo grid and questions) once the view is set up, and reloads the work
 * history on each resume. Every server call goes through Post with an integer tag, and
 * sendSuccessResultCallback acts on that tag; most paths end by reloading the work center so the
 * screen matches the server. The photo grid keeps at least six slots in all_imageurls, with blank
 * image paths marking free ones: taps pick and upload or delete photos, and long-press drags
 * reorder them and send the new order. Tapping a question fetches it and opens a popup or activity
 * for the answer, and finishing validates the form before switching mode and saving.
 */
package com.ixvafen.gugu.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.EditImageNewActivity;
import com.ixvafen.gugu.activity.FaceShibieActivity;
import com.ixvafen.gugu.activity.MultipleSelectInterestWorkActivity;
import com.ixvafen.gugu.activity.MultipleSelectWorkActivity;
import com.ixvafen.gugu.activity.PulleyRadioWorkActivity;
import com.ixvafen.gugu.activity.SuibiEditWorkActivity;
import com.ixvafen.gugu.adapter.InfoWorkAdapter;
import com.ixvafen.gugu.adapter.MyAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.GetOldPositionsBean;
import com.ixvafen.gugu.bean.GetWorkCenterBean;
import com.ixvafen.gugu.bean.GetWorkStatusBean;
import com.ixvafen.gugu.bean.ImBean;
import com.ixvafen.gugu.bean.ImageShunxuBean;
import com.ixvafen.gugu.bean.ImagesBean;
import com.ixvafen.gugu.bean.QuesBean;
import com.ixvafen.gugu.callback.OnRecyclerItemClickListener;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.util.Utils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.widget.AnnualSaPopWindow;
import com.ixvafen.gugu.widget.DatPurposePopWindow;
import com.ixvafen.gugu.widget.DeletePopWindow;
import com.ixvafen.gugu.widget.EduPopWindow;
import com.ixvafen.gugu.widget.HeightPopWindow;
import com.ixvafen.gugu.widget.LivePopWindow;
import com.ixvafen.gugu.widget.MarriagePopWindow;
import com.ixvafen.gugu.widget.WeightPopWindow;
import com.ixvafen.gugu.widget.WorkPopWindow;
import com.ixvafen.gugu.widget.dialog.CameraDialog;
import com.ixvafen.gugu.widget.dialog.WorkFriendDialog;
import com.ixvafen.gugu.widget.dialog.WorkFriendInfoDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The class is its own request callback, its own permission callback and the label listener for
 * the question list, so all three kinds of event arrive in methods of this class.
 */
public class ModeWorkFragment extends BaseFragment implements BaseFragment.RequestSuccess, EasyPermissions.PermissionCallbacks, InfoWorkAdapter.LableListen {
    /**
     * Decides how a fetched question (tag 1007) is shown. True opens an in-place popup chosen by
     * card_type, and false opens a full-screen activity. onItemClick sets it, and the
     * education-background tap keeps whatever value it had last, which is false before any label
     * tap.
     */
    private boolean isNewLable = false;

    private AnnualSaPopWindow annualSaPopWindow;
    private WorkPopWindow workPopWindow;
    private ArrayList<QuesBean.DataBean.OptionBean> option = new ArrayList<>();
    private MarriagePopWindow marriagePopWindow;
    /**
     * Copied from the latest question reply (tag 1007) and handed to the popup or activity that
     * collects the answer.
     */
    private String min, max, avg, unit, content, question;
    private int type;
    private int quesId;
    /**
     * Card type of the last tapped label. In the 1007 handler, 1, 2, 3 and 4 pick a popup, and
     * onItemClick treats 9999 as the activity path.
     */
    private int card_type;
    private String lable;


    //相册 适配器
    private List<GetWorkCenterBean.DataBean.UserBean.ImagesBean> imageurls = new ArrayList<>();
    /**
     * Backing list of the grid adapter: the server photos come first, followed by placeholders up
     * to six slots. An empty image path marks a free slot for the click, long-press and move
     * handlers alike.
     */
    private List<ImagesBean> all_imageurls = new ArrayList<>();
    /**
     * True when the work center returned at least one photo; the finish button refuses to save
     * while it is false.
     */
    private boolean isPhoto;
    /**
     * onMove assigns it the same list object as all_imageurls, so it reads the reordered list
     * itself rather than a copy.
     */
    private List<ImagesBean> imageurlBeans = new ArrayList<>();
    private String imgIds, thumb, intro, userName;
    private boolean isSave = false;
    private int position;
    /**
     * Sent as isFirst 1 or 0 with the next upload; it is true when the tapped slot was position 0.
     */
    private boolean isFirst = false;
    private String img1;

    /**
     * Read from shared preferences in initView. When it is empty, the initial loads in initView
     * and onResume are skipped.
     */
    private String memberId;
    private DeletePopWindow deletePopWindow;
    private MyAdapter adapter;
    private StringBuffer s_artwork;
    private StringBuffer s_thumb;
    private int num;
    private int counter;
    private ItemTouchHelper mItemTouchHelper;
    private InfoWorkAdapter infoAdapter;

    private HeightPopWindow heightPopWindow;
    private WeightPopWindow weightPopWindow;
    private EduPopWindow eduPopWindow;
    private LivePopWindow livePopWindow;
    private DatPurposePopWindow purposePopWindow;

    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_about_me)
    EditText etAboutMe;
    @BindView(R.id.re_AddWorkPos)
    RelativeLayout reAddWorkPos;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.txt_wancheng)
    TextView txtWancheng;
    @BindView(R.id.txt_AddWorkPos)
    TextView txtAddWorkPos;
    @BindView(R.id.rev_im)
    SwipeRecyclerView revIm;
    @BindView(R.id.txtxingxiangzhao1)
    TextView txtxingxiangzhao1;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.txtZishuxianzhi)
    TextView txtZishuxianzhi;
    @BindView(R.id.txtzishu_ziwojieshao)
    TextView txtzishuZiwojieshao;
    @BindView(R.id.et_EduBg)
    TextView etEduBg;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.llOpen)
    LinearLayout llOpen;
    @BindView(R.id.txt_tittle)
    TextView txtTittle;
    /**
     * Set in getLayoutId, so setUserVisibleHint switches views only after the layout has been
     * chosen.
     */
    private boolean isPrepared;
    /**
     * Length-overflow flags for the nickname and the intro. While either is true, the finish
     * button only shows a toast.
     */
    private boolean iszishu, iszishu2;
    @BindView(R.id.txtOpen)
    TextView txtOpen;
    /**
     * Work history from the tag 1009 reply; it is cleared and refilled whenever that reply has
     * entries.
     */
    private List<GetOldPositionsBean.DataBean.WorkHistoryBean> list = new ArrayList<>();
    /**
     * Questions from the work center reply. They are scanned for question 19 to fill the education
     * field.
     */
    private List<GetWorkCenterBean.DataBean.QuestionBean> listP = new ArrayList<>();

    public ModeWorkFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ModeWorkFragment.
     */
    public static ModeWorkFragment newInstance(String param1, String param2) {
        // Stores both strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2 so the
        // platform can restore them when it recreates the fragment.
        ModeWorkFragment fragment = new ModeWorkFragment();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM1", param1);
        args.putString("ARG_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Marking the fragment prepared here lets a later visibility call switch the mode views
        // without touching an unbound layout.
        isPrepared = true;
        return R.layout.fragment_mode_work;
    }

    @Override
    public void initView() {
        memberId = (String) SPUtils.get(getActivity(), "memberId", "");
        // ToolsUtils sets up the question list, while the photo grid below gets a three-column
        // GridLayoutManager.
        ToolsUtils.initRecycleView(getActivity(), mRecyclerView);
        if (!StringUtils.isEmpty(memberId)) {
            // Its reply (tag 1001) fills the nickname, the photo grid and the question list.
            GetWorkCenter();
        }
        revIm.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        //监听热门职业
        drag();

        //监听昵称
        etNickname.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Counts in getTextLength units, so 12 allows twelve Latin characters or six CJK
                // ones. For example, 11 units already present plus one CJK character gives 13 and
                // raises the flag.
                if (getTextLength(dest.toString()) + getTextLength(source.toString()) > 12) {
                    iszishu = true;
                    txtZishuxianzhi.setVisibility(View.VISIBLE);
                } else {
                    iszishu = false;
                    txtZishuxianzhi.setVisibility(View.INVISIBLE);
                }
                // Returning null keeps the typed text unchanged, so overflowing input is still
                // accepted and only flagged for the finish check.
                return null;
            }
        }});

        //监听相性招募自我介绍
        etAboutMe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts UTF-16 chars, unlike the weighted nickname count. At 53 or more the
                // counter turns red and finishing is blocked.
                if (s.length() > 52) {
                    iszishu2 = true;
                    txtzishuZiwojieshao.setText("" + s.length());
                    txtzishuZiwojieshao.setTextColor(getResources().getColor(R.color.red));
                } else {
                    iszishu2 = false;
                    txtzishuZiwojieshao.setText("" + s.length());
                    txtzishuZiwojieshao.setTextColor(getResources().getColor(R.color.text_gray));
                }

            }
        });
    }

    /**
     * Weights each char: values up to 0xFF count 1 and anything higher counts 2. For example, two
     * Latin letters plus one CJK character give 1 + 1 + 2 = 4, and an empty string gives 0.
     */
    public static int getTextLength(String value) {
        int valueLength = 0;

        for (int i = 0; i < value.length(); i++) {
            char temp = value.charAt(i);

            if (temp <= 0xFF) {
                valueLength += 1;
            } else {
                valueLength += 2;
            }
        }

        return valueLength;
    }

    /**
     * Builds the upload parameters from memberId, isFirst as 1 or 0 and the common() entries. args
     * is computed by GeneralUtil.encryptParams over those entries and put in last, so it does not
     * cover itself.
     */
    public Map<String, String> map() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        if (isFirst) {
            map.put("isFirst", "1");
        } else {
            map.put("isFirst", "0");
        }
        map.putAll(common());
        map.put("args", GeneralUtil.encryptParams(map));
        return map;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Forcing the hint to true before super runs the mode check once the activity exists, even
        // when nothing else sets the hint.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Views change only when the layout is prepared and the page is visible. An empty mode, or
        // the article mode, leaves both views as they were.
        if (isPrepared && isVisibleToUser) {
            String mode = (String) SPUtils.get(BaseApp.getInstance(), "mode", "");
            if (!StringUtils.isEmpty(mode)) {
                if ("article".equals(mode)) {
                    // article mode leaves both views as they are
                } else if ("love".equals(mode)) {
                    // Love mode shows the open panel and hides the form until a status or
                    // mode-change reply reveals it.
                    llOpen.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);

                } else if ("friend".equals(mode)) {
                    scrollView.setVisibility(View.VISIBLE);
                    llOpen.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Finishing checks in this order: nickname overflow, intro overflow, empty nickname (dialog
     * 1), empty work position (dialog 2) and no photos (dialog 3). Only when all pass are the mode
     * and the profile saved and the activity closed.
     */
    @OnClick({R.id.txt_wancheng, R.id.txtOpen, R.id.re_AddEduBg, R.id.re_AddWorkPos})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_AddEduBg:
                // Question 19 is the one whose answer the work center reply writes into etEduBg.
                quesId = 19;
                getUserInfo(quesId);
                break;
            case R.id.txt_wancheng:
                if (iszishu) {
                    T.showShort(getActivity(), getResources().getString(R.string.nichengchaozishu1));
                } else if (iszishu2) {
                    T.showShort(getActivity(), getResources().getString(R.string.ziwojieshaozishu));
                } else if (!TextUtils.isEmpty(etNickname.getText().toString())) {
                    if (!TextUtils.isEmpty(txtAddWorkPos.getText().toString())) {
                        if (isPhoto) {
                            userName = etNickname.getText().toString().trim();
                            intro = etAboutMe.getText().toString().trim();
                            // Both requests are posted and the activity finishes at once, without
                            // waiting for their replies.
                            ChangeUserSelectMode(1);
                            saveInfo();
                            getActivity().finish();
                        } else {
                            dialogshow(3);
                        }

                    } else {
                        dialogshow(2);
                    }

                } else {
                    dialogshow(1);
                }
                break;
            case R.id.txtOpen:
                // The status reply (tag 1029) decides whether to switch mode directly or show the
                // explanation dialog first.
                GetWorkStatus();
                break;
        }
    }

    private void getNickName() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Const.Url.NICKNAME, 1004, map, this);

    }

    /**
     * Concatenating with an empty string turns a null name or intro into the text null. The
     * success switch has no case for tag 1005, so the reply changes nothing on screen.
     */
    private void saveInfo() {
        Map map = new HashMap();
        map.put("memberId", memberId);
        map.put("userName", userName + "");
        map.put("intro", intro + "");
        Post(Const.Url.SaveWorkIntroAndUserName, 1005, map, this);
    }

    /**
     * 改变用户的模式
     */
    private void ChangeUserSelectMode(int type) {
        // Each shown caller passes 1. The reply (tag 1010) records mode 1 through Utils.setMode
        // and shows the form.
        Map map = new HashMap();
        map.put("memberId", memberId + "");
        map.put("type", type + "");
        Post(Const.Url.ChangeUserSelectMode, 1010, map, this);
    }

    /**
     * GetWorkStatus
     */
    private void GetWorkStatus() {
        // The reply is tag 1029, which checks the returned status.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Const.Url.GetWorkStatus, 1029, map, this);
    }

    /**
     * 获取工作中心的信息
     */
    private void GetWorkCenter() {
        // The reply is tag 1001. Deletions, reorders, answers and verification results all end by
        // calling this again.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Const.Url.GetWorkCenter, 1001, map, this);
    }

    /**
     * Rebuilds all_imageurls and a fresh MyAdapter from the reply. With photos it copies them and
     * pads with blanks, so 2 photos get 4 placeholders. With none it makes six placeholders, and
     * more than six photos get no padding because the loop bound is then negative.
     */
    private void userInfo(GetWorkCenterBean getWorkCenterBean) {
        if (!StringUtils.isEmpty(getWorkCenterBean.getData().getUser().getImages())) {
            isPhoto = true;
            // clear acts on the previous list objects before imageurls is pointed at the list
            // inside the reply.
            imageurls.clear();
            all_imageurls.clear();
            imageurls = getWorkCenterBean.getData().getUser().getImages();
            for (int n = 0; n < imageurls.size(); n++) {
                // Each server image is copied into an ImagesBean because the grid adapter works
                // with that type.
                ImagesBean addimg = new ImagesBean();
                addimg.setImagepath(imageurls.get(n).getImagepath());
                addimg.setImgId(imageurls.get(n).getImgId());
                addimg.setThumbpath(imageurls.get(n).getThumbpath());
                all_imageurls.add(addimg);
            }
            for (int b = 0; b < 6 - imageurls.size(); b++) {
                ImagesBean addimg = new ImagesBean();
                addimg.setImagepath("");
                all_imageurls.add(addimg);
            }
            etAboutMe.setText(getWorkCenterBean.getData().getUser().getIntro());
            adapter = new MyAdapter(getActivity(), all_imageurls);
            revIm.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            isPhoto = false;
            all_imageurls.clear();
            for (int b = 0; b < 6; b++) {
                ImagesBean addimg = new ImagesBean();
                addimg.setImagepath("");
                all_imageurls.add(addimg);
            }
            etAboutMe.setText(getWorkCenterBean.getData().getUser().getIntro());
            adapter = new MyAdapter(getActivity(), all_imageurls);
            revIm.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The type picks the dialog's message. Go only closes the dialog so the user can fix the form,
     * while Cancel switches to mode 1 anyway and closes the activity.
     */
    public void dialogshow(int type) {
        final WorkFriendInfoDialog dialog = new WorkFriendInfoDialog(getContext(), type);
        dialog.txtGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.txt_Cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ChangeUserSelectMode(1);
                getActivity().finish();
            }
        });
        dialog.show();
    }

    /**
     * Wires tap, long-press and drag handling onto the photo grid. mItemTouchHelper is assigned
     * after the click listener is added, which works because the long-press callback only reads it
     * once a touch arrives.
     */
    public void drag() {
        revIm.addOnItemTouchListener(new OnRecyclerItemClickListener(revIm) {
            @Override
            public void onItemClick(final RecyclerView.ViewHolder vh) {
                // A filled slot other than the first offers deletion. The first slot, or any empty
                // slot, opens the picker instead, so position 0 is never offered for deletion.
                if (vh.getLayoutPosition() != 0 && !all_imageurls.get(vh.getLayoutPosition()).getImagepath().equals("")) {
                    if (deletePopWindow == null) {
                        deletePopWindow = new DeletePopWindow(getActivity());
                    }
                    deletePopWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    deletePopWindow.setDetermineListen(new DeletePopWindow.determineListen() {
                        @Override
                        public void onItemClick() {
                            deletePopWindow.dismiss();
                            Map map = new HashMap();
                            map.put("memberId", memberId);
                            // The image id is read when the user confirms, using the holder's
                            // layout position at that moment.
                            map.put("imgId", all_imageurls.get(vh.getLayoutPosition()).getImgId() + "");
                            // The reply (tag 1003) only reloads the work center, which rebuilds
                            // the grid.
                            Post(Const.Url.DelWorkImg, 1003, map, ModeWorkFragment.this);

                        }
                    });
                } else {
                    // 拍照
                    if (vh.getLayoutPosition() == 0) {
                        // Remembered so the following upload sends isFirst 1 for the leading slot.
                        isFirst = true;
                    } else {
                        isFirst = false;
                    }
                    // The tapped slot is kept in the field because the picker result arrives
                    // later, in onActivityResult.
                    position = vh.getLayoutPosition();
                    requestPermissions(vh.getLayoutPosition());

                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Only filled slots can be dragged. Dragging starts here because long-press
                // dragging is turned off in the callback.
                if (!all_imageurls.get(vh.getLayoutPosition()).getImagepath().equals("")) {
                    //拖拽
                    mItemTouchHelper.startDrag(vh);
                    //获取系统震动服务
                    Vibrator vib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);//震动70毫秒
                    vib.vibrate(70);
                    // Stops the enclosing scroll view from taking over the gesture during the
                    // drag; clearView hands the gesture back.
                    revIm.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });
        //拖拽监听
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //dragFlags 表示拖动的方向 swipeFlags 表示滑动的方向
                final int dragFlags;
                // The photo grid uses a GridLayoutManager, so it can be dragged in all four
                // directions.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                /*
                 *swipeFlags的值为0，所以不会回调onSwiped 不能实现滑动功能
                 * */
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }


            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
                //从什么位置拖动到什么位置
                imgIds = "";
                thumb = "";
                s_artwork = new StringBuffer();
                s_thumb = new StringBuffer();
                num = 0;
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = viewHolder1.getAdapterPosition();
                // A move onto a blank slot changes nothing, so photos stay packed ahead of the
                // placeholders.
                if (!all_imageurls.get(toPosition).getImagepath().equals("")) {
                    // Adjacent swaps shift the items in between. Moving 0 to 2 swaps (0,1) and
                    // then (1,2), so the item lands at 2 and the other two move back one place.
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
//                        数组的移动
                            Collections.swap(all_imageurls, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
//                        数组的移动
                            Collections.swap(all_imageurls, i, i - 1);
                        }
                    }
                    // The adapter shares all_imageurls, so it only needs to be told about the move
                    // that has already been made in the list.
                    adapter.notifyItemMoved(fromPosition, toPosition);
                    imageurlBeans = all_imageurls;

                    // The bound reduces to imageurls.size(), so only the server photos are joined,
                    // each followed by a comma; paths a, b and c give a,b,c, with a trailing
                    // comma.
                    for (int n = 0; n < all_imageurls.size() - (all_imageurls.size() - imageurls.size()); n++) {
                        s_artwork.append(imageurlBeans.get(n).getImagepath() + ",");
                    }

                    imgIds = s_artwork.toString();

                    // Thumbnails are joined in the same order and with the same count, so the two
                    // strings line up entry by entry.
                    for (int n = 0; n < all_imageurls.size() - (all_imageurls.size() - imageurls.size()); n++) {
                        s_thumb.append(imageurlBeans.get(n).getThumbpath() + ",");
                    }

                    thumb = s_thumb.toString();

                    // The order is sent only when StringUtils.num, given imgIds and https, returns
                    // the number of server photos. The reply is tag 1002.
                    if (StringUtils.num(imgIds, "https") == imageurls.size()) {

                        Map map = new HashMap();
                        map.put("memberId", memberId);
                        map.put("imgIds", imgIds + "");
                        map.put("thumbpath", thumb + "");
                        Post(Const.Url.ChangeWorkOrders, 1002, map, ModeWorkFragment.this);

                    }
                }
                // Returns true even when the target slot was blank and nothing moved.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);

            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Resets any background the drag changed.
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                revIm.getParent().requestDisallowInterceptTouchEvent(false);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                //是否开启长按item拖拽
                return false;
            }

        });
        mItemTouchHelper.attachToRecyclerView(revIm);
    }

    @Override
    public void sendSuccessResultCallback(int index, String json) {
        QuesBean quesBean;
        Gson gson = new Gson();
        switch (index) {
            case 1029:
                GetWorkStatusBean getWorkStatusBean = gson.fromJson(json, GetWorkStatusBean.class);
                if (getWorkStatusBean != null && getWorkStatusBean.getData() != null) {
                    // Status 1 switches mode at once. Any other status shows a dialog whose Go
                    // button reveals the form locally, without sending a mode request.
                    if (getWorkStatusBean.getData().getStatus() == 1) {
                        ChangeUserSelectMode(1);
                    } else {
                        final WorkFriendDialog dialog = new WorkFriendDialog(0, getContext());
                        dialog.txtGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                llOpen.setVisibility(View.GONE);
                                scrollView.setVisibility(View.VISIBLE);
                            }
                        });
                        dialog.show();
                    }
                }
                break;
            case 1001:
                GetWorkCenterBean getWorkCenterBean = gson.fromJson(json, GetWorkCenterBean.class);
                if (getWorkCenterBean != null) {
                    if (getWorkCenterBean.getData() != null) {
                        //用户信息
                        if (!TextUtils.isEmpty(getWorkCenterBean.getData().getUser().getUserName())) {
                            etNickname.setText(getWorkCenterBean.getData().getUser().getUserName());
                        }
                        //相册
                        userInfo(getWorkCenterBean);
                        //问卷
                        if (getWorkCenterBean.getData().getQuestion() != null) {
                            listP.clear();
                            listP.addAll(getWorkCenterBean.getData().getQuestion());
                            // Only question 19 feeds the education field. If several entries
                            // match, the last one with a non-empty answer wins.
                            for (int i = 0, len = listP.size(); i < len; i++) {
                                if (listP.get(i).getQuestionId() == 19) {
                                    if (!TextUtils.isEmpty(listP.get(i).getAnswer())) {
                                        etEduBg.setText(listP.get(i).getAnswer());
                                    }
                                }
                            }
                            // The adapter reports taps back through onItemClick, which fetches
                            // that question.
                            infoAdapter = new InfoWorkAdapter(getWorkCenterBean.getData().getQuestion(), getActivity(), this);
                            mRecyclerView.setAdapter(infoAdapter);
                            infoAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;

            case 1002:
                ImageShunxuBean imageShunxuBean = gson.fromJson(json, ImageShunxuBean.class);
                if (imageShunxuBean != null) {
                    if (imageShunxuBean.getData() != null) {
                        // Senior verification is checked before the plain one. Both open the face
                        // activity with request code 1001, whose result reloads the work center;
                        // otherwise the center reloads right away.
                        if (imageShunxuBean.getData().getSeniorVerify() == 1) {
                            Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
                            intent.putExtra("toor", 0);
                            intent.putExtra("Verify", 0);
                            intent.putExtra("fanhui", 1);
                            intent.putExtra("seniorVerify", 1);
                            startActivityForResult(intent, 1001);
                        } else if (imageShunxuBean.getData().getIsVerify() == 1) {
                            Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
                            intent.putExtra("toor", 0);
                            intent.putExtra("Verify", 0);
                            intent.putExtra("fanhui", 1);
                            startActivityForResult(intent, 1001);
                        } else {
                            GetWorkCenter();
                        }
                    } else {
                        GetWorkCenter();
                    }
                } else {
                    GetWorkCenter();
                }
                break;
            case 1003:
                // After a deletion, the grid is rebuilt from the server's list.
                GetWorkCenter();
                break;
            case 1007:
                quesBean = gson.fromJson(json, QuesBean.class);
                if (quesBean != null) {
                    min = quesBean.getData().getMin();
                    max = quesBean.getData().getMax();
                    avg = quesBean.getData().getAvg();
                    unit = quesBean.getData().getUnit();
                    content = quesBean.getData().getContent();
                    question = quesBean.getData().getQuestion();
                    type = quesBean.getData().getType();
                    // On the popup path, type and card_type must match one of the cases. A
                    // card_type outside 1 to 4, or card_type 3 with a type other than 3, shows
                    // nothing.
                    if (isNewLable) {
                        //包含spinner的TextView 一般有spinner
                        if (3 == type && 3 == card_type) {
                            range(min, max, avg, unit, question);
                        } else {
                            //填空 TextView一般有editText
                            if (1 == card_type) {
                                fillIn(question, content);
                            } else if (2 == card_type) {
                                fillScroll(min, max, avg, unit, question, content);
                            } else if (4 == card_type) {
                                //单选
                                if (!StringUtils.isEmpty(quesBean.getData().getOption())) {
                                    buttonOnlick(question, quesBean.getData().getOption());
                                }
                            }
                        }
                    } else {
                        // On the activity path, the question titled 兴趣 gets the interest
                        // multi-select screen and other questions are routed by type. All of these
                        // screens use request code 200, whose result reloads the work center.
                        if (!TextUtils.isEmpty(quesBean.getData().getQuestion())) {
                            if (quesBean.getData().getQuestion().equals("兴趣")) {
                                Intent intent = new Intent(getActivity(), MultipleSelectInterestWorkActivity.class);
                                intent.putExtra("question", question);
                                intent.putExtra("quesId", quesId + "");
                                startActivityForResult(intent, 200);
                            } else {
                                // Types other than 1 to 4 open nothing.
                                switch (type) {
                                    case 1:
                                    case 3:
                                        Intent intent = new Intent(getActivity(), PulleyRadioWorkActivity.class);
                                        intent.putExtra("min", min);
                                        intent.putExtra("max", max);
                                        intent.putExtra("unit", unit);
                                        intent.putExtra("question", question);
                                        intent.putExtra("quesId", quesId + "");
                                        // Options are passed only when present. The cast relies on
                                        // Gson building List fields as ArrayList.
                                        if (!StringUtils.isEmpty(quesBean.getData().getOption())) {
                                            option = (ArrayList<QuesBean.DataBean.OptionBean>) quesBean.getData().getOption();
                                            intent.putExtra("option", option);
                                        }
                                        startActivityForResult(intent, 200);
                                        break;
                                    case 2:
                                        Intent intent1 = new Intent(getActivity(), MultipleSelectWorkActivity.class);
                                        intent1.putExtra("question", question);
                                        intent1.putExtra("quesId", quesId + "");
                                        startActivityForResult(intent1, 200);
                                        break;
                                    case 4:
                                        Intent intent2 = new Intent(getActivity(), SuibiEditWorkActivity.class);
                                        intent2.putExtra("question", question);
                                        intent2.putExtra("quesId", quesId + "");
                                        startActivityForResult(intent2, 200);
                                        break;
                                }
                            }
                        }
                    }
                }
                break;
            case 1008:

                // An answer was saved, so the question list is shown and refilled through a
                // reload.
                mRecyclerView.setVisibility(View.VISIBLE);
                GetWorkCenter();

                break;
            case 1009:
                GetOldPositionsBean beans = gson.fromJson(json, GetOldPositionsBean.class);
                // The position label comes from entries with status 1 that name a company. If
                // several match, the last wins; company A with work B shows A-B, and an empty work
                // shows only A.
                if (beans != null && beans.getData() != null && beans.getData().getWorkHistory() != null && beans.getData().getWorkHistory().size() > 0) {
                    list.clear();
                    list.addAll(beans.getData().getWorkHistory());
                    for (int i = 0, len = list.size(); i < len; i++) {
                        if (list.get(i).getStatus() == 1) {
                            if (!TextUtils.isEmpty(list.get(i).getCompany())) {
                                if (!TextUtils.isEmpty(list.get(i).getWork())) {
                                    txtAddWorkPos.setText(list.get(i).getCompany() + "-" + list.get(i).getWork());
                                } else {
                                    txtAddWorkPos.setText(list.get(i).getCompany());
                                }
                            }
                        }
                    }
                }
                break;
            case 1010:
                // Mode 1 is recorded before the form replaces the open panel.
                Utils.setMode(1);
                llOpen.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                break;
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the platform's result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Camera plus both storage permissions; all of them must be held before the picker opens.
     */
    private String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * When all permissions are held, TextUtil.config receives 10086, the request code that
     * onActivityResult treats as a picked image. Otherwise the system prompt is shown under
     * request code 1023.
     */
    private void requestPermissions(int index) {
        // Check for camera and storage permissions
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            //用户原来已经授权
            TextUtil.config(this, 10086, true);
        } else {
            //用户没有授权过
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.Please_open_permission), 1023, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial does nothing more; only a permanent denial offers a shortcut to the app's
        // settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            final CameraDialog cameraDialog = new CameraDialog(getActivity());
            cameraDialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cameraDialog.dismiss();
                    Intent localIntent = new Intent();
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // From API 9, the app details screen is opened by package URI; the older
                    // branch targets the settings app's component directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                        localIntent.setAction(Intent.ACTION_VIEW);
                        localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        localIntent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
                    }
                    startActivity(localIntent);
                }
            });
            cameraDialog.show();
        }
    }

    @Override
    public void onItemClick(int position, int type, int id, String content, String question) {
        lable = content;
        card_type = type;
        quesId = id;
        if (quesId == 7 || quesId == 34) {
            if (type == 9999) {
                isNewLable = false;
                getUserInfo(id);
            } else {
                isNewLable = true;
                getUserInfo(id);
            }
        } else {
            if (type == 9999) {
                isNewLable = false;
                getUserInfo(id);
            } else {
                isNewLable = true;
                getUserInfo(id);
            }
        }
    }


    /**
     * Fetches the definition of one question. The reply is tag 1007, which reads isNewLable and
     * card_type to choose the editor.
     */
    private void getUserInfo(int id) {
        Map map = new HashMap();
        map.put("memberId", memberId + "");
        map.put("questionId", id + "");
        Post(Const.Url.GetOneWorkQuestion, 1007, map, this);
    }

    //选择多个
    private void fillScroll(String min, String max, String avg, String unit, String question, String content) {
        // A new popup is built for every question, so it reflects the latest values from the
        // reply.
        eduPopWindow = new EduPopWindow(getActivity(), min, max, avg, unit, question, content);
        eduPopWindow
                .showAtLocation(root, Gravity.CENTER, 0, 0);
        eduPopWindow.setDetermineListen(new EduPopWindow.determineListen() {
            @Override
            public void onItemClick(String optionId, String value) {
                // The answer is sent as the option id, the separator #$# and the value; 3 and x
                // give 3#$#x. Reply tag 1008 reloads the list.
                String optionIds = optionId + "#$#" + value;
                Map map = new HashMap();
                map.put("memberId", memberId + "");
                map.put("questionId", quesId + "");
                map.put("optionId", optionIds);
                Post(Const.Url.ReplyWork, 1008, map, ModeWorkFragment.this);
            }
        });
    }

    private void fillIn(String question, String content) {
        workPopWindow = new WorkPopWindow(getActivity(), question, content);
        workPopWindow
                .showAtLocation(root, Gravity.CENTER, 0, 0);
        workPopWindow.setDetermineListen(new WorkPopWindow.determineListen() {
            @Override
            public void onItemClick(String optionId, String value) {
                // Uses the same optionId#$#value encoding as fillScroll, so the server receives
                // both answer shapes in one format.
                String optionIds = optionId + "#$#" + value;
                Map map = new HashMap();
                map.put("memberId", memberId + "");
                map.put("questionId", quesId + "");
                map.put("optionId", optionIds);
                Post(Const.Url.ReplyWork, 1008, map, ModeWorkFragment.this);
            }
        });
    }

    private void buttonOnlick(String question, List<QuesBean.DataBean.OptionBean> optionBeans) {
        annualSaPopWindow = new AnnualSaPopWindow(getActivity(), question, optionBeans);
        annualSaPopWindow
                .showAtLocation(root, Gravity.CENTER, 0, 0);
        annualSaPopWindow.setDetermineListen(new AnnualSaPopWindow.determineListen() {
            @Override
            public void onItemClick(int optionId) {
                // A single choice sends only the chosen option id, with no separator or value.
                Map map = new HashMap();
                map.put("memberId", memberId + "");
                //问卷id
                map.put("questionId", quesId + "");
                //选项id
                map.put("optionId", optionId + "");
                Post(Const.Url.ReplyWork, 1008, map, ModeWorkFragment.this);
            }
        });
    }

    private void range(String min, String max, String avg, String unit, String question) {
        heightPopWindow = new HeightPopWindow(getActivity(), min, max, avg, unit, question);
        heightPopWindow
                .showAtLocation(root, Gravity.CENTER, 0, 0);
        heightPopWindow.setDetermineListen(new HeightPopWindow.determineListen() {
            @Override
            public void onItemClick(String value) {
                // The range popup returns only a value, and that value goes in the optionId field.
                Map map = new HashMap();
                map.put("memberId", memberId + "");
                map.put("questionId", quesId + "");
                map.put("optionId", value);
                Post(Const.Url.ReplyWork, 1008, map, ModeWorkFragment.this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume with a stored member, so the work position label is refreshed each
        // time the fragment comes back.
        if (!StringUtils.isEmpty(memberId)) {
            GetOldPositions();
        }
    }

    /**
     * GetOldPositions
     */
    private void GetOldPositions() {
        Map map = new HashMap();
        map.put("memberId", memberId + "");
        Post(Const.Url.GetOldPositions, 1009, map, ModeWorkFragment.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 comes from the face activity, 200 from the question activities and 10086
        // from the picker; 99 shares the plain reload.
        switch (requestCode) {
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    // A data_return of 1 reloads here, and the fall-through into the next cases
                    // reloads once more.
                    String returnedData = data.getStringExtra("data_return");
                    if (!TextUtils.isEmpty(returnedData)) {
                        if (returnedData.equals("1")) {
                            GetWorkCenter();
                        }
                    }
                }
                // falls through: the work center is always reloaded afterwards
            case 200:
            case 99:
                GetWorkCenter();
                break;
            case 10086:
                // A cancelled pick returns no data, so nothing is uploaded.
                if (data != null) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item's cut path is uploaded, under the form field
                    // img1.
                    img1 = selectList.get(0).getCutPath();
                    showLoading(getResources().getString(R.string.uploading));
                    // Posts the file with the map() parameters, which carry isFirst, and the token
                    // headers. The loading indicator is hidden on both success and error.
                    OkHttpUtils.post().addFile("img1", img1, new File(selectList.get(0).getCutPath()))
                            .params(map()).headers(tokenMap()).url(Const.Url.UploadWorkImg)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    hideLoading();
                                    toastShow(e.getMessage());
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    hideLoading();
                                    ImBean imBean = new Gson().fromJson(response, ImBean.class);
                                    if (imBean != null) {
                                        // Code 4001 only shows the server's message. Code 200 with
                                        // data goes through the same verification choice as the
                                        // reorder reply.
                                        if (imBean.getCode() == 4001) {
                                            toastShow(imBean.getMsg());
                                        }
                                        if (imBean.getCode() == 200) {
                                            if (imBean.getData() != null) {
                                                if (imBean.getData().getSeniorVerify() == 1) {
                                                    Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
                                                    intent.putExtra("toor", 0);
                                                    intent.putExtra("Verify", 0);
                                                    intent.putExtra("fanhui", 1);
                                                    intent.putExtra("seniorVerify", 1);
                                                    startActivityForResult(intent, 1001);
                                                } else if (imBean.getData().getIsVerify() == 1) {
                                                    Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
                                                    intent.putExtra("toor", 0);
                                                    intent.putExtra("Verify", 0);
                                                    intent.putExtra("fanhui", 1);
                                                    startActivityForResult(intent, 1001);
                                                } else {
                                                    GetWorkCenter();
                                                }
                                            }
                                        }
                                    }
                                }
                            });

                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host must be an EditImageNewActivity, because the cast fails for any other activity.
        // The listener registered here is removed again in onDestroy.
        super.onCreate(savedInstanceState);
        ((EditImageNewActivity) getActivity())
                .registerMyTouchListener(mMyTouchListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((EditImageNewActivity) getActivity())
                .unRegisterMyTouchListener(mMyTouchListener);
    }

    private EditImageNewActivity.MyTouchListener mMyTouchListener;
}
