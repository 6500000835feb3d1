/*
 * Shows story notices in a RecyclerView, one row per notice, with two circular avatars, the
 * sender's name, an action text and the notice content. The list given to the constructor is kept
 * as it is, so its contents at bind time decide what each row shows. onCreateViewHolder inflates a
 * row, and ItemViewHolder fills its fields through ButterKnife. onBindViewHolder then loads images
 * with Glide and picks texts from string resources. Taps on the two bubble images go to an
 * optional OnPlayClickListener along with the row position.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.Notice1Bean;
import com.ixvafen.gugu.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsNoticeTopAdapter extends RecyclerView.Adapter<NewsNoticeTopAdapter.ItemViewHolder>{
    /**
     * The constructor replaces this with the caller's list, which must not be null because
     * getItemCount calls size on it.
     */
    private List<Notice1Bean.DataBean.StoryNoticeBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Optional; while it is null, bubble taps do nothing.
     */
    OnPlayClickListener onItemPlayClick;
    /**
     * Holds only the fallback URL read during the latest bind; no row depends on an earlier value.
     */
    private String img1;

    /**
     * 传递数据集合
     * @param context
     * @param list
     */
    public NewsNoticeTopAdapter(Context context, List<Notice1Bean.DataBean.StoryNoticeBean> list) {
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

    /**
     * The position is used as the id, so ids follow row order rather than the notice itself.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Notice1Bean.DataBean.StoryNoticeBean dataBean=list.get(position);
        // A blank user image falls back to the yuner mipmap, which is cropped to a circle like a
        // loaded avatar.
        if(!TextUtils.isEmpty(list.get(position).getUserImg())){
            Glide.with(context).load(dataBean.getUserImg()).apply(RequestOptions.circleCropTransform()).into(holder.img_touxiang_left);
        }else{
            Glide.with(context).load(R.mipmap.yuner).apply(RequestOptions.circleCropTransform()).into(holder.img_touxiang_left);
        }
        if(!TextUtils.isEmpty(dataBean.getStoryImg())) {
            Glide.with(context).load(dataBean.getStoryImg()).apply(RequestOptions.circleCropTransform()).into(holder.img_touxiang_right);
        }else{
            // When there is no story image, the URL saved under the key img1 is used, and if that
            // is empty too, the same fallback mipmap.
            img1 = (String) SPUtils.get(context, "img1", "");
            if (!TextUtils.isEmpty(img1)) {
                Glide.with(context).load(img1).apply(RequestOptions.circleCropTransform()).into(holder.img_touxiang_right);
            }else{
                Glide.with(context).load(R.mipmap.yuner).apply(RequestOptions.circleCropTransform()).into(holder.img_touxiang_right);
            }
        }

        // Every text is set in both branches, because a reused row would otherwise keep the
        // previous notice's text.
        if(!TextUtils.isEmpty(dataBean.getUserName())){holder.txt_name.setText(dataBean.getUserName());}else{holder.txt_name.setText(""); }

        // A hide value of 1 shows the left bubble; INVISIBLE rather than GONE keeps its space in
        // the row.
        if(dataBean.getHide()==1){holder.img_qipao.setVisibility(View.VISIBLE);}
        else{holder.img_qipao.setVisibility(View.INVISIBLE);}

        // A paired notice replaces the right avatar with the right bubble and shows the pairing
        // text, whatever its types value is.
        if (dataBean.getPair() == 1) {//配对成功
            holder.img_qipao_right.setVisibility(View.VISIBLE);
            holder.txt_caozuo.setText(context.getResources().getString(R.string.henipeiduichenggong));
            holder.img_touxiang_right.setVisibility(View.GONE);
        }
        else {//普通操作
            holder.img_qipao_right.setVisibility(View.GONE);
            holder.img_touxiang_right.setVisibility(View.VISIBLE);
            // types picks the action text: 1, 2 and 3 each map to a string resource, and any other
            // value clears it.
            switch (dataBean.getTypes()){
                case 1://点赞了你的故事
                    holder.txt_caozuo.setText(context.getResources().getString(R.string.zanlenidegushi));
                    break;
                case 2://评论了你的故事
                    holder.txt_caozuo.setText(context.getResources().getString(R.string.pinglunlenidegushi));
                    break;
                case 3://对你的故事接了龙
                    holder.txt_caozuo.setText(context.getResources().getString(R.string.jielonglenidegushi));
                    break;
                default:
                    holder.txt_caozuo.setText("");
                    break;
            }
        }
        if(!TextUtils.isEmpty(dataBean.getContent())){holder.txt_content.setText(dataBean.getContent());}else{holder.txt_content.setText(""); }

        // Listeners are set again on each bind and capture this bind's position. The null check
        // runs at tap time, so a listener set after binding still receives taps.
        holder.img_qipao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null)
                    onItemPlayClick.onQipaoLeftClick(position);
            }
        });

        holder.img_qipao_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null)
                    onItemPlayClick.onQipaoRightClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = mInflater.inflate(R.layout.item_news_notice_top, parent, false);
        return new ItemViewHolder(view);
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_touxiang_left)
        ImageView img_touxiang_left;
        @BindView(R.id.img_qipao)
        ImageView img_qipao;
        @BindView(R.id.img_qipao_right)
        ImageView img_qipao_right;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_caozuo)
        TextView txt_caozuo;
        @BindView(R.id.txt_content)
        TextView txt_content;
        @BindView(R.id.img_touxiang_right)
        ImageView img_touxiang_right;
        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; each id must exist in item_news_notice_top
            // with a matching view type.
            ButterKnife.bind(this, itemView);
        }
    }

    // 点击播放事件接口回调
    public interface OnPlayClickListener {
        /**
         * Both callbacks receive the position captured when the row was last bound.
         */
        void onQipaoLeftClick(int position);
        void onQipaoRightClick(int position);
    }
}
