/*
 * Binds each work card from a list of ListBean items: a background chosen by position, a rounded
 * avatar loaded with Glide, and a name line plus two text lines built from whichever fields are
 * non-empty. The two image buttons and the ItemTouchHelperAdapter dismissal callbacks feed one
 * OnPlayClickListener, left to onLeftClick and right to onRightClick, and do nothing while no
 * listener is set. The color index of the last bound position is kept in one field shared by all
 * rows and is also written into each item. ButterKnife fills each holder's views when the holder
 * is created.
 */
package com.ixvafen.gugu.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.WorkFirstPageBean;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.RecyclerViewLove.ItemTouchHelper.ItemTouchHelperAdapter;

import java.util.ArrayList;
import java.util.List;

public class WorkMainAdapter extends RecyclerView.Adapter<WorkMainAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {
    private Context context;
    private List<WorkFirstPageBean.DataBean.ListBean> list= new ArrayList<>();
    /**
     * Holds the color index of whichever row was bound last, not of any particular item.
     */
    private int shuzi ;
    private ObjectAnimator animator;
    private ObjectAnimator animator2;
    /**
     * The adapter keeps the caller's list reference, so changes the caller makes to it appear here
     * once the adapter is notified; a null list makes getItemCount throw a NullPointerException.
     */
    public WorkMainAdapter(Context context, List<WorkFirstPageBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Reflects only the most recent bind; for example, after position 23 is bound it returns 3
     * whatever row the caller means.
     */
    public int getShuzi() {
        return shuzi;
    }

    /**
     * Routes a left dismissal to the same callback the imgChahao click uses, so one listener
     * handles both paths.
     */
    @Override
    public void onItemLeftMiss(int position) {
        if (onItemPlayClick!=null){
            onItemPlayClick.onLeftClick(position);
        }
    }

    @Override
    public void onItemRightMiss(int position) {
        if (onItemPlayClick!=null){
            onItemPlayClick.onRightClick(position);
        }
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, @SuppressLint("RecyclerView") int position) {
        // Position modulo 10 picks one of ten backgrounds, so the pattern repeats every ten rows;
        // for example, position 23 gives 3 and border_work_6. A non-negative position always lands
        // in cases 0 to 9.
        shuzi= position%10;
        switch (shuzi) {
            case 0:
                itemViewHolder.reAll.setBackgroundResource(R.drawable.border_work_2);
                break;
            case 1:
                itemViewHolder.reAll.setBackgroundResource(R.drawable.border_work_3);
                break;
            case 2:
                itemViewHolder.reAll.setBackgroundResource(R.drawable.border_work_1);
                break;
            case 3:
                itemViewHolder.reAll.setBackgroundResource(R.drawable.border_work_6);
                break;
            case 4:
                itemViewHolder.reAll.setBackgroundResource(R.drawable.border_work_12);
                break;
            case 5:
                itemViewHolder.reAll.setBackgroundResource(R.drawable.border_work_7);
                break;
            case 6:
                itemViewHolder.reAll.setBackgroundResource(R.drawable.border_work_5);
                break;
            case 7:
                itemViewHolder.reAll.setBackgroundResource(R.drawable.border_work_8);
                break;
            case 8:
                itemViewHolder.reAll.setBackgroundResource(R.drawable.border_work_10);
                break;
            case 9:
                itemViewHolder.reAll.setBackgroundResource(R.drawable.border_work_11);
                break;
            default:
                break;
        }
        // Stores the index on the item itself, because the shared field is overwritten by every
        // later bind.
        list.get(position).setShuzi(shuzi);
        WorkFirstPageBean.DataBean.ListBean listBean = list.get(position);
        // Center crop first, then corners rounded by 4 dp converted to pixels; the placeholder
        // shows until the image loads.
        RequestOptions options = new RequestOptions().centerCrop().transform(new GlideRoundTransform(context, StringUtils.dp2px(context, 4))).placeholder(R.mipmap.holder);
        // An empty or null image still loads a bundled drawable, so a recycled row never keeps the
        // previous item's picture.
        if(!TextUtils.isEmpty(listBean.getImg())){
            Glide.with(context).load(listBean.getImg()).apply(options).into(itemViewHolder.imgTouxiang);
        }else {
            Glide.with(context).load(R.drawable.chatup_ceshitu3).apply(options).into(itemViewHolder.imgTouxiang);

        }

        // An empty name clears whatever text the recycled view already holds.
        if(!TextUtils.isEmpty(listBean.getUserName())){
            itemViewHolder.txtName.setText(listBean.getUserName());

        }else {
            itemViewHolder.txtName.setText("");
        }
        // Positions is joined to the location with " · ", while province and city are joined with
        // no separator; for example, "Designer", "Zhejiang" and "Hangzhou" give "Designer ·
        // ZhejiangHangzhou". Each empty part is dropped along with its separator, and all three
        // empty clear the text.
        if(!TextUtils.isEmpty(listBean.getPositions())){
            if(!TextUtils.isEmpty(listBean.getProvince())){
                if(!TextUtils.isEmpty(listBean.getCity())){
                    itemViewHolder.txtZhiye.setText(listBean.getPositions()+" · "+listBean.getProvince()+listBean.getCity());

                }else {
                    itemViewHolder.txtZhiye.setText(listBean.getPositions()+" · "+listBean.getProvince());
                }
            }else {
                if(!TextUtils.isEmpty(listBean.getCity())){
                    itemViewHolder.txtZhiye.setText(listBean.getPositions()+" · "+listBean.getCity());

                }else {
                    itemViewHolder.txtZhiye.setText(listBean.getPositions());
                }
            }
        }else {
            if(!TextUtils.isEmpty(listBean.getProvince())){
                if(!TextUtils.isEmpty(listBean.getCity())){
                    itemViewHolder.txtZhiye.setText(listBean.getProvince()+listBean.getCity());

                }else {
                    itemViewHolder.txtZhiye.setText(listBean.getProvince());
                }
            }else {
                if(!TextUtils.isEmpty(listBean.getCity())){
                    itemViewHolder.txtZhiye.setText(listBean.getCity());

                }else {
                    itemViewHolder.txtZhiye.setText("");
                }
            }
        }

        // Major and school are joined with " · " when both are present; either one alone is shown
        // by itself, and both empty clear the line.
        if(!TextUtils.isEmpty(listBean.getMajor())){
            if(!TextUtils.isEmpty(listBean.getSchool())){
                itemViewHolder.txtXuexiao.setText(listBean.getMajor()+" · "+listBean.getSchool());

            }else {
                itemViewHolder.txtXuexiao.setText(listBean.getMajor());

            }
        }else {
            if(!TextUtils.isEmpty(listBean.getSchool())){
                itemViewHolder.txtXuexiao.setText(listBean.getSchool());

            }else {
                itemViewHolder.txtXuexiao.setText("");

            }
        }

        // Listeners are set again on every bind, and the position is read at click time, so a row
        // that has moved since binding reports its current index, or NO_POSITION if it is no
        // longer in the adapter.
        itemViewHolder.imgChahao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick!=null){
                    onItemPlayClick.onLeftClick(itemViewHolder.getAdapterPosition());
                }
            }
        });
        itemViewHolder.imgDuihao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick!=null){
                    onItemPlayClick.onRightClick(itemViewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without a parent, so the item's root gets no layout params from the
        // RecyclerView at this step.
        View view = View.inflate(context, R.layout.item_work_main, null);
        return new ItemViewHolder(view);
    }

    /**
     * Fields stay package-visible and non-final because the binding class writes them directly.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_touxiang)
        ImageView imgTouxiang;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_zhiye)
        TextView txtZhiye;
        @BindView(R.id.txt_xuexiao)
        TextView txtXuexiao;

        @BindView(R.id.img_chahao)
        ImageView imgChahao;
        @BindView(R.id.img_duihao)
        ImageView imgDuihao;
        @BindView(R.id.re_all)
        RelativeLayout reAll;

        public ItemViewHolder(View view) {
            super(view);
            // Every @BindView field is null until this call returns.
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an item's id changes whenever it moves in the list.
        return position;
    }

    //所有的回调按钮
    OnPlayClickListener onItemPlayClick;


    //设置回调按钮监听
    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        // Passing null is allowed; each call site checks for null, so clicks and dismissals then
        // do nothing.
        this.onItemPlayClick = onItemPlayClick;
    }

    //回调按钮点击接口
    public interface OnPlayClickListener {
        /**
         * Receives both the imgChahao click and a left dismissal.
         */
        void onLeftClick(int position);
        /**
         * Receives both the imgDuihao click and a right dismissal.
         */
        void onRightClick(int position);
    }


}
