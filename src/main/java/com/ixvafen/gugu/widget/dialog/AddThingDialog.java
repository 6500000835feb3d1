package com.ixvafen.gugu.widget.dialog;

import android.content.Context;

/**
 * The "add a self-discipline task" input: the same dialog as UpdateThingDialog (its layout is dialog_add_thing),
 * under the name the adding screens use.
 */
public class AddThingDialog extends UpdateThingDialog {

    public AddThingDialog(Context context) {
        super(context);
    }
}
