/*
 * Feeds cards to a StackCardsView: items are added through appendItems and removed by index
 * through remove, with each change notified to the stack. For type 10, each card shows the item as
 * an image, with a text box whose submit button sends the typed text to OnClickCallBack.onFankui.
 * For any other type, getView returns convertView unchanged. Fast dismiss is turned off, and the
 * swipe, dismiss and rotation settings are fixed constants.
 */
package com.ixvafen.gugu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.beyondsw.lib.widget.StackCardsView;
import com.bumptech.glide.Glide;
import com.ixvafen.gugu.R;

import java.util.ArrayList;
import java.util.List;

public class FankuiCardAdapter extends StackCardsView.Adapter {
    private OnClickCallBack clickCallBack;
    private int type;

    public FankuiCardAdapter(int type) {
        super();
        this.type = type;
    }

    public interface OnClickCallBack {
        void onFankui(String str);
    }

    @Override
    public boolean isFastDismissAllowed(int direction) {
        return false;
    }

    @Override
    public int getDismissDirection(int direction) {
        return 3;
    }

    @Override
    public int getSwipeDirection(int direction) {
        return 3;
    }

    @Override
    public int getMaxRotation(int direction) {
        return 8;
    }

    /**
     * Stays null until the first appendItems call; getCount reports 0 until then.
     */
    private List mItems;

    /**
     * Creates the list on first use, adds to its end and refreshes the whole stack.
     */
    public void appendItems(List items) {
        if (null == mItems) {
            mItems = new ArrayList();
        }
        mItems.addAll(items);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null == mItems ? 0 : mItems.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, so convertView is not reused, and it is inflated
        // without a parent.
        if (type == 10) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fankui, null);
            ImageView image = (ImageView) convertView.findViewById(R.id.image);
            EditText et_text = (EditText) convertView.findViewById(R.id.et_text);
            convertView.findViewById(R.id.tv_sumit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submitting without a callback set does nothing; the text box is not cleared
                    // after sending.
                    if (clickCallBack != null) {
                        clickCallBack.onFankui(et_text.getText().toString());
                    }
                }
            });
            // Whatever object the item is goes straight to Glide as the image source.
            Glide.with(image).load(mItems.get(position)).into(image);
        }
        return convertView;
    }

    /**
     * appendItems must have run first, and pos must be in range; notifyItemRemoved lets the stack
     * update just that card.
     */
    public void remove(int pos) {
        mItems.remove(pos);
        notifyItemRemoved(pos);
    }

    public void setClickCallBack(OnClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }
}
