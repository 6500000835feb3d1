/*
 * Shows a list of strings in a RecyclerView, one row per string, each row inflated from a layout
 * that holds a single text view. The constructor keeps the caller's list itself, so the row count
 * and text follow that list, and the caller must call a notify method for its changes to appear.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;

import java.util.ArrayList;
import java.util.List;

public class UpdateContentAdapter extends RecyclerView.Adapter<UpdateContentAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * The empty list set here is replaced in the constructor by the caller's list.
     */
    private List<String> list=new ArrayList<>();

    public UpdateContentAdapter(Context context, List<String> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context=context;
        this.list=list;
    }

    @Override
    public UpdateContentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself, while the parent
        // still supplies the layout params.
        View view = mInflater.inflate(R.layout.item_update_content, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UpdateContentAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        String txt= (String) list.get(i);
        // A null or empty string sets the text to empty, so a recycled row does not keep the text
        // of the item it showed before.
        if (!TextUtils.isEmpty(txt)){
            viewHolder.txt_content.setText(txt);
        }else {
            viewHolder.txt_content.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    static public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_content;

        /**
         * The text view is looked up once per holder, so binding does not search the row each
         * time.
         */
        public ViewHolder(View view) {
            super(view);
            txt_content = (TextView) view.findViewById(R.id.txt_content);
        }
    }
}
