/*
 * Lists questions. Each row shows the question text and a nested list of its answers built from
 * ContentAdapter. A click on the row area or its divider passes the question's fields to one of
 * two listener types, depending on which constructor was used.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.UserBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.RecyclerViewUtil;

import java.util.List;

public class InfoAdapter extends BaseQuickAdapter {
    private Context context;
    private InfoActionListener actionListener;
    private LableListen lableListen;
    /**
     * Points to the answer adapter of the row bound most recently that had answers; rows without
     * answers leave it unchanged.
     */
    public ContentAdapter contentAdapter;

    public InfoAdapter(List<UserBean.DataBean.QuestionBean> data, Context context, InfoActionListener actionListener) {
        super(R.layout.item_info, data);
        this.context = context;
        this.actionListener = actionListener;
    }

    /**
     * Delegates to the other constructor with a null InfoActionListener, so only lableListen is
     * set and onQuestion uses it.
     */
    public InfoAdapter(List<UserBean.DataBean.QuestionBean> data, Context context, LableListen lableListen) {
        this(data, context, (InfoActionListener) null);
        this.lableListen = lableListen;
    }

    protected void convertQuestion(BaseViewHolder holder, final UserBean.DataBean.QuestionBean item) {
        holder.setText(R.id.tv_info_name, item.getQuestion());
        RelativeLayout rel = (RelativeLayout) holder.getView(R.id.rel);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        View line = (View) holder.getView(R.id.v_line);
        // Sets the nested list's layout manager on every bind, before any adapter is attached.
        RecyclerViewUtil.bindLayoutManager(context, recyclerView, 0);
        // If there are no answers, the adapter is cleared, so a recycled row shows no answers.
        if (!CommonUtils.isListEmpty(item.getAnswer())) {
            contentAdapter = new InfoAdapter.ContentAdapter(item.getAnswer());
            recyclerView.setAdapter(contentAdapter);
        } else {
            recyclerView.setAdapter(null);
        }
        // Both the row area and the divider line open the same question.
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onQuestion(item);
            }
        });
        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onQuestion(item);
            }
        });
    }

    /**
     * When lableListen is set it takes priority and also receives specialCount. Otherwise
     * actionListener is called, which must not be null at that point.
     */
    private void onQuestion(UserBean.DataBean.QuestionBean item) {
        if (lableListen != null) {
            lableListen.onItemClick(item.getType(), item.getCardtype(), item.getQuestionId(), item.getQuestion(), item.getAnswer(), item.getSpecialCount());
        } else {
            actionListener.onQuestionAction(item.getType(), item.getCardtype(), item.getQuestionId(), item.getQuestion(), item.getAnswer());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        convertQuestion(holder, (UserBean.DataBean.QuestionBean) item);
    }

    /**
     * Shows each answer string in tv_content.
     */
    public static class ContentAdapter extends BaseQuickAdapter {
        public ContentAdapter(List data) {
            super(R.layout.info_tv, data);
        }

        protected void setContentText(BaseViewHolder holder, String text) {
            // Clears focus on the recycled item view before new text is set on it.
            holder.itemView.clearFocus();
            holder.setText(R.id.tv_content, text);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            setContentText(holder, (String) item);
        }
    }

    public interface InfoActionListener {
        public void onQuestionAction(int type, int cardType, int questionId, String question, List<String> answers);
    }

    public interface LableListen {
        void onItemClick(int type, int cardType, int questionId, String question, List<String> answers, int specialCount);
    }
}
