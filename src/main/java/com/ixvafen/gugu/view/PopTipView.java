package com.ixvafen.gugu.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixvafen.gugu.R;

/**
 * A centred popup that shows a tip with cancel and confirm buttons.
 */
public class PopTipView extends CenterPopupView {

    private final String tipText;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private TipClickListener tipClickListener;

    public PopTipView(Context context, String tip) {
        super(context);
        tipText = tip;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fields are bound here, so tvContent is null until onCreate() runs.
        ButterKnife.bind(this);

        tvContent.setText(tipText);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Unknown ids return early without calling dismiss(). Both buttons notify the listener, if one
        // is set, and then call dismiss().
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (tipClickListener != null) {
                    tipClickListener.onCancel();
                }
                break;
            case R.id.tv_confirm:
                if (tipClickListener != null) {
                    tipClickListener.onConfirm();
                }
                break;
            default:
                return;
        }
        dismiss();
    }

    /**
     * May stay null. Clicks still reach dismiss() without a listener.
     */
    public void setOnTipClick(TipClickListener tipClickListener) {
        this.tipClickListener = tipClickListener;
    }

    /** The fragments' listener, whose cancel is spelt onCancle. */
    public void setOnTipClick(OnTipClick onTipClick) {
        setOnTipClick(onTipClick == null ? null : new TipClickListener() {
            public void onCancel() { onTipClick.onCancle(); }

            public void onConfirm() { onTipClick.onConfirm(); }
        });
    }

    public interface OnTipClick {
        void onConfirm();
        void onCancle();
    }

    public interface TipClickListener {
        void onCancel();
        void onConfirm();
    }

}
