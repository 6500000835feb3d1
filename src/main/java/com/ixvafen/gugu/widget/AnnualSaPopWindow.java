/*
 * Shows a full-screen popup with a title and a set of selectable labels built from an option list,
 * and reports the id of the option the user picks. The constructor inflates the layout, sets the
 * title and window flags, and fills the LabelsView through getLableData. Tapping the divider view
 * or picking any label closes the popup. A caller registers a determineListen through
 * setDetermineListen, and it receives the chosen option's id after the popup has been dismissed.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.QuesBean;
import com.ixvafen.gugu.view.LabelsView;

import java.util.ArrayList;
import java.util.List;

/**
 *  选项选择弹窗
 */
public class AnnualSaPopWindow extends PopupWindow {

    /**
     * Receives the picked option id; it must be set before the user can pick a label, because the
     * selection callback calls it without a null check.
     */
    private determineListen determineListen;
    private LabelsView labelsView;
    private List<QuesBean.DataBean.OptionBean> option = new ArrayList<>();

    public AnnualSaPopWindow(Context context, String title, List<QuesBean.DataBean.OptionBean> option) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView = inflater.inflate(R.layout.layout_pop_annual, null,false);
        View viewLine = (View) menuView.findViewById(R.id.v_line);
        TextView tv_title = (TextView) menuView.findViewById(R.id.tv_title);
        labelsView = (LabelsView) menuView.findViewById(R.id.lableview);
        tv_title.setText(title);
        setContentView(menuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        this.setAnimationStyle(R.style.pop_animation);
        // The colour value has a zero alpha byte, so the window background is fully transparent.
        ColorDrawable dw = new ColorDrawable(0xffffff);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        getLableData(option);
        viewLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * Populates the labels from the list passed in and wires selection; the callback indexes this
     * same list, so label positions and list indexes must stay aligned.
     */
    private void getLableData(List<QuesBean.DataBean.OptionBean> option) {
        labelsView.setLabels(option, new LabelsView.LabelTextProvider<QuesBean.DataBean.OptionBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, QuesBean.DataBean.OptionBean data) {
                // Each label shows the option's name, in list order.
                return data.getName();
            }
        });
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Dismisses before notifying, so the listener runs with the popup already closed;
                // for example, picking the third label reports option.get(2).getOptionId().
                dismiss();
                determineListen.onItemClick(option.get(position).getOptionId());
            }
        });
    }



    /**
     * Single-method callback that delivers the chosen option id to the caller.
     */
    public interface determineListen {
        void onItemClick(int disId);
    }

    public void setDetermineListen(determineListen determineListen) {
        this.determineListen = determineListen;
    }
}
