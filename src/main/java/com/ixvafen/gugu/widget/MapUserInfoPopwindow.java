/*
 * A bottom popup that shows another user's photos and lets the viewer send that user a private
 * message through the Rong IM client. After onCreate binds the views, it fills the photo view,
 * builds a horizontal strip of six randomly chosen emoji and attaches a text watcher. The watcher
 * switches the icon beside the box between an emoji picker and a send button, and records the mode
 * in the icon's tag. A tap on the icon either sends the typed text or opens an emoji panel, and
 * any emoji that is sent also starts a rain animation of that emoji. A successful text send floats
 * the text as a danmaku over the container and clears the box.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.bean.EmojiInfo;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.util.RainView;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.HomePhotoView;
import com.ixvafen.gugu.widget.danmakulib.danmaku.Danmaku;
import com.ixvafen.gugu.widget.danmakulib.danmaku.DanmakuManager;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MapUserInfoPopwindow extends BottomPopupView {
    @BindView(R.id.photo_image)
    HomePhotoView photo_image;
    @BindView(R.id.t)
    LinearLayout t;
    @BindView(R.id.conr)
    FrameLayout conr;
    @BindView(R.id.iv_emoji)
    ImageView iv_emoji;
    @BindView(R.id.rain_view)
    RainView rain_view;
    @BindView(R.id.tv_edit)
    EditText tv_edit;
    @BindView(R.id.rv_emoji)
    RecyclerView rv_emoji;
    /**
     * The user who is shown and messaged; their member id becomes the private conversation's
     * target id.
     */
    private final IndexBean2.DataBean.UserBean user;
    private int position;

    public MapUserInfoPopwindow(Context context, IndexBean2.DataBean.UserBean user, int position) {
        super(context);
        this.user = user;
        this.position = position;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_other_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before anything else in this method, since it fills the @BindView fields that
        // the following lines dereference.
        ButterKnife.bind(this);
        photo_image.setData(user,position,2);
        photo_image.setIntercept(false);
        // This also builds the emoji strip, before the watcher is attached.
        addEditWatcher();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Hides any keyboard that a tap on the text box opened, so it does not stay up after the
        // popup closes.
        com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(tv_edit);
    }

    /**
     * Character.toChars gives one char for a code point up to U+FFFF and a surrogate pair above
     * it, so 0x1F600 becomes a two-char string.
     */
    private String toEmojiString(int code) {// 将Unicode码转为emoji码
        return new String(Character.toChars(code));
    }

    //私聊
    public void sendMessage2(String message, boolean isEmoji) {
        // isEmoji only decides whether a successful send also shows the typed text as a danmaku;
        // text and emoji are both sent as plain text messages.
        TextMessage messageContent = TextMessage.obtain(message);
        // The sender's id, name and avatar are attached only when the cached Rong login data
        // exists; otherwise the message is sent without user info.
        if (BaseApp.rongYunInfo != null)
            messageContent.setUserInfo(new UserInfo((String) SpUtils.getValue(BaseApp.getInstance(), "memberId", ""), BaseApp.rongYunInfo.getData().getUserName(), Uri.parse(BaseApp.rongYunInfo.getData().getImg())));

        // The member id is turned into the target id string by concatenating it with an empty
        // string.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, user.getMemberId() + "", messageContent, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                // Runs after every successful send, whether emoji or text, with the same member
                // id.
                SendUtils.sendTop(user.getMemberId() + "");
                if (!isEmoji) {
                    // Reads the box when the callback arrives rather than the message argument, so
                    // the danmaku shows whatever the box holds at that moment.
                    String s = tv_edit.getText().toString();
                    // The shared manager is initialised again and pointed at this popup's conr
                    // container on every text send, so the danmaku is drawn over this popup.
                    DanmakuManager.getInstance().init(getContext());
                    DanmakuManager.getInstance().setDanmakuContainer(conr);
                    Danmaku danmaku = new Danmaku();
                    danmaku.text = s;
                    danmaku.duration = 40;
                    DanmakuManager.getInstance().send(danmaku);
                    // Clearing the box fires the watcher, which sets the icon back to the emoji
                    // picker (tag 2).
                    tv_edit.setText("");
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // On failure the box keeps its text, so the user can tap send again.
                Log.e("message", message.toString());
                ToastUtil.showToast(getContext(), "哎呀呀！发送失败了！");
            }
        });
    }

    /**
     * Builds the emoji strip first. The watcher then keeps the icon in step with the box:
     * non-empty text gives the send icon and tag 1, and empty text gives the emoji icon and tag 2.
     */
    public void addEditWatcher(){
        initEmojiAdapter() ;
        tv_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(tv_edit.getText().toString())){
                    iv_emoji.setImageResource(R.mipmap.icon_send);
                    iv_emoji.setTag(1);
                }else {
                    iv_emoji.setImageResource(R.mipmap.emoji_icon);
                    iv_emoji.setTag(2);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    /**
     * Both bound views send their clicks here, and the switch on view id picks the action.
     */
    @OnClick({R.id.iv_emoji, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_emoji:
                // A null tag, meaning no text change has happened yet, counts as 2, so a fresh
                // popup opens the emoji picker.
                Object tag = iv_emoji.getTag();
                int i = tag != null ? (int) tag : 2;
                if (i == 1){
                    // The keyboard is hidden before sending; the box is cleared only if the send
                    // succeeds.
                    com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(tv_edit);
                    sendMessage2(tv_edit.getText().toString(),false);
                } else {
                    // A new picker is built on each tap. Choosing an emoji closes it, rains that
                    // emoji's image and sends its character as a message.
                    EmojiBottom emojiView = new EmojiBottom(getContext());
                    emojiView.setCallback(new EmojiBottom.OnEmojiSelectedListener() {

                        @Override
                        public void onEmojiSelected(EmojiInfo emojiInfo) {
                            if (emojiView.isShow()) {
                                emojiView.dismiss();
                            }
                            rain_view.startRain(true,  emojiInfo.getResId());
                            sendMessage2(toEmojiString(emojiInfo.getCode()) + "",true);

                        }
                    });
                    // The picker is shown above the icon, with no dimmed background behind it.
                    new com.lxj.xpopup.XPopup.Builder(getContext())
                            .hasShadowBg(false)
                            .atView(iv_emoji)
                            .popupPosition(PopupPosition.Top)
                            .asCustom(emojiView)
                            .show();
                }
                break;
            case R.id.tv_edit:
                // Tapping the box explicitly raises the keyboard for it.
                com.lxj.xpopup.util.KeyboardUtils.showSoftInput(view);
                break;
        }
    }

    /**
     * One horizontal row of emoji. Tapping an item does the same as choosing it in the picker: it
     * sends the emoji's character and starts the rain with its image.
     */
    public void initEmojiAdapter(){
        rv_emoji.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        BaseAdapter<EmojiInfo> adapter = new BaseAdapter<EmojiInfo>(R.layout.item_emoji,getEmojiList()) {
            protected void convertEmoji(BaseViewHolder helper, EmojiInfo item) {
                // Each item gets a 10 px right margin, full parent height and centred gravity; the
                // params are read from the image but applied to the item's root view.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.getView(R.id.image).getLayoutParams();
                params.setMargins(0,0,10,0);
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
                helper.itemView.setLayoutParams(params);
                helper.setImageResource(R.id.image,item.getResId());

            }

            @Override
            protected void convert(BaseViewHolder helper, EmojiInfo item) {
                convertEmoji(helper,item);
            }
        };

        adapter.bindToRecyclerView(rv_emoji);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's six-item list, so a duplicate entry sends the
                // same emoji again.
                sendMessage2(toEmojiString(((EmojiInfo) adapter.getData().get(position)).getCode()),true);
                int resId = ((EmojiInfo) adapter.getData().get(position)).getResId();
                rain_view.startRain(true, resId);
            }
        });
    }

    /**
     * Reads three parallel resource arrays, found by name in the app package: emoji code points,
     * image resources and descriptions. Index i in each array makes up one EmojiInfo. It then
     * picks six entries at random from the first 30, so the arrays must hold at least 30 entries.
     */
    public List<EmojiInfo> getEmojiList(){
        List<EmojiInfo> result = new ArrayList<>();
        List<EmojiInfo> emoji = new ArrayList<>();
        final Context context = getContext();
        int[] codes = context.getResources().getIntArray(
                context.getResources().getIdentifier("rc_emoji_code", "array", context.getPackageName()));
        TypedArray as = context.getResources()
                .obtainTypedArray(context.getResources().getIdentifier("rc_emoji_res", "array",
                        context.getPackageName()));
        TypedArray bs = context.getResources()
                .obtainTypedArray(context.getResources().getIdentifier("rc_emoji_description", "array",
                        context.getPackageName()));
        // Codes and images must pair up one to one; otherwise loading stops with a
        // RuntimeException.
        if (codes.length != as.length()) {
            throw new RuntimeException("Emoji resource init fail.");
        }
        for (int i = 0; i < codes.length; i++) {
            // An entry that is not a resource reference yields -1 as its id.
            emoji.add(new EmojiInfo(codes[i], as.getResourceId(i, -1), bs.getResourceId(i,-1)));
        }
        // The typed arrays are released once their ids have been copied into EmojiInfo objects,
        // and must not be read after this.
        as.recycle();
        bs.recycle();
        for (int i = 0; i < 6; i++) {
            // nextInt(30) returns 0 to 29, so only the first 30 emoji can appear and the same one
            // may be picked more than once.
            result.add(emoji.get(new Random().nextInt(30)));

        }
        return result;
    }

}
