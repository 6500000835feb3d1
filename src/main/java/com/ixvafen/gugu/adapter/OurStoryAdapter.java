/*
 * Shows a story list as chat-style rows. Stories whose member id equals the id stored in
 * preferences use the right block, and all others use the left block. Each bind reads that id,
 * picks the side, then writes the time, the text and the first image into both blocks, so that
 * only visibility decides which one is seen. The constructor keeps the caller's list as the data
 * source, and onCreateViewHolder inflates item_our_story and finds its views once per holder.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.StoryWeBean;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

//Adapter层要继承自RecyclerView.Adapter
public class OurStoryAdapter extends RecyclerView.Adapter<OurStoryAdapter.ViewHolder>{
    /**
     * The constructor replaces this with the caller's list, which must not be null because
     * getItemCount calls size on it.
     */
    private List<StoryWeBean.DataBean.ListBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    OnPlayClickListener onItemPlayClick;
    private String memberId;
    /**
     * Kept from one bind to the next; if parsing fails, the value from an earlier bind stays in
     * effect.
     */
    private int myId;

    /**
     * 传递数据集合
     * @param context
     * @param list
     */
    public OurStoryAdapter(Context context, List<StoryWeBean.DataBean.ListBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
       return this.list.size();
    }

    //设置OnPlayClickListener 的setter()方法
    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        StoryWeBean.DataBean.ListBean dataBean=list.get(position);
        // The id is read on every bind, so a change in preferences affects every row bound after
        // it.
        memberId = (String) SPUtils.get(this.context, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                // A non-numeric id is only logged and leaves myId unchanged, which is 0 if no
                // earlier parse succeeded.
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            // With no stored id, myId is 0, so only stories whose member id is 0 go to the right
            // block.
            myId = 0;
        }

        // For example, a stored id "42" with a story memberId of 42 shows the right block, while 7
        // shows the left one.
        if (dataBean.getMemberId() != myId) {
            holder.ll_right.setVisibility(View.GONE);
            holder.ll_left.setVisibility(View.VISIBLE);
        } else {
            holder.ll_left.setVisibility(View.GONE);
            holder.ll_right.setVisibility(View.VISIBLE);
        }

        // Appending "000" to the seconds value as text makes milliseconds, for example 5 becomes
        // "5000", before DateUtils formats it.
        final String strTime = DateUtils.getStrTime(dataBean.getAddtime()+"000");
        // An empty formatted time hides both time views instead of leaving the reused text.
        if(!TextUtils.isEmpty(strTime)){
            holder.txt_time1.setText(strTime);
            holder.txt_time2.setText(strTime);
            holder.txt_time1.setVisibility(View.VISIBLE);
            holder.txt_time2.setVisibility(View.VISIBLE);
        }else{
            holder.txt_time1.setVisibility(View.GONE);
            holder.txt_time2.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(dataBean.getContent())) {
            holder.txt_content1.setText(dataBean.getContent());
            holder.txt_content2.setText(dataBean.getContent());
            holder.txt_content1.setVisibility(View.VISIBLE);
            holder.txt_content2.setVisibility(View.VISIBLE);
        }else{holder.txt_content1.setVisibility(View.GONE); holder.txt_content2.setVisibility(View.GONE);}

        // Only the first image of the list is shown, and both blocks load the same URL so that
        // either side can display it.
        if(dataBean.getImgList()!=null&&dataBean.getImgList().size()>0){
            holder.img_Photo1.setVisibility(View.VISIBLE);
            holder.img_Photo2.setVisibility(View.VISIBLE);
            // An empty first URL clears any image a reused view still holds, while the views stay
            // visible.
            if(!TextUtils.isEmpty(dataBean.getImgList().get(0).getImg())) {
                Context ctx = this.context;
                // Corners are rounded by 2 dp, the fade animation is off, and the holder mipmap is
                // shown when a load fails.
                RequestOptions options = new RequestOptions().dontAnimate()
                        .transform(new GlideRoundTransform(ctx, StringUtils.dp2px(ctx, 2)))
                        .error(R.mipmap.holder);
                Glide.with(this.context).load(dataBean.getImgList().get(0).getImg()).apply(options).into(holder.img_Photo1);
                Glide.with(this.context).load(dataBean.getImgList().get(0).getImg()).apply(options).into(holder.img_Photo2);
            }else{
                Glide.with(this.context).clear(holder.img_Photo1);
                Glide.with(this.context).clear(holder.img_Photo2);
            }}else{
            // With no images, both photo views are removed from the layout.
            holder.img_Photo1.setVisibility(View.GONE);
            holder.img_Photo2.setVisibility(View.GONE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = mInflater.inflate(R.layout.item_our_story, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    //用于在item中引用view，是RecyclerView.ViewHolder的子类
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_left;
        public ImageView img_Photo1;
        public TextView txt_time1;
        public TextView txt_content1;
        private LinearLayout ll_right;
        public ImageView img_Photo2;
        public TextView txt_time2;
        public TextView txt_content2;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_left = itemView.findViewById(R.id.ll_left);
            img_Photo1 = itemView.findViewById(R.id.img_Photo1);
            txt_time1 = itemView.findViewById(R.id.txt_time1);
            txt_content1 = itemView.findViewById(R.id.txt_content1);
            ll_right = itemView.findViewById(R.id.ll_right);
            img_Photo2 = itemView.findViewById(R.id.img_Photo2);
            txt_time2 = itemView.findViewById(R.id.txt_time2);
            txt_content2 = itemView.findViewById(R.id.txt_content2);
        }
    }

    // 点击播放事件接口回调
    public interface OnPlayClickListener {
        void onEditClick(int position);
    }

}
