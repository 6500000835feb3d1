/*
 * A bottom popup that shows a user's photos with an edit button. After onCreate binds the views,
 * it fills the photo view and sets two ways to close the popup. Tapping the edit button dismisses
 * the popup and opens EditImageActivity with the stored context. Pulling down on the photos only
 * dismisses it.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.EditImageActivity;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.view.HomePhotoView;
import com.ixvafen.gugu.view.customView.DanmuView;

public class MyInfoPopwindow extends BottomPopupView {

    @BindView(R.id.photo_image)
    HomePhotoView photoImage;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    // Bound by the binder; this popup does not use the danmaku view.
    DanmuView mDanmuView;
    private IndexBean2.DataBean.UserBean user;
    private int position;
    private int isVip;
    /**
     * The constructor's context is kept because the edit button starts its activity from it.
     */
    private Context context;

    public MyInfoPopwindow(Context context, IndexBean2.DataBean.UserBean user, int position) {
        super(context);
        this.context = context;
        this. user = user;
        this.position = position;
    }

    /** The viewer's VIP state (1 VIP) comes with the user from the same response. */
    public MyInfoPopwindow(Context context, IndexBean2.DataBean.UserBean user, int isVip, int position) {
        // Runs the three-argument constructor first and then records isVip; when the
        // three-argument constructor is used, isVip stays 0.
        this(context, user, position);
        this.isVip = isVip;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_my_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills photoImage and tvEdit, so it must come before they are used below.
        ButterKnife.bind(this);
        photoImage.setData(user,position,2);
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the activity starts, so it is already closing
                // while the edit screen opens.
                dismiss();
                Intent intent = new Intent(context, EditImageActivity.class);
                context.startActivity(intent);
            }
        });
        // Pulling down on the photos closes the popup, as the edit button does.
        photoImage.setPullToDownListener(new HomePhotoView.PullListener() {
            @Override
            public void onPullToDown() {
                dismiss();
            }
        });
    }
}
