/*
 * Fills each card of a neighbour-task list from QueryFriendsTaskBean.DataBean items. Each card
 * shows the item content as its title and is tinted by the last digit of its add time. A reminder
 * icon and label appear only while the item is unfinished and not yet reminded. Tapping either
 * reminder view marks the item reminded, rebinds the whole list so both views hide, and then
 * passes the item's tId, memberId and content to the registered OnPlayClickListener. The list is
 * the caller's own object, held by reference, so the adapter and the caller share it.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.QueryFriendsTaskBean;

import java.util.ArrayList;
import java.util.List;

public class KeepNeighborAdapter extends RecyclerView.Adapter<KeepNeighborAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * The constructor replaces this with the caller's list. That list must be non-null, because
     * getItemCount reads its size.
     */
    private List<QueryFriendsTaskBean.DataBean> list = new ArrayList<>();
    /**
     * Set through setOnPlayClickListener. While it is null, taps on the reminder views change
     * nothing at all.
     */
    OnPlayClickListener onItemPlayClick;
    private Context context;

    public KeepNeighborAdapter(Context context, List<QueryFriendsTaskBean.DataBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    /**
     * Parses a "#" colour string into an ARGB int by dropping the "#" and reading the rest as hex.
     * Strings longer than 7 characters carry their own alpha: "#4D00B8D4" gives 0x4D00B8D4, about
     * 30% opaque. A 7-character string gets full alpha forced in: "#FA8A08" gives 0xFFFA8A08.
     */
    private int StringtoColor(String colorStr) {
        int color = 0;
        if (!TextUtils.isEmpty(colorStr)) {
            if (colorStr.length() > 7) {
                color = Integer.parseInt(colorStr.substring(1), 16) | 0x00000000;
            } else {
                color = Integer.parseInt(colorStr.substring(1), 16) | 0xFF000000;
            }
        } else {
            color = Integer.parseInt(colorStr.substring(1), 16) | 0xFF000000;
        }
        return color;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnPlayClickListener(OnPlayClickListener itemPlayClick) {
        onItemPlayClick = itemPlayClick;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final QueryFriendsTaskBean.DataBean item = list.get(position);
        // Empty or null content clears the title, so a recycled card does not keep the previous
        // item's text.
        if (!TextUtils.isEmpty(item.getContent())) {
            holder.txt_title.setText(item.getContent());
        } else {
            holder.txt_title.setText("");
        }
        String yanse = "";
        //图钉的颜色按添加时间末位 0-9 选择，默认 #00B8D4
        if (item.getStatus() == 1) {
            //隐藏图钉，背景白色
            holder.img_tixing.setVisibility(View.INVISIBLE);
            holder.txt_tixing.setVisibility(View.INVISIBLE);
            holder.re_item_keep.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            // An isremind of 1 or more means a reminder was already sent, so both reminder views
            // hide. A value of 0 or less shows them.
            if (item.getIsremind() >= 1) {
                holder.img_tixing.setVisibility(View.INVISIBLE);
                holder.txt_tixing.setVisibility(View.INVISIBLE);
            } else {
                holder.img_tixing.setVisibility(View.VISIBLE);
                holder.txt_tixing.setVisibility(View.VISIBLE);
            }
            // The remainder picks one of ten colours. A negative add time gives a negative
            // remainder, which reaches the default branch; for example -13 % 10 is -3.
            switch (item.getAddtime() % 10) {
                case 0:
                    yanse = "#FA8A08";
                    break;
                case 1:
                    yanse = "#4D000000";
                    break;
                case 2:
                    yanse = "#911CFF";
                    break;
                case 3:
                    yanse = "#4DFA8A08";
                    break;
                case 4:
                    yanse = "#DD08FA";
                    break;
                case 5:
                    yanse = "#4D911CFF";
                    break;
                case 6:
                    yanse = "#ED407A";
                    break;
                case 7:
                    yanse = "#4D00B8D4";
                    break;
                case 8:
                    yanse = "#26DC93";
                    break;
                case 9:
                    yanse = "#4DED407A";
                    break;
                default:
                    yanse = "#00B8D4";
                    break;
            }
            // Every bind sets a background, white for status 1 and a tint otherwise, so a recycled
            // card never keeps an old tint.
            holder.re_item_keep.setBackgroundColor(StringtoColor(yanse));
        }

        holder.img_tixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // The item is marked reminded before notifyDataSetChanged, so the rebind takes
                    // the isremind >= 1 branch and hides both reminder views. The ids passed on
                    // come from the position captured when this view was bound.
                    item.setIsremind(1);
                    notifyDataSetChanged();
                    onItemPlayClick.onTixingClick(list.get(position).gettId(), list.get(position).getMemberId(), list.get(position).getContent());
                }
            }
        });
        // The label does the same as the icon tap, so the two are targets for one reminder action.
        holder.txt_tixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    item.setIsremind(1);
                    notifyDataSetChanged();
                    onItemPlayClick.onTixingClick(list.get(position).gettId(), list.get(position).getMemberId(), list.get(position).getContent());
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        View view = mInflater.inflate(R.layout.item_keep_neighbor, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private CardView card_view_keep;
        private RelativeLayout re_item_keep;
        private TextView txt_title;
        private ImageView img_tixing;
        private TextView txt_tixing;

        public ViewHolder(View view) {
            super(view);
            card_view_keep = (CardView) view.findViewById(R.id.card_view_keep);
            re_item_keep = (RelativeLayout) view.findViewById(R.id.re_item_keep);
            txt_title = (TextView) view.findViewById(R.id.txt_title);
            img_tixing = (ImageView) view.findViewById(R.id.img_tixing);
            txt_tixing = view.findViewById(R.id.txt_tixing);
        }
    }

    public interface OnPlayClickListener {
        /**
         * Called with the item's tId, memberId and content, after the item is already marked
         * reminded in the shared list.
         */
        void onTixingClick(int postsId,
                           int memberId, 
                           String content);

    }
}
