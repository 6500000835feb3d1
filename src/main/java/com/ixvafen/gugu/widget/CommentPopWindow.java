/*
 * A full-screen popup window with a comment text box and a send button. The constructor inflates
 * the layout, makes the window focusable so the box can take typing, and schedules the soft
 * keyboard to open. Send trims the text: empty text shows a toast, and anything else goes to the
 * ComListen registered through setDetermineListen. Tapping the rel area dismisses the window, but
 * sending does not.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.XEditText;

public class CommentPopWindow extends PopupWindow {
    private ComListen comListen;
    private XEditText et_content;
    private Context context;

    public CommentPopWindow(final Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.layout_loop_comment, null, false);
        RelativeLayout rel = view.findViewById(R.id.rel);
        et_content = view.findViewById(R.id.et_content);
        ImageView imSend = view.findViewById(R.id.im_send);
        view.findViewById(R.id.v_line);
        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Without focus the window would not pass key input to et_content.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popwin_animation);
        // The background drawable is set together with setOutsideTouchable so a touch outside the
        // content can dismiss the window.
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        // Runs in the constructor, so the keyboard request is queued as soon as the window is
        // created, before it is shown.
        showInput();
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });
        imSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = et_content.getText().toString().trim();
                // Whitespace-only input trims to empty and is refused here, so the listener only
                // ever receives non-empty text.
                if(StringUtils.isEmpty(content)){
                    Toast.makeText(context, R.string.Please_content,Toast.LENGTH_SHORT).show();
                    return;
                }
                // comListen must be set through setDetermineListen before the first non-empty
                // send.
                comListen.onItemClick(content);
            }
        });
    }

    public void setDetermineListen(ComListen comListen) {
        this.comListen = comListen;
    }


    public interface ComListen {
        public void onItemClick(String txt);
    }

    public void showInput(){
        // The 100 ms delay lets the window be shown before focus and the keyboard are requested.
        et_content.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_content.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // getSystemService may return null, so the keyboard is shown only when a manager
                // exists.
                if(inputManager!=null){
                    inputManager.showSoftInput(et_content,0);
                }
            }
        }, 100);
    }
}
