/*
 * Collects a nickname, gender and birth date for the stored member, posts them as a registration,
 * then saves the returned session values and opens AlbumActivity. initView seeds a default birth
 * date, requests the current nickname (code 1001) and attaches listeners; onResult handles both
 * the nickname reply and the registration reply (code 1002). The go button is enabled only once a
 * gender is checked and the trimmed nickname is non-empty; the text watcher and the gender
 * listener each enable it when the other condition already holds. The year, month and day fields
 * are shared between the date wheel callbacks and buildBirthDate, which keeps birthDate current.
 */
package com.ixvafen.gugu.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.NikeNameBean;
import com.ixvafen.gugu.bean.UserInfoBean;
import com.ixvafen.gugu.custom.TabButton;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.timeView.DataWheelView;
import com.ixvafen.gugu.view.XCircleImageView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class UserInfoActivity extends BasesActivity implements RadioGroup.OnCheckedChangeListener,BasesActivity.ResultListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.im_head)
    XCircleImageView imHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.im_delete)
    ImageView imDelete;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tab_woman)
    TabButton tabWoman;
    @BindView(R.id.tab_man)
    TabButton tabMan;
    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.startLoopViewData)
    DataWheelView startLoopViewData;
    @BindView(R.id.iv_go)
    View ivGo;
    /**
     * Zero until the first back press, so the first press always shows the exit prompt.
     */
    private long lastBackPressTime;
    private String memberId;
    private String userName;
    private String birthDate;//生日
    /**
     * Holds "1" or "2" once a gender tab is checked and null before that; nothing resets it
     * afterwards.
     */
    private String gender;//性别

    private String year;
    private String month;
    private String day;

    /**
     * 设置监听
     */
    private void initListeners() {
        // Each wheel column stores its own part and rebuilds birthDate, so birthDate always
        // combines the latest value of all three columns.
        startLoopViewData.setListenerOKClick(new DataWheelView.OnFirstSelectedListener() {
            @Override
            public void onSelected(String selectedText) {
                year = selectedText;
                buildBirthDate();
            }
        });

        startLoopViewData.setListenerOKClick1(new DataWheelView.OnSecondSelectedListener() {
            @Override
            public void onSelected(String selectedText) {
                month = selectedText;
                buildBirthDate();
            }
        });

        startLoopViewData.setListenerOKClick2(new DataWheelView.OnThirdSelectedListener() {
            @Override
            public void onSelected(String selectedText) {
                day = selectedText;
                buildBirthDate();
            }
        });

        //昵称
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Before a gender is chosen the button keeps the disabled state set in initView;
                // onCheckedChanged enables it later if text is present.
                if (CommonUtils.isBlank(gender)) {//是否选择性别
                    return;
                }
                // Whitespace-only input counts as empty, so typing "  " disables the button again.
                ivGo.setEnabled(s.toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    /**
     * 设置生日
     */
    private String buildBirthDate() {
        // Parts are joined unpadded: year "1995", month "3", day "7" give "1995-3-7", the string
        // submitUserInfo parses for the age check and sends as born.
        birthDate = year+ "-" + month+ "-" + day;

        return birthDate;
    }

    /**
     * 获取昵称
     */
    private void requestUserInfo() {
        final Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // Code 1001 routes the reply to the nickname branch of onResult.
        postRequest(ApiConfig.ApiPaths.nickNameUrl, 1001, map, this);
    }


    /**
     * 注册
     */
    private void submitUserInfo() {
        //年龄是否大于18
        try {
            // Members under 18 get a toast and nothing is sent; if parsing or the age calculation
            // throws, the exception is only printed and registration continues.
            if (DateUtils.getAge(DateUtils.parseDate(birthDate))<18) {
                showToast(getString(R.string.age18));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        final Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("sex", gender);
        map.put("born", birthDate);
        map.put("userName", userName);
        // The three image fields are sent as empty strings.
        map.put("img1", "");
        map.put("img2", "");
        map.put("img3", "");
        // Code 1002 routes the reply to the registration branch of onResult.
        postRequest(ApiConfig.ApiPaths.registerUrl, 1002, map, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        // Stays disabled until both a gender and a nickname exist.
        ivGo.setEnabled(false);
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so a value of 5 becomes month "6"; the default birth date
        // is the current month and day in 1990.
        int m = cal.get(Calendar.MONTH) + 1;
        int d = cal.get(Calendar.DAY_OF_MONTH);

        year = 1990 + "";
        month = m + "";
        day = d + "";
        birthDate = year + "-" + month + "-" + day;
        rgGender.setOnCheckedChangeListener(this);
        // Falls back to an empty string when no memberId is stored; both requests send this value,
        // so it must be read before requestUserInfo.
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF6E24B),true);

        //自动弹出输入法
        showKeyboardDelayed();

        pbProgressbar.setProgress(50);
        requestUserInfo();

        initListeners();
    }

    /**
     * 自动弹出输入框
     */
    public void showKeyboardDelayed() {
        // Posting with a 100 ms delay runs the focus and keyboard request after initView has
        // returned.
        etName.postDelayed(new Runnable() {
            @Override
            public void run() {
                etName.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // getSystemService can return null, in which case no keyboard is shown.
                if (imm != null) {
                    imm.showSoftInput(etName, 0);
                }
            }
        }, 100);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // gender is stored before the early return, so choosing a gender while the name is empty
        // still counts, and the text watcher enables the button once text is typed. Any other
        // checked id leaves gender unchanged.
        switch (checkedId) {
            case R.id.tab_man://男
                gender = "1";
                if (CommonUtils.isBlank(etName.getText().toString().trim())) {
                    return;
                }
                ivGo.setEnabled(true);
                break;
            case R.id.tab_woman://女
                gender = "2";
                if (CommonUtils.isBlank(etName.getText().toString().trim())) {
                    return;
                }
                ivGo.setEnabled(true);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores the auto-repeat events a held key produces.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Two presses within 2000 ms exit: a press at time t shows the prompt, one at t+1500
            // closes every activity and ends the process, one at t+2500 shows the prompt again and
            // restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToast(getResources().getString(R.string.Press_again_exit));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                BaseApp.getInstance().finishAllActivities();
                finish();
                System.exit(0);
            }
            // Consuming the key stops the default back handling from closing just this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResult(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001://昵称
                NikeNameBean nikeNameBean = gson.fromJson(result, NikeNameBean.class);
                if (nikeNameBean != null) {
                    // setText fires the text watcher, so a prefilled name enables the button if a
                    // gender is already chosen.
                    etName.setText(nikeNameBean.getData().getUserName());
                }

                break;
            case 1002://注册

                UserInfoBean userInfoBean = gson.fromJson(result, UserInfoBean.class);
                if (userInfoBean != null) {
                    // "sex" is always written as "1" while the server's value goes under "sex1";
                    // "born" stores the locally built birthDate.
                    SpUtils.putValue(this, "sex", "1");
                    SpUtils.putValue(this, "sex1", userInfoBean.getData().getUser().getSex());
                    SpUtils.putValue(this, "born", birthDate);
                    SpUtils.putValue(this, "token", userInfoBean.getData().getUser().getToken());
                    // Only a null reply is filtered out; this screen stays in the back stack after
                    // AlbumActivity opens.
                    openActivity(AlbumActivity.class);
                }
                break;
        }
    }




    @OnClick({R.id.iv_back, R.id.im_delete, R.id.iv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.im_delete:
                etName.setText("");
                break;

            case R.id.iv_go:
                // The trimmed text is captured at click time, so the submitted name matches what
                // the enable check measured.
                userName = etName.getText().toString().trim();
                submitUserInfo();
                break;

        }
    }
}
