/*
 * Builds a load-more row from item_find. Tapping the row hides its text, shows the progress bar
 * and calls LoadListener.onLoad, so setListener must be called before the row can be tapped.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.ViewBuilder;

public class FindItemAdapter extends ViewBuilder {

    public LoadListener listener;

    public FindItemAdapter(Context context, String title) {
        super(context);
        this.titleSize = 3;
    }

    @Override
    public View buildView(View convertView, ViewGroup parent) {
        // convertView is ignored, so each call returns a new row in the initial state given by the
        // layout.
        View itemHolder = View.inflate(context, R.layout.item_find, null);
        TextView textView = itemHolder.findViewById(R.id.tv_find);
        RelativeLayout relativeLayout = itemHolder.findViewById(R.id.rel_find);
        ProgressBar progressBar = itemHolder.findViewById(R.id.probar_load);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //加载更多的时候隐藏文字
                textView.setVisibility(View.GONE);
                //显示进度条
                progressBar.setVisibility(View.VISIBLE);
                // The text stays hidden and the progress bar visible after this call; nothing here
                // switches them back.
                listener.onLoad();
            }
        });
        return itemHolder;
    }

    public void setListener(LoadListener listener) {
        this.listener = listener;
    }

    /**
     * 加载更多的点击监听
     */
    public interface LoadListener {
        void onLoad();
    }


}
