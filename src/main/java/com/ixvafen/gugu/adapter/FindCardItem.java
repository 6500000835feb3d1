package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseCardItem;

/**
 * The single "find" card. Tapping its button (or the card) calls the CallInterface, which asks the
 * server for the find data; the url is kept for the card's owner.
 */
public class FindCardItem extends BaseCardItem {
    public interface CallInterface {
        void callInterface();
    }

    private CallInterface callInterface;
    public String url;

    public FindCardItem(Context context, String url) {
        super(context);
        this.url = url;
    }

    public void setCallInterface(CallInterface callInterface) {
        this.callInterface = callInterface;
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_find_card, parent, false);
        View.OnClickListener click = v -> {
            if (callInterface != null) callInterface.callInterface();
        };
        view.findViewById(R.id.tv_find).setOnClickListener(click);
        view.setOnClickListener(click);
        return view;
    }
}
