/*
 * A full-screen screen where a member picks one of three match modes and sets search filters
 * (distance, age range, gender, keyword, location), then submits them. It loads stored member and
 * location values, fetches saved filters (request 1001) and the keyword list (request 1004), and
 * routes every response through onResult by request code. Pager swipes and control changes write
 * into the shared setInfo bean, and submitFilter reads it along with the seek bars. Choosing a
 * mode in a fragment stores the mode, posts the filter (request 1002), and on success restarts
 * HomeActivity as a fresh task. Entry and exit use a circular reveal on rv_ct.
 */
package com.ixvafen.gugu.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.jaygoo.widget.RangeSeekBar;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.LimitedKeywordAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.BuyPagerAdapter;
import com.ixvafen.gugu.bean.KeywordBeans;
import com.ixvafen.gugu.bean.MyAddressBean;
import com.ixvafen.gugu.bean.SetInfoBean;
import com.ixvafen.gugu.fragment.ModeFragment;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.ContractResUtils;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.XHorizontalListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

/**
 * Acts as its own network ResultListener, so each request passes this and its code, and the reply
 * comes back into onResult.
 */
public class ModeActivity extends BasesActivity implements BasesActivity.ResultListener{

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;
    @BindView(R.id.sb_distance)
    RangeSeekBar mSbDistance;
    @BindView(R.id.sb_age)
    RangeSeekBar mSbAge;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_man)
    TextView mTvMan;
    @BindView(R.id.tv_woman)
    TextView mTvWoman;
    @BindView(R.id.tv_both)
    TextView mTvBoth;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.rl_2)
    RelativeLayout rl_2;
    @BindView(R.id.rl_3)
    RelativeLayout rl_3;
    @BindView(R.id.rl_4)
    RelativeLayout rl_4;

    private String memberId;
    private String longitude;
    private String latitude;
    private String country;
    private String city;
    private String street;
    /**
     * Starts true because the option rows are shown on entry, so the first arrow tap hides them.
     */
    private boolean optionsExpande = true; //展开
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.tv_location)
    TextView mTvLocation;

    /**
     * Stays null until the 1001 reply is parsed; most handlers return early or skip their write
     * while it is null, so taps before loading do nothing.
     */
    private SetInfoBean setInfo;

    @BindView(R.id.xhv_keyword)
    XHorizontalListView xhvKeyword;
    private LimitedKeywordAdapter keywordAdapter;
    /**
     * Starts as an empty list, so it can only become non-empty in the 1004 branch, which assigns
     * keywordAdapter at the same time; later code relies on this to use the adapter without a null
     * check.
     */
    private List<KeywordBeans.DataBean.KeywordBean> keywords = new ArrayList<>();
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.lin_sex)
    LinearLayout linSex;
    @BindView(R.id.lin_keywored)
    LinearLayout linKeywored;
    /**
     * Keyword id as a string, sent as-is in submitFilter; set by a list tap, by selectKeyword
     * matching the saved keyword, or by the KeyWordsActivity result.
     */
    private String keywordsId;
    @BindView(R.id.rv_ct)
    View rv_ct;
    @BindView(R.id.im_right)
    ImageView imRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mode;
    }

    @Override
    protected void initView() {
        // Each value is read from stored preferences with an empty-string default; longitude,
        // latitude and street can later be replaced by a location pick.
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        longitude = (String) SpUtils.getValue(this, "lon", "");
        latitude = (String) SpUtils.getValue(this, "lat", "");
        country = (String) SpUtils.getValue(this, "country", "");
        city = (String) SpUtils.getValue(this, "city", "");
        street = (String) SpUtils.getValue(this, "street", "");
        initViewPager();
        initRangeListeners();
        bindGenderClicks();
        // The two requests run independently and can return in either order, so both reply
        // branches end in selectKeyword, which only acts once both the list and the saved filter
        // exist.
        requestSetInfo();
        requestKeywords();
        // Posted so the reveal runs after layout, when rv_ct has a real width and height for the
        // radius; run directly here, both would still be zero.
        rv_ct.post(new Runnable() {
            @Override
            public void run() {
                animateExit(false);
            }
        });
    }

    private void initRangeListeners() {
        mSbDistance.setOnRangeChangedListener(new com.jaygoo.widget.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {
                // The float is truncated, so a thumb at 37.8 shows "37km"; 0 and anything from 100
                // up get the "<1km" and "100km+" labels, matching fillSetInfo.
                int progress = (int) leftValue;
                if (progress == 0) {
                    mTvDistance.setText("<1km");
                } else if (progress >= 100) {
                    mTvDistance.setText("100km+");
                } else {
                    mTvDistance.setText(progress + "km");
                }

                // Writes into the estate only after it is loaded; submitFilter reads the seek bar
                // itself, so the label and the sent value stay in step either way.
                if (setInfo != null)
                    setInfo.getData().getEstate().setDistance(progress);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {

            }
        });
        mSbAge.setOnRangeChangedListener(new com.jaygoo.widget.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {
                int progressLeft = (int) leftValue;
                int progressRight = (int) rightValue;
                // The right end at 50 stands for "50 and over", so 22 and 50 show "22 - 50+". Age
                // is not written into setInfo here because submitFilter reads both thumbs
                // directly.
                if (progressRight == 50) {
                    mTvAge.setText(progressLeft + " - " + 50 + "+");
                } else {
                    mTvAge.setText(progressLeft + " - " + progressRight);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {

            }
        });
    }

    /**
     * Codes 1, 2 and 3 are the sex values stored in the estate and sent with the filter.
     */
    private void bindGenderClicks() {
        mTvMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSex2(1);
            }
        });

        mTvWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSex2(2);
            }
        });

        mTvBoth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSex2(3);
            }
        });
    }


    private void requestSetInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // Fetched with GET and code 1001; submitFilter posts to the same path with code 1002 to
        // save.
        getRequest(ApiConfig.ApiPaths.searchPreferencesUrl, 1001, map, this);
    }
    private void requestKeywords() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        postRequest(ApiConfig.ApiPaths.keywordsUrl, 1004, map, this);
    }

    /**
     * Does nothing until saved filters have loaded, so a mode chosen before the 1001 reply is
     * stored in AppPrefs but not sent.
     */
    private void submitFilter() {
        if (setInfo == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // Pager index 0 to 2 becomes type 1 to 3, the same numbering updateMode and AppPrefs use.
        map.put("type", (mViewPager.getCurrentItem() + 1) + "");
        map.put("distance", (int) mSbDistance.getLeftSeekBar().getProgress() + "");
        map.put("sex", setInfo.getData().getEstate().getSex() + "");
        map.put("minage", (int) mSbAge.getLeftSeekBar().getProgress() + "");
        map.put("maxage", (int) mSbAge.getRightSeekBar().getProgress() + "");
        // Uses the current fields, which hold either stored values from initView or coordinates
        // from the latest location pick.
        map.put("lng", longitude);
        map.put("lat", latitude);
        map.put("address", setInfo.getData().getEstate().getAddress());
        map.put("addressId", setInfo.getData().getEstate().getAddrid() + "");
        map.put("keywordsId", keywordsId);
        postRequest(ApiConfig.ApiPaths.searchPreferencesUrl, 1002, map, this);
    }

    @Override
    public void onResult(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001:
                setInfo = gson.fromJson(result, SetInfoBean.class);
                if (setInfo != null) {
                    // A member with no stored filter gets an empty one, which the controls fill.
                    if (setInfo.getData().getEstate() == null) {
                        setInfo.getData().setEstate(new SetInfoBean.DataBean.EstateBean());
                    }
                    // Sets the pager page and mode styling before fillSetInfo so the controls are
                    // filled on the matching mode.
                    updateMode(setInfo.getData().getEstate().getType());
                    fillSetInfo();
                }
                break;
            case 1004:
                KeywordBeans keywordBeans = gson.fromJson(result, KeywordBeans.class);
                if (keywordBeans != null) {
                    if (!CommonUtils.isListEmpty(keywordBeans.getData().getKeyword())) {
                        keywords = keywordBeans.getData().getKeyword();
                        keywordAdapter = new LimitedKeywordAdapter(ModeActivity.this, keywords);
                        xhvKeyword.setAdapter(keywordAdapter);
                        xhvKeyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                // Single choice: every keyword is cleared before the tapped one is
                                // marked, and its id becomes the one submitted.
                                for (KeywordBeans.DataBean.KeywordBean keyword : keywords) {
                                    keyword.isSelect = false;
                                }
                                keywords.get(position).setSelect(true);
                                keywordAdapter.notifyDataSetChanged();
                                keywordsId = keywords.get(position).getKeywordsId() + "";

                            }
                        });

                        selectKeyword();

                    }
                }

                break;
            case 1002:
                Bundle mbundle = new Bundle();
                // The mode saved just before submitFilter ran is handed on to HomeActivity under
                // "mode_gif".
                mbundle.putString("mode_gif", AppPrefs.getMode());
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtras(mbundle);
                // These flags clear the existing task so HomeActivity becomes its root; this
                // screen is removed with it rather than by finish.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;


        }
    }

    public void fillSetInfo() {
        if (setInfo.getData().getEstate() != null) {
            // A stored sex other than 1 or 2 highlights the "both" option, as setSex2 treats every
            // other value that way.
            setSex2(setInfo.getData().getEstate().getSex());
            if (setInfo.getData().getEstate().getDistance() == 0) {
                mSbDistance.setProgress(0);
                mTvDistance.setText("<1km");
            } else if (100 <= setInfo.getData().getEstate().getDistance()) {
                mSbDistance.setProgress(100);
                mTvDistance.setText("100km+");
            } else {
                mSbDistance.setProgress(setInfo.getData().getEstate().getDistance());
                mTvDistance.setText(setInfo.getData().getEstate().getDistance() + "km");
            }
            int minage = setInfo.getData().getEstate().getMinage();
            int maxage = setInfo.getData().getEstate().getMaxage();
            // Both ages at zero means no stored range: the label shows "18" and the age bar keeps
            // its layout default.
            if (minage == 0 && maxage == 0) {
                mTvAge.setText("18");
            } else {
                mTvAge.setText(minage + " - " + maxage);
                mSbAge.setProgress(minage, maxage);
            }

            selectKeyword();

        }
    }

    /**
     * Marks the first keyword whose id equals the saved keyword id and stops; other entries keep
     * their flags, so this is meant to run on a freshly loaded list.
     */
    public void selectKeyword(){
        if (CommonUtils.isListEmpty(keywords)){
            return;
        }
        if (setInfo==null || setInfo.getData()==null || setInfo.getData().getKeyword()==null){
            return;
        }
        for (int i = 0; i < keywords.size(); i++) {

            if (keywords.get(i).getKeywordsId() == setInfo.getData().getKeyword().getKeywordsId()) {
                keywords.get(i).setSelect(true);
                keywordAdapter.notifyDataSetChanged();
                keywordsId = keywords.get(i).getKeywordsId() + "";
                break;
            }

        }
    }


    /**
     * Builds three fragments for indices 0 to 2. Selecting a mode in fragment i stores mode i+1
     * and submits, while only swiping through pages just restyles the screen.
     */
    public void initViewPager() {
        List<ModeFragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ModeFragment modeFragment = ModeFragment.newInstance(i);
            modeFragment.setOnModeSelectListener(new ModeFragment.OnModeSelectListener() {
                @Override
                public void onModeSelected(int mode) {
                    AppPrefs.setMode(mode + 1);
                    submitFilter();
                }
            });
            fragmentList.add(modeFragment);
        }
        BuyPagerAdapter mPagerAdapter = new BuyPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        mIndicator.setViewPager(mViewPager);
        // Lets the indicator redraw its dots if the adapter's data changes.
        mPagerAdapter.registerDataSetObserver(mIndicator.getDataSetObserver());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // If updateMode moves the pager, this fires again with the same mode, but the
                // current-item check there stops the loop.
                updateMode(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With clipToPadding off, the 40dp side padding leaves neighbouring pages peeking in at
        // the edges.
        mViewPager.setClipToPadding(false);//子View是否显示padding部分 false：显示
        int padding = DensityUtil.dpToPx(this, 40.0f);
        mViewPager.setPadding(padding, 0, padding, 0);
        mViewPager.setPageMargin(DensityUtil.dpToPx(this, 10.0f));
        // A limit of 3 keeps all three fragments alive, so none is rebuilt when swiping.
        mViewPager.setOffscreenPageLimit(3);//左右保留几页
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 1000) {
            keywordsId = data.getStringExtra("keywordsId");
            // If no keyword matches, first stays 0 and the head of the list is moved back to the
            // front unchanged, with every entry unselected. A match at index 2 of [A, B, C] gives
            // [C, A, B] with C selected.
            int first = 0;
            for (int i = 0; i < keywords.size(); i++) {
                keywords.get(i).setSelect(false);
                if (keywordsId.equals(keywords.get(i).getKeywordsId() + "")) {
                    first = i;
                    keywords.get(first).setSelect(true);
                }
            }
            if (!keywords.isEmpty()) {
                KeywordBeans.DataBean.KeywordBean keywordBean = keywords.remove(first);
                keywords.add(0, keywordBean);
                keywordAdapter.notifyDataSetChanged();
            }
        }
        // The location pick is recognised by result code 1021, whatever request code launched it.
        if (resultCode == 1021 && data != null) {


            MyAddressBean.DataBean.AddressesBean bean = (MyAddressBean.DataBean.AddressesBean) data.getSerializableExtra("bean");
            if (bean != null) {
                longitude = bean.getLng();
                latitude = bean.getLat();
                street = bean.getAddress();
                if (setInfo != null) {
                    setInfo.getData().getEstate().setAddrid(bean.getId());
                    setInfo.getData().getEstate().setAddress(bean.getAddress());
                    // An address id of 0 means no saved address: the label falls back to
                    // "country,city" and the estate address is cleared after being set just above.
                    if (bean.getId() == 0) {
                        mTvLocation.setText(country + "," + city);
                        setInfo.getData().getEstate().setAddress(null);
                    } else {
                        mTvLocation.setText(bean.getAddress());
                    }
                }
            }
        }

    }


    /**
     * Takes a mode of 1 to 3; any other value leaves the pager where it is and only changes the
     * background and location label.
     */
    public void updateMode(int mode) {
        if (setInfo == null) return;
        if (mode > 0) {
            if (mViewPager.getCurrentItem() != mode - 1) {
                mViewPager.setCurrentItem(mode - 1);
            }
        }
        // The background drawable is found by name, so mode 2 loads "shape_mode_bg2".
        rv_ct.setBackgroundResource(ContractResUtils.getDrawableId(this, "shape_mode_bg" + mode));
        // Mode 1 shows the gender row only; mode 2 adds rl_3; mode 3 swaps gender for the keyword
        // row and shows rl_3 and the right icon. Each mode also sets its own status bar colour.
        if (1 == mode) {
            tvLable.setText(getResources().getString(R.string.ChatList_I_Like));
            imRight.setVisibility(View.GONE);
            linSex.setVisibility(View.VISIBLE);
            linKeywored.setVisibility(View.GONE);
            rl_3.setVisibility(View.GONE);
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.c4CE0CB), true);
        } else if (2 == mode) {
            tvLable.setText(getResources().getString(R.string.ChatList_I_Like));
            imRight.setVisibility(View.GONE);
            linSex.setVisibility(View.VISIBLE);
            linKeywored.setVisibility(View.GONE);
            rl_3.setVisibility(View.VISIBLE);
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cFE8A7C), true);
        } else if (3 == mode) {
            tvLable.setText(getResources().getString(R.string.Mode_Selecte_Hot_Keywords));
            imRight.setVisibility(View.VISIBLE);
            linSex.setVisibility(View.GONE);
            linKeywored.setVisibility(View.VISIBLE);
            rl_3.setVisibility(View.VISIBLE);
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary), true);
        }
        // A blank data address shows "country,city"; otherwise the address is shown and also
        // overwrites street.
        if (CommonUtils.isBlank(setInfo.getData().getAddress())) {
            mTvLocation.setText(country + "," + city);
        } else {
            street = setInfo.getData().getAddress();
            mTvLocation.setText(street);
        }
    }

    /**
     * Stores the chosen code, resets all three buttons, then highlights one; any value other than
     * 1 or 2, such as 3, highlights "both".
     */
    public void setSex2(int sex) {
        if (setInfo == null) return;
        setInfo.getData().getEstate().setSex(sex);

        setUnselectedStyle(mTvMan);
        setUnselectedStyle(mTvWoman);
        setUnselectedStyle(mTvBoth);

        if (1 == sex) {
            setSelectedStyle(mTvMan);
        } else if (2 == sex) {
            setSelectedStyle(mTvWoman);
        } else {
            setSelectedStyle(mTvBoth);
        }

    }

    public void setSelectedStyle(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.colorBlack));
        textView.setBackgroundResource(R.drawable.shape_rounded_gender);
    }

    public void setUnselectedStyle(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.colorWhite));
        textView.setBackgroundResource(0);
    }


    private Animator createRevealAnimator(boolean exit, int centerX, int centerY) {
        // The diagonal of rv_ct is large enough to cover the whole view from any centre inside it;
        // a 1080 by 1920 view gives a radius of about 2203.
        float hypot = (float) Math.hypot(rv_ct.getHeight(), rv_ct.getWidth());
        float startRadius = exit ? hypot : 0.0f;
        float endRadius = exit ? 0.0f : hypot;
        Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(rv_ct, centerX, centerY, startRadius, endRadius);
        createCircularReveal.setDuration(600);
        createCircularReveal.setInterpolator(new AccelerateDecelerateInterpolator());
        // Only the exit animation finishes the activity, and only when it ends, so back and cancel
        // do not close the screen straight away.
        if (exit) {
            createCircularReveal.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    rv_ct.setVisibility(View.GONE);
                    finish();
                    // Passing 0 and 0 turns off the system transition so it does not play on top
                    // of the reveal.
                    overridePendingTransition(0, 0);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }
            });
        }
        return createCircularReveal;
    }

    public void animateExit(boolean exit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Centred at the middle of the view's width and at screen height, so the circle grows
            // from and shrinks into the bottom edge.
            Animator createRevealAnimator = createRevealAnimator(exit, rv_ct.getWidth() / 2, com.yancy.gallerypick.utils.ScreenUtils.getScreenHeight(this));
            createRevealAnimator.start();
        } else if (exit) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        animateExit(true);
    }

    @OnClick({R.id.ll_cancel, R.id.rl_1, R.id.rl_3, R.id.iv_arrow})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_arrow:
                if (!optionsExpande) {//展开设置栏
                    showOptions();
                    optionsExpande = true;
                } else {
                    hideOptions();
                    optionsExpande = false;
                }
                break;
            case R.id.ll_cancel:
                animateExit(true);
                break;
            case R.id.rl_1:
                Bundle bundle = new Bundle();
                // Ignores the tap until saved filters exist; the current estate address, or an
                // empty string, is passed to the location picker.
                if (setInfo == null) return;
                bundle.putString("address", !CommonUtils.isBlank(setInfo.getData().getEstate().getAddress()) ?
                        setInfo.getData().getEstate().getAddress() : "");
                intent = new Intent(ModeActivity.this, CenterLocationActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 200);
                break;
            case R.id.rl_3:
                // The keyword picker opens only on the third page, the keyword mode; its result
                // comes back under request code 1000.
                if (mViewPager.getCurrentItem() == 2) {
                    intent = new Intent(ModeActivity.this, KeyWordsActivity.class);
                    ModeActivity.this.startActivityForResult(intent, 1000);
                }
                break;


        }
    }

    /**
     * Each animation object is shared by all four rows so they move in step; fillAfter keeps the
     * arrow and rows at their final frame.
     */
    private void showOptions() {
        ll_option.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_reverse_anim);
        animation.setFillAfter(true);
        iv_arrow.startAnimation(animation);

        Animation textAnimation = AnimationUtils.loadAnimation(this, R.anim.in_from_right);
        textAnimation.setFillAfter(true);

        rl_1.startAnimation(textAnimation);
        rl_2.startAnimation(textAnimation);
        rl_3.startAnimation(textAnimation);
        rl_4.startAnimation(textAnimation);

    }

    //收起
    private void hideOptions() {
        // ll_option visibility is left unchanged here; the rows stay out of sight because
        // fillAfter holds them at the end of the slide-out.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        animation.setFillAfter(true);
        iv_arrow.startAnimation(animation);

        Animation textAnimation = AnimationUtils.loadAnimation(this, R.anim.out_to_left);
        textAnimation.setFillAfter(true);

        rl_1.startAnimation(textAnimation);
        rl_2.startAnimation(textAnimation);
        rl_3.startAnimation(textAnimation);
        rl_4.startAnimation(textAnimation);
    }

}
