/*
 * Binds question-and-answer pairs into rows, writing the question into txtWenti and the answer
 * into txtDaan.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ChatJianliBean;

import java.util.List;

public class ChatSendJianliAdapter extends BaseQuickAdapter<ChatJianliBean.JianliBean, BaseViewHolder> {
    private Context context;

    public ChatSendJianliAdapter(List<ChatJianliBean.JianliBean> data, Context context) {
        super(R.layout.item_send_jianli,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatJianliBean.JianliBean item) {
        // A null item leaves the text views as they were;
        // an empty question or answer clears the matching text view.
        if(item!=null){
            // Writing an empty string rather than skipping the call matters because rows are
            // reused, and a previous pair's text would otherwise stay visible.
            if(!TextUtils.isEmpty(item.getQuestion())){
                helper.setText(R.id.txtWenti,item.getQuestion());
            }else{
                helper.setText(R.id.txtWenti,"");
            }
            if(!TextUtils.isEmpty(item.getAnswer())){
                helper.setText(R.id.txtDaan,item.getAnswer());
            }else{
                helper.setText(R.id.txtDaan,"");
            }
        }
    }
}
