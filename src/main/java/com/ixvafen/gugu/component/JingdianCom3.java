/*
 * Supplies a tappable overlay view to the guideview library: getView inflates com_jingdian3 and
 * forwards taps to the listener stored by setOnPlayClickListener, while the four getters return
 * fixed placement values that the library reads.
 */
package com.ixvafen.gugu.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.ixvafen.gugu.R;

public class JingdianCom3 implements Component {
    OnPlayClickListener onItemPlayClick;

    @Override
    public View getView(LayoutInflater inflater) {
        // Each call builds a fresh view, and every such view reads this instance's single listener
        // field.
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.com_jingdian3, null);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on every tap, so replacing or clearing the listener later takes effect;
                // with none set, the tap does nothing.
                if (onItemPlayClick != null) {
                    onItemPlayClick.onClick();
                }
            }
        });
        return layout;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }

    public interface OnPlayClickListener {
        void onClick();
    }

    //设置点击事件
    public void setOnPlayClickListener(JingdianCom3.OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }
}
