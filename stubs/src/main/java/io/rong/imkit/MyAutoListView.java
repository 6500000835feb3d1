// Stand-in for the customised IMKit's MyAutoListView: the conversation's message ListView (at rc_list) with a custom header and a footer (layout rc_list_footer, holding tv_trans).
package io.rong.imkit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

public class MyAutoListView extends ListView {
    private final View mFootView;

    public MyAutoListView(Context context) {
        this(context, null);
    }

    public MyAutoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layout = context.getResources().getIdentifier("rc_list_footer", "layout", context.getPackageName());
        mFootView = LayoutInflater.from(context).inflate(layout, this, false);
        addFooterView(mFootView, null, false);
    }

    public void addCustomHeader(View header) {
        addHeaderView(header, null, false);
    }

    public View getmFootView() {
        return mFootView;
    }
}
