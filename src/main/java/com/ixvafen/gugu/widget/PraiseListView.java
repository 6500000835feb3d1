/*
 * A text view that renders a list of likes as one run of styled text: a like icon followed by each
 * liker's name as a clickable span, with the names separated by commas. setDatas stores the list
 * and rebuilds the text. A tap on a name reports that entry's index in the list to the listener.
 * The name colour and the pressed colour come from XML attributes, with colour resources as
 * defaults.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.bean.FavortItem;
import com.ixvafen.gugu.span.ClickableSpanMovement;
import com.ixvafen.gugu.span.ColoredClickableSpan;

import java.util.List;

/**
 * 点赞控件
 */
public class PraiseListView extends AppCompatTextView {

	/**
	 * The list is held by reference, so changes to it show only after setDatas or refreshText.
	 */
	private List<FavortItem> favorts;

	private int textColor;
	private int selectorColor;
	private PraiseClickListener clickListener;

	public interface PraiseClickListener {
		void onPraiseClick(int position);
	}

	public PraiseListView(Context context) {
		// With no attribute set, textColor and selectorColor take their default values.
		super(context);
		initAttributes(null);
	}

	public PraiseListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}

	public PraiseListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs);
	}

	private SpannableString createClickableSpan(String str, final int position) {
		SpannableString spanString = new SpannableString(str);
		// The span colours the name with textColor and reports position, which is the entry's
		// index in favorts and not its place in the text.
		ColoredClickableSpan span = new ColoredClickableSpan(textColor) {
			@Override
			public void onClick(View widget) {
				if (clickListener != null) {
					clickListener.onPraiseClick(position);
				}
			}
		};
		spanString.setSpan(span, 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanString;
	}

	private SpannableString createIconSpan() {
		// Two spaces: the icon covers the first and the second separates it from the first name.
		SpannableString spanString = new SpannableString("  ");
		ImageSpan span = new ImageSpan(BaseApp.getInstance(), R.drawable.icon_praise, ImageSpan.ALIGN_BASELINE);
		spanString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanString;
	}

	/**
	 * 从属性集加载属性
	 */
	private void initAttributes(AttributeSet attrs) {

		// A null attribute set is accepted and leaves both colours at their defaults.
		TypedArray ta = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
		try {

			// The defaults apply when an attribute is unset.
			textColor = ta.getColor(R.styleable.PraiseListView_praise_item_color, getResources().getColor(R.color.praise_item_default));
			selectorColor = ta.getColor(R.styleable.PraiseListView_praise_item_selector_color, getResources().getColor(R.color.praise_item_selector_default));
		}
		finally {
			// The TypedArray is released even if reading a colour throws.
			ta.recycle();
		}
	}

	/**
	 * 加载点赞列表到PraiseListView
	 */
	public void refreshText() {
		SpannableStringBuilder ssb = new SpannableStringBuilder();
		// 添加点赞icon
		if (favorts != null && favorts.size() > 0) {
			ssb.append(createIconSpan());
			for (int i = 0; i < favorts.size(); i++) {
				FavortItem favortItem = favorts.get(i);
				// Null entries are skipped but keep their index, and the comma is added only after
				// an entry that is not null and not last.
				if (favortItem != null) {
					ssb.append(createClickableSpan(favortItem.getUser().getName(), i));
					if (i != favorts.size() - 1) {
						ssb.append(", ");
					}
				}
			}
		}
		setText(ssb);
		// A ClickableSpanMovement built with selectorColor is set on every refresh; without a
		// movement method the name spans would not receive taps.
		setMovementMethod(new ClickableSpanMovement(selectorColor));
	}

	public List<FavortItem> getDatas() {
		return favorts;
	}

	public PraiseClickListener getOnItemClickListener() {
		return clickListener;
	}

	public void setDatas(final List<FavortItem> favorts) {
		this.favorts = favorts;
		// Setting the list always rebuilds the text straight away.
		refreshText();
	}

	/**
	 * 点击点赞列表条目的监听器
	 */
	public void setOnItemClickListener(PraiseClickListener listener) {
		clickListener = listener;
	}
}
