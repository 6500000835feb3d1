/*
 * Shows a list of address beans in a RecyclerView; each row gets its address text, a check icon
 * when isSelect is 1, and a remaining-time label. The label is computed as addtime minus
 * currentTime, and currentTime is fed by the ticker that startCountdown starts. Every tick stores
 * the tick value and rebinds all rows, so each label moves down by one second per tick. Taps go to
 * the registered listener, and long presses reach it only for rows that are not selected.
 */
package com.ixvafen.gugu.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.MyAddressBean;
import com.ixvafen.gugu.util.TextUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddressAdapter extends RecyclerView.Adapter {

    private Context context;
    private OnAddressClickListener listener;
    private List<MyAddressBean.DataBean.AddressesBean> addresses;
    /**
     * Handle to the running ticker; startCountdown disposes it before replacing it, so only one
     * ticker drives the rows at a time.
     */
    private io.reactivex.disposables.Disposable countdown;
    /**
     * Latest value emitted by the ticker. Observable.interval emits 0 after the first second, so
     * after the third tick this holds 2.
     */
    private Long currentTime = 0L;

    public interface OnAddressClickListener {
        void onAddressClick(MyAddressBean.DataBean.AddressesBean addressesBean);

        void onAddressLongClick(MyAddressBean.DataBean.AddressesBean addressesBean);
    }

    public AddressAdapter(Context context, List<MyAddressBean.DataBean.AddressesBean> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    /**
     * Calling this again restarts the count from 0. currentTime is not reset here, so the redraw
     * on subscribe still uses the previous value until the first new tick.
     */
    public void startCountdown(){
        if (countdown != null) {
            countdown.dispose();
        }

        // ticks every second and refreshes the remaining time of each address
        countdown = io.reactivex.Observable.interval(1L, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                @Override
                public void accept(io.reactivex.disposables.Disposable disposable) {
                    // Redraws the rows as soon as the ticker is subscribed, before the first
                    // one-second tick arrives.
                    notifyDataSetChanged();
                }
            })
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.functions.Consumer<Long>() {
                @Override
                public void accept(Long second) {
                    // The ticker stops itself once the screen is destroyed.
                    if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                        countdown.dispose();
                        return;
                    }
                    currentTime = second;
                    notifyDataSetChanged();
                }
            });
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    public AddressViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_address, parent, false);
        return new AddressViewHolder(view);
    }

    public void setAddressClickListener(OnAddressClickListener listener) {
        this.listener = listener;
    }

    public void bindItem(AddressViewHolder holder, final int position) {
        holder.addressText.setText(addresses.get(position).getAddress());
        // The check view is looked up on each bind rather than cached in the holder.
        holder.rootView.findViewById(R.id.iv_check).setVisibility(addresses.get(position).getIsSelect() == 1 ? View.VISIBLE : View.GONE);
        // The difference is cast to int and passed on unchanged, even once currentTime passes
        // addtime and it turns negative. Example: addtime 3600 and currentTime 2 give 3598.
        holder.distanceText.setText(context.getString(R.string.Surplus) + TextUtil.formatDuration((int)(addresses.get(position).getAddtime() - currentTime)));

        // The position is captured at bind time. Since every tick rebinds all rows, the captured
        // value is refreshed each second.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddressClick(addresses.get(position));
                }
            }
        });

        holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Selected rows ignore long presses, yet the method still returns true, so the
                // press counts as handled in both cases.
                if (addresses.get(position).getIsSelect() != 1) {
                    if (listener != null) {
                        listener.onAddressLongClick(addresses.get(position));
                    }
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((AddressViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Caches the root, address and remaining-time views so bindItem does not look them up on each
     * bind.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView addressText;
        TextView distanceText;

        public AddressViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            addressText = itemView.findViewById(R.id.tv_address);
            distanceText = itemView.findViewById(R.id.tv_distance);
        }
    }

}
