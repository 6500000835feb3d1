/*
 * Feeds a StackCardsView from a list of ViewBuilder cards and gets each view from the card's
 * buildView. Each card's swipe direction, fast-dismiss flag and maximum rotation come from its
 * titleSize, clickable and spacing fields. Items are appended in batches and removed one at a
 * time; removal also tears down the card's WebView.
 */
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

public class WebCardsAdapter extends StackCardsView.Adapter {



    @Override
    public int getCount() {
        // The list is created lazily, so the count is 0 until the first non-empty addItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return items.get(position).buildView(convertView, parent);
    }

    private List<ViewBuilder> items;

    public void addItems(List<ViewBuilder> items) {
        int length = items == null ? 0 : items.size();
        // Null or empty input returns without notifying.
        if (length == 0) return;
        if (this.items == null) {
            this.items = new ArrayList<>(length);
        }
        this.items.addAll(items);
        notifyDataSetChanged();

    }

    @Override
    public int getSwipeDirection(int position) {
        return items.get(position).titleSize;
    }

    @Override
    public int getDismissDirection(int position) {
        return 3;
    }

    public ViewBuilder getFirstItem() {
        // Returns null when nothing has been added.
        return items == null || items.isEmpty() ? null : items.get(0);
    }

    @Override
    public boolean isFastDismissAllowed(int position) {
        return items.get(position).clickable;
    }

    @Override
    public int getMaxRotation(int position) {
        return items.get(position).spacing;
    }


    public void removeItem(int position) {
        // The item at position must be a WebPageAdapter, or the cast throws.
        WebPageAdapter pageAdapter = (WebPageAdapter) items.remove(position);
        XWebView web = pageAdapter.getWebView();
        if (web != null) {
            ViewParent parent = web.getParent();
            // Detaches the WebView from its parent first, so the view tree no longer holds it when
            // it is destroyed.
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
        // Tells the stack view that only this position was removed.
        notifyItemRemoved(position);
    }
}
