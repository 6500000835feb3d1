/*
 * A bottom popup that shows one FlyUserBean: name and age, area, an optional job, an optional flag
 * image and the avatar. The bean and listener come in through the constructor and must be non-null
 * before onCreate, which reads the bean to fill the views. Tapping the avatar opens UserDelctivity
 * for the user's fid and leaves the popup open. The close and chat buttons call the listener's
 * onClickClose or onClickfirm and then dismiss the popup.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.bean.FlyUserBean;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;

public class CommentLisPop extends BottomPopupView {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_flag)
    ImageView tvFlag;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_work)
    TextView tvWork;
    /**
     * Callers pass a ShowInfoPop.OnConfirmListener here; the close and chat taps call it.
     */
    ShowInfoPop.OnConfirmListener onConfirmListener;
    public FlyUserBean flyUserBean;

    public interface OnConfirmListener {
        void onClickfirm();

        void onClickClose();
    }

    public CommentLisPop(Context context, FlyUserBean flyUserBean, ShowInfoPop.OnConfirmListener onConfirmListener) {
        super(context);
        this.flyUserBean = flyUserBean;
        this.onConfirmListener=onConfirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Name and age are joined with a comma and no space. Example: nick_name "abc" and age 25
        // show "abc,25".
        tvName.setText(flyUserBean.nick_name + "," + flyUserBean.age);
        tvArea.setText(flyUserBean.area);
        if (!StringUtils.isEmpty(flyUserBean.job)) {
            tvWork.setText(flyUserBean.job);
        } else{
            // INVISIBLE keeps the job row's space, while the flag below uses GONE and frees its
            // space.
            tvWork.setVisibility(View.INVISIBLE);
        }

        if (StringUtils.isEmpty(flyUserBean.flag)){
            tvFlag.setVisibility(View.GONE);
        }else {
            // The last argument, 2 here and 1 for the avatar, is passed through to TextUtil
            // unchanged.
            TextUtil.getImagePath(getContext(), flyUserBean.flag, tvFlag, 2);
        }
        TextUtil.getImagePath(getContext(), flyUserBean.avatar, ivHead,1);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_show_info;
    }


    @OnClick({R.id.iv_close, R.id.tv_chat_now,R.id.iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                Intent intent=new Intent(getContext(), UserDelctivity.class);
                // fid is turned into a string, the form in which the "memberId" extra is sent.
                intent.putExtra("memberId",""+flyUserBean.fid);
                getContext().startActivity(intent);

                break;
            case R.id.iv_close:
                // The listener runs before dismiss, so it is called while the popup is still
                // showing.
                onConfirmListener.onClickClose();
                dismiss();
                break;
            case R.id.tv_chat_now:
                onConfirmListener.onClickfirm();
                dismiss();
                break;
        }
    }
}
