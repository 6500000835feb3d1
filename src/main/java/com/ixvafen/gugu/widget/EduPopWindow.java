/*
 * Full-screen popup that collects a line of text and a year, then reports both through the
 * determineListen callback. The constructor splits content at '#' into the EditText hint and the
 * starting year label. It fills rang with every year from min_year to max_year and hands that list
 * to the wheel. Tapping the year row hides the keyboard and opens the wheel, and tv_cancel closes
 * it again. tv_next takes the wheel's year and, if the text is filled in, dismisses and reports;
 * im_determine reports the text with the last picked year, or with the label when none was picked,
 * so time is shared by both confirm paths.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.itheima.wheelpicker.WheelPicker;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.util.StringUtils;

import java.util.ArrayList;

public class EduPopWindow extends PopupWindow {
    private WheelPicker wp_year;
    //选中的年份
    private String time;
    //单位
    private String unit;
    //最大年份
    private int max_u;
    //最小年份
    private int min_u;
    private TextView tv_year;
    /**
     * Year strings from min_u up to max_u inclusive, in ascending order; a wheel position is used
     * directly as an index into this list.
     */
    private ArrayList<String> rang = new ArrayList<String>();
    /**
     * Receives the confirmed text and year; it must be set through setDetermineListen before the
     * user confirms, because both confirm handlers call it without a null check.
     */
    private determineListen determineListen;
    private String content;
    /**
     * min_year and max_year must parse as ints, or Integer.parseInt throws NumberFormatException;
     * content must contain '#'.
     */
    public EduPopWindow(final Context context, String min_year, String max_year, String num, String unit, String title, final String content) {
        super(context);
        this.content = content;
        this.min_u = Integer.parseInt(min_year);
        this.max_u = Integer.parseInt(max_year);
        this.unit = unit;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_pop_edu, null, false);
        final RelativeLayout rel_wheel = ((RelativeLayout) view.findViewById(R.id.rel_wheel));
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_next = (TextView) view.findViewById(R.id.tv_next);
        View v_line = view.findViewById(R.id.v_line);
        wp_year = (WheelPicker) view.findViewById(R.id.wp_language);
        final EditText et_school = (EditText) view.findViewById(R.id.et_school);
        RelativeLayout rel_year = (RelativeLayout) view.findViewById(R.id.rel_year);
        tv_year = (TextView) view.findViewById(R.id.tv_year);
        ImageView im_determine = (ImageView) view.findViewById(R.id.im_determine);
        tv_title.setText(title);
        //content 形如 "提示#年份"
        et_school.setHint(content.substring(0, content.indexOf("#")));
        // The tail still starts with '#', and replace strips it, so "School#2015" gives the hint
        // "School" and the label "2015"; a '#' at the very end leaves the label blank.
        tv_year.setText(content.substring(content.indexOf("#"), content.length()).replace("#", ""));
        // Must run after wp_year has been found, since it writes into that wheel.
        getYear();
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the EditText inside the popup receive keyboard input.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_animation);
        // 0xffffff has a zero alpha byte, so this background is fully transparent.
        this.setBackgroundDrawable(new ColorDrawable(0xffffff));
        this.setOutsideTouchable(true);
        //点击选年限
        View.OnClickListener li_year;
        rel_year.setOnClickListener(li_year = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏输入键盘
                //打开年限滚动
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(et_school.getWindowToken(), 0);
                // The confirm icon stays hidden while the wheel is open, and either wheel button
                // shows it again.
                im_determine.setVisibility(View.GONE);
                rel_wheel.setVisibility(View.VISIBLE);
            }
        });
        //取消或确定按钮（年限滚动）
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                im_determine.setVisibility(View.VISIBLE);
                rel_wheel.setVisibility(View.GONE);
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                im_determine.setVisibility(View.VISIBLE);
                rel_wheel.setVisibility(View.GONE);
                //判断是否填写完整
                time = rang.get(wp_year.getCurrentItemPosition());
                tv_year.setText(time);
                if (StringUtils.isEmpty(time)) {
                    Toast.makeText(context, context.getString(2131820679) + content, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The text is trimmed, so input made only of spaces counts as empty.
                String school = et_school.getText().toString().trim();
                if (StringUtils.isEmpty(school)) {
                    Toast.makeText(context, R.string.Please_fill, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Dismisses before calling back, so the listener runs with the popup already
                // closed.
                dismiss();
                determineListen.onItemClick(school, time);
            }
        });
        im_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et_school.getText().toString().trim();
                if (StringUtils.isEmpty(s)) {
                    Toast.makeText(context, context.getString(2131820679) + content, Toast.LENGTH_SHORT).show();
                    return;
                }
                // time stays null until tv_next has been pressed once, so this path takes the
                // year shown in tv_year until then.
                if (StringUtils.isEmpty(time)) {
                    time = tv_year.getText().toString().trim();
                }
                if (StringUtils.isEmpty(time)) {
                    Toast.makeText(context, R.string.Please_fill_info, Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();
                determineListen.onItemClick(s, time);
            }
        });
        // Tapping v_line closes the popup without reporting anything.
        v_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Runs once, from the constructor; if min_u is greater than max_u the loop adds nothing and
     * rang stays empty.
     */
    private void getYear() {
        //获取年份
        for (int i = min_u; i <= max_u; i++) {
            rang.add(i + "");
        }
        // The unit string is handed to the wheel together with the year list.
        wp_year.setData(rang, unit);
    }

    public void setDetermineListen(determineListen determineListen) {
        this.determineListen = determineListen;
    }

    public interface determineListen {
        void onItemClick(String school, String time);
    }
}
