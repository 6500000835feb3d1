/*
 * Bottom popup that shows another user's profile and reacts to swipes. onCreate binds the views,
 * reads the current member id and registers the swipe listener. onShow then fetches the shown
 * user's data by friendId and hands the first user record to HomePhotoView. dispatchTouchEvent
 * feeds every touch to the registered listeners before normal dispatch: a right swipe posts a like
 * request, and a left swipe or the photo's pull-down closes the popup. Profile requests are tagged
 * with the popup and cancelled in onDismiss.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class UserInfoView extends BottomPopupView {
    /**
     * Id of the signed-in member, filled from stored values in onCreate and sent as memberId in
     * the like request.
     */
    String memberId;
    @BindView(R.id.imgHuadongtishi)
    ImageView imgHuadongtishi;
    @BindView(R.id.home_photo)
    HomePhotoView homePhoto;
    private IndexBean2 userInfoBean;
    private int position;
    /**
     * Id of the user being shown; it is both the profile that is loaded and the fid of a like.
     */
    private final String friendId;

    public UserInfoView(Context context, String amap_id, int position) {
        super(context);
        this.friendId = amap_id;
        // Passed through unchanged to HomePhotoView.setData.
        this.position = position;
        this.context=context;
    }


    // Vertical swipes are ignored; a left swipe closes the popup, a right swipe marks the user as liked
    private UserInfoView.TouchListener touchListener=new TouchListener() {
        @Override
        public void handleTouch(MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                downX = event.getX();
                downY = event.getY();
            }
            if(event.getAction() == MotionEvent.ACTION_UP){
                upX = event.getX();
                upY = event.getY();
                // Thresholds are 150 pixels and vertical moves are tested first, so a diagonal
                // swipe counts as vertical: down at (100,500) and up at (400,300) give a vertical
                // delta of 200, so the gesture is ignored although it moved 300 to the right.
                if(downY - upY > 150){
                }else if(upY - downY > 150){
                }else if(downX - upX > 150){
                    dismiss();
                }else if(upX - downX > 150){
                    Map map = new HashMap<>();

                    map.put("memberId", memberId + "");
                    map.put("fid", friendId);
                    map.put("type", "1");
                    // The map is sent as one encrypted args parameter rather than as separate form
                    // fields.
                    String args = TextUtil.buildEncryptedArgs(map);
                    String url = ApiConfig.ApiPaths.enjoyUrl;
                    OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders())
                            .addParams("args", args)
                            .tag(this)
                            .build()
                            .execute(new StringCallback() {
                                // A failed like request shows nothing and does not call dismiss().
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    ToastUtil.showToast(context, "您已成功将对方纳入喜欢");
                                    dismiss();
                                }
                            });
                }
            }
        }
    };
    /**
     * Start and end points of the current gesture, kept between the ACTION_DOWN and ACTION_UP
     * events.
     */
    float downX,downY,upX,upY;

    public interface TouchListener{
        public void handleTouch(MotionEvent event);
    }
    private ArrayList<TouchListener> touchListeners = new ArrayList<TouchListener>();
    public void addTouchListener(TouchListener listener){
        touchListeners.add(listener);
    }
    Context context;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners run before the normal dispatch, so they see every event even when a child such
        // as the photo view consumes it.
        for(TouchListener listener:touchListeners){
            listener.handleTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bootom_user_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before the bound fields below are touched; they are null until then.
        ButterKnife.bind(this);
        memberId =(String)SpUtils.getValue(context,"memberId","");
        // The hint image is shown only when a value is already stored under huadongtishi;
        // otherwise it is hidden.
        if(!TextUtils.isEmpty((String)SpUtils.getValue(context,"huadongtishi",""))){
            SpUtils.putValue(context,"huadongtishi","1");
            imgHuadongtishi.setVisibility(VISIBLE);
        }else{
            imgHuadongtishi.setVisibility(GONE);
        }
        addTouchListener(touchListener);
        // Pulling down on the photo closes the popup just like a left swipe.
        homePhoto.setPullToDownListener(new HomePhotoView.PullListener() {
            @Override
            public void onPullToDown() {
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Drops pending requests tagged with this popup so their responses are not delivered to a
        // closed view.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The profile is fetched each time the popup is shown, not once at creation.
        loadUserInfo(friendId);
    }

    /**
     * The parameter shadows the memberId field. onShow() passes friendId, so this fetches the shown
     * user's profile.
     */
    public void loadUserInfo(String memberId) {
        BaseMap map = new BaseMap();
        map.put("memberId", memberId);
        map.put("getmyinfo", "1");
        String args = TextUtil.buildEncryptedArgs(map);
        // Nothing is sent while offline; the user only gets a toast.
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.fastCoverAroundUrl;
        OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A request cancelled by onDismiss is no network error.
                        if (!call.isCanceled()) ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        userInfoBean = GsonUtils.fromJson(response, IndexBean2.class);
                        // A null parse result or an empty user list leaves the photo view
                        // unchanged; otherwise only the first user is shown.
                        if (userInfoBean != null && !CommonUtils.isListEmpty(userInfoBean.getData().getUser())) {
                            List<IndexBean2.DataBean.UserBean> user = userInfoBean.getData().getUser();
                            homePhoto.setData(user.get(0), position,2);
                        }
                    }
                });
    }

}
