// Stand-in for GalleryPick's FolderListAdapter: "all images" and then each folder with its count; a tap reports the folder (null for all).
package com.yancy.gallerypick.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yancy.gallerypick.bean.FolderInfo;

import java.util.List;

public class FolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface FolderSelectListener {
        void onFolderSelected(FolderInfo folderInfo);
    }

    private final Context context;
    private final List<FolderInfo> folders;
    private FolderSelectListener listener;

    /**
     * The activity argument is ignored here: rows are plain text with no cover image, whereas
     * GalleryPick's folder list loads each folder's cover through the configured image loader.
     */
    public FolderListAdapter(Activity activity, Context context, List<FolderInfo> folders) {
        this.context = context;
        this.folders = folders;
    }

    public void setFolderSelectListener(FolderSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return folders.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final FolderInfo folder = position == 0 ? null : folders.get(position - 1);
        int total = 0;
        for (FolderInfo f : folders) {
            total += f.images == null ? 0 : f.images.size();
        }
        // "all" under the app's gallery_all_folder, the word the picker sets on its folder button for this row
        String all = context.getString(context.getResources().getIdentifier("gallery_all_folder", "string", context.getPackageName()));
        ((TextView) holder.itemView).setText(folder == null ? all + " (" + total + ")"
                : folder.name + " (" + (folder.images == null ? 0 : folder.images.size()) + ")");
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFolderSelected(folder);
            }
        });
    }
}
