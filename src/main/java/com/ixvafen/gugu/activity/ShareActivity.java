/*
 * Presents a share sheet: tapping an option maps its view id to a share target and fetches share
 * details from the server. The result is then either a link copied to the clipboard or a title,
 * content, image and link handed to MobShareUtils. On first creation the root view grows
 * vertically into place before its first frame. finish swaps in custom transition animations.
 */
package com.ixvafen.gugu.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.ShareBean;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.MobShareUtils;
import com.ixvafen.gugu.view.StatusBarHelper;

public class ShareActivity extends BasesActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @BindView(R.id.rl_top)
    TextView rl_top;

    @Override
    public void finish() {
        super.finish();
        // This runs right after super.finish so these animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.act_open, R.anim.act_close);
    }

    @Override
    protected void initView() {
        StatusBarHelper.setStatusBar(this, rl_top, 0);
    }

    private View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The animation runs only on a fresh start; after recreation from saved state the sheet
        // appears without it.
        if (savedInstanceState == null) {
            rootView = findViewById(R.id.root);
            rootView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // The listener is removed first so the animation starts once, on the
                            // first pre-draw, rather than on every frame; returning true lets that
                            // frame draw.
                            rootView.getViewTreeObserver().removeOnPreDrawListener(this);
                            // 开启动画
                            startEnterAnimation();
                            return true;
                        }
                    });
        }
    }

    private void startEnterAnimation() {
        rootView.setScaleY(0.3f);
        // The pivot is the view's y plus half its height: with y 0 and height 800 it is 400. The
        // sheet then grows from that line, from 30% to full height over 500 ms, speeding up toward
        // the end.
        rootView.setPivotY(rootView.getY() + rootView.getHeight() / 2);
        rootView.animate()
                .scaleY(1f)
                .setDuration(500)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    public void share(MobShareUtils.SHARE share) {
        BaseMap map = new BaseMap();
        // Request code 1001 marks this call, and no entries are added to the map. Each tap fetches
        // again, so the copy option and every network share use the server's current data.
        postRequest(ApiConfig.ApiPaths.shareUrl, 1001, map, new ResultListener() {
            @Override
            public void onResult(int requestCode, String result) {
                ShareBean share1 = GsonUtils.fromJson(result, ShareBean.class);
                ShareBean.DataBean data = share1.getData();
                // The chosen target comes from the enclosing call. COPY stays inside the app, puts
                // only the link on the clipboard and confirms with a toast.
                if (share == MobShareUtils.SHARE.COPY) {
                    ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 获取系统剪贴板
                    clip.setPrimaryClip(ClipData.newPlainText("Label", data.getUrl()));
                    showToast(getString(R.string.GUGU_Successful_Copy));
                } else {
                    MobShareUtils.share(ShareActivity.this, data.getTitle(), data.getContent(), data.getImg(), data.getUrl(), share);
                }
            }
        });
    }


    @OnClick({R.id.layout_copy, R.id.layout_pyq, R.id.layout_qq, R.id.layout_instagram, R.id.layout_facebook, R.id.layout_wechat, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // share stays null only on the cancel and default paths, and both return before share is
        // called.
        MobShareUtils.SHARE share = null;
        switch (view.getId()) {
            case R.id.layout_copy:
                share = MobShareUtils.SHARE.COPY;
                break;
            case R.id.layout_pyq:
                share = MobShareUtils.SHARE.WechatMoments;
                break;
            case R.id.layout_qq:
                share = MobShareUtils.SHARE.QQ;
                break;
            case R.id.layout_instagram:
                share = MobShareUtils.SHARE.INTSTAGRAM;
                break;
            case R.id.layout_facebook:
                share = MobShareUtils.SHARE.FACEBOOK;
                break;
            case R.id.layout_wechat:
                share = MobShareUtils.SHARE.WECHAT;
                break;
            case R.id.tv_cancel:
                onBackPressed();
                return;
            default:
                return;
        }
        share(share);
    }
}
