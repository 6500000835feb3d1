/*
 * Centered popup that shows a caller-given message in tv_content and closes on tv_cancel. onCreate
 * binds the annotated views and then writes the text. A tap on tv_cancel calls the optional
 * OnTipClick callback before dismiss().
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixvafen.gugu.R;

public class PopIknowView extends CenterPopupView {

	private final String content;

	public PopIknowView(Context context, String content) {
		super(context);
        this.content = content;
	}

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_content)
	TextView tvContent;
	@Override
	protected void onCreate() {
		super.onCreate();
		// Binding must come before setText, since tvContent is null until ButterKnife.bind fills
		// it.
		ButterKnife.bind(this);
        tvContent.setText(content);
	}

	@OnClick({R.id.tv_cancel})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_cancel:
				// The callback is optional; without one the tap only dismisses.
				if (onTipClick != null) {
					onTipClick.onCancle();
				}
				dismiss();
				break;
		}
	}

	private OnTipClick onTipClick;

	public interface OnTipClick {

		void onCancle();
	}

	public void setOnTipClick(OnTipClick onTipClick) {
		this.onTipClick = onTipClick;
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.pop_i_know;
	}
}
