/*
 * Shows the user's invite code and the list of people they invited, and lets them share an invite
 * as a WeChat mini-program message or open a poster screen. initView reads the stored member id
 * and name, posts two requests (code 1002 for the invite code and 1004 for the invite record) and
 * sets up the list adapter. Replies come back through sendSuccessResultCallback, which fills in
 * the code text, the shared list and the two totals. The code from the 1002 reply is kept in a
 * field and gates the poster button. Sharing builds a mini-program message whose path carries the
 * member id and whose cover is a resized, recompressed drawable.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.InviteCloseFriendsAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.AllInviteBean;
import com.ixvafen.gugu.bean.InviteCodeBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.SPUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InviteCloseFriendsActivity extends BasesActivity implements BasesActivity.RequestSuccess  {
    @BindView(R.id.img_Fanhui)
    ImageView imgFanhui;
    @BindView(R.id.txt_yaoqingma)
    TextView txt_yaoqingma;
    @BindView(R.id.txt_shengchenghaibao)
    TextView txt_shengchenghaibao;
    @BindView(R.id.txt_invite_weixin)
    TextView txt_invite_weixin;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.txt_lingren)
    TextView txtLingren;
    @BindView(R.id.txt_lingyue)
    TextView txtLingyue;
    /**
     * Set only after a 1002 reply that carries a non-empty code; until then it stays null, so the
     * poster button does nothing.
     */
    private String inviteCode;
    private InviteCloseFriendsAdapter adapter;
    /**
     * Raw stored id string, put as-is into the share path, while myId is its parsed form, sent to
     * the server.
     */
    private String memberId;
    /**
     * Stays 0 when the stored id is empty or not a number, and both requests are still sent with
     * 0.
     */
    private int myId;
    private String myName;
    /**
     * Backing list shared with the adapter; replies replace its contents in place rather than
     * reassigning it, so the adapter keeps seeing the same list.
     */
    private List<AllInviteBean.DataBean.ListBean> list = new ArrayList<>();
    @BindView(R.id.ll_Bg)
    LinearLayout llBg;
    @Override
    protected int getLayoutId()
    {

        return R.layout.activity_invite_close_friends;
    }

    /**
     * Posts the invite-record request; 1004 is the code that sendSuccessResultCallback switches on
     * to parse an AllInviteBean.
     */
    private void GetList() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.getInviteCodeRecord, 1004, map, this);
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cE8E8E8), true);
        memberId = (String) SPUtils.get(this, "memberId", "");
        myName = (String) SPUtils.get(this, "userName", "");
        if (!TextUtils.isEmpty(memberId)) {
            // A non-numeric id only prints the stack trace, and myId keeps its current value,
            // which is 0 on first start.
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        getInviteCode();
        GetList();

        // The adapter is created once and bound to the shared list, so later notifyDataSetChanged
        // calls show the data from replies.
        if (adapter == null) {
            adapter = new InviteCloseFriendsAdapter(this, list);
            listview.setAdapter(adapter);
        }

        adapter.setOnPlayClickListener(new InviteCloseFriendsAdapter.OnPlayClickListener() {
            @Override
            public void onInviteClick(String code) {

            }
        });
    }

    /**
     * Request code 1002 sends the reply to the InviteCodeBean branch of the callback.
     */
    private void getInviteCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.getInviteCode, 1002, map, this);
    }

    /**
     * One handler serves the back, WeChat invite and poster buttons, told apart by view id.
     */
    @OnClick({R.id.img_Fanhui, R.id.txt_invite_weixin, R.id.txt_shengchenghaibao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Fanhui:
                this.finish();
                break;
            case R.id.txt_shengchenghaibao:

                // The poster screen opens only after an invite code has arrived; the code is
                // passed under the extra key "yaoqingma".
                if (!TextUtils.isEmpty(inviteCode)) {
                    Intent intent = new Intent(this, GeneratePosterActivity.class);
                    intent.putExtra("yaoqingma", inviteCode);
                    startActivity(intent);
                }

                break;
            case R.id.txt_invite_weixin:

                final IWXAPI api = BaseApp.wxApi;
                //判断wxsdk版本是否支持小程序分享。
                boolean wxAppSupportAPI = api.getWXAppSupportAPI() >= 0x22000001;

                // The install check comes first, so a missing WeChat shows the "not installed"
                // message whatever the version, and only an installed but too old WeChat gets the
                // build message.
                final boolean isInstall = api.isWXAppInstalled();
                if (isInstall) {
                    if (wxAppSupportAPI) {
                        //若支持，调用小程序分享API。
                        shareMiniProgram();
                    } else {
                        T.showShort(BaseApp.getAppContext(), R.string.wechatbuild);
                    }
                } else {
                    T.showShort(BaseApp.getAppContext(), R.string.wechatnot);
                }
                break;
        }
    }

    /**
     * Builds a transaction id from the type plus the current time in milliseconds; for example,
     * "miniProgram" at 12345 ms gives "miniProgram12345", and a null type gives just "12345".
     */
    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Tries PNG at full quality first; if that is larger than maxSize bytes, it switches to JPEG
     * at 100, 90, …, 20, and once quality reaches 10 the loop stops, so the returned bytes can
     * still exceed maxSize.
     */
    public static byte[] createBitmapThumbnail(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, output);
        while (output.toByteArray().length >maxSize) {
            if (quality == 10) {
                break;
            }
            // reset discards the previous attempt, so each size check measures only the latest
            // encoding.
            output.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
            quality -= 10;
        }
        return output.toByteArray();
    }

    /**
     * Returns a new SIZEX×SIZEY ARGB_4444 bitmap with bitmap drawn in the centre; the offsets use
     * integer division, so a 200×200 source on a 250×200 canvas lands at (25, 0), and a source
     * larger than the canvas gets negative offsets and is cropped on both sides.
     */
    public static Bitmap drawWXMiniBitmap(Bitmap bitmap, int SIZEX,int SIZEY) {
        Bitmap icon = Bitmap.createBitmap(SIZEX, SIZEY, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(icon); // 初始化画布绘制的图像到icon上
        Paint photoPaint = new Paint(); // 建立画笔
        canvas.drawBitmap(icon, 0, 0, photoPaint);
        int bmWidth = bitmap.getWidth();
        int bmHeight = bitmap.getHeight();
        // 将原图居中绘制
        canvas.drawBitmap(bitmap, (SIZEX-bmWidth)/2, (SIZEY-bmHeight)/2, photoPaint);
        canvas.save();
        canvas.restore();
        return icon;
    }

    /**
     * Builds a mini-program message and sends it through the app-wide WeChat API to a chat
     * session; WeChat's reply to the request is not handled here.
     */
    private void shareMiniProgram() {
        WXMiniProgramObject shareMiniPro = new WXMiniProgramObject();
        shareMiniPro.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
        shareMiniPro.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        shareMiniPro.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // The raw stored member id becomes the fid query value, so with no stored id the path ends
        // in "fid=".
        shareMiniPro.path = "pages/index/index?fid=" + memberId;

        WXMediaMessage msg = new WXMediaMessage(shareMiniPro);
        // The title uses the stored user name when there is one, otherwise a generic friend
        // invitation.
        if (!TextUtils.isEmpty(myName)) {
            msg.title = myName + "邀请你加入GUGU";  // 小程序消息title
        } else {
            msg.title = "你的好友邀请你加入GUGU";  // 小程序消息title
        }

        msg.description = "gugu"; // 小程序消息desc

        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.guguxiaochengxu);
        // The cover canvas is 5/4 as wide as the drawable is tall; a height of 400 gives a 500×400
        // canvas with the drawable centred.
        Bitmap b2 = drawWXMiniBitmap(bmp, bmp.getHeight() * 5 / 4, bmp.getHeight());

        // 128 is the byte limit passed to createBitmapThumbnail.
        msg.thumbData = createBitmapThumbnail(b2, 128);  // 小程序消息封面图片
        // The source drawable is recycled only after b2 has been drawn from it; b2 is a separate
        // bitmap and is not recycled here.
        bmp.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram") ;
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 会话场景
        BaseApp.wxApi.sendReq(req);
    }


    /**
     * Sends each reply to a branch by the request code used when posting. JSON parsing happens
     * before each try, so only the field and view updates are guarded, and the catch ignores their
     * exceptions.
     */
    @Override
    public void sendSuccessResultCallback(int url_requestcode, String result) {
        Gson gson = new Gson();
        switch (url_requestcode) {
            case 1002:
                InviteCodeBean inviteCodeBean = gson.fromJson(result, InviteCodeBean.class);
                try {
                    if (inviteCodeBean != null) {
                        if (inviteCodeBean.getData() != null) {
                            if (!TextUtils.isEmpty(inviteCodeBean.getData().getInviteCode())) {
                                inviteCode = inviteCodeBean.getData().getInviteCode();
                                txt_yaoqingma.setText(inviteCodeBean.getData().getInviteCode());
                            }
                        }
                    }
                } catch (Exception e) {

                }
                break;
            case 1004:
                AllInviteBean allInviteBean = gson.fromJson(result, AllInviteBean.class);
                try {
                    if (allInviteBean != null) {
                        if (allInviteBean.getData() != null) {
                            // The list and totals update only when the list is non-empty; an empty
                            // or missing list hides the ListView and leaves txtLingren and
                            // txtLingyue showing their previous text.
                            if (allInviteBean.getData().getList() != null && allInviteBean.getData().getList().size() > 0) {
                                list.clear();
                                list.addAll(allInviteBean.getData().getList());
                                adapter.notifyDataSetChanged();
                                listview.setVisibility(View.VISIBLE);
                                // Appending "" turns the count and the VIP time into strings for
                                // setText.
                                txtLingren.setText(allInviteBean.getData().getCount() + "");
                                txtLingyue.setText(allInviteBean.getData().getVipTime() + "");
                            } else {
                                listview.setVisibility(View.GONE);
                            }
                        } else {
                            listview.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {

                }
                break;
        }
    }
}
