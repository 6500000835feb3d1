/*
 * Shows a searching screen whose RippleBackground starts its spreading animation in initView,
 * after the views are bound. Taps on the me, message and logo icons are sent to onViewClicked,
 * which switches on the view id.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.skyfishjy.library.RippleBackground;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

public class MatchActivity extends BasesActivity {

    @BindView(R.id.iv_me) ImageView mIvMe;                       //我的照片
    @BindView(R.id.iv_msg) ImageView mIvMsg;                     //消息
    @BindView(R.id.iv_logo) ImageView mIvLogo;                   //searching的gugu logo
    @BindView(R.id.centerImage) ImageView mCenterImage;           //扩散的里层图片
    @BindView(R.id.content)
    RippleBackground mContent;              //主要是负责扩散效果的布局
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_match;
    }
    
    @Override
    protected void initView() {
        // Starts as soon as the screen is built; nothing in this class stops it.
        mContent.startRippleAnimation();   //开始扩散效果
    }
    
    @OnClick({R.id.iv_me, R.id.iv_msg, R.id.iv_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_me:
                break;
            case R.id.iv_msg:
                break;
            case R.id.iv_logo:
                break;
        }
    }
}
