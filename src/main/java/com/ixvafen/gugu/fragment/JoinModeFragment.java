/*
 * Shows one mipmap image chosen by two arguments: top picks the top or bottom image set, and pos
 * picks the image within it. show stores both in the arguments Bundle; initView reads them back
 * and calls initData.
 */
package com.ixvafen.gugu.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.util.ResUtil;

public class JoinModeFragment extends BaseFragment {
    //上下，位置
    private int top, pos;
    /**
     * Use this factory so the values survive in the arguments, where initView reads them.
     */
    public static JoinModeFragment show(int top, int pos) {
        JoinModeFragment f = new JoinModeFragment();
        Bundle b = new Bundle();
        b.putInt("top", top);
        b.putInt("pos", pos);
        f.setArguments(b);
        return f;
    }
    @BindView(R.id.img_Photo)
    ImageView img_Photo;

    public void initData() {
        try {
            if (top == 1) {
                // The name suffix is pos plus 1, so top 1 with pos 0 loads join_mode_top_1; any
                // lookup exception is swallowed and leaves the image as it was.
                img_Photo.setImageResource(ResUtil.getMipmapId(getContext(),"join_mode_top_"+(pos + 1)));
            } else {
                img_Photo.setImageResource(ResUtil.getMipmapId(getContext(),"join_mode_bottom_"+(pos + 1)));
            }
        } catch (Exception e) {
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_join_mode;
    }

    @Override
    public void initView() {
        // Missing arguments default to 1 for both values.
        top = getArguments().getInt("top", 1);
        pos = getArguments().getInt("pos", 1);
        initData();
    }
}
