/*
 * Abstract clickable text span that draws its text in one color, with no underline and no shadow.
 * Subclasses must still supply onClick(View).
 */
package com.ixvafen.gugu.spannable;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;

public abstract class SpannableClickable extends ClickableSpan implements
        View.OnClickListener
{
    //颜色成员变量
    private int textColor;
    //默认字体颜色
    private int DEFAULT_COLOR_ID = R.color.color_8290AF;

    public SpannableClickable()
    {
        // Reads the default color resource through the BaseApp singleton, so the app instance must
        // exist before this constructor runs.
        textColor = BaseApp.getInstance().getResources().getColor(DEFAULT_COLOR_ID);
    }

    @Override
    public void updateDrawState(TextPaint ds)
    {
        // super applies the stock link color and underline first; the lines below then override
        // both.
        super.updateDrawState(ds);
        //设置文本颜色
        ds.setColor(textColor);
        //设置下划线是否显示
        ds.setUnderlineText(false);
        //清除阴影显示
        ds.clearShadowLayer();
    }

    //提供外部设置颜色的方法
    public SpannableClickable(int color)
    {
        // Takes an already resolved color int, not a resource id.
        textColor = color;
    }
}
