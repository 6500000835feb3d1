/*
 * A Dialog in the progress_style theme, with its content from dialog_default, filled in by a
 * Builder that collects a title, a message and one button's text and listener. Each create call
 * builds a new dialog from the Builder's current values but does not show it.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;

/**
 * A message dialog with a title, a message and one button, made by its Builder.
 */
public class DefaultDialog extends Dialog {

    /**
     * Only sets the theme; Builder.create supplies the layout, so a dialog made with this
     * constructor alone has no content.
     */
    public DefaultDialog(Context context) {
        super(context, R.style.progress_style);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        /**
         * Text of the single txt_ok button; if never set, the button shows empty text.
         */
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Any value left unset stays null and shows as empty text.
         */
        public DefaultDialog create() {
            final DefaultDialog dialog = new DefaultDialog(context);
            dialog.setContentView(R.layout.dialog_default);
            ((TextView) dialog.findViewById(R.id.txt_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.txt_content)).setText(message);
            TextView button = dialog.findViewById(R.id.txt_ok);
            button.setText(negativeText);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener replaces the default close: it receives the dialog and
                    // BUTTON_NEGATIVE and must dismiss the dialog itself if it wants it closed.
                    // With no listener the button just dismisses.
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            return dialog;
        }
    }
}
