/*
 * Shows picked media as thumbnails. For type 1 (image), the path is loaded directly and the play
 * icon is hidden. For type 2 (video), the play icon is shown and a frame is taken from the video
 * file and saved as a bitmap file, which is then loaded as the thumbnail. This extraction runs on
 * every bind of a video row.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.MediaBean;
import com.ixvafen.gugu.util.ImageLoader2;

import java.util.List;

public class InformPicAdapter extends BaseQuickAdapter {
    private Context context;

    public InformPicAdapter(List<MediaBean> data, Context context) {
        super(R.layout.pic_add, data);
        this.context = context;
    }

    protected void convertMedia(BaseViewHolder holder, MediaBean media) {
        if (media.type == 1) {
            holder.setVisible(R.id.iv_play, false);
            ImageLoader2.getInstance().loadUrlImage(context, media.path, (ImageView) holder.getView(R.id.iv_picture), 1);
        } else if (media.type == 2) {
            holder.setVisible(R.id.iv_play, true);
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            String filePath;
            try {
                // A failure here propagates out of the bind after the finally block releases the
                // retriever.
                retriever.setDataSource(media.path);
                // Save the video frame as an image file and show it as the thumbnail
                filePath = com.cjt2325.cameralibrary.util.FileUtil.saveBitmap("JCamera", retriever.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC));
            } finally {
                // Errors from release are swallowed so they cannot hide an exception from the try
                // block.
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            ImageLoader2.getInstance().loadUrlImage(context, filePath, (ImageView) holder.getView(R.id.iv_picture), 1);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        convertMedia(holder, (MediaBean) item);
    }

}
