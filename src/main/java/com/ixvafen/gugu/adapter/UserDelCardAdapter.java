/*
 * Feeds user cards to a StackCardsView swipeable card stack. A user of type 0 becomes a
 * HomePhotoView card and a user of type 1 becomes a SquareView. The click, pull-down and question
 * listeners and the hide flag are handed to a photo card only when it is created, so set them
 * before the stack first asks for views. Users can be put in front, appended, removed one at a
 * time or cleared, and each change calls a notify method so the stack redraws.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.view.HomePhotoView;
import com.ixvafen.gugu.view.SquareView;

import java.util.ArrayList;
import java.util.List;

public class UserDelCardAdapter extends StackCardsView.Adapter {

    private Context context;
    private List<IndexBean2.DataBean.UserBean> list;
    private HomePhotoView.HomePhotoClickListener clickListener;
    private HomePhotoView.PullToDownListener pullToDownListener;
    private HomePhotoView.OnQuestionClickListener onQuestionClickListener;
    /**
     * When true, each newly created photo card gets hideview(true).
     */
    public boolean isHide;

    public UserDelCardAdapter(Context context) {
        // The list field has no initializer, so it is null here and this check creates the empty
        // backing list.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.context = context;
    }
    public UserDelCardAdapter(Context context,boolean isHide) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.context = context;
        this.isHide=isHide;
    }
    /**
     * Puts the given users in front of the current ones and reports all of them as inserted.
     */
    public void reserve(List<IndexBean2.DataBean.UserBean> sites) {
        getData().addAll(0, sites);
        // Inserting 3 users onto a stack of 5 gives the new users positions 0 to 2 and moves the
        // old ones to 3 to 7.
        notifyItemInserted(0, sites.size());
    }

    @Override
    public boolean isFastDismissAllowed(int position) {
        // Every card needs a full swipe, because fast dismissal is off for all positions.
        return false;
    }

    @Override
    public int getMaxRotation(int position) {
        return 8;
    }

    public void addData(List<IndexBean2.DataBean.UserBean> site) {
        list.addAll(site);
        notifyDataSetChanged();
    }

    @Override
    public int getDismissDirection(int position) {
        // Returns the same value, 3, for every card, matching getSwipeDirection.
        return 3;
    }

    /**
     * direction is not read. The removed user is returned so the caller can act on the swiped
     * card, and a position outside the list throws IndexOutOfBoundsException.
     */
    public IndexBean2.DataBean.UserBean remove(int position, int direction) {
        IndexBean2.DataBean.UserBean site = this.list.remove(position);
        notifyItemRemoved(position);
        return site;
    }

    public void setClickListener(HomePhotoView.HomePhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public void setOnQuestionClickListener(HomePhotoView.OnQuestionClickListener onQuestionClickListener) {
        this.onQuestionClickListener = onQuestionClickListener;
    }

    public void setPullToDownListener(HomePhotoView.PullToDownListener pullToDownListener) {
        this.pullToDownListener = pullToDownListener;
    }

    @Override
    public int getSwipeDirection(int position) {
        return 3;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View contentView = convertView;
        // convertView is reused only in the type 0 branch and is cast to HomePhotoView there.
        // Listeners and the hide flag are applied only when a card is created, but setData runs on
        // every call, so a reused card shows the current user.
        if (list.get(position).getType()==0) {
            if (contentView == null) {
                contentView = new HomePhotoView(context);
                // Only photo cards get this tag; the square views built below do not.
                contentView.setTag(R.id.stack_cache_id, true);
                ((HomePhotoView) contentView).setClickListener(clickListener);
                ((HomePhotoView) contentView).setPullToDownListener(pullToDownListener);
                ((HomePhotoView) contentView).setOnQuestionClickListener(onQuestionClickListener);
                if (isHide){
                    ((HomePhotoView) contentView).hideview(true);
                }
            }
            ((HomePhotoView) contentView).setData(list.get(position), 0, 5,false);
        }else if (list.get(position).getType()==1){
            //广场动态布局
            contentView=new SquareView(context);
            ((SquareView)contentView).getViewData("323");
        }

        // For any type other than 0 or 1, convertView is returned unchanged, and it is null when
        // the stack has no view to reuse.
        return contentView;
    }

    public IndexBean2.DataBean.UserBean getItem(int position) {
        return getData().get(position);
    }

    public List<IndexBean2.DataBean.UserBean> getData() {
        // The list is created if it is missing, so callers never receive null.
        if (list == null) list = new ArrayList<>();
        return list;
    }

    /**
     * Appends to the current users, the same as addData. Call clear first to replace them.
     */
    public void setNewData(List<IndexBean2.DataBean.UserBean> site) {
        this.list.addAll(site);
        notifyDataSetChanged();
    }
    public void clear() {
        // Empties the list but keeps the same list object, then refreshes every card.
        if (list!=null) list.clear();
        notifyDataSetChanged();
    }

}
