/*
 * Feeds user cards to a StackCardsView, choosing a view by each card's type. Type 0 cards use a
 * HomePhotoView that can be recycled and gets its click, pull and question listeners once, when
 * created; type 1 cards get a fresh SquareView every time. Cards only accumulate, through
 * addCards, which appends and notifies the stack view. Swipe, dismiss and rotation values are the
 * same fixed numbers for every position.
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

public class HomeCardsAdapter extends StackCardsView.Adapter {



    private List<IndexBean2.DataBean.UserBean> cards;
    private Context context;
    private HomePhotoView.ClickListener clickListener;
    private HomePhotoView.QuestionListener questionListener;
    private HomePhotoView.PullListener pullListener;

    public HomeCardsAdapter(Context context) {
      // cards is always null at this point, so a new empty list is always created and getCount
      // starts at zero.
      if(cards==null){
          cards = new ArrayList<>();
      }

        this.context=context;
    }



    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(cards.get(position).getType()==0){

            // Listeners are attached only on creation, and a recycled view keeps the ones set
            // then, so set listeners before the first getView.
            if (convertView == null) {
                Log.e("testcard","");
                convertView = new HomePhotoView(context);
                // Marks the view under stack_cache_id, the tag the stack library uses for its view
                // cache.
                convertView.setTag(R.id.stack_cache_id, true);
                ((HomePhotoView) convertView).setClickListener(clickListener);
                ((HomePhotoView) convertView).setPullToDownListener(pullListener);
                ((HomePhotoView)   convertView).setOnQuestionClickListener(questionListener);
            }else {

                Log.e("testcard","开启了复用模式");
            }
            ((HomePhotoView) convertView).setData(cards.get(position),0,4);

        }else if(cards.get(position).getType()==1) {

            // convertView is never reused for this type.
            convertView = new SquareView(context);
            ((SquareView) convertView ).refresh("323");


        }
        // A type other than 0 or 1 returns convertView unchanged, which may be null.
        return convertView;
    }

    public void setClickListener(HomePhotoView.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setPullListener(HomePhotoView.PullListener pullListener) {
        this.pullListener = pullListener;
    }

    public void addCards(List<IndexBean2.DataBean.UserBean> cardList){
        cards.addAll(cardList);
        notifyDataSetChanged();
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
        // Cards can't be dismissed by a quick fling.
        return false;
    }

    @Override
    public int getMaxRotation(int position) {
        return 8;
    }

}
