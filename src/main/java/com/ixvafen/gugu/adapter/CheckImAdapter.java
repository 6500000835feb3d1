/*
 * Shows one image per ContentBean, loading the bean's image path into the single ImageView of each
 * row through GlideUtil. Rows are inflated once and reused through a ViewHolder stored in the view
 * tag.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.CheckFailBean;
import com.ixvafen.gugu.util.GlideUtil;

import java.util.List;

/*
    头像审核待通过
 */

public class CheckImAdapter extends BaseAdapter {
    private Context context;
    private List<CheckFailBean.DataBean.ContentBean> datas;
    public CheckImAdapter(Context context, List<CheckFailBean.DataBean.ContentBean> datas){
        this.context = context;
        this.datas = datas;
    }
    @Override
    public int getCount() {

        // The list must be non-null; it is kept by reference, so caller changes apply once the
        // view is refreshed.
        return datas.size();
    }

    @Override
    public Object getItem(int i) {

        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Views are looked up only on first inflation; recycled rows reuse the stored holder.
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.item_check_im,viewGroup,false);
            holder = new ViewHolder();
            holder.im_head = view.findViewById(R.id.im_head);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        CheckFailBean.DataBean.ContentBean checkFaiBean = datas.get(i);
        // GlideUtil.getInstance is called on every bind before the static into call, and its
        // return value is not kept.
        GlideUtil.getInstance(context);
        GlideUtil.into(context,checkFaiBean.getImagepath(),holder.im_head,4);
        return view;
    }

    class ViewHolder{
        ImageView im_head;
    }
}
