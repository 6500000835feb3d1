package com.ixvafen.gugu.mybase;

import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;

/**
 * A mybase BaseFragment with the app's title bar: tv_title shows provideTitle() and iv_back
 * closes the hosting screen. A layout without these views simply has no title bar.
 */
public abstract class ToolBarFragment<P extends BasePresenter> extends BaseFragment<P> {

    @Override
    protected void initAllMembersView(View rootView) {
        TextView title = rootView.findViewById(R.id.tv_title);
        if (title != null) {
            title.setText(provideTitle());
        }
        View back = rootView.findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
    }
}
