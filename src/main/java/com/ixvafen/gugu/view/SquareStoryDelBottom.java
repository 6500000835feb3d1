/*
 * Bottom sheet with two tapped rows: txtQuxiao only closes it, and txtShanchu closes it and sends
 * an encrypted request to Const.Url.delStory carrying myId and squareId. myId is read once from
 * SPUtils under "memberId" when the sheet is built. On a reply whose parsed code is 200 it passes
 * position to the SquareInter listener. Other replies and network errors only show a message.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SquareStoryDelBottom extends BottomPopupView {
    private int squareId;
    private int position;
    private int myId;
    private String memberId;
    private Context context;

    /**
     * Unlike the other sheets, this one takes a plain Context and reads the member id itself
     * instead of receiving it from the caller.
     */
    public SquareStoryDelBottom(Context context, int squareId, int position) {
        super(context);
        this.context = context;
        this.squareId = squareId;
        this.position = position;
        // A stored "42" gives myId 42. A non-numeric value such as "abc" throws
        // NumberFormatException, which is caught and printed, leaving myId at the int default 0,
        // the same as the empty case.
        memberId = (String) SPUtils.get(context, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @OnClick({R.id.txtShanchu, R.id.txtQuxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtShanchu:
                shanchu();
                break;
            case R.id.txtQuxiao:
               dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_square_del;
    }

    public interface SquareInter{
        void onYincang(int i);
    }

    private SquareInter squareInter;

    public void setSquareInter(SquareInter squareInter1) {
        squareInter = squareInter1;
    }
    /**
     * Closes the sheet first, then posts memberId and storyId, encrypted into "args" and sent with
     * the token headers. A network error or a failure reply shows a message.
     */
    public void shanchu(){
        // dismiss comes first, so the sheet is gone before any reply, and the outcome is reported
        // only through the listener or a message.
        dismiss();
        Map<String, Object> objectMap = new HashMap<>();
        // myId is sent even when it is 0, so a missing or unparsable stored id still produces a
        // request.
        objectMap.put("memberId", myId);
        objectMap.put("storyId", squareId);
        String json = GeneralUtil.encryptParams(objectMap);
        String url = Const.Url.delStory;
        OkHttpUtils.post().url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args",json)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(getContext(), getContext().getString(R.string.caozuoshibai));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only a reply with code 200 tells the owner to remove position, so
                        // squareInter must be set before then. Any other reply shows a message.
                        BaseBean baseBean = GsonUtils.fromJson(response, BaseBean.class);
                        // The null check comes first, so a null result from GsonUtils.fromJson
                        // also ends in the failure message instead of reading code.
                        if (baseBean != null && baseBean.code == 200) {
                            squareInter.onYincang(position);
                        } else {
                            T.showShort(getContext(), getContext().getString(R.string.caozuoshibai));
                        }
                    }
                });
    }
}
