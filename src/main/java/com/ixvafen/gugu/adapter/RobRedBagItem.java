/*
 * Builds a card view showing a sender's avatar, a message built from their name, and an amount, as
 * a BaseCardItem. The four-argument constructor stores the avatar URL, name and amount and sets
 * swipeDir. getView then inflates a fresh layout, fills the avatar, message and amount, and
 * forwards taps on txt_fa to the OnPlayClickListener if one is set.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseCardItem;

/**
 * 抢红包
 */
public class RobRedBagItem extends BaseCardItem {

    /**
     * Only the four-argument constructor sets this field. The one-argument constructor leaves it
     * null, and getView inflates and loads through it.
     */
    private Context mContext;

    private String otherIm;
    private String name;
    private String jine;

    public RobRedBagItem(Context context) {
        super(context);
    }

    public RobRedBagItem(Context context, String otherIm, String name, String jine) {
        super(context);
        this.mContext = context;
        this.otherIm = otherIm;
        this.name = name;
        this.jine = jine;
        swipeDir = 3;
    }

    @Override
    public View getView(View convertView, ViewGroup parentView) {   //获取View
        // convertView is ignored and a new view is inflated on every call, so nothing carries over
        // between calls.
        View view = View.inflate(mContext, R.layout.item_rob_red_bag, null);

        ImageView img_touxiang = view.findViewById(R.id.img_touxiang);
        TextView txt_chenggongshoudao = view.findViewById(R.id.txt_chenggongshoudao);
        TextView txt_yicunrulingqian = view.findViewById(R.id.txt_yicunrulingqian);
        TextView txt_bizhong = view.findViewById(R.id.txt_bizhong);
        TextView txt_jine = view.findViewById(R.id.txt_jine);
        TextView txt_fa = view.findViewById(R.id.txt_fa);

        // The avatar is circle-cropped. Without a URL, the bundled R.mipmap.yuner image is shown
        // instead.
        if (!TextUtils.isEmpty(otherIm)) {
            Glide.with(mContext).load(otherIm).apply(RequestOptions.circleCropTransform()).into(img_touxiang);
        } else {
            Glide.with(mContext).load(R.mipmap.yuner).apply(RequestOptions.circleCropTransform()).into(img_touxiang);
        }

        if (!TextUtils.isEmpty(name)) {
            // The message is the chenggongshoudao string, then the name, then the hongbao string.
            // An empty name is replaced by the literal Ta.
            txt_chenggongshoudao.setText(mContext.getResources().getString(R.string.chenggongshoudao) + name + mContext.getResources().getString(R.string.hongbao));
        } else {
            txt_chenggongshoudao.setText(mContext.getResources().getString(R.string.chenggongshoudao) + "Ta" + mContext.getResources().getString(R.string.hongbao));
        }

        if (!TextUtils.isEmpty(jine)) {
            // The exact string -1.00 switches txt_jine to the shoumanle text. It hides txt_bizhong
            // with GONE, while txt_yicunrulingqian only turns INVISIBLE and keeps its space. An
            // empty amount leaves all three views as the layout defines them.
            if (jine.equals("-1.00")) {
                txt_bizhong.setVisibility(View.GONE);
                txt_yicunrulingqian.setVisibility(View.INVISIBLE);
                txt_jine.setText(mContext.getResources().getString(R.string.shoumanle));
            } else {
                txt_bizhong.setVisibility(View.VISIBLE);
                txt_yicunrulingqian.setVisibility(View.VISIBLE);
                txt_jine.setText(jine);
            }
        }

        txt_fa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOnPlayClickListener has been called.
                if (onItemPlayClick != null) {
                    onItemPlayClick.onSelClick();
                }
            }
        });

        return view;
    }

    /**
     * Because this field is static, setCallInterface on any instance replaces the one callback
     * shared by every RobRedBagItem.
     */
    public static CallInterface callInterface;

    public interface CallInterface {
        void callInterface();
    }

    public void setCallInterface(CallInterface callInterface) {
        RobRedBagItem.callInterface = callInterface;
    }

    OnPlayClickListener onItemPlayClick;

    /**
     * 点击接口
     */
    public interface OnPlayClickListener {
        void onSelClick();
    }

    /**
     * 设置监听
     *
     * @param onItemPlayClick
     */
    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }
}
