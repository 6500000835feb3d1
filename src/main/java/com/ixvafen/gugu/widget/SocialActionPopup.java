/*
 * Shows a small pop-up, 100 by 30 dp, holding digBtn and commentBtn, and maps each tap to an
 * ActionItem. The constructor seeds two default items so that positions 0 and 1 exist. onClick
 * closes the window and then passes the item at the tapped button's position to the listener.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ActionItem;
import com.ixvafen.gugu.util.DensityUtil;

import java.util.ArrayList;

public class SocialActionPopup extends PopupWindow implements View.OnClickListener{

    private Rect bounds = new Rect();
    private final int[] location = new int[2];

    private ArrayList<ActionItem> actionItems = new ArrayList<>();
    private TextView digButton;
    private TextView commentButton;

    private OnItemClickListener listener;

    public SocialActionPopup(Context ctx){

        View contentView = LayoutInflater.from(ctx).inflate(R.layout.social_sns_popupwindow, null);
        digButton = (TextView) contentView.findViewById(R.id.digBtn);
        commentButton = (TextView) contentView.findViewById(R.id.commentBtn);

        digButton.setOnClickListener(this);
        commentButton.setOnClickListener(this);

        setContentView(contentView);
        setWidth(DensityUtil.dpToPx(ctx,100));
        setHeight(DensityUtil.dpToPx(ctx,30));
        setFocusable(true);
        setOutsideTouchable(true);

        update();
        // ColorDrawable(0) is fully transparent, so only the layout's own drawing shows.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.social_pop_anim);

        addDefaultItems();
    }

    private void addDefaultItems(){
        addItem(new ActionItem(""));
        addItem(new ActionItem(""));
    }

    /**
     * Null items are ignored. Items added after the two defaults get positions 2 and up, which
     * onClick never dispatches.
     */
    public void addItem(ActionItem item){
        if(item != null){
            actionItems.add(item);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        int id = v.getId();
        if(id == R.id.digBtn){
            // digBtn always maps to position 0 and commentBtn to position 1, so these indices
            // depend on addDefaultItems having run in the constructor.
            listener.onItemClick(actionItems.get(0),0);
        }else if(id == R.id.commentBtn){
            listener.onItemClick(actionItems.get(1),1);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(ActionItem item, int pos);
    }

}
