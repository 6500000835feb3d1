package com.ixvafen.gugu.activity;

import com.itheima.wheelpicker.WheelPicker;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.widget.language.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Opened by the settings' language switch after it has signed the user out: the wheel offers
 * Chinese and English, and the go button applies the choice the way the first launch does
 * (LanguageUtils 1 or 3, "is_language", the "language" marker) and goes on to sign-in.
 */
public class LanguageActivity extends BasesActivity {

    @BindView(R.id.wp_language)
    WheelPicker mWpLanguage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    protected void initView() {
        List<String> languages = new ArrayList<>();
        languages.add("中文");
        languages.add("English");
        mWpLanguage.setData(languages);
        boolean chinese = (boolean) SpUtils.getValue(this, "is_language", true);
        mWpLanguage.setSelectedItemPosition(chinese ? 0 : 1);
    }

    @OnClick(R.id.iv_go)
    public void onViewClicked() {
        boolean chinese = mWpLanguage.getCurrentItemPosition() == 0;
        LanguageUtils.setLanguage(this, chinese ? 1 : 3);
        SpUtils.putValue(getApplicationContext(), "is_language", chinese);
        SpUtils.putValue(getApplicationContext(), "language", "语言");
        openActivity(StartLoginActivity.class);
        finish();
    }
}
