/*
 * Full-screen popup that shows question q above two input fields whose hints come from splitting
 * content at '#'. Tapping tv_jump or v_line only dismisses it. Tapping confirm reads both trimmed
 * fields. If either is empty, it shows a toast and leaves the popup open. Otherwise it dismisses
 * the popup and passes both texts to determineListen, which must already be set.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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

public class WorkPopWindow extends PopupWindow {

    private determineListen determineListen;

    /**
     * Hint text for the first field, the part of content before the first '#'.
     */
    private String before_content;
    /**
     * Hint text for the second field, everything after the first '#' with every '#' removed.
     */
    private String after_content;
    private String question;

    public WorkPopWindow(Context context, String q, String content) {
        super(context);

        LayoutInflater inflaterbian = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflaterbian.inflate(R.layout.layout_pop_work, null, false);

        EditText et_work = view.findViewById(R.id.et_work);
        EditText et_com = view.findViewById(R.id.et_com);
        TextView tv_jump = view.findViewById(R.id.tv_jump);
        ImageView im_determine = view.findViewById(R.id.im_determine);
        View v_line = view.findViewById(R.id.v_line);
        final TextView tv_title = view.findViewById(R.id.tv_title);

        this.question = q;

        tv_title.setText(question);

        // hints are split at '#': text before goes to the first field, text after to the second
        before_content = content.substring(0, content.indexOf("#"));
        et_work.setHint(before_content);
        // For "Job#Company", substring(3) gives "#Company" and replace yields "Company"; for
        // "a#b#c" the result is "bc", because every '#' is removed.
        after_content = content.substring(content.indexOf("#")).replace("#", "");
        et_com.setHint(after_content);

        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.pop_animation);
        setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        setOutsideTouchable(true);

        tv_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        im_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string_work = et_work.getText().toString().trim();
                String string_com = et_com.getText().toString().trim();

                // Each empty check shows the same toast and returns before dismiss, so the user
                // can fill the field and try again.
                if (StringUtils.isEmpty(string_work)) {
                    Toast.makeText(context, R.string.Please_fill_info, Toast.LENGTH_SHORT).show();
                    return;
                }

                if (StringUtils.isEmpty(string_com)) {
                    Toast.makeText(context, R.string.Please_fill_info, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Reached only when both fields are non-empty after trimming.
                dismiss();

                determineListen.onItemClick(string_work, string_com);
            }
        });

        // v_line works as a tap target that closes the popup without submitting.
        v_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    //接口回调点击查询
    public void setDetermineListen(WorkPopWindow.determineListen determineListen) {
        this.determineListen = determineListen;
    }

    /**
     * Receives the two trimmed, non-empty field texts in field order.
     */
    public interface determineListen {

        void onItemClick(String string_work, String string_com);
    }
}
