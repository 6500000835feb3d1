// Stand-in for Giphy UI's GPHContentType: the kinds of content the dialog offers.
package com.giphy.sdk.ui;

public enum GPHContentType {
    gif, sticker, text, emoji, recents
}
