/*
 * Shows one image full screen from the "imgpath" intent extra and can offer to save it. initView
 * sets the status bar to black, reads the extras, shows or hides the save button, and loads the
 * image with Glide. A click on re_all closes the screen. A click on the save button passes the
 * same path to DonwloadSaveImg.
 */
package com.ixvafen.gugu.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.util.DonwloadSaveImg;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.StringUtils;

/*
图片查看类
* */
public class LookBigImgActivity extends BasesActivity implements BasesActivity.RequestSuccess {



    /**
     * The fields are package-visible so that LookBigImgActivity_ViewBinding, in the same package,
     * can assign them.
     */
    @BindView(R.id.imgT)
    ImageView imgT;

    @BindView(R.id.imgLoad)
    ImageView imgLoad;

    private String imgpath;
    /**
     * A value of 0 shows the save button, and 0 is also the default when the extra is missing; any
     * other value hides it.
     */
    private int isload=0;
    @Override
    protected int getLayoutId() {

        return R.layout.activity_look_big_img;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.black),true);
        imgpath=getIntent().getStringExtra("imgpath");
        isload=getIntent().getIntExtra("isload",0);

        if(isload==0){
            imgLoad.setVisibility(View.VISIBLE);
        }else {
            imgLoad.setVisibility(View.GONE);
        }
        // An empty or null path skips loading and shows a plain background instead of the error
        // placeholder.
        if(!TextUtils.isEmpty(imgpath)) {
            RequestOptions myOptions = new RequestOptions()
                    .dontAnimate()
                    .transform(new GlideRoundTransform(this, StringUtils.dp2px(this, 4.0F))).error(R.mipmap.holder);
            Glide.with(this)
                    .load(imgpath)
                    .apply(myOptions)
                    .into(imgT);
        }else{
            imgT.setBackgroundResource(R.drawable.border_white_10dp);
        }
    }

    @OnClick({R.id.re_all,R.id.imgLoad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_all:
                finish();
                break;
            case R.id.imgLoad:
                DonwloadSaveImg.donwloadImg(LookBigImgActivity.this,imgpath);
                break;
        }
    }
    @Override
    public void sendSuccessResultCallback(int code, String msg) {



    }
}
