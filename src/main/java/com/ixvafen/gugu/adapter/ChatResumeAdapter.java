/*
 * Shows a list of question entries, each row holding the question title and a nested list of its
 * answer strings. Each bind rebuilds the nested list's setup and adapter from the entry. The enter
 * icon passes the entry's type, card type, id, question, answers and special count to the
 * LableListen given at construction, so the caller decides what happens next. Content2Adapter
 * draws one answer per nested row.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.UserBean;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;

import java.util.List;

public class ChatResumeAdapter extends BaseQuickAdapter<UserBean.DataBean.QuestionBean, BaseViewHolder> {
    private Context context;
    /**
     * Overwritten by every bind that has answers, so it refers to the last such row bound rather
     * than to any particular row.
     */
    public Content2Adapter adapter;
    private LableListen lableListen;

    public ChatResumeAdapter(List<UserBean.DataBean.QuestionBean> data, Context context,LableListen lableListen) {
        super(R.layout.item_chat_resume,data);
        this.context = context;
        this.lableListen = lableListen;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean.DataBean.QuestionBean item) {
        RelativeLayout rel = helper.getView(R.id.rel);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        ImageView iv_enter = helper.getView(R.id.iv_enter);
        // Called on every bind, so a recycled row has its nested list set up again before the new
        // adapter is attached.
        ToolsUtils.initRecycleView(context, recyclerView, 0);
        helper.setText(R.id.tv_info_name, item.getQuestion());
        // Setting a null adapter in the empty case stops a recycled row from still showing the
        // previous entry's answers.
        if (!StringUtils.isEmpty(item.getAnswer())) {
            recyclerView.setAdapter(adapter=new Content2Adapter(item.getAnswer()));
        } else {
            recyclerView.setAdapter(null);
        }
        // A new listener is set on each bind, so a recycled row's icon always reports the entry it
        // currently shows.
        iv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lableListen.onItemClick(item.getType(),item.getCardtype(),item.getQuestionId(),item.getQuestion(),item.getAnswer(),item.getSpecialCount());
            }
        });
    }

    public interface LableListen {
        void onItemClick(int type,int mCardStatus,int questionId,String lableDesc,List<String> answer,int specialCount);
    }

    public static class Content2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Content2Adapter(List<String> data) {
            super(R.layout.info_tv2,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.itemView.clearFocus();
            // Empty or null answers hide the text view instead of showing a blank line; the
            // visible case must be set again because rows are reused.
            if (!TextUtils.isEmpty(item)) {
                helper.setText(R.id.tv_content, item);
                helper.setVisible(R.id.tv_content, true);
            } else {
                helper.setVisible(R.id.tv_content,false);
            }
        }
    }
}
