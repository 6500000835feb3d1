/*
 * Inflates item_school for each SchoolData item; convertSchool sets no views, and the context
 * argument is not kept.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.SchoolBean;

import java.util.List;

public class SchoolAdapter extends BaseQuickAdapter {

    public SchoolAdapter(List<SchoolBean.SchoolData> data, Context context) {
        super(R.layout.item_school, data);
    }

    /**
     * Empty body, so every row shows the layout's default content.
     */
    protected void convertSchool(BaseViewHolder holder, SchoolBean.SchoolData schoolData) {
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        convertSchool(holder, (SchoolBean.SchoolData) item);
    }
}
