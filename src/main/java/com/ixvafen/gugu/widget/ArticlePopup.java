/*
 * Collects a link and keywords in a full-screen pop-up and reports them through a listener. The
 * preview and release buttons both check that the trimmed link is not blank and then test it
 * against Patterns.WEB_URL. On failure they show a toast and keep the pop-up open. Release also
 * requires keywords. On success the window is dismissed before the listener is called.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
import com.ixvafen.gugu.util.CommonUtils;

public class ArticlePopup extends PopupWindow {
    private Context context;

    public ArticlePopup(Context context) {
        super(context);
        this.context = context;

        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_add_article, null, false);

        ImageView im_back = contentView.findViewById(R.id.img_back);
        EditText et_http = contentView.findViewById(R.id.et_http);
        EditText et_test = contentView.findViewById(R.id.et_test);
        TextView tv_preview = contentView.findViewById(R.id.tv_preview);
        TextView tv_release = contentView.findViewById(R.id.tv_release);

        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // The pop-up must be focusable so that its two EditText fields can receive keyboard input.
        setFocusable(true);
        setAnimationStyle(R.style.popwin_animation);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFF));
        setOutsideTouchable(true);

        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimming first means input made only of spaces counts as blank, and surrounding
                // spaces cannot make the URL match fail.
                String urlStr = et_http.getText().toString().trim();
                if (CommonUtils.isBlank(urlStr)){
                    Toast.makeText(context, R.string.SVP_Correct_Link, Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean isUrl = Patterns.WEB_URL.matcher(urlStr).matches();
                if (!isUrl) {
                    Toast.makeText(context, R.string.SVP_Correct_Link, Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();

                // Unlike release, this call passes on neither the typed link nor the keywords.
                publishListener.onPublish("", "", "");
            }
        });

        tv_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String urlStr = et_http.getText().toString().trim();
                String keyString = et_test.getText().toString().trim();

                // The link is checked before the keywords, so when both fields are empty the user
                // sees the link message.
                if (CommonUtils.isBlank(urlStr)){
                    Toast.makeText(context, R.string.SVP_Correct_Link, Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean isUrl = Patterns.WEB_URL.matcher(urlStr).matches();
                if (!isUrl) {
                    Toast.makeText(context, R.string.SVP_Correct_Link, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (CommonUtils.isBlank(keyString)){
                    Toast.makeText(context, R.string.Input_Keywords, Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();

                // The link and the keywords reach the listener already trimmed.
                publishListener.onPublish("", urlStr, keyString);
            }
        });
    }

    /**
     * The field is static, so setting it through any instance replaces the listener for every
     * ArticlePopup. It also stays set after the pop-up has been dismissed.
     */
    public static OnPublishListener publishListener;

    public void setPublishListener(OnPublishListener listener){
        this.publishListener = listener;
    }

    public interface OnPublishListener{
        void onPublish(String title, String url, String key);
    }
}
