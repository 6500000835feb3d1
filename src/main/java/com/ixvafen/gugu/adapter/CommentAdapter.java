/*
 * Binds story comments, showing the text either as-is or in reply form, a relative time, the
 * author's name and avatar, and a delete button only on the current member's own comments. A
 * translate link on each row toggles between the original text and a translation fetched from the
 * network, with a loading dialog shown while the request runs. The row's itemView is tagged with
 * its current item, so a response that arrives after the row has been reused for another item is
 * dropped.
 */
package com.ixvafen.gugu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.StoryCommentBean;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.TimeTrans;
import com.ixvafen.gugu.view.OnkeyLoginDialog;
import com.ixvafen.gugu.view.timeView.TimeUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<StoryCommentBean, BaseViewHolder> {
    /**
     * Kept across calls so showLoading reuses one dialog; it is set back to null only when
     * hideLoading dismisses a showing dialog.
     */
    private OnkeyLoginDialog onkeyLoginDialog;

    public CommentAdapter() {
        super(R.layout.ui_item_comment);
    }

    public void hideLoading() {
        if (onkeyLoginDialog != null && onkeyLoginDialog.isShowing()) {
            onkeyLoginDialog.dismiss();
            onkeyLoginDialog = null;
        }
    }

    /**
     * The message is used only when the dialog is created; calling again while a dialog exists
     * shows it with its first message.
     */
    public void showLoading(String msg) {
        if (onkeyLoginDialog == null) {
            onkeyLoginDialog = new OnkeyLoginDialog(mContext, R.style.CustomDialog, msg);
        }
        onkeyLoginDialog.show();
    }

    @Override
    protected void convert(BaseViewHolder helper, StoryCommentBean item) {
        String content = "";
        // A types value of 1 shows the text alone; any other value shows the huifu string, a
        // space, the replied-to name, a colon and the text.
        if (item.types == 1) {
            content = item.content;
            helper.setText(R.id.tv_content, content);
        } else {
            content = mContext.getString(R.string.huifu) + " " + item.frid_name + ":" + item.content;
            helper.setText(R.id.tv_content, content);
        }
        // The long literal makes the product a long, so a seconds value such as 2000000000 becomes
        // 2000000000000 milliseconds without int overflow.
        String stringTime = TimeUtil.getTimeString(item.create_at * 1000l);
        String time = "";
        try {
            // On a ParseException the time stays empty, so tv_time is shown blank.
            time = TimeTrans.getTimeInterval(stringTime, mContext);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_time, time);
        // Translation state is reset on every bind, so a rebound row always starts on the original
        // text with the message_chakanfanyi label.
        item.isFanYi = false;
        helper.setText(R.id.tv_fanyi, mContext.getString(R.string.message_chakanfanyi));
        // Records which item this row currently shows; the success callback compares against it to
        // detect that the row was reused.
        helper.itemView.setTag(R.id.tv_content, item);
        helper.setText(R.id.tv_name, item.name);
        TextUtil.getImagePath(mContext, item.avatar, (ImageView) helper.getView(R.id.iv_head), 1);
        // Taps on the avatar and the delete button are passed to the base adapter's child-click
        // listener rather than handled here.
        helper.addOnClickListener(R.id.iv_head);
        helper.addOnClickListener(R.id.tv_delete);
        // The numeric uid is compared as a string with the stored member id.
        if (String.valueOf(item.uid).equals(SPUtils.getMemberId())) {
            helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_delete).setVisibility(View.GONE);
        }
        // Keeps the reply-form original text so the toggle back can restore it without rebuilding.
        String finalContent = content;
        helper.getView(R.id.tv_fanyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!item.isFanYi) {
                    // Sends a single-entry text list with source zh_CN and target en, so the
                    // response's first text entry is the translation of this comment.
                    HashMap<String, Object> map = new HashMap<>();
                    List<String> beanList = new ArrayList<>();
                    beanList.add(item.content);
                    map.put("memberId", SPUtils.getMemberId());
                    map.put("text", beanList);
                    map.put("source", "zh_CN");
                    map.put("target", "en");
                    showLoading(mContext.getResources().getString(R.string.message_fanyiing));
                    // Both completeDialog and onSuccess dismiss the loading dialog, so it is
                    // closed whichever of them runs.
                    new SubscriberRes<ArrayBean<String>>(Net.getService().NewTranslate(HttpUtils.getMaps(map))) {
                        @Override
                        public void completeDialog() {
                            CommentAdapter.this.hideLoading();
                        }

                        @Override
                        public void onSuccess(ArrayBean<String> mBean) {
                            CommentAdapter.this.hideLoading();
                            // If the row now shows a different item, the response is ignored and
                            // this item's isFanYi stays false.
                            if (helper.itemView.getTag(R.id.tv_content) != item) {
                                return;
                            }
                            item.isFanYi = true;
                            if (item.types == 1) {
                                helper.setText(R.id.tv_content, mBean.text.get(0));
                            } else {
                                // The reply prefix is built again around the translated text so it
                                // reads like the original reply form.
                                String content = CommentAdapter.this.mContext.getString(R.string.huifu) + " " + item.frid_name + ":" + mBean.text.get(0);
                                helper.setText(R.id.tv_content, content);
                            }
                            helper.setText(R.id.tv_fanyi, CommentAdapter.this.mContext.getString(R.string.message_chakanyuanwen));
                        }
                    };
                } else {
                    // Switching back to the original needs no request: the text is rebuilt from
                    // the item or from finalContent.
                    item.isFanYi = false;
                    if (item.types == 1) {
                        helper.setText(R.id.tv_content, item.content);
                    } else {
                        helper.setText(R.id.tv_content, finalContent);
                    }
                    helper.setText(R.id.tv_fanyi, mContext.getString(R.string.message_chakanfanyi));
                }

            }
        });
    }
}
