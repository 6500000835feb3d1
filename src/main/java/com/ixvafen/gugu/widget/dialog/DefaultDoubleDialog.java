package com.ixvafen.gugu.widget.dialog;

import android.content.Context;

/**
 * The common two-button confirm dialog (content, cancel, ok): DefaultDoubleHDialog under the name the
 * edit screens use.
 */
public class DefaultDoubleDialog extends DefaultDoubleHDialog {

    public DefaultDoubleDialog(Context context) {
        super(context);
    }
}
