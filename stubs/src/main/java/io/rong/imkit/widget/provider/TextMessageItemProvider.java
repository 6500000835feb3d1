// Stand-in for RongCloud IMKit's TextMessageItemProvider: draws a text message (or its replacement text) in a TextView.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.message.TextMessage;

@ProviderTag(messageContent = TextMessage.class)
public class TextMessageItemProvider extends IContainerItemProvider.MessageProvider<TextMessage> {
    @Override
    public View newView(Context context, ViewGroup group) {
        // The text goes into a padded TextView with nothing else. Unlike IMKit's provider, no
        // bubble background is set by direction, and emoji and links are not handled.
        TextView view = new TextView(context);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    @Override
    public void bindView(View view, int position, TextMessage content, UIMessage message) {
        CharSequence text = message.getTextMessageContent();
        ((TextView) view).setText(text != null ? text : content.getContent());
    }

    @Override
    public Spannable getContentSummary(TextMessage content) {
        return content.getContent() == null ? null : new SpannableString(content.getContent());
    }

    @Override
    public void onItemClick(View view, int position, TextMessage content, UIMessage message) {
    }
}
