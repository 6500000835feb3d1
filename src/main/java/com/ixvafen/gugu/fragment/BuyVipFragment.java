/*
 * Shows one page of a VIP introduction: the page index stored by show is read in initView and
 * turned into resource names for an image and two texts. Any failure to resolve or set them is
 * swallowed, leaving the views as the layout defines them.
 */
package com.ixvafen.gugu.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.util.ResUtil;

public class BuyVipFragment extends BaseFragment {

    @BindView(R.id.img_tu)
    ImageView imgTu;
    @BindView(R.id.txt_con1)
    TextView txtCon1;
    @BindView(R.id.txt_con2)
    TextView txtCon2;

    private int pos;

    public static BuyVipFragment show(int i) {
        BuyVipFragment fragment = new BuyVipFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", i);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_vip;
    }

    @Override
    public void initView() {
        // A fragment built by show always has arguments, so getArguments is non-null here; pos
        // falls back to 1 only if the key is absent.
        pos = getArguments().getInt("pos", 1);
        initData();
    }

    public void initData() {
        try {
            // Names are 1-based: pos 0 looks up vip_intro_1, fragment_buy_vip_con1_1 and
            // fragment_buy_vip_con2_1.
            imgTu.setImageResource(ResUtil.getMipmapId(getContext(), "vip_intro_" + (pos + 1)));
            txtCon1.setText(ResUtil.getStringId(getContext(), "fragment_buy_vip_con1_" + (pos + 1)));
            txtCon2.setText(ResUtil.getStringId(getContext(), "fragment_buy_vip_con2_" + (pos + 1)));
        } catch (Exception e) {

        }
    }
}
