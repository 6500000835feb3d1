/*
 * Feeds a ListView-style AdapterView with rows built from a list of category beans, each row
 * showing a bean's name and category in two text views. getView inflates a row only when no
 * recycled view is passed in. It caches the two text views in a ViewHolder stored as the view's
 * tag, so later binds skip findViewById. The adapter reads the caller's list directly, so that
 * list's size and order decide the rows.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.SearchPositionsBean;

import java.util.List;

public class AddWorkPosAdapter extends BaseAdapter {

    private Context context;
    private List<SearchPositionsBean.DataBean.CategoryBean> datas;

    public AddWorkPosAdapter(Context context, List<SearchPositionsBean.DataBean.CategoryBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }
    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        if (view == null) {
            // Passing the parent with attachToRoot false lets the row take layout params from the
            // parent while the AdapterView does the attaching itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_addwork_pos, viewGroup,false);
            vh = new ViewHolder();
            vh.txtName = view.findViewById(R.id.txt_name);
            vh.txtName2 = view.findViewById(R.id.txt_name2);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        SearchPositionsBean.DataBean.CategoryBean data = datas.get(position);
        // A null or empty name or category still calls setText with an empty string, so a recycled
        // row never keeps text from its previous position.
        if (!TextUtils.isEmpty(data.getName())){
            vh.txtName.setText(data.getName());
        }else{
            vh.txtName.setText("");
        }
        if (!TextUtils.isEmpty(data.getCategory())){
            vh.txtName2.setText(data.getCategory());
        }else {
            vh.txtName2.setText("");
        }
        return view;
    }

    static class ViewHolder {
        TextView txtName;
        TextView txtName2;
    }
}
