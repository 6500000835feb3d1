/*
 * Supplies user cards to a StackCardsView from one list of UserBean items. getView picks the card
 * by the user's type: type 0 gets a HomePhotoView, reused when the stack passes one back, and type
 * 1 gets a new SquareView. The add, prepend, append, clear and remove methods change the list and
 * then notify the stack. The four HomePhotoView listeners are attached only when a photo card is
 * first created, so their setters need to be called before the first cards are built.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.view.HomePhotoView;
import com.ixvafen.gugu.view.SquareView;

import java.util.ArrayList;
import java.util.List;

public class CardStackAdapter extends StackCardsView.Adapter {
    private Context context;
    private List<IndexBean2.DataBean.UserBean> users;//用户列表
    private HomePhotoView.PlayListener playListener;
    private HomePhotoView.ClickListener clickListener;
    private HomePhotoView.QuestionListener questionClickListener;
    private HomePhotoView.PullListener pullToDownListener;

    public CardStackAdapter(Context context) {
        // users is always null at this point, so this just creates the empty list.
        if (users == null) {
            users = new ArrayList<>();
        }
        this.context = context;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parentView) {
        if (users.get(position).getType() == 0) {
            if (contentView == null) {
                Log.e("testcard", "");
                contentView = new HomePhotoView(context);
                // Only newly built photo cards get this tag and the listeners. A reused view keeps
                // whatever listeners it was given when it was created.
                contentView.setTag(R.id.stack_cache_id, true);
                ((HomePhotoView) contentView).setClickListener(clickListener);
                ((HomePhotoView) contentView).setBofangListener(playListener);
                ((HomePhotoView) contentView).setPullToDownListener(pullToDownListener);
                ((HomePhotoView) contentView).setOnQuestionClickListener(questionClickListener);
            } else {
                Log.e("testcard", "开启了复用模式");
            }
            ((HomePhotoView) contentView).setData(users.get(position), 0, 1);
        } else if (users.get(position).getType() == 1) {
            // SquareView is built anew every time. Any type other than 0 or 1 returns contentView
            // unchanged, which may be null.
            contentView = new SquareView(context);
            ((SquareView) contentView).refresh("323");
        }
        return contentView;
    }


    @Override
    public int getSwipeDirection(int position) {
        // The same value 3 is returned for every position, and also for the dismiss direction
        // below.
        return 3;
    }

    @Override
    public int getDismissDirection(int position) {
        return 3;
    }

    @Override
    public boolean isFastDismissAllowed(int position) {
        return false;
    }

    @Override
    public int getMaxRotation(int position) {
        return 8;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    public List<IndexBean2.DataBean.UserBean> getUsers() {
        if (users == null) {
            users = new ArrayList<>();
        }
        return users;
    }

    /**
     * 设置圆圈播放监听
     */
    public void setPlayListener(HomePhotoView.PlayListener listener) {
        this.playListener = listener;
    }

    /**
     * 设置操作类型监听
     */
    public void setClickListener(HomePhotoView.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 设置提问监听
     */
    public void setQuestionClickListener(HomePhotoView.QuestionListener listener) {
        this.questionClickListener = listener;
    }

    /**
     * 设置下滑监听
     */
    public void setPullToDownListener(HomePhotoView.PullListener listener) {
        this.pullToDownListener = listener;
    }

    public void addUsers(List<IndexBean2.DataBean.UserBean> users) {
        this.users.addAll(users);
        this.notifyDataSetChanged();
    }

    public void prependUsers(List<IndexBean2.DataBean.UserBean> users) {
        // Inserts at the front. For example, 3 new users before 5 existing ones take positions 0
        // to 2 and move the old ones to 3 to 7, reported as one range starting at 0 with count 3.
        this.getUsers().addAll(0, users);
        this.notifyItemInserted(0, users.size());
    }

    public void appendUsers(List<IndexBean2.DataBean.UserBean> users) {
        this.users.addAll(users);
        this.notifyDataSetChanged();
    }

    public void clearUsers() {
        if (users != null) {
            users.clear();
        }
        // Notifies even when the list was already empty.
        this.notifyDataSetChanged();
    }

    public IndexBean2.DataBean.UserBean removeUser(int from, int to) {
        // Removes the single item at from and reports that one position as removed, returning the
        // user so the caller can act on it.
        IndexBean2.DataBean.UserBean user = users.remove(from);
        this.notifyItemRemoved(from);
        return user;
    }
}
