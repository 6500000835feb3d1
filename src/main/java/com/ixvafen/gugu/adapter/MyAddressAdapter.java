/*
 * Binds address rows whose remaining-time label counts down while the timer runs. startTime
 * subscribes to a one-second interval, stores each tick count in t and rebinds all rows.
 * onBindViewHolder then subtracts t from each item's addtime. Taps and long presses are sent to an
 * AdClickCallback, long presses only for items not marked selected. The Disposable in subscribe is
 * shared by startTime and the lifecycle observer set up in the constructor.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.MyAddressBean;
import com.ixvafen.gugu.util.GeneralUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Lists addresses, each with a countdown that is refreshed once a second by startTime() until the
 * screen is destroyed.
 */
public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.MyViewHolder> {
    private List<MyAddressBean.DataBean.AddressesBean> data;
    private Context context;
    private AdClickCallback callback;

    public MyAddressAdapter(Context context, List<MyAddressBean.DataBean.AddressesBean> data) {
        this.context = context;
        this.data = data;
        // The timer lives as long as the screen: it is disposed when the screen is destroyed.
        if (context instanceof LifecycleOwner) ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && subscribe != null) subscribe.dispose();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setCallback(AdClickCallback callback) {
        this.callback = callback;
    }

    private Disposable subscribe;
    /**
     * Seconds counted by the latest timer. Observable.interval emits 0 after the first second,
     * then 1, 2 and so on.
     */
    private Long t = 0L;

    public void startTime() {
        // Any running timer is disposed first, so repeated calls never leave two timers ticking
        // and redrawing.
        if (subscribe != null) subscribe.dispose();
        subscribe = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Redraws once right away on subscribe, before the first tick arrives a second
                // later.
                notifyDataSetChanged();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                t = aLong;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv_address.setText(data.get(position).getAddress());
        View viewById = holder.view.findViewById(R.id.iv_check);
        if (data.get(position).getIsSelect() == 1) {
            viewById.setVisibility(View.VISIBLE);
        } else {
            viewById.setVisibility(View.GONE);
        }
        // Remaining seconds are addtime minus elapsed ticks: with addtime 120 and t at 5,
        // secondsToString gets 115. The long difference is cast to int before formatting.
        holder.tv_distance.setText(context.getString(R.string.Surplus) + GeneralUtil.secondsToString((int) (data.get(position).getAddtime() - t)));
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time. The full notifyDataSetChanged each
                // second rebinds rows, which also refreshes these listeners.
                if (callback != null) callback.onClick(data.get(position));
            }
        });
        holder.view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Selected addresses, with isSelect equal to 1, ignore long presses. Returning
                // true consumes the press either way, so no click follows it.
                if (data.get(position).getIsSelect() != 1) {
                    if (callback != null) callback.onLongClick(data.get(position));
                }
                return true;
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_address, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tv_address, tv_distance;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_distance = itemView.findViewById(R.id.tv_distance);
        }
    }

    public interface AdClickCallback {
        void onClick(MyAddressBean.DataBean.AddressesBean data);

        void onLongClick(MyAddressBean.DataBean.AddressesBean data);
    }
}
