/*
 * Shows the photo paths passed in under "data" in a three-column grid. The user can drag to
 * reorder, swipe left or right to remove, and tap a photo to open a full-screen viewer over
 * photoList. Drag and swipe edit photoList in place, then tell the adapter about the move or
 * removal. Tapping tv_edit returns photoList under "data" with result code 2002; iv_back calls
 * onBackPressed.
 */
package com.ixvafen.gugu.ui.topic;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.githang.statusbar.StatusBarCompat;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.XpopupImageLoader;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenuListView;

import java.util.ArrayList;
import java.util.Collections;

public class TopicPhotoListActivity extends BasesActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseAdapter<String> photoAdapter;
    /**
     * Raw-typed list of photo strings from the intent. Drag and swipe edit it in place, and it is
     * both given to the viewer and returned as the result.
     */
    private ArrayList photoList;
    /**
     * Built when the field is initialised, but it acts only once attachToRecyclerView runs at the
     * end of initView.
     */
    private ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags;
            // In a grid a cell can be dragged in all four directions, otherwise only up and down.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }

            // A swipe left or right removes the photo.
            int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            //得到当拖拽的viewHolder的Position
            int fromPosition = viewHolder.getAdapterPosition();
            //拿到当前拖拽到的item的viewHolder
            int toPosition = target.getAdapterPosition();
            // Shifts one step at a time. Moving from 1 to 4 swaps 1 with 2, 2 with 3, then 3 with
            // 4, so the dragged photo lands at 4 and those in between move back one place,
            // matching notifyItemMoved.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(photoList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(photoList, i, i - 1);
                }
            }
            photoAdapter.notifyItemMoved(fromPosition, toPosition);

            // Returning true accepts the move, so ItemTouchHelper keeps tracking the drag from the
            // new position.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            int adapterPosition = viewHolder.getAdapterPosition();
            // With an int argument, remove on the raw list removes by index, not by value.
            photoList.remove(adapterPosition);
            photoAdapter.notifyItemRemoved(adapterPosition);

        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_photo_list;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Adds a 2 dp gap, converted to pixels, between cells.
        recyclerView.addItemDecoration(new SwipeMenuListView.SpaceItemDecoration(DensityUtil.dpToPx(this, 2.0F)));
        photoAdapter = new BaseAdapter<String>(R.layout.selected_image_item) {

            protected void bindPhoto(BaseViewHolder holder, String photo) {
                final ImageView imageView = holder.getView(R.id.iv_selected_image);
                Glide.with(getViewContext()).load(photo).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new XPopup.Builder(getViewContext())
                                .asImageViewer(imageView, holder.getLayoutPosition(), photoList, new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // Looks the cell up by adapter position; it is null while
                                        // that cell is not attached to the grid.
                                        View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
                                        if (itemView != null) {
                                            // If the cell is not attached, the viewer keeps its
                                            // previous source view.
                                            popupView.updateSrcView(itemView.findViewById(R.id.iv_selected_image));
                                        }
                                    }

                                }, new XpopupImageLoader())
                                .show();
                    }
                });
            }

            @Override
            protected void convert(BaseViewHolder holder, String item) {
                bindPhoto(holder, item);
            }
        };
        photoAdapter.bindToRecyclerView(recyclerView);

        // getStringArrayListExtra returns null when "data" was not put in the intent.
        photoList = getIntent().getStringArrayListExtra("data");
        photoAdapter.setNewData(photoList);
        itemTouchHelper.attachToRecyclerView(recyclerView);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Returns the list in its edited order; a raw ArrayList goes through the Serializable
            // overload of putExtra.
            case R.id.tv_edit:
                Intent intent = new Intent();
                intent.putExtra("data", photoList);
                setResult(2002, intent);
                finish();
                break;
        }
    }


}
