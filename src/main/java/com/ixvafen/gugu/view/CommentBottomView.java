/*
 * Shows a bottom popup where the user types a reply for a SquareReplyBean and hands it to a
 * registered callback. onCreate binds the views, fills a horizontal row of tappable emoji that are
 * inserted at the cursor, loads the bean's avatar as a circle, and picks the input hint from the
 * bean's type. A tap on the send view goes through onViewClicked to sendComment, which writes the
 * text into the bean, passes it to the callback and closes the popup. The callback must be set
 * before send is tapped, or the reply never leaves the popup.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.ui.topic.SquareReplyBean;

import java.util.Arrays;

public class CommentBottomView extends BottomPopupView {

    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send_comment)
    TextView tvSendComment;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.rv_emoji)
    RecyclerView rvEmoji;

    /**
     * Receives the filled bean from sendComment; it stays null until setOnReplyCallback is called.
     */
    private OnReplyCallback replyCallback;

    /**
     * Supplies the avatar and hint in onCreate, and is reused to carry the typed text in
     * sendComment.
     */
    private SquareReplyBean replyBean;

    /**
     * replyBean is not null-checked, but onCreate() and sendComment() read it, so callers must pass a
     * non-null bean.
     */
    public CommentBottomView(Context context, SquareReplyBean replyBean) {
        super(context);
        this.replyBean = replyBean;
    }

    /**
     * 设置表情列表.
     */
    public void setupEmojiList() {
        // Horizontal and not reversed, so the emoji run left to right in a single row.
        rvEmoji.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Nine entries, matching the division by nine below, so the full set spans one screen
        // width.
        String[] emojiStr = {"\ud83d\udc4d","\ud83c\udf39","\ud83d\udc4f","\ud83d\udc90","\ud83d\ude80","\ud83d\ude18","\ud83c\udf81","\u270c\ufe0f","\ufe0f\ud83c\udf6a"};
        BaseAdapter<String> emojiAdapter = new BaseAdapter<String>(R.layout.item_emoji2, Arrays.asList(emojiStr)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.image,item);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.image).getLayoutParams();
                // each emoji takes a ninth of the screen width
                layoutParams.width = com.yancy.gallerypick.utils.ScreenUtils.getScreenWidth(CommentBottomView.this.getContext())/9;

            }
        };
        emojiAdapter.bindToRecyclerView(rvEmoji);
        emojiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The emoji is inserted at the selection start, so it goes in at the cursor and
                // any selected text is kept rather than replaced.
                int index = etComment.getSelectionStart();
                etComment.getText().insert(index, (CharSequence) adapter.getItem(position));
            }
        });
    }

    /**
     * Empty input shows a toast and returns early. Otherwise the caller's bean is changed in place
     * before the callback sees it. With no callback set, the text is dropped, but dismiss() still runs.
     */
    public void sendComment(){
        String content = etComment.getText().toString();
        // isEmpty only tests for zero length, so text made only of spaces passes this check and is
        // sent.
        if (TextUtils.isEmpty(content)){
            ToastUtil.showToast(getContext(), getContext().getString(R.string.enter_content));
            return;
        }
        if (replyCallback != null){
            replyBean.setContent(content);
            replyCallback.onReply(replyBean);
        }
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.comment_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come first, since setupEmojiList and the lines below read rvEmoji,
        // ivHeader and etComment.
        ButterKnife.bind(this);
        setupEmojiList();
        // CenterCrop fills the target area first, then CircleCrop cuts that result to a circle.
        Glide.with(this).load(replyBean.getMyImage()).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.CircleCrop()).into(ivHeader);
        // Type 0 gets the plain add-comment hint; any other type gets the reply label, a space,
        // then the name from getfName().
        if(replyBean.getType()==0){
            etComment.setHint(getContext().getString(R.string.addComment));
        }else{
            etComment.setHint(getContext().getString(R.string.apply)+" "+replyBean.getfName());
        }
    }

    @OnClick(R.id.tv_send_comment)
    public void onViewClicked(View view) {
        // Only the send view passes this check, and it is the only id this method is bound to.
        if (view.getId() == R.id.tv_send_comment) {
            sendComment();
        }
    }

    public void setOnReplyCallback(OnReplyCallback replyCallback){
        this.replyCallback = replyCallback;
    }

    public interface OnReplyCallback{
        void onReply(SquareReplyBean replyBean);
    }
}
