/*
 * Fills a list widget with UrlBean rows showing a head image, read count, title, relative time and
 * a colored label on a colored background. getView inflates a row only when no recycled view is
 * given, and stores its holder in the view's tag for later reuse. Because rows are recycled, every
 * visual property is set on each call, and blank bean values fall back to defaults. That stops one
 * item's colors or image from leaking into another.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.UrlBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.ImageLoader2;
import com.ixvafen.gugu.view.XCircleImageView;

import java.util.List;

public class ArtUrlAdapter extends BaseAdapter {


    private Context context;
    private List<UrlBean> urls;

    public ArtUrlAdapter(Context context, List<UrlBean> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArtViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_like_art, parent, false);
            holder = new ArtViewHolder();
            holder.container = convertView.findViewById(R.id.rel);
            holder.headImage = convertView.findViewById(R.id.im_head);
            holder.numText = convertView.findViewById(R.id.tv_num);
            holder.labelText = convertView.findViewById(R.id.tv_lable);
            holder.timeText = convertView.findViewById(R.id.tv_time);
            // Captured once, right after inflation and before any override. This lets a recycled
            // row whose item has no fontColor get the layout's colors back instead of the previous
            // item's.
            holder.defaultLabelColors = holder.labelText.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ArtViewHolder) convertView.getTag();
        }

        UrlBean url = urls.get(position);

        // fontColor is applied only when it is non-blank; otherwise the layout's text colors are
        // restored. It must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB,
        // or that call throws IllegalArgumentException.
        if (!CommonUtils.isBlank(url.getFontColor())) {
            holder.labelText.setTextColor(Color.parseColor(url.getFontColor()));
        } else {
            holder.labelText.setTextColor(holder.defaultLabelColors);
        }

        // Fallback background color, used when backColor is blank. A non-blank backColor goes
        // through Color.parseColor like fontColor and must be in a format it accepts.
        String color = "#FDAE2D";
        if (!CommonUtils.isBlank(url.getBackColor())) {
            color = url.getBackColor();
        }
        // mutate() gives this row its own drawable state, so setColor does not recolor other rows
        // that share the same background. The rel background must be a GradientDrawable, or the
        // cast throws ClassCastException.
        GradientDrawable background = (GradientDrawable) holder.container.getBackground().mutate();
        background.setColor(Color.parseColor(color));

        if (!CommonUtils.isBlank(url.getImg())) {
            ImageLoader2.getInstance().loadUrlImage(context, url.getImg(), holder.headImage, 1);
        } else {
            // Clears any image or pending load left from the item this recycled row showed before.
            Glide.with(context).clear(holder.headImage);
        }
        // Appending an empty string makes a String, so setText treats it as text. An int passed
        // directly would be read as a string resource id.
        holder.numText.setText(url.getReadCount() + "");
        holder.labelText.setText(url.getTitle());
        holder.timeText.setText(CommonUtils.formatTimeAgo(url.getAddtime(), context));

        return convertView;
    }

    /**
     * Per-row view references, plus the layout's original label colors, kept in the row view's
     * tag.
     */
    class ArtViewHolder {
        RelativeLayout container;
        XCircleImageView headImage;
        TextView numText;
        TextView labelText;
        TextView timeText;
        ColorStateList defaultLabelColors;
    }
}
