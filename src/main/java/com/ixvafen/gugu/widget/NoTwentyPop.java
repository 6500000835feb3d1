/*
 * An attached popup that shows a message built around number, on a left- or right-pointing bubble
 * image chosen by isLeft. Tapping the image closes the popup and then notifies the listener passed
 * to the constructor.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.AttachPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.util.TextUtil;

public class NoTwentyPop extends AttachPopupView {

    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_number)
    TextView tv_number;

    OnConfirmListener onConfirmListener;
    public int number;
    public boolean isLeft;

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_no_twenty;
    }

    /**
     * All three values are stored for onCreate, which runs later when the popup is shown, so they
     * must be set before showing.
     */
    public NoTwentyPop(@NonNull Context context, boolean isleft,int number, OnConfirmListener onConfirmListener) {
        super(context);
        this.isLeft = isleft;
        this.number = number;
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before the fields are used below; they are null until then.
        ButterKnife.bind(this);
        if (isLeft) {
            iv_image.setImageResource(R.mipmap.chat_kuangzuo);
        } else {
            iv_image.setImageResource(R.mipmap.chatkuangyou);
        }
        iv_image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v){
                // dismiss runs before the callback, so the listener sees the popup already
                // closing.
                dismiss();
                onConfirmListener.onClickfirm();
            }
        });
        TextUtil.setText(tv_number, "还需滑动卡片" + number + "次才能进入治愈星球");
    }

    public interface OnConfirmListener {
        void onClickfirm();
    }
}
