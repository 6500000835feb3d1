/*
 * Registers an item provider for `TextMessage` with read-state display on; `bindView` is left
 * empty, so the views the superclass creates never receive the message text.
 */
package com.ixvafen.gugu.fragment.rong;

import android.view.View;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.message.TextMessage;

@ProviderTag(messageContent = TextMessage.class, showReadState = true)
public class MyTextProvider extends TextMessageItemProvider {


    public MyTextProvider() {
    }

    //不绑定任何内容
    @Override
    public void bindView(View v, int position, TextMessage content, UIMessage message) {

    }



}
