/*
 * Binds feed posts into a SuperBaseAdapter list and picks a holder type from each post's classify
 * value. getItemViewType gives 16 and 17 to header and footer slots, maps classify "1", "2" and
 * "3" to types 1, 2 and 3, and gives 0 to anything else. onCreateDefViewHolder turns that type
 * into a URL, banner or video holder, all built over the same inflated layout. convert then runs
 * bindContent. It fills the shared fields (time, like and comment counts, location, expandable
 * text) and then the part for the holder's type: an image banner that opens PicsActivity on tap,
 * or a video player with a thumbnail.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.PicsActivity;
import com.ixvafen.gugu.adapter.feed.BannerPostHolder;
import com.ixvafen.gugu.adapter.feed.UrlPostHolder;
import com.ixvafen.gugu.adapter.feed.VideoPostHolder;
import com.ixvafen.gugu.bean.DynamicBean;
import com.ixvafen.gugu.comment.presenter.CommentPresenter;
import com.ixvafen.gugu.util.ImageLoader2;
import com.ixvafen.gugu.util.LinkifyUtil;
import com.ixvafen.gugu.widget.ExpandTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CircleAdapter extends com.superrecycleview.superlibrary.adapter.SuperBaseAdapter {

    private Context context;
    List<DynamicBean.DynamicData.Content> contents;
    private int scrollPosition = 0;
    int lastPosition = -1;
    /**
     * Shared by every banner tap. It is cleared and refilled from the tapped post's images before
     * being passed to PicsActivity.
     */
    List<String> imagePaths = new ArrayList<>();
    private CommentPresenter listener;

    public CircleAdapter(Context context, List contents) {
        super(context, contents);
        this.context = context;
        this.contents = contents;
    }

    /**
     * Returns the same layout whatever the type or data.
     */
    protected int getLayoutId(int viewType, DynamicBean.DynamicData.Content data) {
        return R.layout.adapter_circle_item;
    }

    @Override
    protected int getItemViewLayoutId(int position, Object item) {
        // The position is passed where getLayoutId expects a view type, but the result does not
        // depend on it.
        return getLayoutId(position, (DynamicBean.DynamicData.Content) item);
    }

    // 0: url post, 1 and 3: image post, 2: video post
    @Override
    public com.superrecycleview.superlibrary.adapter.BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Every type inflates adapter_circle_item, and only the holder class differs. A type
        // outside 0 to 3, such as 16 or 17, leaves cHolder null.
        View view;
        com.superrecycleview.superlibrary.adapter.BaseViewHolder cHolder = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_item, parent, false);
        if (viewType == 0) {
            cHolder = new UrlPostHolder(view, context);
        } else if (viewType == 1) {
            cHolder = new BannerPostHolder(view, context);
        } else if (viewType == 2) {
            cHolder = new VideoPostHolder(view, context);
        } else if (viewType == 3) {
            cHolder = new BannerPostHolder(view, context);
        }
        return cHolder;
    }

    /**
     * Called from convert for each bound item. The count and location labels are set in both
     * branches so that a recycled holder shows nothing from its earlier post.
     */
    protected void bindContent(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, DynamicBean.DynamicData.Content content, int position) {
        String bbsId = content.bbsId;//ID
        String strContent = content.content;
        String strTime = content.addtime;
        String address = content.address;
        String comment = content.comment;
        String good = content.good;
        holder.setOnClickListener(R.id.ll_content, new com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemChildClickListener());
        holder.setText(R.id.timeTv, strTime);
        // A count of "0" hides the label. Any other string is shown as it stands.
        if ("0".equals(good)) {
            holder.setVisible(R.id.tv_like, false);
        } else {
            holder.setVisible(R.id.tv_like, true);
            holder.setText(R.id.tv_like, good);
        }
        if ("0".equals(comment)) {
            holder.setVisible(R.id.tv_sns, false);
        } else {
            holder.setVisible(R.id.tv_sns, true);
            holder.setText(R.id.tv_sns, comment);
        }
        // An empty address clears the location label, so a recycled holder never shows the
        // earlier address.
        if (!TextUtils.isEmpty(address)) {
            holder.setText(R.id.tv_location, address);
        } else {
            holder.setText(R.id.tv_location, "");
        }

        // The expanded state lives on the Content bean, not the view. It is restored with
        // setExpand and written back by the listener, so a post keeps its expanded or collapsed
        // state after its holder is recycled.
        if (!TextUtils.isEmpty(strContent)) {
            ExpandTextView tv = (ExpandTextView) holder.getView(R.id.contentTv);
            tv.setExpand(content.isExpand());
            tv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void onExpandChanged(boolean isExpanded) {
                    content.setExpand(isExpanded);
                }
            });
            CharSequence message = LinkifyUtil.linkify(strContent);
            tv.setText(message);
        }

        // With empty content, the ExpandTextView keeps its previous text, but its container is
        // hidden.
        holder.setVisible(R.id.ll_content, !TextUtils.isEmpty(strContent));
        holder.setVisible(R.id.ll_content, !TextUtils.isEmpty(strContent));
        holder.setVisible(R.id.urlTipTv, false);

        // The type here is the one getItemViewType gave when the holder was created. Types 1 and 3
        // share the banner path.
        switch (holder.getItemViewType()) {
            case 1:
            case 3:
                if (holder instanceof BannerPostHolder) {
                    List<DynamicBean.DynamicData.Content.Img> images = content.img;
                    // A post with no images hides multiImgLayout. A post with images shows it and
                    // the banner, and gets a new banner adapter and new data on every bind.
                    if (images != null && images.size() > 0) {
                        BannerPostHolder noinspection;
                        noinspection = ((BannerPostHolder) holder);
                        noinspection.multiImgLayout.setVisibility(View.VISIBLE);
                        noinspection.bannerView.setVisibility(View.VISIBLE);
                        noinspection.bannerView.setAdapter(new BGABanner.Adapter<ImageView, DynamicBean.DynamicData.Content.Img>() {
                            @Override
                            public void fillBannerItem(BGABanner banner, ImageView itemView, DynamicBean.DynamicData.Content.Img model, int position) {
                                ImageLoader2.getInstance().loadUrlImage(context, model.imagepath, itemView, 1);
                            }
                        });
                        noinspection.bannerView.setData(images, null);
                        noinspection.bannerView.setDelegate(new BGABanner.Delegate() {
                            @Override
                            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                                // The paths are built at tap time from the images list captured
                                // for this post, so they match the banner that was tapped. The
                                // tapped banner position goes along as "position".
                                imagePaths.clear();
                                for (DynamicBean.DynamicData.Content.Img picture : images) {
                                    imagePaths.add(picture.imagepath);
                                }
                                Intent intent = new Intent(context, PicsActivity.class);
                                intent.putExtra("images", (Serializable) imagePaths);
                                intent.putExtra("position", position);
                                context.startActivity(intent);
                            }
                        });
                    } else {
                        ((BannerPostHolder) holder).multiImgLayout.setVisibility(View.GONE);
                    }
                    holder.setOnClickListener(R.id.ll_ll, new com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemChildClickListener());
                }
                break;
            case 2:
                if (holder instanceof VideoPostHolder) {
                    VideoPostHolder videoHolder = (VideoPostHolder) holder;
                    // The player is set up with the post's videopath. The thumbnail is first set
                    // from imagepath as a URI, then loaded again into the same view through
                    // ImageLoader2 from imgpath.
                    videoHolder.videoPlayer.setUp(content.video.videopath, 0);
                    videoHolder.videoPlayer.thumbImageView.setImageURI(Uri.parse(content.video.imagepath));
                    ImageLoader2.getInstance().loadUrlImage(context, content.video.imgpath, videoHolder.videoPlayer.thumbImageView, 1);
                    holder.setOnClickListener(R.id.ll_ll, new com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemChildClickListener());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void convert(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, Object item, int position) {
        bindContent(holder, (DynamicBean.DynamicData.Content) item, position);
    }

    public void setListener(CommentPresenter listener) {
        this.listener = listener;
    }

    /**
     * Positions before getHeaderViewCount() get type 16 and positions at or after
     * getHeaderViewCount() plus the item count get type 17, marked here as header and footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderViewCount()) {
            return 16;// 添加头部
        }
        if (position >= getHeaderViewCount() + contents.size()) {
            return 17;// 添加尾部
        }

        // The position indexes contents directly. Example with no header views: a post at position
        // 0 whose classify is "2" gets type 2 and a VideoPostHolder. A null or "5" classify gets 0
        // and a UrlPostHolder.
        if (contents.size() > 0) {
            DynamicBean.DynamicData.Content content = contents.get(position);
            if ("1".equals(content.classify)) {
                return 1;
            }
            if ("2".equals(content.classify)) {
                return 2;
            }
            if ("3".equals(content.classify)) {
                return 3;
            }
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sends every view type, header and footer included, through onCreateDefViewHolder.
        return onCreateDefViewHolder(parent, viewType);
    }
}
