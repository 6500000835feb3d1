// Stand-in for RongCloud IMKit's ConversationFragment: shows the conversation its activity's URI names (rong://<pkg>/conversation/<type>?targetId=..) from the in-process RongIMClient, in layout rc_fr_conversation, and sends the text typed in rc_edit_text.
package io.rong.imkit.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private MessageListAdapter adapter;
    private ListView listView;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                refresh();
            } else {
                handler.post(this);
            }
        }
    };

    private static int id(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = inflater.getContext();
        View view = inflater.inflate(id(context, "layout", "rc_fr_conversation"), container, false);
        Uri uri = getActivity() == null ? null : getActivity().getIntent().getData();
        if (uri != null) {
            conversationType = Conversation.ConversationType.valueOfName(uri.getLastPathSegment());
            targetId = uri.getQueryParameter("targetId");
        }
        adapter = new MessageListAdapter(context);
        listView = view.findViewById(id(context, "id", "rc_list"));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long rowId) {
                onMessageClick(row, position - listView.getHeaderViewsCount());
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View row, int position, long rowId) {
                return onMessageLongClick(row, position - listView.getHeaderViewsCount());
            }
        });
        RongExtension extension = view.findViewById(id(context, "id", "rc_extension"));
        if (extension != null) {
            extension.setConversation(conversationType, targetId);
        }
        final EditText input = view.findViewById(id(context, "id", "rc_edit_text"));
        View send = view.findViewById(id(context, "id", "rc_send_toggle"));
        if (send != null) {
            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendText(input);
                }
            });
        }
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEND) {
                    return false;
                }
                sendText(input);
                return true;
            }
        });
        RongIMClient.getInstance().addChangeListener(reload);
        refresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeChangeListener(reload);
        super.onDestroyView();
    }

    public MessageListAdapter getMessageAdapter() {
        return adapter;
    }

    /** Re-reads the conversation (oldest first) and marks it read, as it is on screen. */
    private void refresh() {
        if (adapter == null || targetId == null || conversationType == null) {
            return;
        }
        List<Message> messages = RongIMClient.getInstance().getLatestMessages(conversationType, targetId, 0);
        Collections.reverse(messages);
        adapter.setMessages(messages);
        listView.setSelection(listView.getHeaderViewsCount() + adapter.getCount() - 1);
        if (RongIMClient.getInstance().getUnreadCount(conversationType, targetId) > 0) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        }
    }

    private void sendText(EditText input) {
        String text = input.getText().toString();
        if (text.trim().isEmpty()) {
            return;
        }
        input.setText("");
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void onMessageClick(View row, int position) {
        if (position < 0 || position >= adapter.getCount()) {
            return;
        }
        UIMessage item = adapter.getItem(position);
        RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
        if (listener != null && listener.onMessageClick(getContext(), row, item.getMessage())) {
            return;
        }
        IContainerItemProvider.MessageProvider provider = adapter.getProvider(position);
        if (provider != null) {
            provider.onItemClick(((ViewGroup) row).getChildAt(1), position, item.getContent(), item);
        }
    }

    /** Unless the click listener takes it, offers the long-click actions in a dialog. */
    private boolean onMessageLongClick(View row, int position) {
        if (position < 0 || position >= adapter.getCount()) {
            return false;
        }
        final UIMessage item = adapter.getItem(position);
        RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
        if (listener != null && listener.onMessageLongClick(getContext(), row, item.getMessage())) {
            return true;
        }
        // Every registered action is offered for every message, while IMKit's own fragment offers
        // only the actions whose filter accepts the long-pressed message.
        final List<MessageItemLongClickAction> actions = RongMessageItemLongClickActionManager.getInstance().getMessageItemLongClickActions();
        if (actions.isEmpty()) {
            return false;
        }
        String[] titles = new String[actions.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = actions.get(i).getTitle();
        }
        new AlertDialog.Builder(getContext()).setItems(titles, (dialog, which) -> {
            MessageItemLongClickAction.MessageItemLongClickListener action = actions.get(which).getListener();
            if (action != null) {
                action.onMessageItemLongClick(getContext(), item);
            }
        }).show();
        return true;
    }
}
