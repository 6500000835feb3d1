package com.ixvafen.gugu.ui.topic.edit;

import android.text.TextUtils;

import com.ixvafen.gugu.ui.topic.topic_view.model.FormatRange;

/**
 * A topic put into a post: shown as "#name#", sent as {@code <tag id="..." name="...">#name#</tag>}.
 */
public class Tag implements FormatRange.FormatData {
    private final String name;
    private final String id;

    public Tag(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    /** What the edit box shows. */
    public CharSequence getCharSequence() {
        return "#" + name + "#";
    }

    @Override
    public CharSequence formatCharSequence() {
        return "<tag id=\"" + id + "\" name=\"" + TextUtils.htmlEncode(name) + "\">#" + TextUtils.htmlEncode(name) + "#</tag>";
    }
}
