package com.ixvafen.gugu.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.base.ViewBuilder;
import com.ixvafen.gugu.view.XWebView;

import java.util.ArrayList;
import java.util.List;

public class WebCardsAdapter extends StackCardsView.a {



    @Override
    public int a() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View a(int position, View convertView, ViewGroup parent) {
        return items.get(position).buildView(convertView, parent);
    }

    private List<ViewBuilder> items;

    public void addItems(List<ViewBuilder> items) {
        int length = items == null ? 0 : items.size();
        if (length == 0) return;
        if (this.items == null) {
            this.items = new ArrayList<>(length);
        }
        this.items.addAll(items);
        b();

    }

    @Override
    public int b(int position) {
        return items.get(position).titleSize;
    }

    @Override
    public int c(int position) {
        return 3;
    }

    public ViewBuilder getFirstItem() {
        return items == null || items.isEmpty() ? null : items.get(0);
    }

    @Override
    public boolean d(int position) {
        return items.get(position).clickable;
    }

    @Override
    public int e(int position) {
        return items.get(position).spacing;
    }


    public void removeItem(int position) {
        WebPageAdapter pageAdapter = (WebPageAdapter) items.remove(position);
        XWebView web = pageAdapter.getWebView();
        if (web != null) {
            ViewParent parent = web.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web);
            }
            web.stopLoading();
            WebSettings webSettings = web.getSettings();
          webSettings.setJavaScriptEnabled(false);
            web.clearHistory();
            web.clearView();
             web.removeAllViews();
            web.destroy();
        }
        a(position);
    }
}
