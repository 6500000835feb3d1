/*
 * Lays out a list of photos in a vertical LinearLayout. A single photo is shown on its own, sized
 * from its stored width and height; several photos go into rows of square cells, two per row for
 * exactly four photos and three per row otherwise. All sizes depend on containerWidth, which is
 * static and therefore shared by every instance. It stays 0 until the first measure pass with a
 * positive width, and until then setList adds only a blank placeholder. onMeasure then records the
 * width and calls setList again, which works out the cell size and layout params and rebuilds the
 * rows. Each image loads through Glide and reports its index to the click listener.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.PhotoInfo;
import com.ixvafen.gugu.util.DensityUtil;

import java.util.List;

public class MultiImageView extends LinearLayout {
    public static int containerWidth;
    private int maxWidth;
    private int itemSize = 0;
    /**
     * The gap between cells and between rows: 3 dp converted to pixels.
     */
    private int gap = DensityUtil.dpToPx(getContext(), 3);
    /**
     * Reset to 2 or 3 on every multi-photo layout; createImageView uses it to find the first cell
     * of each row.
     */
    private int columnCount = 3;

    private List<PhotoInfo> images;

    private ImageClickListener clickListener;

    private LayoutParams wrapParams;
    private LayoutParams squareParams, gapParams;
    private LayoutParams rowParams;

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    //根据MeasureSpec计算尺寸
    private int measureSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int measureSize = MeasureSpec.getSize(measureSpec);

        int resultSize = 0;
        switch (mode) {
            case MeasureSpec.EXACTLY:
                resultSize = measureSize;
                break;
            case MeasureSpec.AT_MOST:
                resultSize = Math.min(resultSize, measureSize);
                break;
        }
        return resultSize;
    }

    /**
     * A square cell uses squareParams when position % columnCount is 0, which is the first cell of
     * a row, and gapParams with a left gap otherwise. With 5 photos in 3 columns, positions 0 and
     * 3 start rows.
     */
    private ImageView createImageView(int position, boolean isSquare) {
        ImageView imageView;
        PhotoInfo photoInfo = images.get(position);

        imageView = new ColorFilterImageView(getContext());

        if (isSquare) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = position % columnCount == 0 ? squareParams : gapParams;
            imageView.setLayoutParams(params);
        } else {
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // The width is clamped to the range itemSize to maxWidth and the height keeps the
            // ratio. With containerWidth 900 and a 9 px gap, a 1200x800 photo becomes 600x400 and
            // a 200x300 photo becomes 294x441.
            int width = photoInfo.w;
            int height = photoInfo.h;
            if (width != 0 && height != 0) {
                float ratio = (float) height / width;
                if (width > maxWidth) {
                    width = maxWidth;
                    height = (int) (width * ratio);
                } else if (width < itemSize) {
                    width = itemSize;
                    height = (int) (width * ratio);
                }
                imageView.setLayoutParams(new LayoutParams(width, height));
            } else {
                imageView.setLayoutParams(wrapParams);
            }
        }

        String url = photoInfo.url;
        // The view id is taken from the URL's hash, so two cells with the same URL get the same
        // id.
        imageView.setId(url.hashCode());
        imageView.setOnClickListener(new PhotoClickListener(position));
        imageView.setBackgroundColor(getResources().getColor(R.color.colorGrey));
        Glide.with(getContext()).load(url).into(imageView);
        return imageView;
    }

    private class PhotoClickListener implements OnClickListener {
        private int index;

        public PhotoClickListener(int index) {
            super();
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) clickListener.onItemClick(v, index);
        }
    }

    /**
     * Must run after itemSize is set. The same param objects are shared by every cell created
     * until the next call.
     */
    private void initParams() {
        wrapParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        squareParams = new LayoutParams(itemSize, itemSize);
        gapParams = new LayoutParams(itemSize, itemSize);
        gapParams.setMargins(gap, 0, 0, 0);
        rowParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void layoutImages() {
        setOrientation(VERTICAL);
        removeAllViews();
        // Before the width is known, only a blank child is added; onMeasure supplies the width and
        // then triggers a real layout.
        if (containerWidth == 0) {//尚未测量宽度
            addView(new View(getContext()));
            return;
        }

        if (images == null || images.size() == 0) {//没有图片
            return;
        } else if (images.size() == 1) {//一张
            ImageView imageView = createImageView(0, false);
            addView(imageView);
            return;
        } else {//多张
            int imageCount = images.size();
            // Four photos make a 2x2 grid; every other count of two or more uses three columns.
            columnCount = imageCount == 4 ? 2 : 3;
            // Ceiling division: 7 photos in 3 columns give 2 + 1 = 3 rows.
            int rowCount = imageCount / columnCount + (imageCount % columnCount > 0 ? 1 : 0);
            for (int rowCursor = 0; rowCursor < rowCount; rowCursor++) {//当前行
                LinearLayout rowlayout = new LinearLayout(getContext());
                rowlayout.setOrientation(HORIZONTAL);
                rowlayout.setLayoutParams(rowParams);

                if (rowCursor != 0) {//设置上间距
                    rowlayout.setPadding(0, gap, 0, 0);
                }

                //寻找当前行的列数
                int columnCount = imageCount % this.columnCount == 0 ? this.columnCount : (imageCount % this.columnCount);
                //如果不是最后一行,显示列数改为默认的列数
                columnCount = rowCursor != rowCount - 1 ? this.columnCount : columnCount;

                // Each row is attached to this view before its cells are added to it.
                addView(rowlayout);
                //每行显示的图片
                for (int columnCursor = 0; columnCursor < columnCount; columnCursor++) {
                    // Positions count across rows using the full column count. With 7 photos, the
                    // third row holds only position 6.
                    int position = (rowCursor * this.columnCount) + columnCursor;
                    ImageView imageview = createImageView(position, true);
                    rowlayout.addView(imageview);
                }
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the first positive width is taken; once the static field is non-zero, later width
        // changes are not picked up here.
        if (containerWidth == 0) {
            int measureSize = measureSize(widthMeasureSpec);
            if (measureSize > 0) {
                containerWidth = measureSize;
                if (images != null && images.size() > 0) {//调整大小
                    // The images are laid out again now that sizes can be computed.
                    setList(images);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A null list throws; an empty list lays out nothing once the width is known.
     */
    public void setList(List<PhotoInfo> lists) {
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        images = lists;
        if (containerWidth > 0) {
            // Three cells and two gaps fill the width: 900 px with a 9 px gap gives (900 - 18) / 3
            // = 294 px cells, and a single photo may be up to 600 px wide.
            itemSize = (containerWidth - gap * 2) / 3;
            maxWidth = containerWidth * 2 / 3;
            initParams();
        }

        layoutImages();
    }

    public void setOnItemClickListener(ImageClickListener listener) {
        this.clickListener = listener;
    }

    public interface ImageClickListener {
        void onItemClick(View view, int position);
    }
}
