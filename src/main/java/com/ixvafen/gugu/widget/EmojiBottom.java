/*
 * Attached popup that offers emoji in a grid of three rows that scrolls sideways. Tapping an emoji
 * passes its EmojiInfo to the registered listener. onCreate binds the recycler, loadEmojis
 * rebuilds the data from three parallel resource arrays, and setupRecyclerView then hands the
 * resulting list to an adapter. emojiMap and emojiList are static, so all instances share them and
 * each onCreate replaces them for every instance.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.AttachPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.bean.EmojiInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天表情选择弹窗
 */
public class EmojiBottom extends AttachPopupView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Optional listener. When it is null, taps are only logged.
     */
    private OnEmojiSelectedListener callback;
    /**
     * Maps each emoji code to its entry. It is rebuilt on every loadEmojis call.
     */
    private static Map<Integer, EmojiInfo> emojiMap;
    private static List<EmojiInfo> emojiList;
    private Context context;


    public EmojiBottom(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_emoji_layout;
    }


    @Override
    protected Drawable getPopupBackground() {
        return getResources().getDrawable(R.drawable.white_10bg);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        loadEmojis();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // A span count of 3 with HORIZONTAL gives three rows that scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter holds the list object that exists when it is created, so a later loadEmojis
        // does not update it.
        BaseAdapter<EmojiInfo> mAdapter = new BaseAdapter<EmojiInfo>(R.layout.item_emoji, emojiList) {
            protected void convertEmoji(BaseViewHolder helper, EmojiInfo item) {
                helper.setImageResource(R.id.image, item.getResId());
            }

            @Override
            protected void convert(BaseViewHolder helper, EmojiInfo item) {
                convertEmoji(helper, item);
            }
        };
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index into emojiList, which lines up with the adapter's rows only
                // while both refer to the same list.
                Log.e("emoji", emojiList.get(position).toString());
                if(callback != null) callback.onEmojiSelected(emojiList.get(position));
            }
        });
    }

    public void setCallback(OnEmojiSelectedListener callback) {
        this.callback = callback;
    }

    /**
     * 初始化表情数据
     */
    public void loadEmojis() {
        this.context = this.getContext();
        this.emojiMap = new HashMap<>();
        this.emojiList = new ArrayList<>();
        // The arrays are found by name in the app's package. If a name is missing, getIdentifier
        // returns 0 and the lookup throws Resources.NotFoundException.
        int[] emoji_unicode_str = this.context.getResources().getIntArray(this.context.getResources().getIdentifier("rc_emoji_code", "array", this.context.getPackageName()));
        TypedArray emoji_res = this.context.getResources().obtainTypedArray(this.context.getResources().getIdentifier("rc_emoji_res", "array", this.context.getPackageName()));
        TypedArray emoji_disc = this.context.getResources().obtainTypedArray(this.context.getResources().getIdentifier("rc_emoji_description", "array", this.context.getPackageName()));

        // The code and image arrays must be the same length. If they differ, both typed arrays are
        // recycled before the exception is thrown.
        if(emoji_unicode_str.length != emoji_res.length()) {
            emoji_res.recycle();
            emoji_disc.recycle();
            throw new RuntimeException("Emoji resource init fail.");
        } else {
            for(int i = 0; i < emoji_unicode_str.length; ++i) {
                // Entry i pairs code i with drawable i and description i, using -1 where an entry
                // holds no resource.
                EmojiInfo item = new EmojiInfo(emoji_unicode_str[i], emoji_res.getResourceId(i, -1), emoji_disc.getResourceId(i, -1));
                // A repeated code replaces the earlier map entry, while the list keeps both items.
                this.emojiMap.put(emoji_unicode_str[i], item);
                this.emojiList.add(item);
            }

            float density = this.context.getResources().getDisplayMetrics().density;

            emoji_res.recycle();
            emoji_disc.recycle();
        }
    }

    public interface OnEmojiSelectedListener {
        void onEmojiSelected(EmojiInfo e);
    }
}
