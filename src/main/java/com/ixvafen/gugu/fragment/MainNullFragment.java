/*
 * Fragment that supplies only the fragment_main_null layout and does no view setup. newInstance
 * stores its two strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2.
 */
package com.ixvafen.gugu.fragment;

import android.os.Bundle;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseFragment;

public class MainNullFragment extends BaseFragment {

    /**
     * setArguments attaches the bundle to the fragment instead of a constructor, so the values
     * come back when the system recreates it.
     */
    public static MainNullFragment newInstance(String param1, String param2) {
        MainNullFragment fragment = new MainNullFragment();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM1", param1);
        args.putString("ARG_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_null;
    }

    @Override
    public void initView() {

    }

}
