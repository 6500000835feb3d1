/*
 * Shows a full-screen popup with a title and one tappable label per option, and hands the chosen
 * option's id to a listener. The constructor inflates layout_pop_annual and passes the options to
 * setupLabels. That method fills the LabelsView with each option's name and maps a selection
 * change back to the option at the same position. Any selection dismisses the popup before
 * reporting, while tapping the v_line view dismisses it without reporting.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.QuesBean;
import com.ixvafen.gugu.view.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class OptionPopWindow extends PopupWindow {

    private OptionSelectListener listener;
    private LabelsView labelsView;
    private List<QuesBean.DataBean.OptionBean> options = new ArrayList<>();

    public OptionPopWindow(Context context, String title, final List<QuesBean.DataBean.OptionBean> options) {

        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_pop_annual, null, false);
        View vLine = view.findViewById(R.id.v_line);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        labelsView = (LabelsView) view.findViewById(R.id.lableview);
        tvTitle.setText(title);
        setContentView(view);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        // Focusable so the popup receives key input, such as back presses, while it is shown.
        setFocusable(true);
        setAnimationStyle(R.style.pop_animation);
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        this.setOutsideTouchable(true);

        setupLabels(options);
        vLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }

    private void setupLabels(final List<QuesBean.DataBean.OptionBean> options) {
        labelsView.setLabels(options, new LabelsView.LabelTextProvider<QuesBean.DataBean.OptionBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, QuesBean.DataBean.OptionBean data) {
                return data.getName();
            }

        });
        // Fires on every change regardless of isSelect. The position indexes the options list
        // passed to this method, so label order must match list order; for example, tapping the
        // third label reports options.get(2).getOptionId(). setListener must have been called
        // before the first tap, since the listener is used directly.
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                dismiss();
                listener.onOptionSelected(options.get(position).getOptionId());
            }
        });
    }

    public void setListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    public interface OptionSelectListener {
        void onOptionSelected(int optionId);
    }
}
