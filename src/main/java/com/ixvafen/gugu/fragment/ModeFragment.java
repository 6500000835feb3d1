/*
 * Shows one selectable mode page, chosen by the position passed to newInstance. initView reads
 * that position and looks up the title image, tip text and button background through
 * ContractResUtils by names built from it; position 0 gets a fixed button label instead. Tapping
 * the button tells the registered listener which position was picked.
 */
package com.ixvafen.gugu.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.util.ContractResUtils;

public class ModeFragment extends BaseFragment {
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Optional; clicks are ignored until the host sets it.
     */
    private OnModeSelectListener listener;
    private int position;

    public static ModeFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        ModeFragment fragment = new ModeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.bt_date)
    TextView btDate;
    @BindView(R.id.iv_title)
    ImageView ivTitle;

    public interface OnModeSelectListener {
        void onModeSelected(int position);
    }

    public void setOnModeSelectListener(OnModeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mode;
    }

    @Override
    public void initView() {
        // Resource names embed the position; for example, position 2 resolves the image named
        // mode_icon2 and the button label mode_tv2.
        position = getArguments().getInt("position", 0);
        ivTitle.setImageResource(ContractResUtils.getImageResId(getContext(), "mode_icon" + position));
        tvTip.setText(ContractResUtils.getStringByName(getContext(), "" + position));
        btDate.setBackgroundResource(ContractResUtils.getBackgroundResId(getContext(), "" + position));
        if (position == 0) btDate.setText(getString(R.string.kaiqinima));
        else btDate.setText(ContractResUtils.getStringByName(getContext(), "mode_tv" + position));
    }

    /**
     * The switch has a single case because bt_date is the only view bound to this handler.
     */
    @OnClick({R.id.bt_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_date:
                if (listener != null) {
                    listener.onModeSelected(position);
                }
                break;
        }
    }
}
