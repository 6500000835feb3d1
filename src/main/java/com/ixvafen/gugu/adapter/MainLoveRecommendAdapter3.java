/*
 * Binds recommended-user cards for a swipeable RecyclerView. A full bind fills a card from its
 * UserBean. Member cards get an animated background and two stars that loop around its border, and
 * an image carousel is kept in step with its dots and a thumbnail list. Taps on the side areas
 * page the carousel with wrap-around. Swipes, detail taps and super-like taps go to an
 * OnPlayClickListener. setShengyuNum starts a payload rebind that only refreshes the
 * remaining-count badge, leaving images and animations alone.
 */
package com.ixvafen.gugu.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ImagesBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.RecyclerViewLove.ItemTouchHelper.ItemTouchHelperAdapter;
import com.ixvafen.gugu.view.customView.GlideCircleTransformWithBorder;
import com.ixvafen.gugu.view.customView.MainLoveViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐
 */
public class MainLoveRecommendAdapter3 extends RecyclerView.Adapter<MainLoveRecommendAdapter3.ItemViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Used to inflate items, start Glide loads, read resources and read the language setting.
     */
    private Context context;
    /**
     * Receives swipe, detail and super-like events. Every call site checks for null, so events are
     * dropped until a listener is set.
     */
    OnPlayClickListener onItemPlayClick;
    /**
     * The caller's own list, assigned in the constructor. Its size is the item count, so changes
     * made to it show only after a notify call.
     */
    private List<IndexBean2.DataBean.UserBean> list = new ArrayList<>();
    private boolean mIsTouch = false;//是否处于触摸状态
    /**
     * Shared by all cards: the page index from the last side-area or thumbnail tap.
     */
    private int currentItem = 0; // 当前页卡编号
    private ShufflingAdapter shufflingAdapter;
    /**
     * Set with isVip by setShengyuNum. When isVip is 0 the badge shows num; any other value hides
     * the badge with alpha 0.
     */
    private int num;
    private int isVip;
    /**
     * These fields point at the objects made in the latest member-card bind. Each holder keeps its
     * own star sets in starSet and starSet2.
     */
    private AnimationDrawable background;//会员动画
    private AnimatorSet animatorSet = new AnimatorSet();
    private AnimatorSet animatorSet2 = new AnimatorSet();

    public MainLoveRecommendAdapter3(Context context, List<IndexBean2.DataBean.UserBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onItemLeftMiss(int position) {
        //左滑事件
        if (onItemPlayClick != null) {
            onItemPlayClick.onLeftClick(position);
        }
    }

    @Override
    public void onItemRightMiss(int position) {
        //右滑事件
        if (onItemPlayClick != null) {
            onItemPlayClick.onRightClick(position);
        }
    }

    /**
     * item中事件点击的监听接口
     */
    public interface OnPlayClickListener {
        void onLeftClick(int position);

        void onRightClick(int position);

        void onSuperlikeClick(int position);

        void onIntoDetailClick(int position);
    }

    /**
     * 设置监听事件
     *
     * @param onItemPlayClick
     */
    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    //点赞次数改变时
    public void setShengyuNum(int num, int isvip) {
        this.num = num;
        this.isVip = isvip;
        notifyItemRangeChanged(0, list.size(), "ads");
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is inflated without a parent, so the layout_ attributes on the XML root are not
        // applied to it.
        View view = View.inflate(context, R.layout.item_love_main3, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Any payload, such as the one from
        // setShengyuNum, updates only the badge.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (isVip == 0) {
                holder.txt_shengyucishu.setText(num + "");
                holder.ll_shengyucishu.setAlpha(1);
            } else {
                holder.ll_shengyucishu.setAlpha(0);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The click listeners below capture unb, so they act on this user until the holder is
        // bound again.
        IndexBean2.DataBean.UserBean unb = list.get(position);

        if (unb.getIsvip() == 1) {//如果是会员，添加背景
            // If the background is not an AnimationDrawable the cast throws and the catch skips
            // the background animation. The star setup below still runs.
            try {
                holder.reXiao.setBackgroundResource(R.drawable.isvip_sharp_bg0);
                holder.reAll.setPadding(25, 25, 25, 25);
                background = (AnimationDrawable) holder.reXiao.getBackground();
                background.setEnterFadeDuration(2500);
                background.setExitFadeDuration(5000);
                background.start();
            } catch (Exception e) {
            }

            //设置小星星飞过路线的布局坐标
            final int x11 = holder.reXiao.getLeft() - 45;
            final int y11 = holder.reXiao.getTop() - 3;
            final int x22 = holder.reXiao.getRight() - 70;
            final int y22 = holder.reXiao.getBottom() - 28;
            // Sets from an earlier bind of this holder are stopped first, or they would keep
            // looping beside the new ones.
            stopStars(holder);
            // Stored on the holder so stopStars can reach them on this holder's next bind.
            animatorSet = holder.starSet = new AnimatorSet();
            animatorSet2 = holder.starSet2 = new AnimatorSet();
            // 路线 小星星1：从左上角点 >>> 右上角点 >>> 右下角点 >>> 左下角点，反复
            ObjectAnimator objectAnimator7 = ObjectAnimator.ofFloat(holder.imgXiaoxin1, "translationX", x11, x22);
            objectAnimator7.setInterpolator(new LinearInterpolator());
            ObjectAnimator objectAnimator8 = ObjectAnimator.ofFloat(holder.imgXiaoxin1, "translationY", y11, y22);
            objectAnimator8.setInterpolator(new LinearInterpolator());
            ObjectAnimator objectAnimator9 = ObjectAnimator.ofFloat(holder.imgXiaoxin1, "translationX", x22, x11);
            objectAnimator9.setInterpolator(new LinearInterpolator());
            ObjectAnimator objectAnimator10 = ObjectAnimator.ofFloat(holder.imgXiaoxin1, "translationY", y22, y11);
            objectAnimator10.setInterpolator(new LinearInterpolator());
            // Played in order, the four legs move star 1 right, down, left, then up around a
            // rectangle.
            animatorSet.playSequentially(objectAnimator7, objectAnimator8, objectAnimator9, objectAnimator10);
            // setDuration on a set applies to each child, so each leg takes 2000 ms and a full lap
            // takes 8000 ms.
            animatorSet.setDuration(2000);

            // 路线 小星星2：从左下角点 >>> 左上角点 >>> 右上角点 >>> 右下角点，反复
            ObjectAnimator objectAnimator70 = ObjectAnimator.ofFloat(holder.imgXiaoxin2, "translationY", y22, y11);
            objectAnimator70.setInterpolator(new LinearInterpolator());
            ObjectAnimator objectAnimator80 = ObjectAnimator.ofFloat(holder.imgXiaoxin2, "translationX", x11, x22);
            objectAnimator80.setInterpolator(new LinearInterpolator());
            ObjectAnimator objectAnimator90 = ObjectAnimator.ofFloat(holder.imgXiaoxin2, "translationY", y11, y22);
            objectAnimator90.setInterpolator(new LinearInterpolator());
            ObjectAnimator objectAnimator100 = ObjectAnimator.ofFloat(holder.imgXiaoxin2, "translationX", x22, x11);
            objectAnimator100.setInterpolator(new LinearInterpolator());
            // Star 2 runs the same rectangle with its legs ordered up, right, down, left.
            animatorSet2.playSequentially(objectAnimator70, objectAnimator80, objectAnimator90, objectAnimator100);
            animatorSet2.setDuration(2000);

            // The end listeners are added after start, but they still receive the end of the first
            // lap.
            animatorSet.start();
            animatorSet2.start();
            //让小星星可见
            holder.imgXiaoxin1.setVisibility(View.VISIBLE);
            holder.imgXiaoxin2.setVisibility(View.VISIBLE);

            //小星星动画循环
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Restarting on end makes the lap repeat without limit until stopStars runs.
                    animation.start();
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

        } else {
            //非会员，去除背景
            holder.reXiao.setBackgroundColor(0x01000000);
            // A recycled holder may still carry member padding and running stars, so a non-member
            // card undoes both.
            holder.reAll.setPadding(0, 0, 0, 0);
            stopStars(holder);
            holder.imgXiaoxin1.setVisibility(View.INVISIBLE);
            holder.imgXiaoxin2.setVisibility(View.INVISIBLE);
        }

        //点赞次数提示
        if (isVip == 0) {
            holder.txt_shengyucishu.setText(num + "");
            holder.ll_shengyucishu.setAlpha(1);
        } else {
            holder.ll_shengyucishu.setAlpha(0);
        }

        // With a null or empty image list, the avatar, carousel, dots and side list are cleared.
        if (unb.getImages() != null && unb.getImages().size() > 0) {
            //图片轮播
            if (!TextUtils.isEmpty(unb.getImages().get(0).getImagepath())) {
                RequestOptions requestOptions = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(unb.getImages().get(0).getImagepath()) // 图片Url
                        .apply(requestOptions.transforms(new GlideCircleTransformWithBorder(5, Color.parseColor("#ffffff"))))
                        .into(holder.img_touxiang);
            } else {
                Glide.with(context).clear(holder.img_touxiang);
            }
            // A separate list holding the same image beans, handed to the thumbnail list.
            List<ImagesBean> u = new ArrayList<>();
            u.addAll(unb.getImages());
            //记录ViewPager是否处于触摸状态
            holder.shuffling.setOnViewPagerTouchListen(new MainLoveViewPager.OnViewPagerTouchListen() {
                @Override
                public void onViewPagerTouch(boolean isTouch) {
                    // Stores the touch state the pager reports in the adapter-wide flag.
                    mIsTouch = isTouch;
                }
            });

            // A new pager adapter is made on each bind, and the field keeps only the latest one.
            shufflingAdapter = new ShufflingAdapter(context);
            holder.shuffling.setAdapter(shufflingAdapter);
            holder.shuffling.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Highlights the dot whose index equals the selected page. With 4 dots and
                    // page 2, dot 2 gets the selected drawable and dots 0, 1 and 3 get the plain
                    // one.
                    for (int j = 0; j < holder.points.getChildCount(); j++) {
                        View childAt = holder.points.getChildAt(j);
                        if (j == i) {
                            childAt.setBackgroundResource(R.drawable.viewpager_sel_point);
                        } else {
                            childAt.setBackgroundResource(R.drawable.viewpager_nosel_point);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // The pager adapter receives the images together with the user's face score and back
            // image.
            shufflingAdapter.setData(unb.getImages(), unb.getFacescore(), unb.getBackImg());

            //创建一个线性布局来盛放 点
            holder.points.removeAllViews();
            //按轮播图真实个数创建点对应的view对象
            for (int j = 0; j < shufflingAdapter.getDataRealSize(); j++) {
                View view = new View(context);//创建view对象
                //首次进来第一个点为选中状态
                if (j == 0) {
                    view.setBackgroundResource(R.drawable.viewpager_sel_point);  //选中时的背景
                } else {
                    view.setBackgroundResource(R.drawable.viewpager_nosel_point);
                }
                //设置小圆点大小
                LinearLayout.LayoutParams  params = new LinearLayout.LayoutParams(68, 8);
                // leftMargin 左边距
                params.leftMargin = 28;
                view.setLayoutParams(params);
                //view添加到线性布局中
                holder.points.addView(view);
            }

            //图片轮播更新
            holder.shuffling.setCurrentItem(0, true);
            // 设置布局管理者
            holder.lv_right_photo.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            // 设置适配器
            MainLoveRightAdapter rightadapter = new MainLoveRightAdapter(context, u);
            holder.lv_right_photo.setAdapter(rightadapter);
            // A thumbnail tap sends its list position straight to the carousel, so the thumbnail
            // order must match the page order.
            rightadapter.setOnPlayClickListener(new MainLoveRightAdapter.OnPlayClickListener() {
                @Override
                public void onRightAdapterClick(int position) {
                    currentItem = position;
                    holder.shuffling.setCurrentItem(currentItem, true);
                }
            });
            rightadapter.notifyDataSetChanged();
        } else {
            // With no images, every image view is emptied so a recycled holder shows nothing from
            // its previous user.
            Glide.with(context).clear(holder.img_touxiang);
            holder.shuffling.setAdapter(null);
            holder.points.removeAllViews();
            holder.lv_right_photo.setAdapter(null);
        }

        //7天内活跃
        if (unb.getSevenDayActive() == 1) {
            // img_super_like is also the super-like button below, so it can be tapped only when
            // getSevenDayActive() is 1.
            holder.img_super_like.setVisibility(View.VISIBLE);
        } else {
            holder.img_super_like.setVisibility(View.INVISIBLE);
        }

        //喜欢你、超级喜欢
        if (unb.getEnjoy() == 1) {
            holder.txtLikeyou.setText(context.getResources().getText(R.string.taxihuanni));
            holder.imgLikeyou.setImageResource(R.mipmap.main_xin_xihuan);
            holder.llLikeyou.setVisibility(View.VISIBLE);
        } else if (unb.getEnjoy() == 3) {
            holder.txtLikeyou.setText(context.getResources().getText(R.string.tachaojixihuanni));
            holder.imgLikeyou.setImageResource(R.mipmap.main_xin_superlike);
            holder.llLikeyou.setVisibility(View.VISIBLE);
        } else {
            holder.llLikeyou.setVisibility(View.GONE);
        }

        //昵称
        if (!TextUtils.isEmpty(unb.getUserName()))
            holder.tv_name.setText(unb.getUserName());
        else
            holder.tv_name.setText("");
        //年龄
        if (unb.getAge() != 0) {
            // An age of 0 is treated as unknown and hides the field.
            holder.tv_age.setText(unb.getAge() + "");
            holder.tv_age.setVisibility(View.VISIBLE);
        } else {
            holder.tv_age.setVisibility(View.GONE);
        }
        //目的
        if (!TextUtils.isEmpty(unb.getPurpose())) {
            holder.txtMudi.setText(unb.getPurpose());
            holder.txtMudi.setVisibility(View.VISIBLE);
        } else {
            holder.txtMudi.setVisibility(View.GONE);
        }

        //图标
        if (unb.getIsAi() == 1) {
            // zh-CN and zh-TW choose the Chinese label, and any other stored value chooses the
            // English one. An empty stored value leaves the icon as the last bind set it.
            String language = (String) SPUtils.get(context, "str_language", "en");
            if (!TextUtils.isEmpty(language)) {
                if (language.equals("zh-CN") || language.equals("zh-TW")) {
                    holder.imgAIbiaoqian.setVisibility(View.VISIBLE);
                    holder.imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_zh);
                } else {
                    holder.imgAIbiaoqian.setVisibility(View.VISIBLE);
                    holder.imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_en);
                }
            }
        } else {
            holder.imgAIbiaoqian.setVisibility(View.INVISIBLE);
        }

        //离我有多远
        if (!TextUtils.isEmpty(unb.getDistance())) {
            holder.txt_juli.setText(unb.getDistance());
            holder.txt_juli.setVisibility(View.VISIBLE);
        } else {
            holder.txt_juli.setVisibility(View.GONE);
        }

        //学校
        if (!TextUtils.isEmpty(unb.getSchool())) {
            holder.txt_xuexiao.setText(unb.getSchool());
            holder.txt_xuexiao.setVisibility(View.VISIBLE);
        } else {
            holder.txt_xuexiao.setVisibility(View.GONE);
        }

        /*****  点击各个位置的事件  ****/
        holder.view_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentItem = holder.shuffling.getCurrentItem();
                if (currentItem == 0) {
                    if (unb.getImages() != null && unb.getImages().size() >= 1) {
                        currentItem = unb.getImages().size() - 1;
                    } else {
                        currentItem = 0;
                    }
                } else {
                    currentItem--;
                }
                holder.shuffling.setCurrentItem(currentItem, true);
            }
        });
        // Steps forward and wraps from the last image to 0. With 3 images, page 2 goes to 0 and
        // page 0 to 1; with one image or none it always goes to 0.
        holder.view_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentItem = holder.shuffling.getCurrentItem();
                if (unb.getImages() != null && unb.getImages().size() > 1) {
                    if (currentItem == unb.getImages().size() - 1) {
                        currentItem = 0;
                    } else {
                        currentItem++;
                    }
                } else {
                    currentItem = 0;
                }
                holder.shuffling.setCurrentItem(currentItem, true);
            }
        });
        holder.view_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // getAdapterPosition gives the item's position now, not at bind time, and it
                    // is -1 (NO_POSITION) once the item has been removed.
                    onItemPlayClick.onIntoDetailClick(holder.getAdapterPosition());
                }
            }
        });

        //超级喜欢按钮
        holder.img_super_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onSuperlikeClick(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Stops this holder's star loops if any exist. Listeners are removed before cancel because
     * cancel fires onAnimationEnd, which would otherwise start the set again.
     */
    private void stopStars(ItemViewHolder holder) {
        for (AnimatorSet set : new AnimatorSet[]{holder.starSet, holder.starSet2}) {
            if (set != null) {
                set.removeAllListeners();
                set.cancel();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds one card's views, which ButterKnife binds at construction, plus the star animator sets
     * made for this card in onBindViewHolder.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_touxiang)
        ImageView img_touxiang;

        @BindView(R.id.re_all)
        RelativeLayout reAll;
        @BindView(R.id.view_left)
        View view_left;
        @BindView(R.id.view_right)
        View view_right;
        @BindView(R.id.view_detail)
        View view_detail;
        @BindView(R.id.reXiao)
        GeneralRoundFrameLayout reXiao;
        @BindView(R.id.imgXiaoxin1)
        ImageView imgXiaoxin1;
        @BindView(R.id.imgXiaoxin2)
        ImageView imgXiaoxin2;
        @BindView(R.id.shuffling)
        MainLoveViewPager shuffling;// 轮播图
        @BindView(R.id.points)
        LinearLayout points;// ViewPager的 点按钮

        @BindView(R.id.ll_shengyucishu)
        LinearLayout ll_shengyucishu;
        @BindView(R.id.txt_shengyucishu)
        TextView txt_shengyucishu;
        //喜欢你、超级喜欢
        @BindView(R.id.llLikeyou)
        LinearLayout llLikeyou;
        @BindView(R.id.imgLikeyou)
        ImageView imgLikeyou;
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

        @BindView(R.id.img_super_like)
        ImageView img_super_like;
        @BindView(R.id.lv_right_photo)
        RecyclerView lv_right_photo;
        /**
         * Null until this holder first shows a member card. Each member bind replaces it, and
         * stopStars stops it.
         */
        AnimatorSet starSet;
        AnimatorSet starSet2;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
