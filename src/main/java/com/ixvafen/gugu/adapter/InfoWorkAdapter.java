/*
 * Shows a list of questions, each row with the question text and its answer split on commas into a
 * nested list of tags drawn by ContentAdapter. A tap on the row's rel area or on its line view
 * passes the item's type, card type, id, question and answer to the LableListen given at
 * construction. The nested list is set up again on every bind, so a recycled row gets fresh tags.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.GetWorkCenterBean;
import com.ixvafen.gugu.util.ToolsUtils;

import java.util.Arrays;
import java.util.List;

public class InfoWorkAdapter extends BaseQuickAdapter<GetWorkCenterBean.DataBean.QuestionBean, BaseViewHolder> {
    private Context context;
    /**
     * Overwritten on every bind that has a non-empty answer, so it refers to the adapter of
     * whichever row was bound last, not to any particular row.
     */
    public ContentAdapter adapter;
    private LableListen lableListen;
    //构造传入参数
    public InfoWorkAdapter(List<GetWorkCenterBean.DataBean.QuestionBean> datasay , Context context, LableListen lableListen) {
        super(R.layout.item_info,datasay);
        this.context = context;
        this.lableListen = lableListen;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, final GetWorkCenterBean.DataBean.QuestionBean item) {
        helper.setText(R.id.tv_info_name, item.getQuestion());
        RelativeLayout rel = helper.getView(R.id.rel);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        View view_line = helper.getView(R.id.v_line);
        ToolsUtils.initRecycleView(context,recyclerView,0);

        // With an empty answer the nested list's adapter is cleared, so a recycled view shows no
        // tags.
        if (!TextUtils.isEmpty(item.getAnswer())) {
           // Example: answer "a,b,,c" gives tags "a", "b", "" and "c", and the empty piece becomes
           // a hidden row in ContentAdapter. Trailing commas add no pieces, because split drops
           // trailing empty strings.
           List<String> list = Arrays.asList(item.getAnswer().split(","));
            adapter = new ContentAdapter(list);
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setAdapter(null);
        }

        // Both listeners pass the same five values; the state argument receives getCardtype().
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lableListen.onItemClick(item.getType(), item.getCardtype(),item.getQuestionId(), item.getQuestion(), item.getAnswer());
            }
        });
        view_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lableListen.onItemClick(item.getType(), item.getCardtype(),item.getQuestionId(), item.getQuestion(), item.getAnswer());
            }
        });
    }
    public interface LableListen {
        void onItemClick(int type, int state, int questionid, String question, String answer);
    }


    public static class ContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ContentAdapter(List<String> str) {
            super(R.layout.info_tv, str);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            helper.itemView.clearFocus();
            // Empty strings, such as those from two commas in a row, hide tv_content instead of
            // showing blank text.
            if (!TextUtils.isEmpty(s)) {
                helper.setText(R.id.tv_content,s);
                helper.setVisible(R.id.tv_content,true);
            }else {
                helper.setVisible(R.id.tv_content,false);
            }
        }
    }

}
