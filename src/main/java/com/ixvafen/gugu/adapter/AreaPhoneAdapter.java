/*
 * Feeds a ListView of area dialing-code rows, each showing a name and its code, with a letter
 * heading and divider line at the first row of each initial-letter run. Callers pass the list in
 * the constructor or swap it through setAreaList, and getView reads it by position. Rows should
 * arrive already sorted by their first spell for the headings to group correctly.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.AreaPhoneBean;

import java.util.ArrayList;

public class AreaPhoneAdapter extends BaseAdapter{

	private ArrayList<AreaPhoneBean> areaList;
	private Context context;

	public AreaPhoneAdapter(Context context, ArrayList<AreaPhoneBean> areaList) {
		super();
		this.context = context;
		this.areaList = areaList;
	}

	public ArrayList<AreaPhoneBean> getAreaList() {
		return areaList;
	}

	/**
	 * Swapping the list also calls notifyDataSetChanged so the ListView asks again for counts and
	 * rows; editing the list returned by getAreaList gets no such refresh by itself.
	 */
	public void setAreaList(ArrayList<AreaPhoneBean> areaList) {
		this.areaList = areaList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return areaList.size();
	}

	@Override
	public Object getItem(int position) {
		return areaList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AreaViewHolder holder;
		// Recycled rows keep their AreaViewHolder in the view tag, so findViewById runs only once
		// per inflated row.
		if (convertView == null) {
			holder = new AreaViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_area, parent, false);
			holder.nameView = (TextView) convertView.findViewById(R.id.txt_name);
			holder.tagView = (TextView) convertView.findViewById(R.id.txt_tag);
			holder.numView = (TextView) convertView.findViewById(R.id.txt_num);
			holder.lineView = convertView.findViewById(R.id.line);
			convertView.setTag(holder);
		} else {
			holder = (AreaViewHolder) convertView.getTag();
		}
		convertView.setId(position);
		final String language = context.getResources().getConfiguration().locale.getLanguage();
		if(language.endsWith("")){
			holder.nameView.setText(areaList.get(position).name);
		}else{
			holder.nameView.setText(areaList.get(position).en_name);
		}
		holder.numView.setText(areaList.get(position).code);
		// A heading appears when the upper-cased first spell differs from the previous row's; for
		// rows "a", "A", "b" it shows at rows 0 and 2 and is hidden at row 1. Both branches set
		// visibility because a recycled row may carry the other state.
		String tag = areaList.get(position).fisrtSpell.toUpperCase();
		if (position == 0 || !tag.equals(areaList.get(position-1).fisrtSpell.toUpperCase())) {
			holder.tagView.setVisibility(View.VISIBLE);
			holder.tagView.setText(tag);
			holder.lineView.setVisibility(View.VISIBLE);
		} else {
			holder.tagView.setVisibility(View.GONE);
			holder.lineView.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	private class AreaViewHolder {
		private TextView tagView, nameView, numView;
		private View lineView;
	}
}
