/*
 * Serves BaseCardItem cards to a StackCardsView, asking each item for its view, swipe direction,
 * maximum rotation and fast-dismiss flag. Items are only appended in batches. Removing a card also
 * detaches and destroys that card's WebView before the stack is told.
 */
package com.ixvafen.gugu.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.base.BaseCardItem;

import java.util.ArrayList;
import java.util.List;

public class WebCardAdapter extends StackCardsView.Adapter {
    /**
     * Stays null until the first non-empty append. getCount handles null, but the position-based
     * methods expect the list to exist.
     */
    private List<BaseCardItem> mItems;

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public boolean isFastDismissAllowed(int position) {
        return mItems.get(position).fastDismissAllowed;
    }

    @Override
    public int getMaxRotation(int position) {
        return mItems.get(position).maxRotation;
    }

    @Override
    public int getDismissDirection(int position) {
        return 3;
    }

    public  void remove(int position){
        // The cast limits remove to WebCardItem entries; any other BaseCardItem type throws
        // ClassCastException.
        WebCardItem remove = (WebCardItem) mItems.remove(position);
        WebView view = remove.getWeb();
        if(view != null){
            // The WebView is detached from its parent first. Then loading stops, JavaScript is
            // turned off, and its history, content and child views are cleared before destroy()
            // releases it.
            ViewParent parent = view.getParent();
            if(parent!=null){
                ((ViewGroup)parent).removeView(view);
            }
            view.stopLoading();
            view.getSettings().setJavaScriptEnabled(false);
            view.clearHistory();
            view.clearView();
            view.removeAllViews();
            view.destroy();
        }
        // The stack is notified only after the item has left the list, so its count already
        // reflects the removal.
        notifyItemRemoved(position);
    }

    @Override
    public int getSwipeDirection(int position) {
        return mItems.get(position).swipeDir;
    }
    public BaseCardItem getFirstData(){
        // Returns null when no items have been appended or all have been removed.
        if(mItems!=null && !mItems.isEmpty()){
            return mItems.get(0);
        }
        return null;
    }
    public void appendItems(List<BaseCardItem> items) {
        int count = items == null ? 0 : items.size();
        // Null or empty input returns early without a refresh and without creating the list.
        if (count == 0) return;
        if (mItems == null) mItems = new ArrayList<>(count);
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        return mItems.get(position).getView(contentView, parent);
    }

}
