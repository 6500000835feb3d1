// Stand-in for RongCloud IMKit's ConversationListFragment: lists the in-process conversations of the types its URI names, latest first; a click opens the chat unless the behaviour listener takes it.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {
    private Uri uri;
    private final List<UIConversation> conversations = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            if (getView() != null) {
                getView().post(ConversationListFragment.this::refresh);
            }
        }
    };

    /** rong://<pkg>/conversationlist?<type name>=<true|false>...: each type named is listed. */
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation conversation = conversations.get(position);
            RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            // A click opens a chat here only for private conversations the listener does not take,
            // unlike IMKit, which opens the conversation of any type.
            if ((listener == null || !listener.onConversationClick(getContext(), view, conversation))
                    && conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                RongIM.getInstance().startPrivateChat(getContext(), conversation.getConversationTargetId(), conversation.getUIConversationTitle());
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            return listener != null && listener.onConversationLongClick(getContext(), view, conversations.get(position));
        });
        RongIMClient.getInstance().addChangeListener(reload);
        refresh();
        return list;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeChangeListener(reload);
        super.onDestroyView();
    }

    private void refresh() {
        List<Conversation.ConversationType> types = new ArrayList<>();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (uri != null && uri.getQueryParameter(type.getName()) != null) {
                types.add(type);
            }
        }
        conversations.clear();
        adapter.clear();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList(types.toArray(new Conversation.ConversationType[0]))) {
            UserInfo user = RongIM.getInstance().getUserInfo(conversation.getTargetId());
            String title = user != null && user.getName() != null ? user.getName() : conversation.getTargetId();
            conversations.add(new UIConversation(conversation, title));
            // Each row shows only the title here, unlike IMKit, whose rows also show the last
            // message, its time and the unread count.
            adapter.add(title);
        }
    }
}
