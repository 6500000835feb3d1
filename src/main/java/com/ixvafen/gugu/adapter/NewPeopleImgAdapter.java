/*
 * Shows newcomer profiles as round images whose size and margins follow a ten-row repeating
 * pattern, with like and dislike buttons and a tap that opens a member's detail screen. Like or
 * dislike reports the position to the registered OnPlayClickListener, marks the item with a result
 * and a flag, and refreshes the list. The rebind plays a four-frame ring animation, clears the
 * flag and starts a thread that, 1500 ms later, posts the item to a Handler that removes it. Touch
 * timing kept in adapter fields decides whether a press counts as a tap.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cunoraz.gifview.library.GifView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.bean.NewComerBean;
import com.ixvafen.gugu.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NewPeopleImgAdapter extends RecyclerView.Adapter<NewPeopleImgAdapter.MyHolder> {
    private Context context;
    /**
     * Replaced by the constructor's argument; binding reads this list object, and the handler and
     * click listeners change it.
     */
    private List<NewComerBean.DataBean.ResultBean> imglist=new ArrayList<>();
    /**
     * Like and dislike presses do nothing until this is set.
     */
    OnPlayClickListener onItemPlayClick;
    /**
     * One animation shared by every row; it is built on demand and dropped whenever a row without
     * the flag is bound.
     */
    private AnimationDrawable animationDrawable1;
    /**
     * Times of the last ACTION_DOWN and ACTION_UP on any image, shared by all rows.
     */
    private long downTime,upTime;
    /**
     * Value the touch listener returns; true consumes the event, so the view's own click handling
     * does not see it.
     */
    private boolean isclick;
    /**
     * The what code that marks a delayed removal request sent to the handler.
     */
    private static final int COMPLETED = 0;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the adapter; it removes the item carried in msg.obj.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==COMPLETED){
                try {
                    // indexOf compares with equals and returns the first match, or -1 once the
                    // item has already gone.
                    int pos=imglist.indexOf(msg.obj);
                    // An item no longer in the list is ignored instead of removed, and any
                    // exception is dropped.
                    if(imglist!=null&&imglist.size()>0){
                        if(pos>=0&&pos<imglist.size()){
                            imglist.remove(pos);
                            // Notifying only the removed position lets RecyclerView shift the
                            // later rows up.
                            notifyItemRemoved((pos));
                        }
                    }
                }catch (Exception e){}
            }
        }
    };
    /**
     * Keeps the caller's list itself, not a copy, so removals here also change the caller's list.
     */
    public NewPeopleImgAdapter(Context context, List<NewComerBean.DataBean.ResultBean> imglist) {
        this.context = context;
        this.imglist = imglist;
    }


    @Override
    public int getItemCount() {
        return imglist.size();
    }
    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final MyHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Both the bean and the bind-time position are captured by the listeners set below.
        final NewComerBean.DataBean.ResultBean bean=imglist.get(position);
        // position % 10 picks one of ten size and margin presets, so the pattern repeats every ten
        // rows; for example position 23 gives 3, a 115 square with top margin 30 and left margin
        // 35, each value passed through StringUtils.dp2px.
        int size=position % 10;
        // Every branch writes height, width and the top, bottom and left margins, so a recycled
        // holder never keeps the previous row's values for these.
        if (size == 0){
            // The cast requires reBg's parent in the item layout to be a RelativeLayout; otherwise
            // it throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) holder.reBg.getLayoutParams();
            layoutParams.height= StringUtils.dp2px(context,120);
            layoutParams.width=StringUtils.dp2px(context,120);
            layoutParams.topMargin=StringUtils.dp2px(context,10);
            layoutParams.bottomMargin=StringUtils.dp2px(context,10);
            layoutParams.leftMargin=StringUtils.dp2px(context,15);
            holder.reBg.setLayoutParams(layoutParams);
        }else if (size == 1) {
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) holder.reBg.getLayoutParams();
            layoutParams.height= StringUtils.dp2px(context,115);
            layoutParams.width=StringUtils.dp2px(context,115);
            layoutParams.topMargin=StringUtils.dp2px(context,25);
            layoutParams.bottomMargin=StringUtils.dp2px(context,10);
            layoutParams.leftMargin=StringUtils.dp2px(context,35);
            holder.reBg.setLayoutParams(layoutParams);
        }else if (size== 2) {
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) holder.reBg.getLayoutParams();
            layoutParams.height= StringUtils.dp2px(context,110);
            layoutParams.width=StringUtils.dp2px(context,110);
            layoutParams.topMargin=StringUtils.dp2px(context,15);
            layoutParams.bottomMargin=StringUtils.dp2px(context,15);
            layoutParams.leftMargin=StringUtils.dp2px(context,35);
            holder.reBg.setLayoutParams(layoutParams);
        }  else if (size == 3) {
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) holder.reBg.getLayoutParams();
            layoutParams.height= StringUtils.dp2px(context,115);
            layoutParams.width=StringUtils.dp2px(context,115);
            layoutParams.topMargin=StringUtils.dp2px(context,30);
            layoutParams.bottomMargin=StringUtils.dp2px(context,10);
            layoutParams.leftMargin=StringUtils.dp2px(context,35);
            holder.reBg.setLayoutParams(layoutParams);
        }else if (size == 4) {
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) holder.reBg.getLayoutParams();
            layoutParams.height= StringUtils.dp2px(context,110);
            layoutParams.width=StringUtils.dp2px(context,110);
            layoutParams.leftMargin=StringUtils.dp2px(context,28);
            layoutParams.topMargin=StringUtils.dp2px(context,17);
            layoutParams.bottomMargin=StringUtils.dp2px(context,15);
            holder.reBg.setLayoutParams(layoutParams);
        }else if (size == 5) {
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) holder.reBg.getLayoutParams();
            layoutParams.height= StringUtils.dp2px(context,110);
            layoutParams.width=StringUtils.dp2px(context,110);
            layoutParams.leftMargin=StringUtils.dp2px(context,42);
            layoutParams.topMargin=StringUtils.dp2px(context,15);
            layoutParams.bottomMargin=StringUtils.dp2px(context,15);
            holder.reBg.setLayoutParams(layoutParams);
        }else if (size == 6) {
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) holder.reBg.getLayoutParams();
            layoutParams.height= StringUtils.dp2px(context,115);
            layoutParams.width=StringUtils.dp2px(context,115);
            layoutParams.leftMargin=StringUtils.dp2px(context,25);
            layoutParams.topMargin=StringUtils.dp2px(context,35);
            layoutParams.bottomMargin=StringUtils.dp2px(context,10);
            holder.reBg.setLayoutParams(layoutParams);
        }else if (size == 7) {
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) holder.reBg.getLayoutParams();
            layoutParams.height= StringUtils.dp2px(context,108);
            layoutParams.width=StringUtils.dp2px(context,108);
            layoutParams.leftMargin=StringUtils.dp2px(context,45);
            layoutParams.topMargin=StringUtils.dp2px(context,13);
            layoutParams.bottomMargin=StringUtils.dp2px(context,15);
            holder.reBg.setLayoutParams(layoutParams);
        }else if (size == 8) {
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) holder.reBg.getLayoutParams();
            layoutParams.height= StringUtils.dp2px(context,117);
            layoutParams.width=StringUtils.dp2px(context,117);
            layoutParams.leftMargin=StringUtils.dp2px(context,24);
            layoutParams.topMargin=StringUtils.dp2px(context,29);
            layoutParams.bottomMargin=StringUtils.dp2px(context,9);
            holder.reBg.setLayoutParams(layoutParams);
        }else if (size == 9) {
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) holder.reBg.getLayoutParams();
            layoutParams.height= StringUtils.dp2px(context,115);
            layoutParams.width=StringUtils.dp2px(context,115);
            layoutParams.leftMargin=StringUtils.dp2px(context,28);
            layoutParams.topMargin=StringUtils.dp2px(context,10);
            layoutParams.bottomMargin=StringUtils.dp2px(context,10);
            holder.reBg.setLayoutParams(layoutParams);
        }
        // Glide loads bean.getImg() cropped to a circle, replacing whatever image a recycled
        // holder still shows.
        Glide.with(context).load(bean.getImg()).apply(RequestOptions.circleCropTransform()).into(holder.img);
        // The flag is set by the like and dislike listeners just before they refresh the list.
        if(imglist.get(position).isQuan()){
            if(animationDrawable1==null){
                // Four frames of 200 ms each make one cycle of 800 ms.
                animationDrawable1=new AnimationDrawable();
                animationDrawable1.addFrame(context.getResources().getDrawable(R.mipmap.newpeople_img_texiao_1), 200);
                animationDrawable1.addFrame(context.getResources().getDrawable(R.mipmap.newpeople_img_texiao_2), 200);
                animationDrawable1.addFrame(context.getResources().getDrawable(R.mipmap.newpeople_img_texiao_3), 200);
                animationDrawable1.addFrame(context.getResources().getDrawable(R.mipmap.newpeople_img_texiao_4), 200);
            }
            holder.imgquan.setImageDrawable(animationDrawable1);
            animationDrawable1.start();
            // Clearing the flag means a later rebind of this row shows the static ring and
            // schedules no second removal.
            imglist.get(position).setQuan(false);
            // After 1500 ms, asks the handler to remove this item wherever it now sits.
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    try {
                        // Sleeping on a worker thread keeps the wait off the thread that binds
                        // views.
                        Thread.sleep(1500);
                        Message message=new Message();
                        message.what=COMPLETED;
                        message.obj=bean;
                        // The message is handled on the handler's looper thread, where the list
                        // change and adapter notification are made.
                        handler.sendMessage(message);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }else {
            // Forgets the shared animation so the next flagged row builds a fresh one.
            animationDrawable1=null;
            holder.imgquan.setImageDrawable(context.getResources().getDrawable(R.mipmap.newpeople_wai_bg2));
        }
        //是否显示中间的图标
        if(!TextUtils.isEmpty(imglist.get(position).getMsg())){
            // "1" is set by like and "2" by dislike; any other text hides the center icon.
            if(imglist.get(position).getMsg().equals("1")){
                holder.imgCenter.setVisibility(View.VISIBLE);
                holder.imgCenter.setImageResource(R.mipmap.new_people_duihao);
            }else if(imglist.get(position).getMsg().equals("2")){
                holder.imgCenter.setVisibility(View.VISIBLE);
                holder.imgCenter.setImageResource(R.mipmap.new_people_chahao);
            }else{
                holder.imgCenter.setVisibility(View.GONE);
            }
        }else {
            holder.imgCenter.setVisibility(View.GONE);
        }
        // Dislike reports the row, marks it "2" with the flag and redraws, and the redraw starts
        // the animation and removal timer in onBindViewHolder.
        holder.imgDislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if(imglist!=null&&imglist.size()>0){
                        if(onItemPlayClick!=null){
                            // The listener runs before the item changes; getAdapterPosition gives
                            // the row's current place, and if it is -1 the get below throws and
                            // the catch ends the click.
                            onItemPlayClick.onDislikeClick(holder.getAdapterPosition());
                            imglist.get(holder.getAdapterPosition()).setMsg("2");
                            imglist.get(holder.getAdapterPosition()).setQuan(true);
                            // A full refresh rebinds every visible row, not just this one.
                            notifyDataSetChanged();
                        }
                    }
                }catch (Exception e){}
            }
        });
        // Same steps as dislike, but it calls onLikeClick and marks the item "1".
        holder.imgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if(imglist!=null&&imglist.size()>0){
                        if(onItemPlayClick!=null){
                            onItemPlayClick.onLikeClick(holder.getAdapterPosition());
                            imglist.get(holder.getAdapterPosition()).setMsg("1");
                            imglist.get(holder.getAdapterPosition()).setQuan(true);
                            notifyDataSetChanged();
                        }
                    }
                }catch (Exception e){}
            }
        });
        // Opens UserDelctivity for this member; this runs only when the touch listener below
        // returns false for the release.
        holder.reBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent intent = new Intent(context, UserDelctivity.class);
                    // memberId is sent as text, and pos is the position captured when the row was
                    // bound.
                    intent.putExtra("memberId", "" + bean.getMemberId());
                    intent.putExtra("pos", position);
                    context.startActivity(intent);
                }catch (Exception e){}
            }
        });
        // Decides per event whether to consume it; a consumed event skips the view's own touch
        // handling, including the click above.
        holder.reBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    // Returns false, so the view still receives the press.
                    case MotionEvent.ACTION_DOWN://按下
                        isclick=false;
                        downTime=System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP://松手
                        upTime=System.currentTimeMillis();
                        long time=upTime-downTime;
                        // A press held longer than 100 ms is consumed: down at 1000 and up at 1150
                        // gives 150, so true is returned and no click fires; up at 1080 gives 80,
                        // the view sees the release and the click runs.
                        if(time>100.0f){
                            isclick=true;
                        }else {
                            isclick=false;
                        }
                        break;
                    case  MotionEvent.ACTION_MOVE://滑动
                        // Every move event is consumed and also reported to the listener.
                        isclick=true;
                        if(onItemPlayClick!=null){
                            onItemPlayClick.onTouchView(v,1);
                        }
                        break;
                }
                return isclick;
            }
        });

    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row's root view gets no layout params from the RecyclerView at
        // this point.
        View view =View.inflate(context, R.layout.item_newpeople_home,null);
        return new MyHolder(view);
    }
    /**
     * Holds one row's views; the annotated fields are filled when the holder is created.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.reBg)
        RelativeLayout reBg;
        @BindView(R.id.coffe)
        GifView coffe;
        @BindView(R.id.imgCenter)
        ImageView imgCenter;
        @BindView(R.id.imgquan)
        ImageView imgquan;
        @BindView(R.id.img_like)
        ImageView imgLike;
        @BindView(R.id.img_dislike)
        ImageView imgDislike;
        public MyHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; they stay null until this call.
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Implemented by the screen that uses this adapter; the positions passed are adapter positions
     * at click time.
     */
    public interface OnPlayClickListener {
        void onLikeClick(int position);
        void onDislikeClick(int position);
        /**
         * This adapter always passes 1 as pos.
         */
        void onTouchView(View view,int pos);
    }
}
