/*
 * Shows a bottom popup where the user writes a comment or a reply for a story item, with a row of
 * emoji shortcuts and the user's avatar. The popup is built around one SquareReplyStoryBean.
 * onCreate binds the views, fills the emoji row, loads the avatar and chooses the input hint from
 * the bean. Tapping send runs reply(), which writes the typed text into that same bean, passes it
 * to the callback set through setOnReplyCallback, and then closes the popup.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.bean.SquareReplyStoryBean;
import com.ixvafen.gugu.manager.T;

import java.util.Arrays;

public class CommentBottomViewStory extends BottomPopupView {

    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send_comment)
    TextView tvSendComment;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.rv_emoji)
    RecyclerView rvEmoji;

    /**
     * May stay null. In that case sending closes the popup without writing the text into the bean.
     */
    private onReplyCallback onReplyCallback;
    /**
     * The caller's own instance. reply() writes the content into it, and its type, name and image
     * drive the hint and the avatar.
     */
    private SquareReplyStoryBean bean;

    public CommentBottomViewStory(Context context, SquareReplyStoryBean bean) {
        super(context);
        this.bean = bean;
    }

    /**
     * rvEmoji must already be bound, so this is called from onCreate after ButterKnife.bind.
     */
    public void initRvEmoji() {
        rvEmoji.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Nine fixed entries. The width rule in convert divides the screen width by nine, so the
        // items together span the screen.
        String[] emoji = {"\uD83D\uDC4D", "\uD83C\uDF39", "\uD83D\uDC4F", "\uD83D\uDC90", "\uD83D\uDE80", "\uD83D\uDE18", "\uD83C\uDF81", "\u270C\uFE0F", "\uFE0F\uD83C\uDF6A"};

        BaseAdapter<String> baseAdapter = new BaseAdapter<String>(R.layout.item_emoji2, Arrays.asList(emoji)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.image, item);
                // The cast assumes the image view in item_emoji2 has LinearLayout params. Any
                // other parent would throw ClassCastException here.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.image).getLayoutParams();
                // For example, a 1080 px wide screen gives each item a width of 120 px.
                layoutParams.width = ScreenUtils.getScreenWidth(CommentBottomViewStory.this.getContext()) / 9;
            }
        };
        baseAdapter.bindToRecyclerView(rvEmoji);
        baseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The emoji goes in at the cursor rather than at the end, so any text after the
                // cursor shifts right.
                int index = etComment.getSelectionStart();
                Editable editable = etComment.getText();
                editable.insert(index, baseAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // This must run before initRvEmoji and the Glide call, because every bound field is null
        // until it does.
        ButterKnife.bind(this);
        initRvEmoji();
        // CircleCrop runs before CenterInside, so the avatar is cut to a circle and then fitted
        // inside ivHeader.
        Glide.with(this).load(bean.getMyImage()).transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop(), new com.bumptech.glide.load.resource.bitmap.CenterInside()).into(ivHeader);
        // Type 0 gets the plain add-comment hint. Any other value builds the hint from the apply
        // text, a space and getfName.
        if (bean.getType() == 0){
            etComment.setHint(getContext().getString(R.string.addComment));
        }else {
            etComment.setHint(getContext().getString(R.string.apply)+" "+bean.getfName());
        }

    }

    @OnClick(R.id.tv_send_comment)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_comment:
                reply();
                break;
        }
    }

    public void reply() {
        String content = etComment.getText().toString();

        // Empty text shows a prompt and returns early, leaving the popup open. Text made only of
        // spaces is not empty and passes.
        if (TextUtils.isEmpty(content)) {
            T.showShort(getContext(), getContext().getString(R.string.enter_content));
            return;
        }
        if (onReplyCallback != null) {
            bean.setContent(content);
            onReplyCallback.onReply(bean);
        }
        // Reached whether or not a callback was set.
        dismiss();

    }

    public void setOnReplyCallback(CommentBottomViewStory.onReplyCallback onReplyCallback) {
        this.onReplyCallback = onReplyCallback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.comment_layout;
    }

    /**
     * Called once for each successful send, with the bean instance passed to the constructor.
     */
    public interface onReplyCallback {
        void onReply(SquareReplyStoryBean comment);
    }
}
