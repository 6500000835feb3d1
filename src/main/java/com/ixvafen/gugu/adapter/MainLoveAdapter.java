/*
 * Shows one user card per list item and turns touches on each card into calls on an
 * OnPlayClickListener. A full bind sizes the card to sizeHight, starts looping border and heart
 * animations for VIP users, loads the photo at the item's posImg with Glide and sets each label
 * from the item's flags. Taps on the left and right halves step posImg through the photos and
 * recolour the indicator row, while swipes reported by the item-touch helper become left and right
 * events. setShengyuNum refreshes only the counter label through a payload bind.
 */
package com.ixvafen.gugu.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ImagesBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.RecyclerViewLove.ItemTouchHelper.ItemTouchHelperAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainLoveAdapter extends RecyclerView.Adapter<MainLoveAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {
    /**
     * Replaced by the caller's list reference in the constructor; getItemCount and bind read it
     * directly, so changes made to it by the caller show only after a notify call.
     */
    private List<IndexBean2.DataBean.UserBean> list = new ArrayList<>();
    private Context context;
    /**
     * Points at the AnimationDrawable of the last VIP card bound; each VIP bind overwrites it.
     */
    private AnimationDrawable background;
    /**
     * Each VIP bind replaces both sets with that card's new loops, so these fields refer only to
     * the most recently bound VIP card; per-card cancelling goes through heartSet1 and heartSet2
     * on the holder.
     */
    private AnimatorSet animatorSet = new AnimatorSet();
    private AnimatorSet animatorSet2 = new AnimatorSet();
    /**
     * num is the count written into every card's txt_shengyucishu_fanka; an isVip of 0 shows it,
     * and any other value hides it.
     */
    private int num;
    private int isVip;
    private int mSelectedPosition = 0;//单选 的位置
     /**
      * Copy of the last touch on any card's img_super_like, taken on touch so that the click which
      * follows can pass it to onSuperlikeClick.
      */
     MotionEvent event1;
    /**
     * Pixel height given to reAll and reXiao on each full bind.
     */
    private int sizeHight;

    public MainLoveAdapter(Context context, List<IndexBean2.DataBean.UserBean> list,int sizeHight) {
        this.context = context;
        this.list = list;
        this.sizeHight=sizeHight;
    }

    /**
     * Returns true when the context is not an Activity or the activity is finishing; otherwise it
     * returns isDestroyed on API 17 and newer, and the support fragment manager's destroyed state
     * on older versions.
     */
    public static boolean isFinish(Context context) {
        AppCompatActivity activity = null;
        if (context instanceof Activity) {
            activity = (AppCompatActivity) context;
        }
        if (activity != null && !activity.isFinishing()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isDestroyed();
            }
            return activity.getSupportFragmentManager().isDestroyed();
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Touch state shared by the view_left and view_right listeners of every card and written only
     * by huadong.
     */
    int x1, y1;
    boolean ishuadong;
    boolean isclick;
    long downTime;
    long upTime;

    /**
     * Decides whether a touch sequence on a card half is consumed or may become a click; the
     * result is returned from onTouch, where true stops the view's own handling. DOWN returns
     * false so the view starts tracking, each MOVE returns true, and UP returns true only when the
     * press lasted over 500 ms. Example: down at 0 ms and up at 300 ms returns false, so onClick
     * fires; up at 700 ms returns true and the click is dropped.
     */
    public boolean huadong(MotionEvent huadong) {
        switch (huadong.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ishuadong = true;
                x1 = (int) huadong.getRawX();
                y1 = (int) huadong.getRawY();
                isclick = false;
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                //手指在屏幕上移动的处理逻辑
                isclick = true;
                // x1 and y1 follow the latest raw screen position on each move.
                int x = (int) huadong.getRawX();
                int y = (int) huadong.getRawY();
                x1 = x;
                y1 = y;
                break;
            case MotionEvent.ACTION_UP:
                //在屏幕上停止触摸的处理逻辑，可能是点击，可能是滑动，还可能是拖动
                ishuadong = false;
                upTime = System.currentTimeMillis();
                if (upTime - downTime > 500) {
                    isclick = true;//可移动
                } else {
                    isclick = false;//可点击
                }
                break;
        }
        return isclick;
    }

    /**
     * A swipe-left reported by the item-touch helper becomes onLeftClick; with no listener set,
     * the swipe is ignored here.
     */
    @Override
    public void onItemLeftMiss(int position) {
        if (onItemPlayClick != null) {
            onItemPlayClick.onLeftClick(position);
        }
    }

    /**
     * Same forwarding for a swipe right, sent to onRightClick.
     */
    @Override
    public void onItemRightMiss(int position) {
        if (onItemPlayClick != null) {
            onItemPlayClick.onRightClick(position);
        }
    }

    OnPlayClickListener onItemPlayClick;

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    /**
     * Every callback gets the holder's adapter position as read at event time, not the position
     * passed to bind.
     */
    public interface OnPlayClickListener {
        void onLeftClick(int adapterPosition);

        void onRightClick(int adapterPosition);

        void onIntoDetailClick(int adapterPosition);

        void onSayHi(int adapterPosition, int id);

        void onQiangRedBag(int adapterPosition);

        void onListenBookClick(int adapterPosition);

        void onSuperlikeClick(int adapterPosition, MotionEvent event1);
    }


    /**
     * Stores the count and VIP flag, then rebinds every item with the payload "ads". Any non-empty
     * payload takes the short path in the three-argument onBindViewHolder, which updates only the
     * counter label and leaves photos and animations untouched.
     */
    public void setShengyuNum(int num, int isVip) {
        this.num = num;
        this.isVip = isVip;
        notifyItemRangeChanged(0, this.list.size(), "ads");

    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's XML layout parameters are not applied here; the
        // heights of reAll and reXiao are set in bind.
        View view = View.inflate(context, R.layout.item_love_main, null);
        return new ItemViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, @SuppressLint("RecyclerView") final int position, List<Object> payloads) {
        // An empty payload list means a full rebind; otherwise only the counter is refreshed,
        // using the same rule as the full bind.
        if(payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }else{
            if (isVip==0){
                holder.txt_shengyucishu_fanka.setText(num+"");
                holder.txt_shengyucishu_fanka.setAlpha(1);
            }else{
                // Alpha 0 hides the counter while keeping its space in the layout, unlike GONE.
                holder.txt_shengyucishu_fanka.setAlpha(0);
            }
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // item is captured by the listeners set below, so their taps change posImg on this bean
        // directly and the chosen photo survives recycling and rebinds.
        final IndexBean2.DataBean.UserBean item = list.get(position);
        //背景图全屏设置
        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) holder.reAll.getLayoutParams();
        // Both casts require reAll and reXiao to sit directly in a RelativeLayout.
        params4.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params4.height = sizeHight;
        holder.reAll.setLayoutParams(params4);
        //圆角全屏设置
        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) holder.reXiao.getLayoutParams();
        params5.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params5.height = sizeHight;
        holder.reXiao.setLayoutParams(params5);
        // VIP cards get an animated border on reXiao, 25 px padding on reAll and two hearts
        // circling the card; the else branch undoes all three, which matters because holders are
        // reused between users.
        if (item.getIsvip() == 1) {//彩虹圈
            try {
              holder.reXiao.setBackgroundResource(R.drawable.isvip_sharp_bg0);//背景边框动画

                holder.reAll.setPadding(25,25,25,25);
                //将其转为为AnimationDrawable
                background = (AnimationDrawable) holder.reXiao.getBackground();
                background.setEnterFadeDuration(2500);//透明--》出现 2.5s
                background.setExitFadeDuration(5000);//出现--》透明 5s
                background.start();
            } catch (Exception e) {
            }

            //心心动画

            //左上角
            int Left = holder.reXiao.getLeft() - 30;
            int Top = holder.reXiao.getTop() - 1;
            //右下角
            int Right = holder.reXiao.getRight() - 55;
            int Bottom = holder.reXiao.getBottom() - 28;

            // Heart 1 moves right, down, left, then up, each leg at constant speed.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(holder.imgXiaoxin1, "translationX", Left, Right);
            animator1.setInterpolator(new LinearInterpolator());
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(holder.imgXiaoxin1, "translationY", Top, Bottom);
            animator2.setInterpolator(new LinearInterpolator());
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(holder.imgXiaoxin1, "translationX", Right, Left);
            animator3.setInterpolator(new LinearInterpolator());
            ObjectAnimator animator4 = ObjectAnimator.ofFloat(holder.imgXiaoxin1, "translationY", Bottom, Top);
            animator4.setInterpolator(new LinearInterpolator());
            //心心1 依次执行
            stopHearts(holder);
            animatorSet = holder.heartSet1 = new AnimatorSet();
            animatorSet2 = holder.heartSet2 = new AnimatorSet();
            animatorSet.playSequentially(animator1, animator2, animator3, animator4);
            // setDuration on the set applies to each child, so each leg takes 2000 ms and one full
            // round takes 8000 ms.
            animatorSet.setDuration(2000);
            //心心2 依次执行
            ObjectAnimator animatoC1 = ObjectAnimator.ofFloat(holder.imgXiaoxin2, "translationY", Bottom, Top);
            animatoC1.setInterpolator(new LinearInterpolator());
            ObjectAnimator animatoC2 = ObjectAnimator.ofFloat(holder.imgXiaoxin2, "translationX", Left, Right);
            animatoC2.setInterpolator(new LinearInterpolator());
            ObjectAnimator animatoC3 = ObjectAnimator.ofFloat(holder.imgXiaoxin2, "translationY", Top, Bottom);
            animatoC3.setInterpolator(new LinearInterpolator());
            ObjectAnimator animatoC4 = ObjectAnimator.ofFloat(holder.imgXiaoxin2, "translationX", Right, Left);
            animatoC4.setInterpolator(new LinearInterpolator());

            animatorSet2.playSequentially(animatoC1, animatoC2, animatoC3, animatoC4);
            animatorSet2.setDuration(2000);
            animatorSet.start();
            animatorSet2.start();
            //显示图片
            holder.imgXiaoxin1.setVisibility(View.VISIBLE);
            holder.imgXiaoxin2.setVisibility(View.VISIBLE);
            //给两个animatorSet设置监听，实现循环
            try {
                // Each set starts itself again when it ends, giving an endless loop that runs
                // until stopHearts cancels it.
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animation.start();//结束后重新开始
                    }
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                animatorSet2.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animation.start();
                    }
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            } catch (Exception e) {
            }
        } else {
            // Non-VIP cards swap the animated border for a plain background colour and drop the
            // padding and the hearts.
            holder.reXiao.setBackgroundColor(0x01000000);

            holder.reAll.setPadding(0,0,0,0);
            stopHearts(holder);
            holder.imgXiaoxin1.setVisibility(View.GONE);
            holder.imgXiaoxin2.setVisibility(View.GONE);
        }

        //红包
        if (item.getRedPacket() == 1) {
            holder.img_hongbao.setVisibility(View.VISIBLE);
        } else {
            holder.img_hongbao.setVisibility(View.GONE);
        }
        // Same counter rule as in the payload bind.
        if (isVip==0){
            holder.txt_shengyucishu_fanka.setText(num+"");
            holder.txt_shengyucishu_fanka.setAlpha(1);
        }else{
            holder.txt_shengyucishu_fanka.setAlpha(0);
        }
        //照片数据显示
        if (item.getImages() != null && item.getImages().size() > 0) {
            List<ImagesBean> images = new ArrayList<>();
            images.addAll(item.getImages());
            //六十分判断
            if (item.getPosImg()==0) {
                if ((item.getFacescore()==60)){//六十分
                    if(!TextUtils.isEmpty(item.getBackImg())){
                        Glide.with(context).load(item.getBackImg()).into(holder.imgPhotoDa);
                    }else{
                        Glide.with(context).load(R.drawable.screen_01).into(holder.imgPhotoDa);
                    }
                    if(!TextUtils.isEmpty(images.get(item.getPosImg()).getImagepath())){
                        Glide.with(context).load(images.get(item.getPosImg()).getImagepath()).apply(RequestOptions.circleCropTransform()).into(holder.imgPhotoXiao);
                    }else{
                        Glide.with(context).load(R.drawable.chatup_baixuegongzhu).apply(RequestOptions.circleCropTransform()).into(holder.imgPhotoXiao);
                    }
                    //展示60分控件
                    holder.img60Da.setVisibility(View.VISIBLE);
                    holder.img60Xiao.setVisibility(View.VISIBLE);
                    holder.imgPhotoXiao.setVisibility(View.VISIBLE);
                }else {
                    //隐藏六十分
                    holder.img60Da.setVisibility(View.GONE);
                    holder.img60Xiao.setVisibility(View.GONE);
                    holder.imgPhotoXiao.setVisibility(View.GONE);
                    if (images.size()>0){
                        if(!TextUtils.isEmpty(images.get(item.getPosImg()).getImagepath())){
                            Glide.with(context).load(images.get(item.getPosImg()).getImagepath()).into(holder.imgPhotoDa);
                        }else{
                            Glide.with(context).load(R.drawable.screen_02).into(holder.imgPhotoDa);
                        }
                    }
                }

            }else {
                //隐藏六十分
                holder.img60Da.setVisibility(View.GONE);
                holder.img60Xiao.setVisibility(View.GONE);
                holder.imgPhotoXiao.setVisibility(View.GONE);
                if (images.size()>0){
                    if(!TextUtils.isEmpty(images.get(item.getPosImg()).getImagepath())){
                        Glide.with(context).load(images.get(item.getPosImg()).getImagepath()).into(holder.imgPhotoDa);
                    }else{
                        Glide.with(context).load(R.drawable.screen_02).into(holder.imgPhotoDa);
                    }
                }
            }
            //滑动条
            holder.points.removeAllViews();
            // Each image gets one 68×8 px indicator with a 28 px left gap. On bind, the indicator
            // at posImg is marked selected; taps re-mark them by posImg.
            for (int p = 0; p < item.getImages().size(); p++) {
                View view = new View(context);
                if (p == item.getPosImg()) {
                    view.setBackgroundResource(R.drawable.viewpager_sel_point);
                } else {
                    view.setBackgroundResource(R.drawable.viewpager_nosel_point);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(68, 8);
                params.leftMargin = 28;
                view.setLayoutParams(params);
                holder.points.addView(view);
            }
        } else {
            // With no photos, the row is emptied and Glide clears imgPhotoDa, so a reused holder
            // does not keep the previous user's picture.
            holder.points.removeAllViews();
            holder.img60Da.setVisibility(View.GONE);
            holder.img60Xiao.setVisibility(View.GONE);
            holder.imgPhotoXiao.setVisibility(View.GONE);
            Glide.with(context).clear(holder.imgPhotoDa);
        }

        //hai
        if (item.getSayHi() == 1) {
            holder.txtMain_hi.setVisibility(View.VISIBLE);
        } else {
            holder.txtMain_hi.setVisibility(View.INVISIBLE);
        }

        //super_like
        if (item.getSevenDayActive() == 1) {
            holder.img_super_like.setVisibility(View.VISIBLE);
        } else {
            holder.img_super_like.setVisibility(View.INVISIBLE);
        }

        //vip
        if(item.getIsvip()==1){
            holder.txtVip.setVisibility(View.VISIBLE);
        }else{
            holder.txtVip.setVisibility(View.GONE);
        }
        //喜欢你标签
        if (item.getEnjoy() == 1) {
            holder.txtLikeyou.setText(context.getResources().getText(R.string.taxihuanni));
            holder.imgLikeyou.setImageResource(R.mipmap.main_xin_xihuan);
            holder.llLikeyou.setVisibility(View.VISIBLE);
        } else if (item.getEnjoy() == 3) {
            holder.txtLikeyou.setText(context.getResources().getText(R.string.tachaojixihuanni));
            holder.imgLikeyou.setImageResource(R.mipmap.main_xin_superlike);
            holder.llLikeyou.setVisibility(View.VISIBLE);
        } else {
            holder.llLikeyou.setVisibility(View.GONE);
        }

        //名字
        if (!TextUtils.isEmpty(item.getUserName())) {
            holder.tv_name.setText(item.getUserName());
        } else {
            holder.tv_name.setText("");
        }

        //年龄
        if (item.getAge() != 0) {
            holder.tv_age.setText(item.getAge() + "");
            holder.tv_age.setVisibility(View.VISIBLE);
        } else {
            holder.tv_age.setVisibility(View.GONE);
        }
        //目的
        if (!TextUtils.isEmpty(item.getPurpose())) {
            holder.txtMudi.setText(item.getPurpose());
            holder.txtMudi.setVisibility(View.VISIBLE);
        } else {
            holder.txtMudi.setVisibility(View.GONE);
        }
        //AI标签
        if (item.getIsAi() == 1) {//是AI
            // The language comes from saved preferences with "en" as default; zh-CN and zh-TW get
            // the Chinese tag image, any other non-empty value gets the English one, and an empty
            // stored value leaves the view as it was.
            String str_language = (String) SPUtils.get(context, "str_language", "en");
            if(!TextUtils.isEmpty(str_language)){
                if(str_language.equals("zh-CN")||str_language.equals("zh-TW")){//中文
                    holder.imgAIbiaoqian.setVisibility(View.VISIBLE);
                    holder.imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_zh);
                }else{
                    holder.imgAIbiaoqian.setVisibility(View.VISIBLE);
                    holder.imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_en);
                }
            }


        } else {
            holder.imgAIbiaoqian.setVisibility(View.INVISIBLE);
        }

        //Juli
        if (!TextUtils.isEmpty(item.getDistance())) {
            holder.txt_juli.setText(item.getDistance());
            holder.txt_juli.setVisibility(View.VISIBLE);
        } else {
            holder.txt_juli.setVisibility(View.GONE);
        }
        //xuexiao
        if (!TextUtils.isEmpty(item.getSchool())) {
            holder.txt_xuexiao.setText(item.getSchool());
            holder.txt_xuexiao.setVisibility(View.VISIBLE);
        } else {
            holder.txt_xuexiao.setVisibility(View.GONE);
        }

        //tv_intro
        if (!TextUtils.isEmpty(item.getIntro())) {
            holder.tv_intro.setText(item.getIntro());
            holder.tv_intro.setVisibility(View.VISIBLE);
        } else {
            holder.tv_intro.setVisibility(View.GONE);
        }
        //听书
        if (item.getListenBook() == 1) {
            holder.im_tingshu_fanka.setVisibility(View.VISIBLE);
        } else {
            holder.im_tingshu_fanka.setVisibility(View.GONE);
        }

        //点击  滑动
        holder.view_left.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return huadong(event);
            }
        });
        holder.view_right.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return huadong(event);
            }
        });
        //向左向右翻动
        holder.view_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //六十分判断
                    if (item.getPosImg()==0) {
                        if (item.getImages().size()>=1){
                            item.setPosImg(item.getImages().size() - 1);
                        }else {
                            item.setPosImg(0);
                        }
                        if (item.getPosImg()==0 && item.getFacescore()==60){//六十分
                            if(!TextUtils.isEmpty(item.getBackImg())){
                                Glide.with(context).load(item.getBackImg()).into(holder.imgPhotoDa);
                            }else{
                                Glide.with(context).load(R.drawable.screen_01).into(holder.imgPhotoDa);
                            }
                            if(!TextUtils.isEmpty(item.getImages().get(item.getPosImg()).getImagepath())){
                                Glide.with(context).load(item.getImages().get(item.getPosImg()).getImagepath()).apply(RequestOptions.circleCropTransform()).into(holder.imgPhotoXiao);
                            }else{
                                Glide.with(context).load(R.drawable.chatup_baixuegongzhu).apply(RequestOptions.circleCropTransform()).into(holder.imgPhotoXiao);
                            }
                            //展示60分控件
                            holder.img60Da.setVisibility(View.VISIBLE);
                            holder.img60Xiao.setVisibility(View.VISIBLE);
                            holder.imgPhotoXiao.setVisibility(View.VISIBLE);
                        }else {
                            //隐藏六十分
                            holder.img60Da.setVisibility(View.GONE);
                            holder.img60Xiao.setVisibility(View.GONE);
                            holder.imgPhotoXiao.setVisibility(View.GONE);
                            if (item.getImages().size()>0){
                                if(!TextUtils.isEmpty(item.getImages().get(item.getPosImg()).getImagepath())){
                                    Glide.with(context).load(item.getImages().get(item.getPosImg()).getImagepath()).into(holder.imgPhotoDa);
                                }else{
                                    Glide.with(context).load(R.drawable.screen_02).into(holder.imgPhotoDa);
                                }
                            }
                        }
                    }else {
                        // Stepping back from 1 lands on 0, yet this branch always shows the
                        // single-photo layout whatever the score.
                        item.setPosImg(item.getPosImg() - 1);
                        //隐藏六十分
                        holder.img60Da.setVisibility(View.GONE);
                        holder.img60Xiao.setVisibility(View.GONE);
                        holder.imgPhotoXiao.setVisibility(View.GONE);
                        if (item.getImages().size()>0){
                            if(!TextUtils.isEmpty(item.getImages().get(item.getPosImg()).getImagepath())){
                                Glide.with(context).load(item.getImages().get(item.getPosImg()).getImagepath()).into(holder.imgPhotoDa);
                            }else{
                                Glide.with(context).load(R.drawable.screen_02).into(holder.imgPhotoDa);
                            }
                        }
                    }

                    // Indicator children are matched to posImg by index, which assumes the row was
                    // built from the same image list in bind.
                    for (int i = 0; i < holder.points.getChildCount(); i++) {
                        View childAt = holder.points.getChildAt(i);
                        if (i == item.getPosImg()) {
                            childAt.setBackgroundResource(R.drawable.viewpager_sel_point);
                        } else {
                            childAt.setBackgroundResource(R.drawable.viewpager_nosel_point);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        // A right tap steps posImg forward and wraps from the last photo to 0; with one or no
        // photos it stays 0. Example: with 3 photos, 2 becomes 0, and there a facescore of 60
        // brings back the two-image layout. Unlike the left tap, indicators are recoloured before
        // the photo loads.
        holder.view_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (item.getImages().size() > 1) {
                        if (item.getPosImg() == item.getImages().size() - 1) {
                            item.setPosImg(0);
                        } else {
                            item.setPosImg(item.getPosImg() + 1);
                        }
                    } else {
                        item.setPosImg(0);
                    }

                    for (int i = 0; i < holder.points.getChildCount(); i++) {
                        View childAt = holder.points.getChildAt(i);
                        if (i == item.getPosImg()) {
                            childAt.setBackgroundResource(R.drawable.viewpager_sel_point);
                        } else {
                            childAt.setBackgroundResource(R.drawable.viewpager_nosel_point);
                        }
                    }


                    //六十分
                    if (item.getPosImg()==0) {
                        if ((item.getFacescore()==60)){//六十分
                            if(!TextUtils.isEmpty(item.getBackImg())){
                                Glide.with(context).load(item.getBackImg()).into(holder.imgPhotoDa);
                            }else{
                                Glide.with(context).load(R.drawable.screen_01).into(holder.imgPhotoDa);
                            }
                            if(!TextUtils.isEmpty(item.getImages().get(item.getPosImg()).getImagepath())){
                                Glide.with(context).load(item.getImages().get(item.getPosImg()).getImagepath()).apply(RequestOptions.circleCropTransform()).into(holder.imgPhotoXiao);
                            }else{
                                Glide.with(context).load(R.drawable.chatup_baixuegongzhu).apply(RequestOptions.circleCropTransform()).into(holder.imgPhotoXiao);
                            }
                            //展示60分控件
                            holder.img60Da.setVisibility(View.VISIBLE);
                            holder.img60Xiao.setVisibility(View.VISIBLE);
                            holder.imgPhotoXiao.setVisibility(View.VISIBLE);

                        }else {
                            //隐藏六十分
                            holder.img60Da.setVisibility(View.GONE);
                            holder.img60Xiao.setVisibility(View.GONE);
                            holder.imgPhotoXiao.setVisibility(View.GONE);
                            if (item.getImages().size()>0){
                                if(!TextUtils.isEmpty(item.getImages().get(item.getPosImg()).getImagepath())){
                                    Glide.with(context).load(item.getImages().get(item.getPosImg()).getImagepath()).into(holder.imgPhotoDa);
                                }else{
                                    Glide.with(context).load(R.drawable.screen_02).into(holder.imgPhotoDa);
                                }
                            }
                        }

                    }else {//其他张数
                        //隐藏六十分
                        holder.img60Da.setVisibility(View.GONE);
                        holder.img60Xiao.setVisibility(View.GONE);
                        holder.imgPhotoXiao.setVisibility(View.GONE);
                        if (item.getImages().size()>0){
                            if(!TextUtils.isEmpty(item.getImages().get(item.getPosImg()).getImagepath())){
                                Glide.with(context).load(item.getImages().get(item.getPosImg()).getImagepath()).into(holder.imgPhotoDa);
                            }else{
                                Glide.with(context).load(R.drawable.screen_02).into(holder.imgPhotoDa);
                            }
                        }
                    }
                } catch (Exception e) {
                }

            }
        });

        //个人信息
        holder.ll_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onIntoDetailClick(holder.getAdapterPosition());
                }
            }
        });

        // Copies the touch with MotionEvent.obtain, because the framework may reuse the original
        // event after dispatch, and returns false so the click listener below still fires and can
        // pass that copy on.
        holder.img_super_like.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, final MotionEvent event) {
                event1 = MotionEvent.obtain(event);
                return false;
            }
        });

        //听书 飞卡
        holder.im_tingshu_fanka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onListenBookClick(holder.getAdapterPosition());
                }
            }
        });
        //superlike
        holder.img_super_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onSuperlikeClick(holder.getAdapterPosition(), event1);
                }
            }
        });
        //sayHi
        holder.txtMain_hi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // Passes the memberId of the item this listener was bound with.
                    onItemPlayClick.onSayHi(holder.getAdapterPosition(), item.getMemberId());
                }
            }
        });
        //hong包
        holder.img_hongbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onQiangRedBag(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Listeners are removed before cancel because cancel also reports an end, and the end
     * listeners set in bind would then start the set again.
     */
    private void stopHearts(ItemViewHolder holder) {
        if (holder.heartSet1 != null) {
            holder.heartSet1.removeAllListeners();
            holder.heartSet1.cancel();
        }
        if (holder.heartSet2 != null) {
            holder.heartSet2.removeAllListeners();
            holder.heartSet2.cancel();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inner class; ButterKnife.bind in the constructor fills the annotated fields through this
     * holder's ViewBinding class.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.re_all_fanka)
        RelativeLayout re_all_fanka;
        @BindView(R.id.re_all)
        RelativeLayout reAll;
        @BindView(R.id.view_left)
        View view_left;
        @BindView(R.id.view_right)
        View view_right;
        @BindView(R.id.txtVip)
        TextView txtVip;
        @BindView(R.id.ll_Name)
        LinearLayout ll_Name;
        @BindView(R.id.ll_info)
        LinearLayout ll_info;
        @BindView(R.id.reXiao)
        GeneralRoundFrameLayout reXiao;
        @BindView(R.id.imgXiaoxin1)
        ImageView imgXiaoxin1;
        @BindView(R.id.imgXiaoxin2)
        ImageView imgXiaoxin2;
        @BindView(R.id.imgLikeyou)
        ImageView imgLikeyou;
        @BindView(R.id.points_fanka)
        LinearLayout points;
        @BindView(R.id.txt_shengyucishu_fanka)
        TextView txt_shengyucishu_fanka;
        @BindView(R.id.llLikeyou)
        LinearLayout llLikeyou;
        @BindView(R.id.txtLikeyou)
        TextView txtLikeyou;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_age)
        TextView tv_age;
        @BindView(R.id.txtMudi)
        TextView txtMudi;
        @BindView(R.id.imgAIbiaoqian)
        ImageView imgAIbiaoqian;
        @BindView(R.id.txt_juli)
        TextView txt_juli;
        @BindView(R.id.txt_xuexiao)
        TextView txt_xuexiao;
        @BindView(R.id.tv_intro)
        TextView tv_intro;
        @BindView(R.id.im_tingshu_fanka)
        ImageView im_tingshu_fanka;
        @BindView(R.id.img_super_like)
        ImageView img_super_like;
        @BindView(R.id.txtMain_hi)
        ImageView txtMain_hi;
        @BindView(R.id.img_hongbao)
        ImageView img_hongbao;
        @BindView(R.id.img_Photo_Da)
                ImageView imgPhotoDa;
        @BindView(R.id.img_60_Da)
                ImageView img60Da;
        @BindView(R.id.img_Photo_Xiao)
                ImageView imgPhotoXiao;
        @BindView(R.id.img_60_xiao)
                ImageView img60Xiao;
        /**
         * The two heart loops now running on this card, kept so stopHearts can cancel them when
         * the holder is bound again.
         */
        AnimatorSet heartSet1;
        AnimatorSet heartSet2;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
