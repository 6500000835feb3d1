/*
 * Full-screen popup, inflated from activity_add_article, where the user types a web link. Back
 * dismisses it. Preview dismisses it first and then checks the trimmed link: an empty link or one
 * that fails Patterns.WEB_URL shows a toast and stops, and a valid link calls the callback with
 * "1" and two empty strings. The callback is a static field, so setCallInterface on any instance
 * replaces it for every instance. It must be set before preview is tapped with a valid link.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.util.StringUtils;

/**
 * 文章popwindow
 */
public class WebArticlePopWindow extends PopupWindow {

    /**
     * Same Context that the preview listener uses for its toasts.
     */
    private Context context;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;
    /**
     * Static, so one callback is shared by all popups of this class.
     */
    public static CallInterface callInterface;

    public WebArticlePopWindow(Context context) {
        super(context);
        this.context = context;

        LayoutInflater inflaterbian = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflaterbian.inflate(R.layout.activity_add_article, null, false);

        ImageView backView = view.findViewById(R.id.img_back);
        EditText et_http = view.findViewById(R.id.et_http);
        TextView previewView = view.findViewById(R.id.tv_preview);
        TextView releaseView = view.findViewById(R.id.tv_release);

        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.popwin_animation);
        // A background drawable is set so the outside-touch setting can dismiss the popup; the
        // fully transparent color leaves the layout's look unchanged.
        setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        setOutsideTouchable(true);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });

        previewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes before validation, so an invalid link still closes the popup and
                // then shows the toast.
                dismiss();
                String string_http = et_http.getText().toString().trim();
                if (StringUtils.isEmpty(string_http)) {
                    Toast.makeText(context, R.string.SVP_Correct_Link, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Matching covers the whole trimmed text, so "example.com" passes while "hello
                // world" fails because of the inner space.
                if (!Patterns.WEB_URL.matcher(string_http).matches()) {
                    Toast.makeText(context, R.string.SVP_Correct_Link, Toast.LENGTH_SHORT).show();
                    return;
                }

                // The entered link is not passed on, only the fixed "1" and two empty strings.
                callInterface.onItemClick("1","","");
            }
        });

        releaseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string_http = et_http.getText().toString().trim();
            }
        });

    }

    /**
     * Writes the static field through an instance, so the last call wins for every popup.
     */
    public void setCallInterface(CallInterface callInterface) {
        this.callInterface = callInterface;
    }

    public interface CallInterface {

        void onItemClick(String position, String evaluation, String image);
    }

}
