/*
 * Feeds a StackCardsView with user cards kept in two lists. list holds what the stack shows and
 * counts. datas holds the most recent batch plus any cards placed on top, and setSwapData and
 * setTopData rebuild list from it. addData and setNewData copy a batch into both lists, while
 * clear, remove and reserve change only list, and every change ends with a notify call so the
 * stack redraws. getView builds a new card view for each position from the item's type and gives
 * it the four listeners held by the setters, so those setters should run before cards are drawn.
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

public class HomeCardAdapter extends StackCardsView.Adapter {
    private HomePhotoView.HomePhotoClickListener clickListener;
    private HomePhotoView.BofangListener bofangListener;
    private HomePhotoView.PullToDownListener pullToDownListener;
    private HomePhotoView.OnQuestionClickListener onQuestionClickListener;

    /**
     * Holds only the last batch from addData or setNewData, with setTopData inserts at its head;
     * unlike list, it does not grow across batches.
     */
    private List<IndexBean2.DataBean.UserBean> datas = new ArrayList<>();
    private List<IndexBean2.DataBean.UserBean> list;
    private Context context;

    /**
     * list has no initializer, so it is always null here and the check always creates it.
     */
    public HomeCardAdapter(Context context) {
        super();
        if (list == null) {
            list = new ArrayList<>();
        }
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public List<IndexBean2.DataBean.UserBean> getData() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public IndexBean2.DataBean.UserBean getItem(int position) {
        return getData().get(position);
    }

    /**
     * datas keeps only this batch while list grows: with list [A,B] and data [C], list becomes
     * [A,B,C] and datas becomes [C].
     */
    public void addData(List<IndexBean2.DataBean.UserBean> data) {
        datas.clear();
        datas.addAll(data);
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setNewData(List<IndexBean2.DataBean.UserBean> data) {
        datas.clear();
        datas.addAll(data);
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }


    public void clear() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Moves the card at init in datas to index i and replaces list with datas, so cards from
     * earlier addData batches drop out of list. Example: datas [A,B,C,D] with init 0 and i 2 gives
     * [B,C,A,D]. An index out of range throws.
     */
    public void setSwapData(int init, int i) {
        IndexBean2.DataBean.UserBean data = datas.get(init);
        datas.remove(init);
        datas.add(i, data);
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getMaxRotation(int position) {
        return 8;
    }

    @Override
    public int getSwipeDirection(int position) {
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

    /**
     * A new view is built on each call and convertView is not reused. Type 0 gets a HomePhotoView
     * and type 1 a SquareView. Any other type, or a failure reading the item, returns convertView
     * unchanged.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        try {
            if (list.get(position).getType() == 0) {
                HomePhotoView homePhotoView = new HomePhotoView(context);

                // A failure while wiring or binding is swallowed, and the partly set up
                // HomePhotoView is still returned.
                try {
                    homePhotoView.setTag(R.id.stack_cache_id, true);
                    homePhotoView.setClickListener(clickListener);
                    homePhotoView.setBofangListener(bofangListener);
                    homePhotoView.setPullToDownListener(pullToDownListener);
                    homePhotoView.setOnQuestionClickListener(onQuestionClickListener);
                    homePhotoView.setData(list.get(position), 0, 1, true);

                } catch (Exception e) {

                }
                v = homePhotoView;
            } else if (list.get(position).getType() == 1) {
                SquareView finishView = new SquareView(context);
                finishView.getViewData("323");
                v = finishView;
            }
        } catch (Exception e){
            return convertView;
        }
        return v;
    }

    public void setPullToDownListener(HomePhotoView.PullToDownListener pullToDownListener) {
        this.pullToDownListener = pullToDownListener;
    }

    public void setClickListener(HomePhotoView.HomePhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setBofangListener(HomePhotoView.BofangListener bofangListener) {
        this.bofangListener = bofangListener;
    }

    /**
     * Puts data at the head of datas and rebuilds list from datas, so list ends up as data
     * followed by the last batch.
     */
    public void setTopData(IndexBean2.DataBean.UserBean data) {
        list.clear();
        datas.add(0,data);
        list.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * direction is the index into list; datas keeps the card. An index out of range, or any other
     * failure, returns null instead of throwing.
     */
    public IndexBean2.DataBean.UserBean remove(int direction, int mTopIndex) {

        try {
            IndexBean2.DataBean.UserBean remove = list.remove(direction);
            notifyItemRemoved(direction);
            return remove;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The parameter hides the list field, so getData() is used to reach the field. All items go to
     * the front, and all of them are reported as inserted at position 0.
     */
    public void reserve(List<IndexBean2.DataBean.UserBean> list) {
        try {
            getData().addAll(0, list);
            notifyItemInserted(0, list.size());
        } catch (Exception e) {

        }
    }


    public void setOnQuestionClickListener(HomePhotoView.OnQuestionClickListener onQuestionClickListener) {
        this.onQuestionClickListener = onQuestionClickListener;
    }
}
